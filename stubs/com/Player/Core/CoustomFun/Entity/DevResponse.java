/*
 * Stand-in for the device SDK's reply to a custom function call (see DeviceSession): ret -1 means
 * the device did not answer, otherwise responseJson holds its JSON answer.
 */
package com.Player.Core.CoustomFun.Entity;

public class DevResponse {
    public int ret;
    public String responseJson;
}
