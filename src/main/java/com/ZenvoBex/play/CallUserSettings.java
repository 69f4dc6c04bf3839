/*
 * A command bean for a device's call-push groups. Its fixed operation code is set in the
 * constructor, and its value holds an array of groups, each with a list of user entries.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;
import java.util.List;

/**
 * Call-push groups of a device: each group lists the users that get the device's calls.
 */
public class CallUserSettings extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public CallUserSettings() {
        setOperation(0xA6);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Stays null until a value is set, so readers must check for null before walking the
         * groups.
         */
        public PushRelaGroup[] push_rela_group;
    }

    public static class PushRelaGroup implements Serializable {
        public List<String> user_list;
    }
}
