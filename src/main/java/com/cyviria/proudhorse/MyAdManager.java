/*
 * Each call builds a new xappad AdController for either the notification ID or the icon ID in
 * MyOptions, and nothing is cached.
 */
package com.cyviria.proudhorse;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	
    public static AdController getNotifyController(Context context) {
        return new AdController(context, MyOptions.LB_NotifyID);
    }

    public static AdController getIconController(Context context) {
        return new AdController(context, MyOptions.LB_IconID);
    }
    
    
}
