/*
 * Encodes a JCE request object into a TAF UniPacket request body. convert reads the server and
 * function names from the method's @UdbParam, using empty strings when it is absent. If the
 * object's "user" field is null, it fills that field with the id from tafConfig through
 * reflection. The object is then packed under "tReq", encoded and wrapped with MEDIA_TYPE, and the
 * result is reported to the success hook.
 */
package huya.com.network.converter;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimo.utils.ReflectUtil;

import huya.com.network.ApiTracker;
import huya.com.network.TafConfig;
import huya.com.network.base.annotation.UdbParam;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TafRequestConverter<T> extends RequestMonitorConverter<T> {
    private final static String TAG = "TafRequestConverter";

    private final static MediaType MEDIA_TYPE =
            MediaType.parse("application/multipart-formdata; charset=UTF-8");

    /**
     * These are the service method's annotations, searched on every convert call rather than once
     * in the constructor.
     */
    private Annotation[] methodAnnotations;
    private TafConfig tafConfig;

    public TafRequestConverter(Annotation[] methodAnnotations, TafConfig tafConfig,ApiTracker apiTracker) {
        super(apiTracker);
        this.methodAnnotations = methodAnnotations;
        this.tafConfig = tafConfig;
    }

    private UdbParam getUdbParam() {
        if (methodAnnotations != null) {
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof UdbParam) {
                    // The first @UdbParam found is used.
                    return (UdbParam) annotation;
                }
            }
        }
        return null;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        UdbParam udbParam = getUdbParam();

        String serverName = "";
        String functionName ="";

        if (udbParam != null) {
            serverName = udbParam.serverName();
            functionName = udbParam.functionName();
        }

        // The field is read and written by name through reflection, so the request class needs a
        // field called "user". A value that is already set is left unchanged.
        Object user = ReflectUtil.getFiledValue(value, "user");
        if (user == null) {
            ReflectUtil.setFieldValue(value, "user", tafConfig.getUserId());
        }

        UniPacket send = TafConfig.createUniPacket(serverName, functionName);
        // The request object travels in the packet under the key "tReq".
        send.put("tReq", value);
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, send.encode());
        onRequestConvertSuccess(3,requestBody);
        return requestBody;
    }
}
