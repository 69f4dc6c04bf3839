/*
 * Forwards every line to the platform's debug-level log.
 */
package sdk.core.log;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
