/*
 * Retrofit converter factory that returns the encrypting request converter and the response
 * converter for every type, with both sharing one ApiTracker. Because it never returns null, a
 * method annotated with ModuleParam reaches GsonOriginConvertFactory only if that factory comes
 * earlier in Retrofit's list.
 */
package huya.com.network.converter;

import huya.com.network.ApiTracker;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    private static final String TAG = "GsonConverterFactory";

    private ApiTracker timeTracker;

    public static GsonConverterFactory create(ApiTracker timeTracker) {
        return new GsonConverterFactory(timeTracker);
    }

    private GsonConverterFactory(ApiTracker timeTracker) {
        this.timeTracker = timeTracker;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(type, timeTracker);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Ignores the type here; a body that is not a BaseRequest fails only when convert runs.
        return new GsonRequestBodyConverter<>(timeTracker);
    }

}
