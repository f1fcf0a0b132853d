/*
 * Bridges native code to a long-link networking service. init sets up config storage, then
 * registers a push listener and a GUID listener whose callbacks forward link-state changes, pushed
 * messages and GUIDs into native methods. request turns its flag bytes into a Request, enqueues it
 * on the long link, and hands the response bytes and error values back to native code. The
 * remaining static methods report the network name, the link status and DNS-resolved addresses.
 * Listeners exist only after init has succeeded, which needs a non-null application context.
 */
package com.dallevex.hydt.modules.SignalChannel;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.hydt.Hydt;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.Callback;
import com.dallevex.mtp.hyns.api.NSDnsApi;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.Request;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.Config;
import com.dallevex.mtp.utils.NetworkUtils;

public class HydtSignalClient {
    private static final String TAG = "HydtSignalClient";
    private static Context mContext;

    /**
     * Set only after both listeners are registered; if the context was null it stays false, so a
     * later init call tries again.
     */
    private static boolean mInit = false;

    public static void init() {
        if (!mInit) {
            Context context = Hydt.getInstance().getAppContext();
            if (context != null) {
                Config.init(context, new MmkvConfigImpl());
                KLog.info(TAG, "HySignalClient init");
                mContext = context;
                enablePushListener();
                enableGuidListener();
                mInit = true;

                KLog.info(TAG, "init finish");
            }
        }
    }

    private static final Object mRequestLock = new Object();

    /**
     * Each byte flag counts as true when nonzero, so limitFlow=1 gives limitFlow(true) and 0 gives
     * false.
     */
    public static void request(byte limitFlow, byte limitFrequency,
                               byte networkStatusSensitive, int cmdId,
                               int retryCount, int channleType, int timeOut, String cgi,
                               byte[] data) {
        KLog.info(TAG, "cmdId=" + cmdId + ",cgi=" + cgi + ",retryCount=" + retryCount + ",channelType=" + channleType + ",totalTimeout=" + timeOut);
        // The lock covers only building and enqueueing the request.
        synchronized (mRequestLock) {
            Request.Builder builder = new Request.Builder();
            builder.cmdId(cmdId).cgi(cgi).retryCount(retryCount).body(data)
                    .channel(channleType)
                    .limitFlow(limitFlow != 0)
                    .limitFrequency(limitFrequency != 0)
                    .totalTimeout(timeOut)
                    .networkStatusSensitive(networkStatusSensitive != 0);
            Request request = builder.build();
            NS.get(NSLongLinkApi.class).newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(byte[] bytes, int errorType, int errorCode) {
                    KLog.info(TAG, "[onResponse]data len: " + (bytes == null ? "" : bytes.length) + " errorType = " + errorType + ",errorCode = " + errorCode);

                    try {
                        // The callback gives errorType before errorCode, but the native signature
                        // takes errCode first, so the order is swapped here.
                        nativeOnResponse(bytes, errorCode, errorType);
                    } catch (UnsatisfiedLinkError exception) {
                        KLog.info(TAG, "nativeOnResponse, exception=" + exception.getMessage());
                    }
                }
            });
        }
    }

    public static String getNetworkName() {
        // Stays a single space while mContext is null, that is, until init has succeeded.
        String networkName = " ";
        if (mContext != null) {
            networkName = NetworkUtils.getNetWorkType();
            // 2G, 3G and 4G collapse to "mobile", and "wifi" gains the SSID, for example
            // "wifi-Home"; any other type string is returned unchanged.
            if (networkName.equals("2G") || networkName.equals("3G") || networkName.equals("4G")) {
                networkName = "mobile";
            } else if (networkName.equals("wifi")) {
                networkName = "wifi-" + NetworkUtils.getWifiSSID();
            }
        }
        return networkName;
    }

    public static int getLinkStatus() {
        int status = NS.get(NSLongLinkApi.class).getLinkStatus();
        KLog.info(TAG, "getLinkStatus finish, status: " + status);
        return status;
    }

    public static String[] getIpListFromHttpDns(String domain) {
        // Returns whatever the DNS API gives back for the domain, with no filtering or null check
        // here.
        String[] list = NS.get(NSDnsApi.class).getHostByName(domain, 0L, false);
        KLog.info(TAG, "getIpListFromHttpDns domain:" + domain);
        return list;
    }

    private static void enablePushListener() {
        NSLongLinkApi.PushListener pushListener = new NSLongLinkApi.PushListener() {
            @Override
            public void onLinkStateChange(int state) {
                KLog.info(TAG, "onLinkStateChange: " + state);
                nativeOnLinkStateChange(state);
            }

            @Override
            public void onPush(NSLongLinkApi.HySignalMessage data) {
                // The group id becomes bytes in the platform default charset, and the native call
                // runs before the log line.
                nativeOnPush(data.getIUri(), data.getSMsg(), data.getSGroupId().getBytes());
                KLog.info(TAG, "##hydt##onPush,  uri = " + data.getIUri());
            }
        };
        NS.get(NSLongLinkApi.class).addPushListener(pushListener);
        KLog.info(TAG, "addPushListener finish, PushListener,  uri = " + pushListener);
    }

    private static void enableGuidListener() {
        NS.get(NSLaunchApi.class).addGuidListener(new NSLaunchApi.NSGuidListener() {
            @Override
            public void onGuid(String s) {
                // A null or empty GUID is ignored and never reaches native code.
                if (!TextUtils.isEmpty(s)) {
                    KLog.info(TAG, "onGuid: " + s);
                    nativeOnDidGetGuid(s);
                }
            }
        });
    }

    /**
     * Implemented in native code and bound through JNI; the listener and response callbacks above
     * are their only callers here.
     */
    private static native void nativeOnLinkStateChange(int state);

    private static native void nativeOnResponse(byte[] buffer, int errCode, int errType);

    private static native void nativeOnPush(int id, byte[] inBuffer, byte[] inGroup);

    private static native void nativeOnDidGetGuid(String pGuid);
}
