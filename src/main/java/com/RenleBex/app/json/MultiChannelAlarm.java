/*
 * A reader sends this class with only channel set in Value. The device's reply is parsed back into
 * the same class, and its human switches are then shown and edited through getHuman and
 * getRepeater.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;

/**
 * The multi-channel alarm settings of a device (Operation 112); of them the app reads and writes
 * the human alarm's repeater switches.
 */
public class MultiChannelAlarm extends Ac0723BaseRepCommand {
    private ValueBean Value;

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
        /**
         * Each position keeps the 1 and 2 coding, so code that turns an entry off must write 2,
         * not 0.
         */
        public int[] repeater;

        public int[] getRepeater() {
            return repeater;
        }
    }
}
