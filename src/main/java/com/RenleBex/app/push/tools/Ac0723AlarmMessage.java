/*
 * Serializable with a fixed serialVersionUID, so it can be passed as a serialized extra. Its
 * fields are public and set directly; the constructor leaves them null and zero.
 */
package com.RenleBex.app.push.tools;

import java.io.Serializable;

/**
 * A pushed alarm or call message: which camera (node id and name) of which device it is from, and
 * the id of the notification that shows it.
 */
public class Ac0723AlarmMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    public String CameraId;
    public String CameraName;
    public String DevUmid;
    public int notificationId;

    public Ac0723AlarmMessage() {
    }
}
