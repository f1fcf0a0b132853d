/*
 * Event holding a single show/hide flag, mIsShow, taken from the constructor argument.
 */
package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 直播工具面板状态
 */
public class TalnoRenStateEvent extends Event {

    public boolean mIsShow;

    public TalnoRenStateEvent(boolean isShow) {
        mIsShow = isShow;
    }
}
