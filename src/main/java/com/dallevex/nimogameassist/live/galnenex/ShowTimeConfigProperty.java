/*
 * Holds the streamer's chosen live category as a ConfigModel and derives the room's orientation
 * and video/voice type from it. The model is cached in memory and persisted as JSON in
 * preferences. getConfigModel loads lazily from preferences. init pushes the loaded model into
 * RoomModeManager. saveConfigInfo caches a changed model, reapplies the room mode and writes the
 * JSON back.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;

import app.prefs.PrefHelper;

/**
 * 开播设置Model
 */

public class ShowTimeConfigProperty {
    private static final String NAME = "ShowTimeConfigProperty";
    private static final String KEY = "ShowTimeConfigProperty_key";

    private ConfigModel mConfigModel;
    private int mLiveType = 0;

    public static final int CLASS_ID_LIVESHOW = 185;
    public static final int CLASS_ID_OUTDOORS = 208;
    private static final int CLASS_ID_LANTAREN = 420;

    public static class ConfigModel {

        private GameListSettingRsp.GameList gameList;

        private LiveConfigProperties.LabelData liveConfig;

        public ConfigModel() {
            gameList = new GameListSettingRsp.GameList();
        }

        public GameListSettingRsp.GameList getGameList() {
            return gameList;
        }

        public LiveConfigProperties.LabelData getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(LiveConfigProperties.LabelData liveConfig) {
            this.liveConfig = liveConfig;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (!(o instanceof ConfigModel)) {
                return false;
            }
            ConfigModel c = (ConfigModel) o;
            // Two models are equal only when both have a liveConfig with the same game ID. A model
            // without liveConfig equals nothing, not even itself, so saveConfigInfo always stores
            // such a model.
            if (liveConfig != null && c.liveConfig != null && liveConfig.getGameId() == c.liveConfig.getGameId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes by the game ID cast to int, matching equals. Without a liveConfig it falls
            // back to the identity hash.
            if (liveConfig != null) {
                return (int) liveConfig.getGameId();
            }
            return super.hashCode();
        }
    }

    private static final class SingletonHolder {
        /**
         * Created when getInstance first loads the holder class; JVM class initialization
         * guarantees a single instance.
         */
        private static ShowTimeConfigProperty INSTANCE = new ShowTimeConfigProperty();
    }

    public static ShowTimeConfigProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ShowTimeConfigProperty() {

    }

    public ConfigModel getConfigModel() {
        if (mConfigModel != null) {
            return mConfigModel;
        }
        String config = PrefHelper.readString(NAME, KEY, "");
        if (TextUtils.isEmpty(config)) {
            mConfigModel = new ConfigModel();
        } else {
            // The stored JSON is parsed only on the first call. Later calls return the cached
            // object even if preferences change.
            mConfigModel = GsonUtil.getGson().fromJson(config, ConfigModel.class);
        }
        return mConfigModel;
    }

    public void init() {
        changeRoomMode(getConfigModel());
    }

    public void saveConfigInfo(ConfigModel configModel) {
        if (configModel == null) {
            return;
        }

        // Skips the mode change and the write when the game ID matches the cached model, e.g.
        // saving game 185 over 185 does nothing.
        if (mConfigModel != null && mConfigModel.equals(configModel)) {
            return;
        }

        this.mConfigModel = configModel;

        changeRoomMode(configModel);

        PrefHelper.writeString(NAME, KEY, GsonUtil.getGson().toJson(configModel));
    }

    private void saveLivePermissionType(int type, int liveType) {
    }

    private void changeRoomMode(ConfigModel configModel) {
        // Defaults to portrait video. Game 208 switches orientation to landscape, and game 420
        // switches type to voice room. Any other ID, or a missing liveConfig, keeps both defaults.
        RoomModeConst.RoomShowMode roomShowMode = RoomModeConst.RoomShowMode.PORTRAIT;
        RoomModeConst.RoomTypeMode roomTypeMode = RoomModeConst.RoomTypeMode.VIDEO_ROOM;
        if (configModel.getLiveConfig() != null) {
            if (configModel.getLiveConfig().getGameId() == CLASS_ID_OUTDOORS) {
                roomShowMode = RoomModeConst.RoomShowMode.LANDSCAPE;
            } else if (configModel.getLiveConfig().getGameId() == CLASS_ID_LANTAREN) {
                roomTypeMode = RoomModeConst.RoomTypeMode.VOICE_ROOM;
            }
        }
        RoomModeManager.getInstance().setShowMode(roomShowMode);
        RoomModeManager.getInstance().setTypeMode(roomTypeMode);
    }
}
