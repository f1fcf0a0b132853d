package com.dallevex.security.hydeviceid;

/**
 * The Java side of the device-id native module. nativeModuleLoaded tells whether its library
 * loaded in this process; the device-info lookups that the native side calls answer only then.
 */
public class NativeBridge {

    public static final String LIBRARY_NAME = "hydeviceid";

    public static boolean nativeModuleLoaded;

    static {
        try {
            System.loadLibrary(LIBRARY_NAME);
            nativeModuleLoaded = true;
        } catch (Throwable e) {
            nativeModuleLoaded = false;
        }
    }

    private NativeBridge() {
    }
}
