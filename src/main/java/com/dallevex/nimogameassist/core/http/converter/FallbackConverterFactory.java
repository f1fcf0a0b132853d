package com.dallevex.nimogameassist.core.http.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Takes every type that the factories before it declined: bodies are written as JSON and replies
 * read by GsonResponseBodyConverter. It accepts everything, so it must be added last.
 */
public class FallbackConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static FallbackConverterFactory create() {
        return new FallbackConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(type);
    }
}
