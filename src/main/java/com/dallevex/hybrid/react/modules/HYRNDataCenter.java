/*
 * Native module exposed to JavaScript as HYDataCenter that sends a JCE request through the app's
 * request handler and settles the promise from the reply. The request map is converted from the
 * JavaScript object and passed on read-only. The reply bytes are decoded as a UniPacket to read
 * its result code and are returned to JavaScript as Base64 text. A non-zero code or a failed code
 * read rejects the promise. Handler errors reject with the error's code and message.
 */
package com.dallevex.hybrid.react.modules;

import dimens.Base64Util;

import com.duowan.jce.wup.UniPacket;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IReactRequestHandler;
import com.dallevex.hybrid.react.core.JceError;
import com.dallevex.hybrid.react.utils.ReactConvertUtil;
import com.dallevex.mtp.hyns.wup.WupHelper;

import java.util.Collections;
import java.util.Map;

public final class HYRNDataCenter extends ReactContextBaseJavaModule {

    private static final String TAG = "HYRNDataCenter";

    public HYRNDataCenter(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "HYDataCenter";
    }

    @ReactMethod
    public void sendRequest(ReadableMap reqBody, Integer uri, final Promise promise) {
        Map<String,Object> params = ReactConvertUtil.toMap(reqBody);
        // A null conversion result is passed on as null rather than as an empty map.
        HYReact.getReactRequestHandler().jceRequest(params==null?null: Collections.unmodifiableMap(params), uri, new IReactRequestHandler.JceCallback() {
            @Override
            public void onError(JceError error) {
                ReactLog.debug(TAG, "sendRequest onError");
                if (promise != null && error != null) {
                    // The numeric code becomes the rejection code string; for example, code 500 is
                    // rejected as "500".
                    promise.reject(Integer.toString(error.getCode()), error.getMessage());
                }
            }

            @Override
            public void onResponse(byte[] resData) {
                ReactLog.debug(TAG, "sendRequest onResponse");
                UniPacket resp = new UniPacket();
                resp.decode(resData);
                // Encoded before the code check, so both resolve and reject carry the full reply
                // as Base64 text.
                String data = Base64Util.encode(resData);
                // With a null promise the reply is still decoded and encoded, but no result is
                // reported.
                if (promise != null) {
                    int errCode = 0;

                    try {
                        errCode = WupHelper.getCode(resp, "");
                    } catch (Exception e) {
                        // A failed code read goes through the same onError path and rejects with
                        // code "-1" and the message given here.
                        onError(new JceError(-1,"WupUtil.getCode failed",e));
                        return ;
                    }

                    if (errCode != 0) { // 仅仅最底层的resCode不为0时算作request报错
                        promise.reject(Integer.toString(errCode), data);
                    } else {
                        promise.resolve(data);
                    }
                }
            }
        });
    }
}
