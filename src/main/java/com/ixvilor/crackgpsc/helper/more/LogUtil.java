/*
 * Forwards tagged messages to android.util.Log at each priority; every call is skipped when the
 * shared static flag is false.
 */
package com.ixvilor.crackgpsc.helper.more;

import android.util.Log;

public class LogUtil {
    /**
     * Starts true, and nothing here clears it.
     */
    private static boolean isLog = true;

    public static void v(String tag, String msg) {
        if (isLog) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isLog) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isLog) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isLog) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isLog) Log.e(tag, msg);
    }
}
