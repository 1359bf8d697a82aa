/*
 * Wraps a server response parsed into an org.json JSONObject and reads the keys success, msg, code
 * and data from it, falling back to false, null or 0 when a key is missing or has the wrong type.
 * The no-argument constructor starts from an empty object so the setters can build a message by
 * hand.
 */
package com.galtaren.bussiness.api.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetMessage {
    private boolean success;
    private String msg;
    private JSONObject jsonObject = null;
    private String json;

    // 自定义的结果回调JSON常用Key(key,value)取值
    public interface KEY {
        String KEY_SUCCESS = "success";


        String KEY_STATE = "MyState";
        String ATTACH_TEXT_KEY = "attach_text";
        String RESPONSE_DATA_KEY = "data";
        int CODE = 0;
    }

    public interface VALUE {
        boolean RESULT_FAILURE = false;
        String RESULT_SUCCESS = "sucess";
    }

    public NetMessage() {
        jsonObject = new JSONObject();
    }

    /**
     * The raw text is kept before parsing, so a body that is a JSON array, which fails to parse
     * here, can still be read through getJsonList.
     */
    public NetMessage(String json) {
        if (json != null) {
            try {
                this.json = json;
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces only the parsed object; the raw json field, and so getJsonList, still reflect the
     * constructor input.
     */
    public void setJson(String json) {
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCode(int code) {
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setMsg(String msg) {
        try {
            jsonObject.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setData(String data) {
        try {
            jsonObject.put(KEY.RESPONSE_DATA_KEY, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSuccess(boolean success) {
        try {
            jsonObject.put(KEY.KEY_SUCCESS, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean getSuccess() {
        try {
            // org.json getBoolean also accepts the strings "true" and "false", so
            // {"success":"true"} counts as success; a missing key throws and yields false.
            if (jsonObject.getBoolean(KEY.KEY_SUCCESS)) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getMsg() {
        try {
            return jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getCode() {
        try {
            return jsonObject.getInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * getString turns a nested value into its JSON text, so {"data":{"id":3}} gives "{\"id\":3}",
     * which HandleResponseService hands to dataBack.
     */
    public String getData() {
        try {
            return jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getJson() {
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Re-parses the raw text as an array and returns it re-serialized; an object body or a null
     * input gives null.
     */
    public String getJsonList() {
        if (json != null) {
            try {
                // 创建一个 JSONArray
                JSONArray jsonArray = new JSONArray(json);

                return jsonArray.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Checks has first so an absent key returns null.
     */
    public String getData(String name) {
        if (jsonObject.has(name)) {
            try {
                return jsonObject.getString(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
