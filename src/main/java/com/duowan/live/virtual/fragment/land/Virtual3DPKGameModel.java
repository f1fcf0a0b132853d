package com.duowan.live.virtual.fragment.land;

/**
 * One entry of the 3D PK game list: its icon and name.
 */
public class Virtual3DPKGameModel {
    private int iconResId;
    private String name;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
