/*
 * Names the preferences file and its keys with their defaults, and maps a stored period index to a
 * duration.
 */
package com.cyviria.proudhorse;

public class MyPrefs {
	
	public static final String pfName = "WP_PREFS";
	
	public static final String pfSnow = "snowing";
	public static final String pfFirstTime = "firsttime";
	public static final String pfRipple = "ripple";
	public static final String pfPeriod = "period";
	
	public static final boolean snowDef = false;	
	public static final boolean rippleDef = true;
	public static final int periodDef = 2;
	
	private static final float timeDef0 = 15.0f;
	
	/**
	 * Indexes 0 to 4 give 15, 30, 60, 120 and 300, and any other index falls back to 15; periodDef
	 * 2 gives 60.
	 */
	public static float getPeriod(int idx) {
		float res = timeDef0;
		switch (idx) {
		case 0:
			res = timeDef0;
			break;
		case 1:
			res = timeDef0 * 2;
			break;
		case 2:
			res = timeDef0 * 4;
			break;
		case 3:
			res = timeDef0 * 8;
			break;
		case 4:
			res = timeDef0 * 20;
			break;
		}
		return res;
	}
}
