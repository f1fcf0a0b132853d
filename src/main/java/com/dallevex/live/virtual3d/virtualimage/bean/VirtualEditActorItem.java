/*
 * Public-field record of an edit choice: a type, an item index within it, a color index within
 * that item and a color key, stored as given without checks.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

public class VirtualEditActorItem {
    // Actor类型
    public int type;
    // 该类型的第几个item
    public int itemIndex;
    // 该类型的item的第几个颜色
    public int colorIndex;
    public String colorKey;

    public VirtualEditActorItem(int type, int itemIndex, int colorIndex, String colorKey) {
        this.type = type;
        this.itemIndex = itemIndex;
        this.colorIndex = colorIndex;
        this.colorKey = colorKey;
    }
}
