/*
 * Keyed singleton holding the game-app live-message switch settings as a LivePublicMessageSwitch
 * JSON preference under the given key. getInstance returns the instance that the Singleton helper
 * keeps for that key, creating it through the private constructor the first time.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

public class GameAppLiveMessageProperty extends LivePublicMessageProperty<LivePublicMessageSwitch> {
    public static String KEY = "GameAppLiveMessageProperty";

    private static Singleton<GameAppLiveMessageProperty, String> singleton = new Singleton<GameAppLiveMessageProperty, String>() {
        @Override
        protected GameAppLiveMessageProperty newInstance(String localKey) {
            return new GameAppLiveMessageProperty(localKey);
        }
    };

    private String localKey = "";

    private GameAppLiveMessageProperty(final String localKey) {
        super(localKey);
        this.localKey = localKey;
    }

    /**
     * Until this runs, jsonPreference is null and the inherited getModel returns null while save
     * and update do nothing.
     */
    @Override
    public void init(String localKey) {
        this.jsonPreference = new JsonPreference(null, localKey, LivePublicMessageSwitch.class);
    }

    public static GameAppLiveMessageProperty getInstance(String localKey) {
        return singleton.getInstance(localKey);
    }
}
