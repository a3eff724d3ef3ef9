/*
 * One object serves both the SendDroid opt-in callbacks and the alert-ad callbacks. It logs each
 * callback under MyOptions._tag and forwards only errors to the MySDAdFailed it was given.
 */
package com.cyviria.proudhorse;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {

	private MySDAdFailed ss; 
	
	public MySDListener(MySDAdFailed ASett) {
		ss = ASett;
	}
	
	
	@Override
	public void optinCompleted(Context context, boolean arg1, boolean arg2) {
		Log.d(MyOptions._tag, "opt-in completed");
	}

	@Override
	public void alertAdClosed(AlertAd ad, boolean arg1) {
		Log.d(MyOptions._tag, "sd-ad closed");
	}

	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad displayed");
	}

	@Override
	public void alertAdError(AlertAd ad, String error) {
		Log.d(MyOptions._tag, "sd-ad error: " + error);
		// The constructor argument must be non-null for this call to succeed.
		ss.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad loaded");
	}

}
