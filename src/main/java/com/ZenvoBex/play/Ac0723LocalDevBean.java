/*
 * Built once with everything a search answer reported and then read through getters. Only the IP
 * address and MAC fields are public, so they alone can also be changed after construction. The
 * getter names keep the field prefixes, as in getsDevId and getiDevPort.
 */
package com.ZenvoBex.play;

import java.io.Serializable;

/**
 * A device that answered a local network search.
 */
public class Ac0723LocalDevBean implements Serializable {
    private String sDevId;
    private String sDevModel;
    private int iDevPort;
    private int usChNum;
    public String sAdapterMac_1;
    public String sIpaddr_1;

    public Ac0723LocalDevBean(String sDevId, String sDevModel, String sIpaddr_1, String sAdapterMac_1,
                              int iDevPort, int usChNum) {
        this.sDevId = sDevId;
        this.sDevModel = sDevModel;
        this.sIpaddr_1 = sIpaddr_1;
        this.sAdapterMac_1 = sAdapterMac_1;
        this.iDevPort = iDevPort;
        this.usChNum = usChNum;
    }

    public String getsDevId() {
        return sDevId;
    }

    public String getsDevModel() {
        return sDevModel;
    }

    public String getsIpaddr_1() {
        return sIpaddr_1;
    }

    public int getiDevPort() {
        return iDevPort;
    }

    public int getUsChNum() {
        return usChNum;
    }
}
