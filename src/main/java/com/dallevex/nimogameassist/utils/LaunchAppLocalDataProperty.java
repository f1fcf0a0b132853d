/*
 * Stores the launch data list as JSON through a JsonPreference created with the name
 * "LaunchAppLocalDataProperty". getInstance hands out one shared instance, which reads the stored
 * list back through get and replaces it through set. Each save is also logged.
 */
package com.dallevex.nimogameassist.utils;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.dallevex.nimogameassist.bean.live.LaunchAppDataList;
import com.dallevex.nimogameassist.core.util.Singleton;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

public class LaunchAppLocalDataProperty {
    private static Singleton<LaunchAppLocalDataProperty, Void> singleton = new Singleton<LaunchAppLocalDataProperty, Void>() {

        @Override
        protected LaunchAppLocalDataProperty newInstance(Void aVoid) {
            return new LaunchAppLocalDataProperty();
        }
    };

    public static LaunchAppLocalDataProperty getInstance() {
        // Singleton builds the instance on the first call through newInstance; its Void argument
        // is not used, so null is passed.
        return singleton.getInstance(null);
    }

    private JsonPreference<LaunchAppDataList> launchAppDataJson;

    public LaunchAppLocalDataProperty() {
        launchAppDataJson = new JsonPreference<>(null, "LaunchAppLocalDataProperty", LaunchAppDataList.class);
    }

    public LaunchAppDataList getLaunchAppDataList() {
        if (launchAppDataJson != null) {
            return launchAppDataJson.get();
        }
        return null;
    }

    public void saveLaunchAppDataList(LaunchAppDataList launchAppDataList) {
        if (launchAppDataJson != null) {
            launchAppDataJson.set(launchAppDataList);
            // Serialises the whole list with Gson on every save just for this debug line.
            LogUtils.d("devuser saveLaunchAppDataList content : " + new Gson().toJson(launchAppDataList));
        }
    }
}
