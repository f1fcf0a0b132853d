package com.dallevex.live.service;

/**
 * Base of the services that ServiceHelper.createService makes and ServiceCenter hands out by
 * their interface. onCreate runs once the service is made (see InitServiceType for on which
 * thread); onStop runs when another service takes its place under the same interface.
 */
public abstract class AbsService {

    public void onCreate() {
    }

    public void onStop() {
    }
}
