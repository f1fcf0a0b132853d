package com.dallevex.nimo.commons.views.widget;

/**
 * desc : 刷新结束监听
 */
public interface OnRefreshEndListener {
    /**
     * 刷新结束
     */
    void onRefreshEnd();
}
