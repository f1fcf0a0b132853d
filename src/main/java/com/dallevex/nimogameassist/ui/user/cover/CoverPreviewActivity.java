/*
 * Lets a streamer view and replace a live-room cover made of a vertical and a horizontal image. On
 * create it loads the current covers from the show-cover API or the level-cover API, depending on
 * the room mode, shows them, and downloads copies for later re-cropping. A new picture from the
 * album or camera passes a permission check, a uCrop crop screen and local compression. The
 * vertical result and an automatic center crop for the horizontal side each get a presigned S3
 * URL. Once both are prepared, tapping the status text uploads both files to S3, posts the URL
 * pair to the server and closes the screen. The URL, local-path, source Uri and targetType fields
 * are shared state that these asynchronous steps fill in order.
 */
package com.dallevex.nimogameassist.ui.user.cover;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.CoverStatus;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.request.user.GetShowCoverRequest;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.request.user.ShowCoverUpLoadRequest;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.GetShowCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.dallevex.nimogameassist.bean.response.user.ShowCoverUpLoadResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.presenter.ShowCoverCropHelper;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.yalantis.ucrop.NimoCropActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.ImageParams;
import com.yalantis.ucrop.util.CropUtils;

import app.resolution.Resolution;

import app.prefs.PrefHelper;

import app.analytics.EventTracker;

import app.log2.Logger2;

import app.level.LevelApi;

import app.permission3.PermissionChecker2;

import io.reactivex.Observable;

import log.core.LogManager;

import com.tbruyelle.rxpermissions2.Permission;


import io.reactivex.functions.Consumer;


import userapi.NimoUserApi;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Every view bound in bindClickListeners reports here, and onClick branches on the view id.
 */
