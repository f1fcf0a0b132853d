/*
 * Builds the BaseParam attached to network requests from the current user id, local IP, app
 * version and package, device identifiers and app language.
 */
@file:JvmName("RequestHelperKt")

package com.dallevex.nimogameassist.utils

import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.calnorel.wup.nimo_buss.BaseParam

/**
 * 配置网络请求中的BaseParam信息
 */
fun getCommonBaseParam(): BaseParam {
    // A new object is filled on every call, so each request picks up values such as user id or
    // language as they are at that moment.
    return BaseParam().apply {
        userId = TAFUserInfoApi.getUserId()
        ip = CommonUtil.getWIFILocalIpAdress()
        requestSource = "Android"
        appVersion = SystemUtil.getVersionName()
        // Fixed values: requestSource is "Android" and deviceType is 3 on every request.
        deviceType = 3
        packageName = App.getPackageName()
        imei = SystemUtil.getDeviceId(App.get())
        mac = SystemUtil.getMacAddress(App.get())
        language = LanguageUtil.getAppLanguageId()
        versionCode = SystemUtil.getVersionCode()
    }
}
