/*
 * Holds one 3D camera entry and tags it with the 3D camera type at construction. The screen type,
 * camera type and description are plain strings that stay null until a caller sets them.
 */
package com.dallevex.live.virtualbase.bean;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;

public class VirtualCameraBeanSdk extends VirtualBeanBase{

    private String typeScreen;
    private String typeCamera;
    private String description;

    public VirtualCameraBeanSdk() {
        this.setType(VirtualDataConstant.TYPE_3D_CAMERA);
    }

    public String getDescription() {
        return description;
    }

    public String getTypeCamera() {
        return typeCamera;
    }

    public String getTypeScreen() {
        return typeScreen;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTypeCamera(String typeCamera) {
        this.typeCamera = typeCamera;
    }

    public void setTypeScreen(String typeScreen) {
        this.typeScreen = typeScreen;
    }
}
