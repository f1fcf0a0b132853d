/*
 * Holds a CameraMediaClient and switches its video stream between camera mode and virtual 2D mode.
 * Both switch methods log the call and do nothing until setMediaClient has supplied a client.
 */
package com.dallevex.nimogameassist.beauty.virtual.mint;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mtp.logwrapper.KLog;

public class LiveupStreamMint {

    private static final String TAG = "LiveupStreamMint";

    private CameraMediaClient mMediaClient;

    public void setMediaClient(CameraMediaClient mediaClient) {
        mMediaClient = mediaClient;
    }

    public CameraMediaClient getMediaClient(){
        return mMediaClient;
    }

    public void onSwitchToCameraMode(){
        KLog.info(TAG,"onSwitchToCameraMode");
        if(mMediaClient==null){
            KLog.info(TAG,"onSwitchToCameraMode.empty");
            return;
        }
        // 0: camera stream mode
        mMediaClient.videoStream().switchLiveMode(0);
    }

    public void onSwitchToVirtual2DMode(IVideoCapture videoCapture){
        KLog.info(TAG,"onSwitchToVirtual2DMode");
        if(mMediaClient==null){
            KLog.info(TAG,"onSwitchToVirtual2DMode.empty");
            return;
        }

        // The capture is attached before the mode is switched, so the stream changes mode with the
        // new capture already in place. onSwitchToCameraMode does not detach it.
        mMediaClient.setVirtualCapture(videoCapture);
        // 1: virtual 2D mode
        mMediaClient.videoStream().switchLiveMode(1);
    }
}
