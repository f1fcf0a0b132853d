package com.dallevex.nimogameassist.login.api;

/**
 * desc: UDB 登录状态监听
 */
public interface UdbLoginStateListener {

    /**
     * 登录异常
     * @param errorMsg
     */
    void onLoginStateException(String errorMsg);

}
