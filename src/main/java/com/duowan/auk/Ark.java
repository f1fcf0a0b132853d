package com.duowan.auk;

import com.duowan.auk.module.ArkModule;
import com.duowan.auk.util.L;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app's modules: startModule creates a module of the class (once) and starts it.
 */
public final class Ark {

    private static final String TAG = "Ark";
    private static final Map<Class<? extends ArkModule>, ArkModule> sModules =
            new HashMap<Class<? extends ArkModule>, ArkModule>();

    private Ark() {
    }

    /** Starts a module of the class; false where it was started before or can't be created. */
    public static synchronized boolean startModule(Class<? extends ArkModule> moduleClass) {
        if (sModules.containsKey(moduleClass)) {
            return false;
        }
        ArkModule module;
        try {
            module = moduleClass.newInstance();
        } catch (Exception e) {
            L.error("start module " + moduleClass.getName() + " failed", e);
            return false;
        }
        sModules.put(moduleClass, module);
        module.onStart();
        return true;
    }
}
