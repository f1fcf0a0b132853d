/*
 * Retrofit converter factory that chooses converters from the ModuleParam annotation on a service
 * method. Request bodies are serialized to JSON by GsonRequestBodyConverter when moduleName is
 * empty, CUSTOMER, COMMON or OLD_DECODE. Responses are handled by ProtocolResponseBodyConverter
 * for those names and also SAIL_SEARCH. With no annotation, or with any other name, each method
 * returns null, which tells Retrofit to ask the next registered factory. Every converter built
 * here shares the one Gson given at creation.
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

public class GsonConverterFactory2 extends Converter.Factory {

    private final Gson gson;

    /**
     * Private, so instances come only from create or createDefault, and create rejects a null
     * Gson.
     */
    private GsonConverterFactory2(Gson gson) {
        this.gson = gson;
    }

    /**
     * 创建converter2对象
     *
     * @return
     */
    public static GsonConverterFactory2 createDefault() {
        return create(new Gson());
    }

    /**
     * 创建converter2对象
     *
     * @param gson 需要传入gson
     * @return
     */
    public static GsonConverterFactory2 create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory2(gson);
    }

    /**
     * 查找ModuleParam注解，没有则返回null
     *
     * @param type
     * @return
     */
    private ModuleParam findModuleParam(Annotation[] type) {
        // Returns the first ModuleParam found; a null array or an array without one gives null.
        ModuleParam moduleParam = null;
        if (type != null) {
            for (Annotation annotation : type) {
                if (annotation instanceof ModuleParam) {
                    moduleParam = (ModuleParam) annotation;
                    break;
                }
            }
        }
        return moduleParam;
    }

    /**
     * 构建解析 代理对象,判断注解逻辑入口
     *
     * @param type
     * @param parameterAnnotations
     * @param methodAnnotations
     * @param retrofit
     * @return 如果指定Moduleparam注解，则可以进行对应的代码解析，否则return null
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only method annotations are searched, so ModuleParam must sit on the service method
        // rather than on the body parameter.
        ModuleParam moduleParam = findModuleParam(methodAnnotations);
        LogUtils.i("---xyz---requestBodyConverter2");
        if(moduleParam!=null){
            String moduleName = moduleParam.moduleName();
            //如果module name为空、CUSTOMER、COMMON或OLD_DECODE，则使用json解析请求参数
            if("".equals(moduleName) || "CUSTOMER".equals(moduleName) || "COMMON".equals(moduleName)||"OLD_DECODE".equals(moduleName)){
                // The adapter for the parameter's declared type is looked up through the shared
                // Gson.
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                return new GsonRequestBodyConverter<>(gson, adapter);
            }
        }
        return null;
    }

    /**
     * 构建解析 代理对象,判断注解逻辑入口
     *
     * @param type
     * @param annotations
     * @param retrofit
     * @return
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        ProtocolResponseBodyConverter<?> converter = null;
        ModuleParam moduleParam = findModuleParam(annotations);
        if (moduleParam != null) {
            String moduleName = moduleParam.moduleName();
            // SAIL_SEARCH is accepted only for responses; ProtocolResponseBodyConverter has no
            // branch for it, so those bodies are read with no status check.
            if("".equals(moduleName) || "CUSTOMER".equals(moduleName) || "SAIL_SEARCH".equals(moduleName) || "COMMON".equals(moduleName)||"OLD_DECODE".equals(moduleName)){
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                converter = new ProtocolResponseBodyConverter<>(gson, adapter, moduleName);
            }
        }
        return converter;
    }
}
