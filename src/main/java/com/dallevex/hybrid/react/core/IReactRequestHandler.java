package com.dallevex.hybrid.react.core;

import java.util.Map;

/**
 * Sends the JCE requests JS asks for, through the host app's network, and answers with the raw
 * response packet or an error.
 */
public interface IReactRequestHandler {

    interface JceCallback {
        void onError(JceError error);

        void onResponse(byte[] resData);
    }

    void jceRequest(Map<String, Object> extendMap, int index, JceCallback callback);
}
