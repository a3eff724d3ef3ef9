// Stand-in for Millennial Media's banner view: asks for its ad when attached and, with no ad server, reports MMAdFailed.
package com.millennialmedia.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.Hashtable;

public class MMAdView extends View {
	private BasicMMAdListener mListener;

	public MMAdView(Activity pActivity, String pApid, String pAdType, int pRefreshSeconds, Hashtable<String, String> pMetaValues) {
		super(pActivity);
	}

	public void setListener(BasicMMAdListener pListener) {
		mListener = pListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Log.i("MillennialMedia", "banner ad requested, no ad server");
		if (mListener != null) mListener.MMAdFailed(this);
	}
}
