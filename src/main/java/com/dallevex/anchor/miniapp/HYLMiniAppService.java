/*
 * Gives static access to two process-wide singletons: the mini app component that handles setup
 * and teardown, and the resource manager. Each holder class is loaded, and its object built, only
 * when its getter is first called, so the two are created independently and without explicit
 * locking.
 */
package com.dallevex.anchor.miniapp;

import androidx.annotation.NonNull;

import com.dallevex.anchor.miniapp.resource.HyExtResourceManagerImpl;
import com.dallevex.anchor.miniapp.resource.IResourceManager;

/**
 * 第三方小应用服务类
 */
public class HYLMiniAppService {

    /**
     * 私有化构造方法
     */
    private HYLMiniAppService() {
    }

    /**
     * 获得第三方小应用，执行者组件
     * 如初始化，反初始化动作
     *
     * @return IHYLMiniAppComponent
     */
    @NonNull
    public static IHYLMiniAppComponent getMiniApp() {
        return Holder.INSTANCE;
    }

    /**
     * 获得资源管理模块
     *
     * @return IResourceManager
     */
    @NonNull
    public static IResourceManager getResourceManager() {
        return ResourceManager.INSTANCE;
    }

    /**
     * 静态内部类实现单例
     */
    private static class Holder {
        private static final IHYLMiniAppComponent INSTANCE = new HYLMiniAppComponent();
    }

    private static class ResourceManager {
        /**
         * Held as the concrete type but handed out through the IResourceManager return type of
         * getResourceManager.
         */
        private static final HyExtResourceManagerImpl INSTANCE = new HyExtResourceManagerImpl();
    }

}
