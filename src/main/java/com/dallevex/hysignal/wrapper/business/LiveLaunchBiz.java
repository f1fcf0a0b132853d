package com.dallevex.hysignal.wrapper.business;

import com.dallevex.hysignal.listener.HySignalGuidListener;

/**
 * Exposes the client IP and guid, plus add and remove of guid listeners.
 */
public interface LiveLaunchBiz {

    boolean registerGuidListener(HySignalGuidListener listener);

    boolean unregisterGuidListener(HySignalGuidListener listener);

    String getClientIp();

    String getGuid();
}
