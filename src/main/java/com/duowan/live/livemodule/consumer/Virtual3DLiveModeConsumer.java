/*
 * Runs the plain 3D virtual mode: on entering it, stops any previous capture bus, creates a new
 * one that reports back to this consumer, and hands it to the bus manager session. Face points,
 * gestures and expressions from the bus are forwarded to the VirtualServiceImpl singleton. A flag
 * records whether a face has been seen, and expressions are forwarded only while it is set.
 * Switching to camera, 3D-with-background or 2D mode clears the bus and the flag.
 */
package com.duowan.live.livemodule.consumer;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import com.duowan.live.livemodule.capture.virtual3d.Virtual3DCaptureBus;
import com.duowan.live.zentelix.VirtualServiceImpl;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mtp.utils.FP;

public class Virtual3DLiveModeConsumer extends VirtualConsumerBase implements Virtual3DCaptureBus.Virtual3DListener {
    private static final String TAG = "Virtual3DLiveModeConsum";

    public Virtual3DCaptureBus virtual3DCaptureBus;

    /**
     * Set when a points callback carries a face or an expression carries blend-shape data; cleared
     * on mode switches and by a points callback with no face.
     */
    private boolean mHasFaceExpression = false;

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        if (virtual3DCaptureBus != null) {
            virtual3DCaptureBus.stop();
            virtual3DCaptureBus = null;
            L.info(TAG, "onSwitchToVirtual3DMode not empty");
        }
        // Cleared before the new bus starts, so no expression is forwarded until the new bus
        // reports a face.
        mHasFaceExpression = false;
        virtual3DCaptureBus = new Virtual3DCaptureBus();
        virtual3DCaptureBus.setVirtual3DListener(this);
        VirtualBusManagerSession.onSwitchToVirtual3DMode(virtual3DCaptureBus);
    }

    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        releaseData();
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkgPath, String bkgKey) {
        super.onSwitchToVirtual3DBKMode(pkgPath, bkgKey);
        releaseData();
    }

    @Override
    public void onSwitchToVirtual2DMode(String actorId, String cubismPath, String[] motionPaths) {
        super.onSwitchToVirtual2DMode(actorId, cubismPath, motionPaths);
        releaseData();
    }

    /**
     * Creates a fresh bus bound to this listener and returns it as the capture source; unlike mode
     * entry it does not register the bus with the bus manager session or reset the face flag.
     */
    @Override
    public IVideoCapture restartVideoStream(boolean land) {
        virtual3DCaptureBus = null;
        virtual3DCaptureBus = new Virtual3DCaptureBus();
        virtual3DCaptureBus.setVirtual3DListener(this);
        return virtual3DCaptureBus;
    }

    public Virtual3DCaptureBus getVirtual3DCaptureBus() {
        return virtual3DCaptureBus;
    }

    /**
     * Uses only the first face in the array. A null or empty array gives a null face, which clears
     * the flag and is still forwarded with the crop size.
     */
    @Override
    public void onVirtual3DPoints(HYFaceInfo[] virtual3DPoints, int wCropSize, int hCropSize) {
        HYFaceInfo info = null;
        if (!FP.empty(virtual3DPoints)) {
            info = ArrayEx.get(virtual3DPoints, 0, null);
        }
        mHasFaceExpression = (info != null);
        VirtualServiceImpl.getInstance().updatePoints(info, wCropSize, hCropSize);
    }

    @Override
    public void onGestureInfo(int gesture) {
        VirtualServiceImpl.getInstance().onGestureInfo(gesture);
    }

    /**
     * Blend-shape data sets the flag, but its absence does not clear it. Once a face is seen,
     * expressions keep being forwarded until a points callback without a face or a mode switch.
     */
    @Override
    public void onFaceExpression(String bsString, HYFaceInfo info, boolean appWaterMark) {

        if (info != null && info.hFaceAnimationBlendShape != null) {
            mHasFaceExpression = true;
        }
        if (!mHasFaceExpression) {
            return;
        }

        // Fixed head-pose offsets passed along with the expression
        float faceRoll;
        float faceYaw = -0.5f;
        float facePitch = -3.8f;

        faceRoll = -90.0f;


        VirtualServiceImpl.getInstance().onExpression(bsString, info, faceRoll, faceYaw, facePitch, appWaterMark);
    }

    public void releaseData() {
        mHasFaceExpression = false;
        virtual3DCaptureBus = null;
    }

    public void release() {
        releaseData();
    }

    /**
     * True if a face was detected since the last reset.
     */
    public boolean HasFaceExpression() {
        return mHasFaceExpression;
    }
}
