/*
 * Tracks the current 2D model name, background key and texture array, and keeps every
 * Virtual2DCapture it has made in step with them. Switching to 2D clears the list, builds a fresh
 * capture and hands it to VirtualBusManagerSession; switching to camera or to either 3D mode wipes
 * the model state. Update callbacks change a field, send the change live to captures whose render
 * exists, and store a rebuilt config from buildCaptureConfig on every non-null capture. Scale and
 * offsets are taken only in onUpdate2DModelConfig and applied by createCapture and
 * configureCapture.
 */
package app.virtual;

import android.text.TextUtils;

import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import app.virtual2.VirtualManager;
import com.duowan.live.livemodule.impl.live2d.custombg.VirtualBkgLandUtils;

import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DCapture;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DModelInfo;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Virtual2DModeConsumer extends LiveModeConsumer {
    /**
     * Current model state, read by buildCaptureConfig for every config it builds; null until a 2D
     * switch or update sets it.
     */
    public String modelName = null;
    public String bgKey = null;
    public String[] textureArray = null;
    /**
     * Every capture made by addCapture, which update callbacks loop over; only
     * onSwitchToVirtual2DMode, reset and clearCaptures empty it.
     */
    private List<Virtual2DCapture> captures = new ArrayList<>();

    /**
     * The fields are set before the config is built because buildCaptureConfig reads the fields,
     * not these arguments; the new capture is appended, not swapped in.
     */
    private Virtual2DCapture addCapture(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        Virtual2DCapture virtual2DCapture = new Virtual2DCapture();
        String virtual2DCacheRootPath = getCacheRootPath(modelNameEng);
        L.info("Virtual2DLiveModeConsum", "virtual2DCacheRootPath=%s", virtual2DCacheRootPath);
        virtual2DCapture.setResourcePath(virtual2DCacheRootPath);
        this.modelName = modelNameEng;
        this.bgKey = bkgKey;
        this.textureArray = virtualTextureArray;
        virtual2DCapture.updateSellaTia(buildCaptureConfig());
        ListEx.add(captures, virtual2DCapture);
        return virtual2DCapture;
    }

    /**
     * With cache path P and model "cat" this gives P + separator + "cat"; a null or empty name
     * gives P alone.
     */
    private String getCacheRootPath(String modelNameEng) {
        String path = VirtualManager.get2DCachePath();
        if (!TextUtils.isEmpty(modelNameEng)) {
            path += File.separator + modelNameEng;
        }
        return path;
    }

    /**
     * Built wholly from the current fields, with the resource path derived from modelName.
     */
    private Virtual2DModelInfo buildCaptureConfig() {
        Virtual2DModelInfo virtual2DModeInfo = new Virtual2DModelInfo();
        String virtual2DCacheRootPath = getCacheRootPath(this.modelName);
        virtual2DModeInfo.setResourcePath(virtual2DCacheRootPath);
        virtual2DModeInfo.setModeName(this.modelName);
        virtual2DModeInfo.setBgKey(this.bgKey);
        virtual2DModeInfo.setTextureArray(this.textureArray);
        return virtual2DModeInfo;
    }

    private void clearCaptures() {
        ListEx.clear(captures);
    }

    /**
     * Stay 0 until onUpdate2DModelConfig copies them from a non-null config; reset does not clear
     * them.
     */
    private float scale;
    private float offsetX;
    private float offsetY;

    /**
     * Applies the current config and transform to an existing capture without adding it to the
     * list.
     */
    public IVideoCapture configureCapture(Virtual2DCapture capture) {
        capture.updateSellaTia(buildCaptureConfig());
        capture.setTransform(scale,offsetX,offsetY);
        return capture;
    }

    public void setBkgFlip(boolean front) {
        // Only the stored key changes; existing captures keep the old one until a later update
        // rebuilds their config.
        bgKey = VirtualBkgLandUtils.translateBkg(bgKey, front);
    }

    /**
     * Unlike onSwitchToVirtual2DMode this does not clear the list, so several captures can coexist
     * and all receive later updates.
     */
    public IVideoCapture createCapture() {
        Virtual2DCapture virtual2DCapture = addCapture(modelName, bgKey, textureArray);
        virtual2DCapture.updateSellaTia(buildCaptureConfig());
        virtual2DCapture.setTransform(scale,offsetX,offsetY);
        return virtual2DCapture;
    }

    public List<Virtual2DCapture> getCaptures() {
        return captures;
    }

    public void reset() {
        modelName = null;
        bgKey = null;
        textureArray = null;
        ListEx.clear(captures);
    }

    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        reset();
    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        super.onSwitchToVirtual2DMode(modelNameEng, bkgKey, virtualTextureArray);

        // Clearing first means the list holds just the capture created in the next step.
        clearCaptures();
        Virtual2DCapture videoCapture = addCapture(modelNameEng, bkgKey, virtualTextureArray);
        VirtualBusManagerSession.onSwitchToVirtual2DMode(videoCapture);
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        super.onSwitchToVirtual3DBKMode(pkg3DPath, bkgKey);
        reset();
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        reset();
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        super.onUpdate2DModelBkg(bkgKey);

        bgKey = bkgKey;
        // Live messages go only to captures with a render; every non-null capture also stores a
        // rebuilt config that carries the new key.
        if (null != captures && !captures.isEmpty()) {
            for (Virtual2DCapture capture : captures) {
                if (capture != null && capture.getRender() != null) {
                    capture.sendBackground(bkgKey);
                }
                if (null != capture) {
                    capture.setSellaTia(buildCaptureConfig());
                }
            }
        }
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig sellaTiaConfig) {
        super.onUpdate2DModelConfig(sellaTiaConfig);

        // The incoming config is stamped with this consumer's name, background and textures, and
        // its scale and offsets are kept for captures made later.
        Virtual2DModelInfo virtual2DModelInfo = this.buildCaptureConfig();
        if (virtual2DModelInfo != null && sellaTiaConfig != null) {
            sellaTiaConfig.setVirtualModeName(virtual2DModelInfo.getModeName());
            sellaTiaConfig.setBgKey(virtual2DModelInfo.getBgKey());
            sellaTiaConfig.setVirtualTextureArray(virtual2DModelInfo.getTextureArray());
            this.scale = sellaTiaConfig.getScale();
            this.offsetX = sellaTiaConfig.getxOffset();
            this.offsetY = sellaTiaConfig.getyOffset();
        }
        if (sellaTiaConfig != null && null != captures && !captures.isEmpty()) {
            // Logged for each capture; once a rendered capture is seen it stays true for the
            // remaining iterations.
            boolean hasRender = false;
            for (Virtual2DCapture capture : captures) {
                if (capture != null && capture.getRender() != null) {
                    capture.sendMatrix(sellaTiaConfig);
                    hasRender = true;
                }
                if (null != capture) {
                    capture.setModelConfig(sellaTiaConfig);
                }

                L.info("Virtual2DLiveModeConsum", "onUpdate2DModelConfig hasRender=%s scale=%s  xOffset=%s  yOffset=%s", hasRender, sellaTiaConfig.getScale(), sellaTiaConfig.getxOffset(), sellaTiaConfig.getyOffset());
            }

        }
    }

    @Override
    public void onUpdate2DModelName(String modelName) {
        super.onUpdate2DModelName(modelName);

        // Textures belong to a model, so a switch to a different non-empty name drops them: "a" to
        // "b" clears them, while "a" to "a" or to "" keeps them.
        boolean changed = !TextUtils.isEmpty(modelName) && !modelName.equals(this.modelName);
        if (changed) {
            this.textureArray = null;
        }
        // Stored even when empty, in which case the resource path falls back to the cache root.
        this.modelName = modelName;
        String virtual2DCacheRootPath = getCacheRootPath(modelName);
        L.info("Virtual2DLiveModeConsum", "virtual2DCacheRootPath=%s", virtual2DCacheRootPath);
        if (null != captures && !captures.isEmpty()) {
            for (Virtual2DCapture capture : captures) {
                if (capture != null && capture.getRender() != null) {
                    // A live capture receives only name, path and textures here, not the
                    // background.
                    Virtual2DModelInfo virtual2DModeInfo = new Virtual2DModelInfo();
                    virtual2DModeInfo.setModeName(modelName);
                    virtual2DModeInfo.setResourcePath(virtual2DCacheRootPath);
                    virtual2DModeInfo.setTextureArray(this.textureArray);
                    capture.sendModeChange(virtual2DModeInfo);
                }
                if (null != capture) {
                    capture.setResourcePath(virtual2DCacheRootPath);
                    Virtual2DModelInfo virtual2DModeInfo = buildCaptureConfig();
                    virtual2DModeInfo.setResourcePath(virtual2DCacheRootPath);
                    capture.setSellaTia(virtual2DModeInfo);
                }
            }
        }
    }

    @Override
    public void onUpdate2DModelTex(String[] virtualTextureArray) {
        super.onUpdate2DModelTex(virtualTextureArray);
        // Stored before the loop so the configs rebuilt below carry the new array.
        this.textureArray = virtualTextureArray;
        if (null != captures && !captures.isEmpty()) {
            for (Virtual2DCapture capture : captures) {
                if (capture != null && capture.getRender() != null) {
                    capture.sendTextures(virtualTextureArray);
                }
                if (null != capture) {
                    capture.setSellaTia(buildCaptureConfig());
                }
            }
        }
    }

    @Override
    public void playMotion(String motionKey) {
        super.playMotion(motionKey);
        // Motions are sent only to rendered captures and nothing is stored, so a capture without a
        // render misses them.
        if (null != captures && !captures.isEmpty()) {
            for (Virtual2DCapture capture : captures) {
                if (capture != null && capture.getRender() != null) {
                    capture.sendMotion(motionKey);
                }
            }
        }
    }
}
