/*
 * Each time 3D mode is entered, a new Virtual3DCaptureBus is created, this consumer is set as its
 * listener, and the bus is passed to VirtualBusManagerSession. Switching to any other mode clears
 * the bus reference and the face flag. hasFace links the two face callbacks: point updates set it
 * from whether a face arrived, and expression updates are dropped while it is false.
 */
package app.virtual;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual3d.Virtual3DCaptureBus;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.mtp.utils.FP;

import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import app.sellatia.SellaTiaHelper;

/**
 * Owns the 3D capture bus and forwards its face, expression and gesture callbacks to
 * SellaTiaHelper.
 */
public class Virtual3DModeConsumer extends LiveModeConsumer implements Virtual3DCaptureBus.Virtual3DListener {
    public Virtual3DCaptureBus captureBus;
    /**
     * Set when a face or blend-shape data arrives, cleared by resetState, by each 3D switch and by
     * point updates without a face.
     */
    private boolean hasFace;

    @Override
    public void onFaceExpression(String bsString, HYFaceInfo hyFaceInfo, boolean appWaterMark) {
        // Expressions are forwarded only after a face has been seen. onVirtual3DPoints clears hasFace
        // when no face is detected.
        if (hyFaceInfo != null && hyFaceInfo.hFaceAnimationBlendShape != null) {
            hasFace = true;
        }
        if (!hasFace) {
            return;
        }
        SellaTiaHelper.getInstance().onFaceExpression(bsString, hyFaceInfo, -90f, -0.5f, -3.8f, appWaterMark);
    }

    @Override
    public void onVirtual3DPoints(HYFaceInfo[] hyFaceInfos, int width, int height) {
        HYFaceInfo faceInfo = null;
        // Only the first face is used; a null or empty array leaves faceInfo null, which is still
        // passed on with hasFace false.
        if (!FP.empty(hyFaceInfos)) {
            faceInfo = ArrayEx.get(hyFaceInfos, 0, null);
        }
        hasFace = (faceInfo != null);
        SellaTiaHelper.getInstance().updateFacePoints(faceInfo, width, height);
    }

    public void resetState() {
        hasFace = false;
        captureBus = null;
    }

    @Override
    public void onGestureInfo(int gesture) {
        SellaTiaHelper.getInstance().selectMotion(gesture);
    }

    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        resetState();
    }


    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        super.onSwitchToVirtual2DMode(modelNameEng, bkgKey, virtualTextureArray);
        resetState();
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        super.onSwitchToVirtual3DBKMode(pkg3DPath, bkgKey);
        resetState();
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        // Any earlier bus is stopped before a new one is made, so a repeated 3D switch does not
        // leave two running.
        if (null != this.captureBus) {
            this.captureBus.stop();
            this.captureBus = null;
            L.info("Virtual3DLiveModeConsum", "onSwitchToVirtual3DMode not empty");
        }

        // Cleared so expressions wait for a face from the new bus.
        hasFace = false;
        captureBus = new Virtual3DCaptureBus();
        // The listener is set before the bus is handed to the session.
        captureBus.setVirtual3DListener(this);
        VirtualBusManagerSession.onSwitchToVirtual3DMode(captureBus);
    }
}
