/*
 * Lets a mini app's JavaScript send HTTP-style requests for the current extension through two
 * promise-based calls: requestEbs for the first request format and request for the second. Each
 * call checks canInvoke and that an ExtMain is present. It then parses the JS map into an
 * EbsRequest or EbsRequestV2 and fetches a JWT from JsonWebTokenManager. The request is then sent
 * through HYLNetService's route calls or, for request with isDirect set on a develop version,
 * straight over OkHttp through LocalDevDataCenter. Both transports report back through
 * OnRequestEbsListener or OnRequestEbsV2Listener, whose implementations in realRequest and
 * realRequestV2 turn the route response into a resolved map or a rejection.
 */
package com.dallevex.anchor.miniapp.common.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;
import com.dallevex.anchor.MidExtProxyRoute.EbsRequest;
import com.dallevex.anchor.MidExtProxyRoute.EbsRequestV2;
import com.dallevex.anchor.MidExtProxyRoute.EbsResponse;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSReq;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSResp;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Req;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Resp;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.base.JsonWebTokenManager;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.LocalDevDataCenter;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.utils.ReactConvertHelper;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HYLMiniAppEBS extends BaseMiniAppJavaModule {

    private static final String TAG = "HYLMiniAppEBS";

    private static final String REACT_CLASS = "HYLMiniAppEBS";

    /**
     * Holds the parsed EbsRequestV2 together with the per-call options that parseRequestV2 reads
     * next to it. isDirect selects the direct HTTP path in realRequestV2. The field defaults here
     * match the defaults parseRequestV2 uses when the keys are absent.
     */
    static class EbsRequestV2Wrapper {
        String dataType = "json";
        EbsRequestV2 mEbsRequestV2 = null;
        boolean isDirect = false;
    }

    public HYLMiniAppEBS(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
    }

    /**
     * canInvoke receives the promise, so nothing is rejected here when it returns false. A missing
     * ExtMain rejects with code "-1" before any parsing or network work starts.
     */
    @ReactMethod
    public void requestEbs(final ReadableMap params, final Promise promise) {
        if (!canInvoke("extsdk.requestEbs", promise)) {
            return;
        }

        ExtMain extMain = getExtMain();
        if (extMain == null) {
            HYLExtLogger.error(this, "ext info is null");
            ReactPromiseUtils.reject(promise, "-1", "ext info is null");
            return;
        }
        realRequest(extMain, params, promise);
    }

    /**
     * Same guard order as requestEbs, but the second request format goes through realRequestV2,
     * which uses different rejection codes and treats a non-zero res as failure.
     */
    @ReactMethod
    public void request(final ReadableMap params, final Promise promise) {
        if (!canInvoke("extsdk.request", promise)) {
            return;
        }

        if (getExtMain() == null) {
            HYLExtLogger.error(this, "ext info is null");
            ReactPromiseUtils.reject(promise, "-1", "ext info is null");
            return;
        }
        realRequestV2(getExtMain(), params, promise);
    }

    /**
     * The params map is parsed into an EbsRequest before the JWT is requested, so the asynchronous
     * callbacks only capture the parsed request. A JWT failure rejects with "-2", and a route
     * failure rejects with "-1".
     */
    private void realRequest(@NonNull final ExtMain extMain, @NonNull final ReadableMap params, @NonNull final Promise promise) {

        final EbsRequest ebsRequest = parseRequest(params);


        JsonWebTokenManager.getInstance().getJWT(extMain, new JsonWebTokenManager.GetJwtCallback() {

            @Override
            public void onSuccess(String jwt) {
                requestOverEbs(extMain, jwt, ebsRequest, new OnRequestEbsListener() {
                    @Override
                    public void onError(Exception e) {
                        HYLExtLogger.error(TAG,"request ebs failed %s",e);

                        promise.reject("-1", "request ebs failed", e);
                    }

                    @Override
                    public void onSuccess(RouteEBSResp resp) {
                        HYLExtLogger.debug(TAG, "request ebs success %s" , resp);

                        // A non-zero res is not a failure on this path. The promise resolves with
                        // res, msg and the converted ebsResponse whatever res holds, so the caller
                        // must check res.
                        WritableMap map = Arguments.createMap();
                        map.putInt("res" , resp.response.res);
                        map.putString("msg", resp.response.msg);
                        map.putMap("ebsResponse", ReactConvertHelper.objectToWritableMap(resp.ebsResponse));
                        promise.resolve(map);
                    }
                });
            }

            @Override
            public void onError(int code, String msg, Exception e) {
                HYLExtLogger.error(TAG,"requestEbs [" + "request jwt failed" + "] %s", e);

                promise.reject("-2", "request jwt failed", e);
            }
        });

    }

    /**
     * The version type is read once, before the JWT request, and a value of 1 counts as the
     * develop version. Here a JWT failure rejects with "-3" and a transport failure with "-2", the
     * reverse of the codes in realRequest.
     */
    private void realRequestV2(@NonNull final ExtMain extMain, @NonNull final ReadableMap params, @NonNull final Promise promise) {

        final EbsRequestV2Wrapper mEbsRequestV2Wrapper = parseRequestV2(params);
        final boolean isDevelopVersion = getExtVersionType() == 1;
        JsonWebTokenManager.getInstance().getJWT(extMain, new JsonWebTokenManager.GetJwtCallback() {

            @Override
            public void onError(int code, String msg, Exception e) {
                HYLExtLogger.error(TAG,"requestEbsV2 [" + "request jwt failed" + "] %s", e);

                promise.reject("-3", "request jwt failed", e);
            }

            @Override
            public void onSuccess(String jwt) {
                OnRequestEbsV2Listener onRequestEbsListener = new OnRequestEbsV2Listener() {
                    @Override
                    public void onError(Exception e) {
                        HYLExtLogger.error(TAG,"request ebs V2 failed %s",e);
                        promise.reject("-2", "request ebs failed", e);
                    }

                    @Override
                    public void onSuccess(RouteEBSV2Resp resp) {
                        HYLExtLogger.debug(TAG, "request ebs V2 success %s" , resp);
                        // Only res 0 produces the header, statusCode and data map. Any other value
                        // rejects with the route's own res as the code and msg as the message.
                        int res = resp.response.res;

                        if (res != 0) {
                            HYLExtLogger.error(TAG,"requestEbsV2 [" + "res!=0" + "] %s %s", res, resp.response.msg);
                            ReactPromiseUtils.reject(promise, resp.response.res, resp.response.msg);

                        } else {
                            WritableMap map = Arguments.createMap();
                            map.putMap("header", ReactConvertHelper.makeNativeMap(resp.ebsResponse.header));
                            // statusCode arrives as a string: "200" becomes 200, while null or
                            // "abc" makes parseInt throw. That case is reported as -1 in a
                            // resolved map rather than rejecting the promise.
                            try {
                                map.putInt("statusCode", Integer.parseInt(resp.ebsResponse.statusCode));
                            } catch (Throwable e) {
                                map.putInt("statusCode", -1);
                                HYLExtLogger.error(TAG, "realRequestV2 statusCode %s", e);
                            }

                            map.putString("data", resp.ebsResponse.entity);
                            ReactPromiseUtils.resolve(promise, map);
                        }
                    }
                };

                // direct requests are only made for the develop version
                if (mEbsRequestV2Wrapper.isDirect && isDevelopVersion) {
                    requestDirectV2(jwt, mEbsRequestV2Wrapper.mEbsRequestV2, onRequestEbsListener);

                } else {
                    requestOverEbsV2(extMain, jwt, mEbsRequestV2Wrapper.mEbsRequestV2, onRequestEbsListener);

                }

            }
        });

    }


    /**
     * Builds an OkHttp request from the EbsRequestV2 and runs it through LocalDevDataCenter. The
     * raw HTTP response is wrapped in a RouteEBSV2Resp with res 0, so the same listener from
     * realRequestV2 handles both the direct and the routed path. Caller headers with null values
     * are skipped.
     */
    private void requestDirectV2(String jwt, EbsRequestV2 ebsRequest, final OnRequestEbsV2Listener onRequestEbsListener) {
        Request.Builder builder = new Request.Builder();

        if (ebsRequest.header != null) {
            for (String key : ebsRequest.header.keySet()) {
                String value = ebsRequest.header.get(key);
                if (value != null) {
                    builder.addHeader(key, value);
                }
            }
        }

        String url = ebsRequest.url;

        // A null method, or "get" in any letter case, sends a GET without a body. Any other method
        // sends a JSON body, and builder.method gets the method string exactly as given, without
        // upper-casing.
        if (ebsRequest.httpMethod == null || "GET".equals(ebsRequest.httpMethod.toUpperCase())) {
            builder.get();
        } else {
            JSONObject jsonObject = null;

            try {
                // A null bodyString is sent as "{}". A string that JSONObject cannot parse, such
                // as "[1,2]", leaves jsonObject null, and the raw string is sent as it is. A
                // parsable object is re-serialized by JSONObject.toString.
                if (ebsRequest.bodyString != null) {
                    jsonObject = new JSONObject(ebsRequest.bodyString);
                } else {
                    jsonObject = new JSONObject();
                }
            } catch (Exception e) {
                HYLExtLogger.error(TAG, "%s" , e);
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonObject != null ? jsonObject.toString() : ebsRequest.bodyString);
            builder.method(ebsRequest.httpMethod, body);
        }

        // The URL is set after the method and body, and OkHttp throws here for a null or malformed
        // URL. The error goes to the listener and no request is made.
        try {
            builder.url(url);
        } catch (Exception e) {
            HYLExtLogger.error(TAG, "requestDirectV2 url %s", e);
            if (onRequestEbsListener != null) {
                onRequestEbsListener.onError(e);
            }
            return;
        }
        // addHeader appends, so an authorization header supplied by the caller is sent alongside
        // the JWT rather than replaced by it.
        builder.addHeader("authorization", jwt);

        LocalDevDataCenter.getInstance().execute(builder.build(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                if (onRequestEbsListener != null) {
                    onRequestEbsListener.onError(e);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                // The status code is stored as a decimal string, for example 404 as "404", which
                // realRequestV2 parses back to an int. A non-2xx code still reaches onSuccess and
                // resolves the promise.
                EbsResponse ebsResponse = new EbsResponse();

                ebsResponse.statusCode = Integer.toString(response.code());

                Map<String, String> header = new HashMap<>();

                // Headers.get returns the last value for a name, so a header repeated in the
                // response, such as Set-Cookie, keeps only its last value in the map.
                Headers responseHeaders = response.headers();
                for (String responseName : responseHeaders.names()) {
                    String value = responseHeaders.get(responseName);
                    if (value != null) {
                        header.put(responseName, value);
                    }
                }
                ebsResponse.header = header;

                // string() reads and closes the body. An IOException thrown while reading it
                // leaves onResponse without calling the listener.
                if (response.body() != null) {
                    ebsResponse.entity = response.body().string();
                }

                RouteEBSV2Resp res = new RouteEBSV2Resp();
                // res 0 makes realRequestV2's success check pass. The message is null because no
                // route server took part.
                res.response = new ExtCommonResponse(0, null);
                res.ebsResponse = ebsResponse;

                if (onRequestEbsListener != null) {
                    onRequestEbsListener.onSuccess(res);
                }

            }
        });

    }

    /**
     * Copies the extension's app id, uuid and version and the anchor id from the live info into
     * the route request. An empty JWT is only logged: the jwt field stays unset and the request is
     * still sent.
     */
    private void requestOverEbs(ExtMain mExtMain, String jwt, EbsRequest ebsRequest, final OnRequestEbsListener onRequestEbsListener) {

        RouteEBSReq routeEBSReq = new RouteEBSReq();
        routeEBSReq.appId = mExtMain.authorAppId;
        routeEBSReq.extUuid = mExtMain.extUuid;
        routeEBSReq.extVersion = mExtMain.extVersion;
        routeEBSReq.uid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        if (TextUtils.isEmpty(jwt)) {
            HYLExtLogger.error(TAG,"jwt is null");
        } else {
            routeEBSReq.jwt = jwt;
        }

        routeEBSReq.ebsRequest = ebsRequest;

        // The listener is null-checked before each callback. The exception passed to onError is
        // annotated @Nullable and is forwarded unchanged, so it may be null.
        HYLNetService.routeEbsRequest(routeEBSReq, new RequestCallback<RouteEBSReq, RouteEBSResp>() {
            @Override
            public void onError(@NonNull RouteEBSReq req, @Nullable Exception e) {
                if (onRequestEbsListener != null) {
                    onRequestEbsListener.onError(e);
                }
            }

            @Override
            public void onResponse(@NonNull RouteEBSReq req, @NonNull RouteEBSResp resp) {
                if (onRequestEbsListener != null) {
                    onRequestEbsListener.onSuccess(resp);
                }

            }
        });

    }


    /**
     * Mirrors requestOverEbs for the second request format, with the same empty-JWT handling and
     * null-checked forwarding of the route result.
     */
    private void requestOverEbsV2(ExtMain mExtMain, String jwt, EbsRequestV2 ebsRequest, final OnRequestEbsV2Listener onRequestEbsV2Listener) {

        RouteEBSV2Req routeEBSReq = new RouteEBSV2Req();
        routeEBSReq.appId = mExtMain.authorAppId;
        routeEBSReq.extUuid = mExtMain.extUuid;
        routeEBSReq.extVersion = mExtMain.extVersion;
        routeEBSReq.uid = HYLMiniAppProxy.getLiveInfo().getAnchorId();
        if (TextUtils.isEmpty(jwt)) {
            HYLExtLogger.error(TAG,"jwt is null");
        } else {
            routeEBSReq.jwt = jwt;
        }

        routeEBSReq.ebsRequest = ebsRequest;

        HYLNetService.routeEbsRequestV2(routeEBSReq, new RequestCallback<RouteEBSV2Req, RouteEBSV2Resp>() {
            @Override
            public void onError(@NonNull RouteEBSV2Req req, @Nullable Exception e) {
                if (onRequestEbsV2Listener != null) {
                    onRequestEbsV2Listener.onError(e);
                }
            }

            @Override
            public void onResponse(@NonNull RouteEBSV2Req req, @NonNull RouteEBSV2Resp resp) {
                if (onRequestEbsV2Listener != null) {
                    onRequestEbsV2Listener.onSuccess(resp);
                }

            }
        });

    }


    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }


    /**
     * Missing keys fall back to the method "GET" and the port 80, while host and path become null.
     * header, param and cookies are null when their key is absent or holds an empty map.
     */
    private static EbsRequest parseRequest(ReadableMap params) {
        String httpMethod = ReactHelper.safelyParseString(params, "httpMethod", "GET");
        String host = ReactHelper.safelyParseString(params, "host", null);
        int port = ReactHelper.safelyParseInt(params, "port", 80);
        String path = ReactHelper.safelyParseString(params, "path", null);
        Map<String, String> header = parseHeader(params);
        Map<String, String> param = parseParams(params);
        Map<String, String> cookies = parseCookies(params);

        EbsRequest ebsRequest = new EbsRequest();
        ebsRequest.setHttpMethod(httpMethod);
        ebsRequest.setHost(host);
        ebsRequest.setPort(port);
        ebsRequest.setPath(path);
        ebsRequest.setHeader(header);
        ebsRequest.setParam(param);
        ebsRequest.setCookies(cookies);

        return ebsRequest;
    }

    /**
     * Reads the method from the "method" key, not "httpMethod", and takes "data" as the body
     * string. Only the header map is parsed here; param and cookies are not read for this format.
     */
    private static EbsRequestV2Wrapper parseRequestV2(ReadableMap params) {
        EbsRequestV2Wrapper EbsRequestV2Wrapper = new EbsRequestV2Wrapper();
        String url = ReactHelper.safelyParseString(params, "url", null);
        String httpMethod = ReactHelper.safelyParseString(params, "method", "GET");
        String dataType = ReactHelper.safelyParseString(params, "dataType", "json");
        String data = ReactHelper.safelyParseString(params, "data", null);
        boolean isDirect = ReactHelper.safelyParseBoolean(params, "isDirect", false);
        Map<String, String> header = parseHeader(params);

        EbsRequestV2 ebsRequest = new EbsRequestV2();
        ebsRequest.setHeader(header);
        ebsRequest.setUrl(url);
        ebsRequest.setHttpMethod(httpMethod);
        ebsRequest.setBodyString(data);

        EbsRequestV2Wrapper.mEbsRequestV2 = ebsRequest;
        EbsRequestV2Wrapper.dataType = dataType;
        EbsRequestV2Wrapper.isDirect = isDirect;

        return EbsRequestV2Wrapper;
    }

    /**
     * Like parseParams and parseHeader, returns null when the key is absent, and toMap also
     * returns null for an empty map.
     */
    private static Map<String, String> parseCookies(ReadableMap params) {
        ReadableMap cookies = ReactHelper.safelyParseMap(params, "cookies");
        if (cookies != null) {
            return toMap(cookies);
        }

        return null;
    }

    private static Map<String, String> parseParams(ReadableMap params) {
        ReadableMap param = ReactHelper.safelyParseMap(params, "param");
        if (param != null) {
            return toMap(param);
        }

        return null;
    }

    private static Map<String, String> parseHeader(ReadableMap params) {
        ReadableMap header = ReactHelper.safelyParseMap(params, "header");
        if (header != null) {
            return toMap(header);
        }

        return null;
    }

    /**
     * An empty ReadableMap gives null, not an empty map. Keys for which safelyParseString returns
     * null are logged and skipped. If every key is skipped, the result is an empty map rather than
     * null.
     */
    private static Map<String, String> toMap(ReadableMap readableMap) {

        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        if (!iterator.hasNextKey()) {
            return null;
        }

        Map<String, String> map = new HashMap<>(5);

        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            String value = ReactHelper.safelyParseString(readableMap, key, null);
            if (value != null) {
                map.put(key, value);
            } else {
                HYLExtLogger.error(TAG, "key=%s : value type is not string", key);
            }
        }

        return map;
    }

    /**
     * The contract between the request helpers and realRequest. Each helper calls exactly one of
     * the two methods for a given attempt.
     */
    public interface OnRequestEbsListener {
        void onError(Exception e);

        void onSuccess(RouteEBSResp resp);
    }

    /**
     * The V2 counterpart of OnRequestEbsListener. It is shared by requestDirectV2 and
     * requestOverEbsV2, so the caller cannot tell which transport produced the response.
     */
    public interface OnRequestEbsV2Listener {
        void onError(Exception e);

        void onSuccess(RouteEBSV2Resp resp);
    }
}
