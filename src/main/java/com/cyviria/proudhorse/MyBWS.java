/*
 * A live wallpaper service whose engine turns touch flings into calls on MyService.Instance. Each
 * touch goes from onTouchEvent through a GestureDetector to onFling, which chooses between DoSwipe
 * and SwTouch by distance and speed.
 */
package com.cyviria.proudhorse;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	
	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	}
	
	public class MyBWEngine extends BaseWallpaperGLEngine {
		
		private static final int SWIPE_MIN_DISTANCE = 25;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 150;
		
		/**
		 * The listener below ignores its View argument, which is why onTouchEvent can pass null.
		 */
		private GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
		
		View.OnTouchListener gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		
		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the wallpaper engine receives no touch events, so no gestures are ever
			// detected.
			this.setTouchEventsEnabled(true);
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {
			gestureListener.onTouch(null, event);
		}
		
		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if ((e1 == null) || (e2 == null)) return false;
				
				// A fling that drifts more than 250 pixels vertically counts as a plain touch with
				// value 1 and is not consumed.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
					MyService.Instance.SwTouch(1);
					return false;
				}

				// After the inversion, moveX is the end x minus the start x, so a rightward fling
				// gives a positive value.
				float moveX = e1.getX() - e2.getX();
				// invert!
				moveX = -moveX;
				
				// For example, a start x of 100, an end x of 160 and a velocityX of 300 give a
				// moveX of 60, which passes both 25 and 150, so DoSwipe(60) is called; a 20-pixel
				// move calls SwTouch(20).
				if (Math.abs(moveX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					MyService.Instance.DoSwipe(moveX);
				} else {
					MyService.Instance.SwTouch(moveX);
				}
				return true;
			}
		}
	}
}
