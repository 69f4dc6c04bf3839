package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;
import java.util.List;

/**
 * Call-push groups of a device: each group lists the users that get the device's calls.
 */
public class CallUserSettings extends Ac0723BaseCommandModel {
    private int Operation = 0xA6;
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
        public PushRelaGroup[] push_rela_group;
    }

    public static class PushRelaGroup implements Serializable {
        public List<String> user_list;
    }
}
