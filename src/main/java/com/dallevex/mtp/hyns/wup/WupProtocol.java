/*
 * Turns each method of an annotated interface into a WUP call over HTTP and reads its reply back.
 * getMethod builds a WupMethod for the given method and arguments, which fixes servant, function
 * and response keys from the annotations when it is made. readRequest then packs the arguments
 * into a UniPacket and wraps it in a POST NSRequest, and readResponse decodes the reply body into
 * one struct or a map of structs. The UrlGetter and OnWupCodeParse set on the protocol are shared
 * by all its methods and read at the time of each request or response.
 */
package com.dallevex.mtp.hyns.wup;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.DataListener;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSHttpProtocol;
import com.dallevex.mtp.hyns.NSMethod;
import com.dallevex.mtp.hyns.NSRequest;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSResponseContext;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Calls a WUP servant over HTTP. An interface names its servant with WupServant and each method its
 * function with WupFunc (the method name when it has none). The request struct goes into a UniPacket
 * under the key of its WupReq ("tReq" by default), the packet is posted to the url the UrlGetter
 * gives plus "/servant/function", and the reply is read from the keys of WupRsp ("tRsp" by
 * default). A non-zero code from the server fails the call with a WupError, unless OnWupCodeParse
 * accepts it.
 */
public class WupProtocol extends NSHttpProtocol {

    /**
     * Tag under which readResponse logs read failures.
     */
    private static final String TAG = "NetService-WupProtocol";

    /**
     * The key for every argument that has no WupReq.
     */
    public static final String DEFAULT_REQUEST_KEY = "tReq";
    public static final String DEFAULT_RESPONSE_KEY = "tRsp";
    public static final String CONTENT_TYPE = "application/multipart-formdata; charset=UTF-8";

    /**
     * Volatile so a getter set on one thread is seen by requests built on another; readRequest
     * copies it to a local before its null check, so a concurrent set can't null it between check
     * and use.
     */
    private volatile UrlGetter mUrlGetter;
    /**
     * Read the same way in readResponse; while it is null, every non-zero code fails the call.
     */
    private volatile OnWupCodeParse mOnWupCodeParse;

    public interface UrlGetter {
        String getUrl(String servantName, String funcName);
    }

    public interface OnWupCodeParse {
        boolean isReturnOnResponse(String servantName, String funcName, int code);
    }

    public void setUrlGetter(UrlGetter urlGetter) {
        mUrlGetter = urlGetter;
    }

    public void setOnWupCodeParse(OnWupCodeParse onWupCodeParse) {
        mOnWupCodeParse = onWupCodeParse;
    }

    @Override
    public boolean accept(Class<?> clazz) {
        // Any interface is accepted; one with no servant for a method fails only later, when that
        // method's WupMethod is built.
        return clazz.isInterface();
    }

    @Override
    public <T> NSMethod getMethod(Class<T> clazz, Object trunk, Method method, Object[] args) {
        // A new WupMethod each time, so the request cached in one belongs to this call's arguments
        // only.
        return new WupMethod(this, clazz, trunk, method, args);
    }

    public static class WupMethod extends NSMethod implements WupFuncApi {

        private final WupProtocol mProtocol;
        private final String mServantName;
        private final String mFuncName;
        private final String[] mResponseKeys;
        private final Class<?>[] mResponseClasses;
        private NSRequest mRequest;

        public WupMethod(WupProtocol protocol, Class<?> clazz, Object trunk, Method method, Object[] args) {
            super(clazz, trunk, method, args);
            mProtocol = protocol;
            WupFunc func = method.getAnnotation(WupFunc.class);
            WupServant servant = clazz.getAnnotation(WupServant.class);
            // The method's WupFunc servant wins over the interface's WupServant; with neither, or
            // both empty, construction throws. E.g. WupServant("a") with WupFunc(servant = "b")
            // calls servant b.
            String servantName = func != null && !func.servant().isEmpty() ? func.servant()
                    : servant != null ? servant.value() : "";
            if (servantName.isEmpty()) {
                throw new IllegalArgumentException("no servant for " + clazz.getName() + "#" + method.getName());
            }
            mServantName = servantName;
            // An empty WupFunc value falls back to the Java method name.
            mFuncName = func != null && !func.value().isEmpty() ? func.value() : method.getName();
            WupRsp rsp = method.getAnnotation(WupRsp.class);
            if (rsp != null) {
                mResponseKeys = rsp.keys();
                mResponseClasses = rsp.classes();
            } else {
                // Without WupRsp the single key tRsp is read as the method's result data class.
                mResponseKeys = new String[]{DEFAULT_RESPONSE_KEY};
                mResponseClasses = new Class<?>[]{getResultDataClass()};
            }
        }

        @Override
        public String getServantName() {
            return mServantName;
        }

        @Override
        public String getFuncName() {
            return mFuncName;
        }

