/*
 * Resolves the push registration tokens for Firebase and Xiaomi push, preferring the live SDK
 * value and falling back to a copy cached in SharedConfig. Whenever the SDK returns a non-empty
 * token, it is written to the cache under "firebase_token" or "mi_token", so a later call can
 * still answer when the SDK has nothing yet. Logging masks the token as "***", so only whether a
 * token exists is recorded.
 */
package com.dallevex.nimogameassist.push.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushUtils {

    /**
     * Lookup order is SDK, then cache, then SDK once more, and the result may still be empty when
     * none of them has a token.
     */
    public static String getFirebaseToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            // api获取为空，从本地取
            LogUtils.d("pushdbg getFirebaseToken api empty");
            token = SharedConfig.getInstance(App.get()).getString("firebase_token", "");
            if (TextUtils.isEmpty(token)) {
                LogUtils.d("pushdbg getFirebaseToken local empty");
                // 本地也没有token，用api
                token = FirebaseInstanceId.getInstance().getToken();

            }
        } else {
            // api获取到了，更新本地
            SharedConfig.getInstance(App.get()).setString("firebase_token", token);
        }
        LogUtils.d("pushdbg getFirebaseToken : token : " + (TextUtils.isEmpty(token) ? "empty" : "***"));
        return token;
    }

    public static String getXiaoMiToken(Context context) {
        // A null context returns an empty string without touching the Xiaomi SDK or the cache.
        if (context == null) return "";

        String token = MiPushClient.getRegId(context);
        if (TextUtils.isEmpty(token)) {
            // api获取为空，从本地取
            LogUtils.d("pushdbg getXiaoMiToken api empty");
            token = SharedConfig.getInstance(App.get()).getString("mi_token", "");
            if (TextUtils.isEmpty(token)) {
                LogUtils.d("pushdbg getXiaoMiToken local empty");
                // 本地也没有token，用api
                token = MiPushClient.getRegId(context);
            }
        } else {
            // api获取到了，更新本地
            SharedConfig.getInstance(App.get()).setString("mi_token", token);
        }
        LogUtils.d("pushdbg getXiaoMiToken : token : " + (TextUtils.isEmpty(token) ? "empty" : "***"));
        return token;
    }
}
