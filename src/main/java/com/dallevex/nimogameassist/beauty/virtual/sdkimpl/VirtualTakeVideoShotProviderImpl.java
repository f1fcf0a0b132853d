/*
 * Serves screenshot requests from the virtual module using the NimoCameraMediaClient's video
 * stream. A requested size of zero by zero is replaced by the crop's share of the encode size. The
 * shot is then requested and the bitmap passed to the caller's callback.
 */
package com.dallevex.nimogameassist.beauty.virtual.sdkimpl;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.duowan.live.zentelix.iinterface.VirtualTakeVideoShotProvider;
import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.NimoCameraMediaClient;

public class VirtualTakeVideoShotProviderImpl implements VirtualTakeVideoShotProvider {


    private static final String TAG = "VirtualTakeVideoShotPro";

    private NimoCameraMediaClient mMediaClient;

    public VirtualTakeVideoShotProviderImpl(NimoCameraMediaClient mediaClient){
        this.mMediaClient = mediaClient;
    }

    @Override
    public void takeVideoShot(long uid, int width, int height, RectF crop, final IVirtualTakeVideoShotCallback callback) {
        VideoConfig videoConfig = mMediaClient != null ? mMediaClient.getVideoConfig() : null;
        if(videoConfig != null){
            // Applies only when both sizes are zero. Each side becomes its crop fraction times the
            // encode size: an encode size of 720x1280 with crop left 0, right 0.5, top 0 and
            // bottom 1 gives 360x1280. If only one side is zero, or there is no config, the values
            // pass through unchanged.
            if(width==0 && height==0){
                int realWidth = videoConfig.encodeWidth;
                int realHeight = videoConfig.encodeHeight;
                width = (int) (realWidth * (crop.right - crop.left));
                height = (int) (realHeight * (crop.bottom - crop.top));
            }
        }
        // With no media client the request is dropped and the callback is never called.
        if(mMediaClient!=null) {
            KLog.info(TAG,"requestTakeVideoShot.width="+width+"-height="+height);
            mMediaClient.videoStream().takeOneShot(width, height, crop, new VideoHandler.TakeShotCallback() {
                @Override
                public boolean onShot(Bitmap bitmap) {
                    if (callback != null) {
                        callback.onTakeVideoShotCallback(bitmap);
                    }
                    // Returns true whether or not a callback was given.
                    return true;
                }
            });
        }
    }
}
