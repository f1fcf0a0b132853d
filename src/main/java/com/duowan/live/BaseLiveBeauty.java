/*
 * Keeps one process-wide instance, created on first getInstance call through a static holder
 * class, that stores a settable mSecondUa string.
 */
package com.duowan.live;

public class BaseLiveBeauty {

    private String mSecondUa;

    public static BaseLiveBeauty getInstance() {
        return LiveBeautySdkHolder.sInstance;
    }

    public String getSecondUa() {
        return mSecondUa;
    }

    public void setSecondUa(String secondUa) {
        mSecondUa = secondUa;
    }

    private static final class LiveBeautySdkHolder {
        static BaseLiveBeauty sInstance = new BaseLiveBeauty();
    }
}
