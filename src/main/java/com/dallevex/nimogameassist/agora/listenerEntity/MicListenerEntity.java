/*
 * Limits the listener hub to IMicListener types and adds no behaviour.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IMicListener;

public abstract class MicListenerEntity<T extends IMicListener> extends ListenerEntity<T> {
}
