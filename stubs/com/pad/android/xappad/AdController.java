// Stand-in for LeadBolt's notification and icon ads: there is no ad server, so each request is only logged.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String mSectionId;

	public AdController(Context pContext, String pSectionId) {
		mSectionId = pSectionId;
	}

	public void loadNotification() {
		Log.i("LeadBolt", "notification ad requested: " + mSectionId);
	}

	public void loadIcon() {
		Log.i("LeadBolt", "icon ad requested: " + mSectionId);
	}
}
