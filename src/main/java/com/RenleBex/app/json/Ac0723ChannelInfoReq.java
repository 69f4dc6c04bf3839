/*
 * Typed with ValueBean, so the command's Value carries only a channel number, serialized under the
 * public field name channel.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseReqCommand;

import java.io.Serializable;

/**
 * Request about one channel; the caller sets the Operation.
 */
public class Ac0723ChannelInfoReq extends Ac0723BaseReqCommand<Ac0723ChannelInfoReq.ValueBean> {
    public static class ValueBean implements Serializable {
        public int channel;

        public void setChannel(int channel) {
            this.channel = channel;
        }
    }
}
