package com.dallevex.nimogameassist.core.util;

/**
 * The window type of dialogs shown over other apps.
 */
public class OverlayUtils {

    public static int OVERLAY_TYPE() {
        return DialogStyleHelper.getWindowType();
    }
}
