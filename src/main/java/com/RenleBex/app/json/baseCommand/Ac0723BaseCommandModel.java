package com.RenleBex.app.json.baseCommand;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * Base for JSON command objects; toString renders the whole object through Gson, and toBytes
 * sends that same text.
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
        GsonBuilder builder = new GsonBuilder();
        return builder.disableHtmlEscaping().create().toJson(this);
    }
}
