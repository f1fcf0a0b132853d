/*
 * Takes a single frame snapshot from the beauty stream core and delivers the bitmap to the
 * caller's callback. When both requested dimensions are zero, the size is derived from the encoder
 * resolution scaled by the fraction of the frame that the rectangle covers.
 */
package virtual2;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.log2.Logger2;
import com.duowan.live.zentelix.iinterface.VirtualTakeVideoShotProvider;
import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.nimogameassist.beauty.BeautyCloudStreamClient;

public class VirtualTakeVideoShotImpl implements VirtualTakeVideoShotProvider {


    private BeautyCloudStreamClient beautyClient;

    public VirtualTakeVideoShotImpl(BeautyCloudStreamClient beautyClient) {
        this.beautyClient = beautyClient;
    }

    /**
     * 视频画面快照
     */
    @Override
    public void takeVideoShot(long key, int width, int height, RectF rectF, IVirtualTakeVideoShotCallback callback) {
        VideoConfig videoConfig = beautyClient.getVideoConfig();

        // The size is derived only when both width and height are zero. If only one of them is
        // zero, the requested values are used as given.
        if (videoConfig != null && width == 0 && height == 0) {
            int encodeWidth = videoConfig.encodeWidth;
            int encodeHeight = videoConfig.encodeHeight;

            // This treats the rectangle as fractions of the frame. For example, an encode width of
            // 1280 with left 0.25 and right 0.75 gives a width of 640, and an encode height of 720
            // with top 0 and bottom 0.5 gives a height of 360. The cast truncates any fraction.
            width = (int) (encodeWidth * (rectF.right - rectF.left));
            height = (int) (encodeHeight * (rectF.bottom - rectF.top));
        }

        if (beautyClient != null) {
            Logger2.debug("VirtualTakeVideoShotPro", "requestTakeVideoShot.width=" + width + "-height=" + height);
            beautyClient.getStreamCore().takeOneShot(width, height, rectF, new VideoHandler.TakeShotCallback() {
                @Override
                public boolean onShot(Bitmap bitmap) {
                    if (callback != null) {
                        callback.onTakeVideoShotCallback(bitmap);
                    }
                    // Returns true after delivering the bitmap, even when there is no callback.
                    return true;
                }
            });
        }
    }
}
