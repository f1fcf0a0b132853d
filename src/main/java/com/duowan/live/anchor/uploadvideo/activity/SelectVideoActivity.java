/*
 * Lets the user pick one local video or image and hands it to the editor. Once permission is
 * granted, onCreate opens the system content picker. onActivityResult passes the chosen Uri to a
 * pool thread that resolves or copies it to a file, and each outcome is posted back to the main
 * handler into handleSelectedFile. That method checks existence and suffix, then prepareVideo
 * extracts media info asynchronously and onVideoAdded routes by cropFromInfo.comeFrom, either to
 * an event for the caller or to an editor launch. videoProcessing blocks back presses while that
 * work runs, and the loading dialog is driven through a LoadDelayHelper whose callback shows it on
 * the UI thread.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import dimens.FileUtils2;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.base.ArkFragmentActivity;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.duowan.live.anchor.uploadvideo.widget.LoadDelayHelper;
import com.duowan.live.anchor.uploadvideo.widget.VeLoadingDialog;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.dallevex.permissions.Action;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.edit.SvTimeline;

import app.videoedit.EditFlags;
import app.videoedit.VideoEditLauncher;
import app.videoedit.model.VideoCropItem;

import app.media3.MediaExtractSetting;
import app.media3.MediaInfo2;
import app.media3.VideoEditMediaExtractor;

import app.media.util.TimelineUtil;
import app.media.util.UriPathUtils;
import app.media.MediaFileUtils;

import app.device.PlayerContextManager;

import com.dallevex.permissions.AndPermissions;

import app.sticker.ClipTimelineUtil;
import app.sticker.EditorReport;
import app.sticker.SdkVersionHelper;
import app.sticker.VeFileUtils;
import app.sticker.WindowUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Implements ILoadingCallback so the LoadDelayHelper created in showLoadingDelayed can report when
 * the dialog should appear or hide.
 */
public class SelectVideoActivity extends ArkFragmentActivity implements LoadDelayHelper.ILoadingCallback {

    /**
     * Holds where the picker was opened from, read from saved state or from the launch intent. It
     * stays null when neither carries it, and then onVideoAdded follows the same path as source
     * 15.
     */
    private CropFromInfo cropFromInfo;
    private VeLoadingDialog loadingDialog;


    /**
     * Set true when extraction starts and read by onBackPressed to refuse leaving mid-work.
     */
    private boolean videoProcessing = false;
    private LoadDelayHelper loadDelayHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Also closes when EditFlags.tailorEnabled is off.
        if (ArkValue.gContext == null || !EditFlags.tailorEnabled) {
            L.error("base api need init");
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowUtil.setTransparentStatusBar(this, true);
        }

        // Runs before the permission request, so cropFromInfo is already in place by the time any
        // picker result arrives.
        readCropInfo(savedInstanceState);


