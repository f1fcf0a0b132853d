/*
 * Holds one shared Gson configuration and hands out a single lazily built instance for JSON
 * conversion. The builder applies per-direction @Expose exclusion and writes Float and Double
 * values rounded to two decimals. gson(), getGson(), fromJson and toJson all go through the same
 * instance.
 */
package com.dallevex.nimogameassist.core.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GsonUtil {

    private static final GsonBuilder builder =
            new GsonBuilder()
                    .addSerializationExclusionStrategy(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            // A field is skipped only when it carries @Expose with serialize =
                            // false. Fields without the annotation stay included, unlike Gson's
                            // expose-only mode.
                            Expose annotationExclude = fieldAttributes.getAnnotation(Expose.class);
                            return annotationExclude != null && !annotationExclude.serialize();
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    })
                    .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            Expose annotationExclude = fieldAttributes.getAnnotation(Expose.class);
                            // Deserialization is handled separately from serialization, so a field
                            // can be written but not read, or the other way round.
                            return annotationExclude != null && !annotationExclude.deserialize();
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    })
                    .registerTypeAdapter(Float.class, new JsonSerializer<Float>() {
                        @Override
                        public JsonElement serialize(Float src, Type typeOfSrc, JsonSerializationContext context) {
                            // Float.toString gives the shortest decimal that reads back as this
                            // float, so 1.005f becomes 1.005 and rounds to 1.01, even though its
                            // binary value lies just below 1.005. A NaN or infinite value throws
                            // NumberFormatException, since neither has a BigDecimal form.
                            BigDecimal b = new BigDecimal(Float.toString(src));
                            BigDecimal bigDecimal = b.setScale(2, RoundingMode.HALF_UP);//保留2位小数点,四舍五入
                            // The number keeps exactly two decimals in the output, so 3.0 is
                            // written as 3.00.
                            return new JsonPrimitive(bigDecimal);
                        }
                    })
                    .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                        @Override
                        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                            // BigDecimal.valueOf also goes through Double.toString, so 2.675
                            // becomes 2.68 here even though its binary value lies below 2.675.
                            BigDecimal b = BigDecimal.valueOf(src);
                            BigDecimal bigDecimal = b.setScale(2, RoundingMode.HALF_UP);//保留2位小数点,四舍五入
                            return new JsonPrimitive(bigDecimal);
                        }
                    });

    /**
     * Built on the first gson() call rather than at class load, and then reused.
     */
    private static LazyValue<Gson, Void> gson = new LazyValue<Gson, Void>() {
        @Override
        protected Gson create(Void v) {
            return builder.create();
        }
    };

    private static LazyValue<Gson, Void> gsonNoEscape = new LazyValue<Gson, Void>() {
        @Override
        protected Gson create(Void v) {
            return builder.disableHtmlEscaping().create();
        }
    };

    public static Gson gson() {
        return gson.get(null);
    }

    /**
     * Synchronized on GsonUtil.class, so concurrent fromJson and toJson calls run one at a time.
     */
    public static synchronized <T> T fromJson(String json, Class<T> clz) {
        return gson().fromJson(json, clz);
    }

    public static synchronized <T> String toJson(T t) {
        return gson().toJson(t);
    }

    public static Gson getGson() {
        return gson();
    }
}
