/*
 * Builds an OkHttp client from the link settings and hands it to NSTransporter. At construction it
 * then copies the settings' user and dynamic params into NSUserInfoApi, and it may start the long
 * link. Common headers are rebuilt on every request from the stored settings plus the live NS user
 * info, so a uid or token changed after construction shows on the next request. The settings
 * object is held, not copied, so later changes to its fields reach later requests too. execute
 * only redirects to the custom server before handing the request to the superclass.
 */
package com.dallevex.mtp.hyns;

import com.dallevex.mtp.http.HttpResponse;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.hysignal.HalConfigWrapper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The transporter the app configures with its link settings: requests carry the app id, device,
 * user agent, language and the user's uid and token as headers, and go to the custom server when
 * the settings name one. The user info NS keeps (NSUserInfoApi) wins over the one the settings
 * were built with, so a later login reaches every request. With autoConnect the long link
 * (NSLongLink) connects as the transporter is made.
 */
public class MtpMarsTransporter extends NSTransporter {

    /**
     * Read on every request by getCommonHeaders and execute, not just at construction.
     */
    private final HalConfigWrapper mConfig;

    public MtpMarsTransporter(HalConfigWrapper config) {
        super(createClient(config));
        mConfig = config;
        NSUserInfoApi userInfoApi = NS.get(NSUserInfoApi.class);
        NSUserInfoApi.NSUserInfo userInfo = config.userInfo;
        // Seeds NS only when it has no uid yet and the settings carry one. With NS uid 0 and
        // settings uid 42, uid 42 and its token are written. With NS uid 7, nothing changes, so an
        // existing login is never overwritten.
        if (userInfo != null && userInfoApi.getUserInfo().uid == 0 && userInfo.uid != 0) {
            userInfoApi.updateUid(userInfo.uid);
            userInfoApi.updateToken(userInfo.token);
        }
        // Pushed each time a transporter is made with dynamic params, whatever NS already holds.
        if (config.dynamicParams != null) {
            userInfoApi.updateDynamicConfig(config.dynamicParams);
        }
        if (config.autoConnect) {
            NSLongLink.getInstance().connect(config);
        }
    }

    private static OkHttpClient createClient(HalConfigWrapper config) {
        // A connect timeout of 0 or less falls back to 10000 ms, so a setting of 0 gives 10 s and
        // 3000 gives 3 s. Read and write timeouts keep OkHttp's own defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout > 0 ? config.connectTimeout : 10000L, TimeUnit.MILLISECONDS);
        // The proxy applies only when it is both enabled and set; otherwise the client connects
        // directly.
        if (config.proxyEnabled && config.proxy != null) {
            builder.proxy(config.proxy);
        }
        return builder.build();
    }

    public HalConfigWrapper getConfig() {
        return mConfig;
    }

    @Override
    protected Map<String, String> getCommonHeaders() {
        // Starts from the superclass headers; the puts below replace any of them that have the
        // same name.
        Map<String, String> headers = super.getCommonHeaders();
        // Fetched per call rather than cached, which is what lets a later login reach each
        // request.
        NSUserInfoApi.NSUserInfo userInfo = NS.get(NSUserInfoApi.class).getUserInfo();
        headers.put("appId", String.valueOf(mConfig.appId));
        // nonNull turns a missing value into "", so no header here carries a null value.
        headers.put("deviceId", nonNull(mConfig.deviceId));
        headers.put("lang", nonNull(mConfig.language));
        headers.put("guid", nonNull(NS.get(com.dallevex.mtp.hyns.api.NSLaunchApi.class).getGuid()));
        headers.put("uid", String.valueOf(userInfo.uid));
        headers.put("token", nonNull(userInfo.token));
        headers.put("tokenType", String.valueOf(userInfo.tokenType));
        // Set only when non-empty; otherwise whatever the superclass put, if anything, stays.
        if (mConfig.userAgent != null && !mConfig.userAgent.isEmpty()) {
            headers.put("User-Agent", mConfig.userAgent);
        }
        if (mConfig.staticParams != null) {
            for (Map.Entry<String, String> param : mConfig.staticParams.entrySet()) {
                // Static params only fill gaps. Given {"lang":"fr","channel":"x"}, lang keeps the
                // configured language and only channel is added. Entries with a null key or value
                // are skipped.
                if (param.getKey() != null && param.getValue() != null && !headers.containsKey(param.getKey())) {
                    headers.put(param.getKey(), param.getValue());
                }
            }
        }
        return headers;
    }

    @Override
    public HttpResponse execute(NSRequest request, NSSettings settings) throws NSException {
        if (mConfig.customServerEnabled && mConfig.customServerHost != null && !mConfig.customServerHost.isEmpty()) {
            request = NSRequest.newBuilder()
                    .url("http://" + mConfig.customServerHost + ":" + mConfig.customServerPort)
                    .path(request.getPath())
                    .contentType(request.getContentType())
                    .method(request.getMethod())
                    .paramEncode(new BodyOf(request))
                    .build();
        }
        return super.execute(request, settings);
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * Wraps the original request so the rebuilt one sends the same bytes. getBody is read when the
     * body is encoded, not when the request is rebuilt.
     */
    private static class BodyOf implements NSRequest.OnParamEncode {
        private final NSRequest mRequest;

        BodyOf(NSRequest request) {
            mRequest = request;
        }

        @Override
        public byte[] onEncode() {
            return mRequest.getBody();
        }
    }
}
