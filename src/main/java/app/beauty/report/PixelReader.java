package app.beauty.report;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.imagecollect.IImageCollect;

/**
 * The image collector the camera view gives to the stream config (VideoConfig.beautyManager) and to
 * BeautyReportGenerator. The stream starts and stops it when collection is switched on or off and
 * hands it the original and the beautified frame. The first commit keeps no reader of the
 * collected pixels (the report's sink is missing), so frames are not read back.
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
    public void drainFrame(FullFrameRect fullFrameRect, int textureId, int width, int height, int extra) {
    }
}
