/*
 * Keeps the most recent IVirtualInputParam in a static field for later reads; it is null until
 * set.
 */
package com.duowan.live.virtualsession.out.process;

import com.dallevex.live.virtualbase.bean.IVirtualInputParam;

public class VirtualSessionCacheHelper {

    private static IVirtualInputParam paramLast;

    public static IVirtualInputParam getParamLast() {
        return paramLast;
    }

    public static void setParamLast(IVirtualInputParam paramLast) {
        VirtualSessionCacheHelper.paramLast = paramLast;
    }


}
