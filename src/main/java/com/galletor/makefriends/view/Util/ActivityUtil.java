/*
 * Tells whether a Context belongs to an Activity that is neither finishing nor destroyed, checking
 * either the context itself or the base of a ContextWrapper.
 */
package com.galletor.makefriends.view.Util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtil {

    public static boolean isActivityAlive(Context context) {
        Activity activity = null;

        if (context instanceof Activity) {
            activity = (Activity) context;
            return !isActivityDead(activity);
        }
        // Only the direct base context is checked, not deeper chains of wrappers.
        if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isActivityDead(activity);
            }
        }
        // Any other context, such as the application context, is treated as alive.
        return true;
    }


    private static boolean isActivityDead(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
