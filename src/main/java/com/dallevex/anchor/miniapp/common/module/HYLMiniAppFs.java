/*
 * Lets the JavaScript side of a mini app pick one image from the device and upload it to object
 * storage, settling a single promise with the stored file URL. uploadImg runs gate checks,
 * launches a system image chooser and parks the promise in mPromise. onActivityResult receives the
 * pick, resolves the file path and checks its size, requestPolicy fetches signed upload parameters
 * from the backend, and postImageToOSS sends a multipart form and parses the JSON reply. Each
 * private reject and resolve helper clears mPromise after settling it, which is what lets the next
 * uploadImg call proceed.
 */
package com.dallevex.anchor.miniapp.common.module;

import app.media.util.UriPathUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyReq;
import com.dallevex.anchor.MidExtCapability.GetPicUploadPolicyResp;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.net.HYLNetService;
import com.dallevex.anchor.miniapp.net.RequestCallback;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.utils.ActivityResultHelper;
import com.dallevex.hybrid.react.utils.ReactIoUtils;
import com.dallevex.hybrid.react.utils.ReactPromiseUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HYLMiniAppFs extends BaseMiniAppJavaModule implements ActivityEventListener {
    private static final String TAG = "HYLMiniAppFs";
    private static final String REACT_CLASS = "HYLMiniAppFs";
    /**
     * Request code used to pick out this module's chooser result among all activity results
     * delivered to the listener.
     */
    private static final int REQUEST_CODE_IMAGE = 0x02f8;
    /**
     * Hard upper bound of 6 × 1024 × 1024 = 6,291,456 bytes, checked alongside the per-API limit
     * in onActivityResult.
     */
    private static final long MAX_IMAGE_FILE_SIZE = 1024 * 1024 * 6L;

    /**
     * The one pending upload promise; non-null means an upload is in flight and uploadImg refuses
     * new calls. It is read and cleared on the OkHttp callback thread as well as on the calling
     * thread.
     */
    private volatile Promise mPromise = null;
    private OkHttpClient mOkHttpClient = new OkHttpClient.Builder().build();

    private final ReactInstanceManager mReactInstanceManager;

    public HYLMiniAppFs(@NonNull ReactApplicationContext reactContext, @NonNull ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
        mReactInstanceManager = reactInstanceManager;
    }

    /**
     * Uploads the picked file using the signed parameters in resp and settles mPromise from the
     * HTTP callback.
     */
    private void postImageToOSS(GetPicUploadPolicyResp resp, String path) {
        //当无法获取到原始文件的文件名和文件路径后缀时, 使用默认后缀 ".png"
        String fileSuffix = ".png";
        // The suffix comes from the last dot in the file name, e.g. "/sdcard/a.jpg" gives
        // ".jpg".
        int index = path.lastIndexOf(".");
        // The dot must come after the last slash so that a dot in a directory name is not taken as
        // the suffix: "/sdcard/dir.v2/img" has its last dot at index 11 and its last slash at 14,
        // so ".png" is kept.
        if (index != -1 && index > path.lastIndexOf("/")) {
            fileSuffix = path.substring(index);
        } else {
            HYLExtLogger.error(TAG, "file path is illegal");
        }

        // Fallback name used only when no MD5 can be computed; it carries no suffix.
        String fileName = "temp" + System.currentTimeMillis();
        String md5 = ReactIoUtils.getMD5(new File(path));
        if (!TextUtils.isEmpty(md5)) {
            // Names the object after the first 16 characters of the MD5 string plus the suffix, so
            // identical file content with the same suffix yields the same name.
            fileName = md5.substring(0, 16) + fileSuffix;
        } else {
            HYLExtLogger.error(TAG, "file md5 is null");
        }

        // The object key is uploadDir and fileName joined with no separator inserted between them.
        final String key = String.format(Locale.US, "%s%s", resp.uploadDir, fileName);
        HYLExtLogger.debug(TAG, "key=%s", key);
        HYLExtLogger.debug(TAG, "prepare to upload file %s", path);

        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // Policy, access id, callback and signature come straight from the policy response;
        // success_action_status 200 asks the storage service to answer with HTTP 200, and the file
        // part is added after all the text fields.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", resp.policy)
                .addFormDataPart("OSSAccessKeyId", resp.accessId)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("callback", resp.callback)
                .addFormDataPart("signature", resp.signature)
                .addFormDataPart("file", fileName, requestBody)
                .build();

        Request okRequest = new Request.Builder()
                .url(resp.uploadHost)
                .post(body)
                .build();


        Call call = mOkHttpClient.newCall(okRequest);
        HYLExtLogger.debug(TAG, "start to upload file %s", path);
        // Enqueued asynchronously, so both callbacks run on an OkHttp worker thread and settle
        // mPromise from there.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HYLExtLogger.error(TAG, "upload onFailure %s", path);
                // Network-level failures reject with code 100201 instead of the module's default
                // 9014.
                rejectImagePromise(100201, "upload failed", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                HYLExtLogger.debug(TAG, "upload onResponse %s", path);
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // body().string() consumes the body, so it is read only once here.
                        String responseStr = response.body().string();
                        HYLExtLogger.debug(TAG, "path=%s,response=%s", path, responseStr);

                        JSONObject jsonObject = new JSONObject(responseStr);
                        int status = jsonObject.optInt("status");
                        JSONObject data = jsonObject.optJSONObject("data");
                        String msg = jsonObject.optString("msg");
                        // A reply without a data object counts as a failure even when the HTTP
                        // status was successful; the rejection carries the reply's status and msg.
                        if (data == null) {
                            rejectImagePromise("status: " + status + "msg: " + msg);
                            return;
                        }

                        // optString yields an empty string when fileUrl is absent, so the promise
                        // can resolve with an empty url.
                        String fileUrl = data.optString("fileUrl");
                        WritableMap result = Arguments.createMap();
                        result.putString("url", fileUrl);
                        result.putInt("status", status);
                        result.putString("msg", msg);
                        HYLExtLogger.debug(TAG, "get file url %s", fileUrl);
                        resolveImagePromise(result);
                        return;
                    } catch (Exception e) {
                        // A JSON parse error is only logged; control falls through to the generic
                        // rejection below.
                        HYLExtLogger.error(TAG, "upload %s failed %s", path, e);
                    }
                }

                HYLExtLogger.error(TAG, "upload file %s failed", path);
                // Reached for an unsuccessful HTTP status, a null body or a parsing exception; the
                // rejection reports the HTTP code and the response summary.
                response.close();
                rejectImagePromise("code: " + response.code() + "; " + response.toString());
            }
        });

    }

    /**
     * Rejects the pending promise with the module's default error code 9014.
     */
    private void rejectImagePromise(String message) {
        ReactPromiseUtils.reject(mPromise, 9014, message);
        mPromise = null;
    }

    private void resolveImagePromise(@Nullable Object value) {
        ReactPromiseUtils.resolve(mPromise, value);
        mPromise = null;
    }

    /**
     * Fetches the upload policy for this mini app in the current live room and reports it to
     * listener; a missing ExtMain fails synchronously before any network call.
     */
    private void requestPolicy(final OnPolicyListener listener) {
        ExtMain extInfo = getExtMain();
        if (extInfo == null) {
            if (listener != null) {
                listener.onError(new IllegalStateException("ext info is null"));
            }
            return;
        }

        // The request carries the mini app's author app id and ext uuid plus the anchor and room
        // ids of the live session.
        GetPicUploadPolicyReq policyReq = new GetPicUploadPolicyReq();
        policyReq.setAppId(extInfo.authorAppId);
        policyReq.setExtUuid(extInfo.extUuid);
        policyReq.setPid(HYLMiniAppProxy.getLiveInfo().getAnchorId());
        policyReq.setRoomId(HYLMiniAppProxy.getLiveInfo().getRoomId());

        HYLNetService.getPicUploadPolicy(policyReq, new RequestCallback<GetPicUploadPolicyReq, GetPicUploadPolicyResp>() {
            @Override
            public void onError(@NonNull GetPicUploadPolicyReq req, @Nullable Exception exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }

            @Override
            public void onResponse(@NonNull GetPicUploadPolicyReq req, @NonNull GetPicUploadPolicyResp resp) {
                if (listener != null) {
                    listener.onSuccess(resp);
                }
            }
        });
    }

    @Override
    public void initialize() {
        super.initialize();
        // Registering as an activity event listener is what makes onActivityResult receive the
        // chooser result; it is removed again in onCatalystInstanceDestroy.
        getReactApplicationContext().addActivityEventListener(this);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ReactLog.debug(TAG, "onActivityResult requestCode=%d,resultCode=%s", requestCode, resultCode);
        // The listener sees results for every activity request, so anything other than
        // REQUEST_CODE_IMAGE is ignored without touching mPromise.
        if (REQUEST_CODE_IMAGE != requestCode) {
            return;
        }

        // -1 is Activity.RESULT_OK; a cancelled chooser, RESULT_CANCELED (0), rejects here.
        if (resultCode != -1) {
            HYLExtLogger.error(TAG, "resultCode is not ok");
            rejectImagePromise("request failed, resultCode = " + resultCode);
            return;
        }

        if (data == null || data.getData() == null) {
            HYLExtLogger.error(TAG, "can not find file data");
            rejectImagePromise("not exists");
            return;
        }

        final String sPath;
        try {
            // Converts the content URI to a filesystem path, since the upload step builds a File
            // from it.
            sPath = UriPathUtils.resolveDocumentPath(getReactApplicationContext(), data.getData());
        } catch (Exception e) {
            rejectImagePromise(9014, e.getMessage(), e);
            return;
        }

        if (sPath == null) {
            rejectImagePromise("file path is null");
            return;
        }

        HYLExtLogger.debug(TAG, "get file uri %s", sPath);

        //检测文件大小
        try {
            File file = new File(sPath);
            long fileSize = file.length();
            HYLExtLogger.debug(TAG, "file size=%d", fileSize);
            // Both limits apply: a 7,000,000-byte file fails the 6,291,456-byte cap even if the
            // per-API limit from getMaxPackageSize is larger.
            if (fileSize > MAX_IMAGE_FILE_SIZE || fileSize > getMaxPackageSize("extsdk.fs.uploadImg")) {
                rejectImagePromise("file too large");
                return;
            }
        } catch (Exception exception) {
            HYLExtLogger.error(TAG, "%s", exception);
            rejectImagePromise("file may too large");
            return;
        }

        // The policy is fetched only after the pick passes every check above; its callbacks carry
        // the upload on to postImageToOSS.
        requestPolicy(new OnPolicyListener() {
            @Override
            public void onError(Throwable throwable) {
                HYLExtLogger.error(TAG, "requestPolicy failed %s", throwable);
                rejectImagePromise(9014, "request policy failed", throwable);
            }

            @Override
            public void onSuccess(GetPicUploadPolicyResp resp) {
                HYLExtLogger.debug(TAG, "requestPolicy success \n%s", resp);
                // res must be 0 to proceed; otherwise the server's msg is used, or "unknown" when
                // the response envelope itself is missing.
                if (null == resp || null == resp.response || resp.response.res != 0) {
                    rejectImagePromise(null == resp || null == resp.response ? "unknown" : resp.response.msg);
                    return;
                }
                postImageToOSS(resp, sPath);
            }
        });


    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        getReactApplicationContext().removeActivityEventListener(this);
        rejectImagePromise("timeout");
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod
    public void uploadImg(final Promise promise) {
        if (!canInvoke("extsdk.fs.uploadImg", promise)) {
            return;
        }

        if (mPromise != null) {
            ReactPromiseUtils.reject(promise, 9014, "another upload is in progress");
            return;
        }

        if (!HYLMiniAppProxy.getLogin().isLoggedIn()) {
            HYLExtLogger.error(TAG, "not login");
            mPromise = promise;
            rejectImagePromise(10010, "not login");
            return;
        }

        Activity activity = getCurrentActivity();
        if (null == activity) {
            mPromise = promise;
            rejectImagePromise(-1, "activity is null");
            return;
        }

        // No runtime permission prompt is made here; without the grant the call rejects with code
        // -2.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPromise = promise;
            rejectImagePromise(-2, "system READ_EXTERNAL_STORAGE permission denied");
            return;
        }

        Fragment fragment = ActivityResultHelper.get(mReactInstanceManager);
        if (null == fragment) {
            HYLExtLogger.error(TAG, "can not get fragment");
            mPromise = promise;
            rejectImagePromise("can not get fragment");
            return;
        }

        Intent media = new Intent(Intent.ACTION_GET_CONTENT);
        media.addCategory(Intent.CATEGORY_OPENABLE);
        media.setType("image/*");
        Intent chooserIntent = Intent.createChooser(media, "Choose Image");
        fragment.startActivityForResult(chooserIntent, REQUEST_CODE_IMAGE);
        // Stored only after the chooser is launched; from here the promise is settled in
        // onActivityResult or in the upload callbacks.
        mPromise = promise;
    }

    private void rejectImagePromise(int code, String message) {
        ReactPromiseUtils.reject(mPromise, code, message);
        mPromise = null;
    }

    private void rejectImagePromise(int code, String message, Throwable throwable) {
        ReactPromiseUtils.reject(mPromise, code, message, throwable);
        mPromise = null;
    }

    /**
     * Callback pair for requestPolicy: onError on missing ext info or a network error, onSuccess
     * with the raw policy response, whose res code the caller still has to check.
     */
    interface OnPolicyListener {
        void onError(Throwable throwable);

        void onSuccess(GetPicUploadPolicyResp resp);
    }
}
