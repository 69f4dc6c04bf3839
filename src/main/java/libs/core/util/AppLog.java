/*
 * Sends every line to Logger under the single tag AppLog.
 */
package libs.core.util;

import sdk.core.log.Logger;

/**
 * The app's own debug lines.
 */
public class AppLog {
    public static void print(String msg) {
        Logger.log("AppLog", msg);
    }
}
