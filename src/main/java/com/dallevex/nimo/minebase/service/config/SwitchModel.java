/*
 * Builds the switch-list request from the network layer's base parameters, location code and
 * language id. It sends the request through SwitchServiceNS, subscribed on the io scheduler.
 */
package com.dallevex.nimo.minebase.service.config;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.minebase.bean.ConfigListView;
import com.calnorel.wupbean.nimo_buss.GetConfigSwitchListReq;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class SwitchModel implements ISwitchModel {
    @Override
    public Observable<ConfigListView> getSwitchConfig() {
        GetConfigSwitchListReq req = new GetConfigSwitchListReq();
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        req.clientType = 1;
        req.countryCode = NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode();
        try {
            // The lcid string must parse as an integer; a null or non-numeric value makes parseInt
            // throw, and the request falls back to 1033, which the code marks as English.
            req.language = Integer.parseInt(NetworkCoreManager.getInstance().getNetworkInfo().getLcid());
        } catch (NumberFormatException iex){
            req.language = 1033; // 默认是英文
        }

        Observable<ConfigListView> funcObs = NS.get(SwitchServiceNS.class).getSwitchConfig(req);
        // retry(3) resubscribes up to three times after an error, four attempts in all. The
        // request bean is built once, so each attempt resends the same values.
        return funcObs.subscribeOn(Schedulers.io()).retry(3);
    }
}
