/*
 * A command bean that turns shrink-frame recording on or off for one channel. It has an empty
 * value constructor and one that fills both fields at once.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;

/**
 * Shrink-frame recording of one channel: enable 1 on, 2 off.
 */
public class Ac0723ShrinkFrame extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public Ac0723ShrinkFrame() {
        // Fixes the operation code for every instance.
        setOperation(0xA2);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        public int channel;
        public int enable;

        /**
         * Leaves channel and enable at 0; 0 is neither of the documented enable values 1 and 2.
         */
        public ValueBean() {
        }

        public ValueBean(int channel, int enable) {
            this.channel = channel;
            this.enable = enable;
        }
    }
}
