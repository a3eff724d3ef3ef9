// AndEngine stand-in.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegionFactory {
	public static ITextureRegion extractFromTexture(BitmapTextureAtlas pTexture, int... pBounds) {
		// Bounds dropped; AndEngine's region covers them.
		return new ITextureRegion() {};
	}
}
