/*
 * Event holding one boolean, mHalfHide, copied from the constructor's hide argument.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 工具条半隐事件
 */
public class ToolHalfHideEvent extends Event {
    public boolean mHalfHide;

    public ToolHalfHideEvent(boolean hide) {
        this.mHalfHide = hide;
    }
}
