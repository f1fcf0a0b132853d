/*
 * Mutable settings for the 3D avatar: a background image path, a model path and an update type
 * that tells Virtual3DBKRender.updateConfig what to reload. The type defaults to model-only.
 */
package com.duowan.live.livemodule.capture.virtual3dbk;

public class Virtual3DBKConfig {
    public static final int TYPE_UPDATE_MODEL = 1;

    public static final int TYPE_UPDATE_BKG = 2;

    public static final int TYPE_UPDATE_ALL = 3;


    /**
     * 三种类型：
     *
     * {@link #TYPE_UPDATE_MODEL}、{@link #TYPE_UPDATE_BKG}、{@link #TYPE_UPDATE_ALL}
     */
    private int typeUpdate = TYPE_UPDATE_MODEL;

    private String bkgPath;

    private String modelPath;

    public int getTypeUpdate() {
        return typeUpdate;
    }

    public void setTypeUpdate(int typeUpdate) {
        this.typeUpdate = typeUpdate;
    }

    public String getBkgPath() {
        return bkgPath;
    }

    /**
     * With TYPE_UPDATE_ALL, Virtual3DBKRender.updateConfig stores the config but reloads neither
     * the model nor the background.
     */
    public void setTypeUpdateAll() {
        this.typeUpdate = TYPE_UPDATE_ALL;
    }

    /**
     * Exact comparisons: any value other than the three constants makes all three checks false.
     */
    public boolean isUpdateModel() {
        return typeUpdate == TYPE_UPDATE_MODEL;
    }

    public boolean isUpdateBkg() {
        return typeUpdate == TYPE_UPDATE_BKG;
    }

    public boolean isUpdateAll() {
        return typeUpdate == TYPE_UPDATE_ALL;
    }

    public void setBkgPath(String bkgPath) {
        this.bkgPath = bkgPath;
    }

    public String getModelPath() {
        return modelPath;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }
}
