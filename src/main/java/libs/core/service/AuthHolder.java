/*
 * Holds process-wide static state that any code can read or replace, and a small helper that
 * formats a name for display.
 */
package libs.core.service;

import com.ZenvoBex.entity.AuthResponse;

import libs.device.session.DeviceSession;

/**
 * What the signed-in account hands the app: its auth answer and the device session.
 */
public class AuthHolder {
    public static AuthResponse authResponse;
    public static DeviceSession session;

    /**
     * Starts a name with a capital letter, as the lists show it: "united states" gives
     * "United states".
     */
    public static String toDisplayName(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        // Only the first character is changed. "uSA" becomes "USA", and a null or empty name is
        // returned as it is.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}
