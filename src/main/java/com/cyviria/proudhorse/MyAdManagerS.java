/*
 * Holds two lazily built SendDroid instances, one from an Activity's application context and one
 * from any Context, and shows one-off alert ads.
 */
package com.cyviria.proudhorse;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {

	private static SendDroid mainSD = null;
	private static SendDroid brSD = null;
	
	public static SendDroid getMainSD(final Activity AGame) {
    	if (mainSD == null) {
    		mainSD = new SendDroid(AGame.getApplicationContext(), MyOptions.SD_code, AGame.getPackageName(), MyOptions.testModeSD);
    	}
		return mainSD;
	}

	public static void ClearMainSD() {
		// This only drops the reference, so the next getMainSD call builds a new instance.
		if (mainSD != null)
			mainSD = null;
	}
	
	public static SendDroid getBRSD(Context context) {
		if (brSD == null) {
			brSD = new SendDroid(context, MyOptions.SD_code, context.getPackageName(), MyOptions.testModeSD);
		}
		return brSD;
	}

	public static void ClearBRSD() {
		if (brSD != null)
			brSD = null;
	}
	
	public static void showAd(final Activity AGame, AlertAd.AlertAdCallbackListener AListener) {
		// A new AlertAd is built on every call and none is kept.
		AlertAd dAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code);
		dAd.setListener(AListener);
		dAd.showAlertAd();
	}

}
