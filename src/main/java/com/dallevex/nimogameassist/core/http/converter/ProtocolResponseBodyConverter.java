/*
 * Checks a JSON response against the status rule for its moduleName, then reads it with the
 * TypeAdapter built for the target type. An empty name needs code "1", CUSTOMER needs status "200"
 * and COMMON needs code "200". OLD_DECODE accepts several codes and rebuilds the body so that data
 * holds the inner result. A body without the status member, or any other module name, is read with
 * no check. The code and message of the latest call stay in the instance's fields.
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
import com.dallevex.nimogameassist.core.util.AppUtil;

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

/**
 * 按moduleName校验返回码并解析响应数据
 *
 * @param <T>
 */
public class ProtocolResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * gson对象
     */
    private final Gson gson;
    /**
     * Reads the final JSON text into T; GsonConverterFactory2 builds it for the service method's
     * return type.
     */
    private final TypeAdapter<T> adapter;
    private String moduleName;
    /**
     * Hold the code and message of the most recent convert call and are shared by every call on
     * this instance.
     */
    private String code;
    private String message;

    ProtocolResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, String moduleName) {
        this.gson = gson;
        this.adapter = adapter;
        this.moduleName = moduleName;
    }

    /**
     * Builds the same envelope as the other converter's mapToJson, but with different fallbacks. A
     * blank or null code becomes "200" and message becomes "No data", so a rebuilt body always
     * reads as a success that has a message.
     */
    public String mapToJson(Map<String,String> map){
        StringBuilder json = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        json.append("{");
        if (entrySet != null){
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            Map.Entry<String, String> entry = null;
            String key = null;
            String value  = null;
            while (iterator.hasNext()){
                entry = iterator.next();
                key = entry.getKey().toString();
                if(entry.getValue()!=null){
                    value = AppUtil.isBlank(entry.getValue().toString()) ? ((key.equals("code")) ? "200" : ((key.equals("message")) ? "No data" : null)) : entry.getValue().toString();
                }else{
                    value = (key.equals("code")) ? "200" : ((key.equals("message")) ? "No data" : null);
                }
                // data is written unquoted, so its value must already be JSON text; a null value
                // prints as JSON null.
                if(key.equals("data")){
                    json.append("\"" + key + "\"");
                    json.append(":");
                    json.append(value);
                    json.append(",");
                }else{
                    json.append("\"" + key + "\"");
                    json.append(":");
                    json.append(JSONObject.quote(String.valueOf(value)));
                    json.append(",");
                }

            }
        }
        // Removes the trailing comma before closing the object.
        return json.toString().substring(0,json.toString().length()-1)+"}";
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        StringReader reader = null;
        try {
            // okhttp reads the whole body as a string, using the charset from the response's
            // content type, or UTF-8 when there is none.
            String string = value.string();
            LogUtils.i(""+string);
            try {
                // A parse failure here, or a missing message where getString reads it, raises
                // JSONException, which the catch below turns into an OtherException with
                // CODE_600004.
                JSONObject jsonObject = new JSONObject(string);
                if ("".equals(moduleName)) {
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                        this.message = jsonObject.getString("message") == null ? "No message" : jsonObject.getString("message");

                        // With an empty module name, any code other than "1" throws
                        // CommissionException; code "0" throws, while code "1" goes on to parsing.
                        // A non-numeric code makes Integer.valueOf throw instead.
                        if (!code.equals("1")) {
                            throw new CommissionException(this.message, Integer.valueOf(code));
                        }
                    }
                } else if ("CUSTOMER".equals(moduleName)) {
                    if (jsonObject.has("status")) {
                        // CUSTOMER takes its status from the status member rather than code, and
                        // it requires a message member.
                        code = jsonObject.getString("status");
                        this.message = jsonObject.getString("message") == null ? "No message" : jsonObject.getString("message");

                        if (!code.equals("200")) {
                            throw new CustomServiceException(this.message, Integer.valueOf(code));
                        }
                    }
                } else if ("COMMON".equals(moduleName)) {
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                        // COMMON and OLD_DECODE accept a missing message and use "No message"
                        // instead.
                        if (jsonObject.has("message")) {
                            this.message = jsonObject.getString("message") == null ? "No message" : jsonObject.getString("message");
                        } else {
                            this.message = "No message";
                        }

                        if (!code.equals("200")) {
                            throw new CustomServiceException(this.message, Integer.valueOf(code));
                        }
                    }
                } else if ("OLD_DECODE".equals(moduleName)) {
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                        if (jsonObject.has("message")) {
                            this.message = jsonObject.getString("message") == null ? "No message" : jsonObject.getString("message");
                        } else {
                            this.message = "No message";
                        }
                        int codeInt = Integer.parseInt(code);
                        // Success codes rebuild the body from code, message and the result found
                        // inside data. For example, code "200", message "ok" and data
                        // {"result":{"id":1}} give data {"id":1}. A data member without result
                        // throws JSONException.
                        switch (codeInt){
                            case 200:
                            case 300:
                            case 604:
                            case 601:
                            case 201:
                                Map<String,String> stringHash = new HashMap<String,String>();
                                stringHash.put("code",code);
                                stringHash.put("message",this.message);
                                stringHash.put("data",new JSONObject(jsonObject.getString("data")).getString("result"));
                                 string = mapToJson(stringHash);
                              break;
                            default:
                                // Any other code throws BusinessException, which the outer catch
                                // wraps again.
                                throw new BusinessException(this.message, codeInt);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw new OtherException("Json Parse error", RespCodeEnum.CODE_600004.getCode());
            }

            // For OLD_DECODE this is the rebuilt text from mapToJson; for every other module it is
            // the original body.
            reader = new StringReader(string);
            JsonReader jsonReader = gson.newJsonReader(reader);
            return adapter.read(jsonReader);

        } catch (CustomServiceException e) {
            // CustomServiceException is rethrown unchanged. Any other exception, IOException
            // included, is wrapped as a RuntimeException that keeps only its message.
            throw e;
        } catch (Exception e) {
            // 其余异常统一包装成RuntimeException抛出
            throw new RuntimeException(e.getMessage());
        } finally {
            // Closes the reader when parsing began, and always closes the response body.
            if (reader != null) {
                reader.close();
            }
            value.close();
        }

    }
}
