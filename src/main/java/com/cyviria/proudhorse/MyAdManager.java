package com.cyviria.proudhorse;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	
    /**
     * Each call builds a new controller and caches nothing, so every caller owns the instance it
     * receives.
     */
    public static AdController getNotifyController(Context context) {
        AdController ac = new AdController(context, MyOptions.LB_NotifyID);
        return ac;
    }

    public static AdController getIconController(Context context) {
        AdController ac = new AdController(context, MyOptions.LB_IconID);
        return ac;
    }
    
    
}
