/*
 * Converts a raw response body into the JceStruct subclass Retrofit asked for, and turns error
 * codes into exceptions instead of returning data. UdbDataUtil decodes the bytes into a wrapper
 * that carries the decoded object, a response kind (TAF or UDB) and a status. The decoded object's
 * "header" field is checked first, then the wrapper status. Only a response that passes both
 * checks is returned.
 */
package com.dallevex.nimogameassist.core.http.converter;

import android.text.TextUtils;

import app.mrc.MrcResultCode;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.http.exception.UdbException;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.ResponseHeader;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbDataUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommResponseHeader;
import com.dallevex.nimogameassist.core.util.ReflectionUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JceResponseConverter<T> implements Converter<ResponseBody, T> {

    private Type type;

    public JceResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // A fresh instance of the raw class is handed to UdbDataUtil as the template that the
        // bytes are decoded into, so the target type needs an accessible no-arg constructor.
        Class rawClass = ReflectionUtils.toRawClass(type);
        UdbDataUtil dataUtil = null;
        try {
            dataUtil = new UdbDataUtil(rawClass.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        UdbDataUtil.ResponseWrapper wrapper = dataUtil.parse(responseBody.bytes());

        Object data = wrapper.getData();
        // The header check only runs when the target class declares a field named "header";
        // classes without one skip straight to the TAF status check.
        Field field = ReflectionUtils.findField(rawClass, "header");


        if (field != null) {
            // A CommResponseHeader with a nonzero returnCode raises a UdbException only when the
            // wrapper was decoded as TAF; the wrapper kind is switched to UDB just before
            // throwing.
            if (field != null && field.getType() != null && field.getType() == CommResponseHeader.class) {
                CommResponseHeader commResponseHeader = (CommResponseHeader) ReflectionUtils.readField(data, field);
                if (commResponseHeader.returnCode != 0) {
                    if (wrapper.getType() == UdbDataUtil.RespType.TAF.ordinal()) {
                        //替换具体得响应格式
                        wrapper.setType(UdbDataUtil.RespType.UDB.ordinal());
                        throw new UdbException(commResponseHeader.message, commResponseHeader.returnCode);
                    }
                }
            } else {
                // Any other "header" field type is cast to ResponseHeader, and a nonzero
                // returnCode throws only for UDB responses. The description is used as the message
                // when it is non-empty, otherwise the message field.
                ResponseHeader responseHeader = (ResponseHeader) ReflectionUtils.readField(data, field);
                if (responseHeader.returnCode != 0) {
                    if (wrapper.getType() == UdbDataUtil.RespType.UDB.ordinal()) {
                        if (TextUtils.isEmpty(responseHeader.description)) {
                            throw new UdbException(responseHeader.message, responseHeader.returnCode);
                        } else {
                            throw new UdbException(responseHeader.description, responseHeader.returnCode);

                        }
                    }
                }
            }
        }

        // TAF statuses 0, 400 and 401 fall through and return the data; any other TAF status, for
        // example 500, ends in a TafException.
        if (wrapper.getType() == UdbDataUtil.RespType.TAF.ordinal() && wrapper.getStatus() != 0 && wrapper.getStatus() != 400 && wrapper.getStatus() != 401) {
            LogUtils.i("---dev---Taf Return mRspStatus:" + wrapper.getStatus());
            String sMessage = null;
            Object dataObject = wrapper.data;

            try {
                // The message is read reflectively from the decoded object's sMessage field. If
                // that read throws, the name of the matching MrcResultCode is used instead.
                sMessage = (String) ReflectionUtils.getFieldValue(dataObject, "sMessage");
            } catch (Exception e) {
                sMessage = MrcResultCode.fromCode(wrapper.getStatus()).toString();
            }
            // For these three result codes the decoded data is passed into the exception, so
            // catchers can read the payload; every other status carries only message and code.
            if (wrapper.getStatus() == MrcResultCode.kMRC_AUTH_FORBID.getCode()
                    || wrapper.getStatus() == MrcResultCode.kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH.getCode()
                    || wrapper.getStatus() == MrcResultCode.kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH.getCode()) {
                throw new TafException(data, sMessage, wrapper.getStatus());
            } else {
                throw new TafException(sMessage, wrapper.getStatus());
            }
        }

        return (T) data;
    }

}
