/*
 * Carries virtual bus mode callbacks over to LiveupStreamMint. The stream helper, a view and
 * CameraLiveStreamMgr are held only through weak references, so each call reads them again and
 * returns quietly when one is gone. A switch happens only while the start state is set by onStart
 * or the view is shown. Going back to camera mode also reapplies beauty settings and the QuateBex
 * config. attachVideoCapture leads to the virtual 2D switch, while detach, update and the 3D
 * switches do nothing.
 */
package com.dallevex.nimogameassist.beauty.virtual.sdkimpl;

import android.view.View;

import com.duowan.live.livemodule.bus.interfacebus.ITalmeViaMode;
import com.duowan.live.zentelix.iinterface.TalmeViaLiveModeProviderSample;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.CameraLiveStreamMgr;
import app.helpers.QuateBexConfigHelper;
import com.dallevex.nimogameassist.beauty.virtual.mint.LiveupStreamMint;

import java.lang.ref.WeakReference;

public class TalmeViaModeImpl extends TalmeViaLiveModeProviderSample implements ITalmeViaMode {

    private static final String TAG = "TalmeViaModeImpl";

    /**
     * Held weakly, so this provider does not keep the stream helper or the view alive; either may
     * have been cleared at the time of any call.
     */
    private WeakReference<LiveupStreamMint> liveupStreamMint;
    private WeakReference<View> view;

    private int STATE_UNINIT = 1;
    private int STATE_START = 2;
    private int STATE_END = 3;

    /**
     * Starts as uninitialised and changes only through onStart and onStop. Only STATE_START counts
     * as started.
     */
    private int state = STATE_UNINIT;

    private WeakReference<CameraLiveStreamMgr> cameraliveHandle;

    public TalmeViaModeImpl(LiveupStreamMint liveupStreamMint,View view) {
        this.liveupStreamMint = new WeakReference<>(liveupStreamMint);
        this.view = new WeakReference<>(view);
    }

    public void setCameraliveHandle(CameraLiveStreamMgr liveStreamMgr) {
        this.cameraliveHandle = new WeakReference<>(liveStreamMgr);
    }

    public void onStart(){
        state = STATE_START;
    }

    public void onStop(){
        state = STATE_END;
    }

    private boolean isInStart(){
        boolean inStart = state == STATE_START;
        return inStart;
    }

    @Override
    public void onSwitchToCameraMode(){
        if(liveupStreamMint == null){
            return;
        }

        final LiveupStreamMint mLiveupMint = liveupStreamMint.get();
        if(mLiveupMint == null){
            return;
        }

        if(view == null) {
            return;
        }
        View view = this.view.get();
        boolean isShow =  view!=null && view.isShown();

        KLog.info(TAG,"onSwitchToCameraMode.isViewShow="+isShow+"-isInStart="+isInStart());
        // The switch goes ahead when the owner is started or the view is visible. For example,
        // after onStop with the view hidden it returns, but after onStop with the view still shown
        // it proceeds.
        if(!isInStart() && !isShow){
            KLog.info(TAG,"onSwitchToCameraMode.isNotShow.hascode="+this.hashCode());
            return;
        }

        if(liveupStreamMint == null){
            KLog.info(TAG,"onSwitchToCameraMode.liveupStreamMint.isEmpty="+this.hashCode());
            return;
        }

        final LiveupStreamMint liveupStreamMint = this.liveupStreamMint.get();
        if(liveupStreamMint == null){
            return;
        }
        KLog.info(TAG,"onSwitchToCameraMode.doChange.hascode="+this.hashCode());
        // The stream mode is switched before the beauty settings are reapplied. If the camera
        // manager reference is missing or cleared, the switch still stands, but beauty settings
        // and the QuateBex config are not restored.
        liveupStreamMint.onSwitchToCameraMode();
        if(cameraliveHandle == null){
            return;
        }
        final CameraLiveStreamMgr cameraLiveStreamMgr = this.cameraliveHandle.get();
        if(cameraLiveStreamMgr == null){
            return;
        }
        cameraLiveStreamMgr.getBeautyMgr().setBeautySettings();
        CameraMediaClient videoMediaClient = liveupStreamMint.getMediaClient();
        if (videoMediaClient != null) {
            // The QuateBex config is reapplied only when a media client is set. Without one, the
            // earlier LiveupStreamMint switch also did nothing.
            videoMediaClient.videoStream().switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(null));
        }
    }

    @Override
    public void onSwitchToVirtual2DMode(IVideoCapture videoCapture){

        // Uses the same state and visibility check as camera mode, but runs it before the stream
        // helper is looked up.
        if(view == null) {
            return;
        }
        View view = this.view.get();
        boolean isShow =  view!=null && view.isShown();

        KLog.info(TAG,"onSwitchToVirtual2DMode.isViewShow="+isShow+"-isInStart="+isInStart());
        if(!isInStart() && !isShow){
            KLog.info(TAG,"onSwitchToVirtual2DMode.isNotShow.hascode="+this.hashCode());
            return;
        }

        if(liveupStreamMint == null){
            return;
        }

        final LiveupStreamMint mLiveupMint = liveupStreamMint.get();
        if(mLiveupMint == null){
            return;
        }
        KLog.info(TAG,"onSwitchToVirtual2DMode.doChange.hascode="+this.hashCode());
        mLiveupMint.onSwitchToVirtual2DMode(videoCapture);
    }

    /**
     * The mirror capture attached by the bus is the virtual 2D capture.
     */
    @Override
    public void attachVideoCapture(IVideoCapture mirrorCapture) {
        onSwitchToVirtual2DMode(mirrorCapture);
    }

    @Override
    public void detachVideoCapture(IVideoCapture mirrorCapture) {
    }

    @Override
    public void updateVideoCapture(IVideoCapture mirrorCapture) {
    }

    @Override
    public void onSwitchToVirtual3DMode(IVideoCapture iVideoCapture) {

    }

    @Override
    public void onSwitchToVirtual3DBKMode(IVideoCapture iVideoCapture) {

    }
}
