// Stand-in for LeadBolt's in-app ads: there is no ad server, so each request is only logged.
package com.pad.android.iappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String mSectionId;

	public AdController(Context pContext, String pSectionId) {
		mSectionId = pSectionId;
	}

	public void loadAd() {
		Log.i("LeadBolt", "in-app ad requested: " + mSectionId);
	}

	public void destroyAd() {
	}
}
