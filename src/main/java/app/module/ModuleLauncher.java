/*
 * Starts and stops ArkModule classes through ModuleManager and logs each module's simple name
 * first. start passes a new empty Bundle as the arguments, and each method returns ModuleManager's
 * boolean result unchanged.
 */
package app.module;

import android.os.Bundle;

import com.duowan.auk.module.ArkModule;

import app.log2.Logger2;

public class ModuleLauncher {

    public static boolean start(Class<? extends ArkModule> moduleClass) {
        return startWithBundle(moduleClass, new Bundle());
    }

    public static boolean startWithBundle(Class<? extends ArkModule> moduleClass, Bundle args) {
        Logger2.log(ModuleLauncher.class, "start module: %s", moduleClass.getSimpleName());
        return ModuleManager.start(moduleClass, args);
    }

    public static boolean stop(Class<? extends ArkModule> moduleClass) {
        Logger2.log(ModuleLauncher.class, "stop module: %s", moduleClass.getSimpleName());
        return ModuleManager.stop(moduleClass);
    }

}
