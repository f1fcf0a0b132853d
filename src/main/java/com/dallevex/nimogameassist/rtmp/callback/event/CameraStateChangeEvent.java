/*
 * Event carrying a single public mutable boolean, mIsOpen, set by the constructor.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 摄像头状态
 */
public class CameraStateChangeEvent extends Event {
    public boolean mIsOpen;

    public CameraStateChangeEvent(boolean isOpen) {
        mIsOpen = isOpen;
    }
}
