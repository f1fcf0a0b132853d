/*
 * Mutable holder for a model's mode name, background key, resource path and texture name array,
 * passed to the renderer at start and in mode-change messages; each field stays null after the
 * no-argument constructor.
 */
package com.duowan.live.livemodule.capture.virtual2d;

public class Virtual2DModelInfo {
    private String bgKey;
    private String modeName;
    private String resourcePath;

    public String getBgKey() {
        return bgKey;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getModeName() {
        return modeName;
    }

    private String[] textureArray;

    public void setBgKey(String bgKey) {
        this.bgKey = bgKey;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setModeName(String modeName){
        this.modeName = modeName;
    }


    /**
     * Keeps the caller's array reference, so later changes to that array show through
     * getTextureArray.
     */
    public void setTextureArray(String[] textureArray) {
        this.textureArray = textureArray;
    }

    public String[] getTextureArray() {
        return textureArray;
    }


    public Virtual2DModelInfo() {

    }

    public Virtual2DModelInfo(String path, String modeName, String bgKey, String[] textureArray) {
        this.resourcePath = path;
        this.modeName = modeName;
        this.bgKey = bgKey;
        this.textureArray = textureArray;
    }
}