public class CoverPreviewActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Used only as the PrefHelper namespace for the first-show dialog flag shared by
     * chooseFromAlbum and chooseFromCamera.
     */
    private static final String TAG = CoverPreviewActivity.class.getName();

    private static final String PRESENTER_TAG = "OpenLiveRoomCoverPresenter";

    /**
     * Set in resolveS3Url only when a presigned URL came back; uploadCovers refuses to run unless
     * both are non-empty.
     */
    private String verticalS3Url, horizontalS3Url;//待上传到s3的本地图片路径
    /**
     * Path of the copy made by copyToTmpFile; it is deleted and nulled as soon as the crop screen
     * returns, whatever the result.
     */
    private String tmpFilePath;
    /**
     * Output location of the latest startCrop, recorded before the crop screen opens so the crop
     * result can find the file.
     */
    private String cropFilePath;
    private String cropFileName;
    /**
     * Hold presigned S3 URLs after pushToS3, or the server cover URLs after onShowCoverLoaded;
     * both go into every uploadCoverRequest. horizontalUrl starts as "" and verticalUrl as null,
     * which TextUtils.isEmpty treats the same.
     */
    private String verticalUrl, horizontalUrl = "";
    private ImageView verticalCoverView, horizontalCoverView;
    private TextView statusText;
    private TextView subtitleText;
    private TextView tipsText;
    private TextView titleText;
    private TextView hintText;
    private ImageView backButton;
    /**
     * Source of the current pick or capture; while set, both entry buttons re-crop from it instead
     * of the downloaded server copies. It is cleared in onDestroy and after a successful server
     * upload.
     */
    private Uri sourceUri;
    /**
     * File Uris of the server covers saved by downloadToFile, used by cropPicEntry when no new
     * source was picked.
     */
    private Uri verticalImageUri, horizontalImageUri;
    /**
     * Parsed in onCreate from remote config; its quality is passed to every compressAndSaveAsync
     * call.
     */
    private Resolution qualityConfig;
    private TextView verticalPicEntry, horizontalPicEntry;
    private TextView penaltyTopText, penaltyBottomText;
    /**
     * Created on the first openCamera and then reused, so every capture in this activity writes to
     * the same path.
     */
    private File cameraImageFile;
    private Uri cameraImageUri;

    /**
     * Chooses between the two layouts in refreshCoverState and sets the "type" value of the click
     * events.
     */
    private boolean hasUploadedCover = false;//是否已设置房间封面
    /**
     * 用于区分当前裁切的是哪张封面图
     * 0 新选择的图片(横竖图)
     * 1 为竖图
     * 2 为横图
     */
    private int targetType = 0;
    /**
     * Does the center crop, compression and background saving; built in onCreate, before any crop
     * result can arrive.
     */
    private ShowCoverCropHelper cropHelper;

    /**
     * Receives the compressed vertical image. On success it shows the subtitle, which turns the
     * status text into a submit button, and pushes the file as S3 type 4 with shouldLocalPath
     * true. The callback stores the presigned URL in verticalUrl before onS3UrlReady checks that
     * field, so the cover update event carries the new URL.
     */
    private final ShowCoverCropHelper.IShowSaveBitmapListener localSaveListener = new ShowCoverCropHelper.IShowSaveBitmapListener() {
        @Override
        public void onResult(boolean isSuccess, String newFilePath) {
            if (isSuccess && !TextUtils.isEmpty(newFilePath)) {
                subtitleText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.br_liveroom_submit);
                pushToS3(newFilePath, 4, true,
                        url -> {
                            //获取到取值完成后刷新竖图的本地封面
                            verticalUrl = url;
                            GlideImageUtils.setRoundedUrl(verticalCoverView, newFilePath);
                        });
            } else {
                NLog.error(PRESENTER_TAG, "saveBitmapToLocal return:" + isSuccess + "  newFilePath:" + newFilePath);
            }
        }
    };

    /**
     * Error consumers for the permission subscriptions; the throws clause matches RxJava's
     * Consumer.accept, so they can be passed as method references.
     */
    private static void logCameraPermissionError(Throwable error) throws Exception {
        NLog.info("requestCameraPermissions error：" + error.getMessage());
    }

    private static void logCameraError(Throwable error) throws Exception {
        LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "getCamera failed");
        LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, error);
    }

    private static void logAlbumError(Throwable error) throws Exception {
        LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "getAlbum failed");
        LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, error);
    }

    /**
     * Wired to the negative button of the first-time dialog; the permission request starts before
     * the dialog is dismissed.
     */
    private void onCameraDialogConfirm(BaseDialog dialog, View v) {
        requestCameraPermission();
        dialog.dismiss();
    }

    private void onAlbumDialogConfirm(BaseDialog dialog, View v) {
        requestAlbumPermission();
        dialog.dismiss();
    }

    /**
     * Upload callback for the horizontal side. It keeps the presigned URL for the server request,
     * but the preview shows the local file because the bytes are not on S3 yet.
     */
    private void setHorizontalPreview(String localPath, String s3Url) throws Exception {
        horizontalUrl = s3Url;
        GlideImageUtils.setRoundedUrl(horizontalCoverView, localPath);
    }

    /**
     * Combiner for the zip in uploadCovers. It runs only after both S3 uploads have emitted, then
     * starts the server request. The returned value reaches only the success log.
     */
    private String finishUploadPair(String first, String second) throws Exception {
        uploadCover();
        return first;
    }

    /**
     * Runs after finishUploadPair has started the server request, so its toast and dismissal do
     * not wait for that request's response.
     */
    private static void onUploadSuccess(String o) throws Exception {
        NLog.error("uploadImageToServer success:" + o);
        LoadingDialogHelper.dismissLoading();
        ToastUtil2.showText(App.get().getString(R.string.br_liveroom_set_cover_success), Toast.LENGTH_SHORT);
    }

    private static void onUploadError(Throwable throwable) throws Exception {
        LoadingDialogHelper.dismissLoading();
        NLog.error("uploadImageToServer error:" + throwable.getMessage());
    }

    /**
     * flatMap step of pushToS3. With a presigned URL it records the local path under the type (4
     * is vertical, 2 is horizontal, any other type records nothing) and emits that URL. Without
     * one it falls back to uploadImageToS3 with an empty URL, and the local-path fields keep their
     * old values.
     */
    private Observable<String> resolveS3Url(String localFilePath, int targetType, S3PresignedResponse response) throws Exception {
        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getUrl())) {
            return NimoUserApi.uploadImageToS3("", localFilePath);
        }
        if (targetType == 4) {
            verticalS3Url = localFilePath;
        } else if (targetType == 2) {
            horizontalS3Url = localFilePath;
        }
        NLog.info(PRESENTER_TAG, "getShowS3Url success,url:" + response.getData().getUrl());
        return Observable.just(response.getData().getUrl());
    }

    /**
     * The callback runs first so it can fill verticalUrl before the check. Example: a vertical
     * push sets verticalUrl to the presigned URL, which is non-empty, so the event is posted,
     * hasUploadedCover becomes true and the state shows in-progress. A horizontal push also passes
     * true, so it republishes whatever verticalUrl holds and is skipped only when that is empty.
     */
    private void onS3UrlReady(Consumer<String> callback, boolean shouldLocalPath, String url) throws Exception {
        LoadingDialogHelper.dismissLoading();
        if (callback != null) {
            callback.accept(url);
        }
        if (shouldLocalPath) {
            if (TextUtils.isEmpty(verticalUrl)) {
                return;
            }
            publishCoverUpdate(verticalUrl);
            hasUploadedCover = true;
            refreshCoverState(CoverStatus.COVER_IN_PROGRESS.code);
        }
    }

    private static void onS3UrlError(Throwable throwable) throws Exception {
        ToastUtil2.showText(App.get().getString(R.string.br_add_fail_liveroom_cover), Toast.LENGTH_SHORT);
        LoadingDialogHelper.dismissLoading();
        NLog.error(PRESENTER_TAG, "getShowS3Url error:" + throwable.getMessage());
    }

    /**
     * Starts the screen with no extras, so readIntentExtras leaves hasUploadedCover false until
     * the cover fetch decides it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CoverPreviewActivity.class);
        context.startActivity(intent);
    }

    /**
     * type is the server key, 2 or 4. The downloaded file is kept by onFileDownloaded, and
     * addDisposable ties the download to this activity.
     */
    private void downloadToFile(int type, String url) {
        addDisposable(GlideImageUtils.downloadFileRx(this, url)
                .subscribe(file -> onFileDownloaded(type, file),
                        throwable -> NLog.error(PRESENTER_TAG, "downloadFile error:" + throwable.getMessage())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder().append("jdoe openlive onActivityResult requestCode : ").append(requestCode).append("    resultCode : ").append(resultCode);

        // The camera wrote its picture to cameraImageUri. The file is refreshed in the media
        // store, then cropped with targetType 0, so both covers are derived from this one picture.
        // The crop uses cropType 1.
        if (requestCode == 5010 && resultCode == Activity.RESULT_OK) {
            try {
                if (cameraImageUri != null && cameraImageFile != null) {
                    BitmapUtils2.refreshImageFile(App.get(), cameraImageFile.getPath());

                    sourceUri = cameraImageUri;
                    targetType = 0;
                    startCrop(sourceUri, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "onActivityResult failed REQUEST_CODE_OPEN_CAMERA");
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
            }
        } else if (requestCode == 5012) {
            if (resultCode == Activity.RESULT_OK) {
                onCropResult(cropFileName, cropFilePath);
                // Reports the user id, or 0 when no user info is available.
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "live_ready_cover_cut", "",
                        "result", "confirm");
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "pic/cut/success", "");
            } else {
                // On failure uCrop puts a Throwable under EXTRA_ERROR. A plain cancel brings no
                // data and is only reported.
                if (data != null) {
                    Serializable error = data.getSerializableExtra(UCrop.EXTRA_ERROR);
                    if (error instanceof Throwable) {
                        Logger2.logThrowable("CoverPreviewActivity", (Throwable) error);
                    }
                }
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "live_ready_cover_cut", "",
                        "result", "cancel");
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "pic/cut/fail", "");
            }
            // The temporary source copy is no longer needed after either outcome, because the crop
            // output is a separate file.
            if (tmpFilePath != null) {
                FileUtil2.deleteFile(tmpFilePath);
                tmpFilePath = null;
            }
        } else if (requestCode == 5013 && resultCode == Activity.RESULT_OK) {
            try {
                sourceUri = data.getData();
                targetType = 0;
                startCrop(copyToTmpFile(sourceUri), 1);
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "onActivityResult failed REQUEST_CODE_ALBUM");
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
            }
        }
    }

    @SuppressLint("LiveAvoidJavaCollection")
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Reported as "1" when a cover is already set and "0" otherwise, for each of the three
        // click sites.
        String type = "1";
        if (i == R.id.tv_liveroom_cover_state || i == R.id.tv_liveroom_cover_detail) {
            // The subtitle becomes visible only after localSaveListener succeeds, so only then
            // does the status text submit both covers; before that, it opens the chooser like the
            // subtitle does.
            if (i == R.id.tv_liveroom_cover_state && subtitleText.getVisibility() == View.VISIBLE) {
                uploadCovers();
            } else {
                showChooseDialog();
                HashMap<String, String> params = new HashMap<>();
                params.put("type", hasUploadedCover ? type : "0");
                params.put("site", "botton");
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                        "show/surface/click",
                        params);
            }
        } else if (i == R.id.iv_backward) {
            finish();
        } else if (i == R.id.iv_liveroom_cover_v) {
            showChooseDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("type", hasUploadedCover ? type : "0");
            params.put("site", "pic1");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                    "show/surface/click",
                    params);
        } else if (i == R.id.iv_liveroom_cover_h) {
            showChooseDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("type", hasUploadedCover ? type : "0");
            params.put("site", "pic2");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(),
                    "show/surface/click",
                    params);
        } else if (i == R.id.tv_liveroom_select_v_pic) {
            // Re-crops one side. Code 1 is vertical and 2 is horizontal, and the same code becomes
            // both targetType and the crop type.
            cropPicEntry(v.getId(), 1);
        } else if (i == R.id.tv_liveroom_select_h_pic) {
            cropPicEntry(v.getId(), 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_cover_preview);

        // Must exist before any crop result or save callback uses it.
        cropHelper = new ShowCoverCropHelper();

        readIntentExtras();
        findView();
        bindClickListeners();
        // The fetch is asynchronous; qualityConfig is parsed right after it, well before any crop
        // can return.
        checkCoverStatus();

        qualityConfig = Resolution.parse(SreConfigManager.getInstance().getStringConfig("cover_image_size_quality"));
        if (tipsText != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("1. ")
                    .append(ResourceUtils.getString(R.string.br_liveroom_prepare_recommended_specifications))
                    .append("\n2. ")
                    .append(ResourceUtils.getString(R.string.br_disturb_live));
            tipsText.setText(sb.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sourceUri = null;
        targetType = 0;
    }

    /**
     * Position 0 is the album and position 1 is the camera, matching the order of the items list.
     */
    public void showChooseDialog() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);

        String album = App.get().getResources().getString(R.string.br_personal_avatar_channel_array1);
        String camera = App.get().getResources().getString(R.string.br_personal_avatar_channel_array2);

        List<String> items = Arrays.asList(album, camera);

        dialog.setItems(items);

        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onCancelClick() {
                dialog.dismiss();
                reportUploadCancel();
            }

            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                // Called for item picks too, so a "cancel" upload event is reported before the
                // Album or Camera event.
                reportUploadCancel();
                new StringBuilder().append("jdoe personInfo position : ").append(position);
                if (position == 0) {
                    chooseFromAlbum();
                    EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "live_ready_cover_upload", "",
                            "type", "Album");
                } else if (position == 1) {
                    chooseFromCamera();
                    EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "live_ready_cover_upload", "",
                            "type", "Camera");
                }
            }
        });
        dialog.show();
    }

    private void reportUploadCancel() {
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "live_ready_cover_upload", "",
                "type", "cancel");
    }

    private void requestCameraPermission() {
        // From Q on only CAMERA is requested. Below Q the storage permissions are asked as well.
        // Below Q the results are combined, so the result handler runs once for the whole request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addDisposable(permissionRequester.requestEach(
                    Manifest.permission.CAMERA)
                    .subscribe(this::onCameraPermissionResult, CoverPreviewActivity::logCameraPermissionError));
        } else {
            addDisposable(permissionRequester.requestEachCombined(getPermissions())
                    .subscribe(this::onCameraPermissionResult, CoverPreviewActivity::logCameraError));
        }
    }

    @SuppressLint({"CheckResult", "LiveAvoidJavaCollection"})
    private void requestAlbumPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A Permission marked granted is built locally, so onAlbumPermissionResult opens the
            // picker without any runtime request.
            onAlbumPermissionResult(new Permission("", true, false));
        } else {
            // Below Q the album asks for the same combined set as the camera, camera permission
            // included.
            addDisposable(permissionRequester.requestEachCombined(getPermissions())
                    .subscribe(this::onAlbumPermissionResult, CoverPreviewActivity::logAlbumError));
        }
    }

    private void showPicEntries() {
        verticalPicEntry.setVisibility(View.VISIBLE);
        horizontalPicEntry.setVisibility(View.VISIBLE);
    }

    /**
     * Shown once per install, as guarded by the preference flag; the permission request follows
     * the button press.
     */
    private void showCameraFirstDialog() {
        String content = SystemUtil.formatString(getResources().getString(R.string.br_room_camera_permission_rationale), getResources().getString(R.string.br_liveroom_camera));
        DialogBuilder.create(this).setDialogClass(TwoButtonMsgDialog.class)
                .setMessage(content)
                .setTitleRes(R.string.br_livepower_popup_use)
                .setOnNegativeClick(this::onCameraDialogConfirm)
                .disableAutoShow()
                .show();
    }

    private void showAlbumFirstDialog() {
        String content = SystemUtil.formatString(getResources().getString(R.string.br_room_camera_permission_rationale), getResources().getString(R.string.br_liveroom_camera) + "," + getResources().getString(R.string.br_liveroom_storage));
        DialogBuilder.create(this).setDialogClass(TwoButtonMsgDialog.class)
                .setMessage(content)
                .setTitleRes(R.string.br_livepower_popup_use)
                .setOnNegativeClick(this::onAlbumDialogConfirm)
                .disableAutoShow()
                .show();
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE or the image file could not be
     * created. The result comes back under request code 5010.
     */
    private void openCamera() {

        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (cameraImageFile == null) {
                    cameraImageFile = createImageFile();
                }
                if (cameraImageFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        //适配Andorid7兼容
                        cameraImageUri = FileProvider.getUriForFile(App.get(),
                                getPackageName() + ".fileProvider",
                                cameraImageFile);
                    } else {
                        cameraImageUri = Uri.fromFile(cameraImageFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    startActivityForResult(intent, 5010);
                }
            }
        } catch (Exception e) {
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "tuneUpCamera failed");
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
            e.printStackTrace();
        }
    }

    /**
     * In-progress and no-cover both show the request text with the normal icon, penalties show the
     * punish text with the warning icon, and any other status hides both texts.
     */
    private void updatePenaltyHint(int coverStatusCode) {
            CoverStatus coverStatus = CoverStatus.forCode(coverStatusCode);
            if (coverStatus == CoverStatus.COVER_IN_PROGRESS || coverStatus == CoverStatus.COVER_NONE) {
                penaltyTopText.setVisibility(View.VISIBLE);
                penaltyBottomText.setVisibility(View.VISIBLE);
                penaltyTopText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.br_cover_puniesh, 0, 0, 0);
                penaltyBottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.br_cover_puniesh, 0, 0, 0);
                penaltyTopText.setText(R.string.br_liveroom_enrequest);
                penaltyBottomText.setText(R.string.br_liveroom_enrequest);
            } else if (coverStatus == CoverStatus.COVER_PENALTIES) {
                penaltyTopText.setVisibility(View.VISIBLE);
                penaltyBottomText.setVisibility(View.VISIBLE);
                penaltyTopText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.br_cover_puniesh_violation_warning, 0, 0, 0);
                penaltyBottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.br_cover_puniesh_violation_warning, 0, 0, 0);
                penaltyTopText.setText(R.string.br_liveroom_punish);
                penaltyBottomText.setText(R.string.br_liveroom_punish);
            } else {
                penaltyTopText.setVisibility(View.GONE);
                penaltyBottomText.setVisibility(View.GONE);
            }
    }

    /**
     * Posted with verticalUrl once the S3 URL is ready, and with verticalS3Url, the local vertical
     * path, after the server accepts the covers.
     */
    private void publishCoverUpdate(String url) {
        EBMessage.UpdateCover updateCoverEvent = new EBMessage.UpdateCover();
        updateCoverEvent.setUrl(url);
        EventBusUtil.post(updateCoverEvent);
    }

    /**
     * 上传封面地址到服务器
     *
     * @param mStringCallBacks 成功时回调 pic，失败时回调空字符串
     */
    private void uploadCoverRequest(String pic, int targetType, Consumer<String> mStringCallBacks) {
        // The request always carries both sides, key 2 for horizontal and key 4 for vertical, with
        // the current URL fields whatever arguments are given.
        ShowCoverUpLoadRequest request = new ShowCoverUpLoadRequest();
            request.setHorizontalKey(2);
            request.setHorizontalUrl(horizontalUrl);
            request.setVerticalKey(4);
            request.setVerticalUrl(verticalUrl);

        addDisposable(NimoUserApi.uploadShowCover(request).subscribe(new Consumer<ShowCoverUpLoadResponse>() {
            @Override
            public void accept(ShowCoverUpLoadResponse response) throws Exception {
                // On success the callback runs, the event is posted, and sourceUri is cleared
                // before the activity finishes.
                LoadingDialogHelper.dismissLoading();

                if (mStringCallBacks != null) {
                    mStringCallBacks.accept(pic);
                }
                publishCoverUpdate(verticalS3Url);
                sourceUri = null;
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the callback receives "" and the screen stays open, so the user can
                // submit again.
                ToastUtil2.showText(App.get().getString(R.string.br_add_fail_liveroom_cover), Toast.LENGTH_SHORT);

                throwable.printStackTrace();
                if (mStringCallBacks != null) {
                    mStringCallBacks.accept("");
                }
                LoadingDialogHelper.dismissLoading();
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "pullSmallBitmap failed");
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, throwable);
            }
        }));
    }

    //同时上传横竖图
    private void uploadCover() {
        // Sends the current pair of URLs with no callback.
        uploadCoverRequest(null, -1, null);
    }

    /**
     * The not-uploaded branch shows placeholders and hides the entry buttons. Only the uploaded
     * branch updates the penalty hints, so the not-uploaded branch leaves them as they were.
     */
    private void refreshCoverState(int coverStatusCode) {
            if (!hasUploadedCover) {
                statusText.setTextColor(getResources().getColor(com.dallevex.nimo.im.R.color.white));
                statusText.setText(getResources().getString(R.string.br_liveroom_set_cover));
                titleText.setText(getResources().getString(R.string.br_liveroom_quality_decide_growth));
                hintText.setText(getResources().getString(R.string.br_liveroom_quality_set_cover));
                hidePicEntries();
                //默认封面
                GlideImageUtils.setCornerDrawable(getDrawable(R.drawable.br_cover_empty_v), verticalCoverView, DisplayUtil.dpToPx(App.get(), 6.0F), 4, R.drawable.br_cover_empty_v);
                Drawable drawable = getDrawable(R.drawable.br_cover_empty_h);
                GlideImageUtils.setRoundedDrawable(horizontalCoverView, drawable, R.drawable.br_cover_empty_h);

                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "show/surface/enter", "", "status", "0");
            } else {
                statusText.setTextColor(getResources().getColor(com.dallevex.nimo.im.R.color.white));
                statusText.setText(getResources().getString(R.string.br_liveroom_has_uploaded_cover));
                titleText.setText(getResources().getString(R.string.br_disturb_uploaded_gallery));
                hintText.setText(getResources().getString(R.string.br_disturb_want_modification));
                showPicEntries();
                updatePenaltyHint(coverStatusCode);
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "show/surface/enter", "", "status", "1");
            }
    }

    /**
     * Skips the upload when the file does not exist, which covers a failed save. shouldLocalPath
     * is true here too, so onS3UrlReady may republish the vertical URL.
     */
    private void uploadHorizontalCover(String path) {
        if (FileUtil2.isExistingFile(path)) {
            pushToS3(path, 2, true,
                    url -> setHorizontalPreview(path, url));
        }
    }

    /**
     * Derives the horizontal cover: it takes a center crop of the given file path at the size of
     * fit type 2 and saves it to a new crop file. saveBitmapListener then uploads the result as
     * the horizontal image. An empty path only logs.
     */
    private void autoCropVerticalImage(String imageUri) {

        if (!TextUtils.isEmpty(imageUri)) {
            ImageParams imageParams = CropUtils.getFitImageParams(this, 2);
            Bitmap cropBitmapCenterVertical = null;
            cropBitmapCenterVertical = cropHelper.cropCenter(imageUri, imageParams.width, imageParams.height);

            if (cropBitmapCenterVertical != null) {
                String cropFile = createCropFile().getAbsolutePath();
                cropHelper.saveBitmapAsync(cropBitmapCenterVertical,
                        cropFile,
                        saveBitmapListener);
            }
        } else {
            Logger2.log("自动裁切横图失败，未找到图片 uri");
        }
    }

    /**
     * Proceeds only when the horizontal URL and both local paths are set; otherwise it only logs,
     * and the loading dialog is never shown.
     */
    private void uploadCovers() {
        if (!TextUtils.isEmpty(horizontalUrl) && !TextUtils.isEmpty(verticalS3Url) && !TextUtils.isEmpty(verticalS3Url) && !TextUtils.isEmpty(horizontalS3Url)) {
            // The size check only warns and never stops the upload.
            checkImageSize(sourceUri);
            LoadingDialogHelper.showDefaultLoading(this);

            // Both uploads run on the io scheduler. zip pairs their first emissions and calls
            // finishUploadPair. An error from either one goes to onUploadError.
            addDisposable(Observable.zip(
                    NimoUserApi.uploadImageToS3(verticalUrl, verticalS3Url).subscribeOn(Schedulers.io()),
                    NimoUserApi.uploadImageToS3(horizontalUrl, horizontalS3Url).subscribeOn(Schedulers.io()),
                    this::finishUploadPair)
                    .subscribe(
                            CoverPreviewActivity::onUploadSuccess, CoverPreviewActivity::onUploadError));

        } else {
            NLog.error("uploadImageToServer error");
        }
    }

    /**
     * Example: a 200x300 image fails the 240 check on width and shows the toast; 240x240 passes. A
     * null options result skips the check.
     */
    private void checkImageSize(Uri uri) {
        BitmapFactory.Options options = CropUtils.getImageParams(this, uri);
        if (options != null) {
            if ((options.outWidth < 240 || options.outHeight < 240)) {
                ToastUtil2.showMediumResource(R.string.br_liveroom_submit_toast);
            }
        }
    }

    /**
     * 上传封面到s3
     *
     * @param targetType      图片类型 4-竖图 2-横图
     * @param shouldLocalPath 成功后是否通知竖图封面更新
     */
    private void pushToS3(String localFilePath, int targetType, boolean shouldLocalPath, Consumer<String> s3NeedLocalPathUrlCallBacks) {
        // An empty path fails at once, before any presign request, with the same toast as an S3
        // error.
        if (TextUtils.isEmpty(localFilePath)) {
            LoadingDialogHelper.dismissLoading();
            ToastUtil2.showText(App.get().getString(R.string.br_add_fail_liveroom_cover), Toast.LENGTH_SHORT);
            NLog.error(PRESENTER_TAG, "pullToS3 return,path:" + localFilePath);
            return;
        }

        // The object key joins a compact millisecond timestamp, the user's id and "_cover.png".
        String currentFile = TimeUtils2.formatCompactWithMillis(System.currentTimeMillis()) + "_" + NLoginApi.getUserInfo2().udbUserId + "_cover.png";
        S3PreSignedRequest request = new S3PreSignedRequest();
        request.setObjectKey(currentFile);
        request.setImageType("jpg");
        // Presigned URL, then resolveS3Url, then onS3UrlReady; an error in either step goes to
        // onS3UrlError, which dismisses the loading dialog.
        addDisposable(NimoUserApi.getS3PresignedUrl(request).flatMap(s3PresignedResponse -> resolveS3Url(localFilePath, targetType, s3PresignedResponse)).subscribe(
                url -> onS3UrlReady(s3NeedLocalPathUrlCallBacks, shouldLocalPath, url), CoverPreviewActivity::onS3UrlError));

    }

    @SuppressLint("SimpleDateFormat")
    private File createImageFile() {
        File image = null;
        try {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            image = new File(FileUtil2.getExternalFilesDirectory(App.get()), imageFileName + ".png");
            image.deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "createImageFile failed");
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
        }
        return image;
    }

    /**
     * Video rooms read the show cover with its two keyed images; every other mode reads the level
     * cover.
     */
    private void checkCoverStatus() {
        if(RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VIDEO_ROOM) {
            fetchShowCover();
        } else {
            fetchLevelCover();
        }
    }

    private void fetchShowCover() {
        GetShowCoverRequest request = new GetShowCoverRequest();

        // Each outcome of getShowCover, success, missing data or error, dismisses this loading
        // dialog.
        LoadingDialogHelper.showDefaultLoading(this);
        addDisposable(NimoUserApi.getShowCover(request).subscribe(
                response -> onShowCoverLoaded(response),
                throwable -> onShowCoverError(throwable)));
    }

    private void fetchLevelCover() {
        addDisposable(LevelApi.getLevelCoverByRoom(420L).subscribe(
                response -> onLevelCoverLoaded(response),
                throwable -> onLevelCoverError(throwable)));
    }

    private void findView() {
        verticalCoverView = findViewById(R.id.iv_liveroom_cover_v);
        horizontalCoverView = findViewById(R.id.iv_liveroom_cover_h);
        statusText = findViewById(R.id.tv_liveroom_cover_state);
        tipsText = findViewById(com.dallevex.nimo.login.R.id.tv_tips);
        subtitleText = findViewById(R.id.tv_liveroom_cover_detail);
        backButton = findViewById(R.id.iv_backward);
        titleText = findViewById(R.id.tv_liveroom_cover_title);
        hintText = findViewById(2131296916);
        verticalPicEntry = findViewById(R.id.tv_liveroom_select_v_pic);
        horizontalPicEntry = findViewById(R.id.tv_liveroom_select_h_pic);
        penaltyTopText = findViewById(R.id.textViewBottom);
        penaltyBottomText = findViewById(R.id.textViewCenter);
    }

    @Nullable
    private Uri copyToTmpFile(Uri uri) {
        if (uri != null) {
            tmpFilePath = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(this, "coverTmpFile") + "/" + System.currentTimeMillis() + ".png";
            Uri tmpUri = Uri.fromFile(new File(tmpFilePath));
            if (FileUtil2.copyUri(this, uri, tmpUri)) {
                uri = tmpUri;
            }
        }
        return uri;
    }

    private void startCrop(Uri fromFile, int cropType) {
        File file = createCropFile();
        // Recorded before the fit check, so an early return still leaves these fields pointing at
        // a file that will not be written.
        cropFilePath = file.getAbsolutePath();
        cropFileName = file.getName();
        new StringBuilder().append("jdoe openlive cropImage fileName : ").append(cropFileName);
        UCrop uCrop = UCrop.of(fromFile, Uri.fromFile(file));
        ImageParams fitImageParams = CropUtils.getFitImageParams(this, cropType);
        if(fitImageParams == null) {
            Logger2.log("获取图片宽高失败，无法裁切...");
            return;
        }
        // The aspect ratio and the maximum size both come from the same params, so the output has
        // exactly that ratio and never exceeds that size.
        uCrop.withAspectRatio(fitImageParams.getWidth(), fitImageParams.getHeight());
        uCrop.withMaxResultSize(fitImageParams.getWidth(), fitImageParams.getHeight());

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        // Pinch-scale is the only gesture on the first tab and the other tabs allow none. With the
        // frame, grid and bottom controls hidden, the user can only zoom into the fixed crop area.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.setHideBottomControls(true);
        options.setCropFramePadding(0);

        uCrop.withOptions(options);
        // Opens the app's NimoCropActivity subclass, with the cover-set string as an extra. The
        // result comes back under request code 5012.
        Intent intent = uCrop.getIntent(this, NimoCropActivity.class.getName());
        intent.putExtra("ext_key", this.getString(R.string.br_hy_cover_set));
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 5012);

    }

    private void onCameraPermissionResult(Permission permission) {
        // Reached once per request. The camera opens only when every requested permission is granted.
        if (permission.granted) {
            openCamera();
        } else if (permission.shouldShowRequestPermissionRationale) {
            String tips = getResources().getString(R.string.br_room_camera_permission_rationale);
            if (!PermissionChecker2.canOpenCamera()) {
                ToastUtil2.showLongText(SystemUtil.formatString(tips, getResources().getString(R.string.br_liveroom_camera)));
            } else {
                ToastUtil2.showLongText(SystemUtil.formatString(tips, getResources().getString(R.string.br_liveroom_storage)));
            }
        } else {
            // Permission denied with no rationale to show: a dialog with the camera or
            // file-manager icon explains which permission is missing.
            String desc = getResources().getString(R.string.br_room_camera_permission);
            if (!PermissionChecker2.canOpenCamera()) {
                String permissionDesc = SystemUtil.formatString(desc, getResources().getString(R.string.br_liveroom_camera));
                DialogBuilder.create(this).setDialogClass(MicPermissionDialog.class, R.mipmap.br_live_livestream_camera, permissionDesc).show();
            } else {
                String permissionDesc = SystemUtil.formatString(desc, getResources().getString(R.string.br_liveroom_storage));
                DialogBuilder.create(this).setDialogClass(MicPermissionDialog.class, R.mipmap.br_live_livestream_file_mgr, permissionDesc).show();
            }
        }
    }

    private void onAlbumPermissionResult(Permission permission) {
        if (permission.granted) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 5013);
            } catch (Exception e) {
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "getAlbum has not permission");
                LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
                e.printStackTrace();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            String tips = getResources().getString(R.string.br_room_camera_permission_rationale);
            if (!PermissionChecker2.canOpenCamera()) {
                ToastUtil2.showLongText(SystemUtil.formatString(tips, getResources().getString(R.string.br_liveroom_camera)));
            } else {
                ToastUtil2.showLongText(SystemUtil.formatString(tips, getResources().getString(R.string.br_liveroom_storage)));
            }
        } else {
            String desc = getResources().getString(R.string.br_room_camera_permission);
            if (!PermissionChecker2.canOpenCamera()) {
                // With the camera unavailable, the dialog appears only when the denied
                // permission's name includes WRITE_EXTERNAL_STORAGE; a combined result carries
                // every requested name.
                if (permission.name.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String permissionDesc = SystemUtil.formatString(desc, getResources().getString(R.string.br_liveroom_camera));
                    DialogBuilder.create(this)
                            .setDialogClass(MicPermissionDialog.class, R.mipmap.br_live_livestream_camera, permissionDesc)
                            .show();
                }
            } else {
                String permissionDesc = SystemUtil.formatString(desc, getResources().getString(R.string.br_liveroom_storage));
                DialogBuilder.create(this)
                        .setDialogClass(MicPermissionDialog.class, R.mipmap.br_live_livestream_file_mgr, permissionDesc)
                        .show();
            }
        }
    }

    private String[] getPermissions() {
        List<String> list = new ArrayList<>();
        ListEx.add(list, Manifest.permission.CAMERA);
        ListEx.add(list, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When targeting Android 13, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE. CAMERA and
        // WRITE_EXTERNAL_STORAGE are always included, so the array holds three entries.
        if (AppInfoUtils.isTargetingAndroid13(this)) {
            ListEx.add(list, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            ListEx.add(list, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        return ListEx.toArray(list, new String[list.size()], new String[1]);
    }

    private void onCropResult(String cropFileName, String cropFilePath) {
        try {
            // Empty names mean no crop was started in this activity, so it returns before any
            // loading dialog is shown.
            if (TextUtils.isEmpty(cropFileName) || TextUtils.isEmpty(cropFilePath)) {
                return;
            }

            // Dismissed later in onS3UrlReady or onS3UrlError.
            LoadingDialogHelper.showDefaultLoading(this);
            if (cropHelper != null) {
                // Type 0 needs a picked source. It derives the horizontal image from the crop
                // first, since saving the vertical one rewrites that file in the background.
                if (targetType == 0 && sourceUri != null) {
                    autoCropVerticalImage(cropFilePath);
                    cropHelper.compressAndSaveAsync(
                            cropFilePath, cropFileName, qualityConfig.quality,
                            localSaveListener);
                } else if (targetType == 2) {  // 横图
                    uploadHorizontalCover(cropFilePath);
                } else if(targetType == 1) { // 竖图
                    cropHelper.compressAndSaveAsync(
                            cropFilePath, cropFileName, qualityConfig.quality,
                            localSaveListener);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, "cropSmallRectangleImage failed");
            LogManager.infoTagAt(Log.ERROR, PRESENTER_TAG, e);
        }
    }

    private void hidePicEntries() {
        verticalPicEntry.setVisibility(View.GONE);
        horizontalPicEntry.setVisibility(View.GONE);
    }

    private void bindClickListeners() {
        statusText.setOnClickListener(this);
        subtitleText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        verticalPicEntry.setOnClickListener(this);
        horizontalPicEntry.setOnClickListener(this);
    }

    /**
     * Example: after a pick, sourceUri is set and the chosen side is re-cropped from a fresh
     * temporary copy of the original. Otherwise the downloaded server copy for that side is used.
     * With neither, nothing opens, but targetType has already changed.
     */
    private void cropPicEntry(@IdRes int id, int type) {
        targetType = type;
        if (sourceUri != null) {
            Uri uri = copyToTmpFile(sourceUri);
            startCrop(uri, type);
        } else if (id == R.id.tv_liveroom_select_v_pic && verticalImageUri != null) {
            startCrop(verticalImageUri, type);
        } else if (id == R.id.tv_liveroom_select_h_pic && horizontalImageUri != null) {
            startCrop(horizontalImageUri, type);
        }
    }

    private void chooseFromAlbum() {
        // Both the album and camera paths clear the same flag, so the first-time dialog appears
        // once for whichever is chosen first, and only in the Nimo app.
        if (NimoAppUtil.getInstance().isNimoApp() && PrefHelper.readBoolean(TAG, "first_show_camera1", Boolean.TRUE)) {
            PrefHelper.writeBoolean(TAG, "first_show_camera1", Boolean.FALSE);
            showAlbumFirstDialog();
        } else {
            requestAlbumPermission();
        }
    }

    @NonNull
    @SuppressLint("SimpleDateFormat")
    private File createCropFile() {
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), "openlive"),
                "cover" + format + ".jpg");
    }

    private void chooseFromCamera() {
        if (NimoAppUtil.getInstance().isNimoApp() && PrefHelper.readBoolean(TAG, "first_show_camera1", Boolean.TRUE)) {
            PrefHelper.writeBoolean(TAG, "first_show_camera1", Boolean.FALSE);
            showCameraFirstDialog();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Applies the flag only when the extra is present; the cover fetch later overwrites it anyway.
     */
    private void readIntentExtras() {
        if (null != getIntent() && getIntent().hasExtra("has_upload_cover")) {
            hasUploadedCover = getIntent().getBooleanExtra("has_upload_cover", false);
            NLog.info(PRESENTER_TAG, "getBundle,hasUploadCover:" + hasUploadedCover);
        }
    }

    private void onShowCoverLoaded(GetShowCoverResponse response) throws Exception {
        if (response != null && response.getData() != null && response.getData().getResult() != null && response.getData().getResult().getScreenshotsViewList() != null) {
            List<GetShowCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean> list = response.getData().getResult().getScreenshotsViewList();
            boolean isLoadLocalCoverH = false;
            Logger2.debug("getShowCover status=" + response.getData().getResult().status);
            // Key 2 is the horizontal cover and key 4 the vertical one. For each, the URL is
            // stored, a local copy is downloaded for re-cropping and the view shows the remote
            // image.
            for (int i = 0; i < list.size(); i++) {
                GetShowCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean element = ListEx.get(list, i, null);
                if (element != null) {
                    if (element.getKey() == 2) {
                        horizontalUrl = element.getUrl();
                        downloadToFile(element.getKey(), element.getUrl());
                        GlideImageUtils.setRoundedUrl(horizontalCoverView, element.getUrl());
                    }
                    if (element.getKey() == 4) {
                        isLoadLocalCoverH = true;
                        verticalUrl = element.getUrl();
                        downloadToFile(element.getKey(), element.getUrl());
                        GlideImageUtils.setRoundedUrl(verticalCoverView, element.getUrl());
                    }
                }
            }
            // When no vertical entry came back, the vertical view gets the empty-cover
            // placeholder.
            if(!isLoadLocalCoverH) {
                Drawable drawable = getDrawable(R.drawable.br_cover_empty_h);
                GlideImageUtils.setRoundedDrawable(verticalCoverView, drawable, R.drawable.br_cover_empty_h);
            }
            LoadingDialogHelper.dismissLoading();
            // Any non-null list, even an empty one, counts as an uploaded cover and takes the
            // response status.
            hasUploadedCover = true;
            refreshCoverState(response.getData().getResult().status);
        } else {
            LoadingDialogHelper.dismissLoading();
            Logger2.error(PRESENTER_TAG, "checkoutShowCover getShowCoverResponse error");
            hasUploadedCover = false;
            refreshCoverState(CoverStatus.COVER_NONE.code);
        }
    }

    private void onShowCoverError(Throwable throwable) throws Exception {
        NLog.error(PRESENTER_TAG, "checkoutShowCover error:" + throwable.getMessage());
        LoadingDialogHelper.dismissLoading();
        hasUploadedCover = false;
        refreshCoverState(CoverStatus.COVER_NONE.code);
    }

    /**
     * Level covers use only the first key-2 entry, shown on both the vertical and the horizontal
     * view; the URL fields are not filled.
     */
    private void onLevelCoverLoaded(GetLevelCoverResponse response) throws Exception {
        if (response != null && response.getData() != null && response.getData().getResult() != null && response.getData().getResult().getScreenshotsViewList() != null) {
            Logger2.info(PRESENTER_TAG, "getLantaRenCover response:" + response);
            List<GetLevelCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean> list = response.getData().getResult().getScreenshotsViewList();
            for (GetLevelCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean element : list) {
                if (element != null && element.getKey() == 2) {
                    GlideImageUtils.setRoundedUrl(verticalCoverView, element.getUrl());
                    GlideImageUtils.setRoundedUrl(horizontalCoverView, element.getUrl());
                    break;
                }
            }
            LoadingDialogHelper.dismissLoading();
            hasUploadedCover = true;
            refreshCoverState(response.getData().getResult().getStatus());
        } else {
            Logger2.error(PRESENTER_TAG, "getLantaRenCover response error");
            LoadingDialogHelper.dismissLoading();
            hasUploadedCover = false;
            refreshCoverState(CoverStatus.COVER_NONE.code);
        }
    }

    private void onLevelCoverError(Throwable throwable) throws Exception {
        Logger2.error(PRESENTER_TAG, "getLantaRenCover response error:" + throwable.getMessage());
        LoadingDialogHelper.dismissLoading();
        hasUploadedCover = false;
        refreshCoverState(CoverStatus.COVER_NONE.code);
    }

    /**
     * Files for keys other than 2 or 4 are ignored, and a missing or null file leaves the earlier
     * Uri in place.
     */
    private void onFileDownloaded(int type, File file) throws Exception {
        if (file != null && file.exists()) {
            if (type == 4) {
                verticalImageUri = Uri.fromFile(file);
            } else if (type == 2) {
                horizontalImageUri = Uri.fromFile(file);
            }
            new StringBuilder().append("get image path from url:").append(file.getAbsolutePath());
        }
    }

    /**
     * Receives the saved auto-cropped horizontal image. As an instance field it is set at
     * construction, before any crop can finish.
     */
    private final ShowCoverCropHelper.IShowSaveBitmapListener saveBitmapListener = (isSuccess, newFilePath) -> onSaveBitmapDone(isSuccess, newFilePath);

    /**
     * Relies on uploadHorizontalCover's file existence check rather than on isSuccess; a missing
     * file skips the upload.
     */
    private void onSaveBitmapDone(boolean isSuccess, String newFilePath) {
        uploadHorizontalCover(newFilePath);
        LogUtil.d("上传图片到s3并刷新本地封面");
    }
}
