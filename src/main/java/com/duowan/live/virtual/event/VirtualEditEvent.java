/*
 * Data holder with one public flag for the edit button.
 */
package com.duowan.live.virtual.event;

/**
 * 是否显示形象编辑按钮；无参时不显示
 */
public class VirtualEditEvent {
    public boolean show;

    /**
     * show keeps its default false.
     */
    public VirtualEditEvent() {
    }

    public VirtualEditEvent(boolean show) {
        this.show = show;
    }
}
