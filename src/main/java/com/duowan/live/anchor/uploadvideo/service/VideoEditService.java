/*
 * Serves as the entry point to the video editor: the goVideoEdit, startVideoEdit and related calls
 * mostly hand their arguments to VideoEditLauncher, some after writing shared static state in
 * VideoGlobalConfig or EditFlags. onCreate wires the SvKit engine's log and error callbacks once
 * and registers with ArkUtils, and onStop undoes that registration, with mIsCreated keeping the
 * two balanced. initVideoSDK and releaseVideoSdk bracket an editing session: they set up, and
 * later tear down, caches and the long-link push listener, with the player-context teardown done
 * off the calling thread. Pushes arrive in onPush, which turns AI track notices into an
 * AiTrackSettings event.
 */
package com.duowan.live.anchor.uploadvideo.service;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.HUYA.AITrackNotice;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.data.VideoSettingProperties;
import com.duowan.live.anchor.uploadvideo.helper.VideoComposerHelper;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.AudioPlayer;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.VideoFrameGenerator;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.taf.jce.JceInputStream;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.sdk.videoedit.api.IReleaseApi;
import com.dallevex.live.service.AbsService;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.svkit.SvKitConfig;
import com.dallevex.svkit.basic.utils.LogCallBack;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvStatisticsCallBack;
import com.dallevex.svkit.edit.SvTimeline;

import app.videoedit.EditFlags;
import app.videoedit.EditInitializer;
import app.videoedit.VideoEditLauncher;
import app.videoedit.model.AiTrackSettings;
import app.metrics.DraftImportReporter;
import app.metrics.PlayerErrorReporter;
import app.media.MediaFileUtils;
import app.media.util.TimelineUtil;
import app.media.util.UriPathUtils;
import app.media.util.VideoEditDirs;
import app.device.PlayerContextManager;
import app.device.TimelineTracker;
import app.sticker.VideoEditReport;
import dimens.FileUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NSLongLinkApi.PushListener so the same instance can be added and removed as a push
 * listener by initPush and removePush.
 */
public class VideoEditService extends AbsService implements IVideoEditService, NSLongLinkApi.PushListener {

    private static final String TAG = "VideoEditService";

    /**
     * Each goVideoEdit overload forwards its arguments unchanged to one VideoEditLauncher entry
     * point, with no checks here.
     */
    @Override
    public void goVideoEdit(Activity activity, String imgUri, CropFromInfo cropFromInfo, String needTitle, String isCover) {
        VideoEditLauncher.goVideoEditWithTitle(activity, imgUri, cropFromInfo, needTitle, isCover);
    }

    @Override
    public void goVideoEdit(Activity activity, String imgUri, CropFromInfo cropFromInfo, String needTitle, String isCover, String liveName, IMetadataRetriever.MediaInfo2 mediaInfo, Boolean isFromPhoneLive) {
        VideoEditLauncher.goVideoEditWithMetadata(activity,imgUri,cropFromInfo,needTitle,isCover,liveName,mediaInfo,isFromPhoneLive);
    }

    @Override
    public void goVideoEdit(Activity activity, String imgUri, CropFromInfo cropFromInfo,long startTime,long endTime) {
        VideoEditLauncher.goVideoEditTrim(activity,imgUri,cropFromInfo,startTime,endTime);
    }

    /**
     * Set by the first onCreate and cleared by onStop; while it is true, later onCreate calls skip
     * registration and callback setup, so every ArkUtils register is matched by one unregister.
     */
    private boolean mIsCreated = false;

    @Override
    public void onCreate() {
        super.onCreate();
        L.info(TAG, "VideoEditService is onCreate");
        if (!mIsCreated) {
            ArkUtils.register(this);
            // Engine debug mode follows the host app and is on for debuggable or snapshot builds.
            SvKitConfig.IS_DEBUG = (ArkValue.debuggable() || ArkValue.gIsSnapshot);
            SvKitConfig.setLogCallBack(new LogCallBack() {
                @Override
                public void onLog(int priority, String tag, String content) {
                    // VERBOSE and lower priorities are dropped; DEBUG through ERROR map to the
                    // matching L level under an SvKit_ tag prefix, and any other priority, such as
                    // ASSERT, falls back to info.
                    if (priority > Log.VERBOSE) {
                        switch (priority) {
                            case Log.DEBUG:
                                L.debug("SvKit_" + tag, content);
                                break;
                            case Log.INFO:
                                L.info("SvKit_" + tag, content);
                                break;
                            case Log.WARN:
                                L.warn("SvKit_" + tag, content);
                                break;
                            case Log.ERROR:
                                L.error("SvKit_" + tag, content);
                                break;
                            default:
                                L.info("SvKit_" + tag, content);
                                break;
                        }
                    }
                }
            });
            // Every engine error goes to both the draft-import reporter and the player error
            // reporter with the same type and path.
            SvKitConfig.setStatisticsCallBack(new SvStatisticsCallBack() {
                @Override
                public void onError(int errorType, String path) {
                    L.info(TAG, "setStatisticsCallBack onError = " + errorType + "s0");
                    DraftImportReporter.getInstance().onSvkitError(errorType,path);
                    PlayerErrorReporter.getInstance().reportError(errorType,path);
                }
            });
            mIsCreated = true;
        } else {
            L.info(TAG, "VideoEditService is Created");
        }
    }

