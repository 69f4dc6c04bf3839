package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

/**
 * Device attributes: video standard, silent mode and time zone. reboot 1 in a reply means the
 * change applies after a restart.
 */
public class RepDevAttribute extends Ac0723BaseCommandModel {
    private int Operation = 0xA1;
    private int Request_Type;
    private int Result;
    private ValueBean Value;

    public int getOperation() {
        return Operation;
    }

    public int getRequest_Type() {
        return Request_Type;
    }

    public int getResult() {
        return Result;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public void setRequest_Type(int Request_Type) {
        this.Request_Type = Request_Type;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        public int channel;
        public int silent_mode;
        public int reboot;
        public VideoStream stream;
        public TimeZone time;
    }

    public static class VideoStream implements Serializable {
        public int standard_base;
        public int standard_ch;
    }

    public static class TimeZone implements Serializable {
        public String zone_info;
    }
}
