/*
 * Base for objects returned to web pages: toJsonString turns the concrete subclass into Gson JSON
 * and then into a quoted JSON string literal.
 */
package com.dallevex.nimogameassist.bean.webview;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * h5交互信息返回
 */

public abstract class BaseJsInfo{

    public String toJsonString() {
        String resultString = "";
        try {
            Gson gson = new Gson();
            // quote escapes the JSON and wraps it, so {"a":1} becomes "{\"a\":1}" with the outer
            // quotes included.
            resultString = JSONObject.quote(gson.toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // On failure the fallback is the unquoted JSON from toString; if that throws too,
                // the result stays empty.
                resultString = toString();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return resultString;
    }

    public String toString() {
        Gson gson = new Gson();
        String resultJson = gson.toJson(this);
        return resultJson;
    }
}
