/*
 * Thin static wrappers over fastjson's JSON: parse text into one object or into a list of a given
 * class, and serialize any object back to JSON text.
 */
package com.prirara.lib.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtils {

    public static <T> T parseObject(String text, Class<T> cls) {
        return JSON.parseObject(text, cls);
    }

    public static <T> List<T> parseArray(String text, Class<T> cls) {
        return JSON.parseArray(text, cls);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
