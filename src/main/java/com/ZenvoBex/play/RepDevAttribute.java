/*
 * A command bean for device attributes. The value bean holds plain ints for the channel, silent
 * mode and reboot flag, plus two nested beans for the stream standard and the time zone.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;

/**
 * Device attributes: video standard, silent mode and time zone. reboot 1 in a reply means the
 * change applies after a restart.
 */
public class RepDevAttribute extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public RepDevAttribute() {
        // Fixes the operation code for every instance.
        setOperation(0xA1);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        public int channel;
        public int silent_mode;
        /**
         * Read from a device's reply to learn whether a restart is needed; its value in an
         * outgoing bean is simply whatever was set.
         */
        public int reboot;
        /**
         * Both nested beans are null until assigned, so code that reads them must check for null.
         */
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
