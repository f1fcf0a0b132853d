/*
 * Keeps the capture bus and render config for the 3D-with-background live mode, rebuilding the
 * config from the current model package path and background key. Entering that mode stops any
 * earlier bus, registers a new one with the bus manager session and pushes a fresh config. Later
 * package or background updates push a config tagged with an update type. Switching to camera or
 * plain 3D mode drops every held reference.
 */
package com.duowan.live.livemodule.consumer;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import com.duowan.live.livemodule.capture.virtual3dbk.Virtual3DBKCaptureBus;
import com.duowan.live.livemodule.capture.virtual3dbk.Virtual3DBKConfig;
import com.duowan.live.livemodule.impl.live2d.custombg.VirtualBkgLandUtils;
import com.dallevex.mint.capture.api.video.IVideoCapture;

public class Virtual3DBKLiveModeConsumer extends VirtualConsumerBase{
    private static final String TAG = "Virtual3DBKLiveModeCons";

    /**
     * Model package path copied into each new config as its model path; set on mode entry and on
     * package updates.
     */
    public String pkg3DPath;
    /**
     * Background key copied into each config as its background path; rewritten for orientation in
     * restartVideoStream.
     */
    public String bkgKey;

    private Virtual3DBKCaptureBus mVirtual3DBKCaptureBus;
    private Virtual3DBKConfig configBK3D;

    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        releaseVirtualData();
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        releaseVirtualData();
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkgPath, String bkDir) {
        super.onSwitchToVirtual3DBKMode(pkgPath, bkDir);

        if (mVirtual3DBKCaptureBus != null) {
            mVirtual3DBKCaptureBus.stop();
            mVirtual3DBKCaptureBus = null;
        }
        mVirtual3DBKCaptureBus = new Virtual3DBKCaptureBus();
        VirtualBusManagerSession.onSwitchToVirtual3DBKMode(mVirtual3DBKCaptureBus);

        pkg3DPath = pkgPath;
        bkgKey = bkDir;
        // The config is built only after both fields are assigned, because
        // getRenderConfigVirtual3DBK reads them.
        configBK3D = getRenderConfigVirtual3DBK();
        mVirtual3DBKCaptureBus.updateConfig(configBK3D);
    }

    @Override
    public void onUpdate3DBKPkgPath(String pkgPath) {
        super.onUpdate3DBKPkgPath(pkgPath);
        pkg3DPath = pkgPath;
        if (mVirtual3DBKCaptureBus != null) {
            configBK3D = getRenderConfigVirtual3DBK();
            // Type 1 is set on package path changes and type 2 on background changes, so the bus
            // receives which part changed.
            configBK3D.setTypeUpdate(1);
            mVirtual3DBKCaptureBus.updateConfig(configBK3D);
        }
    }

    @Override
    public void onUpdate2DModelBkg(String bkDir) {
        super.onUpdate2DModelBkg(bkDir);
        // Unlike the package update, the background key is stored only while a bus exists, so a
        // background change with no bus is not kept.
        if (mVirtual3DBKCaptureBus != null) {
            bkgKey = bkDir;
            configBK3D = getRenderConfigVirtual3DBK();
            configBK3D.setTypeUpdate(2);
            mVirtual3DBKCaptureBus.updateConfig(configBK3D);
        }
    }

    @Override
    public void playMotion(String motionName) {
        super.playMotion(motionName);
        if (mVirtual3DBKCaptureBus != null) {
            mVirtual3DBKCaptureBus.playEmotion(motionName);
        }
    }


    /**
     * Clears paths, bus and config together, so the next mode entry starts with no package or
     * background.
     */
    public void releaseVirtualData() {
        pkg3DPath = null;
        bkgKey = null;
        mVirtual3DBKCaptureBus = null;
        configBK3D = null;
    }

    public void release() {
        if (mVirtual3DBKCaptureBus != null) {
            mVirtual3DBKCaptureBus = null;
        }
    }

    /**
     * Builds a new config on each call, so the update type starts at whatever the config class
     * defaults to until a caller sets it.
     */
    private Virtual3DBKConfig getRenderConfigVirtual3DBK() {
        Virtual3DBKConfig config = new Virtual3DBKConfig();
        config.setBkgPath(bkgKey);
        config.setModelPath(pkg3DPath);
        return config;
    }

    /**
     * Replaces the bus with a new one for a stream restart, marks the last config as a full update
     * and converts the background key to the requested orientation before sending it. Example:
     * "bg.png" with land true becomes "bg_land.png". Returns the new bus as the capture source.
     */
    @Override
    public IVideoCapture restartVideoStream(boolean land) {
        mVirtual3DBKCaptureBus = new Virtual3DBKCaptureBus();
        if (configBK3D != null) {
            configBK3D.setTypeUpdateAll();
        }
        L.info(TAG, "restartVideoStream before bkgKey=" + bkgKey);
        // The key is translated even when configBK3D is null, so the field matches the orientation
        // for the next config built.
        bkgKey = VirtualBkgLandUtils.translateBkg(bkgKey, land);
        L.info(TAG, "restartVideoStream after bkgKey=" + bkgKey);
        if (configBK3D != null) {
            configBK3D.setBkgPath(bkgKey);
        }
        mVirtual3DBKCaptureBus.updateConfig(configBK3D);
        return mVirtual3DBKCaptureBus;
    }

}
