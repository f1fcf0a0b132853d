package com.dallevex.nimogameassist.view.setting.bean;

/**
 * The look of the switch rows: the on and off images and the name's size and colour (-1 keeps
 * the layout's own).
 */
public class ItemSwitchStlyeBean {
    public int switchOpenRes;
    public int switchCloseRes;
    public int switchItemNameSize;
    public int switchItemNameColor;

    public ItemSwitchStlyeBean(int switchOpenRes, int switchCloseRes, int switchItemNameSize, int switchItemNameColor) {
        this.switchOpenRes = switchOpenRes;
        this.switchCloseRes = switchCloseRes;
        this.switchItemNameSize = switchItemNameSize;
        this.switchItemNameColor = switchItemNameColor;
    }
}
