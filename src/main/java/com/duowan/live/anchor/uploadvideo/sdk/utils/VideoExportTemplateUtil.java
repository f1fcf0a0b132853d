/*
 * Packs the current editing timeline into a zip template and offers helpers to share that archive.
 * exportTemplate first walks the clip list, then the clip-sticker list. Each media file is either
 * copied as-is or trimmed through a PlayerContext on the main thread into the template directory.
 * export then collects sticker, transition, music, recording and caption asset paths, writes a
 * JSON description, zips every path collected and clears the non-zip files. All three steps append
 * to one shared path set. For each trimmed clip the calling thread blocks on a shared monitor
 * until that clip's save callback reports.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.info.VideoTemplateJsonInfo;
import com.duowan.live.anchor.uploadvideo.sdk.SdkTracker;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TemplateInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import app.sticker.VeFileUtils;
import com.duowan.live.anchor.uploadvideo.util.VeJsonUtil;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ToastUtil;
import com.dallevex.mtp.utils.FP;
import com.dallevex.mtp.utils.FileUtils;
import com.dallevex.mtp.utils.ThreadUtils;
import com.dallevex.permissions.AndPermissions;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Singleton reached through getInstance; all of its export state lives in the per-call path set
 * and the timeline items it updates.
 */
public class VideoExportTemplateUtil {

    private static final String TAG = "VideoExportTemplateUtil";

    /**
     * One monitor shared by both export loops; each trimmed item waits until its save callback
     * marks it reported and notifies.
     */
    private final Object lock = new Object();

    /**
     * Lazy holder idiom: the instance is built when the holder class is first initialised, and JVM
     * class initialisation guarantees a single instance.
     */
    public static VideoExportTemplateUtil getInstance() {
        return VideoExportTemplateUtilHolder.sInstance;
    }

    /**
     * The clip loops run before export, so the export paths they set on timeline items are already
     * in place when export writes those same lists to JSON. The return value is the zip path, or
     * an empty string if export caught an exception before choosing one.
     */
    public String exportTemplate(String videoPath) {
        Set<String> outputFileSet = new HashSet<>();
        exportClipVideoFile(outputFileSet);
        exportClipStickerVideoFile(outputFileSet);
        return export(videoPath, outputFileSet);
    }

