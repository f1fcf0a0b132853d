/*
 * Declares what an app can ask of its login session: change the user or app id, read dynamic and
 * per-key capability settings, report live-room joins and leaves, and query the device's codec,
 * HDR and AI enhancement support. The interface fixes no call order; implementing classes set
 * their own.
 */
package com.dallevex.sdk.newapi;

import com.dallevex.sdk.api.HYVideoEncConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * A user's login session with the media servers: identity, dynamic settings and the engine's
 * capability queries.
 */
public interface IUserLoginSession {
    void SetEnableAudioDecodedDataBack(boolean value);

    void changeAppIdTo(int appId, String appUa);

    /**
     * Reports through its boolean result whether the change to newUid took.
     */
    boolean changeUserLogin(long newUid, String newToken);

    int getAppId();

    boolean getCapacities(String key, boolean flag);

    String getDynamicConfig(String key);

    HYVideoEncConfig[] getEncConfigs(Map<String, String> extraVideoQuality);

    long getUid();

    boolean isUseHysdk();

    void onJoinLiveRoom(long anchorId);

    void onLeaveLiveRoom(long anchorId);

    LinkedList<String> queryAiImageEnhancementSuportFrameworkList();

    boolean queryAiImageEnhancementSupport(int level, int capabilities);

    HashMap<String, Boolean> queryAiImageEnhancementSupportMap(int level, int capabilities);

    int queryHDRSupport(int type);

    int queryHevcSupport(int type);

    void reportDownLoadMeasure(int bandwidth);

    void setLocalAnonymousUid(long anonymousUid);

    boolean setSessionConfig(int key, int val);

    void updatePvAbTestConfig(Map<String, String> config);
}
