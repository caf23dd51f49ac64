package com.sec.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the OpenApi SDK (not served): init only logs that it ran.
 */
public class OpenApi {
    public static void init(Context context) {
        Log.i("OpenApi", "init");
    }
}
