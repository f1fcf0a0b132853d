/*
 * Keyed singleton holding the game float-window live-message switch settings as a
 * LivePublicMessageSwitch JSON preference. getInstance reuses the instance the Singleton helper
 * keeps for the key and builds one only for a new key.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

public class GameFloatLiveMessageProperty extends LivePublicMessageProperty<LivePublicMessageSwitch> {

    public static String KEY = "GameFloatLiveMessageProperty";

    private static Singleton<GameFloatLiveMessageProperty, String> singleton = new Singleton<GameFloatLiveMessageProperty, String>() {
        @Override
        protected GameFloatLiveMessageProperty newInstance(String localKey) {
            return new GameFloatLiveMessageProperty(localKey);
        }
    };

    private String localKey = "";

    private GameFloatLiveMessageProperty(final String localKey) {
        super(localKey);
        this.localKey = localKey;
    }

    /**
     * Builds the preference for this key; the inherited model methods have no effect while it has
     * not been built.
     */
    @Override
    public void init(String localKey) {
        this.jsonPreference = new JsonPreference(null, localKey, LivePublicMessageSwitch.class);
    }

    public static GameFloatLiveMessageProperty getInstance(String localKey) {
        return singleton.getInstance(localKey);
    }
}
