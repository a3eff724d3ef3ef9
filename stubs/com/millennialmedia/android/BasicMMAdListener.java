// Stand-in for Millennial Media's BasicMMAdListener: does nothing until overridden.
package com.millennialmedia.android;

public class BasicMMAdListener {
	public void MMAdReturned(MMAdView pAdView) {
	}

	public void MMAdFailed(MMAdView pAdView) {
	}
}
