/*
 * Static helpers that reach the login API through BaseApi lookup. existStreamerProcess marks that
 * the user left, then asks for the login token to be cleared when both the lifecycle and login
 * APIs are available. notifyLiveLanguageChange passes a language choice to the login side, but
 * only inside the Nimo app. The public isUserExist flag is the only shared state.
 */
package com.dallevex.nimogameassist.api;

import android.os.RemoteException;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.nimogameassist.aidl.ILoginApi;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;

import app.log2.Logger2;

public class NimoAIDLHelper {

    public static boolean isUserExist = false;

    public static void existStreamerProcess() {
        // Set before any lookup, so the flag is true even when neither API is available.
        isUserExist = true;
        IActivityLifecycleApi lifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if(lifecycleApi != null){
            ILoginApi loginApi  = BaseApi.getApi(ILoginApi.class);
            if(loginApi != null){
                try {
                    Logger2.log("NimoAIDLHelper live-end existStreamerProcess 22");
                    loginApi.clearToken();
                }catch (Exception e){
                    // If clearing the token throws, the whole process is ended with exit code 0.
                    System.exit(0);
                }
            }
        }
    }


    public static void notifyLiveLanguageChange(String language, int isoPoss) {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            ILoginApi loginApi = BaseApi.getApi(ILoginApi.class);
            if (loginApi != null) {
                try {
                    loginApi.setLoginInfo(language, isoPoss);
                } catch (RemoteException e) {
                    // A failed remote call is only printed, so the language change is lost without
                    // notice.
                    e.printStackTrace();
                }
            }
        }
    }

}
