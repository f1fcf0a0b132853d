/*
 * Prepares the NS network layer. createTransporter builds a transport set up with the current
 * login and dynamic config. An instance then pairs that transporter with a Retrofit client and,
 * through initNetwork, registers both with RetrofitManager along with the supported protocols.
 * Callers create the transporter first, then construct the initializer, then call initNetwork.
 */
package com.dallevex.nimogameassist.impl;

import android.content.Context;

import com.dallevex.mtp.hyns.MtpMarsTransporter;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.mtp.hyns.retrofit.RetrofitProtocol;
import com.dallevex.mtp.hyns.wup.UnipacketProtocol;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.utils.LogUtil;

import config2.DynamicConfigManagerImpl;

import huya.com.network.manager.RetrofitManager;
import huya.com.network.ns.NSConfig;

import retrofit2.Retrofit;

public class NetworkInitializer {

    private final Retrofit retrofit;
    private final NSTransporter transporter;

    public NetworkInitializer(Retrofit retrofit, NSTransporter transporter) {
        this.retrofit = retrofit;
        this.transporter = transporter;
    }

    /**
     * Maps endpoints to protocol classes: the WUP host is registered for both WupProtocol and
     * UnipacketProtocol, and RetrofitProtocol is registered under its own key.
     */
    private NSConfig buildNsConfig() {
        return new NSConfig.Builder()
                .retrofit(retrofit)
                .transporter(transporter)
                .addSupportProtocol("https://wup.stream.example", WupProtocol.class)
                .addSupportProtocol("https://wup.stream.example", UnipacketProtocol.class)
                .addSupportProtocol("", RetrofitProtocol.class)
                .build();
    }

    public static MtpMarsTransporter createTransporter() {
        // With no stored login, the user info falls back to an empty token and uid 0, so the
        // transporter can still be built before sign-in.
        AppLoginData loginInfo = UserMgr.getInstance().getLocalLoginData();
        NSUserInfoApi.NSUserInfo userInfo = new NSUserInfoApi.NSUserInfo.Builder()
                .setToken(loginInfo != null ? loginInfo.cookie.biztoken : "")
                .setUid(loginInfo != null ? loginInfo.uid : 0L)
                .build();
        return new MtpMarsTransporter(NSConfig.createHalConfig(
                userInfo,
                DynamicConfigManagerImpl.getDefault().getExperimentConfig().getMap(),
                DynamicConfigManagerImpl.getDefault().getParamsConfig().getMap()));
    }

    public void initNetwork(Context context) {
        LogUtil.d("NetworkInitialTask", "NSInitialTask executing");
        RetrofitManager.initNS(buildNsConfig());
    }
}
