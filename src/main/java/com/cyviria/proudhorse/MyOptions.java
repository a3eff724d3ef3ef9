/*
 * Compile-time constants shared by the other classes: camera and picture size, grid layout,
 * particle sizes, fade times, the log tag and ad IDs.
 */
package com.cyviria.proudhorse;

public class MyOptions {
	/**
	 * Referring to PIC_WIDTH before its declaration compiles because both are constant
	 * expressions, so the camera is 480x800.
	 */
	public static final int CAMERA_WIDTH = MyOptions.PIC_WIDTH;
	public static final int CAMERA_HEIGHT = MyOptions.PIC_HEIGHT;
	
	public static final String fbUrl = "";
	public static final String moreUrl = "";
	
	public static final int PIC_WIDTH = 480;
	public static final int PIC_HEIGHT = 800;
	/**
	 * The grid covers the picture exactly: cols 8 times stepX 60 is 480, and rows 10 times stepY
	 * 80 is 800.
	 */
	public final static int rows = 10;
	public final static int cols = 8;
	public final static int stepX = 60;
	public final static int stepY = 80;
	public final static float scl = 0.25f;
	
	public static final String picType = ".png";
	public static final int picCnt = 7;
	
	public static final boolean snow = false;
	
	// times
	public static final float tFadeIn = 1.f;
	public static final float tFadeOut = 2.f;
	
	public static final String _tag = "sampleauthor.proudhorse";
	
	/**
	 * Particle point sizes in pixels that MyScene's AddPS8, AddPS16 and AddPS32 pass to getPS.
	 */
	public static final int SF_8 = 8;
	public static final int SF_16 = 16;
	public static final int SF_32 = 32;
	
	// millennial
	public final static String MM_IDsmall = "YOUR_MM_APID";
	public final static String MM_IDbig = "YOUR_MM_APID";
	
    // === leadbolt ===
    public static final String LB_NotifyID = "YOUR_LB_NOTIFY_ID";
    public static final String LB_IconID = "YOUR_LB_ICON_ID";
    public static final String LB_IDsmall = "YOUR_LB_SMALL_ID";
    public static final String LB_IDbig = "YOUR_LB_BIG_ID";
    
	public final static String SD_code = "YOUR_SD_CODE";
	public final static boolean testModeSD = false;
	
}
