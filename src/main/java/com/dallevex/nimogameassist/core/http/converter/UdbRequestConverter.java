/*
 * Encodes a request object as a binary application/x-wup body. convert fills the header,
 * protoInfo, deviceInfo and bizAppids fields by reflection wherever the object's class declares
 * them. It encrypts password and newPassword in place, then wraps the object in a UniPacket built
 * from the server and function names in the method's UdbParam. The request object is changed as a
 * side effect, so after the call its password fields hold encrypted values.
 */
package com.dallevex.nimogameassist.core.http.converter;

import android.text.TextUtils;

import welnorex.RequestHeaders;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.dallevex.nimogameassist.core.util.PasswordEncryptor;
import com.dallevex.nimogameassist.core.util.ReflectionUtils;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class UdbRequestConverter<T> implements Converter<T, RequestBody> {

    /**
     * These are the method annotations passed in at construction; each convert call searches them
     * for UdbParam.
     */
    private Annotation[] annotations;

    public UdbRequestConverter(Annotation[] annotations) {
        this.annotations = annotations;
    }

    /**
     * 查找UdbParam注解
     *
     * @return
     */
    private UdbParam findUdbParam() {
        UdbParam udbParam = null;
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof UdbParam) {
                    udbParam = (UdbParam) annotation;
                    break;
                }
            }
        }
        return udbParam;
    }

    @Override
    public RequestBody convert(T t) throws IOException {
        LogUtils.i("---xyz---convert");
        UdbParam udbParam = findUdbParam();
        String serverName = "";
        String functionName = "";
        // Without UdbParam both names stay empty strings, and they are still passed to
        // createUniPacket.
        if (udbParam != null) {
            serverName = udbParam.serverName();
            functionName = udbParam.functionName();
        }

        // Each field is set only when findField locates it on the object's class, so a request
        // type takes part simply by declaring the field.
        Field field = ReflectionUtils.findField(t.getClass(), "header");
        if (field != null) {
            // The udbgatewayserveruid server gets the common header; every other server, including
            // an empty name, gets the regular header.
            if (!TextUtils.isEmpty(serverName) && "udbgatewayserveruid".equals(serverName)) {
                ReflectionUtils.writeField(t, field, RequestHeaders.getCommRequestHeader());
            } else {
                ReflectionUtils.writeField(t, field, RequestHeaders.getRequestHeader());
            }
        }

        Field protoInfoField = ReflectionUtils.findField(t.getClass(), "protoInfo");
        if (protoInfoField != null) {
            ReflectionUtils.writeField(t, protoInfoField, RequestHeaders.getProtoInfo());
        }

        Field deviceInfo = ReflectionUtils.findField(t.getClass(), "deviceInfo");
        if (deviceInfo != null) {
            ReflectionUtils.writeField(t, deviceInfo, RequestHeaders.getDeviceInfo());
        }

        //处理 appid
        Field bizApplistField = ReflectionUtils.findField(t.getClass(), "bizAppids");
        if (bizApplistField != null) {
            //bizapp list
            ArrayList<String> list = new ArrayList<String>() {{
                // The list has a single entry: the third-party login biz app id from the current
                // UDB login info.
                add(NLoginApi.getUdbLoginInfo().mThirdLoginBizAppId);

            }};
            ReflectionUtils.setFieldValue(t, "bizAppids", list);
        }

        //处理 密码
        Field password = ReflectionUtils.findField(t.getClass(), "password");
        if (password != null) {
            Object passwordValue = ReflectionUtils.readField(t, password);
            // A null password is left as it is. Otherwise the plain text is overwritten with the
            // PasswordEncryptor output, so the object no longer holds it after convert.
            if (passwordValue != null) {
                ReflectionUtils.writeField(t, password, PasswordEncryptor.encrypt(passwordValue.toString()));
            }
        }

        Field newPasswordField = ReflectionUtils.findField(t.getClass(), "newPassword");
        if (newPasswordField != null) {
            Object newPasswordObj = ReflectionUtils.readField(t, newPasswordField);
            // newPassword gets the same in-place encryption, skipped when it is null.
            if(newPasswordObj!=null){
                ReflectionUtils.writeField(t, newPasswordField, PasswordEncryptor.encrypt(newPasswordObj.toString()));
            }
        }

        UniPacket uniPacket = RequestHeaders.createUniPacket(serverName, functionName);
        // The request is stored under two names, the empty name and tReq, before the packet is
        // encoded.
        uniPacket.put("", t);
        uniPacket.put("tReq", t);


        return RequestBody.create(MediaType.parse("application/x-wup"),
                uniPacket.encode());
    }

}
