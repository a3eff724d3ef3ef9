// Stand-in for SendDroid: no ad server, nothing to start.
package com.senddroid;

import android.content.Context;

public class SendDroid {
	public interface OnOptInListener {
		void optinCompleted(Context pContext, boolean pOptedIn, boolean pFirstTime);
	}

	public SendDroid(Context pContext, String pCode, String pPackageName, boolean pTestMode) {
	}
}
