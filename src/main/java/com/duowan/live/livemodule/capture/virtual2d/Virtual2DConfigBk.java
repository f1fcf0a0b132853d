/*
 * Plain holder for a 2D model's home directory, model name, background path and texture names.
 * Virtual2DCaptureBus copies the name, background and textures into its own config in
 * updateModelDataImpl, and builds model info from all four fields when a model change is replayed
 * on its handler.
 */
package com.duowan.live.livemodule.capture.virtual2d;

/**
 * Desc:原始字段对于的JavaBean
 * </p>
 */
public class Virtual2DConfigBk {
    /**
     * Model settings handed to Virtual2DRender. Virtual2DCaptureBus builds it from
     * SellaTia2DConfig plus the model home directory.
     */
    private String modelHomeDir;//模型所在根路径
    private String modelName;//模型名称
    private String bkgPath;//背景路径
    /**
     * The constructor and setter keep the caller's array itself, so later changes to that array
     * show through here.
     */
    private String[] virtualTextureArray;//部件数组名称

    public Virtual2DConfigBk() {
    }

    public Virtual2DConfigBk(String modelHomeDir, String modelName, String bkgPath, String[] virtualTextureArray) {
        this.modelHomeDir = modelHomeDir;
        this.modelName = modelName;
        this.bkgPath = bkgPath;
        this.virtualTextureArray = virtualTextureArray;
    }

    public String getModelHomeDir() {
        return modelHomeDir;
    }

    public void setModelHomeDir(String modelHomeDir) {
        this.modelHomeDir = modelHomeDir;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBkgPath() {
        return bkgPath;
    }

    public void setBkgPath(String bkgPath) {
        this.bkgPath = bkgPath;
    }

    public String[] getVirtualTextureArray() {
        return virtualTextureArray;
    }

    public void setVirtualTextureArray(String[] virtualTextureArray) {
        this.virtualTextureArray = virtualTextureArray;
    }
}
