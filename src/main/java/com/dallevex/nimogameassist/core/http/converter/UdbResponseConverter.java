/*
 * Decodes a binary response body into T through UdbDataUtil and turns error codes in it into
 * exceptions. The target class is created with its no-argument constructor and serves as the
 * template for decoding. The decoded object's "header" field, read by reflection, is checked
 * first, then the TAF status reported by the decoder. A response that passes both checks is
 * returned.
 */
package com.dallevex.nimogameassist.core.http.converter;

import android.text.TextUtils;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.http.exception.UdbException;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.ResponseHeader;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbDataUtil;
import com.dallevex.nimogameassist.core.udb.jce.CommResponseHeader;
import com.dallevex.nimo.utils.ReflectUtil;
import huya.com.network.api.NimoRspCode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class UdbResponseConverter<T> implements Converter<ResponseBody, T> {

    /**
     * The declared return type of the service method. Its raw class must have a no-argument
     * constructor.
     */
    private Type type;

    public UdbResponseConverter(Type type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        Class<?> clz = ReflectUtil.getRawType(type);
        UdbDataUtil<T> udbDataUtil = null;
        try {
            udbDataUtil = new UdbDataUtil<T>((T) clz.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        UdbDataUtil.ResponseDate response = udbDataUtil.getData(value.bytes());
        T t = (T) response.getmResp();
        Field header = ReflectUtil.getField(clz, "header");
        if (header != null) {
            // A CommResponseHeader only counts as an error when the decoder reported a TAF
            // response. The response type is switched to UDB before the exception is thrown.
            if (header.getType() != null && header.getType() == CommResponseHeader.class) {
                CommResponseHeader commResponseHeader = (CommResponseHeader) ReflectUtil.getFiledValue(t, header);
                if (commResponseHeader.returnCode != 0
                        && response.getRespType() == UdbDataUtil.RespType.TAF.ordinal()) {
                    response.setRespType(UdbDataUtil.RespType.UDB.ordinal());
                    throw new UdbException(commResponseHeader.message, commResponseHeader.returnCode);
                }
            } else {
                // Any other header field is read as a ResponseHeader, whose non-zero returnCode
                // counts only for UDB responses. description is preferred over message; for
                // example, an empty description with message "expired" gives
                // UdbException("expired", returnCode).
                ResponseHeader responseHeader = (ResponseHeader) ReflectUtil.getFiledValue(t, header);
                if (responseHeader.returnCode != 0 && response.getRespType() == UdbDataUtil.RespType.UDB.ordinal()) {
                    if (TextUtils.isEmpty(responseHeader.description)) {
                        throw new UdbException(responseHeader.message, responseHeader.returnCode);
                    } else {
                        throw new UdbException(responseHeader.description, responseHeader.returnCode);
                    }
                }
            }
        }
        // TAF status 0 means success. Statuses 400 and 401 are also let through, and the decoded
        // object is returned.
        if (response.getRespType() == UdbDataUtil.RespType.TAF.ordinal() && response.getTafRspStatus() != 0) {
            if (response.getTafRspStatus() != 400 && response.getTafRspStatus() != 401) {
                LogUtils.i("---lzh---Taf Return mRspStatus:" + response.getTafRspStatus());
                Object tmp = response.mResp;
                String sMessage;
                // If the sMessage field cannot be read, the message falls back to the NimoRspCode
                // name for the status.
                try {
                    sMessage = (String) (ReflectUtil.getFiledValue(tmp, "sMessage"));
                } catch (Exception e) {
                    sMessage = NimoRspCode.convert(response.getTafRspStatus()).toString();
                }
                // These three statuses also pass the decoded object along inside the TafException.
                // Other statuses carry only the message and code.
                if (response.getTafRspStatus() == NimoRspCode.kMRC_AUTH_FORBID.value() ||
                        response.getTafRspStatus() == NimoRspCode.kMRC_ANCHOR_PK_TO_ANCHOR_FLEE_PUNISH.value() ||
                        response.getTafRspStatus() == NimoRspCode.kMRC_ANCHOR_PK_FROM_ANCHOR_FLEE_PUNISH.value()
                        ) {
                    throw new TafException(t, sMessage, response.getTafRspStatus());
                }
                throw new TafException(sMessage, response.getTafRspStatus());
            }
        }
        return t;
    }

}
