/*
 * Owns the panel and popup managers of the mini-app feature. init creates both and starts the
 * popup manager, showMiniAppListPanel opens the list dialog through the panel manager, and unInit
 * tears both down and resets shared singletons. Calls must follow the order init, then any shows,
 * then unInit.
 */
package com.dallevex.anchor.miniapp;

import android.app.FragmentManager;

import com.dallevex.anchor.miniapp.business.HYLExtManager;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.anchor.miniapp.view.HYLMiniAppPanelManager;
import com.dallevex.anchor.miniapp.view.HYLMiniAppPopManager;

/**
 * 小程序组件入口，负责管理小程序面板和气泡面板
 *
 */

public class HYLMiniAppComponent implements IHYLMiniAppComponent {
    private HYLMiniAppPanelManager mPanelManager;
    private HYLMiniAppPopManager mPopUpManager;

    /**
     * 获得小程序面板
     */
    @Override
    public HYLMiniAppPanelManager getMiniAppPanelManager() {
        return mPanelManager;
    }

    /**
     * 获得小程序的气泡面板
     */
    @Override
    public HYLMiniAppPopManager getMiniAppPopManager() {
        return mPopUpManager;
    }

    /**
     * 组件初始化
     */
    @Override
    public void init(FragmentManager fragmentManager) {
        HYLExtLogger.info(this, "init");
        this.mPanelManager = new HYLMiniAppPanelManager();
        this.mPopUpManager= new HYLMiniAppPopManager(fragmentManager);
        this.mPopUpManager.onCreate();
    }

    @Override
    public void showMiniAppListPanel(FragmentManager fragmentManager) {
        // Before init or after unInit the manager is null and the request is ignored.
        if (mPanelManager != null) {
            mPanelManager.openHyExtListDialog(fragmentManager);
        }
    }


    /**
     * 组件反初始化
     */
    @Override
    public void unInit() {
        HYLExtLogger.info(this, "uninit");
        // Expects init to have run, since both managers are dereferenced without checks; nulling
        // them afterwards turns later show calls into no-ops.
        this.mPopUpManager.onDestroy();
        this.mPanelManager.onDestroy();
        this.mPopUpManager = null;
        this.mPanelManager = null;
        HYLExtManager.get().reset();
        HYLExtStore.getInstance().onDestory();
    }
}
