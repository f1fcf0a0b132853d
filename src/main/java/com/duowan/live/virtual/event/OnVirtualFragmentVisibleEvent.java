/*
 * Data holder with public, mutable flags, set at construction and changeable afterwards.
 */
package com.duowan.live.virtual.event;

/**
 * 形象面板显示或隐藏，isLand 表示横屏面板
 */
public class OnVirtualFragmentVisibleEvent {
    public boolean visible;
    public boolean isLand;

    /**
     * isLand keeps its default false here, so this constructor always describes the non-landscape
     * panel.
     */
    public OnVirtualFragmentVisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public OnVirtualFragmentVisibleEvent(boolean visible, boolean isLand) {
        this.visible = visible;
        this.isLand = isLand;
    }
}
