/*
 * Records the outcome of a single upload HTTP request and sends it to MTPApi.MONITOR as a
 * Transcript titled yspwl.sdk.video.upload.request. The constructor captures the device, network
 * type and CDN domain at creation, along with the caller's uri, app id, token, request id, success
 * flag and error details. report() copies all of these into label pairs, with no timed entries,
 * and logs the masked toString before sending.
 */
package com.dallevex.sdk.uploader.report;

import android.os.Build;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.sdk.uploader.HttpConst;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.ArrayList;

import app.transcript.Transcript;

public class UploadRequestReport {
    private static final String TAG = "UploadRequestReport";
    private static final String URI = "uri";
    private static final String APP_ID = "app_id";
    private static final String TOKEN = "token";
    private static final String REQUEST_ID = "request_id";

    private static final String SUCCESS = "success";
    private static final String ERROR_CODE = "errCode";
    private static final String ERROR_MSG = "errMsg";
    private static final String DEVICE = "device";
    private static final String NETWORK_TYPE = "networktype";
    private static final String CDN_DOMAIN = "cdndomain";
    private static final String HTTPS = "https";
    private String mDevice;
    private String mNetworkType;
    private String mCdnDomain;
    private int mIsHttps; // 标示是否使用 https
    //上报的参数
    private String mUri;
    private String mAppId;
    private String mToken;
    private String mRequestId;
    private int mIsSuccess; // 是否上传成功
    private String mErrCode; // 上传失败的错误码
    private String mErrMsg; // 上传失败的错误信息

    /**
     * Every argument is stored as given with no checks, and a null string is passed on to its
     * label pair as null.
     */
    public UploadRequestReport(String uri, String appId, String token, String requestId, int isSuccess, String errCode, String errMsg) {

        // Same device text as the event report: board, model and release joined by slashes.
        mDevice = Build.BOARD + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE;
        mNetworkType = NetworkUtils.getNetWorkType();
        mCdnDomain = HttpConst.getDomain();
        // Gives 1 only for a domain beginning with https; the domain is fetched again instead of
        // reusing mCdnDomain.
        mIsHttps = HttpConst.getDomain().startsWith(HTTPS) ? 1 : 0;
        mUri = uri;
        mAppId = appId;
        mToken = token;
        mRequestId = requestId;

        mIsSuccess = isSuccess;
        mErrCode = errCode;
        mErrMsg = errMsg;
    }

    /**
     * Builds a new Transcript on every call; success and https are the int fields, and
     * String.valueOf turns them into text.
     */
    public void report() {
        Transcript transcript = new Transcript();
        transcript.title = "yspwl.sdk.video.upload.request";
        ArrayList<Transcript.LabelPair> tags = new ArrayList<>();
        tags.add(new Transcript.LabelPair(DEVICE, mDevice));
        tags.add(new Transcript.LabelPair(NETWORK_TYPE, mNetworkType));
        tags.add(new Transcript.LabelPair(CDN_DOMAIN, mCdnDomain));
        tags.add(new Transcript.LabelPair(HTTPS, String.valueOf(mIsHttps)));
        tags.add(new Transcript.LabelPair(URI, mUri));
        tags.add(new Transcript.LabelPair(APP_ID, mAppId));
        tags.add(new Transcript.LabelPair(TOKEN, mToken));
        tags.add(new Transcript.LabelPair(REQUEST_ID, mRequestId));
        tags.add(new Transcript.LabelPair(SUCCESS, String.valueOf(mIsSuccess)));
        tags.add(new Transcript.LabelPair(ERROR_CODE, mErrCode));
        tags.add(new Transcript.LabelPair(ERROR_MSG, mErrMsg));
        transcript.tags = tags;

        YCLog.info(TAG, toString());
        // The log line above masks the token, while the token tag is sent with its real value.
        MTPApi.MONITOR.request(transcript);
    }

    @Override
    public String toString() {
        // The token shows as **** when present and as null when absent.
        return "UploadRequestReport{" +
                "mDevice='" + mDevice + '\'' +
                ", mNetworkType='" + mNetworkType + '\'' +
                ", mCdnDomain='" + mCdnDomain + '\'' +
                ", mIsHttps=" + mIsHttps +
                ", mUri='" + mUri + '\'' +
                ", mAppId='" + mAppId + '\'' +
                ", mToken='" + (mToken == null ? null : "****") + '\'' +
                ", mRequestId='" + mRequestId + '\'' +
                ", mIsSuccess=" + mIsSuccess +
                ", mErrCode='" + mErrCode + '\'' +
                ", mErrMsg='" + mErrMsg + '\'' +
                '}';
    }
}
