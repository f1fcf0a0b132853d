/*
 * Singleton built lazily through a holder class that exposes the saved live definition from
 * SharedConfig under key live_definition.
 */
package com.dallevex.nimogameassist.rtmp.model;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

/**
 * 直播数据持久化类
 *
 */

public class LivingData {

    public static LivingData getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static LivingData instance = new LivingData();
    }

    private LivingData() {
    }

    public int getDefinition() {
        // Falls back to DEFINITION_HIGH, which is 0, when nothing is stored.
        return config().getInt("live_definition", LiveDefine.DEFAULT_DEFINITION);
    }

    public void setDefinition(int definition) {
    }

    /**
     * Looks up SharedConfig for the App context on each call.
     */
    public static SharedConfig config() {
        return SharedConfig.getInstance(App.get( ));
    }
}
