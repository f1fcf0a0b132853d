/*
 * Builds a MonitorInfo from the current login state and passes it to MonitorManager together with
 * a user-info provider. The method is static and synchronized, so concurrent calls run one at a
 * time. Identity fields come from the in-memory user first and from locally stored login data
 * second. If neither exists, uid and token keep their defaults. The endpoints and app id are fixed
 * strings.
 */
package com.dallevex.nimogameassist.monitor.helper;

import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.UserId;
import com.dallevex.nimogameassist.common.model.MonitorInfo;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.utils.SystemUtil;

public class MonitorHelper {
    public synchronized static void initMonitorSdk() {
        UserInfo userInfoMemory = NLoginApi.getUserInfo();
        MonitorInfo monitorInfo = new MonitorInfo();
        //构建
        if (userInfoMemory != null) {
            monitorInfo.token = userInfoMemory.token;
            monitorInfo.lUid = userInfoMemory.udbUserId;
        } else {
            // Only consulted when no in-memory user exists; this path fills the token from the
            // stored cookie's biztoken.
            AppLoginData appLoginData = NLoginApi.getLocalLoginData();
            if (appLoginData != null) {
                monitorInfo.lUid = appLoginData.uid;
                monitorInfo.token = appLoginData.cookie.biztoken;
            }
        }
        monitorInfo.configUrl = "https://config.monitor.example/";
        monitorInfo.reportUrl = "https://stat.monitor.example";
        monitorInfo.appid = "APP_ID_PLACEHOLDER";

        //初始化SDK
        MonitorManager.init(App.get(), monitorInfo, new UserInfoProvider() {
            // A single UserId is reused across calls. Each getUserId() overwrites its uid, guid,
            // token and UA, so every call reflects the login state at that moment rather than at
            // init.
            UserId mUserId = new UserId();

            @Override
            public UserId getUserId() {
                mUserId.setLUid(NLoginApi.getUdbId());
                mUserId.setSGuid(SystemUtil.getSGUID());
                mUserId.setSToken(NLoginApi.getBizToken());
                // Example: version name "2.1.0" gives the UA "adr_broadcast&2.1.0".
                mUserId.setSHuYaUA("adr_broadcast&" + com.dallevex.nimogameassist.core.util.SystemUtil.getVersionName());
                return mUserId;
            }
        });
    }

}
