// Stand-in for the OneSignal push SDK: com.onesignal:OneSignal 3.x is served, but none of the
// push dependencies at the versions it accepts is, so it cannot be built here. A push service
// is not rebuilt: this only lets the app's start run, with the members that the app calls.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /** Logs the registration that the real service would make; no push arrives here. */
        public void init() {
            // Unlike the OneSignal SDK, whose init registers the device for push, this init starts
            // nothing.
            Log.i("OneSignal", "push init for " + context.getPackageName() + " (stand-in: no push service)");
        }
    }
}
