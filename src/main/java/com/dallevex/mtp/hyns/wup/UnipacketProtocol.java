/*
 * Turns a call on an accepted interface into an HTTP POST of the UniPacket passed as its first
 * argument. getMethod wraps each call in an UnipacketMethod holding the protocol's current
 * UrlGetter; readRequest builds the request once from the packet's servant and function, and
 * readResponse decodes the reply body into a fresh version-3 packet along with its code.
 */
package com.dallevex.mtp.hyns.wup;

import com.dallevex.mtp.data.DataListener;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSHttpProtocol;
import com.dallevex.mtp.hyns.NSMethod;
import com.dallevex.mtp.hyns.NSRequest;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSResponseContext;
import com.duowan.jce.wup.UniPacket;

import java.lang.reflect.Method;

/**
 * Posts a UniPacket the caller built (the first argument) and hands back the reply packet as it is;
 * servant and function come from the packet. The caller reads the codes itself.
 */
public class UnipacketProtocol extends NSHttpProtocol {

    /**
     * volatile so setUrlGetter on one thread is seen by getMethod on another; each method keeps
     * the getter it was made with, so a later set does not reach it.
     */
    private volatile UrlGetter mUrlGetter;

    public interface UrlGetter {
        String getUrl(String servantName, String funcName);
    }

    public void setUrlGetter(UrlGetter urlGetter) {
        mUrlGetter = urlGetter;
    }

    @Override
    public boolean accept(Class<?> clazz) {
        return clazz.isInterface();
    }

    @Override
    public <T> NSMethod getMethod(Class<T> clazz, Object trunk, Method method, Object[] args) {
        return new UnipacketMethod(mUrlGetter, clazz, trunk, method, args);
    }

    public static class UnipacketMethod extends NSMethod implements WupFuncApi {

        private final UniPacket mRequestPacket;
        private final UrlGetter mUrlGetter;
        private NSRequest mRequest;

        UnipacketMethod(UrlGetter urlGetter, Class<?> clazz, Object trunk, Method method, Object[] args) {
            super(clazz, trunk, method, args);
            // mArgs comes from the superclass; a call with no arguments, or whose first argument
            // is not a UniPacket, fails here before any request is built.
            if (mArgs.length == 0 || !(mArgs[0] instanceof UniPacket)) {
                throw new IllegalArgumentException("first param must be UniPacket.");
            }
            mUrlGetter = urlGetter;
            mRequestPacket = (UniPacket) mArgs[0];
        }

        @Override
        public String getServantName() {
            return mRequestPacket.getServantName();
        }

        @Override
        public String getFuncName() {
            return mRequestPacket.getFuncName();
        }

        @Override
        public Object getIdentifier() {
            // Servant S and function f give "S#f".
            return String.format("%s#%s", getServantName(), getFuncName());
        }

        @Override
        public synchronized NSRequest readRequest() {
            // Built on the first call and cached, so later calls return the same request;
            // synchronized so two threads can't both build it.
            if (mRequest == null) {
                // Without a UrlGetter the url is empty.
                String url = mUrlGetter != null ? mUrlGetter.getUrl(getServantName(), getFuncName()) : "";
                mRequest = NSRequest.newBuilder()
                        .url(url)
                        .path(String.format("/%s/%s", getServantName(), getFuncName()))
                        .contentType(WupProtocol.CONTENT_TYPE)
                        .method(NSRequest.METHOD_POST)
                        .paramEncode(new NSRequest.OnParamEncode() {
                            @Override
                            public byte[] onEncode() {
                                // Encoding is left to this callback, so the packet is encoded when
                                // the body is asked for, not when the request is built.
                                return mRequestPacket.encode();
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
                // Set before decode so the reply is read as version 3.
                uniPacket.useVersion3();
                uniPacket.decode(context.httpResponse.body);
                int code = WupHelper.getCode(uniPacket, "");
                // The code from WupHelper.getCode is passed as both codes of the response.
                return new NSResponse<>(uniPacket, context.httpResponse, code, code);
            } catch (RuntimeException e) {
                // A RuntimeException from decoding is wrapped with the call's identifier.
                throw new NSException("read response failed: " + getIdentifier(), e);
            }
        }
    }
}
