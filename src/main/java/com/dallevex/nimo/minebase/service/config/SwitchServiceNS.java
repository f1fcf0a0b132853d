/*
 * Binds the remote function configSwitchList to getSwitchConfig, which SwitchModel calls to fetch
 * the switch list as a ConfigListView.
 */
package com.dallevex.nimo.minebase.service.config;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.dallevex.nimo.minebase.bean.ConfigListView;
import com.calnorel.wupbean.nimo_buss.GetConfigSwitchListReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Same servant name as UserPrivilegeServiceNs.
 */
@WupServant("xyzui")
@NSApi(WupProtocol.class)
public interface SwitchServiceNS {

    @WupFunc("configSwitchList")
    Observable<ConfigListView> getSwitchConfig(@Body GetConfigSwitchListReq req);
}
