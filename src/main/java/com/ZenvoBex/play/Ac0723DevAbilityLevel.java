/*
 * The constructor fixes the Operation, so a caller only sets Request_Type before sending. The
 * reply is parsed into the same class, and its Value is read through the getters. The scalar
 * fields are device-wide flags. Light_Conf is a List, while Ch_info and Ch_audio_encode are int
 * arrays, so callers read their entries differently, with get on the list and indexing on the
 * arrays.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;
import java.util.List;

/**
 * What a device can do: which settings rows the settings screens offer. 1 means supported.
 */
public class Ac0723DevAbilityLevel extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public Ac0723DevAbilityLevel() {
        setOperation(0xA4);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        /**
         * 1 when the device reports support; compared against 1, like the other flags.
         */
        public int Lamp_Light;
        /** Per channel: 1 when that channel has a light. */
        public List<Integer> Light_Conf;
        public int Rtmp;
        public int Shrink_frame;
        /** Per channel: 1 when that channel reports its info. */
        public int[] Ch_info;
        /** Per channel: 1 when that channel's audio encoding can be set. */
        public int[] Ch_audio_encode;
        public int System_server;

        public int getLamp_Light() {
            return Lamp_Light;
        }

        public List<Integer> getLight_Conf() {
            return Light_Conf;
        }

        public int getRtmp() {
            return Rtmp;
        }

        public int getShrink_frame() {
            return Shrink_frame;
        }

        public int[] getCh_info() {
            return Ch_info;
        }

        public int[] getCh_audio_encode() {
            return Ch_audio_encode;
        }

        public int getSystem_server() {
            return System_server;
        }
    }
}
