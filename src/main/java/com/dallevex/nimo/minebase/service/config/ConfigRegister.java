/*
 * Maps remote config keys to the classes their JSON values are parsed into. A static block fills
 * the map once, and SwitchManager reads it to choose which keys to parse and which default beans
 * it may build.
 */
package com.dallevex.nimo.minebase.service.config;

import com.dallevex.nimo.minebase.bean.config.PostVideoConfig;

import java.util.HashMap;

public class ConfigRegister {

    public static HashMap<String, Class> mConfig2Map = new HashMap<>();

    static {
        register(ConfigConstant.POST_VIDEO_SWITCH, PostVideoConfig.class);
    }

    /**
     * Does nothing itself, but calling it loads the class, which runs the static registration
     * block first.
     */
    public static void init() {
    }

    public static boolean isClassExist(Class cls) {
        return mConfig2Map.containsValue(cls);
    }

    /**
     * A second registration under the same key is ignored, so the first class registered for a key
     * wins.
     */
    private static void register(String configName, Class cls) {
        if (!mConfig2Map.containsKey(configName)) {
            mConfig2Map.put(configName, cls);
        }
    }

}
