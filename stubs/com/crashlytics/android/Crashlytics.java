// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): log lines go
// to android.util.Log instead of the crash-report service.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {}

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
