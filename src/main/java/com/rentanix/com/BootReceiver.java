/*
 * Restarts the connection after the device boots. On ACTION_BOOT_COMPLETED it loads the stored
 * "active" account from SessionPrefs and, if one exists, starts AimConnectionService as a
 * foreground service. Any other action, or a null intent, does nothing.
 */
package com.rentanix.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountCredentials;
import unnamed.Intrinsics;
import unnamed.SessionPrefs;

public final class BootReceiver
        extends BroadcastReceiver {
    public static final int $stable = 8;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws NullPointerException if the system passes a null context.
        context.getClass();
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, Intent.ACTION_BOOT_COMPLETED)) {
            // Only start the service when an active account is stored
            SessionPrefs sessionPrefs = new SessionPrefs(context);
            AccountCredentials activeAccount = sessionPrefs.loadAccount("active");
            if (activeAccount != null) {
                Intent serviceIntent = new Intent(context, AimConnectionService.class);
                context.startForegroundService(serviceIntent);
            }
        }
    }
}
