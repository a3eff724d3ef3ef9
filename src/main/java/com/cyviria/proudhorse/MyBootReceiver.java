package com.cyviria.proudhorse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

/*
 * Broadcast receiver that shows some advertisement to the user:
 * 		- notification ad
 * 		- icon ad
 * and initializes the SendDroid instance.
 */
public class MyBootReceiver extends BroadcastReceiver {

    /**
     * Every received broadcast requests a new notification ad and icon ad, but getBRSD creates its
     * instance only once per process.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        AdController notificationAC = MyAdManager.getNotifyController(context);
        notificationAC.loadNotification();

        AdController iconAC = MyAdManager.getIconController(context);
        iconAC.loadIcon();
        
        MyAdManagerS.getBRSD(context);
    }
}
