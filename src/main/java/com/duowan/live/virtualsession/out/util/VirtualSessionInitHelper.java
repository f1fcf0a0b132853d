/*
 * Initialises the shared Config from the given Context, installs a SignalCenterApiImpl into
 * BaseApi, and then initialises the WUP network layer, in that order.
 */
package com.duowan.live.virtualsession.out.util;

import android.content.Context;

import com.duowan.auk.asignal.SignalCenterApiImpl;
import com.duowan.auk.util.Config;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.virtualnet.VirtualNetInitHelper;

public class VirtualSessionInitHelper {

    public static void initConfig(Context ctx, Config.IConfig config) {
        Config.init(ctx, config);
        initSignalCenterApi();
        VirtualNetInitHelper.wupInit();
    }


    //设置信令中心实现
    private static void initSignalCenterApi() {
        BaseApi.setSignalCenterApi(new SignalCenterApiImpl());
    }
}
