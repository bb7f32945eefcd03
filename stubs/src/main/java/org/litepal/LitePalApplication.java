// Stand-in for LitePal's LitePalApplication: holds the context given to LitePal.initialize.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
        }
        return sContext;
    }
}
