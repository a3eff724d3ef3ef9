/*
 * Creates one Millennial Media banner on first request and returns that same view on every later
 * call. Displays at least 728 pixels in both dimensions get 728x90 and the big ID, and all others
 * get 480x60 and the small ID. The banner gets a listener that changes its opacity on load or
 * failure, and is added to the given layout.
 */
package com.cyviria.proudhorse;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {

	private static MMAdView mainMM = null;
	
    private static boolean isTablet(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (metrics.heightPixels>=728  && metrics.widthPixels>=728);
    }
    
    public static MMAdView getMainMM(Activity AA, LinearLayout ll) {
    	if (mainMM == null) {
	        Hashtable<String, String> metaValues = new Hashtable<String, String>();
	        String idMM;
	        if(isTablet(AA)) {
		        metaValues.put("width", "728");
		        metaValues.put("height", "90");
		        idMM = MyOptions.MM_IDbig;
	        }
	        else {
		        metaValues.put("width", "480");
		        metaValues.put("height", "60");
		        idMM = MyOptions.MM_IDsmall;
	        }
	
	        mainMM = new MMAdView(AA, idMM, "MMBannerAdBottom", 30, metaValues);
	        mainMM.setId(1897808289);
	        mainMM.setListener(new MyMMListener());
	        // Only the first call adds the view, so a different layout passed later has nothing
	        // added to it.
	        ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    	}
	    return mainMM;
    }
}
