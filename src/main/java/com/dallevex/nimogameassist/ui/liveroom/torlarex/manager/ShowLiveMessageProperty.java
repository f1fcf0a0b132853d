package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

/**
 * Keyed singleton holding show-mode live-message switch settings as a LivePublicMessageSwitch JSON
 * preference. getInstance returns the instance the Singleton helper caches for a key and creates
 * it through the private constructor when missing.
 */
public class ShowLiveMessageProperty extends LivePublicMessageProperty<LivePublicMessageSwitch> {

    public static String KEY = "GameFloatLiveMessageProperty";

    private static Singleton<ShowLiveMessageProperty, String> singleton = new Singleton<ShowLiveMessageProperty, String>() {
        @Override
        protected ShowLiveMessageProperty newInstance(String localKey) {
            return new ShowLiveMessageProperty(localKey);
        }
    };

    private String localKey = "";

    private ShowLiveMessageProperty(final String localKey) {
        super(localKey);
        this.localKey = localKey;
    }

    /**
     * Builds the JSON preference for the key; reads return null and writes are dropped until it
     * exists.
     */
    @Override
    public void init(String localKey) {
        this.jsonPreference = new JsonPreference(null, localKey, LivePublicMessageSwitch.class);
    }

    public static ShowLiveMessageProperty getInstance(String localKey) {
        return singleton.getInstance(localKey);
    }

}
