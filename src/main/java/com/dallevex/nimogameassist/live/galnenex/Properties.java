/*
 * Holds process-wide live room state in static Property holders, together with integer codes for
 * business type and live label. Two gift filter settings are persisted as JSON preferences.
 * getLiveLable derives a label from businessType and the room orientation reported by
 * RoomModeManager.
 */
package com.dallevex.nimogameassist.live.galnenex;

import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.core.util.Property;
import com.dallevex.nimogameassist.live.galnenex.data.GameRecommendSettingData;
import com.dallevex.nimogameassist.live.galnenex.data.GiftFilterSetting;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.property.JsonPreference;

public class Properties {

    public static final Property<Boolean> startOverlayActivytyFailed = new Property<>(false, null);

    public static final Property<Long> roomId = new Property<Long>(0L, null);

    public static final Property<Long> roomType = new Property<Long>(0L, null);

    public static final Property<String> roomLcid = new Property<String>("", null);

    public static final Property<String> md5 = new Property<>("", null);

    public static final Property<Integer> hideMsgNumber = new Property<>(0, null);

    //1 鹅游 2 秀场
    public static final int GAME_BUSINESS_TYPE = 1;

    public static final int SHOW_BUSINESS_TYPE = 2;

    /**
     * Defaults to the game business type, so getLiveLable returns GAME_LABLE until something sets
     * another value.
     */
    public static final Property<Integer> businessType = new Property<>(GAME_BUSINESS_TYPE, null);

    //连麦状态
    public static final Property<Boolean> isPresenterLinking = new Property<>(false, null);

    public static final Property<Boolean> isHuyaSDK = new Property<>(false, null);

    public static final Property<Boolean> isShowPKEffect = new Property<>(false, null);

    public static final Property<RoomInfoRsp> roomInfo = new Property<>(null, null);

    /**
     * Stored as JSON under the given preference key and read back as GiftFilterSetting, with a new
     * GiftFilterSetting as the default value.
     */
    public static final JsonPreference<GiftFilterSetting> bannerCoinGiftShowSetting = new JsonPreference<GiftFilterSetting>(new GiftFilterSetting(), "BANNER_COIN_GIFT_SHOW_SETTING", GiftFilterSetting.class);

    public static final JsonPreference<GiftFilterSetting> bannerDiamondGiftShowSetting = new JsonPreference<GiftFilterSetting>(new GiftFilterSetting(), "BANNER_DIAMOND_GIFT_SHOW_SETTING", GiftFilterSetting.class);

    public static final Property<Boolean> isJumpAudioRoom = new Property<>(false, null);

    public static final Property<GameRecommendSettingData> currentRecommendGameSettingData = new Property<>(null, null);

    public static final int NULL_LABLE = 0;

    public static final int GAME_LABLE = 1;
    //秀场
    public static final int SHOW_ROOM_LABLE = 2;

    public static final int OUTDOOR_LABLE = 3;

    public static final Property<Integer> liveLable = new Property<>(NULL_LABLE, null);

    /**
     * The f suffix makes this float division, about 1.778; plain 16 / 9 would be the integer 1.
     */
    public static final float DEVICE_RESOLUTION_16_9 = 16 / 9f;

    /**
     * Starts at the 16:9 ratio until a caller sets another value.
     */
    public static final Property<Float> deviceResolutionRadio = new Property<>(DEVICE_RESOLUTION_16_9, null);

    static {

        // Runs once when the class loads. It adds six contiguous value ranges, covering 1 to 15999
        // in total, to the current diamond banner setting; the coin setting gets no ranges here.
        GiftFilterSetting giftShowSetting = bannerDiamondGiftShowSetting.get();
        giftShowSetting.addRange(1, 29);
        giftShowSetting.addRange(30, 99);
        giftShowSetting.addRange(100, 499);
        giftShowSetting.addRange(500, 998);
        giftShowSetting.addRange(999, 4999);
        giftShowSetting.addRange(5000, 15999);
    }

    /**
     * 鹅游 游戏
     * 秀场 竖屏
     * 秀场 横屏
     */
    public static int getLiveLable() {

        // Business type 1 gives GAME_LABLE; type 2 gives SHOW_ROOM_LABLE in portrait and
        // OUTDOOR_LABLE otherwise; any other value gives NULL_LABLE. The result is only returned,
        // and liveLable is not updated here.
        if (Properties.businessType.get()  == GAME_BUSINESS_TYPE) {
            return Properties.GAME_LABLE;
        } else if (Properties.businessType.get()  == SHOW_BUSINESS_TYPE) {
            if (RoomModeManager.getInstance().isPortrait()) {
                return SHOW_ROOM_LABLE;
            }
            return OUTDOOR_LABLE;
        }

        return NULL_LABLE;
    }
}
