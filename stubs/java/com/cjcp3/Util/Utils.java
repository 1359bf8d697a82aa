// Stand-in for the com.cjcp3 library, which no registry serves.
// JSON of objects, through fastjson.
package com.cjcp3.Util;

import com.alibaba.fastjson.JSON;

public class Utils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
