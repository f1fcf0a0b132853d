/*
 * Holds the string names used to address remote servers and the functions called on them, grouped
 * as constants in two nested interfaces so every call site shares one spelling.
 */
package com.duowan.live.video.wup;

public class VideoWupConstant {
    /**
     * Server name constants; fields of an interface are implicitly public static final, so each is
     * a compile-time constant.
     */
    public interface ServiceName {
        String VIDEO_HY_VIDEO = "huyaVideoUI";
        String LEAF_SERVER_NAME = "leafui";
        String WUP_UI_SERVER_NAME = "wupui";
        String MOMENT_SERVER_NAME = "moment";
        String VIDEO_SERVER_NAME = "videoInfo";
        String VIDEO_UI_SERVER_NAME = "videoui";

    }

    /**
     * Function name constants. Each value string is kept exactly as written, including its case:
     * UPLOADINIT holds UploadInit while RETRIEVETOKEN holds retrieveToken.
     */
    public interface FuncName {

        String GET_COMMWHITE_LIST = "getCommWhiteList";
        String TEXT_TO_SPEECH = "text2Speech";

        /**
         * 获取主播视频素材
         */
        String GET_VIDEO_MATERIAL = "getPresenterVideoMaterial";
        String GET_OPEN_TOPIC_LIST = "getOpenTopicList";


        String RETRIEVETOKEN = "retrieveToken";
        String UPLOADINIT = "UploadInit";
        String SAVE_VIDEO = "saveVideo";
        String PRODUCER_ACTIVITY_LIST = "getProducerActivityList";

        String SAVE_VIDEO_V2 = "saveVideoV2";
        String CHECK_MOMENT_CONFIG_RIGHT = "checkMomentConfigRight";

        String AI_TRACK = "aiTrack";

        String GET_CUSTOM_VIDEO_LIST = "getCustomVideoList";
        String GET_MATERIAL_PKG = "getVideoSDKMaterialPkgAbstract";
        String GET_MATERIAL_LIST = "getVideoSDKMaterialList";
        String SEARCH_MATERIAL_LIST = "searchVideoSDKMaterial";
        String GET_VIDEO_SDK_MATERIAL_PLAYMODE = "getVideoSDKMaterialPlayMode";

        String GET_ALL_CHANNELS = "getAllChannels";
    }
}
