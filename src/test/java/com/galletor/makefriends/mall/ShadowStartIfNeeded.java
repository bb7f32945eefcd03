package com.galletor.makefriends.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric leaves Activity.startActivityIfNeeded to the system's task service, which it does
 * not run, so nothing starts; on a phone an ordinary intent starts its screen for a result.
 */
@Implements(Activity.class)
public class ShadowStartIfNeeded extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