    /**
     * Handles clip stickers one at a time, in list order. A trimmed sticker is compiled to a new
     * file before the loop moves on, because the wait below holds this thread until that compile
     * ends.
     */
    private void exportClipStickerVideoFile(Set<String> outputFileSet) {
        List<ClipStickerInfo> clipStickerArray = TimelineData.getInstance().getClipStickerArray();
        for (final ClipStickerInfo clipStickerInfo : clipStickerArray) {
            if (clipStickerInfo == null) {
                continue;
            }
            // Filter paths are collected before any skip check, so a filter is still packed even
            // when its item's media is skipped below.
            FilterConfig filterConfig = clipStickerInfo.getFilterConfig();
            if (filterConfig != null) {
                if (!TextUtils.isEmpty(filterConfig.getFilterPath())) {
                    outputFileSet.add(filterConfig.getFilterPath());
                }
            }
            if (TextUtils.isEmpty(clipStickerInfo.getFilePath())) {
                continue;
            }
            // Items still pointing at the built-in default asset are left out, so no copy or
            // export path is made for them.
            if (clipStickerInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png")) {
                continue;
            }
            String ext = FileUtils.getFileExtension(clipStickerInfo.getFilePath());
            // The extension is appended straight after the stamp, so a stamp of 1000_5 with
            // extension .mp4 gives huya_1000_5.mp4 inside the template directory.
            final String compileFilePath = PathUtils.getTemplateDirPath() + File.separator + "huya_" + uniqueStamp() + ext;
            // A plain copy is enough when the whole source is used or the file is an image. For
            // example, trimIn 0 and trimOut 5000 on a 5000 duration copies the file, while trimIn
            // 1000 takes the trim path.
            if ((clipStickerInfo.getTrimIn() <= 0 && clipStickerInfo.getTrimOut() >= clipStickerInfo.getDuration()) || isImage(ext)) {
                FileUtils.CopyFile(clipStickerInfo.getFilePath(), compileFilePath);
                clipStickerInfo.setClipExportPath(compileFilePath);
                outputFileSet.add(compileFilePath);
                continue;
            }
            // Only the source path and the trim range are carried into a fresh ClipInfo, so the
            // compile sees just that range and not the sticker's other settings.
            final ClipInfo clipInfo = new ClipInfo();
            clipInfo.setTrimIn(clipStickerInfo.getTrimIn());
            clipInfo.setFilePath(clipStickerInfo.getFilePath());
            clipInfo.setTrimOut(clipStickerInfo.getTrimOut());
            // One-element array so the anonymous callbacks can flip a flag held by a final local;
            // it is written and read only while holding lock.
            final boolean[] compileReported = {false};
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // A new PlayerContext is made per item and registered with the tracker by hash
                    // code; each terminal callback releases it and unregisters it.
                    PlayerContext playerContext = new PlayerContext(ArkValue.gContext);
                    SdkTracker.getInstance().addPlayerContext(playerContext.hashCode(), "VideoExportTemplateUtil");
                    VideoCompileUtil.compileTrimVideo(playerContext, clipInfo, compileFilePath);
                    playerContext.saveToFile(compileFilePath, new TimelineSaveCallBack() {
                        @Override
                        public void onCompileProgress(int progress) {
                            Log.e(TAG, "progress" + progress);
                        }

                        @Override
                        public void onCompileFinish() {
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());

                            // The export path and set entry are applied in a posted main-thread
                            // task, and the flag is raised there afterwards. The waiting thread
                            // re-acquires lock before it resumes, so it sees both updates.
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    clipStickerInfo.setClipExportPath(compileFilePath);
                                    outputFileSet.add(compileFilePath);

                                    synchronized (lock) {
                                        compileReported[0] = true;
                                        lock.notifyAll();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCompileFailed(int resultCode, String msg, Throwable throwable) {
                            // On failure the user gets a toast and the error is logged. The flag
                            // is still raised so the loop continues, leaving this item with no
                            // export path and nothing added to the set.
                            ToastUtil.showToast(ArkValue.gContext.getString(R.string.ve_video_export_error, resultCode + msg));
                            String errMsg = resultCode + msg;
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            errMsg = "export error:" + errMsg;
                            L.error(TAG, errMsg);
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());
                            synchronized (lock) {
                                compileReported[0] = true;
                                lock.notifyAll();
                            }
                        }

                        @Override
                        public void onCompileCancel() {
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());
                            synchronized (lock) {
                                compileReported[0] = true;
                                lock.notifyAll();
                            }
                        }
                    });
                }
            });
            // Block until the trim compile on the main thread reports back
            synchronized (lock) {
                try {
                    // Looping on the flag covers a callback that finished before wait began and
                    // any spurious wakeup.
                    while (!compileReported[0]) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same copy-or-trim flow as the clip-sticker loop, for the main clip list. Items whose
     * isNeedExport is false are skipped after their filter path is collected. The trim runs on
     * newClipInfo, while the export path is set on the original clipInfo.
     */
    private void exportClipVideoFile(Set<String> outputFileSet) {
        List<ClipInfo> videoClipArray = TimelineData.getInstance().getClipInfoData();
        for (final ClipInfo clipInfo : videoClipArray) {
            if (clipInfo == null) {
                continue;
            }
            FilterConfig filterConfig = clipInfo.getFilterConfig();
            if (filterConfig != null) {
                if (!TextUtils.isEmpty(filterConfig.getFilterPath())) {
                    outputFileSet.add(filterConfig.getFilterPath());
                }
            }
            // Checked after the filter step, so a clip that is not exported can still contribute
            // its filter file.
            if (!clipInfo.isNeedExport()) {
                continue;
            }
            if (TextUtils.isEmpty(clipInfo.getFilePath())) {
                continue;
            }
            if (clipInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png")) {
                continue;
            }
            String ext = FileUtils.getFileExtension(clipInfo.getFilePath());
            final String compileFilePath = PathUtils.getTemplateDirPath() + File.separator + "huya_" + uniqueStamp() + ext;
            // Whole-range or image clips are copied directly, with the same rule and example as
            // the clip-sticker loop.
            if ((clipInfo.getTrimIn() <= 0 && clipInfo.getTrimOut() >= clipInfo.getDuration()) || isImage(ext)) {
                FileUtils.CopyFile(clipInfo.getFilePath(), compileFilePath);
                clipInfo.setClipExportPath(compileFilePath);
                outputFileSet.add(compileFilePath);
                continue;
            }
            final ClipInfo newClipInfo = new ClipInfo();
            newClipInfo.setTrimIn(clipInfo.getTrimIn());
            newClipInfo.setFilePath(clipInfo.getFilePath());
            newClipInfo.setTrimOut(clipInfo.getTrimOut());
            final boolean[] compileReported = {false};
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    PlayerContext playerContext = new PlayerContext(ArkValue.gContext);
                    SdkTracker.getInstance().addPlayerContext(playerContext.hashCode(), "VideoExportTemplateUtil");
                    VideoCompileUtil.compileTrimVideo(playerContext, newClipInfo, compileFilePath);
                    playerContext.saveToFile(compileFilePath, new TimelineSaveCallBack() {
                        @Override
                        public void onCompileProgress(int progress) {
                            Log.e(TAG, "progress" + progress);
                        }

                        @Override
                        public void onCompileFinish() {
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());

                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Path and set are updated on the main thread before the flag
                                    // is raised under lock, so the blocked loop sees them once it
                                    // wakes.
                                    clipInfo.setClipExportPath(compileFilePath);
                                    outputFileSet.add(compileFilePath);
                                    synchronized (lock) {
                                        compileReported[0] = true;
                                        lock.notifyAll();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCompileFailed(int resultCode, String msg, Throwable throwable) {
                            ToastUtil.showToast(ArkValue.gContext.getString(R.string.ve_video_export_error, resultCode + msg));
                            String errMsg = resultCode + msg;
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            errMsg = "export error:" + errMsg;
                            L.error(TAG, errMsg);
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());
                            synchronized (lock) {
                                compileReported[0] = true;
                                lock.notifyAll();
                            }
                        }

                        @Override
                        public void onCompileCancel() {
                            playerContext.release(null);
                            SdkTracker.getInstance().removePlayerContext(playerContext.hashCode());
                            synchronized (lock) {
                                compileReported[0] = true;
                                lock.notifyAll();
                            }
                        }
                    });
                }
            });
            // Block until the trim compile on the main thread reports back
            synchronized (lock) {
                try {
                    while (!compileReported[0]) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gathers the remaining asset paths into the set, writes the template JSON and zips the set.
     * Any exception is logged and stops the process. exportFileName is assigned only after the
     * JSON has been written, so a throw before that point returns an empty string.
     */
    private String export(String videoPath, Set<String> outputFileSet) {
        String exportFileName = "";
        try {
            List<StickerInfo> stickerList = TimelineData.getInstance().getStickerData();
            for (StickerInfo stickerInfo : stickerList) {
                if (stickerInfo == null) {
                    continue;
                }
                String stickerFile = stickerInfo.getImagePath();
                String stickerPackage = stickerInfo.getPackagePath();
                if (!TextUtils.isEmpty(stickerFile)) {
                    // Sticker images are copied under fresh unique names. The package directory is
                    // added as-is, and only for stickers that have an image path and whose package
                    // is a directory.
                    stickerFile = PathUtils.getTemplateDirPath() + File.separator + "huya_" + uniqueStamp() + FileUtils.getFileExtension(stickerFile);
                    FileUtils.CopyFile(stickerInfo.getImagePath(), stickerFile);
                    outputFileSet.add(stickerFile);
                    stickerInfo.setExportImagePath(stickerFile);
                    if (VeFileUtils.isDir(stickerPackage)) {
                        outputFileSet.add(stickerPackage);
                    }
                }
            }


            List<TransitionInfo> transitionInfoList = TimelineData.getInstance().getTransitionInfoArray();
            for (TransitionInfo transitionInfo : transitionInfoList) {
                if (transitionInfo == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(transitionInfo.getTransitionName())) {
                    // The transition's path is added whenever the transition has a name; the file
                    // is not copied.
                    outputFileSet.add(transitionInfo.getPath());
                }
            }

            List<MusicInfo> musicList = TimelineData.getInstance().getMusicData();
            for (MusicInfo musicInfo : musicList) {
                if (musicInfo == null) {
                    continue;
                }
                // Every non-null music item is copied under a new name, and that copy's path is
                // stored back on the item for the JSON step.
                String musicFile = PathUtils.getTemplateDirPath() + File.separator + "huya_" + uniqueStamp() + FileUtils.getFileExtension(musicInfo.getFilePath());
                FileUtils.CopyFile(musicInfo.getFilePath(), musicFile);
                outputFileSet.add(musicFile);
                musicInfo.setExportMusicPath(musicFile);
            }

            List<RecordInfo> recordInfo = TimelineData.getInstance().getRecordAudioData();
            for (RecordInfo record : recordInfo) {
                if (record == null) {
                    continue;
                }
                // Recorded audio is referenced by its existing path, not copied into the template
                // directory.
                outputFileSet.add(record.getFilePath());
            }

            List<CaptionInfo> captionList = TimelineData.getInstance().getCaptionData();
            for (CaptionInfo captionInfo : captionList) {
                if (captionInfo == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(captionInfo.getCaptionBoxConfigPath())) {
                    outputFileSet.add(captionInfo.getCaptionBoxConfigPath());
                }
                if (!TextUtils.isEmpty(captionInfo.getCaptionFancyFontConfigPath())) {
                    outputFileSet.add(captionInfo.getCaptionFancyFontConfigPath());
                }
                if (captionInfo.getCaptionFontBean() != null && !TextUtils.isEmpty(captionInfo.getCaptionFontBean().getFontPath())) {
                    outputFileSet.add(captionInfo.getCaptionFontBean().getFontPath());
                }
                // A loop animation takes precedence: when it has a file, the in and out animation
                // files of that caption are not added.
                if (captionInfo.getLoopTextAnimation() != null && !TextUtils.isEmpty(captionInfo.getLoopTextAnimation().filePath)) {
                    outputFileSet.add(captionInfo.getLoopTextAnimation().filePath);
                    continue;
                }
                if (captionInfo.getInTextAnimation() != null && !TextUtils.isEmpty(captionInfo.getInTextAnimation().filePath)) {
                    outputFileSet.add(captionInfo.getInTextAnimation().filePath);
                }
                if (captionInfo.getOutTextAnimation() != null && !TextUtils.isEmpty(captionInfo.getOutTextAnimation().filePath)) {
                    outputFileSet.add(captionInfo.getOutTextAnimation().filePath);
                }
            }

            // Canvas ratio, background blur, original volume and every timeline list are
            // serialised here. The list conversions run after the loops above, so they see the
            // export paths those loops set on the items.
            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.canvasAspectRatio = TimelineData.getInstance().getMakeRatio();
            templateInfo.isBlur = TimelineData.getInstance().isUseBackgroudBlur();
            templateInfo.originVideoVolume = TimelineData.getInstance().getOriginVideoVolume();
            templateInfo.clipInfoArray = VeJsonUtil.writeTemplateClipInfo(TimelineData.getInstance().getClipInfoData());
            templateInfo.captionArray = VeJsonUtil.writeTemplateCaption(TimelineData.getInstance().getCaptionData());
            templateInfo.stickerArray = VeJsonUtil.writeTemplateSticker(TimelineData.getInstance().getStickerData());
            templateInfo.musicArray = VeJsonUtil.writeTemplateMusic(TimelineData.getInstance().getMusicData());
            templateInfo.recordArray = VeJsonUtil.writeTemplateRecord(TimelineData.getInstance().getRecordAudioData());
            templateInfo.transitionInfoArray = VeJsonUtil.writeTemplateTransition(TimelineData.getInstance().getTransitionInfoArray());
            templateInfo.clipStickerInfoArray = VeJsonUtil.writeTemplateClipStickers(TimelineData.getInstance().getClipStickerArray());

            VideoTemplateJsonInfo videoTemplate = new VideoTemplateJsonInfo();
            videoTemplate.videoUrl = videoPath;
            videoTemplate.templateContent = templateInfo;
            String templateInfoJson = VeJsonUtil.toJson(videoTemplate);
            String templateJsonFile = PathUtils.getTemplatePath();
            // The JSON file is written without appending, then added to the set so it is zipped
            // with the media.
            VeFileUtils.writeFileFromStringByPath(templateJsonFile, templateInfoJson, false);
            outputFileSet.add(templateJsonFile);

            exportFileName = getZipPath();
            // After zipping, everything in the template directory except zip files is deleted.
            // This removes the copies made above while keeping this archive and any earlier ones.
            ZipUtils.zipFiles(outputFileSet, exportFileName);
            VeFileUtils.deleteFilesExceptZip(PathUtils.getTemplateDirPath());
        } catch (Exception e) {
            L.error(TAG, e.getMessage());
            e.printStackTrace();
        }
        return exportFileName;
    }

    /**
     * Returns null when there is no template directory; otherwise a zip name stamped with the
     * current milliseconds inside that directory.
     */
    public static String getZipPath() {
        String templateDirPath = PathUtils.getTemplateDirPath();
        if (templateDirPath == null) {
            return null;
        }
        String templateName = "/huya_template" + System.currentTimeMillis() + ".zip";
        return templateDirPath + templateName;
    }

    /**
     * Opens a chooser for an ACTION_SEND of any type carrying the file as a stream. If no Uri can
     * be made for the file it returns without showing anything.
     */
    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");

        // NEW_TASK lets a non-Activity context start the chooser. The read grant lets the
        // receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri sendFileUri = ShareFileUtil.getFileUri(context, new File(path));
        if (sendFileUri == null) {
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, sendFileUri);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Matches by file name only, ignoring directories. For example, file huya_1000_5.mp4 matches
     * /any/dir/huya_1000_5.mp4. An empty set gives false.
     */
    public static boolean containsFile(String file, Set<String> outputFileSet) {
        if (!FP.empty(outputFileSet)) {
            for (String path : outputFileSet) {
                if (TextUtils.equals(FileUtils.getFileName(path), file)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class VideoExportTemplateUtilHolder {

        /**
         * Built once when the holder class is initialised, which happens on the first getInstance
         * call.
         */
        static VideoExportTemplateUtil sInstance = new VideoExportTemplateUtil();

    }

    /**
     * Compared case-insensitively against the extension as passed, so .PNG counts as an image and
     * png without the dot does not.
     */
    private static final String[] IMAGE_ARRAY = {".jpg", ".png", ".jpeg"};

    /**
     * The sequence keeps names distinct within one millisecond: two calls at millisecond 1000 give
     * 1000_1 and 1000_2.
     */
    private static final AtomicLong sNameSeq = new AtomicLong();

    private static String uniqueStamp() {
        return System.currentTimeMillis() + "_" + sNameSeq.incrementAndGet();
    }

    @SuppressWarnings("all")
    public static boolean isImage(String ext) {
        for (String elem : IMAGE_ARRAY) {
            if (elem.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the permissions library's Uri first and falls back to a raw file Uri when that returns
     * null.
     */
    public static Uri getFinalUri(Context context, String fileName) {
        File file = new File(fileName);
        Uri fileUri = AndPermissions.getFileUri(context, file);
        if (fileUri == null) {
            fileUri = forceGetFileUri(file);
        }
        return fileUri;
    }

    /**
     * On Android N and later, StrictMode's hidden disableDeathOnFileUriExposure is invoked by
     * reflection before a file Uri is built. Any reflection failure is only logged, and a file Uri
     * is returned either way.
     */
    private static Uri forceGetFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method disableDeathOnFileUriExposureMethod = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
                disableDeathOnFileUriExposureMethod.invoke(null);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }

        return Uri.fromFile(file);
    }
}
