/*
 * Plugs JCE bodies into Retrofit: for any request or response type assignable to JceStruct it
 * returns a UdbRequestConverter built from the method annotations or a JceResponseConverter built
 * from the target type. For every other type it returns null, which tells Retrofit to ask the next
 * registered factory.
 */
package com.dallevex.nimogameassist.core.http.converter;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.ReflectionUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JceConverterFactory extends Converter.Factory {

    public static JceConverterFactory create() {
        return new JceConverterFactory();
    }

    /**
     * Used by both directions, so a type must pass this same reflective check for either converter
     * to be chosen.
     */
    private boolean isAssignableFromJceStruct(Type type) {
        return ReflectionUtils.isAssignableFromType(type, JceStruct.class);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        LogUtils.i("---dev---requestBodyConverter1");
        if (!isAssignableFromJceStruct(type)) {
            return null;
        }
        return new UdbRequestConverter<>(methodAnnotations);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (!isAssignableFromJceStruct(type)) {
            return null;
        }
        return new JceResponseConverter<>(type);
    }

}
