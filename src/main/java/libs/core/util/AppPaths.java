/*
 * A public, non-final static field: it is null until assigned, and any code may replace it.
 */
package libs.core.util;

/**
 * Folders of the app's files; LOG_DIR ends with a separator and is set when the app starts.
 */
public class AppPaths {
    public static String LOG_DIR;
}
