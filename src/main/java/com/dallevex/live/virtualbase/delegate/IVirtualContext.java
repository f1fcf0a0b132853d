/*
 * Contract supplying an Android Context, a debuggable flag and a landscape-channel flag.
 */
package com.dallevex.live.virtualbase.delegate;

import android.content.Context;

public interface IVirtualContext {

    Context getContext();

    boolean debuggable();

    /**
     * 是否是横屏channel
     */
    boolean isLandChannel();
}
