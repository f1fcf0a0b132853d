/*
 * Turns a request object into an unencrypted URL-encoded form body. It parses the object's
 * toString output as a JSON object of string values, and each entry becomes one form field. For a
 * BaseRequest this sends the subclass fields together with the common device fields.
 */
package huya.com.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import huya.com.network.ApiTracker;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GsonOriginRequestBodyConverter<T> extends RequestMonitorConverter<T> {

    private final Gson gson;

    GsonOriginRequestBodyConverter(Gson gson, ApiTracker apiTracker) {
        super(apiTracker);
        this.gson = gson;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();

        // Gson returns null for an empty string, and that case yields an empty form rather than an
        // error.
        Map<String, String> param = gson.fromJson(value.toString(), type);

        FormBody.Builder builder = new FormBody.Builder();
        if (null != param) {
            Set<String> keys = param.keySet();
            for (String key : keys) {
                builder.add(key, param.get(key));
            }
        }

        RequestBody requestBody = builder.build();
        // Reports success with code 0, where the encrypting converter uses 1.
        onRequestConvertSuccess(0, requestBody);
        return requestBody;
    }
}
