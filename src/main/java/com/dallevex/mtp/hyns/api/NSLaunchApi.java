package com.dallevex.mtp.hyns.api;

/**
 * The identity of this installation as the network services know it.
 */
public interface NSLaunchApi {

    interface NSGuidListener {
        void onGuid(String guid);
    }

    String getGuid();

    /**
     * The listener hears the guid at once when it is known, else as soon as it is.
     */
    void addGuidListener(NSGuidListener listener);
}
