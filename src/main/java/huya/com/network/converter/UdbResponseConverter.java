/*
 * Decodes a UDB gateway response into the target type and turns a nonzero return code in its
 * header into a UdbException. The raw class of the declared type is instantiated and handed to
 * UdbDataUtil, which decodes the body bytes; the result's header field is then checked by
 * reflection. Every failure, from decoding or from the header check, is reported to the monitor
 * and rethrown as a UdbException.
 */
package huya.com.network.converter;

import android.text.TextUtils;

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ReflectUtil;
import com.calnorel.wup.udbgateway.CommResponseHeader;
import com.calnorel.wup.udbgateway.ResponseHeader;

import huya.com.network.ApiTracker;
import huya.com.network.UdbDataUtil;
import huya.com.network.exception.UdbException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Description:UDB回调解析类
 */
public class UdbResponseConverter<T> extends ResponseMonitorConverter<T> {


    private Type type;
    public UdbResponseConverter(Type mediaType, ApiTracker apiTracker) {
        super(apiTracker);
        this.type = mediaType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        onResponseConvertStart(4, value);
        T data;
        try{
            // The raw class needs an accessible no-argument constructor; otherwise newInstance
            // throws and the catch below reports code -1.
            Class cls = ReflectUtil.getRawType(type);
            UdbDataUtil udb = new UdbDataUtil(cls.newInstance());

            data = (T) udb.getData(value.bytes());

            // A header of any other type, or a null header value, is not inspected and the decoded
            // data is returned as is.
            Field header = ReflectUtil.getField(cls, "header");
            if (header != null) {
                if (header.getType() == ResponseHeader.class) {
                    ResponseHeader responseHeader = (ResponseHeader) ReflectUtil.getFiledValue(data, header);
                    if (responseHeader != null) {
                        if (responseHeader.returnCode != 0) {
                            // Code 1014 with both texts present uses message; otherwise
                            // description is used unless it is empty. Example: code 1014 with
                            // description "x" and message "y" gives "y"; code 5 with the same
                            // texts gives "x".
                            if (responseHeader.returnCode == 1014 &&
                                    !CommonUtil.isEmpty(responseHeader.description) &&
                                    !CommonUtil.isEmpty(responseHeader.message)) {
                                throw new UdbException(responseHeader.message, responseHeader.returnCode);
                            }

                            if (TextUtils.isEmpty(responseHeader.description)) {
                                throw new UdbException(responseHeader.message, responseHeader.returnCode);
                            } else {
                                throw new UdbException(responseHeader.description, responseHeader.returnCode);
                            }
                        }
                    }
                } else if (header.getType() == CommResponseHeader.class) {
                    CommResponseHeader commResponseHeader = (CommResponseHeader)ReflectUtil.getFiledValue(data, header);
                    if(commResponseHeader != null){
                        if (commResponseHeader.returnCode != 0) {
                            throw new UdbException(commResponseHeader.message, commResponseHeader.returnCode);
                        }
                    }
                }
            }
        }catch (Exception e){
            // UdbExceptions thrown above keep their return code; any other exception is reported
            // and rethrown with code -1.
            int code = -1;
            if(e instanceof UdbException){
                code = ((UdbException) e).code;
            }
            onResponseConvertFailed(4, String.valueOf(code), e.getMessage(), value);
            throw new UdbException(e.getMessage(), code);
        }
        onResponseConvertSuccess(4, "udb_success", value);
        return data;
    }
}
