/*
 * Serializable push payload made of an alert, a badge count and a sound name, all in public
 * fields.
 */
package com.RenleBex.app.push.tools;

import java.io.Serializable;

public class Ac0723AlarmMessageBody implements Serializable {
    private static final long serialVersionUID = 7911065643097681072L;
    public Ac0723AlarmMessageBodyAlert alert;
    public int badge;
    public String sound;

    public Ac0723AlarmMessageBody() {
    }
}
