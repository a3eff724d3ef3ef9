// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(TextureManager pTextureManager, int... pSize) {
	}

	/**
	 * Does nothing; AndEngine's loads the atlas through its texture manager.
	 */
	public void load() {
	}
}
