/*
 * Serializable data holder whose public fields carry string ids, a thumbnail reference, string
 * times, and integer type and lifecycle codes.
 */
package com.RenleBex.app.json;

import java.io.Serializable;

public class Ac0723QueryFileResult implements Serializable {
    public String id;
    public String thumb_id;
    public String thumb_url;
    public String user_id;
    public int type;
    public String start_time;
    public String end_time;
    public int lifecycle;
    public String create_time;

    /**
     * alarmType is the only field with a getter and setter; both read and write this same public
     * field.
     */
    public String alarmType;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }
}
