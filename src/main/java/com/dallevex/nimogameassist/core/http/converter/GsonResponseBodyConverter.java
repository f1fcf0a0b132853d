/*
 * Turns a raw response body into the requested type after undoing the server envelope. A body
 * accepted by AppUtil.isValid is unwrapped: for data.keyType 0 the result is used as is, and for
 * keyType 1 or 2 it is decrypted with CryptoUtil. When that path fails, or isValid rejects the
 * text, the whole body is decrypted with CipherUtils instead. The code member of the final JSON
 * then decides the outcome: success codes let Gson read it into responseType, and other codes map
 * to exception types by range. mapToJson rebuilds the code/message/data envelope, and
 * throwUserException depends on the jsonObject field that convert sets first.
 */
package com.dallevex.nimogameassist.core.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.exception.BusinessException;
import com.dallevex.nimogameassist.core.http.exception.FansSubscribeException;
import com.dallevex.nimogameassist.core.http.exception.OtherException;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.http.response.OriginResponseModel;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CipherUtils;
import com.dallevex.nimogameassist.core.util.CryptoUtil;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * 请求返回类型
     */
    private final Type responseType;

    /**
     * gson对象
     */
    private Gson gson;
    /**
     * Holds the body last parsed by convert and is shared between calls on this instance;
     * throwUserException reads it, so it must be set before that call.
     */
    private JSONObject jsonObject;

    /**
     * Builds its own Gson rather than taking one, so the Date rule below applies only inside this
     * converter.
     */
    public GsonResponseBodyConverter(Type type) {
        responseType = type;
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
                // Dates arrive as a JSON number of epoch milliseconds; for example, 1000 becomes
                // one second after the epoch. A non-numeric value makes getAsLong throw.
                long millis = jsonPrimitive.getAsLong();
                return new Date(millis);
            }
        });
        gson = gb.create();
    }

    /***
     * keyType为0时，把data中的result对象或数组转成字符串；解析失败时返回原字符串
     * @param body
     * @return
     */
    private String unwrapData(String body) {
        JSONObject jsonData = null;
        try {
            JSONObject wrapper = new JSONObject(body);
            // getJSONObject throws when data is missing or is not an object, which sends control
            // to the catch; the catch returns the body unchanged.
            jsonData = wrapper.getJSONObject("data");
            int keyType = jsonData.getInt("keyType");
            if (0 == keyType) {
                // For keyType 0 the result object or array is replaced by its JSON text, so
                // OriginResponseModel can read it as a String; for example, "result":{"a":1}
                // becomes "result":"{\"a\":1}".
                String resultString = jsonData.get("result").toString();
                jsonData.put("result", resultString);
            }
            // Any other keyType returns the re-serialized wrapper with result untouched.
            return wrapper.toString();
        } catch (Exception e) {
            if (jsonData != null) {
                try {
                    String resultString = jsonData.getString("result");
                    jsonData.put("result", resultString);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            return body;
        }
    }

    /**
     * 抛出解析自定义用户错误的异常
     *
     * @param message
     */
    private void throwUserException(String message, int code) {
        // Uses the text of the data member as the exception message; when data cannot be read,
        // getString throws JSONException and the given message is used instead. Either way a
        // UserException leaves this method.
        try {
            throw new UserException(jsonObject.getString("data"), code);
        } catch (JSONException e1) {
            throw new UserException(message, code);
        }
    }

    /**
     * Writes each entry as a JSON member in the map's iteration order, then closes the object. For
     * example, code "200", a null message and data "{\"id\":1}" give "code":"200", "message":""
     * and "data":{"id":1}.
     */
    public String mapToJson(Map<String, String> map) {
        StringBuilder json = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        json.append("{");
        if (entrySet != null) {
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            Map.Entry<String, String> entry = null;
            String key = null;
            String value = null;
            while (iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey().toString();
                if (entry.getValue() != null) {
                    // A blank code or message becomes an empty string, so both always appear as
                    // strings; any other blank key maps to null.
                    value = AppUtil.isBlank(entry.getValue().toString()) ? (key.equals("code") ? "" : (key.equals("message") ? "" : null)) : entry.getValue().toString();
                } else {
                    value = key.equals("code") ? "" : (key.equals("message") ? "" : null);
                }
                // data is appended unquoted: a null value prints as bare JSON null, and a text
                // value must already be valid JSON.
                if (key.equals("data")) {
                    json.append("\"" + key + "\"");
                    json.append(":");
                    json.append(value);
                    json.append(",");
                } else {
                    json.append("\"" + key + "\"");
                    json.append(":");
                    // String.valueOf turns a null value into the text null, which is then quoted
                    // as a string.
                    json.append(JSONObject.quote(String.valueOf(value)));
                    json.append(",");
                }
            }
        }
        // Cuts the trailing comma left by the last member before closing the object.
        return json.toString().substring(0, json.toString().length() - 1) + "}";
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        StringReader reader = null;
        try {
            byte[] data = value.bytes();
            // Decodes the bytes with the platform default charset.
            String string = new String(data);

            if (AppUtil.isValid(string)) {
                try {
                    string = unwrapData(string);

                    //针对Data是key逻辑处理
                    OriginResponseModel originResponseModel = gson.fromJson(string, OriginResponseModel.class);
                    // A null data object leaves the unwrapped text for the code check as it is,
                    // and so does a keyType other than 0, 1 or 2.
                    if (originResponseModel.getData() != null) {
                        // After unwrapData, result already holds JSON text, so the envelope is
                        // rebuilt with that text as the data member.
                        if (originResponseModel.getData().getKeyType() == 0) {
                            Map<String, String> stringHash = new HashMap<String, String>();
                            stringHash.put("code", originResponseModel.code);
                            stringHash.put("message", originResponseModel.message);
                            stringHash.put("data", originResponseModel.data.getResult());
                            string = mapToJson(stringHash);
                        } else if (originResponseModel.getData().getKeyType() == 1 || originResponseModel.getData().getKeyType() == 2) {
                            // keyType 1 or 2: result is decrypted with CryptoUtil using config
                            // value 1. A blank result becomes the text null, so data ends up as
                            // JSON null.
                            String paddingCode = AppUtil.getConfigValue(1);
                            String result = "null";
                            if (!AppUtil.isBlank(originResponseModel.getData().getResult())) {
                                result = CryptoUtil.decrypt(paddingCode, originResponseModel.getData().getResult());
                            }
                            originResponseModel.getData().setResult(result);
                            Map<String, String> stringHash = new HashMap<String, String>();
                            stringHash.put("code", originResponseModel.code);
                            stringHash.put("message", originResponseModel.message);
                            stringHash.put("data", originResponseModel.data.getResult());
                            string = mapToJson(stringHash);
                        }
                    }
                } catch (Exception e) {
                    // Any failure above, including a body that is not the expected envelope,
                    // decrypts the whole body with config value 0. If the output passes isValid it
                    // is read straight into responseType, skipping every code check; otherwise the
                    // decrypted text falls through to those checks.
                    string = CipherUtils.decrypt(string, AppUtil.getConfigValue(0));
                    if (AppUtil.isValid(string)) {
                        reader = new StringReader(string);
                        return gson.fromJson(reader, responseType);
                    }
                }
            } else {
                // The same whole-body decryption as the fallback, but here the output always goes
                // through the code checks.
                string = CipherUtils.decrypt(string, AppUtil.getConfigValue(0));
            }

            // An empty result makes convert return null rather than an object.
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            LogUtils.i("---xyz---Response:" + string.toString());

            String code = null;
            String message = "";
            // Opened before the code check so each success path can hand it to Gson; the finally
            // block closes it.
            reader = new StringReader(string);

            try {
                // Stored in the field so throwUserException can read data. A body that is not a
                // JSON object, or that has code but no message, lands in the catch and becomes an
                // OtherException with CODE_600004.
                jsonObject = new JSONObject(string);
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");

                    if (jsonObject.getString("message") == null) {
                        message = "No message";
                    } else {
                        message = jsonObject.getString("message");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new OtherException("", RespCodeEnum.CODE_600004.getCode());
            }

            // With no code member, the text is read into responseType without any status check.
            if (TextUtils.isEmpty(code)) {
                return gson.fromJson(reader, responseType);
            }

            // A non-numeric code makes parseInt throw NumberFormatException out of convert.
            int codeInt = Integer.parseInt(code);
            switch (codeInt) {
                // These five codes count as success, and the text is read into responseType.
                case 200:
                case 300:
                case 604:
                case 601:
                case 201:
                    return gson.fromJson(reader, responseType);
                case 10306:
                    throw new BusinessException(message, codeInt);
                default:
                    // Codes are sorted by range. 11001 to 12999 give BusinessException. 10001 to
                    // 11000 give UserException, except 10010, which gives BusinessException. 16001
                    // to 17000 give FansSubscribeException, and any other code gives
                    // OtherException. For example, 11500 gives BusinessException and 20000 gives
                    // OtherException.
                    if (codeInt >= 11001 && codeInt <= 12999) {
                        throw new BusinessException(message, codeInt);
                    } else if (codeInt >= 10001 && codeInt <= 11000) {
                        if (codeInt == 10010) {
                            throw new BusinessException(message, codeInt);
                        }
                        // For 10408 to 10412 with a data member, the exception carries the data
                        // text as its message. throwUserException always throws, so the next throw
                        // is reached only outside this case.
                        if (
                                codeInt >= 10408 &&
                                        codeInt <= 10412 &&
                                        jsonObject.has("data")
                                ) {
                            throwUserException(message, codeInt);
                        }
                        throw new UserException(message, codeInt);
                    } else if (
                            codeInt >= 16001 &&
                                    codeInt <= 17000
                            ) {
                        throw new FansSubscribeException(message, codeInt);
                    } else {
                        throw new OtherException(message, codeInt);
                    }
            }

        } finally {
            // Closes the reader when one was opened and always closes the response body, whether
            // convert returns or throws.
            if (reader != null) {
                reader.close();
            }
            value.close();
        }

    }
}
