/*
 * Holds one 3D model entry; the no-argument constructor tags it with the 3D model type, while the
 * four-argument one leaves the type to the parent constructor. The other fields are plain state
 * set by callers.
 */
package com.dallevex.live.virtualbase.bean;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;

/**
 * <pre>
 *     desc   :3D形象实体类
 * </pre>
 */
public class SellaTia3DBean extends VirtualBeanBase {
    private boolean isMyImage;//是否是我的形象

    public SellaTia3DBean() {
        this.setType(VirtualDataConstant.TYPE_3D_MODEL);
    }

    public SellaTia3DBean(String name, String thumbName, String version, String des) {
        super(name, thumbName, version, des);
    }

    /**
     * Declared as Object, so callers must cast it back to whatever type they stored.
     */
    private Object idolInfo;
    private boolean canEditModel;

    /**
     * Starts as an empty string rather than null, so the getter returns a usable value before any
     * setter runs.
     */
    private String sModelFile = "";//3d模型存放地址

    public Object getIdolInfo() {
        return idolInfo;
    }

    public String getsModelFile() {
        return sModelFile;
    }

    public boolean isMyImage() {
        return isMyImage;
    }

    public boolean isCanEditModel() {
        return canEditModel;
    }

    public void setCanEditModel(boolean canEditModel) {
        this.canEditModel = canEditModel;
    }

    public void setIdolInfo(Object idolInfo) {
        this.idolInfo = idolInfo;
    }

    public void setModelFile(String sModelFile) {
        this.sModelFile = sModelFile;
    }

    public void setMyImage(boolean myImage) {
        isMyImage = myImage;
    }
}
