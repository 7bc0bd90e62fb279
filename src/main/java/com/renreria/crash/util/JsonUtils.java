/*
 * Wraps one shared Gson instance, which Gson allows across threads, to parse JSON into a given
 * class.
 */
package com.renreria.crash.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtils {
    private static final Gson gson = new Gson();

    //null for empty or bad JSON
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
