/*
 * Turns the JSON text of a proxy reply into an object of the requested class. parseResponse first
 * normalizes the reply with preProcessResponse and reads it as an OriginResponseModel. Depending
 * on data.keyType, it then takes data.result as it is (0) or decrypts it with a configured key (1
 * or 2). combineJson rebuilds a flat JSON object of code, message and data, with the result as
 * data. Gson reads this text into the target class only if its code is absent, one of a fixed set
 * of accepted codes, or between 10000 and 20000; any other code throws IOException.
 */
package com.dallevex.nimogameassist.revenue.reqandrsp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.core.http.response.OriginResponseModel;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.CryptoUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 将 taf gson 的response 解析统一管理
 */
public class TafProxyConverGson {

    private static Gson mGson = new Gson();

    /**
     * Writes each entry as a JSON member; only the data value is inserted unquoted as raw JSON,
     * and every other value is quoted. For example, code null, message "" and data {"a":1} give
     * "code":"200", "message":"No data" and "data":{"a":1}, in HashMap iteration order.
     */
    private static String combineJson(Map<String, String> map) {
        StringBuilder result = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        result.append("{");
        for (Iterator<Map.Entry<String, String>> iter = entrySet.iterator(); iter
                .hasNext();) {
            String value;
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey().toString();
            if (entry.getValue() != null
                    && !CommonUtil2.isNullOrEmpty(entry.getValue().toString())) {
                value = entry.getValue().toString();
            } else if (key.equals("code")) {
                value = "200";
            } else if (key.equals("message")) {
                value = "No data";
            } else {
                // For keys other than code and message, an empty value becomes null, which is
                // written as the quoted text "null" or, for data, as the bare literal null.
                value = null;
            }
            if (key.equals("data")) {
                result.append("\"" + key + "\"").append(":").append(value)
                        .append(",");
            } else {
                result.append("\"" + key + "\"").append(":")
                        .append(JSONObject.quote(String.valueOf(value))).append(",");
            }

        }

        // Drops the comma left after the last entry before closing the object.
        String a = result.toString().substring(0,
                result.toString().length() - 1)
                + "}";
        return a;
    }


    /**
     * When data.keyType is 0, data.result is replaced by its own text, so a nested object or array
     * is carried as a JSON string.
     */
    private static String preProcessResponse(String response) {
        JSONObject resultObject = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            resultObject = jsonObject.getJSONObject("data");
            int keyType = resultObject.getInt("keyType");
            if (keyType == 0) {
                resultObject.put("result", resultObject.get("result").toString());
            }
            // Only reached on success; after any failure above, the input string is returned
            // unchanged.
            response = jsonObject.toString();
        } catch (Exception e) {
            if (resultObject != null) {
                try {
                    resultObject.put("result", resultObject.getString("result"));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return response;
    }

    public static <T> T parseResponse(String rsp, Class<T> clazz) throws IOException {
        // An invalid input skips the decoding step and goes straight to the code check below.
        if (AppUtil.isValid(rsp)) {
            try {
                rsp = preProcessResponse(rsp);
                OriginResponseModel originResponseModel = mGson.fromJson(rsp,
                        OriginResponseModel.class);
                if (originResponseModel.getData() != null) {
                    int keyType = originResponseModel.getData().getKeyType();
                    switch (keyType) {
                        case 0:
                            Map<String, String> map = new HashMap<>();
                            map.put("code", originResponseModel.code);
                            map.put("message", originResponseModel.message);
                            // For keyType 0 the result text is used as it is.
                            map.put("data", originResponseModel.data.getResult());
                            rsp = combineJson(map);
                            break;
                        case 1:
                        case 2:
                            // For keyType 1 or 2 the decryption key is chosen from configuration
                            // by that keyType.
                            String key = AppUtil.getConfigValue(keyType);
                            String result = null;
                            if (!CommonUtil2.isNullOrEmpty(originResponseModel.getData().getResult())) {
                                result = CryptoUtil.decrypt(key, originResponseModel.getData().getResult());
                            } else {
                                // An empty encrypted result becomes the literal null as data.
                                result = "null";
                            }
                            originResponseModel.getData().setResult(result);
                            map = new HashMap<>();
                            map.put("code", originResponseModel.code);
                            map.put("message", originResponseModel.message);
                            map.put("data", originResponseModel.data.getResult());
                            rsp = combineJson(map);
                            break;
                    }
                }
            } catch (Exception e) {
                // Decoding errors are printed, and rsp keeps the last value assigned to it, either
                // the preprocessed text or the rebuilt JSON.
                e.printStackTrace();
            }
        }

        if(TextUtils.isEmpty(rsp)){
            return null;
        }

        StringReader in = new StringReader(rsp);
        try {
            String code = null;
            try {
                JSONObject object = new JSONObject(rsp);
                if(object.has("code")){
                    code = object.getString("code");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A reply with no code is parsed without any code check.
            if(TextUtils.isEmpty(code)){
                return mGson.fromJson(in, clazz);
            }
            // A non-numeric code makes Integer.parseInt throw NumberFormatException to the caller.
            int codeInt = Integer.parseInt(code);
            switch (codeInt) {
                case 200:
                case 201:
                case 300:
                case 417:
                case 604:
                case 601:
                    T result = mGson.fromJson(in, clazz);
                    return result;
                default:
                    // For example, code "10500" is parsed, while "404" throws IOException("404").
                    if(codeInt>=10000&&codeInt<=20000){
                        return mGson.fromJson(in, clazz);
                    }
                    throw new IOException("" + codeInt);
            }
        } finally {
            // Closes the reader on every path, including when IOException is thrown.
            if(in!=null){
                in.close();
            }
        }
    }

}
