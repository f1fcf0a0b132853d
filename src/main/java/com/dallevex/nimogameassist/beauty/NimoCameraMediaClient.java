/*
 * Extends the camera media client so it can also serve as an IMediaClient. Cloud stream task calls
 * are relayed to an optional ICloudStreamTaskListener, while draw data, link frame data and the GL
 * handler are taken from or sent to the inherited video stream.
 */
package com.dallevex.nimogameassist.beauty;

import android.os.Handler;

import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mint.common.draw.DrawData;

import java.util.Map;

public class NimoCameraMediaClient extends CameraMediaClient implements IMediaClient {

    /**
     * This listener is optional. While it is null, the three cloud stream task methods do nothing.
     */
    private ICloudStreamTaskListener mMixTaskListener;

    public NimoCameraMediaClient(){
        super();
    }

    public void setMixTaskListener(ICloudStreamTaskListener listener){
        this.mMixTaskListener = listener;
    }

    @Override
    public int setAudioData(long uid, int rate, int channel, int bits, byte[] bytes) {
        // Audio data passed in is ignored, and 0 is returned for every call.
        return 0;
    }

    @Override
    public void modifyCloudStreamTask(String id, Map<String, String> map) {
        if (mMixTaskListener != null) {
            mMixTaskListener.modifyCloudStreamTask(id, map);
        }
    }

    @Override
    public void updateForwardCdnTask(String id, String cid, String pullStreamName, String pushStreamName) {
        if (mMixTaskListener != null) {
            mMixTaskListener.updateForwardCdnTask(id, cid, pullStreamName, pushStreamName);
        }
    }

    @Override
    public void commitCloudStreamTask() {
        if (mMixTaskListener != null) {
            mMixTaskListener.commitCloudStreamTask();
        }
    }

    @Override
    public Handler getGlHandler() {
        // Callers that need to post GL work get the video stream's own GL handler.
        return videoStream().getGlHandler();
    }

    @Override
    public void updateDrawData(DrawData previewDrawData, DrawData encodeDrawData) {
        videoStream().updateDrawData(previewDrawData, encodeDrawData);
    }

    @Override
    public void setLinkSoftData(long uid, int width, int height, int arraySize, int[] strides,
                                int[] offsets, byte[] data, String texConfig){
        // Link frames given as a byte array with strides and offsets go to the stream as anchor
        // link soft data.
        videoStream().setAnchorLinkSoftData(uid, width, height, arraySize, strides, offsets, data, texConfig);
    }

    @Override
    public void setLinkHardData(long uid, int textureId, int texWidth, int texHeight, int cropWidth, int cropHeight, String texConfig) {
        // Link frames given as a GL texture id go to the stream as anchor link hard data, along
        // with the crop size.
        videoStream().setAnchorLinkHardData(uid, textureId, texWidth, texHeight, cropWidth, cropHeight, texConfig);
    }

    @Override
    public void clearLinkData() {
        // Clearing link data is done by resetting the stream's link frame dropping.
        videoStream().resetLinkDropFrame();
    }

    public IVideoCapture getCapture() {
        // Exposes the inherited mVirtualCapture field as the capture source.
        return mVirtualCapture;
    }
}
