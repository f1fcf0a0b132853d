/*
 * Builds a monitoring profile from whatever login state is available and starts the monitor
 * registry with it. Login details come first from the current user info and otherwise from locally
 * stored login data. Fixed endpoint and product fields are set in either case. A provider object
 * then supplies the user identity on demand.
 */
package app.boot;

import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.UserId;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import app.model.UserProfile;
import app.monitor2.MonitorRegistry;

public class SdkBootstrap {
    public synchronized static void initSdk() {
        UserInfo info = NLoginApi.getUserInfo2();
        UserProfile profile = new UserProfile();
        if(info != null) {
            profile.extra = info.token;
            profile.timestamp = info.udbUserId;

        } else {
            AppLoginData loginData = NLoginApi.getLocalLoginData2();
            // If local login data is also null, extra and timestamp keep their UserProfile
            // defaults.
            if(loginData != null) {
                profile.timestamp = loginData.uid;
                profile.extra = loginData.cookie.biztoken;
            }
        }
        profile.source = "https://configapi.streaming.example/";
        profile.sourceType = "https://statwup.streaming.example";
        profile.product = "nimo";
        MonitorRegistry.start(App.get(), profile, new UserInfoProvider() {
            // One UserId is reused: each getUserId call overwrites its fields with the current
            // login values, so the identity follows later logins without a restart.
            UserId userId = new UserId();

            @Override
            public UserId getUserId() {
                userId.setLUid(NLoginApi.getUserUdbId());
                userId.setSGuid(AppInfoUtils.getGuid2());
                userId.setSToken(NLoginApi.getToken2());
                userId.setSHuYaUA("adr_broadcast&" + SystemUtil.getVersionName());
                return userId;
            }
        });
    }
}
