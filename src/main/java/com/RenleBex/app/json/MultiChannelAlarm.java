package com.RenleBex.app.json;

import java.io.Serializable;

/**
 * The multi-channel alarm settings of a device (Operation 112); of them the app reads and writes
 * the human alarm's repeater switches.
 */
public class MultiChannelAlarm implements Serializable {
    private int Operation;
    private int Request_Type;
    private int Result;
    private ValueBean Value;

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public void setRequest_Type(int Request_Type) {
        this.Request_Type = Request_Type;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        public int channel;
        public Enable human;

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public Enable getHuman() {
            return human;
        }

        public void setHuman(Enable human) {
            this.human = human;
        }
    }

    /**
     * The switches of one alarm kind: each repeater entry is 1 on, 2 off.
     */
    public static class Enable implements Serializable {
        public int[] repeater;

        public int[] getRepeater() {
            return repeater;
        }
    }
}
