// AndEngine stand-in: keeps whether spawning is on; particles are not simulated.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	private boolean mSpawnEnabled = true;

	/**
	 * All arguments dropped; AndEngine keeps emitter, spawn rates, cap and texture.
	 */
	public SpriteParticleSystem(RectangleParticleEmitter pEmitter, float pRateMin, float pRateMax, int pParticlesMax, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
	}

	public void addParticleInitializer(Object pInitializer) {
	}

	public void addParticleModifier(Object pModifier) {
	}

	public boolean isParticlesSpawnEnabled() {
		return mSpawnEnabled;
	}

	public void setParticlesSpawnEnabled(boolean pEnabled) {
		mSpawnEnabled = pEnabled;
	}
}
