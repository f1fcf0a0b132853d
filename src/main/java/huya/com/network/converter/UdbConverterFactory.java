/*
 * Retrofit converter factory that supplies UdbRequestConverter and UdbResponseConverter for any
 * body or return type that ReflectUtil matches to JceStruct. Unlike TafConverterFactory, it reads
 * no method annotations to decide this and does not accept TafNoReturnRsp. For any other type it
 * returns null, so Retrofit asks the next registered factory. Every converter it builds shares the
 * same tafConfig and apiTracker.
 */
package huya.com.network.converter;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.utils.ReflectUtil;

import huya.com.network.ApiTracker;
import huya.com.network.TafConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class UdbConverterFactory extends Converter.Factory{

    private TafConfig tafConfig;
    private ApiTracker apiTracker;

    public static UdbConverterFactory create(TafConfig tafConfig, ApiTracker apiTracker){
        return new UdbConverterFactory(tafConfig,apiTracker);
    }

    private UdbConverterFactory(TafConfig tafConfig, ApiTracker apiTracker) {
        this.tafConfig = tafConfig;
        this.apiTracker = apiTracker;
    }

    private boolean isAssignableFromJceStruct(Type type){
        return ReflectUtil.isAssignableFrom(type, JceStruct.class);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (isAssignableFromJceStruct(type)){
            // The request converter receives the method annotations, while the response converter
            // on the other side receives the target type.
            return new UdbRequestConverter(methodAnnotations,tafConfig,apiTracker);
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (isAssignableFromJceStruct(type)){
            return new UdbResponseConverter(type,apiTracker);
        }
        return null;
    }
}
