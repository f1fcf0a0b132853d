/*
 * Holds the string constants for the wup calls, one servant name per group: "cloudgameui" with
 * three cloud game functions and "presenterui" with four virtual idol functions. Interface fields
 * are implicitly public static final.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

public interface WupConstants {

    /**
     * 云游戏模块
     */
    String CLOUDGAMEUI = "cloudgameui";

    String START_CLOUD_GAME = "startCloudGame";
    String STOP_CLOUD_GAME = "stopCloudGame";
    String CLOUD_GAME_HEART_BEAT = "cloudGameHeartBeat";

    /*
    虚拟形象的模块
     */
    String VIRTUAL_UPDATE_IMAGE = "presenterui";
    String GET_VIRTUAL_IDOL_INFO = "getVirtualIdolInfo";
    String SAVE_VIRTUAL_IDOL_INFO = "saveVirtualIdolInfo";
    String DELETE_VIRTUAL_IDOL_INFO = "deleteVirtualIdolInfo";
    String UPDATE_VIRTUAL_IDOL_INFO = "updateVirtualIdolInfo";
}
