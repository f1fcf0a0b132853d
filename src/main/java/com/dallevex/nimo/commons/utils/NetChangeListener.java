package com.dallevex.nimo.commons.utils;

/**
 * Callback pair for network changes; connect passes an int network state.
 */
public interface NetChangeListener {
    /**
     * 网络连接改变时调用此方法
     *
     * @param netMobile 当前网络情况
     */
    void onNetConnected(int netMobile);

    //网络断开
    void onNetDisConnect();
}
