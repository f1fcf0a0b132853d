/*
 * Gives static access to the process-wide config manager, so callers never name its implementation
 * class.
 */
package com.dallevex.mtp.dynamicconfig;

import com.dallevex.mtp.dynamicconfig.api.IDynamicConfigManager;

import config2.DynamicConfigManagerImpl;

/**
 * The process's default config manager.
 */
public final class DynamicConfigManager {

    /**
     * Private, so the class is only used through its static method.
     */
    private DynamicConfigManager() {
    }

    public static IDynamicConfigManager getInstance() {
        return DynamicConfigManagerImpl.getDefault();
    }
}
