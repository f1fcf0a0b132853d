/*
 * Switches a live stream's beauty engine between camera mode and virtual 2D mode. When multi-2D
 * video is supported, it also drives an AI beauty stream manager with a fixed portrait,
 * face-detection config. The constructor decides whether that manager exists, and without it
 * applyBeauty and release do nothing. onSwitchToCamera clears the capture source, switches mode,
 * reapplies beauty and refreshes settings. onSwitchToVirtual2D only installs the given capture and
 * switches mode.
 */
package app.stream;

import com.dallevex.live.beauty.base.bean.BeautyStreamConfig;
import com.dallevex.live.beauty.provider.manager.BeautyStreamManager;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.nimogameassist.beauty.BeautyControlImpl;

import app.beauty4.BeautyClient;
import app.helpers.QuateBexConfigHelper;
import galrenia.AiBeautyStream;
import app.log2.Logger2;

public class BeautyStreamController {
    private BeautyControlImpl liveManager;
    private BeautyStreamManager beautyManager;
    private BeautyStreamConfig config;

    public BeautyStreamController(BeautyControlImpl liveManager, boolean isSupportMulti2DVideo) {
        this.liveManager = liveManager;
        if (isSupportMulti2DVideo) {
            setup();
        }
    }

    /**
     * The config is created even when no engine is available; in that case beautyManager stays
     * null and the config is never applied.
     */
    private void setup() {
        config = new BeautyStreamConfig();
        config.setLandscape(false);
        config.setEnableFaceDetect(true);
        // init
        BeautyClient engine = liveManager.getBeautyEngine();
        if (engine != null) {
            AiBeautyStream aiBeautyStream = new AiBeautyStream(liveManager.getContext(), engine.getVideoHandler());
            beautyManager = new BeautyStreamManager();
            beautyManager.init(aiBeautyStream);
        }
    }

    public void onSwitchToCamera() {
        Logger2.debug("LiveupStreamMint", "onSwitchToCameraMode");
        if (liveManager == null) {
            Logger2.debug("LiveupStreamMint", "onSwitchToCameraMode CameraLiveStreamMgr empty");
            return;
        }
        BeautyClient engine = liveManager.getBeautyEngine();
        if (engine == null) {
            Logger2.debug("LiveupStreamMint", "onSwitchToCameraMode CameraMediaClient empty");
            return;
        }

        engine.setVideoCapture(null);
        // 0: camera mode
        engine.getStreamCore().switchLiveMode(0);
        // Beauty is reapplied only on this camera path; the virtual 2D path never calls
        // applyBeauty.
        applyBeauty();
        liveManager.getBeautyManager().refreshSettings();
        engine.getStreamCore().switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(liveManager.getContext()));
    }

    public void onSwitchToVirtual2D(IVideoCapture capture) {
        Logger2.debug("LiveupStreamMint", "onSwitchToVirtual2DMode");
        if (liveManager == null) {
            Logger2.debug("LiveupStreamMint", "onSwitchToVirtual2DMode CameraLiveStreamMgr empty");
            return;
        }
        BeautyClient engine = liveManager.getBeautyEngine();
        if (engine == null) {
            Logger2.debug("LiveupStreamMint", "onSwitchToVirtual2DMode CameraMediaClient empty");
            return;
        }
        // The capture is set before switching to mode 1, the reverse of the camera path, which
        // passes null before its switch.
        engine.setVideoCapture(capture);
        // 1: virtual 2D mode
        engine.getStreamCore().switchLiveMode(1);
    }


    public void release() {
        if (beautyManager != null) {
            beautyManager.unInit();
        }
    }

    public void applyBeauty() {
        if (beautyManager != null) {
            beautyManager.updateBeauty(config);
        }
    }

}
