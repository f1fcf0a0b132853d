package com.dallevex.live.service;

import com.duowan.auk.util.L;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes a service and registers it in ServiceCenter under the interface that its users ask for.
 */
public class ServiceHelper {

    private static final String TAG = "ServiceHelper";

    private static final ExecutorService sAsyncInit = Executors.newSingleThreadExecutor();

    /**
     * Makes serviceClass with its no-argument constructor and registers it under apiClass; a
     * service that was there before is stopped. onCreate runs now, or on a background thread
     * for a service marked InitServiceType "ASYN".
     */
    public static <T> void createService(Class<T> apiClass, Class<? extends AbsService> serviceClass) {
        final AbsService service;
        try {
            service = serviceClass.newInstance();
        } catch (Exception e) {
            L.error(TAG + " createService " + serviceClass.getName() + " fail", e);
            return;
        }
        AbsService old = ServiceCenter.instance().register(apiClass, service);
        if (old != null) {
            old.onStop();
        }
        InitServiceType type = serviceClass.getAnnotation(InitServiceType.class);
        if (type != null && InitServiceType.ASYN.equals(type.type())) {
            sAsyncInit.execute(new Runnable() {
                @Override
                public void run() {
                    service.onCreate();
                }
            });
        } else {
            service.onCreate();
        }
    }
}
