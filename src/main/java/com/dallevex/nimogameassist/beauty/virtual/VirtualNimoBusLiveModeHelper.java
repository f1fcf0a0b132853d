/*
 * Decides and builds the video capture for virtual 2D live mode from the shared
 * Virtual2DLiveModeConsumer. isTalmeViaMode treats any non-empty capture bus list as the mode
 * being on. getVirtual2DCapture either creates a new capture or reuses a previous bus's
 * configuration. createVirtual2DCapture always creates a new one, using the orientation from
 * VirtualUtil.
 */
package com.dallevex.nimogameassist.beauty.virtual;

import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCaptureBus;
import com.duowan.live.livemodule.consumer.ITalmeViaLiveModeProviderImpl;
import com.duowan.live.livemodule.consumer.Virtual2DLiveModeConsumer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mtp.logwrapper.KLog;

import java.util.List;

public class VirtualNimoBusLiveModeHelper {

    private static final String TAG = "VirtualNimoBusLiveModeH";

    public static boolean isTalmeViaMode() {
        Virtual2DLiveModeConsumer virtual2DLiveModeConsumer = ITalmeViaLiveModeProviderImpl.getInstance().getVirtual2DLiveModeConsumer();
        List<Virtual2DCaptureBus> captureBusList = virtual2DLiveModeConsumer.getCaptureBusList();
        // A null list and an empty list both mean the mode is off.
        // VirtualNimoBusCommHelper.clearData empties the list to reach this state.
        boolean isTalmeViaMode = captureBusList != null && !captureBusList.isEmpty();
        return isTalmeViaMode;
    }

    public static IVideoCapture getVirtual2DCapture(IVideoCapture iVideoCapture, boolean isIsBusLandscape) {
        Virtual2DLiveModeConsumer virtual2DLiveModeConsumer = ITalmeViaLiveModeProviderImpl.getInstance().getVirtual2DLiveModeConsumer();
        IVideoCapture finalVideoCapture;
        // There are three cases. With no previous capture, the background orientation is set from
        // isIsBusLandscape and a new capture is created. A previous Virtual2DCaptureBus is handed
        // to captureUseLastConfig so its settings carry over. Any other capture type is replaced
        // by a new capture without touching the orientation.
        if (iVideoCapture == null) {
            KLog.info(TAG, "getVirtual2DCapture.1");

            virtual2DLiveModeConsumer.changeBgOrientation(isIsBusLandscape);
            finalVideoCapture = virtual2DLiveModeConsumer.createNewCapture();
        } else {
            if (iVideoCapture instanceof Virtual2DCaptureBus) {
                KLog.info(TAG, "getVirtual2DCapture.2");
                Virtual2DCaptureBus captureBus = (Virtual2DCaptureBus) iVideoCapture;
                finalVideoCapture = virtual2DLiveModeConsumer.captureUseLastConfig(captureBus);
            } else {
                KLog.info(TAG, "getVirtual2DCapture.3");

                finalVideoCapture = virtual2DLiveModeConsumer.createNewCapture();
            }
        }
        return finalVideoCapture;
    }

    public static IVideoCapture createVirtual2DCapture() {
        Virtual2DLiveModeConsumer virtual2DLiveModeConsumer = ITalmeViaLiveModeProviderImpl.getInstance().getVirtual2DLiveModeConsumer();
        // Orientation is set before creating the capture, as in the first branch of
        // getVirtual2DCapture, but here it is read from VirtualUtil.isLand instead of a parameter.
        virtual2DLiveModeConsumer.changeBgOrientation(VirtualUtil.isLand());
        return virtual2DLiveModeConsumer.createNewCapture();
    }

}
