/*
 * A Serializable bean for one node of the device tree, so it can travel as an intent extra. Its
 * public fields can be set directly, and node_type picks one of the three TYPE_ kinds.
 */
package com.ZenvoBex.play;

import java.io.Serializable;

/**
 * One node of the account's device tree: a device, one camera channel of a device, or a camera
 * that is a whole device by itself.
 */
public class Ac0723PlayNode implements Serializable {
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_CHANNEL = 1;
    public static final int TYPE_FULL_CAMERA = 2;

    /**
     * Fields are public, so callers and tests can fill a node by direct assignment without
     * setters.
     */
    public String name;
    public String node_id;
    public String parent_id = "";
    public String dev_id;
    public String umid;
    public String conn_params;
    public int node_type;
    public int dev_type;
    public int dev_ch_no;
    public int dev_ch_num;

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return node_id;
    }

    public String getParentId() {
        return parent_id;
    }

    public String getDevId() {
        return dev_id;
    }

    public String getUmid() {
        return umid;
    }

    public String getConnParams() {
        return conn_params;
    }

    public int getDev_ch_no() {
        return dev_ch_no;
    }

    public int getDev_ch_num() {
        return dev_ch_num;
    }

    public boolean isCamera() {
        // Channels and full cameras count as cameras, plain devices do not, and any other
        // node_type value counts as neither.
        return node_type == TYPE_CHANNEL || node_type == TYPE_FULL_CAMERA;
    }

    public boolean isFullCamera() {
        return node_type == TYPE_FULL_CAMERA;
    }

    @Override
    public String toString() {
        return name;
    }
}
