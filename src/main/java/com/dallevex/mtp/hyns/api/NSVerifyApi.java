package com.dallevex.mtp.hyns.api;

/**
 * Verifies the user's token on the long links (after login and after each reconnect) and takes it
 * back on logout.
 */
public interface NSVerifyApi {

    /**
     * The outcome of a verify: success and the server's message.
     */
    interface VerifyBizListener {
        void onResult(boolean isSuc, String errMsg);
    }

    /**
     * The outcome of a verify with the server's error code.
     */
    interface VerifyBizListenerV2 {
        void onResult(boolean isSuc, int errCode, String errMsg);
    }

    void verifyTokenIfNeed(VerifyBizListener callback);

    void verifyTokenV2(VerifyBizListenerV2 callback);

    void unVerifyTokenIfNeed(VerifyBizListener callback);
}