        @Override
        public Object getIdentifier() {
            // Used in failure messages, e.g. "a#getInfo".
            return String.format("%s#%s", mServantName, mFuncName);
        }

        /**
         * Each argument goes under the key of its WupReq; one without goes under "tReq".
         */
        Map<String, Object> getRequestParams() {
            Map<String, Object> params = new HashMap<>();
            Annotation[][] annotations = mMethod.getParameterAnnotations();
            for (int i = 0; i < mArgs.length; i++) {
                String key = DEFAULT_REQUEST_KEY;
                // The last WupReq on a parameter wins.
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof WupReq) {
                        key = ((WupReq) annotation).value();
                    }
                }
                // Null arguments are left out of the packet; two arguments under the same key keep
                // the later one.
                if (mArgs[i] != null) {
                    params.put(key, mArgs[i]);
                }
            }
            return params;
        }

        /**
         * Synchronized and cached: the url, path and packet, with its request id, are made on the
         * first call only, so repeat reads return the same request and a UrlGetter set later
         * doesn't change it.
         */
        @Override
        public synchronized NSRequest readRequest() {
            if (mRequest == null) {
                // The url stays empty when no UrlGetter is set yet.
                String url = "";
                UrlGetter urlGetter = mProtocol.mUrlGetter;
                if (urlGetter != null) {
                    url = urlGetter.getUrl(mServantName, mFuncName);
                }
                final UniPacket packet = WupHelper.createRequestPacket(mServantName, mFuncName, getRequestParams());
                mRequest = NSRequest.newBuilder()
                        .url(url)
                        .path(String.format("/%s/%s", mServantName, mFuncName))
                        .contentType(CONTENT_TYPE)
                        .method(NSRequest.METHOD_POST)
                        .paramEncode(new NSRequest.OnParamEncode() {
                            @Override
                            public byte[] onEncode() {
                                // Encoding waits until the request body is asked for, and runs
                                // again each time it is asked.
                                return packet.encode();
                            }
                        })
                        .build();
            }
            return mRequest;
        }

        @Override
        public NSResponse<?> readResponse(NSResponseContext context, DataListener listener) throws NSException {
            try {
                UniPacket uniPacket = new UniPacket();
                uniPacket.useVersion3();
                // The body must be a version 3 packet like the ones readRequest sends.
                uniPacket.decode(context.httpResponse.body);
                // The code lives under the empty key; a missing or non-number value reads as 0, so
                // a reply without one counts as success.
                int code = WupHelper.getCode(uniPacket, "");
                // Read before the code check so a WupError can carry the response struct the
                // server sent alongside a failure code.
                Object data = readData(uniPacket);
                OnWupCodeParse onWupCodeParse = mProtocol.mOnWupCodeParse;
                // The hook is asked for every code, zero included; returning true lets a non-zero
                // code through as a normal response.
                boolean returnOnResponse = onWupCodeParse != null
                        && onWupCodeParse.isReturnOnResponse(mServantName, mFuncName, code);
                if (code != 0 && !returnOnResponse) {
                    throw new WupError("server return code:" + code + " when executing function:" + mFuncName,
                            null, code, mFuncName, data instanceof JceStruct ? (JceStruct) data : null, false);
                }
                // The server code fills both the code and the wupCode of the response.
                return new NSResponse<>(data, context.httpResponse, code, code);
            } catch (WupError e) {
                // Wrapped so callers get an NSException; WupParser.findWupError and
                // ExceptionUnwrapper walk the cause chain back to the WupError and its code. E.g.
                // code 3 from S#f fails as "wup error S#f code 3".
                throw new NSException("wup error " + mServantName + "#" + mFuncName + " code " + e.mCode, e);
            } catch (RuntimeException e) {
                // Any other runtime failure, such as a struct class WupHelper can't instantiate,
                // is logged and wrapped.
                MTPApi.LOGGER.error(TAG, e);
                throw new NSException("read response failed: " + getIdentifier(), e);
            }
        }

        /**
         * The struct under the first response key; with several keys, a map of each key to its struct.
         */
        private Object readData(UniPacket uniPacket) {
            // A single key returns its struct unwrapped, or null when the reply lacks it.
            if (mResponseKeys.length == 1) {
                return WupHelper.getResponse(uniPacket, mResponseKeys[0], mResponseClasses[0]);
            }
            Map<String, Object> data = new HashMap<>();
            // Stops at the shorter array, so keys without a class are left out of the map; e.g.
            // keys {"a","b"} with classes {A.class} give a map holding only "a".
            for (int i = 0; i < mResponseKeys.length && i < mResponseClasses.length; i++) {
                data.put(mResponseKeys[i], WupHelper.getResponse(uniPacket, mResponseKeys[i], mResponseClasses[i]));
            }
            return data;
        }
    }
}
