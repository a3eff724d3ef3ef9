/*
 * Runs the wallpaper under Robolectric and prints its state after each scripted step. start
 * creates the service and walks its engine through creation, surface creation and visibility,
 * which builds the scene and begins frames. fling feeds one touch gesture, and idle advances the
 * main looper, and with it the frames, by a given time. After each step, run reads
 * MyService.Instance and reports the current picture, its first tile's alpha, the tile scale range
 * and the snow switch.
 */
package com.cyviria.proudhorse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import com.cyviria.proudhorse.MyBWS.MyBWEngine;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the wallpaper as Android would, then plays -Dsteps: left, right, weak, vertical flings or seconds to wait. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	static MyBWEngine start() {
		MyBWEngine engine = (MyBWEngine) Robolectric.buildService(MyService.class).create().get().onCreateEngine();
		// Android's order: the surface must exist before the scene is built, and only a visible
		// engine gets frames.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		return engine;
	}

	/** A finger from (200, 100) moving by (dx, dy) in 100 ms, an event every 20 ms. */
	static void fling(MyBWEngine engine, float dx, float dy) {
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i <= 5; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			// All events share one down time, so they form one gesture; each step moves the
			// pointer a fifth of the way.
			engine.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 200 + dx * i / 5, 100 + dy * i / 5, 0));
			idle(0.02);
		}
	}

	static void idle(double seconds) {
		// Runs the frame callbacks due within that time, advancing SystemClock with them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	@Test
	public void run() {
		MyBWEngine engine = start();
		// "start" goes first, so the first report shows the state before any step; an empty
		// property gives that line alone.
		for (String step : ("start " + System.getProperty("steps", "")).trim().split("\\s+")) {
			if (step.equals("left")) fling(engine, -200, 0);
			else if (step.equals("right")) fling(engine, 200, 0);
			else if (step.equals("weak")) fling(engine, 24, 0);
			else if (step.equals("vertical")) fling(engine, 0, 400);
			else if (step.matches("[0-9.]+")) idle(Double.parseDouble(step));
			else if (!step.equals("start")) {
				System.out.println(step + ": unknown step, skipped");
				// Unknown steps print no state report.
				continue;
			}
			MyService s = MyService.Instance;
			// Sentinels: any scale between 0 and 9 replaces both.
			float min = 9, max = 0;
			for (Sprite tile : s.tiles[s.cur]) {
				min = Math.min(min, tile.getScaleX());
				max = Math.max(max, tile.getScaleX());
			}
			// snow[0] stands for all three systems, which share one switch.
			System.out.printf("%-8s picture %d (alpha %.2f), tile scale %.3f to %.3f, snow %s%n", step, s.cur,
					s.tiles[s.cur][0].getAlpha(), min, max, s.snow[0].isParticlesSpawnEnabled() ? "falls" : "off");
		}
	}
}
