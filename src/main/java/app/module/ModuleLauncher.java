package app.module;

import android.os.Bundle;

import com.duowan.ark.module.ArkModule;

import logging.TagLogger;

public class ModuleLauncher {

    public static boolean start(Class<? extends ArkModule> moduleClass) {
        // Even with no arguments an empty Bundle is passed, so ModuleManager never gets null from
        // this path.
        return startWithBundle(moduleClass, new Bundle());
    }

    public static boolean startWithBundle(Class<? extends ArkModule> moduleClass, Bundle args) {
        // Logs the simple class name, then returns ModuleManager's result unchanged.
        TagLogger.log(ModuleLauncher.class, "start module: %s", moduleClass.getSimpleName());
        return ModuleManager.start(moduleClass, args);
    }

    public static boolean stop(Class<? extends ArkModule> moduleClass) {
        TagLogger.log(ModuleLauncher.class, "stop module: %s", moduleClass.getSimpleName());
        return ModuleManager.stop(moduleClass);
    }

}
