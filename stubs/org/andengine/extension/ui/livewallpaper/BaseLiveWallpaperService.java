// AndEngine stand-in: makes the game with the surface; while visible, updates the scene each frame on the main looper.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	private static final long FRAME_MILLIS = 33;

	private Scene mScene;

	@Override
	public void onCreate() {
		super.onCreate();
		onCreateEngineOptions();
	}

	public TextureManager getTextureManager() {
		// A new manager on each call; AndEngine hands out its engine's single one.
		return new TextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return new VertexBufferObjectManager();
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperGLEngine(this);
	}

	@Override
	public void onSurfaceCreated() {
		if (mScene != null) return;
		try {
			onCreateResources(() -> {});
			onCreateScene(pScene -> mScene = pScene);
			onPopulateScene(mScene, () -> {});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public class BaseWallpaperGLEngine extends Engine implements Runnable {
		private final IRendererListener mRendererListener;
		private final Handler mHandler = new Handler(Looper.getMainLooper());
		private long mLastFrame;

		public BaseWallpaperGLEngine(IRendererListener pRendererListener) {
			mRendererListener = pRendererListener;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder pSurfaceHolder) {
			super.onSurfaceCreated(pSurfaceHolder);
			mRendererListener.onSurfaceCreated();
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			mHandler.removeCallbacks(this);
			mLastFrame = SystemClock.uptimeMillis();
			// Frames run on the main looper every 33 ms while visible, not on AndEngine's update
			// thread.
			if (pVisible) mHandler.postDelayed(this, FRAME_MILLIS);
		}

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (mScene != null) mScene.onUpdate((now - mLastFrame) / 1000f);
			mLastFrame = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	}
}
