/*
 * Returns the Firebase instance-ID token and falls back to a copy kept in the default PrefStore
 * under firebase_token. Only a non-empty token from the first API call overwrites that copy.
 */
package firebase.token;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;

import app.prefs.PrefStore;

public class TokenProvider {


    /**
     * get firebase token, priority:
     * 1. api
     * 2. local cache
     * 3. api again
     */
    public static String fetchFirebaseToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        if(TextUtils.isEmpty(token)) {
            LogUtils.d("tomas getFirebaseToken api empty");
            token = PrefStore.getDefault(App.get()).getString("firebase_token","");
            if(TextUtils.isEmpty(token)) {
                LogUtils.d("tomas getFirebaseToken local empty");
                // The second live attempt is returned as is, possibly null or empty, and is not
                // cached.
                token = FirebaseInstanceId.getInstance().getToken();
            }
        }else {
            PrefStore.getDefault(App.get()).putStringSync("firebase_token",token);
        }
        // the token itself is not logged
        LogUtils.d("tomas getFirebaseToken : token : "+(TextUtils.isEmpty(token) ? "empty" : "***"));
        return token;
    }

}
