/*
 * Event holding two independent public flags, mIsOpen and mIsSuccess, each taken from the matching
 * constructor argument.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 摄像头状态回调
 */
public class CameraStateCallBackEvent extends Event {
    public boolean mIsOpen;
    public boolean mIsSuccess;

    public CameraStateCallBackEvent(boolean isOpen, boolean isSuccess) {
        mIsOpen = isOpen;
        mIsSuccess = isSuccess;
    }
}
