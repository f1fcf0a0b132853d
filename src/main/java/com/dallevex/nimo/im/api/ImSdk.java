/*
 * Looks up the IImApi feature from FeatureManager on every call instead of caching it, so a
 * feature registered later is picked up, and calls made before that get the fallbacks. init copies
 * only the non-null callbacks from a Builder, which lets a host set one callback without clearing
 * the other.
 */
package com.dallevex.nimo.im.api;

import android.content.Context;
import android.content.Intent;

import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;
import com.dallevex.nimo.impl.FeatureManager;

import io.reactivex.Observable;

/**
 * Static entry to the message component for the host app. Every call goes to the IImApi feature;
 * while there is none, actions do nothing, queries give empty answers and the switch requests
 * give no item.
 */
public final class ImSdk {

    private ImSdk() {
    }

    private static IImApi api() {
        return FeatureManager.getFeature(IImApi.class);
    }

    /**
     * Hands the host's callbacks to the component.
     */
    public static void init(Builder builder) {
        IImApi api = api();
        // A missing feature or builder drops the call silently, and the callbacks are not kept for
        // a later try, so init has to run after the feature is registered.
        if (api == null || builder == null) {
            return;
        }
        // A null callback is skipped, so setImEvent is not called and whatever the feature held
        // before stays in place.
        if (builder.imEvent != null) {
            api.setImEvent(builder.imEvent);
        }
        if (builder.lifecycleCallback != null) {
            api.setIImLifecycleCallback(builder.lifecycleCallback);
        }
    }

    public static Observable<GetImNotifiSwitchRsp> getImNotifiSwitch() {
        IImApi api = api();
        // Observable.empty completes at once with no items, so a subscriber's onComplete runs but
        // onNext never does.
        return api == null ? Observable.<GetImNotifiSwitchRsp>empty() : api.getImNotifiSwitch();
    }

    public static Observable<SetImNotifiSwitchRsp> setImNotifiSwitch(int ne, int status) {
        IImApi api = api();
        return api == null ? Observable.<SetImNotifiSwitchRsp>empty() : api.setImNotifiSwitch(ne, status);
    }

    public static Intent getMsgSessionIntent(Context context, long sessionId, long msgId, String from) {
        IImApi api = api();
        // The only method here that can return null, so callers must check the result before
        // starting it.
        return api == null ? null : api.getMsgSessionIntent(context, sessionId, msgId, from);
    }

    public static void getNetworkMsgData() {
        IImApi api = api();
        if (api != null) {
            api.getNetworkMsgData();
        }
    }

    public static boolean isGetNetworkMsgData() {
        IImApi api = api();
        // False while the feature is missing.
        return api != null && api.isGetNetworkMsgData();
    }

    /**
     * Never null: all counts are 0 before the first unread status arrives.
     */
    public static ImUnreadNotification getUnreadStatus() {
        IImApi api = api();
        // A missing feature and a null answer from the feature both end in a fresh
        // ImUnreadNotification.
        ImUnreadNotification status = api == null ? null : api.getUnreadStatus();
        return status == null ? new ImUnreadNotification() : status;
    }

    public static void launchMsgCenterActivity(Context context) {
        IImApi api = api();
        if (api != null) {
            api.launchMsgCenterActivity(context);
        }
    }

    public static void launchMsgCenterDialog(Context context) {
        IImApi api = api();
        if (api != null) {
            api.launchMsgCenterDialog(context);
        }
    }

    public static void launchMsgSessionActivity(Context context, long sessionId, long msgId, String from) {
        IImApi api = api();
        if (api != null) {
            api.launchMsgSessionActivity(context, sessionId, msgId, from);
        }
    }

    public static void launchMsgSessionDialog(Context context, long sessionId, long msgId, String from) {
        IImApi api = api();
        if (api != null) {
            api.launchMsgSessionDialog(context, sessionId, msgId, from);
        }
    }

    /**
     * The host's callbacks for init.
     */
    public static final class Builder {
        private IImEvent imEvent;
        private IImLifecycleCallback lifecycleCallback;

        /**
         * A Builder from here starts with both callbacks null, and init skips both if neither
         * setter is called.
         */
        public static Builder from() {
            return new Builder();
        }

        public Builder setImEvent(IImEvent imEvent) {
            this.imEvent = imEvent;
            return this;
        }

        public Builder setIImLifecycleCallback(IImLifecycleCallback callback) {
            this.lifecycleCallback = callback;
            return this;
        }
    }
}
