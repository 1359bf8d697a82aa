/*
 * Static wrappers over fastjson's JSON class: parsing goes through parseObject or parseArray with
 * the target class, and writing goes through toJSONString for lists and single objects alike.
 */
package com.galtaren.bussiness.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to beans and back (fastjson). Bad JSON throws; callers catch.
 */
public class JsonUtil {

    public static <T> T getEntityByJsonString(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> getListByJsonString(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /**
     * "[\"a.jpg\",\"b.jpg\"]" -> [a.jpg, b.jpg]
     */
    public static List<String> getListString(String json) {
        return JSON.parseArray(json, String.class);
    }

    /**
     * Gives JSON array text that getListByJsonString or getListString can read back.
     */
    public static String getJsonStringByList(List<?> list) {
        return JSON.toJSONString(list);
    }

    public static String getJsonStringByEntity(Object entity) {
        return JSON.toJSONString(entity);
    }
}