        AndPermissions.get().getRationale()
                .createRequest(getVideoPermission())
                .setGrantedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void value) {
                        try {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 0);
                        } catch (Exception e) {
                            ArkToast.show(R.string.ve_storage_permissions_denied);
                            L.error("SelectVideoActivity", e);
                            finish();
                        }
                    }
                })
                .setDeniedAction(new Action<Void>() {
                    @Override
                    public void apply(@Nullable Void value) {
                        ArkToast.show(R.string.ve_storage_permissions_denied);
                        finish();
                    }
                })
                .start();
    }

    /**
     * API 33 readiness selects the media-specific READ_MEDIA_VIDEO permission; otherwise
     * READ_EXTERNAL_STORAGE is requested.
     */
    private String getVideoPermission() {
        if (SdkVersionHelper.INSTANCE.isApi33Ready(this))
            return Manifest.permission.READ_MEDIA_VIDEO;
        else
            return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the same key that readCropInfo reads, so a recreated activity keeps its
        // source.
        outState.putParcelable("crop_from_info", cropFromInfo);
        super.onSaveInstanceState(outState);
    }

    private void readCropInfo(@Nullable Bundle savedInstanceState) {
        try {
            // Saved state wins over the launch intent. The intent's data sits inside a nested
            // Bundle extra named bundle, not in the top-level extras.
            Bundle extrasBundle = savedInstanceState;

            if (extrasBundle == null && getIntent() != null) {
                extrasBundle = getIntent().getBundleExtra("bundle");
            }

            if (extrasBundle != null) {
                cropFromInfo = extrasBundle.getParcelable("crop_from_info");
            }

        } catch (Exception e) {
            // Any failure while reading shows the draft-init error toast and closes the screen.
            L.error("SelectVideoActivity", e);
            ArkToast.show(R.string.ve_draft_init_track_view_error);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result closes the screen, whatever the request code.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // Code 0 is the picker started in onCreate, and a null Intent there means nothing came
        // back. Code 104 just closes the screen, and any other code leaves it open.
        if (requestCode == 0) {
            if (data == null) {
                finish();
                return;
            }
            Uri video = data.getData();
            copyToCacheAsync(video);
        } else if (requestCode == 104) {
            finish();
        }
    }

    private void copyToCacheAsync(final Uri uri) {
        setLoading(true);
        // The Uri is resolved to a file path on the calling thread before the copy is queued.
        // Loading is requested first so it covers the whole copy.
        final String selectPath = UriPathUtils.getRealFilePath(this, uri);
        ThreadPoolUtil.executorAsync(() -> copyFile(selectPath, uri));
    }

    private void copyFile(final String selectPath, Uri uri) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Name and length come from the resolved path. The name becomes the cache file name,
            // and the length is the size passed on the direct path.
            File selectFile = new File(selectPath);
            final String name = selectFile.getName();
            final long selectSize = selectFile.length();

            // up to API 28 the resolved path is used directly without copying
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Posting to the main handler keeps handleSelectedFile and everything after it on
                // the UI thread.
                ArkValue.gMainHandler.post(() -> onCopiedVideo(selectPath, selectSize));
                return;
            }
            inputStream = getApplication().getContentResolver().openInputStream(uri);
            // The copy keeps the picked file's name inside the app cache directory, so two picks
            // with the same name share one cache path.
            File cacheFile = new File(getApplication().getCacheDir() + File.separator + name);

            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            outputStream = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns 0 or -1.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }

            ArkValue.gMainHandler.post(() -> onCopiedFile(cacheFile));

        } catch (Exception e) {
            L.error("SelectVideoActivity", "copyFile error:", e);
            // On any failure the resolved path is tried as is with size 0. A null resolved path
            // makes new File throw, so this fallback sends null and handleSelectedFile shows the
            // no-file toast.
            ArkValue.gMainHandler.post(() -> onPathSelected(selectPath));
        } finally {
            // Either stream may still be null here, after the early return for old APIs or after
            // an early exception.
            VeFileUtils.closeQuietly(inputStream);
            VeFileUtils.closeQuietly(outputStream);
        }
    }

    private void onCopiedFile(File file) {
        // Size is the copied file's length, read after the write loop has finished.
        handleSelectedFile(file.getAbsolutePath(), file.length());
    }

    private void onCopiedVideo(String selectPath, long size) {
        handleSelectedFile(selectPath, size);
    }

    private void onPathSelected(String path) {
        // Size 0 marks a path whose length was never read; prepareVideo still compares it against
        // lastUpdateTime.
        handleSelectedFile(path, 0);
    }

    /**
     * Classifies the file, decides whether the quick-start editor is used, and starts asynchronous
     * metadata extraction whose callback is onVideoAdded. From handleSelectedFile, fromSource is
     * the local-gallery label and both cover arguments are null.
     */
    private void prepareVideo(String fromSource, String inputPath, String playCoverUrl, String cutSelectedFrame, long size) {
        L.info("SelectVideoActivity", "onAddVideoFinish videoPath " + inputPath + ",travelPath " + playCoverUrl);
        MediaExtractSetting setting = new MediaExtractSetting();
        setting.setPath(inputPath);
        boolean isImage = false;
        // Anything BitmapUtils does not report as an image is treated as a video: extraction type
        // 2 for video, 1 for image.
        if (!BitmapUtils.isImageFile(inputPath)) {
            L.info("SelectVideoActivity", "onAddVideoFinish BitmapUtils.isVideoFile......");
            setting.setType(2);
        } else {
            L.info("SelectVideoActivity", "onAddVideoFinish BitmapUtils.isImageFile......");
            isImage = true;
            setting.setType(1);
        }
        final VideoEditMediaExtractor mediaExtractor = new VideoEditMediaExtractor(setting);
        boolean directStartEdit = false;
        // The quick path needs a video, a positive lastUpdateTime and a size below it. For
        // example, with lastUpdateTime 5000, size 0 from the fallback path takes it and size 8000
        // does not.
        if (!isImage && VideoGlobalConfig.lastUpdateTime > 0 && size < VideoGlobalConfig.lastUpdateTime) {
            directStartEdit = true;
        }
        final boolean finalDirectStartEdit = directStartEdit;
        final boolean finalIsImage = isImage;
        // Set before extraction starts, so back presses are refused until one of the onVideoAdded
        // branches clears it.
        videoProcessing = true;
        mediaExtractor.extractAsync(mediaInfo ->
                onVideoAdded(finalIsImage, inputPath, fromSource, finalDirectStartEdit, playCoverUrl, cutSelectedFrame, mediaExtractor, mediaInfo)
        );
    }


    private void onVideoAdded(boolean finalIsImage, String videoPath, String fromSource, boolean finalDirectStartEdit, String playCoverUrl, String cutSelectedFrame, VideoEditMediaExtractor mediaExtractor, MediaInfo2 mediaInfo) {
        // Videos whose reported duration is under 100 are rejected, while images skip the check.
        // Release and the too-short handling are posted to the main handler in that order.
        if (!finalIsImage &&
                mediaInfo.getDuration() < 100L) {
            L.info("SelectVideoActivity", "onAddVideoFinish mediaInfo.duration=" + mediaInfo.getDuration());
            ArkValue.gMainHandler.post(mediaExtractor::release);
            ArkValue.gMainHandler.post(this::onVideoTooShort);
            return;
        }

        // Loading is shown again only after the duration check, since handleSelectedFile hid it
        // before extraction began.
        ArkValue.gMainHandler.post(this::showLoadingDialog);

        L.info("SelectVideoActivity", "onAddVideoFinish path:" + videoPath + ", mediaInfo:" + mediaInfo);

        // A null cropFromInfo skips the switch and continues like source 15. Source 9 only returns
        // the picked path to its caller as an event, and every other source closes without opening
        // anything.
        if (cropFromInfo != null) {
            switch (cropFromInfo.comeFrom) {
                case 9:
                    videoProcessing = false;
                    ArkValue.gMainHandler.post(mediaExtractor::release);
                    ArkValue.gMainHandler.post(() -> sendSelectedVideo(videoPath, playCoverUrl, cutSelectedFrame, fromSource));
                    return;
                case 15:
                    break;
                default:
                    // other sources are not handled here
                    videoProcessing = false;
                    ArkValue.gMainHandler.post(() -> {
                        mediaExtractor.release();
                        stopLoading();
                        finish();
                    });
                    return;
            }
        }

        // Copies the extracted metadata into the MediaInfo2 form that goVideoEditWithMetadata and
        // addClipWithMetaAndFlag take.
        final IMetadataRetriever.MediaInfo2 mediaInfo2 = new IMetadataRetriever.MediaInfo2();
        mediaInfo2.duration = mediaInfo.getDuration();
        mediaInfo2.width = mediaInfo.getWidth();
        mediaInfo2.height = mediaInfo.getHeight();
        mediaInfo2.isPortrait = mediaInfo.isPortrait();
        mediaInfo2.isValid = mediaInfo.isImage();
        mediaInfo2.title = mediaInfo.getTitle();


        EditorReport.reportVideoId(fromSource);

        // This new info always marks the source as 15, separate from the cropFromInfo that came
        // in.
        CropFromInfo info = new CropFromInfo();
        info.setComeFrom(15);
        // On the quick path the clip and a default timeline are prepared and bound to the player
        // window here, before the editor opens; the elapsed time is logged.
        if (finalDirectStartEdit) {
            long start = System.currentTimeMillis();
            ClipTimelineUtil.addClipWithMetaAndFlag(videoPath, info.resourceKind, playCoverUrl, fromSource, cutSelectedFrame, mediaInfo2, finalIsImage);
            SvTimeline svTimeline = TimelineUtil.createDefaultTimeline();
            PlayerContextManager.getInstance().bindTimeLineToSvPlayerWindow(null, svTimeline);
            L.info("SelectVideoActivity", "selectVideo createTimeline cost:" + (System.currentTimeMillis() - start));
        }

        // Cleared before the launch is posted, so a back press in the gap is no longer blocked.
        videoProcessing = false;
        ArkValue.gMainHandler.post(() -> {
            launchEditor(finalDirectStartEdit, videoPath, info, playCoverUrl, fromSource, cutSelectedFrame, mediaInfo2, finalIsImage, mediaExtractor);
        });
    }

    /**
     * Runs on the main handler. It opens the quick-start editor with only the path, or the full
     * editor with metadata and source info, then releases the extractor, hides loading and closes
     * this screen.
     */
    private void launchEditor(boolean needQuickEdit, String path, CropFromInfo info, String playCoverUrl, String fromSource, String cutSelectedFrame, IMetadataRetriever.MediaInfo2 mediaInfo2, boolean isImage, VideoEditMediaExtractor extractor) {
        if (needQuickEdit) {
            VideoEditLauncher.goVideoStart(this, path);
        } else {
            VideoEditLauncher.goVideoEditWithMetadata(this, path, info, playCoverUrl, fromSource, cutSelectedFrame, mediaInfo2, isImage);
        }
        extractor.release();
        stopLoading();
        finish();
    }


    /**
     * Shows the minimum-length toast, allows back presses again and closes the screen.
     */
    private void onVideoTooShort() {
        ArkToast.show(R.string.ve_video_min_limit);
        videoProcessing = false;
        finish();
    }

    private void sendSelectedVideo(String videoPath, String travelPath, String cutSelectedFrame, String fromSource) {
        // Broadcasts the pick as a VideoCropItem that carries the incoming cropFromInfo, with 0
        // for both long fields.
        ArkUtils.send(new VideoCropItem(videoPath, cropFromInfo, 0L, 0L, travelPath, fromSource, cutSelectedFrame));
        stopLoading();
        finish();
    }

    private void handleSelectedFile(String selectPath, long size) {
        // Loading is hidden first on every outcome; onVideoAdded shows it again later.
        stopLoading();
        // An empty or null path, which the copy fallback can produce, or a path that does not
        // exist shows the no-file toast and closes.
        if (TextUtils.isEmpty(selectPath) ||
                !FileUtils2.fileExists(selectPath)
        ) {
            ArkToast.show(R.string.ve_no_file);
            finish();
        } else {
            String suffix = MediaFileUtils.getSuffix(selectPath);
            // Only suffixes accepted by MediaFileUtils reach prepareVideo, labelled as coming from
            // the local gallery; others get the unsupported-format toast.
            if (MediaFileUtils.isMediaUploadSuffix(suffix)) {
                prepareVideo(getString(R.string.ve_local_gallery), selectPath, null, null, size);
            } else {
                ArkToast.show(R.string.ve_no_support_the_video_format);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // videoProcessing is cleared by the too-short path, source 9, unhandled sources, and just
        // before the editor launch.
        if (videoProcessing) {
            // While media work runs, back only shows the loading toast instead of leaving.
            ArkToast.show(R.string.ve_loading);
            return;
        }

        super.onBackPressed();
    }


    private void dismissDialog() {
        // There is nothing to dismiss until showDialog has created the dialog, and a finishing or
        // destroyed activity skips the dismiss.
        if (loadingDialog != null && !isActivityInvalid()) {
            loadingDialog.dismiss();
        }
    }

    private void showDialog(boolean show) {
        // Created lazily on first use and marked non-cancelable.
        if (loadingDialog == null) {
            loadingDialog = new VeLoadingDialog(this);
            loadingDialog.setCancelable(false);
        }

        if (!isActivityInvalid()) {
            loadingDialog.showLoading(show);
        }
    }

    public void stopLoading() {
        // Does nothing once the activity is finishing or destroyed. Otherwise it cancels any
        // pending delayed show, then dismisses on the UI thread, switching to it when called from
        // another thread.
        if (isActivityInvalid()) {
            return;
        }
        if (loadDelayHelper != null) {
            loadDelayHelper.cancelPending();
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissDialog();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Finishing counts as invalid on every API level; isDestroyed is consulted only from API 17.
     */
    public boolean isActivityInvalid() {
        if (isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        }
        return false;
    }

    /**
     * Synchronized so that concurrent first calls create a single helper; that helper later calls
     * onLoadingState with the requested state.
     */
    public synchronized void showLoadingDelayed(boolean show, long delay) {
        if (loadDelayHelper == null) {
            loadDelayHelper = new LoadDelayHelper();
            loadDelayHelper.setCallback(this);
        }

        loadDelayHelper.startDelayed(show, delay);
    }

    public void showLoadingDialog() {
        setLoading(true);
    }

    public void setLoading(boolean loading) {

        showLoadingDelayed(loading, 0);
    }

    @Override
    public void onLoadingState(final boolean loading) {
        // Callback from LoadDelayHelper. It is ignored once the activity is finishing or
        // destroyed, and the dialog is touched only on the UI thread.
        if (isActivityInvalid()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showDialog(loading);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(loading);
                }
            });
        }
    }

}
