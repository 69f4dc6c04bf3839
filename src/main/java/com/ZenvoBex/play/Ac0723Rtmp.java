/*
 * A device command bean that carries a device's list of RTMP push addresses. Its operation code is
 * set by the constructor through the base command class.
 */
package com.ZenvoBex.play;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The RTMP push targets of a device, one address per serial.
 */
public class Ac0723Rtmp extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public Ac0723Rtmp() {
        // Every new instance carries this fixed operation code, so a bean never needs it set by
        // hand.
        setOperation(0xA3);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Stored apart from the list; nothing here keeps count equal to rtmp.size().
         */
        public int count;
        /**
         * Starts as an empty list, so a new bean never has a null list unless one is assigned.
         */
        public List<RtmpAddress> rtmp = new ArrayList<>();
    }

    /**
     * serial 1-based; channel 0-based, -1 all channels; stream 1 main, 2 sub; enable 1 on, 2 off.
     */
    public static class RtmpAddress implements Serializable {
        public int serial;
        public int channel;
        public int stream;
        public String url;
        public int enable;
    }
}
