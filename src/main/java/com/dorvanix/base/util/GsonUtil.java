/*
 * Uses one shared Gson. map2Bean serializes a map to JSON, then parses that JSON into the target
 * class.
 */
package com.dorvanix.base.util;

import com.google.gson.Gson;

import java.util.Map;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T map2Bean(Map map, Class<T> clazz) {
        return GSON.fromJson(GSON.toJson(map), clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
