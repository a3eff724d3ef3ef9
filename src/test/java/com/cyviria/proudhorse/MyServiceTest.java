/*
 * Checks the wallpaper through the Launch helpers, on a freshly started instance for each test. It
 * covers swipes and their wrap-around, the touch ripple and its preference, the timer and a
 * changed period, the snow switch, the camera's proportions and the period table. Preferences are
 * written with commit to the same file the service listens to.
 */
package com.cyviria.proudhorse;

import static com.cyviria.proudhorse.Launch.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.cyviria.proudhorse.MyBWS.MyBWEngine;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	private MyBWEngine engine;
	private MyService s;
	private SharedPreferences prefs;

	@Before
	public void startWallpaper() {
		engine = start();
		s = MyService.Instance;
		prefs = s.getSharedPreferences(MyPrefs.pfName, MyService.MODE_PRIVATE);
	}

	private void swipe(float dx) {
		fling(engine, dx, 0);
	}

	private void assertShows(int picture) {
		assertEquals(picture, s.cur);
		// Lets both fades finish before alpha is read; only tile 0 of each picture is checked.
		idle(2.1);
		for (Sprite[] pic : s.tiles) assertEquals(pic == s.tiles[picture] ? 1 : 0, pic[0].getAlpha(), 0);
	}

	@Test
	public void swipesChangePictureBothWaysAndWrap() {
		// From 0: forward to 1, back to 0, back again wraps to the last picture, forward wraps to
		// 0.
		swipe(-200);
		assertShows(1);
		swipe(200);
		swipe(200);
		assertShows(MyOptions.picCnt - 1);
		swipe(-200);
		assertShows(0);
	}

	@Test
	public void weakFlingRipplesFromItsSideAndSettles() {
		// A rightward fling starts the ripple at column 0. Soon after, column 0 is past half its
		// swell while the last column has not begun.
		swipe(24);
		idle(0.1);
		Sprite[] tiles = s.tiles[0];
		assertTrue(tiles[0].getScaleX() > s.H_SCALE * (1 + MyOptions.scl / 2));
		assertEquals(s.H_SCALE, tiles[MyOptions.cols - 1].getScaleX(), 0);
		// Outlasts the whole ripple, so every tile is back to H_SCALE.
		idle(2);
		for (Sprite tile : tiles) assertEquals(s.H_SCALE, tile.getScaleX(), 1e-6);

		prefs.edit().putBoolean(MyPrefs.pfRipple, false).commit();
		swipe(24);
		idle(0.1);
		for (Sprite tile : tiles) assertEquals(s.H_SCALE, tile.getScaleX(), 0);
	}

	@Test
	public void timerAdvancesAndFollowsChangedPeriod() {
		// The first change comes between 59 and 61 s.
		idle(59);
		assertEquals(0, s.cur);
		idle(2);
		assertEquals(1, s.cur);
		idle(30);
		// Index 0 is 15 s, and a period change restarts the countdown, so the 30 s already passed
		// don't count: still 1 at 14 s, 2 by 16 s.
		prefs.edit().putInt(MyPrefs.pfPeriod, 0).commit();
		idle(14);
		assertEquals(1, s.cur);
		idle(2);
		assertEquals(2, s.cur);
	}

	@Test
	public void snowFollowsPreference() {
		// Snow is off by default.
		assertFalse(s.snow[0].isParticlesSpawnEnabled());
		for (boolean on : new boolean[] {true, false}) {
			prefs.edit().putBoolean(MyPrefs.pfSnow, on).commit();
			for (SpriteParticleSystem ps : s.snow) assertEquals(on, ps.isParticlesSpawnEnabled());
		}
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void cameraFollowsScreenProportions() {
		assertEquals(800, s.CM_HEIGHT, 1e-3);
		assertEquals(1, s.H_SCALE, 1e-6);
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
		// Starts a second wallpaper under the new screen; Instance now points at it.
		startWallpaper();
		// 480 * 640 / 360 ≈ 853.33, and 853.33 / 800 ≈ 1.0667.
		assertEquals(853.33, s.CM_HEIGHT, 0.01);
		assertEquals(1.0667, s.H_SCALE, 1e-4);
	}

	@Test
	public void periodForEachIndexAndOutside() {
		// Index 5 lies past the table and falls back to 15 s.
		float[] seconds = {15, 30, 60, 120, 300, 15};
		for (int i = 0; i < seconds.length; i++) assertEquals(seconds[i], MyPrefs.getPeriod(i), 0);
	}
}
