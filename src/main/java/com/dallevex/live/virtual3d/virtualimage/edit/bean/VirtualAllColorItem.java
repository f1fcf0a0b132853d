/*
 * Holds one color swatch for a color picker list: its color string and whether it is selected.
 * Setters return the same object so calls can be chained.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.bean;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualAllColorItem implements VirtualNoProguard {
    private String colorRGBA;
    private boolean isSelect = false;

    public String getColorRGBA() {
        return colorRGBA;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public VirtualAllColorItem setColorRGBA(String colorRGBA) {
        this.colorRGBA = colorRGBA;
        return this;
    }

    public VirtualAllColorItem setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
