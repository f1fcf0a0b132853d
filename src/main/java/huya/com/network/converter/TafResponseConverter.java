/*
 * Decodes a TAF response body into T. It creates a fresh instance of T's raw class and hands it to
 * UdbDataUtil, which decodes the bytes and exposes a status code. Any decoding failure is reported
 * to the tracker as taf_unpack_err and rethrown as TafException. A status outside the accepted set
 * also throws TafException. A null decoded payload is replaced by UdbDataUtil's empty data, with
 * its code field set to the status.
 */
package huya.com.network.converter;

import com.dallevex.nimo.utils.ReflectUtil;

import huya.com.network.ApiTracker;
import huya.com.network.UdbDataUtil;
import huya.com.network.exception.TafException;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class TafResponseConverter<T> extends ResponseMonitorConverter<T> {
    private final static String TAG = "TafResponseConverter";

    private Type type;

    public TafResponseConverter(Type type, ApiTracker apiTracker) {
        super(apiTracker);
        this.type = type;
    }

    private T processResponce(ResponseBody responseBody) {
        T targetModel = null;
        int currentCode = 0;
        UdbDataUtil udbDataUtil;
        try {
            Class clazz = ReflectUtil.getRawType(type);
            // newInstance needs an accessible no-argument constructor on T's class; if it fails,
            // the catch below handles it like any other decoding error.
            udbDataUtil = new UdbDataUtil(clazz.newInstance());
            targetModel = (T) udbDataUtil.getData(responseBody.bytes());
            currentCode = udbDataUtil.getRspStatus();
            onResponseConvertSuccess(3,String.valueOf(currentCode),responseBody);
        } catch (Exception e) {
            // currentCode is still 0 when the failure happens before the status is read, so the
            // TafException then carries 0.
            onResponseConvertFailed(3, "taf_unpack_err",e.getMessage(),responseBody);
            throw new TafException(e.getMessage(),currentCode);
        }
        // status codes other than these are errors
        if (currentCode != 0 && currentCode != 204 && currentCode != 302 && currentCode != 601 && currentCode !=604 && currentCode!=400)
            throw new TafException(currentCode);

        // For example, status 204 with no payload yields the empty data object with code set to
        // 204, instead of null.
        if (targetModel == null) {
            targetModel = (T)udbDataUtil.getEmptyData();
            // The empty data object must have a field named "code" for this reflective write.
            ReflectUtil.setFieldValue(targetModel, "code", currentCode);
        }

        return targetModel;
    }

    @Override
    public T convert(ResponseBody value) {
        onResponseConvertStart(3,value);
        return processResponce(value);
    }

}