    @Override
    public void startVideoEditFromUri(Activity activity, List<Uri> uris, int comefrom) {
        List<String> imgPaths = new ArrayList<>();
        // A null or empty list skips this block, and the editor is still launched with an empty
        // path list.
        if (uris != null && uris.size() > 0) {
            // When sharing into the editor is switched off, a toast is shown and nothing is
            // launched, even for valid files.
            if (!VideoSettingProperties.onReceiveShareVideo.get()) {
                L.error(TAG, "startVideoEditFromUri:当前页面不支持分享...");
                ToastUtil2.showToast(R.string.ve_can_t_share, true);
                return;
            }

            for (int i = 0; i < uris.size(); i++) {
                // Each Uri is resolved to a file path; entries with no path, a missing file or a
                // suffix not accepted for upload are logged and dropped, so the launch can go
                // ahead with fewer paths than Uris, or with none.
                String imgPath = UriPathUtils.getRealFilePath(activity, uris.get(i));
                if (TextUtils.isEmpty(imgPath) || !FileUtils2.exists(imgPath)) {
                    L.error(TAG, "startVideoEditFromUri:文件不存在，请重新添加:%s", imgPath);
                    continue;
                }
                String suffix = MediaFileUtils.getSuffix(imgPath);

                if (!MediaFileUtils.isMediaUploadSuffix(suffix)) {
                    L.error(TAG, "startVideoEditFromUri:暂不支持此类格式的视频哦:%s", imgPath);
                    continue;
                }
                imgPaths.add(imgPath);
            }
        }
        startVideoEdit(activity, imgPaths, comefrom);
    }

    @Override
    public void setNotifyIcon(
        int drawableResId) {
        // -1 keeps the current default icon instead of overwriting it.
        if (drawableResId != -1) {
            EditFlags.defaultIconRes = drawableResId;
        }
    }

    @Override
    public void goVideoEdit(Activity activity, String path, int callType) {
        VideoEditLauncher.goVideoEditByPath(activity, path, callType);
    }

    @Override
    public void setEnableEditAnimSticker(boolean isEdit) {
        // Writes the same VideoGlobalConfig.isUploading flag that the six-argument startVideoEdit
        // sets.
        VideoGlobalConfig.isUploading = isEdit;
    }

    @Override
    public void goVideoEditByModelList(Activity activity, List<VideoModel> modelList, CropFromInfo cropFromInfo) {
        VideoEditLauncher.goVideoEditWithVideos(activity, modelList, cropFromInfo);
    }

    @Override
    public void startVideoEdit(Activity activity, List<String> imgUris, int comeFrom, long lastCheckTime, boolean isUploading, Class<? extends Activity> pageClass) {
        // The caller's values are kept in VideoGlobalConfig, with comeFrom stored as currentState,
        // while the launch below passes the fixed source 13 in place of comeFrom.
        VideoGlobalConfig.isUploading = isUploading;
        VideoGlobalConfig.lastCheckTime = lastCheckTime;
        VideoGlobalConfig.currentState = comeFrom;
        VideoGlobalConfig.pageClass = pageClass;
        startVideoEdit(activity, imgUris, 13);
    }

    @Override
    public void startVideoEdit(Activity activity, List<String> imgUris, int comeFrom) {
        // The launch info carries the source and the launch time in epoch milliseconds; the report
        // timer starts only after the launcher call returns.
        CropFromInfo cropFromInfo = new CropFromInfo();
        cropFromInfo.setComeFrom(comeFrom);
        cropFromInfo.startTime = System.currentTimeMillis();
        VideoEditLauncher.goVideoEditWithImages(activity, imgUris, cropFromInfo);
        VideoEditReport.startTimer();
    }

