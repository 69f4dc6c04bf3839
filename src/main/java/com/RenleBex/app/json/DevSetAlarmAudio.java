/*
 * Built as a write: the constructor fixes the Operation and sets Request_Type 1, so a caller only
 * fills a ValueBean and attaches it with setValue. The value names the channel and the sound
 * source. For a user file it also gives the file's location, its length and, in AlarmAudio, the
 * three numbers describing its encoding.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseRepCommand;

import java.io.Serializable;

/**
 * Sets a channel's alarm sound: the system default (default_type 1) or the user's own file
 * (default_type 2) at file_url, with its length and audio format.
 */
public class DevSetAlarmAudio extends Ac0723BaseRepCommand {
    private ValueBean Value;

    public DevSetAlarmAudio() {
        setOperation(0xA8);
        setRequest_Type(1);
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    public static class ValueBean implements Serializable {
        public int default_type;
        public int channel;
        public String file_url;
        /**
         * Kept as a long, so lengths beyond the int range still fit.
         */
        public long file_len;
        public AlarmAudio alarm_audio;

        public void setDefault_type(int default_type) {
            this.default_type = default_type;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setFile_len(long file_len) {
            this.file_len = file_len;
        }

        public void setAlarm_audio(AlarmAudio alarm_audio) {
            this.alarm_audio = alarm_audio;
        }
    }

    /**
     * Public fields without setters; the caller assigns them directly before attaching the object
     * with setAlarm_audio.
     */
    public static class AlarmAudio implements Serializable {
        public int audio_code;
        public int audio_bit;
        public int audio_sample;
    }
}
