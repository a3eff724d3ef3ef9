/*
 * Builds additive-blended particle systems whose rate, lifetime and count come from the camera
 * size in MyService.Instance, which must be set first. AddPS8, AddPS16 and AddPS32 differ in point
 * size, opacity, density, speed and color tint, and each returns its system with spawning off.
 */
package com.cyviria.proudhorse;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {
	
	private static float maxV = 200;
	
	public static Scene getScene(MyService game) {
		Scene sc = new Scene();

		return sc;
	}
	
	// iSize - size of the point in pixels
	// fillRate - rate of screen area, which will be filled with point
	// velRate - maximum velocity rate
	private static SpriteParticleSystem getPS(
			int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, 
			float initAlpha, float fillRate, float velRate, 
			float sScale, boolean useRotation, boolean useColor) {
		
		float pSize = iSize;
		// Only a scale above 1 enlarges the size used for density, which lowers the count.
		if (sScale > 1) pSize = iSize * sScale;
		
		float maxVel = maxV * velRate;
		float minVel = 0.8f * maxVel;
		// tt is the time a point at top speed needs to cross the camera height; with a height of
		// 800 and velRate 1, maxVel is 200 and tt is 4.
		float tt = MyService.Instance.CM_HEIGHT / maxVel;
		
		// The rate per second is the area swept by a camera-wide band moving at maxVel, times
		// fillRate, divided by one point's area. For PS32 with a width of 480 this is
		// 480*200*0.15/(32*32) = 14.06, truncated to 14, which gives rates from 11 to 16 and at
		// most 14*4 = 56 points.
		int cntS = (int)((MyService.Instance.CM_WIDTH * maxVel * fillRate) / (pSize * pSize));

		int minR = (int)(cntS * 0.8f);
		int maxR = (int)(cntS * 1.2f);
		int maxCnt = (int)(cntS * tt);

		// A strip the full camera width and 40 pixels tall, centred at x = width/2 and y = 20.
		RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(
				MyService.Instance.CM_WIDTH / 2.0f, 20, MyService.Instance.CM_WIDTH, 40);  
		
		SpriteParticleSystem prtSystem = new SpriteParticleSystem(
				prtEmitter, minR, maxR, maxCnt, tr, vbo);

		// With a tt of 4, points live from 0 to 3 seconds, and the alpha fade-out below starts at
		// 1.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(tt - 4, tt - 1));
		prtSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		// GL_SRC_ALPHA with GL_ONE adds each point's color onto what lies behind it, so
		// overlapping points brighten.
		prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(1, 1, 1));
		prtSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-5, +5, minVel, maxVel));
		if (useRotation)
			prtSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));		
		
		prtSystem.addParticleModifier(
				new ScaleParticleModifier<Sprite>(0, 5, 1 * sScale, 1.2f * sScale));
		
		if (useColor) {
			prtSystem.addParticleModifier(
					new ColorParticleModifier<Sprite>(0, 3, 0.98f, 1, 0.96f, 1, 0.92f, 1));
			prtSystem.addParticleModifier(
					new ColorParticleModifier<Sprite>(tt - 2, tt, 1, 1, 1, 0.5f, 1, 0.0f));
		}
		
		prtSystem.addParticleModifier(
				new AlphaParticleModifier<Sprite>(0, 1, 0, initAlpha));
		prtSystem.addParticleModifier(
				new AlphaParticleModifier<Sprite>(tt - 3, 1 + tt, initAlpha, 0));
		
		// Callers must enable spawning themselves.
		prtSystem.setParticlesSpawnEnabled(false);
		
		return prtSystem;
	}

	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_8, tr, vbo, 0.3f, 0.4f, 0.25f, MyService.Instance.H_SCALE, false, false);
	}
	
	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_16, tr, vbo, 0.5f, 0.25f, 0.5f, MyService.Instance.H_SCALE, false, false);
	}

	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo) {
		return getPS(MyOptions.SF_32, tr, vbo, 0.9f, 0.15f, 1f, MyService.Instance.H_SCALE, false, true);
	}	
	
}
