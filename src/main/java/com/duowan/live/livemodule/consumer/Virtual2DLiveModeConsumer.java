/*
 * Tracks the current 2D virtual model setup and keeps the capture buses that render it in step.
 * Switch and update callbacks store the model name, background key and texture array; the
 * full-config callback also stores scale and offsets. getRenderConfig builds a fresh
 * Virtual2DConfigBk from the stored name, key and textures each time it is called. Each update
 * then goes to every bus in captureBusList: buses with a render get the live update call, and
 * every non-null bus also gets the rebuilt config through updateModelData. Switching to camera, 3D
 * or 3D BK mode clears the stored setup and the bus list.
 */
package com.duowan.live.livemodule.consumer;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCaptureBus;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DConfigBk;
import com.duowan.live.livemodule.capture.virtual2d.VirtualDriverBean;
import com.duowan.live.livemodule.impl.live2d.custombg.VirtualBkgLandUtils;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.duowan.live.virtualsession.out.process.VirtualSession;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Virtual2DLiveModeConsumer extends VirtualConsumerBase {

    private static final String TAG = "Virtual2DLiveModeConsum";

    /**
     * Current model state, read by getRenderConfig, so each field must be set before a config is
     * built from it.
     */
    public String modelNameEng = null;
    public String bkgKey = null;
    public String[] virtualTextureArray = null;
    /**
     * Matrix values taken from the last onUpdate2DModelConfig. They stay 0 until that call and are
     * kept by releaseVirtualData.
     */
    private float scale;
    private float offsetX;
    private float offsetY;

    /**
     * Buses that receive updates. They are added by the private createNewCapture and cleared on
     * mode switches and release.
     */
    private List<Virtual2DCaptureBus> captureBusList = new ArrayList<>();


    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        releaseVirtualData();
    }

    /**
     * Rewrites the stored background key for the given orientation. Existing buses are not told,
     * so only configs built afterwards see it.
     */
    public void changeBgOrientation(boolean isLand) {
        bkgKey = VirtualBkgLandUtils.translateBkg(bkgKey, isLand);
    }

    /**
     * Builds a bus from the stored state, adds it to captureBusList through the private overload,
     * and then applies the last scale and offsets.
     */
    public IVideoCapture createNewCapture() {
        Virtual2DCaptureBus bus = createNewCapture(modelNameEng, bkgKey, virtualTextureArray);
        bus.updateModelDataDirect(getRenderConfig());
        bus.setMatrix(scale, offsetX, offsetY);
        return bus;
    }

    /**
     * Same setup as createNewCapture, but on a bus the caller already holds; that bus is not added
     * to captureBusList.
     */
    public IVideoCapture captureUseLastConfig(Virtual2DCaptureBus bus) {
        bus.updateModelDataDirect(getRenderConfig());
        bus.setMatrix(scale, offsetX, offsetY);
        return bus;
    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        super.onSwitchToVirtual2DMode(modelNameEng, bkgKey, virtualTextureArray);
        // Clearing first leaves the list holding only the bus created below, so later updates
        // reach just that bus.
        releaseCapture();

        Virtual2DCaptureBus bus = createNewCapture(modelNameEng, bkgKey, virtualTextureArray);
        VirtualBusManagerSession.onSwitchToVirtual2DMode(bus);
    }

    private Virtual2DCaptureBus createNewCapture(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        Virtual2DCaptureBus bus = new Virtual2DCaptureBus();

        String virtual2DCacheRootPath = getModelHomeDir(modelNameEng);
        L.info(TAG, "virtual2DCacheRootPath=%s", virtual2DCacheRootPath);
        bus.setModelHomeDir(virtual2DCacheRootPath);

        // The fields are set before getRenderConfig, so the config below carries the new name, key
        // and textures rather than the previous ones.
        this.modelNameEng = modelNameEng;
        this.bkgKey = bkgKey;
        this.virtualTextureArray = virtualTextureArray;
        Virtual2DConfigBk model2DConfigBk = getRenderConfig();
        bus.updateModelDataDirect(model2DConfigBk);

        //添加到集合去管理
        ListEx.add(captureBusList, bus);
        return bus;
    }

    private void releaseCapture() {
        ListEx.clear(captureBusList);
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        releaseVirtualData();
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        super.onSwitchToVirtual3DBKMode(pkg3DPath, bkgKey);
        releaseVirtualData();
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        super.onUpdate2DModelBkg(bkgKey);
        // The key is stored before the loop so that each rebuilt config carries it.
        this.bkgKey = bkgKey;
        if (!captureBusList.isEmpty()) {
            for (Virtual2DCaptureBus bus : captureBusList) {
                if (bus != null && bus.getVirtualRender() != null) {
                    bus.onUpdate2DModelBkg(bkgKey);
                }
                if (bus != null) {
                    Virtual2DConfigBk model2DConfigBk = getRenderConfig();
                    bus.updateModelData(model2DConfigBk);
                }
            }
        }
    }

    @Override
    public void onUpdate2DModelName(String modelNameEng) {
        super.onUpdate2DModelName(modelNameEng);

        //modelName变化了，相关的资源url要重置
        if(!TextUtils.isEmpty(modelNameEng) && !modelNameEng.equals(this.modelNameEng)) {
            virtualTextureArray = null;
        }

        this.modelNameEng = modelNameEng;
        String virtual2DCacheRootPath = getModelHomeDir(modelNameEng);
        L.info(TAG, "virtual2DCacheRootPath=%s", virtual2DCacheRootPath);
        if (!captureBusList.isEmpty()) {
            for (Virtual2DCaptureBus bus : captureBusList) {
                if (bus != null && bus.getVirtualRender() != null) {
                    // The live-render call gets a config holding only name, home dir and textures.
                    // The full config, with the background key, follows through updateModelData.
                    Virtual2DConfigBk model2DConfigBk = new Virtual2DConfigBk();
                    model2DConfigBk.setModelName(modelNameEng);
                    model2DConfigBk.setModelHomeDir(virtual2DCacheRootPath);
                    model2DConfigBk.setVirtualTextureArray(virtualTextureArray);
                    bus.onUpdate2DModelName(model2DConfigBk);
                }
                if (bus != null) {
                    bus.setModelHomeDir(virtual2DCacheRootPath);
                    Virtual2DConfigBk model2DConfigBk = getRenderConfig();
                    model2DConfigBk.setModelHomeDir(virtual2DCacheRootPath);
                    bus.updateModelData(model2DConfigBk);
                }
            }
        }

    }

    @Override
    public void onUpdate2DModelTex(String[] virtualTextureArray) {
        super.onUpdate2DModelTex(virtualTextureArray);
        this.virtualTextureArray = virtualTextureArray;
        if (!captureBusList.isEmpty()) {
            for (Virtual2DCaptureBus bus : captureBusList) {
                if (bus != null && bus.getVirtualRender() != null) {
                    bus.onUpdate2DModelTex(virtualTextureArray);
                }
                if (bus != null) {
                    Virtual2DConfigBk model2DConfigBk = getRenderConfig();
                    bus.updateModelData(model2DConfigBk);
                }

            }
        }
    }

    @Override
    public void playMotion(String motionKey) {
        super.playMotion(motionKey);
        if (!captureBusList.isEmpty()) {
            for (Virtual2DCaptureBus bus : captureBusList) {
                if (bus != null && bus.getVirtualRender() != null) {
                    bus.playMotion(motionKey);
                }
            }
        }
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig model2DConfig) {
        super.onUpdate2DModelConfig(model2DConfig);

        // Writes the current name, background key and textures into the caller's config object
        // before it reaches the buses. It also keeps that config's scale and offsets for later
        // createNewCapture calls.
        Virtual2DConfigBk model2DConfigBk = getRenderConfig();
        if (model2DConfigBk != null) {
            if (model2DConfig != null) {
                model2DConfig.setVirtualModeName(model2DConfigBk.getModelName());
                model2DConfig.setBgKey(model2DConfigBk.getBkgPath());
                model2DConfig.setVirtualTextureArray(model2DConfigBk.getVirtualTextureArray());
                scale = model2DConfig.getScale();
                offsetX = model2DConfig.getxOffset();
                offsetY = model2DConfig.getyOffset();
            }
        }

        if (model2DConfig != null && !captureBusList.isEmpty()) {
            boolean rendered = false;
            for (Virtual2DCaptureBus bus : captureBusList) {
                if (bus != null && bus.getVirtualRender() != null) {
                    bus.onUpdate2DModelConfig(model2DConfig);
                    rendered = true;
                }
                if (bus != null) {
                    bus.setConfig2D(model2DConfig);
                }
                // Logged once per bus; rendered stays true once any earlier bus in the loop had a
                // render.
                L.info(TAG, "onUpdate2DModelConfig hasRender=%s scale=%s  xOffset=%s  yOffset=%s",
                        rendered, model2DConfig.getScale(), model2DConfig.getxOffset(), model2DConfig.getyOffset());
            }
        }

    }

    /**
     * Scale and offsets are left as they are.
     */
    public void releaseVirtualData() {
        this.modelNameEng = null;
        this.bkgKey = null;
        this.virtualTextureArray = null;
        ListEx.clear(captureBusList);
    }

    @Override
    public IVideoCapture restartVideoStream(boolean isLand) {
        Virtual2DCaptureBus virtual2DCaptureBus = new Virtual2DCaptureBus();

        String virtual2DCacheRootPath = getModelHomeDir(modelNameEng);
        L.info(TAG, "restartVideoStream virtual2DCacheRootPath=%s", virtual2DCacheRootPath);

        virtual2DCaptureBus.setModelHomeDir(virtual2DCacheRootPath);
        L.info(TAG, "restartVideoStream before bkgKey=" + bkgKey);
        bkgKey = VirtualBkgLandUtils.translateBkg(bkgKey, isLand);
        L.info(TAG, "restartVideoStream after bkgKey=" + bkgKey);
        Virtual2DConfigBk model2DConfigBk = getRenderConfig();
        virtual2DCaptureBus.updateModelData(model2DConfigBk);
        return virtual2DCaptureBus;
    }

    /**
     * Only the first bus whose isOnResume is true is driven. Nothing is sent when no bus is
     * resumed, when that bus has no render, or when it reports a face, so sound drives the model
     * only when there is no face.
     */
    public void updateSound(float soundData) {
        if (captureBusList.isEmpty()) {
            return;
        }
        Virtual2DCaptureBus onResumeBus = null;
        for(Virtual2DCaptureBus bus : captureBusList) {
            if(bus.isOnResume()) {
                onResumeBus = bus;
                break;
            }
        }

        if (onResumeBus == null || onResumeBus.getVirtualRender() == null) {
            return;
        }

        if (onResumeBus.hasFace()) {
            return;
        }
        VirtualDriverBean virtualDriverBean = new VirtualDriverBean();
        virtualDriverBean.type = 1;
        virtualDriverBean.setValue(soundData);
        onResumeBus.onDriverModel(virtualDriverBean);
    }

    /**
     * Appends the model name as a subdirectory of the 2D cache root; for example, root "/cache"
     * and name "cat" give "/cache/cat" on Android. An empty or null name returns the root itself.
     */
    private String getModelHomeDir(String modelNameEng) {
        String virtual2DCacheRootPath = VirtualSession.getVirtual2DCacheRootPath();
        if(!TextUtils.isEmpty(modelNameEng)) {
            virtual2DCacheRootPath = virtual2DCacheRootPath + File.separator + modelNameEng;
        }
        return virtual2DCacheRootPath;
    }

    /**
     * Returns a new object on each call, so callers may change it, as onUpdate2DModelName does,
     * without touching the stored state.
     */
    private Virtual2DConfigBk getRenderConfig() {
        Virtual2DConfigBk config = new Virtual2DConfigBk();
        config.setModelHomeDir(getModelHomeDir(modelNameEng));
        config.setModelName(modelNameEng);
        config.setBkgPath(bkgKey);
        config.setVirtualTextureArray(virtualTextureArray);
        return config;
    }


    /**
     * Unlike releaseVirtualData, this keeps the model name, background key and textures.
     */
    public void release() {
        ListEx.clear(captureBusList);
    }

    public Virtual2DCaptureBus getVirtual2DCaptureBus() {
        return null;
    }

    public List<Virtual2DCaptureBus> getCaptureBusList() {
        return captureBusList;
    }
}
