package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

/**
 * Shrink-frame recording of one channel: enable 1 on, 2 off.
 */
public class Ac0723ShrinkFrame extends Ac0723BaseCommandModel {
    private int Operation = 0xA2;
    private int Request_Type;
    private int Result;
    private ValueBean Value;

    public int getResult() {
        return Result;
    }

    public ValueBean getValue() {
        return Value;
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
        public int enable;

        public ValueBean() {
        }

        public ValueBean(int channel, int enable) {
            this.channel = channel;
            this.enable = enable;
        }
    }
}
