/*
 * Hands out one shared Gson instance so callers never build their own.
 */
package com.rs.bsx.net;

import com.google.gson.Gson;

public class MyGson {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
