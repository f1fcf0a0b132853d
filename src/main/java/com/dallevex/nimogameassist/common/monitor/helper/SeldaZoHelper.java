/*
 * Static wrapper, not instantiable, that returns the SeldaZo singleton's hasTracker answer for a
 * given class.
 */
package com.dallevex.nimogameassist.common.monitor.helper;

import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

/**
 * 用于对LiveMonitor的封装辅助类
 */
public class SeldaZoHelper {

    private SeldaZoHelper() {

    }

    /**
     * 文档看{@link SeldaZo}
     */
    public static boolean isTrackerOk(Class clazz) {
        return SeldaZo.getInstance().hasTracker(clazz);
    }

}
