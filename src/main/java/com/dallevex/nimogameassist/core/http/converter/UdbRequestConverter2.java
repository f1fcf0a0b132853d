/*
 * Wraps a request given as a JSON string into an ApiRequestModel and sends it as an
 * application/json body. The JSON must contain a "baseRequest" key. When "requireEncode" is true,
 * the whole string is encrypted with a key chosen by "keyType" from AppUtil's config; otherwise
 * the string is stored as plain body text.
 */
package com.dallevex.nimogameassist.core.http.converter;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import huya.com.network.base.response.ApiRequestModel;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CipherUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Converter;

final class UdbRequestConverter2<T> implements Converter<T, RequestBody> {

    private final Gson gson;
    private final Type type;
    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");

    public UdbRequestConverter2(Type type) {
        this.gson = new Gson();
        this.type = type;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        LogUtils.i("---dev---convert2");
        // This check sits outside the try block, so a non-String value escapes as a
        // RuntimeException rather than an IOException.
        if (!(value instanceof String)) {
            throw new RuntimeException("RequestParam must implement BaseRequest and convert into String");
        } else {
            ApiRequestModel apiRequestModel = null;
            try {
                if (!AppUtil.isValid(value.toString())) {
                    throw new RuntimeException("RequestParam must implement BaseRequest and convert into String");
                }
                JSONObject jsonObject = new JSONObject(value.toString());
                if (!jsonObject.has("baseRequest")) {
                    throw new RuntimeException("RequestParam must implement BaseRequest and convert into String");
                } else {
                    // The flag is fetched with getString, so a JSON object without a
                    // "requireEncode" key throws. That exception reaches the catch below and
                    // surfaces as an IOException.
                    if (Boolean.parseBoolean(jsonObject.getString("requireEncode"))) {
                        if (jsonObject.has("keyType")) {
                            int keyType = jsonObject.getInt("keyType");
                            // keyType 1 or 2 selects the config key with that index. Any other
                            // value, for example 5, encrypts with the key at index 0 but still
                            // records 5 as the model's keyType.
                            if (keyType != 1 && keyType != 2) {
                                String key = AppUtil.getConfigValue(0);
                                apiRequestModel = new ApiRequestModel();
                                apiRequestModel.setKeyType(keyType);
                                apiRequestModel.setBody(CipherUtils.encrypt(value.toString(), key));
                            } else {
                                String key = AppUtil.getConfigValue(keyType);
                                apiRequestModel = new ApiRequestModel();
                                apiRequestModel.setKeyType(keyType);
                                apiRequestModel.setBody(CipherUtils.encrypt(value.toString(), key));
                            }
                        } else {
                            throw new RuntimeException("RequestParam requires keyType when requireEncode is true");
                        }
                    } else {
                        apiRequestModel = new ApiRequestModel();
                        apiRequestModel.setBody(value.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e);
            }
            // Gson serializes the whole model, so the request body is the model's JSON, with the
            // original request (encrypted or not) inside its body field.
            String json = gson.toJson(apiRequestModel);
            return RequestBody.create(jsonMediaType, json);
        }
    }

}
