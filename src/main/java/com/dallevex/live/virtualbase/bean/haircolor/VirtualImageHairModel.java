/*
 * Holds a hair entry's icon name, icon color and id as public strings. Each setter returns this,
 * so the three values can be set in one chained expression.
 */
package com.dallevex.live.virtualbase.bean.haircolor;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualImageHairModel implements VirtualNoProguard {

    public String iconName;

    public String iconColor;

    public String id;

    public String getIconColor() {
        return iconColor;
    }

    public String getIconName() {
        return iconName;
    }

    public String getId() {
        return id;
    }

    public VirtualImageHairModel setIconColor(String iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public VirtualImageHairModel setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    public VirtualImageHairModel setId(String id) {
        this.id = id;
        return this;
    }
}
