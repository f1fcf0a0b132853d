/*
 * Supplies Retrofit with Gson-based body converters, but only for service methods tagged with a
 * ModuleParam whose moduleName is in a fixed list. For any other method both factory methods
 * return null, which tells Retrofit to try the next registered converter factory. Response
 * converters also receive the module name, and it decides how the response envelope is checked.
 */
package com.dallevex.nimogameassist.core.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonOriginConvertFactory extends Converter.Factory {
    /**
     * Every converter this factory creates shares this instance. It is set once and is never null,
     * because the constructor rejects null.
     */
    private final Gson gson;

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonOriginConvertFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonOriginConvertFactory create(Gson gson) {
        return new GsonOriginConvertFactory(gson);
    }

    private GsonOriginConvertFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Only the method annotations are searched, and the first ModuleParam found wins.
        // SAIL_SEARCH is accepted here, but the response converter has no branch for it, so those
        // bodies are parsed without any code check.
        ModuleParam annotationsNickNameRequire = getModuleParam(annotations);
        if (annotationsNickNameRequire != null) {
            String moduleName  = annotationsNickNameRequire.moduleName();
            if ("YJ".equals(moduleName)||
                    "CUSTOMER".equals(moduleName)||
                    "SAIL_SEARCH".equals(moduleName)||
                    "COMMON".equals(moduleName)||
                    "OLD_DECODE".equals(moduleName)) {
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                return new GsonOriginResponseBodyConverter<>(gson,adapter,moduleName);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Unlike the response side, SAIL_SEARCH is not in this list, so its request bodies fall
        // through to other factories. Parameter annotations are ignored.
        ModuleParam requestNicknameHeader =
                getModuleParam(methodAnnotations);
        LogUtils.i("---lzh---requestBodyConverter2");
        if (requestNicknameHeader != null) {
            String moduleName  = requestNicknameHeader.moduleName();
            if ("YJ".equals(moduleName)||
                    "CUSTOMER".equals(moduleName)||
                    "COMMON".equals(moduleName)||
                    "OLD_DECODE".equals(moduleName)) {
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                return new GsonRequestBodyConverter<>(gson,adapter);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the first ModuleParam in the array, or null when the array is null or holds none.
     */
    private ModuleParam getModuleParam(Annotation[] requestNicknameHeader){
        if (requestNicknameHeader!=null) {
            for (Annotation item:requestNicknameHeader) {
                if (item instanceof ModuleParam) {
                    return (ModuleParam) item;
                }
            }
            return null;
        } else {
            return null;
        }
    }
}
