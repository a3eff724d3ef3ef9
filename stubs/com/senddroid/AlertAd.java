// Stand-in for SendDroid's alert ad: with no ad server, each request reports alertAdError to its listener.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class AlertAd {
	public interface AlertAdCallbackListener {
		void alertAdClosed(AlertAd pAd, boolean pClicked);

		void alertAdDisplayed(AlertAd pAd);

		void alertAdError(AlertAd pAd, String pError);

		void alertAdLoaded(AlertAd pAd);
	}

	private AlertAdCallbackListener mListener;

	public AlertAd(Context pContext, String pCode) {
	}

	public void setListener(AlertAdCallbackListener pListener) {
		mListener = pListener;
	}

	public void showAlertAd() {
		Log.i("SendDroid", "alert ad requested, no ad server");
		if (mListener != null) mListener.alertAdError(this, "no ad server");
	}
}
