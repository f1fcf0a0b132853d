/*
 * Reads the chosen live definition level from the store given by PrefStore.getDefault(App.get()),
 * through a singleton that is created on first use of its holder class.
 */
package com.dallevex.nimogameassist.rtmp.model;

import app.prefs.PrefStore;
import com.dallevex.nimogameassist.core.App;

public class LiveSettings {

    public static PrefStore getPreferences(){
        return PrefStore.getDefault(App.get());
    }

    private static class InstanceHolder {
        private static LiveSettings INSTANCE = new LiveSettings();
    }

    public static LiveSettings getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int getLiveDefinition(){
        return getPreferences().getInt("live_definition", 0);
    }

    private LiveSettings() {
    }

}
