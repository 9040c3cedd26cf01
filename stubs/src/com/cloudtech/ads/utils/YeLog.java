package com.cloudtech.ads.utils;

// Stand-in for the ad SDK's logger: writes to Logcat.

import android.util.Log;

public final class YeLog {

    private YeLog() {
    }

    public static void d(String message) {
        Log.d("ads", message);
    }
}
