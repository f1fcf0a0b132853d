package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.OnOrOffParam;
import com.calnorel.wup.nimo_buss.SwitchStatusParam;
import com.calnorel.wup.nimo_buss.SwitchStatusView;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 推送设置后台接口
 */
@WupServant("nimojavaui")
@NSApi(WupProtocol.class)
public interface PushSettingServiceNs {

    /**
     * 在线和离线开关
     * @param param onOrOff
     */
    @WupFunc("onOrOff")
    Observable<SwitchStatusView> setNotificationOnOrOff(@Body OnOrOffParam param);

    /**
     * 获取开关状态
     * @param param getSwitchStatus
     */
    @WupFunc("getSwitchStatus")
    Observable<SwitchStatusView> getSwitchStatus(@Body SwitchStatusParam param);

}
