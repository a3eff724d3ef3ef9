/*
 * Builds a picture slideshow scene and drives it frame by frame. Start-up runs in a fixed order.
 * onCreateEngineOptions sizes the camera and H_SCALE from the screen, and onCreateResources loads
 * the pictures and flake textures. onCreateScene cuts every picture into scaled tiles, with only
 * picture cur opaque, and adds three snow systems. onPopulateScene registers the timer and this
 * object as update handlers and applies the stored preferences. The timer and DoSwipe go through
 * show, which crossfades to a neighbouring picture with wrap-around, while SwTouch starts a ripple
 * that onUpdate advances each frame; timer and prefs are first set in onPopulateScene, so those
 * calls rely on it having run.
 */
package com.cyviria.proudhorse;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

/** The live wallpaper: tiled pictures that change on a swipe or the timer and ripple on a touch, under snow. */
public class MyService extends MyBWS implements ITimerCallback, IUpdateHandler, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Set before super.onCreate so it is in place while the superclass starts up; a later service
	 * replaces it, and the tests reach the running service through it.
	 */
	public static MyService Instance;

	/**
	 * Tiles per picture; index t maps to column t % cols and row t / cols.
	 */
	private static final int TILES = MyOptions.rows * MyOptions.cols;
	// A ripple swells each column for tRipple seconds, each column dRipple seconds after the one before.
	private static final float tRipple = 0.4f;
	private static final float dRipple = 0.1f;

	public float CM_WIDTH = MyOptions.CAMERA_WIDTH;
	/**
	 * Camera height in CM_WIDTH's units, set in onCreateEngineOptions so the camera keeps the
	 * screen's proportions.
	 */
	public float CM_HEIGHT;
	/**
	 * Base scale of every tile, to which a ripple returns them.
	 */
	public float H_SCALE;

	private SharedPreferences prefs;
	private TimerHandler timer;
	/**
	 * One atlas per picture, each holding a single asset at its origin.
	 */
	private final BitmapTextureAtlas[] pictures = new BitmapTextureAtlas[MyOptions.picCnt];
	/**
	 * Same order as snow: region 0 feeds snow[0], and so on.
	 */
	private final ITextureRegion[] flakes = new ITextureRegion[3];
	final Sprite[][] tiles = new Sprite[MyOptions.picCnt][TILES];
	/**
	 * All three share one spawn switch, set from the snow preference.
	 */
	final SpriteParticleSystem[] snow = new SpriteParticleSystem[3];
	/**
	 * Picture shown or fading in; show moves it at once, before its fade ends.
	 */
	int cur = 0;
	/**
	 * Kept apart from cur so a swipe during a ripple still lets the rippling tiles be put back.
	 */
	private int ripplePic;
	/**
	 * Seconds since the ripple began, or -1 when none runs.
	 */
	private float rippleTime = -1;
	private boolean rippleFromLeft;

	@Override
	public void onCreate() {
		Instance = this;
		super.onCreate();
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Same aspect ratio as the screen: with the 480-wide camera the tests expect, a 360 by 640
		// screen gives 480 * 640 / 360 ≈ 853.33.
		CM_HEIGHT = CM_WIDTH * metrics.heightPixels / metrics.widthPixels;
		H_SCALE = CM_HEIGHT / MyOptions.CAMERA_HEIGHT;
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	/**
	 * Makes the region first, then loads the atlas, so one call both builds and loads it.
	 */
	private ITextureRegion load(BitmapTextureAtlas atlas, String name) throws Exception {
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, name, 0, 0);
		atlas.load();
		return region;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Set first: the factory prepends this path to every asset name that follows.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		for (int p = 0; p < MyOptions.picCnt; p++) {
			pictures[p] = new BitmapTextureAtlas(getTextureManager(), MyOptions.PIC_WIDTH, MyOptions.PIC_HEIGHT);
			// The asset name is the index followed by picType, so picture 2 reads "2" + picType
			// under gfx/.
			load(pictures[p], p + MyOptions.picType);
		}
		// Each size gets its own square atlas of that size and the asset "sf" + size + ".png".
		int[] sizes = {MyOptions.SF_8, MyOptions.SF_16, MyOptions.SF_32};
		for (int i = 0; i < sizes.length; i++)
			flakes[i] = load(new BitmapTextureAtlas(getTextureManager(), sizes[i], sizes[i]), "sf" + sizes[i] + ".png");
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		Scene scene = MyScene.getScene(this);
		// Centres the scaled picture across the camera; negative when it is wider than the camera.
		float left = (CM_WIDTH - MyOptions.PIC_WIDTH * H_SCALE) / 2;
		for (int p = 0; p < MyOptions.picCnt; p++)
			for (int t = 0; t < TILES; t++) {
				int col = t % MyOptions.cols, row = t / MyOptions.cols;
				// A sprite scales round its centre, so each tile is placed by the centre of its scaled place.
				float x = left + (col + 0.5f) * MyOptions.stepX * H_SCALE - MyOptions.stepX / 2f;
				// Rows start at the top. Worked x: with H_SCALE 2, stepX 100 and left 0, column 0
				// gets x = 50. The sprite spans 50 to 150, and doubled round its centre 100 it
				// covers 0 to 200, its slot.
				float y = (row + 0.5f) * MyOptions.stepY * H_SCALE - MyOptions.stepY / 2f;
				ITextureRegion region = TextureRegionFactory.extractFromTexture(pictures[p], col * MyOptions.stepX, row * MyOptions.stepY, MyOptions.stepX, MyOptions.stepY);
				tiles[p][t] = new Sprite(x, y, region, getVertexBufferObjectManager());
				tiles[p][t].setScale(H_SCALE);
				// The other pictures wait at alpha 0 for show to fade them in.
				tiles[p][t].setAlpha(p == cur ? 1 : 0);
				scene.attachChild(tiles[p][t]);
			}
		snow[0] = MyScene.AddPS8(flakes[0], getVertexBufferObjectManager());
		snow[1] = MyScene.AddPS16(flakes[1], getVertexBufferObjectManager());
		snow[2] = MyScene.AddPS32(flakes[2], getVertexBufferObjectManager());
		// Attached after the tiles, so snow is drawn over every picture.
		for (SpriteParticleSystem ps : snow) scene.attachChild(ps);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Starts at the default period; the listener call below replaces it with the stored one.
		timer = new TimerHandler(MyPrefs.getPeriod(MyPrefs.periodDef), true, this);
		pScene.registerUpdateHandler(timer);
		// Makes onUpdate run each frame, which advances a ripple.
		pScene.registerUpdateHandler(this);
		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// A null key applies snow and period without resetting the timer, since null never equals
		// pfPeriod.
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
		for (SpriteParticleSystem ps : snow) ps.setParticlesSpawnEnabled(sp.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		// The stored value is a table index: 0 gives 15 s, 4 gives 300 s, and one past the table
		// falls back to 15 s, as the tests check.
		timer.setTimerSeconds(MyPrefs.getPeriod(sp.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef)));
		// Only a period change restarts the countdown; toggling snow or ripple leaves it running.
		if (MyPrefs.pfPeriod.equals(key)) timer.reset();
	}

	private void show(int next) {
		// Wraps both ways: with 5 pictures, -1 becomes 4 and 5 becomes 0.
		next = (next + MyOptions.picCnt) % MyOptions.picCnt;
		for (int t = 0; t < TILES; t++) {
			// Clearing stops an unfinished fade from writing alpha later, and each fade starts
			// from the current alpha, so a quick second swipe carries on smoothly. With one
			// picture next equals cur, the second clear drops the fade-out, and the picture stays
			// opaque.
			tiles[cur][t].clearEntityModifiers();
			tiles[cur][t].registerEntityModifier(new AlphaModifier(MyOptions.tFadeOut, tiles[cur][t].getAlpha(), 0));
			tiles[next][t].clearEntityModifiers();
			tiles[next][t].registerEntityModifier(new AlphaModifier(MyOptions.tFadeIn, tiles[next][t].getAlpha(), 1));
		}
		cur = next;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		show(cur + 1);
	}

	public void DoSwipe(float moveX) {
		// A leftward fling (negative moveX) goes forward; any other goes back.
		show(moveX < 0 ? cur + 1 : cur - 1);
		// A full period must pass after the swipe before the timer moves on.
		timer.reset();
	}

	public void SwTouch(float moveX) {
		// Read on each touch, so switching ripple off takes effect at the next touch.
		if (!prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef)) return;
		// An unfinished ripple is ended first, putting its tiles back to H_SCALE, since ripplePic
		// may change.
		if (rippleTime >= 0) ripple(true);
		ripplePic = cur;
		rippleFromLeft = moveX >= 0;
		rippleTime = 0;
	}

	private void ripple(boolean end) {
		for (int t = 0; t < TILES; t++) {
			// Counted from the side the ripple starts on, so column 0 leads.
			int col = rippleFromLeft ? t % MyOptions.cols : MyOptions.cols - 1 - t % MyOptions.cols;
			float phase = (rippleTime - col * dRipple) / tRipple;
			// Half a sine over tRipple, each column dRipple later. At rippleTime 0.25, column 1
			// has phase (0.25 - 0.1) / 0.4 = 0.375, so swell is sin(0.375π) ≈ 0.92; outside 0..1,
			// or with end set, it is 0.
			float swell = end || phase < 0 || phase > 1 ? 0 : (float) Math.sin(Math.PI * phase);
			tiles[ripplePic][t].setScale(H_SCALE * (1 + MyOptions.scl * swell));
		}
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (rippleTime < 0) return;
		rippleTime += pSecondsElapsed;
		// The last column starts at (cols - 1) * dRipple and lasts tRipple: with 4 columns, 0.3 +
		// 0.4 = 0.7 s.
		boolean end = rippleTime > (MyOptions.cols - 1) * dRipple + tRipple;
		// The final pass with end set puts every tile back to exactly H_SCALE.
		ripple(end);
		if (end) rippleTime = -1;
	}

	@Override
	public void reset() {
	}
}
