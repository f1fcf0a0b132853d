/*
 * Handles a kickoff LoginEvent on the main looper and, unless the event carries the one excluded
 * reason, passes a localized account-expired message to its listener. The listener is held only
 * weakly, so the caller must keep its own strong reference or the notification is silently
 * dropped.
 */
package com.dallevex.nimogameassist.login.service;

import android.os.Looper;

import androidx.annotation.Keep;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.login.R;
import com.dallevex.nimogameassist.login.api.UdbLoginStateListener;
import com.huyaudbunify.core.LoginEvent;
import com.huyaudbunify.handler.HYHandler;

import java.lang.ref.WeakReference;

/**
 * description：LoginProxyHandler for login state callback
 */
@Keep
public class NimoLoginProxyHandler extends HYHandler {

    public static final String TAG = "LoginProxyHandler";
    private final WeakReference<UdbLoginStateListener> mListener;


    public NimoLoginProxyHandler(UdbLoginStateListener listener) {
        super(Looper.getMainLooper());

        this.mListener = new WeakReference<>(listener);
    }

    @MessageHandler(message = 10019)
    public void onKickoff(LoginEvent.ETLoginKickoff event) {
        NLog.info(TAG,"onKickoff:"+event.uReason);
        // Kickoffs with this reason are only logged and the listener is not called.
        if (event.uReason == 10220052){
            return;
        }
        UdbLoginStateListener listener = mListener.get();
        if (listener != null) {
            listener.onLoginStateException(App.getResources().getString(R.string.br_user_account_expired_10305));
        }
    }

}
