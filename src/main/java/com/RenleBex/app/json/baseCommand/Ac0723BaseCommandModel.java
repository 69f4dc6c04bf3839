package com.RenleBex.app.json.baseCommand;

import h.n.f.f_2;

import java.io.Serializable;

/**
 * Base for JSON command objects; toString renders the whole object through the f_2 builder, and
 * toBytes sends that same text.
 */
public class Ac0723BaseCommandModel implements Serializable {
    public Ac0723BaseCommandModel() {
    }

    public byte[] toBytes() {
        // String.getBytes() with no charset uses the platform default, so the bytes follow the
        // device setting.
        return this.toString().getBytes();
    }

    @Override
    public String toString() {
        f_2 builder = new f_2();
        return builder.e().d().z(this);
    }
}
