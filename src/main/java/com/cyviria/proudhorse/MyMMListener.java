/*
 * Sets a banner's opacity with zero-length animations that are kept after they end: full opacity
 * when an ad returns, and dimmed to 0.2 when it fails.
 */
package com.cyviria.proudhorse;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {
	  
	
	private void hideV(MMAdView mView) {
        // With a duration of zero, only the final 0.2 stays visible, held by setFillAfter.
        AlphaAnimation a = new AlphaAnimation(1.0F, 0.2F);
        a.setDuration(0);
        a.setFillAfter(true);
        mView.startAnimation(a);
	}
	
	private void showV(MMAdView mView) {
        AlphaAnimation a = new AlphaAnimation(0.0F, 1.0F);
        a.setDuration(0);
        a.setFillAfter(true);
        mView.startAnimation(a);		
	}
	
    @Override
    public void MMAdReturned(final MMAdView mAdView) {
       showV(mAdView);
    }

    @Override
    public void MMAdFailed(final MMAdView mAdView) {
    	hideV(mAdView);
    }    
    	
}
