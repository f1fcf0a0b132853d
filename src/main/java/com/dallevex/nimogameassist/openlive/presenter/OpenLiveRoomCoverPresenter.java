/*
 * Shows the room's cover and runs the flow for picking a new one. refreshCover chooses a source by
 * the view's room type mode: video rooms ask NimoUserApi.getShowCover, and other rooms ask
 * LevelApi.getLevelCoverByRoom. Both paths end in view.updateCover with a status and a URL. The
 * first refresh runs in onAttached, which then enables refreshes on resume. For a new cover,
 * onActivityResult takes a camera or album image and cropImage opens UCrop on the activity from
 * setActivity. When the crop screen returns, the result is reported to EventTracker and the album
 * temp copy is deleted.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.CoverStatus;
import com.dallevex.nimogameassist.bean.request.user.GetShowCoverRequest;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimogameassist.bean.response.user.GetShowCoverResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.container.CoverContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import log.core.LogManager;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

import app.level.LevelApi;

import app.analytics.EventTracker;

import userapi.NimoUserApi;

public class OpenLiveRoomCoverPresenter extends BasePresenter2 {
    private static final String TAG = "OpenLiveRoomCoverPresenter";
    public static final String galneNexActivityName = GalneNexActivity.class.getName();
    public static final String s3BaseUrl = BaseConstant.S3_BASE_URL;
    private int index = 0;
    private String title = "";
    private String subtitle = "";
    private String tip = "";
    private String pendingTitle = "";
    /**
     * resumeRefresh stays false until onAttached, so resume does not refresh before the first
     * attach.
     */
    private boolean resumeUpdate = false;
    /**
     * The host activity starts the crop screen and supplies the album temp directory. It is set by
     * setActivity and cleared in onDetached. While it is null, both steps are skipped.
     */
    private BaseAppCompatActivity activity;
    /**
     * The camera result is scanned and cropped only when this URI and cameraFile are both
     * non-null.
     */
    private Uri cameraUri;
    private ShowCoverCropHelper cropHelper;
    private CoverContainer view;
    /**
     * cropImage sets coverFile, coverPath, coverFileName and coverUri together each time it starts
     * a crop. The crop result branch then reads them back.
     */
    private File coverFile;
    private File cameraFile;
    private String coverPath;
    /**
     * Path of the album image copied under coverTmpFile. Once the crop screen returns, it is
     * deleted and reset to null whatever the result code.
     */
    private String tmpFilePath;
    private String coverFileName;
    private Uri coverUri;
    /**
     * Stays false until the first onAttached, and gates refreshCover in resume.
     */
    private boolean resumeRefresh;

    /**
     * If any link from the response down to the screenshot list is null, the view shows COVER_NONE
     * with a null URL. Otherwise the first non-null entry with key 2 supplies the URL, paired with
     * the result status. If no entry has key 2, the view is not updated.
     */
    private void handleVoiceCoverResponse(GetLevelCoverResponse response) throws Exception {
        if (response == null || response.getData() == null || response.getData().getResult() == null || response.getData().getResult().getScreenshotsViewList() == null) {
            Logger2.error(TAG, "getLantaRenCover response error");
            this.view.updateCover(CoverStatus.COVER_NONE.code, null);
            return;
        }
        Logger2.info(TAG, "getLantaRenCover response:" + response);
        for (GetLevelCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean keyBean : response.getData().getResult().getScreenshotsViewList()) {
            if (keyBean != null) {
                if (keyBean.getKey() == 2) {
                    this.view.updateCover(response.getData().getResult().getStatus(), keyBean.getUrl());
                    return;
                }
            }
        }
    }

    /**
     * Only logs the message, and the view is not updated on failure.
     */
    private static void handleVoiceCoverError(Throwable e) throws Exception {
        Logger2.error(TAG, "getLantaRenCover error:" + e.getMessage());
    }

    /**
     * The view must be non-null, because refreshCover and both response handlers call it without
     * checking.
     */
    public OpenLiveRoomCoverPresenter(CoverContainer openLiveRoomCover) {
        this.view = openLiveRoomCover;
        this.cropHelper = new ShowCoverCropHelper();
    }

    /**
     * Builds a JPEG output name from the current time with the pattern yyyyMMdd_HHmmss inside the
     * openlive directory. It records the file, path, name and URI for the crop result handler.
     * UCrop is set to a 640:360 (16:9) frame with output capped at 640x360.
     */
    private void cropImage(Uri uri) {
        String fileName = "cover" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        this.coverFile = new File(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(App.get(), "openlive"), fileName);
        this.coverPath = this.coverFile.getAbsolutePath();
        this.coverFileName = this.coverFile.getName();
        this.coverUri = Uri.fromFile(this.coverFile);
        StringBuilder sb = new StringBuilder();
        sb.append("jdoe openlive cropImage fileName : ");
        sb.append(this.coverFileName);
        UCrop uCrop = UCrop.of(uri, this.coverUri);
        uCrop.withAspectRatio(640.0f, 360.0f);
        uCrop.withMaxResultSize(640, 360);
        UCrop.Options op = new UCrop.Options();
        op.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        int[] initialScale = {1, 0, 0};
        op.setAllowedGestures(initialScale[0], initialScale[1], initialScale[2]);
        op.setShowCropFrame(true);
        op.setShowCropGrid(false);
        op.setHideBottomControls(true);
        uCrop.withOptions(op);
        // Without an activity no crop screen opens, although the output fields above are already
        // overwritten.
        if (this.activity != null) {
            Intent intent = uCrop.getIntent(this.activity);
            // Grants the crop screen read and write access to the URIs. setFlags replaces any
            // flags already on the intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The result returns through onActivityResult with request code 5012.
            this.activity.startActivityForResult(intent, 5012);
        }
    }

    /**
     * Opens and decodes the cropped file at coverPath, and the stream is closed by
     * try-with-resources. A missing or undecodable file is logged and swallowed, so the crop
     * result handling carries on.
     */
    private void cropSmallRectangle(String fileName, String coverPath) {
        try (FileInputStream is = new FileInputStream(coverPath)) {
            BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(6, TAG, "cropSmallRectangleImage failed");
            LogManager.infoTagAt(6, TAG, e);
        }
    }

    /**
     * Must be called before the crop or album results can start a crop screen or copy an album
     * image.
     */
    public void setActivity(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    // Request codes: 5010 camera, 5012 crop, 5013 album.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringBuilder sb = new StringBuilder();
        sb.append("jdoe openlive onActivityResult requestCode : ");
        sb.append(requestCode);
        sb.append("    resultCode : ");
        sb.append(resultCode);
        // Camera result: the captured file's path goes to BitmapUtils2.scanMediaFile, and then
        // cropping starts from cameraUri. Any exception is logged and no crop starts.
        if (requestCode == 5010 && resultCode == Activity.RESULT_OK) {
            try {
                if (this.cameraUri != null && this.cameraFile != null) {
                    BitmapUtils2.scanMediaFile(App.get(), this.cameraFile.getPath());
                    cropImage(this.cameraUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.infoTagAt(6, TAG, "onActivityResult failed REQUEST_CODE_OPEN_CAMERA");
                LogManager.infoTagAt(6, TAG, e);
            }
        } else if (requestCode == 5012) {
            long defaultUserId = 0L;
            if (resultCode == Activity.RESULT_OK) {
                // Only a confirmed crop decodes the new cover file. A cancel only reports.
                cropSmallRectangle(this.coverFileName, this.coverPath);
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : defaultUserId,
                        "live_ready_cover_cut", "", "result", "confirm");
            } else {
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : defaultUserId,
                        "live_ready_cover_cut", "", "result", "cancel");
            }
            // Runs for every crop result code, so the album copy is removed whether the crop was
            // confirmed or cancelled.
            if (this.tmpFilePath != null) {
                FileUtil2.deleteFile(this.tmpFilePath);
                this.tmpFilePath = null;
            }
        } else if (requestCode == 5013 && resultCode == Activity.RESULT_OK) {
            try {
                Uri albumUri = data.getData();
                if (albumUri != null && this.activity != null) {
                    StringBuilder appendBuilder = new StringBuilder();
                    appendBuilder.append(NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(this.activity, "coverTmpFile"));
                    appendBuilder.append("/");
                    appendBuilder.append(System.currentTimeMillis());
                    appendBuilder.append(".png");
                    // The path is recorded before copying, so the crop result handler deletes it
                    // even when the copy fails.
                    this.tmpFilePath = appendBuilder.toString();
                    Uri tmpUri = Uri.fromFile(new File(this.tmpFilePath));
                    if (FileUtil2.copyUri(this.activity, albumUri, tmpUri)) {
                        albumUri = tmpUri;
                    }
                }
                // Also runs when no activity is set; in that case cropImage records the output but
                // opens no screen.
                cropImage(albumUri);
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.infoTagAt(6, TAG, "onActivityResult failed REQUEST_CODE_ALBUM");
                LogManager.infoTagAt(6, TAG, e);
            }
        }
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void onAttached() {
        // The first refresh happens on attach. Later refreshes come from resume.
        refreshCover();
        this.resumeRefresh = true;
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void loadData() {
    }

    @Override // com.dallevex.nimogameassist.base.BasePresenter2
    public void unload() {
    }

    @Override
    public void onDetached() {
        // After this, crop screens and album copies are skipped until setActivity is called again.
        this.activity = null;
    }

    @Override
    public void resume() {
        if (this.resumeRefresh) {
            refreshCover();
        }
    }

    public void refreshCover() {
        // Every mode other than VIDEO_ROOM takes the level-cover path.
        if (this.view.getRoomTypeMode() == RoomModeConst.RoomTypeMode.VIDEO_ROOM) {
            loadVideoRoomCover();
        } else {
            loadLantaRenCover();
        }
    }

    public void loadVideoRoomCover() {
        addDisposable(NimoUserApi.getShowCover(new GetShowCoverRequest()).subscribe(new Consumer<GetShowCoverResponse>() {
            @Override
            public void accept(GetShowCoverResponse response) throws Exception {
                // Missing data at any level shows COVER_NONE with no URL, the same as the
                // level-cover handler.
                if (response == null || response.getData() == null || response.getData().getResult() == null || response.getData().getResult().getScreenshotsViewList() == null) {
                    Logger2.warn("getShowCover status=null");
                    OpenLiveRoomCoverPresenter.this.view.updateCover(CoverStatus.COVER_NONE.code, null);
                    return;
                }
                List<GetShowCoverResponse.DataBean.ResultBean.ScreenshotsViewListBean> showCoverList = response.getData().getResult().getScreenshotsViewList();
                Logger2.debug("getShowCover status=" + response.getData().getResult().status);
                // Stops at the first entry with key 2; for keys [1, 2, 3] it stops at index 1. If
                // that entry's URL is empty, it returns without updating the view. If no key is 2,
                // the loop ends with no update.
                int j = 0;
                while (j < showCoverList.size()) {
                    if (showCoverList.get(j).getKey() != 2) {
                        j++;
                    } else if (TextUtils.isEmpty(showCoverList.get(j).getUrl())) {
                        return;
                    } else {
                        OpenLiveRoomCoverPresenter.this.view.updateCover(response.getData().getResult().status, showCoverList.get(j).getUrl());
                        return;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failure is only logged, and the view keeps whatever it had, unlike a malformed
                // response, which shows COVER_NONE.
                throwable.printStackTrace();
                LogManager.infoTagAt(6, OpenLiveRoomCoverPresenter.TAG, "getShowCover failed");
                LogManager.infoTagAt(6, OpenLiveRoomCoverPresenter.TAG, throwable);
            }
        }));
    }

    public void loadLantaRenCover() {
        // Routes success to handleVoiceCoverResponse and failure to handleVoiceCoverError. The
        // room argument is the fixed literal 420.
        addDisposable(LevelApi.getLevelCoverByRoom(420L).subscribe(response -> handleVoiceCoverResponse(response), e -> handleVoiceCoverError(e)));
    }
}
