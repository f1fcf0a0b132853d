/*
 * Serves as one entry point for live-mode events and spreads the work over three mode consumers:
 * 2D, 3D and 3D BK. Creating the instance registers all three consumers as listeners with
 * TalmeViaLiveModeProviderManager, which is how they receive the mode callbacks. The overrides
 * here mostly just log; only the camera switch also notifies VirtualBusManagerSession.
 * restartVideoStream, updateSound and release forward direct calls to the matching consumers.
 */
package com.duowan.live.livemodule.consumer;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import com.duowan.live.zentelix.iinterface.TalmeViaLiveModeProviderManager;
import com.duowan.live.zentelix.iinterface.TalmeViaLiveModeProviderSample;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mtp.utils.json.JsonUtils;

public class ITalmeViaLiveModeProviderImpl extends TalmeViaLiveModeProviderSample{
    private static final String TAG = "TalmeViaMode";
    Virtual2DLiveModeConsumer virtual2DLiveModeConsumer = new Virtual2DLiveModeConsumer();
    Virtual3DBKLiveModeConsumer virtual3DBKLiveModeConsumer = new Virtual3DBKLiveModeConsumer();
    Virtual3DLiveModeConsumer virtual3DLiveModeConsumer = new Virtual3DLiveModeConsumer();

    /**
     * Holder class: the instance is built when Inner is first loaded, which happens on the first
     * getInstance call. The JVM's class initialisation makes that happen only once.
     */
    private static class Inner {
        private static ITalmeViaLiveModeProviderImpl one = new ITalmeViaLiveModeProviderImpl();
    }

    public static ITalmeViaLiveModeProviderImpl getInstance() {
        return Inner.one;
    }

    /**
     * Every construction calls init, so each new instance registers its own three consumers with
     * the manager.
     */
    public ITalmeViaLiveModeProviderImpl() {
        init();
    }

    public void init() {
        TalmeViaLiveModeProviderManager.addListener(virtual2DLiveModeConsumer);
        TalmeViaLiveModeProviderManager.addListener(virtual3DBKLiveModeConsumer);
        TalmeViaLiveModeProviderManager.addListener(virtual3DLiveModeConsumer);
    }

    /**
     * Besides logging, this tells VirtualBusManagerSession about the camera switch. The consumers
     * learn of it through their own listener registration.
     */
    @Override
    public void onSwitchToCameraMode() {
        L.info(TAG, "onSwitchToCameraMode");
        VirtualBusManagerSession.onSwitchToCameraMode();

    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        L.info(TAG, "onSwitchToVirtual2DMode modelNameEng=%s bkgKey=%s - virtualTextureArray=%s",
                modelNameEng, bkgKey, JsonUtils.toJson(virtualTextureArray));
    }

    @Override
    public void onUpdate2DModelTex(String[] virtualTextureArray) {
        L.info(TAG, "onUpdate2DModelTex  virtualTextureArray=%s", JsonUtils.toJson(virtualTextureArray));
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        L.info(TAG, "onUpdate2DModelBkg bkgKey=%s", bkgKey);
    }

    @Override
    public void onUpdate2DModelName(String modelNameEng) {
        L.info(TAG, "onUpdate2DModelName modelNameEng=%s", modelNameEng);
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig sellaTia2DConfig) {
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        L.info(TAG, "onSwitchToVirtual3DBKMode bkbkb pkg3DPath=%s bkgKey=%s", pkg3DPath, bkgKey);
    }

    @Override
    public void onUpdate3DBKPkgPath(String pkg3DPath) {
        L.info(TAG, "onUpdate3DBKPkgPath pkg3DPath=%s", pkg3DPath);
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        L.info(TAG, "onSwitchToVirtual3DMode");
    }

    @Override
    public void playMotion(String motionKey) {
        L.info(TAG, "playMotion motionKey=%s", motionKey);
    }

    /**
     * Picks the consumer by mode code and returns the capture it builds for the given orientation.
     * Any other code, such as 3, only logs and returns null, so callers must handle a null
     * capture.
     */
    public IVideoCapture restartVideoStream(int liveMode, boolean isLand) {
        L.info(TAG, "restartVideoStream liveMode=" + liveMode);
        // liveMode: 1 = 2D, 2 = 3D, 7 = 3D BK
        if(liveMode == 1 && virtual2DLiveModeConsumer != null) {
            return virtual2DLiveModeConsumer.restartVideoStream(isLand);
        } else if(liveMode == 2 && virtual3DLiveModeConsumer != null) {
            return virtual3DLiveModeConsumer.restartVideoStream(isLand);
        } else if(liveMode == 7 && virtual3DBKLiveModeConsumer != null) {
            return virtual3DBKLiveModeConsumer.restartVideoStream(isLand);
        }
        L.info(TAG,"restartVideoStream error liveMode=%s",liveMode);
        L.info(TAG, "restartVideoStream result empty");
        return null;
    }

    /**
     * Sound data goes only to the 2D consumer.
     */
    public void updateSound(float soundData) {
        if (virtual2DLiveModeConsumer != null) {
            virtual2DLiveModeConsumer.updateSound(soundData);
        }
    }

    /**
     * Releases each of the three consumers, null-checking each field first.
     */
    public void release() {
        if (virtual2DLiveModeConsumer != null) {
            virtual2DLiveModeConsumer.release();
        }

        if (virtual3DBKLiveModeConsumer != null) {
            virtual3DBKLiveModeConsumer.release();
        }

        if (virtual3DLiveModeConsumer!= null) {
            virtual3DLiveModeConsumer.release();
        }
    }

    public Virtual2DLiveModeConsumer getVirtual2DLiveModeConsumer() {
        return virtual2DLiveModeConsumer;
    }

    public Virtual3DLiveModeConsumer getVirtual3DLiveModeConsumer()
    {
        return virtual3DLiveModeConsumer;
    }

}
