/*
 * Sends each remote video stream state change, given as a long uid and an int state, to every
 * registered listener in list order while holding the instance lock.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IOnRemoteVideoStateChangedListener;

/**
 * 远端视频流状态变化管理类
 */
public class OnRemoteVideoStateChangedListenerEntity extends ListenerEntity<IOnRemoteVideoStateChangedListener>
        implements IOnRemoteVideoStateChangedListener {

    @Override
    public synchronized void onRemoteVideoStateChanged(long uid, int state) {

        for (IOnRemoteVideoStateChangedListener iOnRemoteVideoStateChangedListener : listenerList) {
            iOnRemoteVideoStateChangedListener.onRemoteVideoStateChanged(uid, state);
        }
    }
}
