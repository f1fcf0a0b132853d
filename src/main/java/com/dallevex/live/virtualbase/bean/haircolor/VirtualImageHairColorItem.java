/*
 * A hair color list entry built on VirtualBeanBase, with public flags and strings for icon state,
 * color, path and selection. Most setters return this so calls can be chained, as in new
 * item.setIcon(true).setPath(p).setSelected(false). toString also prints the inherited type, name,
 * thumbName, version and des fields.
 */
package com.dallevex.live.virtualbase.bean.haircolor;

import com.dallevex.live.virtualbase.bean.VirtualBeanBase;

public class VirtualImageHairColorItem extends VirtualBeanBase {

    public boolean isIcon;

    public String colorString;

    /**
     * Plain int with no range check here; whatever value callers store is kept.
     */
    public int position;

    public String path;

    public boolean isSelected;

    public String getColorString() {
        return colorString;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isIcon() {
        return isIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public VirtualImageHairColorItem setColorString(String colorString) {
        this.colorString = colorString;
        return this;
    }

    public VirtualImageHairColorItem setIcon(boolean icon) {
        isIcon = icon;
        return this;
    }

    public VirtualImageHairColorItem setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit in the middle of a chain.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public VirtualImageHairColorItem setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes; a null field prints as 'null'.
        return "VirtualImageHairColorItem{" +
                "isIcon=" + isIcon +
                ", isSelected=" + isSelected +
                ", colorString='" + colorString + '\'' +
                ", position=" + position +
                ", path='" + path + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
