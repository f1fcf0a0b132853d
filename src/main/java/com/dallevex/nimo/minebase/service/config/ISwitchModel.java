package com.dallevex.nimo.minebase.service.config;

import com.dallevex.nimo.minebase.bean.ConfigListView;

import io.reactivex.Observable;

public interface ISwitchModel {
    /**
     * Emits the server config list, which SwitchManager parses into registered beans.
     */
    Observable<ConfigListView> getSwitchConfig();
}
