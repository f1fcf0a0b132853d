/*
 * Base for the live-message switch properties, where get, save and update all go through the
 * jsonPreference field that subclasses build in init. Each one is a no-op while that field is
 * null, and getModel then returns null.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.base.BaseProperty;

public abstract class LivePublicMessageProperty<T extends ILivePublicMessageSwitchData> extends BaseProperty<T> {

    public LivePublicMessageProperty(String localKey) {
        super(localKey);
    }

    @Override
    public T getModel() {
        if (jsonPreference != null) {
            return jsonPreference.get();
        }
        return null;
    }

    @Override
    public void saveModel(T newModel) {
        if (jsonPreference != null) {
            jsonPreference.set(newModel);
        }
    }

    @Override
    public void updateModel(T newModel) {
        if (jsonPreference != null) {
            jsonPreference.update(newModel);
        }
    }
}
