/*
 * Pairs a listener with the live type it registered for. When a switch changes,
 * LivePublicMessageManager.notifyCallBacks compares that live type with the holder data's id. Only
 * pairs that match get onSwitchChanged.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import java.io.Serializable;

public class LiveMessageCallBack implements Serializable {
    private int liveType;

    private LivePublicMessageManager.ICallBack iCallBack;

    public LiveMessageCallBack(int liveType, LivePublicMessageManager.ICallBack iCallBack) {
        this.liveType = liveType;
        this.iCallBack = iCallBack;
    }

    public int getLiveType() {
        return liveType;
    }

    public LivePublicMessageManager.ICallBack getiCallBack() {
        return iCallBack;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setiCallBack(LivePublicMessageManager.ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }
}
