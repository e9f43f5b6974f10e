/*
 * Wraps two PackageManager lookups: whether a package is installed, and starting it through its
 * launcher intent.
 */
package com.calroza.GameMax.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public class LogicUtil {

    /**
     * 1 when the PackageManager knows packageName, else 0.
     */
    public static Integer isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; only whether NameNotFoundException is thrown
            // matters, and the boxed result is always 1 or 0, never null.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Starts the launch activity of packageName in a new task.
     */
    public static void startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package that is not installed, or that has no launcher activity, gives null here, so
        // nothing is started.
        if (intent == null) {
            Log.d("exad", "startApp: no launch intent for " + packageName);
            return;
        }
        // NEW_TASK lets a non-Activity context, such as a receiver's, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d("exad", "startApp: " + packageName);
        context.startActivity(intent);
    }
}
