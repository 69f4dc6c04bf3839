/*
 * Stand-in for the media SDK's talk description: which device a call talks to and on which
 * channel.
 */
package com.Player.Source;

public class MediaTalkInfo {
    public String connParams;
    public int channel;
}
