/*
 * Sends connection timeout events for a mic seat to every registered IUserConnectTimeOutListener
 * under the instance lock. There are two forms: timeout, with the seat's position parameters, and
 * onUserConnectTimeOut, with the user on that seat.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;

public class UserConnectTimeOutListenerEntity extends ListenerEntity<IUserConnectTimeOutListener> implements
        IUserConnectTimeOutListener {

    @Override
    public synchronized void timeout(MicConts.MIC_SEQUENCE sequence, MicPositionParam param) {
        // If one listener throws, the listeners after it are not called.
        for (IUserConnectTimeOutListener listener : listenerList) {
            listener.timeout(sequence, param);
        }
    }

    @Override
    public synchronized void onUserConnectTimeOut(MicConts.MIC_SEQUENCE pos, MicItem user) {
        for (IUserConnectTimeOutListener listener : listenerList) {
            listener.onUserConnectTimeOut(pos, user);
        }
    }
}
