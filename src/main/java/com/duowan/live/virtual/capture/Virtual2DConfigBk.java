/*
 * Holds the settings for a 2D virtual model scene: where the model files live, which model to
 * load, a background image path and an array of texture paths. Values come either all at once
 * through the four-argument constructor or one by one through setters, and none of them is
 * checked.
 */
package com.duowan.live.virtual.capture;

import com.duowan.auk.NoProguard;

public class Virtual2DConfigBk implements NoProguard {

    private String modelHomeDir;
    private String modelName;
    private String bkgPath;
    /**
     * Stored and returned by reference, so changing the array after setting it also changes what
     * later getters return.
     */
    private String[] virtualTextureArray;

    public Virtual2DConfigBk() {
    }

    public String getBkgPath() {
        return bkgPath;
    }

    public String getModelHomeDir() {
        return modelHomeDir;
    }

    public String getModelName() {
        return modelName;
    }

    public String[] getVirtualTextureArray() {
        return virtualTextureArray;
    }

    public void setBkgPath(String bkgPath) {
        this.bkgPath = bkgPath;
    }

    public void setModelHomeDir(String modelHomeDir) {
        this.modelHomeDir = modelHomeDir;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setVirtualTextureArray(String[] virtualTextureArray) {
        this.virtualTextureArray = virtualTextureArray;
    }

    public Virtual2DConfigBk(String modelHomeDir, String modelName, String bkgPath, String[] virtualTextureArray) {
        this.modelHomeDir = modelHomeDir;
        this.modelName = modelName;
        this.bkgPath = bkgPath;
        this.virtualTextureArray = virtualTextureArray;
    }
}
