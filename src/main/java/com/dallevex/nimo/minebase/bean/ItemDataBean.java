/*
 * Plain Serializable holder for one item's settings: an icon given as a resource id or a name, raw
 * and shown text, divider, enabled and notify flags, a type and an extra object. It has no logic,
 * and since no constructor is declared every field starts at 0, false or null.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class ItemDataBean implements Serializable {
    /**
     * A fixed id lets serialized copies still be read after compatible changes to the class.
     */
    private static final long serialVersionUID = 6363222897956530969L;
    private int iconResId;
    private String iconIdName;
    private String content;
    private String showContent;
    private boolean divider;
    private boolean enable;
    private int type;
    private boolean needNotify;
    /**
     * Serialized with the other fields, so writing the bean throws NotSerializableException if
     * this holds an object that is not Serializable.
     */
    private Object extendObject;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getIconIdName() {
        return iconIdName;
    }

    public void setIconIdName(String iconIdName) {
        this.iconIdName = iconIdName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Object getExtendObject() {
        return extendObject;
    }

    public void setExtendObject(Object extendObject) {
        this.extendObject = extendObject;
    }
}
