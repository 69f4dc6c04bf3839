/*
 * Title and body text of a push alert, held inside the alarm message body.
 */
package com.RenleBex.app.push.tools;

import java.io.Serializable;

public class Ac0723AlarmMessageBodyAlert implements Serializable {
    private static final long serialVersionUID = 338345599901643267L;
    public String body;
    public String title;

    public Ac0723AlarmMessageBodyAlert() {
    }
}
