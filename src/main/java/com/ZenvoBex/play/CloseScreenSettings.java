/*
 * A command bean for a device's close-screen time. Its fixed operation code is set in the
 * constructor, and its value holds one int of seconds.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;

/**
 * Close-screen time of a device, in seconds (0xFFFF: never).
 */
public class CloseScreenSettings extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public CloseScreenSettings() {
        setOperation(0xA7);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Defaults to 0 when a bean is built without a value.
         */
        public int time;
    }
}
