package app.beauty.report;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.imagecollect.IImageCollect;

/**
 * The image collector the camera view gives to the stream config (VideoConfig.beautyManager) and to
 * BeautyReportGenerator. The stream starts and stops it when collection is switched on or off
 * (IBeautyControl.setVideoSource), and FilterManager hands it each frame's original and beautified
 * texture. No file of the tree says what the collected pixels are for: the report session
 * (QuateBexCallback) declares no member and no caller sets one, and no request of the tree sends
 * the beauty report (BeautyReportParam). So frames are not read back.
 */
public class PixelReader extends IImageCollect {
    private volatile boolean started;

    @Override
    public void onConfig(String config) {
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void drainFrame(FullFrameRect fullFrameRect, int originalTextureId, int beautyTextureId, int width, int height) {
    }
}
