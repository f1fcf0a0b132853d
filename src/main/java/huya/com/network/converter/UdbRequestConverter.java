/*
 * Turns a request object into an OkHttp body for the UDB gateway. convert reads serverName and
 * functionName from the calling method's UdbParam annotation and fills shared fields of the
 * request by reflection from the TafConfig (header, protoInfo, deviceInfo, bizAppids). It replaces
 * password fields with their SHA1 digests, then wraps the object in a UniPacket and encodes it.
 * The request object itself is modified before being serialized.
 */
package huya.com.network.converter;

import android.text.TextUtils;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimo.utils.ReflectUtil;
import com.dallevex.nimo.utils.SHA1Util;
import com.calnorel.wup.udbgateway.CommRequestHeader;

import huya.com.network.ApiTracker;
import huya.com.network.TafConfig;
import huya.com.network.base.annotation.UdbParam;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UdbRequestConverter<T> extends RequestMonitorConverter<T> {

    private Annotation[] methodAnnotations;

    private TafConfig tafConfig;

    public UdbRequestConverter(Annotation[] methodAnnotations, TafConfig tafConfig, ApiTracker apiTracker) {
        super(apiTracker);
        this.methodAnnotations = methodAnnotations;
        this.tafConfig = tafConfig;
    }

    /**
     * Returns the first UdbParam among the method's annotations, or null when there is none or the
     * array itself is null.
     */
    private UdbParam getUdbParam() {
        UdbParam udbParam = null;
        if (methodAnnotations != null) {
            for (Annotation a : methodAnnotations) {
                if (a instanceof UdbParam) {
                    udbParam = (UdbParam) a;
                    break;
                }
            }
        }
        return udbParam;

    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // 1.设置头
        final UdbParam udbParam = getUdbParam();
        // Empty names are kept when the method has no UdbParam, so the packet is still built.
        String serverName = "";
        String functionName = "";
        if (udbParam != null) {
            serverName = udbParam.serverName();
            functionName = udbParam.functionName();
        }

        Field header = ReflectUtil.getField(value.getClass(), "header");
        if(header != null) {
            // The field's declared type decides which prebuilt header is injected: exactly
            // CommRequestHeader gets the common header, and any other type gets the regular
            // request header.
            if(header.getType() != null && header.getType() == CommRequestHeader.class){
                ReflectUtil.setFieldValue(value, header, tafConfig.getCommRequestHeader());
            }else {
                ReflectUtil.setFieldValue(value, header, tafConfig.getRequestHeader());
            }
        }

        Field protoInfo = ReflectUtil.getField(value.getClass(), "protoInfo");
        if (protoInfo != null) {
            ReflectUtil.setFieldValue(value, protoInfo, tafConfig.getProtoInfo());
        }

        Field deviceInfo = ReflectUtil.getField(value.getClass(), "deviceInfo");
        if (deviceInfo != null) {
            ReflectUtil.setFieldValue(value, deviceInfo, tafConfig.getDeviceInfo());
        }

        Field bizAppids = ReflectUtil.getField(value.getClass(), "bizAppids");
        if (bizAppids != null) {
            // Any request that declares bizAppids gets a new one-element list holding "20000",
            // replacing whatever the caller had set.
            ReflectUtil.setFieldValue(value, "bizAppids", new ArrayList<String>() {
                {
                    add("20000");
                }
            } );
        }

        Field password = ReflectUtil.getField(value.getClass(), "password");
        if(password != null) {
            // A null password is left alone but an empty one is still hashed; newPassword below is
            // hashed only when it is non-empty.
            String pwd = (String) ReflectUtil.getFiledValue(value, password);
            if(pwd != null) {
                ReflectUtil.setFieldValue(value, password, SHA1Util.SHA1(pwd));
            }
        }

        Field newPassword = ReflectUtil.getField(value.getClass(), "newPassword");
        if(newPassword != null) {
            String newPwd = (String) ReflectUtil.getFiledValue(value, newPassword);
            if(!TextUtils.isEmpty(newPwd)) {
                ReflectUtil.setFieldValue(value, newPassword, SHA1Util.SHA1(newPwd));
            }
        }

        // 2.组装请求包
        UniPacket packet = TafConfig.createUniPacket(serverName, functionName);
        // The same object is stored under two keys in the packet.
        packet.put("_wup_data", value);
        packet.put("tReq", value);

        // 3.转换body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-wup"), packet.encode());
        onRequestConvertSuccess(4, requestBody);
        return requestBody;
    }
}
