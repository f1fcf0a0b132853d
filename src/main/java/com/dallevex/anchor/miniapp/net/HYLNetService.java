/*
 * Provides static entry points for the mini app's backend calls. Each fills in identity fields on
 * the caller's request, sends it through the matching NS service interface, and wraps the caller's
 * RequestCallback in NSCallbackProxy. Fourteen of the sixteen methods set a null tId to the
 * current user id and stamp the host id from HYLMiniAppProxy into the nested ExtCommonRequest;
 * getJWT and textReportSDKFormExt set only tId. The request object itself is changed in place, and
 * the proxy hands that same object back to the callback with the response or error. All methods
 * are synchronized on the class, so the field stamping of one call never overlaps another's.
 */
package com.dallevex.anchor.miniapp.net;

import androidx.annotation.NonNull;

import com.dallevex.anchor.MidExtAppStore.GetExtAppStoreListReq;
import com.dallevex.anchor.MidExtAppStore.GetExtAppStoreListResp;
import com.dallevex.anchor.MidExtAppStore.InstallExtReq;
import com.dallevex.anchor.MidExtAppStore.InstallExtResp;
import com.dallevex.anchor.MidExtAppStore.api.MidExtAppStoreUI;
import com.dallevex.anchor.MidExtAuth.GetJWTReq;
import com.dallevex.anchor.MidExtAuth.GetJWTResp;
import com.dallevex.anchor.MidExtAuth.api.MidExtAuthUI;
import com.dallevex.anchor.MidExtCapability.CloseEntranceReq;
import com.dallevex.anchor.MidExtCapability.CloseEntranceResp;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.DelStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyReq;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyResp;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysReq;
import com.dallevex.anchor.MidExtCapability.GetStorageAllKeysResp;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyReq;
import com.dallevex.anchor.MidExtCapability.GetStorageKeyResp;
import com.dallevex.anchor.MidExtCapability.SetStorageReq;
import com.dallevex.anchor.MidExtCapability.SetStorageResp;
import com.dallevex.anchor.MidExtCapability.ShowEntranceReq;
import com.dallevex.anchor.MidExtCapability.ShowEntranceResp;
import com.dallevex.anchor.MidExtCapability.api.MidExtCapabilityUI;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.dallevex.anchor.MidExtCommonQuery.CommonQueryReq;
import com.dallevex.anchor.MidExtCommonQuery.CommonQueryResp;
import com.dallevex.anchor.MidExtCommonQuery.api.MidExtCommonQueryUI;
import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtReq;
import com.dallevex.anchor.MidExtInspection.TextReportSDKFormExtResp;
import com.dallevex.anchor.MidExtInspection.api.MidExtInspectionUI;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSReq;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSResp;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Req;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Resp;
import com.dallevex.anchor.MidExtProxyRoute.api.MidExtProxyRouteUI;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceReq;
import com.dallevex.anchor.MidExtQuery.GetIncrementalUpdateSourceResp;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListReq;
import com.dallevex.anchor.MidExtQuery.GetProfileExtListResp;
import com.dallevex.anchor.MidExtQuery.api.MidExtQueryUI;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;

public class HYLNetService {

