/*
 * Keeps one shared iappad AdController. It picks the small or big ID from MyOptions by screen
 * width when the controller is first built, and reuses it until ClearMainAC destroys it.
 */
package com.cyviria.proudhorse;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {
	
    private static AdController mainAC = null;
    
	private static boolean isSmall(Activity AGame) {
		DisplayMetrics metrics = new DisplayMetrics();
		AGame.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// A 320-pixel-wide display counts as small, while a 480-pixel-wide one does not.
		return metrics.widthPixels < 468;
	}    
    
    private static AdController GetControler(Activity AGame, String idSmall, String idBig) {
		String searchID = isSmall(AGame) ? idSmall : idBig;
		return new AdController(AGame, searchID);
    }
    
    public static AdController getMainAdController(Activity AGame) {
    	// Only the Activity from the first call is used, and it is held until ClearMainAC.
    	if (mainAC == null) {
	        	mainAC = GetControler(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
    	}
    	return mainAC;
    }
    
	public static void ClearMainAC() {
		if (mainAC != null) {
			mainAC.destroyAd();
			mainAC = null;
		}
	}    
}
