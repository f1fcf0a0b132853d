/*
 * Reads a response body straight into the target type with a Gson TypeAdapter and reports start,
 * success or failure to the monitor with code 0.
 */
package huya.com.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import huya.com.network.ApiTracker;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GsonOriginResponseBodyConverter<T> extends ResponseMonitorConverter<T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonOriginResponseBodyConverter(Gson gson,
                                    TypeAdapter<T> adapter,
                                    ApiTracker apiTracker) {
        super(apiTracker);
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            onResponseConvertStart(0, value);
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            T convertReturn;
            try {
                // A parse error does not propagate: it is reported as "origin_unpack_err" and the
                // caller receives null instead of an exception.
                convertReturn = adapter.read(jsonReader);
            } catch (Exception e) {
                onResponseConvertFailed(0, "origin_unpack_err", e.getMessage(), value);
                return null;
            }
            onResponseConvertSuccess(0, "origin_success", value);
            return convertReturn;
        } finally {
            // Closes the body on every path, including the early null return after a parse
            // failure.
            value.close();
        }
    }
}
