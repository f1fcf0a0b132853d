/*
 * Builds the network-layer configuration and hands it to RetrofitManager. An instance holds the
 * Retrofit and transporter it was constructed with, and runInit packs them with the supported
 * protocols into an NSConfig. The static getNsTransporter builds a MtpMarsTransporter from the
 * locally stored login data and the dynamic experiment and parameter maps, so it reflects a user
 * only if login data exists when it is called.
 */
package com.dallevex.nimogameassist.impl;

import android.content.Context;

import com.dallevex.mtp.dynamicconfig.DynamicConfigManager;
import com.dallevex.mtp.hyns.MtpMarsTransporter;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.retrofit.RetrofitProtocol;
import com.dallevex.mtp.hyns.wup.UnipacketProtocol;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.network.manager.RetrofitManager;
import huya.com.network.ns.NSConfig;

import retrofit2.Retrofit;

/**
 * 用来提供网络层的初始化配置
 */
public class NSInitialTask {

    private final Retrofit retrofit;
    private final NSTransporter nsTransporter;

    public NSInitialTask(Retrofit retrofit, NSTransporter nsTransporter) {
        this.retrofit = retrofit;
        this.nsTransporter = nsTransporter;
    }

    public void runInit(Context context) {
        LogUtil.d("NetworkInitialTask","NSInitialTask executing");
        // The config is built fresh on each call from the two fields set in the constructor.
        RetrofitManager.initNS(createNSConfig());
    }

    /**
     * Creates the network config.
     *
     * @return The newly created {@link NSConfig} instance.
     */
    private NSConfig createNSConfig() {
        return new NSConfig.Builder()
                .retrofit(retrofit)
                .transporter(nsTransporter)
                .addSupportProtocol("https://wup.live.example", WupProtocol.class)
                .addSupportProtocol("https://wup.live.example", UnipacketProtocol.class)
                .addSupportProtocol("", RetrofitProtocol.class)
                .build();
    }



    public static MtpMarsTransporter getNsTransporter(){
        // Without local login data the user info falls back to an empty token and uid 0; both
        // values are read at call time, as are the experiment and parameter maps passed below.
        AppLoginData loginData = UserMgr.getInstance().getLocalLoginData();
        NSUserInfoApi.NSUserInfo userInfo = new NSUserInfoApi.NSUserInfo.Builder()
                .setToken(loginData != null ? loginData.cookie.biztoken : "")
                .setUid(loginData != null ? loginData.uid : 0L)
                .build();

        // The HAL config combines the user info with the current DynamicConfigManager experiment
        // and parameter maps.
        return new MtpMarsTransporter(NSConfig.createHalConfig(
                userInfo,
                DynamicConfigManager.getInstance().getExperimentConfig().getMap(),
                DynamicConfigManager.getInstance().getParamsConfig().getMap()
        ));
    }

}
