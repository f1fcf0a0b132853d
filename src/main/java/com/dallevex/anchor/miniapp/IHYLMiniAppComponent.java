/*
 * Declares the operations the mini app component exposes to callers: setup and teardown against a
 * FragmentManager, showing the list panel, and handing out the panel and pop-up managers.
 */
package com.dallevex.anchor.miniapp;

import android.app.FragmentManager;

import com.dallevex.anchor.miniapp.view.HYLMiniAppPanelManager;
import com.dallevex.anchor.miniapp.view.HYLMiniAppPopManager;

/**
 * 总执行者接口
 * 对外执行操作接口
 */
public interface IHYLMiniAppComponent {
    /**
     * 初始化
     *
     * @param fm 首页FragmentManager
     */
    void init(FragmentManager fm);

    void showMiniAppListPanel(FragmentManager fm);

    /**
     * 反初始化
     */
    void unInit();

    HYLMiniAppPanelManager getMiniAppPanelManager();

    HYLMiniAppPopManager getMiniAppPopManager();
}
