// AndEngine stand-in: moves alpha linearly over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier {
	private final float mDuration, mFromAlpha, mToAlpha;
	private float mElapsed;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		mDuration = pDuration;
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	/** Returns true once finished. */
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		// AndEngine's modifiers return the seconds used, not a finished flag.
		mElapsed = Math.min(mDuration, mElapsed + pSecondsElapsed);
		pEntity.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * mElapsed / mDuration);
		return mElapsed >= mDuration;
	}
}