    //公共接口
    public synchronized static void commonBusiness(@NonNull CommonQueryReq request, @NonNull RequestCallback<CommonQueryReq, CommonQueryResp> requestCallback) {
        // A tId the caller already set is kept; only a null one is filled with the current user
        // id.
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        // Without a common block, a new one is created from two empty strings and the host id;
        // with one, only its sHostId is overwritten, so any host id the caller put there is
        // replaced.
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // The proxy keeps the request so the callback receives it alongside the response or error;
        // the lock is held only while this method runs, and the reply arrives later through the
        // callback.
        NS.get(MidExtCommonQueryUI.class).commonBusiness(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //删除key
    public synchronized static void delStorageKey(@NonNull DelStorageKeyReq request, @NonNull RequestCallback<DelStorageKeyReq, DelStorageKeyResp> requestCallback) {
        // Same identity stamping as commonBusiness, applied before the storage key deletion is
        // sent.
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Storage calls in this class all go to MidExtCapabilityUI, which also serves the
        // upload-policy and entrance calls.
        NS.get(MidExtCapabilityUI.class).delStorageKey(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取模板库列表
    public synchronized static void getExtAppStoreList(@NonNull GetExtAppStoreListReq request, @NonNull RequestCallback<GetExtAppStoreListReq, GetExtAppStoreListResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // The public name differs from the remote one: this sends recommendExtListV2 on the app
        // store service.
        NS.get(MidExtAppStoreUI.class).recommendExtListV2(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取小程序的增量更新资源
    public synchronized static void getIncrementalUpdateSource(@NonNull GetIncrementalUpdateSourceReq request, @NonNull RequestCallback<GetIncrementalUpdateSourceReq, GetIncrementalUpdateSourceResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Goes to MidExtQueryUI, the same service that serves getProfileExtList.
        NS.get(MidExtQueryUI.class).getIncrementalUpdateSource(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取JWT凭证
    public synchronized static void getJWT(@NonNull GetJWTReq request, @NonNull RequestCallback<GetJWTReq, GetJWTResp> requestCallback) {
        // Only tId is filled here; no ExtCommonRequest is created or touched, so this request
        // carries no host id from this class.
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        // Sent through MidExtAuthUI, the only call in this class that uses the auth service.
        NS.get(MidExtAuthUI.class).getJWT(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取图片上传策略
    public synchronized static void getPicUploadPolicy(@NonNull GetPicUploadPolicyReq request, @NonNull RequestCallback<GetPicUploadPolicyReq, GetPicUploadPolicyResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Same stamping as the other capability calls; the response type is
        // GetPicUploadPolicyResp.
        NS.get(MidExtCapabilityUI.class).getPicUploadPolicy(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取扩展列表
    public synchronized static void getProfileExtList(@NonNull GetProfileExtListReq request, @NonNull RequestCallback<GetProfileExtListReq, GetProfileExtListResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Goes to MidExtQueryUI.getProfileExtList with the stamped request.
        NS.get(MidExtQueryUI.class).getProfileExtList(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取全部存储key
    public synchronized static void getStorageAllKeys(@NonNull GetStorageAllKeysReq request, @NonNull RequestCallback<GetStorageAllKeysReq, GetStorageAllKeysResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Fetches all keys with the same stamped tId and host id used by getStorageKey and
        // setStorage.
        NS.get(MidExtCapabilityUI.class).getStorageAllKeys(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //获取key存储值
    public synchronized static void getStorageKey(@NonNull GetStorageKeyReq request, @NonNull RequestCallback<GetStorageKeyReq, GetStorageKeyResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // A single-key read; its tId and host id are stamped the same way as for the other storage
        // calls.
        NS.get(MidExtCapabilityUI.class).getStorageKey(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //隐藏插件入口
    public synchronized static void hideEntrance(@NonNull CloseEntranceReq request, @NonNull RequestCallback<CloseEntranceReq, CloseEntranceResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // The public name differs from the remote one: hiding an entrance sends closeEntrance with
        // a CloseEntranceReq.
        NS.get(MidExtCapabilityUI.class).closeEntrance(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //安装扩展
    public synchronized static void installExt(@NonNull InstallExtReq request, @NonNull RequestCallback<InstallExtReq, InstallExtResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Installation goes to the app store service, the same one used by getExtAppStoreList.
        NS.get(MidExtAppStoreUI.class).installExt(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //路由外部业务调用
    public synchronized static void routeEbsRequest(@NonNull RouteEBSReq request, @NonNull RequestCallback<RouteEBSReq, RouteEBSResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Both route methods stamp identically and differ only in their request and response types
        // and the remote method they call.
        NS.get(MidExtProxyRouteUI.class).routeEbsRequest(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //路由外部业务调用v2
    public synchronized static void routeEbsRequestV2(@NonNull RouteEBSV2Req request, @NonNull RequestCallback<RouteEBSV2Req, RouteEBSV2Resp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // The V2 variant calls routeEbsRequestV2 on the same proxy route service.
        NS.get(MidExtProxyRouteUI.class).routeEbsRequestV2(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //设置存储值
    public synchronized static void setStorage(@NonNull SetStorageReq request, @NonNull RequestCallback<SetStorageReq, SetStorageResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // Writes a value through MidExtCapabilityUI after the usual tId and host id stamping.
        NS.get(MidExtCapabilityUI.class).setStorage(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //显示入口
    public synchronized static void showEntrance(@NonNull ShowEntranceReq request, @NonNull RequestCallback<ShowEntranceReq, ShowEntranceResp> requestCallback) {
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        final ExtCommonRequest extRequest = request.request;
        if (extRequest == null) {
            request.request = new ExtCommonRequest("", "", HYLMiniAppProxy.getHost().getHostId());
        } else {
            extRequest.sHostId = HYLMiniAppProxy.getHost().getHostId();
        }
        // The counterpart of hideEntrance, sent as showEntrance on the capability service.
        NS.get(MidExtCapabilityUI.class).showEntrance(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    //外部插件文本举报
    public synchronized static void textReportSDKFormExt(@NonNull TextReportSDKFormExtReq request, @NonNull RequestCallback<TextReportSDKFormExtReq, TextReportSDKFormExtResp> requestCallback) {
        // Like getJWT, only tId is filled in; the inspection request gets no host id stamping from
        // this class.
        if (request.tId == null) {
            request.tId = HYLMiniAppProxy.getUserId().getUserId();
        }
        NS.get(MidExtInspectionUI.class).textReportSDKFormExt(request).enqueue(new NSCallbackProxy<>(request, requestCallback));
    }

    /**
     * Adapts NSCallback to RequestCallback so every outcome reaches the caller paired with the
     * original request, and each NS callback turns into exactly one call on the RequestCallback.
     */
    private static class NSCallbackProxy<Req, Resp> implements NSCallback<Resp> {

        @NonNull
        final Req mRequest;

        @NonNull
        final RequestCallback<Req, Resp> callback;

        NSCallbackProxy(@NonNull Req request, @NonNull RequestCallback<Req, Resp> requestCallback) {
            this.mRequest = request;
            this.callback = requestCallback;
        }

        @Override
        public void onCancelled() {
            // Cancellation is reported as an error carrying RequestCancelledException, so the
            // RequestCallback sees only onResponse or onError.
            this.callback.onError(mRequest, new RequestCancelledException());
        }

        @Override
        public void onError(NSException exception) {
            // The NS exception is passed through unchanged, together with the request.
            this.callback.onError(mRequest, exception);
        }

        @Override
        public void onResponse(NSResponse<Resp> response) {
            // A null response and a response with null data both become
            // ResponseNullPointerException; the early return keeps a valid reply from also
            // reporting an error.
            if (response != null) {
                Resp resp = response.getData();
                if (resp != null) {
                    this.callback.onResponse(mRequest, resp);
                    return;
                }
            }
            this.callback.onError(mRequest, new ResponseNullPointerException());
        }
    }
}
