/*
 * Stand-in for the cloud SDK's share record (see WebApi): the device node shared, the user it is
 * shared with, and when.
 */
package com.Player.web.response;

import java.io.Serializable;

public class DevShareInfo implements Serializable {
    public String node_id;
    public String to_userid;
    public String share_time;
}
