/*
 * Builds the common request parameters. Each call fills a fresh BaseParam from the current user
 * id, Wi-Fi IP, app version and device identifiers, so the values reflect device and login state
 * at the moment of the call. requestSource is always the fixed string Android.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import kotlin.Metadata;

@Metadata
public final class CommonParamsKt {
    public static final BaseParam buildCommonParam(){
        BaseParam uaParams = new BaseParam();
        uaParams.userId = TAFUserInfoApi.getUserId();
        uaParams.ip = CommonUtil2.getWifiIpAddress(App.get());
        uaParams.requestSource = "Android";
        uaParams.appVersion = SystemUtil.getVersionName();
        uaParams.deviceType = 3;
        uaParams.packageName = App.getPackageName();
        uaParams.imei = CommonUtil2.getTelephonyDeviceId(App.get());
        uaParams.mac = SystemUtil.getMacAddress(App.get());
        uaParams.language = LanguageUtil.getAppLanguageId();
        uaParams.versionCode = SystemUtil.getVersionCode();
        return uaParams;
    }
}
