/*
 * Anchor-side show interaction: it pairs the base interaction with one AnchorMicControl, builds
 * the mix and per-user layouts from the shared transcoding settings, and pushes those settings
 * into the publisher encoder. setContext must run first so the mic control holds the SDK proxy and
 * reports back to this object. startInteraction then registers this object and the mic control as
 * SDK listeners and this object with the mic manager, and prepareInteraction removes exactly those
 * three registrations. notifyLeave drops the mic control's own listeners after the base leave
 * handling.
 */
package app.agora.show;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.config.VideoUserLayoutFactory;
import com.dallevex.nimogameassist.agora.interaction.BaseAgoraShowInteraction;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.sdk.api.HYLivePublisherConfig;

import log.core.LogManager;

import app.mic.AnchorMicControl;
import app.mic.BaseMicControl;

import mixer.MixLayoutInput;

public class AnchorShowInteraction extends BaseAgoraShowInteraction {

    /**
     * Created once in the constructor and handed out by getMicController, so every caller gets
     * this same instance.
     */
    private AnchorMicControl streamController ;

    public AnchorShowInteraction(SDKHelper iframeworkInteractive, ChannelStats channelStats) {
        super(iframeworkInteractive, channelStats);
        streamController = new AnchorMicControl();
    }

    /**
     * Sizes the mix canvas with the anchorLink dimensions rather than the config's plain width and
     * height, and copies bitrate and framerate unchanged.
     */
    @Override
    protected MixLayoutInput buildMixConfig(VideoLayoutTranscoding config) {
        MixLayoutInput mixLayoutInput = new MixLayoutInput();
        mixLayoutInput.width = config.anchorLinkWidth;
        mixLayoutInput.height = config.anchorLinkHeight;
        mixLayoutInput.videoBitrate = config.videoBitrate;
        mixLayoutInput.videoFramerate = config.videoFramerate;
        return mixLayoutInput;
    }

    @Override
    protected void notifyLeave() {
        super.notifyLeave();
        streamController.releaseListeners();
    }

    @Override
    protected void prepareInteraction() {
        sdkHelper.removeListener(this);
        sdkHelper.removeListener(this.streamController);
        sdkHelper.getMicManager().removeListener(this);
        LogManager.infoTagAt(5, "AgoraHelp", "AnchorShowInteraction removeAgoraHelperListener");
    }

    @Override
    protected void startInteraction() {
        sdkHelper.addListener(this);
        sdkHelper.addListener(this.streamController);
        sdkHelper.getMicManager().addListener(this);
        LogManager.infoTagAt(5, "AgoraHelp", "AnchorShowInteraction addAgoraHelperListener");
    }

    /**
     * Only cUid is taken from the arguments; the layout always uses 1 as the second argument with
     * the fixed 0.5 and 1.0 factors, while buildSelfTranscoding passes 0 for the current user.
     */
    @Override
    protected VideoLayoutTranscoding.VideoUserLayout buildUserTranscoding(long cUid, int streamType, float colorType, float scale, float sectionWidth) {
       return VideoUserLayoutFactory.UserLayoutBuilder
                .createScaled(cUid, 1, transcoding, 0.5f,1.0f).build();
    }

    @Override
    protected void applyEncoderConfig() {

        // The config from AgoraHelper is changed in place. It only takes effect when it is passed
        // to updatePublishConfig below.
        HYLivePublisherConfig encoderConfig = sdkHelper.getPublisherConfig();
        encoderConfig.setVideoFPS(transcoding.getVideoFramerate());
        encoderConfig.setVideoWidth(transcoding.width);
        encoderConfig.setVideoHight(transcoding.height);
        encoderConfig.setCurCodeRate(transcoding.videoBitrate);
        // Worked example: a bitrate of 1000 gives max 1200 and min 800; a bitrate of 150 gives max
        // 350 and min 0, because 150-200 is negative and is clamped to zero.
        encoderConfig.setMaxCodeRate(transcoding.videoBitrate+200);
        encoderConfig.setMinCodeRate(transcoding.videoBitrate-200 > 0 ? transcoding.videoBitrate-200 : 0);

        sdkHelper.getProxy()
                .updatePublishConfig(encoderConfig);
        LogManager.infoTagAt(5, "AgoraHelper", "updateVideoEncoderConfiguration");

    }

    @Override
    protected VideoLayoutTranscoding.VideoUserLayout buildSelfTranscoding(long currentUid) {
        return VideoUserLayoutFactory.UserLayoutBuilder
                        .createScaled(currentUid, 0, transcoding, 0.5f,1.0f).build();
    }

    @Override
    protected String getPublishUrl() {
        return joinRoomParam.getAvatarUrl();
    }

    @Override
    public BaseMicControl getMicController() {
        return streamController;
    }

    /**
     * The context argument is not used; the layout is loaded before the mic control receives the
     * proxy and this object as its listener.
     */
    @Override
    public void setContext(Context context, int groupIndex) {
        this.loadLayout(groupIndex);
        this.streamController.setInteractiveProxy(sdkHelper.getProxy());
        streamController.addListener(this);
    }

    @Override
    protected void loadLayout(int groupIndex) {
        super.loadLayout(groupIndex);
    }
}
