/*
 * Extends ArkFragmentActivity with a main-thread handler, an optional alert that is dismissed on
 * destroy, and activity result callbacks looked up by request code. It also registers with
 * ArkUtils at a time chosen by registerMode. Mode 0 registers between resume and pause, 1 between
 * create and destroy, and 2 between start and stop. Any other value never registers.
 */
package com.duowan.live.anchor.uploadvideo.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.widget.LiveAlert;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragmentActivity extends ArkFragmentActivity {

    protected Handler handler = new Handler(Looper.getMainLooper());

    protected LiveAlert liveAlert;
    protected boolean resumed = false;

    /**
     * callbackParams maps each callback to the object passed to it as param; a callback with no
     * entry receives null.
     */
    private Map<Integer, IActivityResultCallback> resultCallbacks = new HashMap<Integer, IActivityResultCallback>();
    private Map<IActivityResultCallback, Object> callbackParams = new HashMap<IActivityResultCallback, Object>();
    protected int registerMode = 0;

    public interface IActivityResultCallback{
         void onResult(Object param, int requestCode, int resultCode, Intent data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Example: a callback stored under request code 7 handles the first result for 7 and is
        // then removed, so a later result for 7 goes to super. A null entry also falls through to
        // super.
        if (resultCallbacks.containsKey(requestCode)) {
            IActivityResultCallback callback = resultCallbacks.get(requestCode);
            if (callback != null) {
                callback.onResult(callbackParams.get(callback), requestCode, resultCode, data);
                resultCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ArkValue.gContext == null) {
            L.error("base api need init");
            finish();
        }

        // registerMode is read here, so a subclass must set mode 1 before this onCreate runs for
        // registration to happen.
        if (registerMode == 1) {
            ArkUtils.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // A null token clears every pending runnable and message, so nothing posted runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (null != liveAlert) {
            liveAlert.dismiss();
            liveAlert = null;
        }

        if (registerMode == 1) {
            ArkUtils.unregister(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Unregistration happens before super.onPause, and the resumed flag drops only afterwards.
        if (registerMode == 0) {
            ArkUtils.unregister(this);
        }

        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        if (registerMode == 0) {
            ArkUtils.register(this);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        L.info(this, "lifecycle | BaseActivity | onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (registerMode == 2) {
            ArkUtils.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (registerMode == 2) {
            ArkUtils.unregister(this);
        }
    }

    /**
     * Set the mode before its registering callback runs, and keep it until the matching unregister
     * callback, so each register is paired with an unregister.
     */
    protected void setRegisterMode(int mode) {
        registerMode = mode;
    }


}
