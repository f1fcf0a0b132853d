package com.duowan.auk.asignal;

import com.duowan.auk.ArkUtils;

/**
 * Registers the @IASlot methods of an object for the events ArkUtils sends; the same registry as
 * ArkUtils.register/unregister.
 */
public final class SignalCenter {

    private SignalCenter() {
    }

    public static void register(Object target) {
        ArkUtils.register(target);
    }

    public static void unregister(Object target) {
        ArkUtils.unregister(target);
    }
}
