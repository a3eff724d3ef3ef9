// AndEngine stand-in: opens the asset, so a missing one fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) throws IOException {
		// Only checks that the asset opens; AndEngine also places its bitmap in the atlas.
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new ITextureRegion() {};
	}
}
