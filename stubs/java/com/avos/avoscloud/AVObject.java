// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which no registry serves. This machine has no
// LeanCloud account or network, so every query fails as it would on a phone that cannot reach it.
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {
    // filled only by a query that reaches the service, which none here does
    private final Map<String, Object> serverData = new HashMap<>();

    public boolean getBoolean(String key) {
        Object value = serverData.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String key) {
        Object value = serverData.get(key);
        return value == null ? null : value.toString();
    }
}
