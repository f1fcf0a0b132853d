/*
 * Declares guid listener add and remove calls returning booleans, plus client IP and guid getters.
 */
package com.dallevex.hysignal.wrapper.business;

import com.dallevex.mtp.hyns.api.NSLaunchApi.NSGuidListener;

public interface LiveLaunchBiz {

    boolean registerGuidListener(NSGuidListener listener);

    boolean unregisterGuidListener(NSGuidListener listener);

    String getClientIp();

    String getGuid();
}
