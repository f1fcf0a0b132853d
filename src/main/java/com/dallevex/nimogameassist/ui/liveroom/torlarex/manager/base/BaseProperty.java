/*
 * Holds one model in a JsonPreference that each subclass creates in init. The constructor calls
 * init, so it runs before subclass field initializers. Until jsonPreference is set, getModel
 * returns null and save and update do nothing.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.base;

import com.dallevex.nimogameassist.udb.property.JsonPreference;

public abstract class BaseProperty<T extends IPropertyData> {

    protected JsonPreference<T> jsonPreference;

    public BaseProperty(String key) {
        init(key);
    }

    public abstract void init(String key);

    public T getModel() {
        if (null != jsonPreference) {
            return jsonPreference.get();
        }
        return null;
    }

    public void saveModel(T model) {
        if (null != jsonPreference) {
            jsonPreference.set(model);
        }
    }

    public void updateModel(T model) {
        if (null != jsonPreference) {
            jsonPreference.update(model);
        }
    }
}
