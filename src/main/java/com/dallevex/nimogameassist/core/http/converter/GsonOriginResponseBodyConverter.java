/*
 * Turns a Retrofit response body into T with Gson, after checking the server's status envelope in
 * the way the factory's module name selects. convert reads the whole body as text and parses it
 * with org.json. For YJ, CUSTOMER, COMMON and OLD_DECODE it compares the code or status field with
 * that module's success values and throws a module-specific exception on failure. OLD_DECODE
 * bodies are also rebuilt by combineJson into a flat object before Gson reads them. The body is
 * closed on every path.
 */
package com.dallevex.nimogameassist.core.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.exception.BusinessException;
import com.dallevex.nimogameassist.core.http.exception.CommissionException;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import com.dallevex.nimogameassist.core.http.exception.OtherException;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonOriginResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private String moduleName;
    /**
     * code and message are overwritten on each convert call and keep the values from the last
     * checked response. They are not reset between calls.
     */
    private String code;
    private String message;
    GsonOriginResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, String moduleName) {
        this.gson = gson;
        this.adapter = adapter;
        this.moduleName = moduleName;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        StringReader reader = null;
        try {
            // string() reads the whole body, so it can be consumed only once. The finally block
            // closes the body afterwards.
            String json = value.string();
            LogUtils.i("---lzh---"+json);

            try {
                JSONObject jsonObject = new JSONObject(json);
                if ("YJ".equals(moduleName)) {
                    if (jsonObject.has("code")) {
                        // For YJ only "1" means success. For example, code "0" with message
                        // "denied" throws CommissionException("denied", 0). A body without "code"
                        // passes through unchecked.
                        code = jsonObject.getString("code");
                        message = jsonObject.getString("message")!=null?jsonObject.getString("message"):"No message";
                        if (!code.equals("1")) {
                            throw new CommissionException(message, Integer.valueOf(code));
                        }
                    }
                } else if ("CUSTOMER".equals(moduleName)) {
                    // CUSTOMER uses a "status" field instead of "code", with "200" as success.
                    if (jsonObject.has("status") ) {
                        code = jsonObject.getString("status");
                        message = jsonObject.getString("message")!=null?jsonObject.getString("message"):"No message";
                        if (!code.equals("200")) {
                            throw new CustomServiceException(message,Integer.valueOf(code));
                        }
                    }
                } else if ("COMMON".equals(moduleName)) {
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message")!=null?jsonObject.getString("message"):"No message";
                        } else {
                            message = "No message";
                        }
                            if (!code.equals("200")) {
                                throw new CustomServiceException(message,Integer.valueOf(code));
                            }
                    }
                } else if("OLD_DECODE".equals(moduleName)) {
                    if (jsonObject.has("code") ) {
                        code = jsonObject.getString("code");
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message")!=null?jsonObject.getString("message"):"No message";
                        } else {
                            message = "No message";
                        }
                        // A non-numeric code throws NumberFormatException here, and the outer
                        // catch turns it into a RuntimeException.
                        int intCode = Integer.parseInt(code);
                        // Codes 201, 300, 601 and 604 count as success along with 200. For
                        // example, code 500 throws BusinessException(message, 500).
                        if (intCode != 200 &&
                                intCode != 201 &&
                                intCode != 300 &&
                                intCode != 604 &&
                                intCode != 601
                        ) {
                            throw new BusinessException(message, intCode);
                        }
                        Map<String,String> params = new HashMap<>();
                        params.put("code",code);
                        params.put("message",message);
                        // The "data" value is parsed as JSON object text, and only its "result"
                        // member is kept and embedded raw. For example, code "201", message "ok"
                        // and result [1,2] become {"code":"201","message":"ok","data":[1,2]}, with
                        // key order following HashMap iteration.
                        JSONObject dataJsonObject = new JSONObject(jsonObject.getString("data"));
                        String data = dataJsonObject.getString("result");
                        params.put("data",data);
                        json = combineJson(params);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed body or a missing required key ends up here. That includes getString
                // on an absent "message" in the YJ and CUSTOMER branches.
                throw new OtherException("Json Parse error",RespCodeEnum.CODE_600004.getCode());
            }
            // Gson reads either the original text or, for OLD_DECODE, the rebuilt text.
            reader = new StringReader(json);
            JsonReader jsonReader = gson.newJsonReader(reader);
            return adapter.read(jsonReader);
        } catch (CustomServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        } finally {
            if (reader != null) {
                reader.close();
            }
            value.close();
        }
    }

    /**
     * Builds a JSON object text by hand. "data" is written raw, so it must already be valid JSON.
     * Other values are quoted and escaped. An empty or null code becomes "200" and an empty or
     * null message becomes "No data". Any other key with an empty value is written as "null".
     */
    public String combineJson(Map<String,String> map) {
        StringBuilder builder = new StringBuilder();
        String key = null;
        Set<Map.Entry<String, String>> entries = map.entrySet();
        builder.append("{");
        if(entries != null) {
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            Map.Entry<String, String> entry = null;
            while(iterator != null && iterator.hasNext()) {
                String data = null;
                entry = iterator.next();
                key = entry.getKey().toString();
                if (entry.getValue()!=null) {
                    if (!HttpCommonUtil.isEmpty(entry.getValue().toString())) {
                        data  = entry.getValue().toString();
                    } else {
                        // Empty and null values get the same defaults, which is why both paths
                        // hold the same switch. For "data" no case matches, so data stays null.
                        switch (key) {
                            case "code":
                                data = "200";
                                break;
                            case "message":
                                data = "No data";
                                break;
                        }
                    }
                } else {
                    switch (key) {
                        case "code":
                            data = "200";
                            break;
                        case "message":
                            data = "No data";
                            break;
                    }
                }
                if (key.equals("data")) {
                    builder.append("\""+key+"\"");
                    builder.append(":");
                    // The "data" value is appended without quotes, so a JSON array or object stays
                    // structured in the result.
                    builder.append(data);
                    builder.append(",");
                } else {

                    builder.append("\""+key+"\"");
                    builder.append(":");
                    builder.append(JSONObject.quote(String.valueOf(data)));
                    builder.append(",");
                }
            }
        }
        // Drops the comma after the last pair before the closing brace is added.
        String json = builder.toString().substring(0, builder.toString().length()-1);
        return json+"}";
    }

}