    @Override
    public void goVideoEditFromDraft(Activity activity, VideoDraftInfo videoDraftInfo) {
        VideoEditLauncher.goVideoDraft(activity, videoDraftInfo);
    }

    @Override
    public void goVideoEditFromTemplate(Activity activity, long uId) {
        VideoEditLauncher.goVideoEditTemplate(activity, uId);
    }

    @Override
    public void videoCover(Activity activity, int mComeFrom, long startTime) {
        VideoEditLauncher.goVideoCover(activity, mComeFrom, startTime);
    }

    @Override
    public void onStop() {
        L.info(TAG, "VideoEditService is onStop");
        // Unregisters only if onCreate registered, and clears the flag either way so that a later
        // onCreate registers again.
        if (mIsCreated) {
            L.info(TAG, "VideoEditService is Created");
            ArkUtils.unregister(this);
        }
        mIsCreated = false;
        super.onStop();
    }

    @Override
    public void initPush() {
        // removePush must be called with this same instance to stop onPush delivery, and
        // releaseVideoSdk does so.
        NS.get(NSLongLinkApi.class).addPushListener(this);
    }

    @Override
    public void removePush() {
        NS.get(NSLongLinkApi.class).removePushListener(this);
    }

    @Override
    public void initVideoSDK(boolean isPush) {
        // Push registration is optional, but the sticker cache directory and a fresh
        // TimelineTracker state are set on every call.
        if (isPush) {
            initPush();
        }
        SvKitConfig.setCachePathDir(VideoEditDirs.getStickerImageCacheDir());
        TimelineTracker.getInstance().reset();
    }

    @Override
    public void releaseVideoSdk() {
        L.info("releaseVideoSdk");
        // Engine caches, the release API, timeline data, the audio player and both bitmap caches
        // are cleared synchronously on the calling thread.
        SvKitConfig.releaseAllCache();
        IReleaseApi releaseApi = BaseApi.getApi(IReleaseApi.class);
        if (releaseApi != null) {
            releaseApi.release();
        }
        TimelineData.clearInstance();
        AudioPlayer.getInstance().release();
        TrackView.bitmapCache.evictAll();
        VideoFrameGenerator.bitmapCache.evictAll();
        // Player-context teardown runs on a pool thread, so it may still be running when this
        // method returns and when the tracker is logged below; the current timeline is unbound
        // from the context before it is released, and then the shared context is released.
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                L.info(TAG, "releaseVideoSdk executorAsync...");
                PlayerContext playerContext = PlayerContextManager.getInstance();
                if (playerContext != null) {
                    SvTimeline svTimeline = playerContext.getCurrentTimeline();
                    if (svTimeline != null) {
                        playerContext.unBind(svTimeline);
                        TimelineUtil.releaseTimeline(svTimeline);
                    }
                    PlayerContextManager.release();
                }
                L.info(TAG, "releaseVideoSdk executorAsync use time" + (System.currentTimeMillis() - startTime));
            }
        });
        // With the async task queued, this asks for a collection, logs and clears the timelines
        // the tracker still holds, stops push delivery and empties the media info cache.
        System.gc();
        TimelineTracker.getInstance().logRemaining();
        TimelineTracker.getInstance().clear();
        removePush();
        MapEx.clear(VideoComposerHelper.mediaInfoCache);
    }

    @Override
    public void initVideo() {
        EditInitializer.init(ArkValue.gContext);
    }


    @Override
    public void onLinkStateChange(int state) {
        L.info(TAG, "onLinkStateChange" + state);
    }

    @Override
    public void onPush(NSLongLinkApi.HySignalMessage hySignalMessage) {
        L.info(TAG, "onPush uri= %s, groupId = %s",
            hySignalMessage.getIUri(), hySignalMessage.getSGroupId());
        // AI track notice push
        if (hySignalMessage.iUri == 1500100) {
            // The JCE-encoded body is decoded into AITrackNotice and broadcast as an
            // AiTrackSettings event whose success flag is true only when ret is 0; pushes with any
            // other uri are only logged.
            AITrackNotice aiTrackNotice = new AITrackNotice();
            aiTrackNotice.readFrom(new JceInputStream(hySignalMessage.sMsg));
            L.info(TAG, "onPush  trackId = %d,msg= %s,ret = %d", aiTrackNotice.trackId, aiTrackNotice.msg, aiTrackNotice.ret);
            ArkUtils.send(new AiTrackSettings(aiTrackNotice.ret == 0, aiTrackNotice.trackId, aiTrackNotice.aiTrackInfos));
        }
    }
}
