/*
 * Callbacks the app module supplies to this code. They include a canUseRN flag, logout with a tips
 * message, and a set of start methods that each take the Activity to launch from. There are also
 * dynamic-config lookups by key, where the integer form takes a caller-supplied default. The
 * interface holds declarations only, and @Keep keeps it from being shrunk.
 */
package com.dallevex.nimogameassist.app.api;

import android.app.Activity;

import androidx.annotation.Keep;

@Keep
public interface AppApi {
    boolean canUseRN();
    void logout(String tips);
    void startForbiddenActivity(Activity activity, int forbiddenType);
    void startImageProfileActivity(Activity activity);
    void startMyBagActivity(Activity activity);
    void startLevelActivity(Activity activity, boolean isStreamer);
    void startClaritySettingActivity(Activity activity);
    void startStreamerLanguageActivity(Activity activity);
    void startPermissionActivity(Activity activity);

    /**
     * @param anchorUid 主播uid
     */
    void startRecruitListActivity(Activity activity, int anchorUid);

    void startAnchorAnnouncementActivity(Activity activity);

    void startGalneNexActivity(Activity activity);

    void startMyVideoActivity(Activity activity);

    /**
     * 获取动态配置的数据
     *
     * @param key 配置的key
     */
    String getDynamicString(String key);

    int getDynamicInteger(String key, int defaultValue);
}
