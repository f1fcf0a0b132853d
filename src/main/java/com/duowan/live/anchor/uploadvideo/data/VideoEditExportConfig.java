/*
 * Keeps per-user "new" markers for each NewFlag value in the login Config store. Each key is built
 * as new_flag + the enum's key string + uid + a -1 or -2 build suffix, the same layout
 * VideoEditConfig.newFlag uses. A flag that has never been set reads as true, and setNewFlag
 * writes asynchronously.
 */
package com.duowan.live.anchor.uploadvideo.data;

import com.duowan.auk.ArkValue;
import com.duowan.auk.NoProguard;
import com.duowan.auk.util.Config;
import com.dallevex.component.login.api.LoginApi;

public class VideoEditExportConfig {

    private static Config config() {
        return LoginApi.config();
    }

    public enum NewFlag implements NoProguard {
        My_Video("My_Video");
        private String key;

        NewFlag(String key) {
            this.key = key;
        }
    }

    private static String KEY_NEW_FLAG = "new_flag";

    public static boolean newFlag(NewFlag flag) {
        return config().getBoolean((KEY_NEW_FLAG + flag.key + LoginApi.getUid()) + (ArkValue.debuggable() ? "-1" : "-2"), true);
    }

    public static void setNewFlag(NewFlag flag, boolean value) {
        config().setBooleanAsync((KEY_NEW_FLAG + flag.key + LoginApi.getUid()) + (ArkValue.debuggable() ? "-1" : "-2"), value);
    }


}
