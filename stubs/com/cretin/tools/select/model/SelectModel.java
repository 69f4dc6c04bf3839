/*
 * Stand-in for the city picker library's list entry: a name shown in the list and the value it
 * stands for (a region code, a time zone id).
 */
package com.cretin.tools.select.model;

import java.io.Serializable;

public class SelectModel implements Serializable {
    private final String name;
    private final Object extra;

    public SelectModel(String name, Object extra) {
        this.name = name;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public Object getExtra() {
        return extra;
    }
}
