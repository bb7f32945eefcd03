/*
 * Parses JSON into the given class with one shared Gson, turning any parse exception into null.
 */
package com.frame.util;

import com.google.gson.Gson;

/**
 * Gson 解析工具，解析失败返回 null。
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getBean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
