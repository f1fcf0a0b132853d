/*
 * Retrofit converter factory that supplies TAF request and response converters, but only for
 * service methods annotated with @ModuleParam whose moduleName is "NIMO_TAF". The body or return
 * type must also be one that ReflectUtil matches to JceStruct or TafNoReturnRsp. For any other
 * method it returns null, so Retrofit moves on to the next registered factory. The tafConfig and
 * apiTracker given to create are shared by every converter it builds. The request converter
 * receives the method's annotations so it can read its own parameters. The response side logs the
 * @GET or @POST path before building its converter.
 */
package huya.com.network.converter;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.utils.ReflectUtil;

import huya.com.network.ApiTracker;
import huya.com.network.TafConfig;
import huya.com.network.base.annotation.ModuleParam;
import huya.com.network.base.response.TafNoReturnRsp;
import huya.com.network.log.NetworkLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 使用Taf协议
 * 本Converter 针对OkHttp Retrofit
 * 相关注解一并使用
 *
 */

public class TafConverterFactory extends Converter.Factory{

    private final static String TAG = "TafConverterFactory";

    private TafConfig tafConfig;
    private ApiTracker apiTracker;

    /**
     * The constructor is private, so instances are made only through this method.
     */
    public static TafConverterFactory create(TafConfig tafConfig, ApiTracker apiTracker) {
        return new TafConverterFactory(tafConfig,apiTracker);
    }

    private TafConverterFactory(TafConfig tafConfig, ApiTracker apiTracker) {
        this.tafConfig = tafConfig;
        this.apiTracker = apiTracker;
    }

    /**
     * 获取 自定义 注解 @ModuleParam
     */
    private ModuleParam getModuleParam(Annotation[] methodAnnotations) {
        // The first @ModuleParam found wins. A null annotation array, or one with no such
        // annotation, gives null, and the caller then declines the method.
        if (methodAnnotations != null) {
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof ModuleParam) {
                    return (ModuleParam) annotation;
                }
            }
        }
        return null;
    }

    private String getRequestUrl(Annotation[] methodAnnotations) {
        if (methodAnnotations != null) {
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof GET) {
                    return ((GET) annotation).value();
                } else if (annotation instanceof POST) {
                    return ((POST) annotation).value();
                }
            }
        }
        return "";
    }

    private boolean isAssignableFromJceStruct(Type type){
        return ReflectUtil.isAssignableFrom(type, JceStruct.class) || ReflectUtil.isAssignableFrom(type, TafNoReturnRsp.class);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        ModuleParam moduleParam = getModuleParam(methodAnnotations);
        // The constant is compared first, so a null moduleName is simply a mismatch.
        if (moduleParam != null && "NIMO_TAF".equals(moduleParam.moduleName())) {
            if (isAssignableFromJceStruct(type)) {
                // The method annotations are passed on so the converter can read @UdbParam from
                // them at conversion time.
                return new TafRequestConverter(methodAnnotations, tafConfig, apiTracker);
            }
        }
        // Returning null tells Retrofit this factory does not handle the method.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] methodAnnotations, Retrofit retrofit) {
        ModuleParam moduleParam = getModuleParam(methodAnnotations);
        if (moduleParam != null && "NIMO_TAF".equals(moduleParam.moduleName())) {
            if (isAssignableFromJceStruct(type)) {
                NetworkLog.d(TAG,"current request url:%s",getRequestUrl(methodAnnotations));
                return new TafResponseConverter(type, apiTracker);
            }
        }
        return null;
    }
}
