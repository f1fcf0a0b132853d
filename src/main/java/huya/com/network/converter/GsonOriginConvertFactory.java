/*
 * Retrofit converter factory that handles only methods annotated with ModuleParam whose name is QA
 * or NIMO_COMMISSION. For those methods, requests become plain, unencrypted form fields and
 * responses are read straight into the declared type by a Gson TypeAdapter. For any other method
 * both factory methods return null, which makes Retrofit ask the next factory in its list. Both
 * converters share the factory's Gson and ApiTracker.
 */
package huya.com.network.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import huya.com.network.ApiTracker;
import huya.com.network.base.annotation.ModuleParam;
import huya.com.network.constant.NetworkConstant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonOriginConvertFactory extends Converter.Factory {
    private final Gson gson;
    private ApiTracker apiTracker;

    public static GsonOriginConvertFactory create(ApiTracker apiTracker) {
        // Complex map key serialization writes maps whose keys are not primitives as arrays of
        // key-value pairs instead of using the keys' toString.
        return create(new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create(), apiTracker);
    }

    public static GsonOriginConvertFactory create(Gson gson,
                                                  ApiTracker apiTracker) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonOriginConvertFactory(gson, apiTracker);
    }

    private GsonOriginConvertFactory(Gson gson, ApiTracker apiTracker) {
        this.gson = gson;
        this.apiTracker = apiTracker;
    }

    /**
     * Returns the first ModuleParam found, or null when the array is null or holds none. Only
     * method annotations are passed in, because ModuleParam targets methods.
     */
    private ModuleParam getModuleParam(Annotation[] annotations) {
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof ModuleParam) {
                    return (ModuleParam) annotation;
                }
            }
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] methodAnnotations, Retrofit retrofit) {
        ModuleParam moduleParam = getModuleParam(methodAnnotations);
        if (null != moduleParam) {
            String moduleName = moduleParam.moduleName();
            // ModuleParam defaults to "QA", so a bare @ModuleParam qualifies, while
            // @ModuleParam(moduleName = "NIMO_TAF") falls through to null.
            if (NetworkConstant.MODULE_QA.equals(moduleName) ||
                    NetworkConstant.MODULE_NIMO_COMMISSION.equals(moduleName)) {
                // The adapter is resolved once per service method, when Retrofit creates the
                // converter, not on every response.
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                return new GsonOriginResponseBodyConverter<>(gson, adapter, apiTracker);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        ModuleParam moduleParam = getModuleParam(methodAnnotations);
        if (null != moduleParam) {
            String moduleName = moduleParam.moduleName();
            // Uses the same module test as the response side, so each qualifying method gets both
            // converters.
            if (NetworkConstant.MODULE_QA.equals(moduleName) ||
                    NetworkConstant.MODULE_NIMO_COMMISSION.equals(moduleName)) {
                return new GsonOriginRequestBodyConverter<>(gson, apiTracker);
            } else {
                return null;
            }
        }
        return null;
    }
}
