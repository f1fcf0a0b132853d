/*
 * Anchor side of a multi-anchor session, built on BaseAgoraShowInteraction. init builds the
 * transcoding canvas and connects AnchorMicControl to the SDK proxy. The layout hooks place the
 * local user at index 0 and any remote anchor at index 1, both at half width and full height.
 * Encoder settings and the mixed layout size come from the anchor-link fields of mLiveTranscoding.
 * Listener registration attaches this object, the mic control and the mic-position manager, and
 * removal detaches the same three.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.AgoraTranscodingUserConfig;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.interaction.control.AnchorMicControl;
import com.dallevex.nimogameassist.agora.interaction.control.BaseMicControl;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.sdk.api.HYLivePublisherConfig;
import com.dallevex.wrapper.oldcloudmix.MixLayoutInput;

/**
 *
 * 多人主播端管理
 */
public class AnchorShowInteraction extends BaseAgoraShowInteraction {

    //主播布局需要的底图
    private static final String AGORA_720P_BG_URL = "https://static.example/banner/bg_720p.png";
    private static final String AGORA_480P_BG_URL = "https://static.example/banner/bg_480p.png";
    /**
     * Created with the object, so getMicControl has a value before init runs.
     */
    private AnchorMicControl mAnchorMicControl = new AnchorMicControl();

    public AnchorShowInteraction(SDKHelper mSDKHelper, LocalUserInfoParam mLocalUserInfoParam) {
        super(mSDKHelper, mLocalUserInfoParam);
    }

    @Override
    public void init(Context context, int interactionMode) {
        // The transcoding is built before the mic control is connected, so mLiveTranscoding is
        // ready for later layout calls.
        initLiveTranscoding(interactionMode);
        mAnchorMicControl.setRtcEngine(mSDKHelper.getProxy());
        mAnchorMicControl.addListener(this);
    }

    @Override
    protected MixLayoutInput liveTranscodingToMixLayoutInput(VideoLayoutTranscoding videoLayoutTranscoding) {
        // The mixed layout uses the anchor-link canvas size, not width and height.
        MixLayoutInput layoutInput = new MixLayoutInput();
        layoutInput.width = videoLayoutTranscoding.anchorLinkWidth;
        layoutInput.height = videoLayoutTranscoding.anchorLinkHeight;
        layoutInput.videoBitrate = videoLayoutTranscoding.videoBitrate;
        layoutInput.videoFramerate = videoLayoutTranscoding.videoFramerate;
        return layoutInput;
    }

    @Override
    protected VideoLayoutTranscoding.VideoUserLayout defaultLocaluser(long uid) {
        // The local anchor is index 0 at a 0.5 width and full height.
        VideoLayoutTranscoding.VideoUserLayout user = AgoraTranscodingUserConfig.Builder.remoteAnchorStandardUser(uid,
                0, mLiveTranscoding, 0.5f, 1f)
                .build();
        return user;
    }

    @Override
    protected VideoLayoutTranscoding.VideoUserLayout addRemoteUser(long uid, int index, float widhtPercent, float heightPercent, float sizeScale) {
        // The index and percentage arguments are not used. Every remote anchor gets index 1 at a
        // 0.5 width and full height.
        VideoLayoutTranscoding.VideoUserLayout remoteStandardUser = AgoraTranscodingUserConfig.Builder.remoteAnchorStandardUser(uid,
                1, mLiveTranscoding, 0.5f, 1f)
                .build();
        return remoteStandardUser;
    }

    @Override
    protected void addAgoraHelperListener() {
        mSDKHelper.addAgoraListener(this);
        mSDKHelper.addAgoraListener(mAnchorMicControl);
        mSDKHelper.getMicPositionManager().addListener(this);
        LogManager.i(5,"AgoraHelp", "AnchorShowInteraction addAgoraHelperListener");
    }

    @Override
    protected void removeAgoraHelperListener() {
        mSDKHelper.removeAgoraListener(this);
        mSDKHelper.removeAgoraListener(mAnchorMicControl);
        mSDKHelper.getMicPositionManager().removeListener(this);
        LogManager.i(5,"AgoraHelp", "AnchorShowInteraction removeAgoraHelperListener");
    }

    @Override
    protected void onDestory() {
        // The base teardown runs before the mic control is destroyed.
        super.onDestory();
        mAnchorMicControl.destory();
    }

    @Override
    public BaseMicControl getMicControl() {
        return mAnchorMicControl;
    }

    @Override
    protected void initLiveTranscoding(int interactionMode) {
        // Only delegates to the base implementation.
        super.initLiveTranscoding(interactionMode);
    }

    @Override
    protected void updateVideoEncoderConfiguration() {
        HYLivePublisherConfig hyLivePublisherConfig = mSDKHelper.getHYLivePublisherConfig();
        hyLivePublisherConfig.setVideoFPS(mLiveTranscoding.getVideoFramerate());
        hyLivePublisherConfig.setVideoWidth(mLiveTranscoding.width);
        hyLivePublisherConfig.setVideoHight(mLiveTranscoding.height);
        hyLivePublisherConfig.setCurCodeRate(mLiveTranscoding.videoBitrate);
        // The bitrate range is plus or minus 200 around the current value, with the minimum
        // clamped at 0. For example 1200 gives 1000 to 1400, and 150 gives a minimum of 0.
        hyLivePublisherConfig.setMaxCodeRate(mLiveTranscoding.videoBitrate + 200);
        hyLivePublisherConfig.setMinCodeRate(mLiveTranscoding.videoBitrate - 200 > 0?(mLiveTranscoding.videoBitrate - 200):0);
        // The updated config takes effect only once it is handed to the proxy.
        mSDKHelper.getProxy().updatePublishConfig(hyLivePublisherConfig);
        LogManager.i(5,"AgoraHelper","updateVideoEncoderConfiguration");


    }

    @Override
    protected String getJoinStreamUrl() {
        // Anchors join through the second stream URL of the join parameters.
        return mJoinRoomParam.getStreamUrl2();
    }
}
