/*
 * ValueBean declares no fields, so parsing a reply into it keeps none of the value's contents.
 */
package com.RenleBex.app.json;

import com.RenleBex.app.json.baseCommand.Ac0723BaseCommandModel;

import java.io.Serializable;

/**
 * Network configuration of a channel; AcChannelInfo only declares a field of its value type.
 */
public class NetConfig extends Ac0723BaseCommandModel {
    public static class ValueBean implements Serializable {
    }
}
