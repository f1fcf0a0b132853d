/*
 * Runs a video editor screen. It builds or reuses an SvTimeline on a worker thread, then on the
 * main thread wires up a player fragment, a scrolling clip timeline and overlay panels. The panels
 * cover captions, stickers, music, canvas, picture-in-picture stickers, per-clip
 * filter/speed/volume settings and transitions. Clip, transition, sticker, caption and music data
 * live in the TimelineData singleton, and edit handlers update that data and the matching
 * SvVideoClip together before rebuilding thumbnails and rescrolling views. Position is kept in
 * milliseconds and turned into scroll pixels through zoomScale (pixels per millisecond). Heavy
 * timeline work runs on ThreadPoolUtil workers and posts results back to the main thread, and
 * leaving goes through quitEditor, which releases the timeline in the background.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceMgr;
import app.device.PlayerContextManager;
import app.device.TimelineTracker;
import app.marker.EmptyMarker;
import app.media.MediaFileUtils;
import app.media.util.CaptionAnimationUtils;
import app.media.util.IntervalClickListener;
import app.util.ScreenUtils;
import app.media.util.TimeFormatter;
import app.media.util.TimelineUtil;
import app.media.util.UriPathUtils;
import app.media.util.VideoDraftManager;
import app.media.util.VideoEditAssets;
import app.media.util.VideoEditUtils;
import app.metrics.DraftImportReporter;
import app.report2.ReportUtil;
import app.sticker.EditorReport;
import app.sticker.StickerExportUtil;
import app.sticker.UnitUtil;
import app.sticker.VeFileUtils;
import app.sticker.VideoEditReport;
import app.sticker.WindowUtil;
import app.videoedit.EditFlags;
import app.videoedit.VideoEditLauncher;
import app.videoedit.model.AiTrackSettings;
import model.MainMenuReportEvent;
import model.ReleaseResultEvent;
import app.videoedit.model.ToggleFlag;
import app.videoedit.model.TrackLimits;
import model.UploadVideoEvent;
import app.videoedit.model.VideoCropItem;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.HomeMenuAdapter;
import com.duowan.live.anchor.uploadvideo.albums.utils.PermissionUtil;
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService;
import com.duowan.live.anchor.uploadvideo.api.IVideoReleaseService;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.changehead.ChangeHeadView;
import com.duowan.live.anchor.uploadvideo.changehead.adapter.ChangeHeadAdapter;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoMsgInfo;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.data.VideoSettingProperties;
import com.duowan.live.anchor.uploadvideo.helper.VideoComposerHelper;
import com.duowan.live.anchor.uploadvideo.helper.VideoSaveHelper;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.info.VideoUploadInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.HomeMenu;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.GifConvertUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.OnFilterListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.canvas.VideoCanvasView;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.CaptionUtils;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.OnCaptionListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionTextEditListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.filter.VideoActionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.AudioPlayer;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.MusicInfoUtils;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.OnMusicListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.VideoMusicView;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.OnStickerClickListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerTimelines;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VideoStickerView;
import com.duowan.live.anchor.uploadvideo.sdk.view.template.VideoEmptyActionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.MultiThumbnailSequenceView;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.TimelineEditor;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.VideoFrameGenerator;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackFrameView;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackView;
import com.duowan.live.anchor.uploadvideo.sdk.view.transition.TransitionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.AssetEditListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoFragment;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoPlayListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnFragmentLoadFinishedListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnLiveWindowClickListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.OnUploadListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.VideoProgressListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker.StickerHelper;
import com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker.VideoLiveStickerView;
import com.duowan.live.anchor.uploadvideo.util.VideoEditBackDialog;
import com.duowan.live.anchor.uploadvideo.viewmodel.VideoEditViewModel;
import com.duowan.live.anchor.uploadvideo.widget.VeTemplateDialog;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.common.widget.LiveAlert;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvAudioClip;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.edit.SvTimelineVideoSticker;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoTrack;

import dimens.FileUtils2;
import dimens.ThreadUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import events.DraftSaveEvent;
import events.PermissionCheckEvent;

/**
 * 视频加工页面
 */
public class VideoEditActivity extends VideoBaseEditActivity implements View.OnClickListener {
    private View titleLayout;
    private MultiThumbnailSequenceView thumbnailSequenceView;
    private TextView exportText;
    private TextView nextButton;
    private ImageView backImage;
    /**
     * Player fragment created in initVideoFragment during initData. Some handlers null-check it
     * while others call it directly, so those handlers assume initData has already run.
     */
    private HyVideoFragment videoFragment;
    private FrameLayout defaultImageLayout;
    /**
     * Main clip timeline view. Its sequenceView and rulerView are scrolled together to pixel
     * offsets computed as millis * zoomScale, so both stay aligned with the playhead.
     */
    private TimelineEditor timelineEditor;
    private VideoActionView filterView;
    private TransitionView transitionView;
    private VideoCaptionView captionView;

    private VideoStickerView stickerView;
    private VideoMusicView musicView;
    private VideoCanvasView canvasView;
    VideoLiveStickerView liveStickerView;
    private ChangeHeadView changeHeadView;
    private VideoEmptyActionView emptyActionView;

    private CropFromInfo cropFromInfo;
    private String draftId;
    /**
     * Index into both clipInfos and the SvVideoTrack of the clip being edited, or -1 when nothing
     * is selected. Write it through setSelectedClipIndex so the TimelineData copy stays equal.
     * Filter-panel callbacks index clipInfos with it directly, so they rely on a clip being
     * selected before the panel is opened.
     */
    private int selectedClipIndex = -1;
    /**
     * The same numbers go to the fragment in setEditMode and are matched against the type returned
     * by findCaptionByHandClick in onPointDragged.
     */
    private int editMode = -1;//-1:预览模式 0:字幕 1:贴纸 2:音乐 5:画中画
    /**
     * Screen width in pixels, read in initData. updateZoomScale treats it as the pixel width that
     * three seconds of video must fill at the largest zoom.
     */
    private int screenWidth;
    /**
     * Thumbnail descriptors, one per clip on the video track. rebuildClipThumbnails replaces the
     * whole list (sometimes on a worker thread) rather than editing it, and the new list is then
     * handed to the timeline and track views on the main thread.
     */
    private ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailList;
    /**
     * Taken from TimelineData.getClips(). Entry i describes clip i on the video track. onAddClick
     * and duplicateClip both refuse to grow it past 30 entries.
     */
    private ArrayList<ClipInfo> clipInfos;
    /**
     * Transitions between neighbouring clips. ensureTransitions, addClip, duplicateClip and
     * deleteClip keep it at about one entry per gap, that is clipCount - 1.
     */
    private ArrayList<TransitionInfo> transitionInfos;
    private List<FilterConfig> filterConfigs;
    /**
     * Playhead in milliseconds. seekToTime sets it, and seekPlayer copies the value into
     * TimelineData's playhead so sub-editors read the same position.
     */
    private long currentPosition;
    private boolean hasHeadChange = false;
    /**
     * Pixels per millisecond for every timeline view. It stays 0.0 until updateZoomScale runs, and
     * a zero value makes updateZoomScale recompute the default.
     */
    private double zoomScale;
    private boolean assetLost;//草稿ID对应的草稿是否丢失资源文件

    /**
     * Set by openVideoMaterial before a picker opens, then forwarded to addVideoFile when a picked
     * file comes back.
     */
    boolean multiSelectMode = false;
    /**
     * Stays true from onCreate until initAfterCreate finishes. While it is true, back quits
     * immediately without a dialog, next is ignored and onNewIntent does nothing.
     */
    private volatile boolean loadingData = true;
    VideoComposerHelper composerHelper = new VideoComposerHelper();
    /**
     * Read from the intent in initView, before timeline creation starts. It decides whether
     * draft-import timeout and failure reporting happens.
     */
    private boolean hasDraftId = false;
    private RecyclerView menuRecyclerView;
    private HomeMenuAdapter homeMenuAdapter;
    private VideoEditViewModel viewModel;
    private VideoSaveHelper saveHelper;
    /**
     * Intent extra passed on to the material picker service and the live sticker view.
     */
    private long activityId;
    private String title;
    private VeTemplateDialog templateDialog = null;
    /**
     * The delayed ComposeTask scheduled by onAddClipInfo. A newer item removes the older pending
     * task, so only the last item within 500 ms is composed. onDestroy also removes it.
     */
    Runnable pendingRunnable = null;
    /**
     * Output path returned by VideoSaveHelper.startCompile. onCompileSuccess and the back flow for
     * comeFrom 16 read it.
     */
    private String compileOutputPath = null;

    /**
     * The empty action view appears for placeholder clips (see updateUploadLayout). Finish clears
     * the selection, add opens the multi-select material picker, and delete removes the selected
     * clip.
     */
    private void initEmptyActionListener() {
        emptyActionView.setListener(new VideoEmptyActionView.OnEmptyActionListener() {
            @Override
            public void onFinishClick() {
                clearSelection();
            }

            @Override
            public void onAddClick() {
                openAddMaterial(true);
            }

            @Override
            public void onDelete() {
                deleteClip();
            }
        });
    }

    /**
     * Keeps the activity field and TimelineData's selected index equal. Other code reads the index
     * from TimelineData, so do not assign selectedClipIndex directly.
     */
    private void setSelectedClipIndex(int index) {
        selectedClipIndex = index;
        TimelineData.getInstance().setSelectedIndex(selectedClipIndex);
    }

    /**
     * The same list is later given to the filter panel and the live sticker view by initEditViews,
     * so it has to be loaded before those listeners are set.
     */
    private void loadFilterConfigs() {
        filterConfigs = VideoEditAssets.loadFilters();
    }

    /**
     * Modes 0 (caption), 1 (sticker) and 5 (picture-in-picture) show the draw rectangle used to
     * pick and drag items on the video. Music (2) and preview (-1) hide it. If the fragment does
     * not exist yet, only the field changes.
     */
    private void setEditMode(int editMode) {
        this.editMode = editMode;
        if (videoFragment != null) {
            videoFragment.setEditMode(editMode);
            if (editMode == 0 || editMode == 1 || editMode == 5) {
                videoFragment.setDrawRectVisbile(true);
            } else {
                videoFragment.setDrawRectVisbile(false);
            }
        }
    }

    /**
     * Every menu tap first requires a timeline (otherwise it shows a retry toast) and seeks the
     * player to its current time, then dispatches on the item's id string.
     */
    private void initHomeMenu() {
        homeMenuAdapter = new HomeMenuAdapter();
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        menuRecyclerView.setAdapter(homeMenuAdapter);
        homeMenuAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item ids come from HomeMenu.buildHomeMenu, which refreshMenu calls. An id
                // matching no branch only gets the seek above.
                String menuId = ((EditMenuItem) homeMenuAdapter.getData().get(position)).getId();
                if (svTimeline == null) {
                    ToastUtil2.showResource(R.string.ve_video_retry);
                    return;
                }
                if (videoFragment != null) {
                    videoFragment.seekCurrentTime();
                }
                if (menuId.equals("ID_HOME_CUT")) {
                    // The cut entry only rebuilds the thumbnail sequences and refreshes the next
                    // button; clip selection happens on the timeline itself.
                    thumbnailSequenceView.rebuildSequences();
                    refreshNextButtonState();
                    ReportUtil.reportEvent("usr/click/cut/videoedit-edit", "用户/点击/剪辑/视频工具-编辑页");
                } else if (menuId.equals("ID_HOME_CAPTION")) {
                    showCaptionEditor(null);
                    ReportUtil.reportEvent("click/videoedit/text", "点击/视频编辑/文字入口");
                } else if (menuId.equals("ID_HOME_STICKER")) {
                    showStickerEditor(null);
                    ReportUtil.reportEvent("click/videoedit/picture", "点击/视频编辑/贴纸入口");
                } else if (menuId.equals("ID_HOME_MUSIC")) {
                    // Without the permission flag the request is started and this tap is dropped.
                    // onRequestPermissionsResult sets PermissionUtil.granted, and the user has to
                    // tap again.
                    if (!PermissionUtil.granted) {
                        checkAndRequestPermissions();
                        return;
                    }
                    // Order matters: the mode switches to 2 before binding, the current track
                    // volume is copied in, the view is bound to the timeline, then it gets
                    // thumbnails at the current position and seeks there before showing.
                    setEditMode(2);
                    musicView.setVideoVolume(TimelineUtil.getTrackVolume(svTimeline));
                    musicView.setEditType(2);
                    musicView.bind(svTimeline, videoFragment);
                    musicView.setThumbnailList(thumbnailList, currentPosition, false);
                    musicView.seekToTime(currentPosition);
                    musicView.showEditor();
                    ReportUtil.reportEvent("click/videoedit/music", "点击/视频编辑/音乐入口");
                } else if (menuId.equals("ID_HOME_CANVAS")) {
                    // Canvas editing does not use the on-video draw rectangle, so the mode stays
                    // at preview (-1).
                    setEditMode(-1);
                    canvasView.bind(svTimeline, videoFragment);
                    canvasView.showEditor();
                    ReportUtil.reportEvent("click/videoedit/canvas", "点击/视频编辑/画布入口");
                } else if (menuId.equals("ID_HOME_PICTURE_IN_PICTURE")) {
                    if (!PermissionUtil.granted) {
                        checkAndRequestPermissions();
                        return;
                    }
                    showLiveStickerEditor(null);
                    EditorReport.reportAddPipMenuClick();
                } else if (menuId.equals("ID_HOME_CHANGE_HEAD")) {
                    ArrayList<VideoMsgInfo> infoList = buildChangeHeadList();
                    // Exactly one clip with a travel path launches the change-head screen
                    // directly. Zero or several clips show the list instead. EditFlags.cropEnabled
                    // is set by changeHead and blocks a second launch here.
                    if (infoList != null && infoList.size() == 1) {
                        VideoMsgInfo videoMsgInfo = infoList.get(0);
                        if (EditFlags.cropEnabled) {
                            return;
                        }
                        changeHead(videoMsgInfo.getIndex());
                        EditorReport.reportChangeFaceMainMenuClick();
                    } else {
                        showChangeHeadList();
                    }
                }
            }
        });
    }

    /**
     * The flag is passed as openVideoMaterial's isMulti argument, and the picker is always opened
     * without returning (needReturn false).
     */
    private void openAddMaterial(boolean uiStyle) {
        openVideoMaterial(false, uiStyle);
    }

    /**
     * Callbacks for the picture-in-picture track. They mirror the sticker and caption listeners:
     * pixel positions become milliseconds through zoomScale, and closing the editor restores the
     * main timeline zoom.
     */
    private void initLiveStickerListener() {
        liveStickerView.setFilterConfig(filterConfigs);
        liveStickerView.setListener(new OnStickerClickListener() {
            @Override
            public void onSpeedChanged(double scaleX, boolean visibilityChanged) {
                // A zoom gesture on the track view becomes the new zoomScale; that track view is
                // then scrolled to the stored playhead.
                onScaleChanged(scaleX, liveStickerView.getTrackFrameView(), visibilityChanged);
            }

            @Override
            public void onPositionSelected(int moveX) {
                // Marks the move as a user seek on the timeline. onPlayStateChanged in
                // initListener clears the flag when playback starts.
                timelineEditor.setIsSeekTimeline(true);
                seekByPixel(moveX);
            }

            @Override
            public void onTrackClipChanged(TrackData trackData, int clipType, boolean isDragEnd) {
                if (trackData == null) return;
                liveStickerView.onTrackDrag(trackData, clipType, isDragEnd);
            }

            @Override
            public void onTrackSelected(TrackData selectedTrack) {
                // A null track clears the selection. Otherwise the sticker is looked up on the
                // timeline by the track's id.
                SvTimelineVideoSticker selectedSticker = null;
                if (selectedTrack != null) {
                    selectedSticker = StickerHelper.findVideoStickerById(selectedTrack.id, svTimeline);
                }
                liveStickerView.selectSticker(selectedSticker);
                if (VideoEditActivity.this.videoFragment != null && VideoEditActivity.this.videoFragment.isPlaying()) {
                    VideoEditActivity.this.videoFragment.seekCurrentTime();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlay, boolean userOperation) {
                VideoEditActivity.this.onPlayStateChanged(isPlay, userOperation);
            }

            @Override
            public void onVisibilityChanged(boolean show) {
                // The next button is enabled only while the view reports itself shown.
                VideoEditActivity.this.nextButton.setEnabled(show);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStickerClick() {
                // Returns to preview. The main timeline's zoom is reloaded from TimelineData, both
                // track views are refreshed, the timeline is scrolled to the current playhead and
                // playback stops.
                setEditMode(-1);
                syncZoomFromStore();
                liveStickerView.refreshTracks();
                timelineEditor.refreshTracks();
                seekTimelineView(currentPosition, null, false);
                stopPlayback();
            }

            @Override
            public void onFinish() {
                resetTimelineState();
            }
        });
    }

    /**
     * Opens the media picker in one of two ways. With needReturn the picker launches with request
     * code 10 (or the activity just finishes when no release service exists), and the editor
     * always quits afterwards. Otherwise the storage permission is checked first, then request
     * code 9 goes either to VideoEditLauncher's fallback or to the service with activityId.
     */
    private void openVideoMaterial(boolean needReturn, boolean isMulti) {
        IVideoReleaseService service = ServiceCenter.instance().getService(IVideoReleaseService.class);
        multiSelectMode = isMulti;
        if (needReturn) {
            if (service == null) {
                finish();
            } else {
                service.goVideoMaterialActivity(this, 10, false);
            }
            quitEditor();
        } else {
            if (!PermissionUtil.granted) {
                checkAndRequestPermissions();
                return;
            }
            if (service == null) {
                VideoEditLauncher.goSelectVideo(this, 9);
            } else {
                service.goVideoMaterialActivity(this, 9, false, activityId);
            }
        }
    }

    /**
     * Handles the per-clip panel. The panel's callbacks edit the clip at selectedClipIndex on the
     * main svTimeline, except filter and intensity changes, which first go to a preview timeline.
     */
    private void initFilterListener() {
        filterView.setData(filterConfigs);
        filterView.setListener(new OnFilterListener() {
            // Preview timeline holding only the selected clip. onPanelShown creates it and binds
            // it to the live window. onFilterSelected or onPanelHidden release it and rebind
            // svTimeline. It is registered in TimelineTracker by hashCode, so the code captures
            // the hash before release and removes it with that value.
            SvTimeline filterTimeline;

            @Override
            public void onOpacityChanged(float strength) {
                // Intensity goes to the preview timeline and is also stored on the ClipInfo, so
                // onPanelHidden can copy it onto the real clip later.
                if (FP.empty(clipInfos)) return;
                TimelineUtil.setFilterIntensity(filterTimeline, strength);
                clipInfos.get(selectedClipIndex).getFilterConfig().setFilterIntensity(strength);
                if (videoFragment != null) {
                    videoFragment.seekCurrentTime();
                }
            }

            @Override
            public void onFilterSelected(FilterConfig filter) {
                // When a preview is open, it is released here and the live window goes back to
                // svTimeline. The chosen filter is then recorded only on the ClipInfo; a null
                // filter or a missing clip leaves the ClipInfo as it was.
                if (filterTimeline != null) {
                    final int timelineId = filterTimeline.hashCode();
                    filterTimeline.release();
                    filterTimeline = null;
                    TimelineTracker.getInstance().removeLiveTimeline(timelineId);
                    playerContext.bindTimeLineToSvPlayerWindow(videoFragment.getLiveWindow(), svTimeline);
                }
                videoFragment.refreshTimeLineWithLiveWindow();
                ClipInfo clipInfo = ListEx.get(clipInfos, selectedClipIndex, null);
                if (filter != null && clipInfo != null) {
                    clipInfo.setFilterConfig(filter);
                }
                // The playhead is read now and the seek is posted to the timeline view, so the
                // scroll happens after the view has processed the refresh above.
                long playHead = playerContext.getCurrentPosition();
                timelineEditor.post(new Runnable() {
                    @Override
                    public void run() {
                        seekToPosition(playHead);
                    }
                });
                refreshNextButtonState();
            }

            @Override
            public void onPanelHidden() {
                // Closing the panel copies the ClipInfo's filter onto the matching clip of the
                // main timeline. All effects on that clip are removed first, and a package is
                // re-added only when the filter path is non-empty, so an empty path leaves the
                // clip with no filter.
                if (filterTimeline != null) {
                    final int timelineId = filterTimeline.hashCode();
                    filterTimeline.release();
                    filterTimeline = null;
                    TimelineTracker.getInstance().removeLiveTimeline(timelineId);
                    playerContext.bindTimeLineToSvPlayerWindow(videoFragment.getLiveWindow(), svTimeline);
                    ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                    FilterConfig filterConfig = clipInfo.getFilterConfig();
                    SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                    videoClip.removeAllFx();
                    if (!filterConfig.getFilterPath().isEmpty()) {
                        videoClip.addVideoFxPackage(filterConfig.getFilterPath(), filterConfig.getFilterIntensity());
                    }
                }
                videoFragment.refreshTimeLineWithLiveWindow();
                rebuildClipThumbnails();
                timelineEditor.refreshSequenceView(false, thumbnailList);
                long playHead = playerContext.getCurrentPosition();
                timelineEditor.post(new Runnable() {
                    @Override
                    public void run() {
                        seekToPosition(playHead);
                    }
                });
                refreshNextButtonState();
            }

            @Override
            public void onPanelShown() {
                // A preview timeline is created only when a clip is selected and clips exist. The
                // next button stays disabled while it is shown, and the player seeks to 0 because
                // the preview contains just this clip, which starts at 0.
                if (selectedClipIndex >= 0) {
                    if (!FP.empty(clipInfos)) {
                        nextButton.setEnabled(false);
                        ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                        L.info("VideoEditActivity", "refreshFilterTimeline...");
                        filterTimeline = playerContext.createTimeline(TimelineData.getInstance().getResolution());
                        TimelineTracker.getInstance().addLiveTimeline(filterTimeline.hashCode());
                        TimelineUtil.addVideoClipWithId(filterTimeline.getVideoTrack(), clipInfo, true, -1, false);
                        playerContext.bindTimeLineToSvPlayerWindow(videoFragment.getLiveWindow(), filterTimeline);
                        videoFragment.refreshTimeLineWithLiveWindow();
                        seekPlayer(0L);
                    }
                }
            }

            @Override
            public void onSpeedChangeEnd() {
                // Calls duplicateClip, which splits the selected clip at the playhead.
                duplicateClip();
            }

            @Override
            public void onSoundChangeEnd() {
                openAddMaterial(true);
            }

            @Override
            public void onVolumeChanged(float volume) {
                // The received value is applied as the clip's new speed. Example: a trim span of
                // 3000 ms at value 4 gives 3000 / 4 = 750 ms, which is under 1000, so a toast is
                // shown and the slider is reset to the current speed.
                SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                if (videoClip != null) {
                    ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                    double speed = videoClip.getSpeed();
                    long afterChangedDuration = (long) ((videoClip.getTrimOut() - videoClip.getTrimIn()) / volume);
                    if (afterChangedDuration < 1000L) {
                        ToastUtil2.showResource(R.string.ve_video_speed_1s_tips);
                        filterView.setVideoSpeed((float) speed);
                        return;
                    }
                    // The ClipInfo is updated before the clip. Stickers get the old and new speed
                    // so they can be retimed. Then the duration is refreshed, the playhead is
                    // clamped to the new end, the zoom is re-clamped without reset, thumbnails are
                    // rebuilt and all views are rescrolled.
                    clipInfo.setSpeed(volume);
                    double targetSpeed = volume;
                    videoClip.changeSpeed(targetSpeed);
                    stickerView.onClipSpeedChanged(videoClip, targetSpeed, speed);
                    TimelineData.getInstance().setDuration(svTimeline.getDuration());
                    if (currentPosition > svTimeline.getDuration()) {
                        currentPosition = svTimeline.getDuration();
                    }
                    updateZoomScale(false);
                    rebuildClipThumbnails();
                    seekPlayer(currentPosition);
                    stickerView.refreshTracks();
                    seekToPosition(currentPosition);
                    timelineEditor.refreshSequenceView(false, thumbnailList);
                    videoFragment.updateTotalDurationText();
                    refreshNextButtonState();
                }
            }

            // Clears the clip selection and stops the fragment from intercepting view-point
            // touches, which showFilterView turned on.
            @Override
            public void onFilterApplyEnd() {
                clearSelection();
                if (videoFragment != null) {
                    videoFragment.setInterceptViewPointListener(false);
                }
            }

            // Despite the callback name, this receives a clip index and starts the change-head
            // flow for it.
            @Override
            public void onSpeedChanged(int index) {
                L.debug("VideoEditActivity", "onChangeHead:" + index);
                changeHead(index);
            }

            @Override
            public void onStrengthChanged(float strength) {
                // Opacity is written to the ClipInfo, the panel and the clip, and the player
                // re-seeks so the current frame is redrawn.
                SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                if (videoClip != null) {
                    ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                    clipInfo.setOpacity(strength);
                    filterView.setOpacity(strength);
                    videoClip.setOpacity(strength);
                    seekPlayer(currentPosition);
                }
            }

            @Override
            public void onDelete() {
                deleteClip();
            }

            // The first audio effect of the clip is reused when one exists, otherwise one is
            // added. Playback then restarts from the clip's in point so the change can be heard.
            @Override
            public void onChangesApplied(Changes changes) {
                SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                if (videoClip != null) {
                    ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                    clipInfo.setChanges(changes);
                    filterView.setVideoChanges(changes);
                    if (videoClip.getAudioFxCount() > 0) {
                        videoClip.getAudioFxByIndex(0).setChange(changes);
                    } else {
                        videoClip.addAudioFx().setChange(changes);
                    }
                    seekPlayer(currentPosition);
                    seekToClipInPoint();
                    videoFragment.startPlay();
                }
            }

            // Applies to the preview timeline only. The ClipInfo keeps the config for
            // onPanelHidden to copy onto the real clip.
            @Override
            public void onFilterChanged(FilterConfig filterConfig) {
                if (FP.empty(clipInfos)) return;
                TimelineUtil.applyFilterConfig(filterTimeline, filterConfig);
                clipInfos.get(selectedClipIndex).setFilterConfig(filterConfig);

                if (videoFragment != null) {
                    videoFragment.seekCurrentTime();
                }
            }

            // The same gain is set on both channels, and the ClipInfo keeps it for drafts and for
            // rebinding the panel.
            @Override
            public void onSoundChanged(float volume) {
                SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                if (videoClip != null) {
                    ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                    clipInfo.setVideoVolume(volume);
                    videoClip.setVolumeGain(volume, volume);
                }
            }
        });
    }

    /**
     * Passing a caption selects its track and makes it current. Passing null lets the caption view
     * choose a caption from the timeline. The view is bound and given thumbnails before selection,
     * because selection looks up track data.
     */
    private void showCaptionEditor(SvTimelineEnhanceCaption newCaption) {
        setEditMode(0);
        captionView.bind(svTimeline, videoFragment);
        captionView.setEditType(0);
        captionView.setThumbnailList(thumbnailList, currentPosition, false);
        if (newCaption != null) {
            captionView.findTrackData(newCaption.getId());
            captionView.setCurrentCaption(newCaption);
        } else {
            captionView.selectCaptionFromTimeline();
        }
        captionView.showEditor();
    }

    /**
     * Music and recording track callbacks. The music view receives captionView so it can work with
     * caption tracks.
     */
    private void initMusicListener() {
        musicView.setCaptionView(captionView);
        musicView.setListener(new OnMusicListener() {
            @Override
            public void onStart() {

            }

            public void onStopRecording() {
                musicView.cancelCountdown();
                stopPlayback();
            }

            @Override
            public void onSpeedChanged(double scaleX, boolean visibilityChanged) {
                onScaleChanged(scaleX, musicView.getTrackFrameView(), visibilityChanged);
            }

            @Override
            public void onPositionSelected(int moveX) {
                timelineEditor.setIsSeekTimeline(true);
                seekByPixel(moveX);
            }

            @Override
            public void onTrackClipChanged(TrackData trackData, int clipType, boolean isDragEnd) {
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
                // Track pixels become timeline milliseconds by dividing by zoomScale and rounding
                // half up. Example: with zoomScale 0.036, startX 180 gives floor(5000 + 0.5) =
                // 5000 ms.
                long inPoint = (long) Math.floor(trackData.startX / zoomScale + 0.5);
                long outPoint = (long) Math.floor(trackData.endX / zoomScale + 0.5);
                long trimIn = (long) Math.floor(trackData.trimInX / zoomScale + 0.5);
                long trimOut = (long) Math.floor(trackData.trimOutX / zoomScale + 0.5);
                // A clipType 3 drag that has ended clears the music selection (-1) before
                // committing.
                if (clipType == 3 && isDragEnd) {
                    musicView.findTrackData(-1);
                }
                // Only the end of a drag commits in/out and trim points to the audio clip.
                // Intermediate moves are ignored here.
                if (isDragEnd) {
                    L.info("onClipTrackData.....inPoint=" + inPoint + ",outPoint=" + outPoint + ",trimIn=" + trimIn + ",trimOut=" + trimOut
                            + ",trackData.isRecord=" + trackData.isRecord);
                    musicView.clipTrack(trackData.id, inPoint, outPoint, trimIn, trimOut, trackData.isRecord);
                }
            }

            @Override
            public void onTrackSelected(TrackData selectedTrack) {
                if (selectedTrack != null) {
                    musicView.selectTrack(selectedTrack.trackId, selectedTrack.id, selectedTrack.isRecord);
                } else {
                    musicView.selectTrack(-1, -1, false);
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlay, boolean userOperation) {
                VideoEditActivity.this.onPlayStateChanged(isPlay, userOperation);
            }

            @Override
            public void onFinish() {
                resetTimelineState();
            }

            // As with video clips, the first audio effect is reused or one is added, then playback
            // restarts from the selected clip's in point.
            @Override
            public void onAudioClipChanged(SvAudioClip audioClip, Changes changes) {
                if (audioClip == null) return;
                if (audioClip.getAudioFxCount() > 0) {
                    audioClip.getAudioFxByIndex(0).setChange(changes);
                } else {
                    audioClip.addAudioFx().setChange(changes);
                }
                seekPlayer(currentPosition);
                seekToClipInPoint();
                videoFragment.startPlay();
            }

            // Leaving music editing returns to preview with the main timeline's zoom, refreshed
            // tracks and playback stopped.
            @Override
            public void onEditFinished() {
                setEditMode(-1);
                syncZoomFromStore();
                musicView.refreshTracks();
                timelineEditor.refreshTracks();
                seekTimelineView(currentPosition, null, false);
                stopPlayback();
            }

            @Override
            public void onVisibilityChanged(boolean show) {

            }
        });
    }

    /**
     * showEditor runs only when the view is not already visible.
     */
    private void showEmptyActionView() {
        if (emptyActionView.getVisibility() != View.VISIBLE) {
            emptyActionView.showEditor();
        }
    }

    /**
     * Sticker track callbacks. Pixel positions become milliseconds through zoomScale, and changes
     * are committed only when a drag ends.
     */
    private void initStickerListener() {
        stickerView.setListener(new OnStickerClickListener() {
            @Override
            public void onSpeedChanged(double scaleX, boolean visibilityChanged) {
                onScaleChanged(scaleX, stickerView.getTrackFrameView(), visibilityChanged);
            }

            @Override
            public void onPositionSelected(int moveX) {
                timelineEditor.setIsSeekTimeline(true);
                seekByPixel(moveX);
            }

            @Override
            public void onTrackClipChanged(TrackData trackData, int clipType, boolean isDragEnd) {
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
                // Starts from the current selection. The lookups below replace it when the drag
                // type calls for that.
                SvPathMoveable animatedSticker = stickerView.getCurSelectAnimatedSticker();
                L.info("mStickerViewonClipTrackData clipType=" + clipType + "，isDragEnd=" + isDragEnd + ",animatedSticker=" + animatedSticker);
                long inPoint = (long) Math.floor(trackData.startX / zoomScale + 0.5);
                long outPoint = (long) Math.floor(trackData.endX / zoomScale + 0.5);

                // For clipType 3 the sticker is found by the track id, and any current selection
                // is cleared.
                if (clipType == 3 && isDragEnd) {
                    animatedSticker = StickerTimelines.findMoveableById(trackData.id, svTimeline);
                    if (stickerView.getCurSelectAnimatedSticker() != null) {
                        stickerView.findTrackData(-1);
                        stickerView.setSelectedSticker(null);
                    }
                }

                // For clipType 1 or 2 the track id is used only when nothing is selected.
                if ((clipType == 2 || clipType == 1) && isDragEnd) {
                    if (animatedSticker == null) {
                        animatedSticker = StickerTimelines.getStickerById(trackData.id, svTimeline);
                    }
                }
                // Unfinished drags and unresolved stickers stop here, so in/out points change only
                // once per completed drag.
                if (!isDragEnd || animatedSticker == null) {
                    return;
                }
                L.info("mStickerViewonClipTrackData clipType=");

                StickerAnimUtil.updateInOutPoints(animatedSticker, stickerView.getStickerDataList(), inPoint, outPoint);
                if (videoFragment != null) {
                    videoFragment.seekCurrentTime();
                }
                stickerView.applySelection(animatedSticker, trackData.isEnable);
            }

            @Override
            public void onTrackSelected(TrackData selectedTrack) {
                SvPathMoveable animatedSticker = null;
                if (selectedTrack != null) {
                    // A null track deselects. Otherwise the moveable is resolved on the timeline
                    // by the track's id.
                    animatedSticker = StickerTimelines.findMoveableById(selectedTrack.id, svTimeline);
                }
                stickerView.setSelectedSticker(animatedSticker);
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlay, boolean userOperation) {
                VideoEditActivity.this.onPlayStateChanged(isPlay, userOperation);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStickerClick() {
                // Returns to preview. Same steps as the other editors, except that the scroll uses
                // seekToPosition, which also moves the ruler.
                setEditMode(-1);
                syncZoomFromStore();
                stickerView.refreshTracks();
                timelineEditor.refreshTracks();
                seekToPosition(currentPosition);
                stopPlayback();
            }

            @Override
            public void onFinish() {
                resetTimelineState();
            }

            @Override
            public void onVisibilityChanged(boolean show) {

            }
        });
    }

    /**
     * Mode 5 is set first so the fragment draws the selection rectangle. The track view is built
     * with TrackLimits.minTracks and 200 at the current position. A given sticker is selected;
     * with null, the view selects the sticker at the current position.
     */
    private void showLiveStickerEditor(SvTimelineVideoSticker newSticker) {
        setEditMode(5);
        liveStickerView.setActivityId(activityId);
        liveStickerView.bind(svTimeline, videoFragment);
        liveStickerView.setEditType(5);
        liveStickerView.setupTracks(thumbnailList, currentPosition, false, TrackLimits.minTracks, 200);
        if (newSticker != null) {
            liveStickerView.findTrackData(newSticker.getId());
            liveStickerView.selectSticker(newSticker);
        } else {
            liveStickerView.selectStickerAtPosition();
        }
        liveStickerView.showEditor();
    }

    /**
     * 设置轨道草稿
     */
    private void restoreDraftTracks() {
        // Rebuilds the caption, sticker, music/record and picture-in-picture tracks from
        // TimelineData after the timeline exists. Each view is bound before its tracks are loaded,
        // and timelineEditor is refreshed last. Any exception, including a record title that does
        // not parse, shows a toast and finishes the activity.
        try {
            if (FP.empty(clipInfos)) return;
            //字幕轨道
            captionView.bind(svTimeline, videoFragment);
            captionView.setEditType(0);
            captionView.setThumbnailList(thumbnailList, 0L, true);
            ArrayList<CaptionInfo> captionInfoArrayList = TimelineData.getInstance().getCaptions();
            captionView.onCaptionsLoaded(captionInfoArrayList);
            captionView.refreshTracks();
            //贴纸轨道
            stickerView.bind(svTimeline, videoFragment);
            stickerView.setEditType(1);
            stickerView.setupTracks(thumbnailList, 0L, true, TrackLimits.maxTracks, 200);
            ArrayList<StickerInfo> stickerInfoList = TimelineData.getInstance().getStickers();

            stickerView.refreshTrack(stickerInfoList);
            L.info("VideoEditActivity", "initTemplateOrTrackData:saveTrackData");
            stickerView.refreshTracks();

            musicView.setEditType(2);
            //音乐轨道
            musicView.bind(svTimeline, videoFragment);
            musicView.setThumbnailList(thumbnailList, 0L, true);
            ArrayList<MusicInfo> musicInfoList = TimelineData.getInstance().getMusicInfos();
            ArrayList<RecordInfo> recordInfoList = TimelineData.getInstance().getRecords();
            musicView.refreshTrackView(musicInfoList, recordInfoList);

            //更新录音轨道的命名后缀
            int exportIndex = 0;
            for (RecordInfo recordInfo : recordInfoList) {
                String title = recordInfo.getTitle();
                if (!TextUtils.isEmpty(title) && title.length() >= 3) {
                    String suffix = title.substring(2);
                    if (!TextUtils.isEmpty(suffix)) {
                        int index = Integer.parseInt(suffix);
                        if (index > exportIndex) {
                            exportIndex = index;
                        }
                    }
                }
            }

            musicView.setRecord(false);
            //音频录制轨道的下一次命名后缀从exportIndex开始
            musicView.setRecordCount(exportIndex);
            musicView.refreshTracks();

            // Picture-in-picture tracks start at 0 like the others, but with TrackLimits.minTracks
            // and not in restore mode.
            liveStickerView.bind(svTimeline, videoFragment);
            liveStickerView.setEditType(5);
            liveStickerView.setupTracks(thumbnailList, 0L, false, TrackLimits.minTracks, 200);
            liveStickerView.refreshTracks();
            timelineEditor.refreshTracks();
        } catch (Exception e) {
            L.error(e.getMessage());
            ArkToast.show(getString(R.string.ve_draft_init_track_view_error));
            finish();
        }
    }

    /**
     * 显示资源丢失
     */
    private void showLostAssetDialog() {
        // Only draft sessions with assetLost set from the intent show the non-cancelable dialog.
        if (TextUtils.isEmpty(draftId)) return;
        if (assetLost) {
            new LiveAlert.Builder(this)
                    .setTitle(R.string.ve_lost_title)
                    .setMessage(R.string.ve_lost_msg)
                    .setPositiveButton(R.string.hyzs_i_known)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Rebuilds one thumbnail descriptor per clip on the video track into a new list, which then
     * replaces thumbnailList. This is also called from worker threads.
     */
    private void rebuildClipThumbnails() {
        // Thumbnails are rebuilt from the timeline, not from clipInfos alone, so trim, speed and
        // position always match what plays.
        if (svTimeline == null) return;
        SvVideoTrack vTrack = svTimeline.getVideoTrack();
        if (vTrack == null) return;
        int count = vTrack.getClipCount();
        ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> newList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SvVideoClip videoClip = vTrack.getClipAtIndex(i);
            if (videoClip == null) continue;
            // A clip with no ClipInfo at the same index gets its duration from the source file
            // instead.
            ClipInfo clipInfo = i < clipInfos.size() ? clipInfos.get(i) : null;
            MultiThumbnailSequenceView.ThumbnailSequenceDesc thumbnail = new MultiThumbnailSequenceView.ThumbnailSequenceDesc();
            thumbnail.mediaFilePath = videoClip.getFilePath();
            thumbnail.trimIn = videoClip.getTrimIn();
            thumbnail.trimOut = videoClip.getTrimOut();
            thumbnail.inPoint = videoClip.getInPoint();
            thumbnail.outPoint = videoClip.getOutPoint();
            thumbnail.timeScale = (float) videoClip.getSpeed();
            // Clip type 2 is marked as a still image for the thumbnail generator.
            thumbnail.stillImageHint = videoClip.getType() == 2;
            if (clipInfo != null) {
                thumbnail.duration = clipInfo.getDuration();
            } else {
                thumbnail.duration = TimelineUtil.getSourceDuration(thumbnail.mediaFilePath);
            }
            newList.add(thumbnail);
        }
        // The field is replaced in one assignment, so readers see either the old list or the
        // complete new one.
        thumbnailList = newList;
    }

    /**
     * Passing a sticker that has no track entry returns before the editor is shown. Otherwise the
     * sticker is selected, or with null the view refreshes its selection. The first clip's path
     * and size are given as the video source, or null and 0x0 when there are no clips.
     */
    private void showStickerEditor(SvPathMoveable newSticker) {
        setEditMode(1);
        stickerView.bind(svTimeline, videoFragment);
        stickerView.setEditType(1);
        stickerView.setupTracks(thumbnailList, currentPosition, false, TrackLimits.maxTracks, 200);
        if (newSticker != null) {
            if (stickerView.getTrackDataAt(newSticker.getId()) == null) return;
            stickerView.findTrackData(newSticker.getId());
            stickerView.setSelectedSticker(newSticker);
        } else {
            stickerView.refreshSelectedSticker();
        }
        if (clipInfos.size() > 0) {
            ClipInfo clipInfo = clipInfos.get(0);
            stickerView.setVideoSource(clipInfo.getFilePath(), clipInfo.getWidth(), clipInfo.getHeight());
        } else {
            stickerView.setVideoSource(null, 0, 0);
        }
        stickerView.showEditor();
    }

    /**
     * Sets the initial zoom (refresh true resets to the default before clamping) and builds the
     * thumbnail list before setting up the editor. A draft that yields no thumbnails is reported
     * as import failure 101.
     */
    private void initTimeline() {
        updateZoomScale(true);
        rebuildClipThumbnails();
        timelineEditor.setup(thumbnailList, zoomScale);
        if ((thumbnailList == null || thumbnailList.size() == 0) && hasDraftId) {
            DraftImportReporter.getInstance().onImportFailed(101, "初始化序列图失败");
        }
        timelineEditor.setTimelineEditorCallback(new TimelineEditor.TimelineEditorCallback() {
            @Override
            public void onPixelScaleChanged(double scaleX, boolean runOnUiThread) {
                onScaleChanged(scaleX, null, runOnUiThread);
            }

            // Rebuilds the video track from TimelineData on a worker, then on the main thread
            // re-seeks, redraws the sequence and forces a sticker refresh from index 0. The
            // activity check matters because the rebuild can outlive the activity.
            @Override
            public void onAdjustEnd() {
                VideoEditActivity.this.setLoading(false);
                ThreadPoolUtil.executorAsync(() -> {
                    long hasBeginTime = System.currentTimeMillis();
                    L.info("VideoEditActivity", "onVideoPositionChange reBuildVideoTrack start!");
                    TimelineUtil.restoreTimeline(svTimeline, false, true);
                    rebuildClipThumbnails();
                    ThreadUtils2.postToMain(() -> {
                        if (VideoEditActivity.this.isActivityInvalid()) return;
                        seekPlayer(currentPosition);
                        videoFragment.updateCurPlayTime(currentPosition);
                        timelineEditor.refreshSequenceView(false, thumbnailList);
                        refreshStickerView(0, true);
                        stopLoading();
                        L.info("VideoEditActivity", "onNewIntent reBuildVideoTrack finish use time:" + (System.currentTimeMillis() - hasBeginTime));
                    });

                });
            }

            @Override
            public void onAddClick() {
                // Adding stops at 30 clips, the same cap duplicateClip uses.
                if (VideoEditActivity.this.clipInfos.size() >= 30) {
                    ToastUtil2.showResource(R.string.ve_clip_limit);
                    return;
                }
                VideoEditActivity.this.openAddMaterial(false);
                ReportUtil.reportEvent("click/videoedit/add", "点击/视频编辑/添加素材按钮");
            }

            @Override
            public void onTouchDown() {
                stopPlayback();
            }

            @Override
            public void onScroll(int pixelOffset) {
                seekByPixel(pixelOffset);
            }

            @Override
            public void onPositionSelected(int selectedPosition) {
                // -1 means the tap hit nothing, so the filter and empty-action panels close and
                // the selection is cleared.
                if (selectedPosition == -1) {
                    hideFilterView();
                    clearSelection();
                    hideEmptyActionView();
                    return;
                }
                // Indexes beyond the clip list are ignored. A valid index selects the clip, binds
                // the panel to it, and shows either the filter panel or the empty-clip panel.
                if (selectedPosition >= VideoEditActivity.this.clipInfos.size()) return;
                setSelectedClipIndex(selectedPosition);
                final ClipInfo clipInfo = VideoEditActivity.this.clipInfos.get(selectedPosition);
                bindFilterPanel(clipInfo, selectedPosition);
                updateUploadLayout(clipInfo);
                VideoEditReport.reportClipFocus(selectedPosition + 1);
            }


            // Template edits never open the transition editor.
            @Override
            public void onSequenceTap(int clipIndex) {
                if (VideoGlobalConfig.isTemplateEdit) {
                    return;
                }
                showTransitionEditor(clipIndex);
                ReportUtil.reportEvent("click/videoedit/connect", "点击/视频编辑/转场按钮");
            }

            @Override
            public void onTrimChanged(long trimInPoint, long trimOutPoint, long moveX, boolean isDragEnd) {
                if (isDragEnd) {
                    L.debug("VideoEditActivity", "onClipVideo isDragEnd,trimIn " + trimInPoint + ",trimOut " + trimOutPoint);
                    long seekPosition = moveX;
                    if (trimInPoint != -1L) {
                        TimelineUtil.changeVideoClipTrim(svTimeline, selectedClipIndex, trimInPoint, -1L);
                        rebuildClipThumbnails();
                        updateZoomScale(false);
                        timelineEditor.refreshSequenceView(false, thumbnailList);
                        // After a left trim the playhead jumps to the rebuilt clip's in point. It
                        // falls back to moveX when the list is too short.
                        seekPosition = (thumbnailList != null && thumbnailList.size() > selectedClipIndex) ? thumbnailList.get(selectedClipIndex).inPoint : moveX;
                        videoFragment.updateTotalDurationText();
                        seekToPosition(seekPosition);
                        ReportUtil.reportEvent("click/videoedit/focus/leftdrag", "点击/视频编辑/点击选中片段/左侧拖动");
                    } else if (trimOutPoint != -1L) {
                        L.debug("VideoEditActivity", "onClipVideo trimOut != -1");
                        TimelineUtil.changeVideoClipTrim(svTimeline, selectedClipIndex, -1L, trimOutPoint);
                        rebuildClipThumbnails();
                        updateZoomScale(false);
                        timelineEditor.refreshSequenceView(false, thumbnailList);
                        seekPosition = (thumbnailList != null && thumbnailList.size() > selectedClipIndex) ? thumbnailList.get(selectedClipIndex).outPoint : moveX;
                        videoFragment.updateTotalDurationText();
                        seekToPosition(seekPosition);
                        ReportUtil.reportEvent("click/videoedit/focus/rightdrag", "点击/视频编辑/点击选中片段/右侧拖动");
                    }
                    refreshStickerView(selectedClipIndex, false);
                    refreshNextButtonState();
                    return;
                }
                L.debug("VideoEditActivity", "onClipVideo...");
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
                if (FP.empty(clipInfos)) return;
                // Ongoing drags only update ClipInfo; the timeline clip is changed when the drag
                // ends above.
                ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                if (trimInPoint != -1L) {
                    clipInfo.setTrimIn(trimInPoint);
                } else if (trimOutPoint != -1L) {
                    clipInfo.setTrimOut(trimOutPoint);
                }
            }

            @Override
            public void onTimelineRefresh() {
                VideoEditActivity.this.liveStickerView.refreshTracks();
                VideoEditActivity.this.timelineEditor.refreshTracks();
            }
        });
    }

    private void showTransitionEditor(int transitionIndex) {
        transitionView.setClipInfoArray(clipInfos);
        transitionView.bind(svTimeline, videoFragment);
        transitionView.setVideoPosition(transitionIndex);
        transitionView.showEditor();
    }

    /**
     * New projects (no draftId) with more than one clip and no transitions get random transitions,
     * one per gap, applied to the timeline. In every other case missing entries are padded with
     * defaults and not applied. Example: 4 clips and 1 existing entry adds 2 defaults.
     */
    private void ensureTransitions(int clipCount) {
        int oldSize = transitionInfos.size();
        if (TextUtils.isEmpty(draftId) && clipCount > 1 && oldSize == 0) {
            ArrayList<TransitionInfo> transitions = VideoEditAssets.loadTransitions();
            int index = oldSize;
            while (index < clipCount - 1) {
                TransitionInfo transitionInfo = null;
                if (transitions.size() > 1) {
                    // A random draw of 0 becomes 1, so index 0 of the asset list is never picked.
                    // With one asset or none, a default TransitionInfo is used.
                    int randomIndex = new Random().nextInt(transitions.size());
                    if (randomIndex == 0) randomIndex = 1;
                    transitionInfo = ListEx.get(transitions, randomIndex, null);
                }
                if (transitionInfo == null) {
                    transitionInfo = new TransitionInfo();
                }
                ListEx.add(transitionInfos, transitionInfo);
                ++index;
            }
            TimelineUtil.applyTransitions(svTimeline, transitionInfos);
        } else {
            int index = oldSize;
            while (index < clipCount - 1) {
                TransitionInfo transitionInfo = new TransitionInfo();
                ListEx.add(transitionInfos, transitionInfo);
                ++index;
            }
        }
    }

    /**
     * Opening the panel leaves adjust mode and makes the fragment intercept view-point touches.
     * onFilterApplyEnd turns that interception off again.
     */
    private void showFilterView() {
        if (!filterView.isEditing()) {
            timelineEditor.setAdjustMode(false);
            filterView.showEditor();
            if (videoFragment != null) {
                videoFragment.setInterceptViewPointListener(true);
            }
        }
    }

    /**
     * filterConfigs has to be loaded before this, because the filter and live sticker listeners
     * hand it to their views.
     */
    private void initEditViews() {
        initCaptionListener();
        initStickerListener();
        initMusicListener();
        initFilterListener();
        initEmptyActionListener();
        initLiveStickerListener();
    }

    /**
     * Checks run in order: the index must be within clipInfos, the timeline must have the clip,
     * the clip needs a travel path, that path must parse to sticker info with a list, and the
     * sticker canvas must match the timeline aspect. A failed check logs, sometimes toasts, and
     * returns.
     */
    private void changeHead(int index) {
        if (clipInfos == null || clipInfos.size() <= index) return;

        SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, index);
        if (videoClip == null) {
            L.debug("VideoEditActivity", "onChangeHead clip is null!");
            return;
        }
        ClipInfo clipInfo = clipInfos.get(index);

        EditorReport.reportVideoTap(clipInfo.getVid());

        ClipMsgInfo msgInfo = new ClipMsgInfo(videoClip);

        if (TextUtils.isEmpty(clipInfo.getTravelPath())) {
            L.error("VideoEditActivity", "travelPath in null!");
            ArkToast.show("无轨道信息");
            return;
        }
        VideoStickerInInfo videoStickerInInfo = StickerExportUtil.parseVideoStickerInInfo(clipInfo.getTravelPath());
        if (videoStickerInInfo == null || videoStickerInInfo.getStickerList() == null) {
            L.error("VideoEditActivity", "sticker in null!");
            ArkToast.show("无贴纸信息");
            return;
        }

        // The tolerance is 0.01. Example: if the mode ratio is 0.5625, a 1080x1920 sticker source
        // gives 0.5625 and passes, while 1080x1080 gives 1.0 and is rejected.
        float ratio = VideoEditUtils.getAspectRatio(TimelineData.getInstance().getMode());
        float stickerRatio = (videoStickerInInfo.getWidth() * 1.0f) / videoStickerInInfo.getHeight();
        if (Math.abs(stickerRatio - ratio) > 0.01) {
            L.error("VideoEditActivity", "画布大小不一致!");
            ArkToast.show(R.string.ve_change_head_ratio_not_support);
            return;
        }
        // Set before the launch. The menu and list handlers return while it is set, so a second
        // change-head screen cannot be opened.
        EditFlags.cropEnabled = true;
        VideoEditLauncher.goChangeHead(this, 101, index, clipInfo, msgInfo, videoStickerInInfo);
    }

    /**
     * Gives each timeline clip the crop rectangle stored on its ClipInfo. Clips missing from the
     * timeline are skipped.
     */
    private void initCutRects() {
        if (clipInfos != null && clipInfos.size() < 1) {
            return;
        }
        for (int i = 0; i < clipInfos.size(); i++) {
            SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, i);
            if (videoClip != null) {
                videoClip.initCutRectF(clipInfos.get(i).getCropRectF());
            }
        }
    }

    /**
     * Returns true only when a compile has started; the caller then stops. It returns false when
     * there is no export target, so the normal release flow continues. It also returns true after
     * handing off directly when no compile is needed.
     */
    private boolean startCompileSave() {
        // The no-compile branch clears the TimelineData backup and hands off with a null path
        // before finishing.
        if (VideoGlobalConfig.exportInfo == null) return false;
        if (!VideoGlobalConfig.needCompile) {
            TimelineData.getInstance().clearBackup();
            VideoEditLauncher.goVideoStart(this, null);
            finish();
            return true;
        }
        if (saveHelper == null) {
            saveHelper = new VideoSaveHelper();
        }
        // startCompile's return value is stored in the field. onCompileSuccess reads the field,
        // not a local, because the callback object is created before that assignment completes.
        compileOutputPath = saveHelper.startCompile(this, playerContext, true, new VideoSaveHelper.VideoSaveCallBack() {
            @Override
            public void onCompileCancel() {

            }

            @Override
            public void onCompileFailed(int errorCode, @Nullable String errorMsg, @Nullable Throwable throwable) {
                // Failures show a toast and are logged and reported with the error code, free
                // storage in KB and the device model and OS release.
                if (isActivityInvalid()) return;
                ArkToast.show(getString(R.string.ve_compile_fail), 3000);
                String msg = "onCompileFailed: " + errorCode + "/" + errorMsg + " available internal sotrage" + VeFileUtils.getAvailableStorageSize() + "KB " + Build.MODEL + Build.VERSION.RELEASE;
                if (throwable != null) {
                    msg += throwable.getMessage();
                }
                L.error("VideoEditActivity", msg);
                VideoEditReport.reportReleaseFail(errorCode + "/" + msg);
            }

            @Override
            public void onCompileFinish() {

            }

            @Override
            public void onCompileProgress(int progress) {

            }

            @Override
            public void onCompileSuccess() {
                final String outputPath = compileOutputPath;
                // An invalid activity or an empty output path skips the hand-off, so the editor
                // stays open.
                if (isActivityInvalid()) return;
                if (TextUtils.isEmpty(outputPath)) {
                    return;
                }
                TimelineData.getInstance().clearBackup();
                VideoEditLauncher.goVideoStart(VideoEditActivity.this, outputPath);
                finish();
            }
        });
        return true;
    }

    /**
     * Creates the player fragment for the current timeline with autoplay on and the aspect mode as
     * the "ratio" argument. When it finishes loading it seeks to its current time so the first
     * frame is drawn.
     */
    private void initVideoFragment() {
        videoFragment = new HyVideoFragment();

        videoFragment.setFragmentLoadFinisedListener(new OnFragmentLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                if (videoFragment != null) {
                    videoFragment.seekCurrentTime();
                }
            }
        });
        videoFragment.setTimeline(svTimeline, playerContext);
        videoFragment.setAutoPlay(true);
        Bundle bundle = new Bundle();
        bundle.putInt("ratio", TimelineData.getInstance().getMode());
        videoFragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.video_layout, videoFragment).commitAllowingStateLoss();
        ft.show(videoFragment);
    }

    /**
     * Stops the engine only when the fragment is playing.
     */
    private void stopPlayback() {
        L.info("VideoEditActivity", "stopPlay...");
        if (videoFragment != null && videoFragment.isPlaying()) {
            videoFragment.stopEngine();
        }
    }

    /**
     * True when the launching intent carries a non-empty draftId extra.
     */
    private boolean isDraftIntent() {
        Intent intent = getIntent();
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra("draftId"));
    }

    /**
     * An empty or default file path marks a placeholder clip. It gets the empty action view and
     * the upload layout, while a real clip gets the filter panel. Either way the clip description
     * is passed to the fragment.
     */
    private void updateUploadLayout(ClipInfo clipInfo) {
        if (TimelineUtil.isEmptyOrDefaultPath(clipInfo.getFilePath())) {
            hideFilterView();
            showEmptyActionView();
            ToastUtil2.showResource(R.string.ve_empty_clip);
            videoFragment.switchUploadLy(true, clipInfo.getClipDesc());
        } else {
            hideEmptyActionView();
            showFilterView();
            videoFragment.switchUploadLy(false, clipInfo.getClipDesc());
        }
    }

    /**
     * Images are never compressed. A video is compressed only when the cover value equals the
     * local gallery or camera label and composerHelper reports compression as needed. onCreate
     * passes a clip's vid here, matching onAddClipInfo, which stores coverUrl as the vid.
     */
    private boolean needCompose(String coverUrl, String filePath) {
        String loadVdeo = getString(R.string.ve_local_gallery);
        String loadVideoByCamera = getString(R.string.ve_video_material_tab_camera);
        if (BitmapUtils.isImageFile(filePath)) {
            return false;
        }
        boolean isGarlly = false;
        if (TextUtils.equals(loadVdeo, coverUrl) || TextUtils.equals(loadVideoByCamera, coverUrl)) {
            isGarlly = true;
        }
        return isGarlly && composerHelper.isCompressionNeeded(filePath);
    }

    /**
     * Only placeholder clips disable the button here. refreshNextButtonState also checks the
     * duration limit.
     */
    private void updateNextButtonState() {
        if (TimelineUtil.hasDefaultClip(clipInfos)) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    /**
     * Main-thread half of addClip. On success the live window, next button and timeline are
     * refreshed and the view scrolls to the new clip's start. On failure, an empty project falls
     * back to the picker. The menu, stickers and loading state are updated in both cases.
     */
    private void onAddClipFinished(boolean ret, long position, boolean setupCanvas) {
        if (ret) {
            videoFragment.refreshTimeLineWithLiveWindow();
            refreshNextButtonState();
            timelineEditor.addVideo(thumbnailList);
            seekTimelineView(position, null, false);
            // setupCanvas carries addClip's isUpload flag. When it is true the canvas view is
            // bound and given the timeline mode.
            if (setupCanvas) {
                canvasView.bind(svTimeline, videoFragment);
                canvasView.setRatioType(TimelineData.getInstance().getMode());
            }
        } else {
            ArkToast.show(R.string.ve_addclip_fali);
            if (FP.empty(clipInfos)) {
                switchUi(true, false);
            }
        }
        refreshMenu();
        refreshStickerView(selectedClipIndex, false);
        stopLoading();
    }

    /**
     * An empty layout opens the picker in return mode, which quits this editor. Otherwise the
     * default image is hidden, and init builds the timeline view.
     */
    private void switchUi(boolean showEmptyLayout, boolean init) {
        L.debug("VideoEditActivity", "switchUI isEmpty %s,needInit %s", showEmptyLayout, init);
        updateNextButtonState();
        if (showEmptyLayout) {
            openVideoMaterial(true, false);
            return;
        }
        defaultImageLayout.setVisibility(View.GONE);
        if (init) {
            initTimeline();
        }
    }

    /**
     * Runs on a worker. The clip and a default transition are appended first. If the timeline
     * append fails, both are removed again, so the lists stay the same length as the track.
     */
    private void addClip(ClipInfo info, boolean isUpload) {
        clipInfos.add(info);
        transitionInfos.add(new TransitionInfo());
        // The first clip starts at 0. Later clips start at the duration before appending, which is
        // where the view scrolls afterwards.
        final long position = clipInfos.size() != 1 && svTimeline != null ? videoFragment.getDuration() : 0L;
        boolean ret = TimelineUtil.appendVideoClip(svTimeline, info);
        if (isActivityInvalid()) return;
        final boolean finalRet = ret;
        if (finalRet) {
            updateZoomScale(false);
            rebuildClipThumbnails();
        } else {
            if (clipInfos != null) clipInfos.remove(info);
            if (transitionInfos != null) transitionInfos.remove(transitionInfos.size() - 1);
        }
        VideoEditActivity context = VideoEditActivity.this;
        ThreadUtils2.postToMain(() -> context.onAddClipFinished(finalRet, position, isUpload));
    }

    /**
     * Redraws the sticker and timeline tracks only when the sticker view reports changes from clip
     * index start, or when force is set.
     */
    private void refreshStickerView(int start, boolean force) {
        if (stickerView != null && (stickerView.updateStickersFromIndex(start) || force)) {
            stickerView.refreshTracks();
            timelineEditor.refreshTracks();
        }
    }

    /**
     * Main-thread half of startup. With no timeline the activity finishes. Otherwise it
     * initialises data and listeners, may start change-head, clears loadingData and reports draft
     * import success.
     */
    private void initAfterCreate(long hasBeginTime, long createBeginTime) {
        if (svTimeline == null) {
            finish();
            return;
        }
        initData();
        L.info("VideoEditActivity", "onCreate,initData use time:" + (System.currentTimeMillis() - hasBeginTime));
        initListener();
        stopLoading();
        checkChangeHeadOnCreate();
        ReportUtil.reportEvent("pv/videoedit", "点击/Pv/视频编辑");
        loadingData = false;
        L.info("VideoEditActivity", "onCreate,LoadData use time:" + (System.currentTimeMillis() - createBeginTime));
        if (!TextUtils.isEmpty(draftId)) {
            DraftImportReporter.getInstance().onImportSuccess();
        }
    }

    /**
     * Clamps the playhead to the fragment's duration before seeking, since deleting or trimming
     * can shorten the video below the old position.
     */
    private void clearSelection() {
        setSelectedClipIndex(-1);
        timelineEditor.setSelectedPosition(false, -1);

        currentPosition = currentPosition > videoFragment.getDuration() ? videoFragment.getDuration() : currentPosition;
        TimelineData.getInstance().setPlayhead(currentPosition);
        seekPlayer(currentPosition);
        videoFragment.updateCurPlayTime(currentPosition);
        videoFragment.switchUploadLy(false, "");

    }

    /**
     * Runs on a worker. comeFrom 16 reuses the current timeline of PlayerContextManager when one
     * exists. Other cases create a default timeline. The rest of setup is posted to the main
     * handler.
     */
    private void createTimeline() {
        L.info("VideoEditActivity", "onCreate,createTimeline createTimeline...");
        if (hasDraftId) {
            DraftImportReporter.getInstance().startTimeoutWatch();
        }
        long createBeginTime = System.currentTimeMillis();
        if (cropFromInfo != null && cropFromInfo.comeFrom == 16) {
            SvTimeline timeline = PlayerContextManager.getInstance().getCurrentTimeline();
            if (timeline != null) {
                svTimeline = timeline;
            } else {
                svTimeline = TimelineUtil.createDefaultTimeline();
            }
        } else {
            svTimeline = TimelineUtil.createDefaultTimeline();
        }

        long hasBeginTime = System.currentTimeMillis();
        L.info("VideoEditActivity", "onCreate,createTimeline use time:" + (System.currentTimeMillis() - createBeginTime));
        ArkValue.gMainHandler.post(() -> VideoEditActivity.this.initAfterCreate(hasBeginTime, createBeginTime));
    }

    /**
     * Main-thread half of rebuildVideoTrack. The sequence view is fully refreshed, adjust mode and
     * the selection are cleared, the view scrolls to 0, and stickers are force-refreshed.
     */
    private void onRebuildFinished(boolean finish, long hasBeginTime) {
        if (finish) {
            videoFragment.refreshTimeLineWithLiveWindow();
            refreshNextButtonState();
        }
        timelineEditor.refreshSequenceView(true, thumbnailList);
        timelineEditor.setAdjustMode(false);
        setSelectedClipIndex(-1);
        seekTimelineView(0L, null, false);
        refreshStickerView(selectedClipIndex, true);
        stopLoading();
        L.info("VideoEditActivity", "onNewIntent reBuildVideoTrack finish use time:" + (System.currentTimeMillis() - hasBeginTime));
    }

    /**
     * Worker half of the onNewIntent reload. The timeline is rebuilt from TimelineData and
     * thumbnails are regenerated before the main thread refreshes the views.
     */
    private void rebuildVideoTrack() {
        long hasBeginTime = System.currentTimeMillis();
        L.info("VideoEditActivity", "onNewIntent reBuildVideoTrack start!");
        boolean finish = TimelineUtil.restoreTimeline(svTimeline, false, true);
        rebuildClipThumbnails();
        ThreadUtils2.postToMain(() -> onRebuildFinished(finish, hasBeginTime));

    }

    /**
     * Returns early when the activity is gone, since the worker may finish after the activity has
     * been destroyed.
     */
    private void onPhotoMoveFinished(long hasBeginTime) {
        if (isActivityInvalid()) return;
        videoFragment.refreshTimeLineWithLiveWindow();
        refreshNextButtonState();
        seekToClipInPoint();
        stopLoading();
        L.info("VideoEditActivity", "onPhotoMove reBuildVideoTrack finish use time:" + (System.currentTimeMillis() - hasBeginTime));
    }

    /**
     * Rebuilds the timeline after request code 100. Thumbnails are not regenerated here.
     */
    private void startPhotoMoveRebuild() {
        long hasBeginTime = System.currentTimeMillis();
        L.info("VideoEditActivity", "onPhotoMove reBuildVideoTrack start!");
        TimelineUtil.restoreTimeline(svTimeline, false, true);
        ThreadUtils2.postToMain(() -> onPhotoMoveFinished(hasBeginTime));
    }

    private void applyCropToLiveSticker(RectF cropRect) {
        if (liveStickerView != null) {
            liveStickerView.setCutRect(cropRect);
        }
    }

    /**
     * The timeline clip at cutIndex must exist. The sticker view then updates that clip's stickers
     * from the returned list in the background, and the player re-seeks.
     */
    private void addHeadChangeSticker(int cutIndex, ArrayList<StickerInfo> stickerInfos) {
        SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, cutIndex);
        if (videoClip == null) {
            L.debug("VideoEditActivity", "onAddHeadChangeSticker clip is null!");
            return;
        }
        if (stickerView != null) {
            stickerView.removeClipStickersAsync(videoClip, stickerInfos);
        }
        if (videoFragment != null) {
            videoFragment.seekCurrentTime();
        }
    }

    /**
     * During loading the editor quits at once. With clips and comeFrom 16 plus a backup,
     * TimelineData and the timeline are restored, rebound and handed back with the compile path.
     * Otherwise a dialog offers quit, cancel, or save-and-quit. With no clips the editor just
     * quits.
     */
    private void onBackClick() {
        if (loadingData) {
            L.info("onBackClick mIsLoadData true");

            quitEditor();
            return;
        } else {
            ReportUtil.reportEvent("click/videoedit/back", "点击/视频编辑/返回");
        }
        if (!FP.empty(clipInfos)) {
            boolean backToEdit = cropFromInfo != null && cropFromInfo.comeFrom == 16;
            if (backToEdit && TimelineData.getInstance().hasBackup()) {
                TimelineData.getInstance().restore();
                TimelineUtil.restoreTimeline(svTimeline, true, true);
                playerContext.bindTimeLineToSvPlayerWindow(videoFragment.getLiveWindow(), svTimeline);
                VideoEditLauncher.goVideoStartCancelable(this, compileOutputPath, true);
                finish();
                return;
            }
            VideoEditBackDialog menuDialog = new VideoEditBackDialog();
            boolean listPicture = cropFromInfo != null && cropFromInfo.comeFrom == 15;
            listPicture = listPicture || VideoGlobalConfig.isFromListPicture;

            boolean cleanTip = false;
            // A template value of 1048577, a list-picture source or a template edit turns on the
            // cleanTip variant of the dialog.
            if ((cropFromInfo != null && cropFromInfo.template == 1048577L) || listPicture || VideoGlobalConfig.isTemplateEdit) {
                cleanTip = true;
            }
            menuDialog.showDialog(this, cleanTip, new VideoEditBackDialog.OnQuitBtnClickListener() {
                @Override
                public void onQuitClick(View view) {
                    VideoEditReport.reportGiveUp();
                    ReportUtil.reportEvent("videoedit/quit/nodraft", "视频编辑/退出/不保存草稿");
                    quitEditor();
                }

                @Override
                public void onCancelClick(View view) {
                }

                @Override
                public void onSaveQuitClick(View view) {
                    stopLoading();
                    L.info("VideoEditActivity", "OnSaveBtnClicked...");
                    ThreadPoolUtil.executorAsync(new Runnable() {
                        @Override
                        public void run() {
                            long hasBeginTime = System.currentTimeMillis();
                            L.info("VideoEditActivity", "OnSaveBtnClicked running");
                            // The draft is written on a worker. DraftSaveEvent is sent and the
                            // editor quits on the UI thread only after the save finishes.
                            VideoDraftManager.saveDraft(VideoGlobalConfig.draftSource, draftId);
                            L.info("VideoEditActivity", "saveOrUpdateDraft finish!use time:" + (System.currentTimeMillis() - hasBeginTime));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    stopLoading();
                                    ArkUtils.send(new DraftSaveEvent());
                                    VideoEditReport.reportGiveUp();
                                    quitEditor();

                                }
                            });
                        }
                    });

                }
            });
        } else {
            VideoEditReport.reportGiveUp();
            quitEditor();
        }
    }

    /**
     * Shows every clip that has a travel path. The entries keep their clip indexes for changeHead.
     */
    private void showChangeHeadList() {
        if (clipInfos == null) {
            L.error("VideoEditActivity", "未添加视频");
            return;
        }
        EditorReport.reportChangeFaceMainMenuClick();
        ArrayList<VideoMsgInfo> list = buildChangeHeadList();
        changeHeadView.setData(list);
        changeHeadView.show();
    }

    /**
     * Deletion is refused while only one clip remains. On a worker, the ClipInfo, a transition
     * entry and the timeline clip are removed, along with stickers of the returned track. The main
     * thread then refreshes views and selects clip 0.
     */
    private void deleteClip() {
        if (clipInfos.size() == 1) {
            return;
        }
        setLoading(false);
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                if (selectedClipIndex >= 0 && selectedClipIndex < clipInfos.size()) {
                    clipInfos.remove(selectedClipIndex);
                    int transitionIndex = TimelineUtil.getPreviousIndex(selectedClipIndex);
                    if (!FP.empty(transitionInfos)) {
                        transitionInfos.remove(transitionIndex);
                    }
                    int trackID = TimelineUtil.removeVideoClip(svTimeline, selectedClipIndex);
                    if (isActivityInvalid()) return;
                    if (trackID != -1 && stickerView != null) {
                        stickerView.removeStickersOfTrack(trackID);
                    }
                    ThreadUtils2.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            HyVideoFragment fragment = videoFragment;
                            TimelineEditor editor = timelineEditor;
                            if (fragment == null || editor == null) {
                                stopLoading();
                                return;
                            }
                            fragment.refreshTimeLineWithLiveWindow();
                            refreshNextButtonState();
                            // Empty after deletion: the panels close, the selection clears, and
                            // switchUi opens the picker, which quits the editor.
                            if (clipInfos != null && clipInfos.size() == 0) {
                                fragment.switchUploadLy(false, "");
                                hideFilterView();
                                hideEmptyActionView();
                                setSelectedClipIndex(-1);
                                stopLoading();
                                switchUi(true, false);
                            } else {
                                setSelectedClipIndex(0);
                                editor.deleteVideo();
                                updateZoomScale(false);
                                rebuildClipThumbnails();
                                editor.refreshSequenceView(false, thumbnailList);
                                seekTimelineView(0L, null, false);
                                refreshMenu();
                                refreshStickerView(selectedClipIndex, true);
                                stopLoading();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Result extra read by the caller through onActivityResult.
     */
    private void setReleaseResult(boolean result) {
        Intent videoReleaseIntent = new Intent();
        videoReleaseIntent.putExtra("videoReleaseResult", result);
        setResult(Activity.RESULT_OK, videoReleaseIntent);
    }

    /**
     * The picked URI must resolve to an existing file with an audio suffix and must build a
     * MusicInfo. Each failure shows a toast. ToggleFlag(true) is sent before the music is added,
     * and exceptions are only logged.
     */
    private void onLocalAudioPicked(Uri uri) {
        try {
            String realFilePath = UriPathUtils.getRealFilePath(this, uri);
            if (TextUtils.isEmpty(realFilePath) || !FileUtils2.isFileExists(realFilePath)) {
                ToastUtil2.showResource(R.string.ve_no_file);
                return;
            }
            if (!MusicInfoUtils.isAudioFile(MediaFileUtils.getSuffix(realFilePath))) {
                ToastUtil2.showResource(R.string.ve_no_support_the_audio_format);
                return;
            }
            MusicInfo musicInfo = MusicInfoUtils.buildMusicInfo(realFilePath);
            if (musicInfo == null) {
                ToastUtil2.showResource(R.string.ve_addmusic_fail);
                return;
            }
            EditorReport.reportSoundClick("本地", 0, "本地");
            ArkUtils.send(new ToggleFlag(true));
            musicView.addMusic(musicInfo);
        } catch (Exception e) {
            L.error("VideoEditActivity", "onGetLocalAudio error");
        }
    }

    /**
     * After the path and image-suffix checks, GIFs and still images go through separate
     * converters. Both add the original path with the converted output, or toast on an empty
     * result. The extension is compared with its leading dot.
     */
    private void onLocalStickerPicked(Uri uri) {
        try {
            final String realFilePath = UriPathUtils.getRealFilePath(this, uri);
            if (TextUtils.isEmpty(realFilePath) || !FileUtils2.isFileExists(realFilePath)) {
                ToastUtil2.showResource(R.string.ve_no_file);
                return;
            }
            if (!MediaFileUtils.isImageSuffix(MediaFileUtils.getSuffix(realFilePath))) {
                ToastUtil2.showResource(R.string.ve_no_support_sticker_format);
                return;
            }
            stickerView.showStickerList(false);
            stopLoading();
            final String fileExtension = FileUtils2.getFileExtension(realFilePath);
            if (fileExtension.equalsIgnoreCase(".gif")) {
                GifConvertUtil.convertGifToSticker(realFilePath, new GifConvertUtil.GifConvertListener() {
                    @Override
                    public void onConvertResult(final String outputPath) {
                        VideoEditActivity.this.stopLoading();
                        if (!TextUtils.isEmpty(outputPath)) {
                            EditorReport.reportStickerClick("本地", 0, "本地");
                            stickerView.addAnimateSticker(realFilePath, outputPath);
                        } else {
                            ToastUtil2.showResource(R.string.ve_add_customsticker_fail);
                        }
                    }
                });
            } else {
                GifConvertUtil.convertImageToSticker(realFilePath, new GifConvertUtil.GifConvertListener() {
                    @Override
                    public void onConvertResult(final String outputPath) {
                        VideoEditActivity.this.stopLoading();
                        if (!TextUtils.isEmpty(outputPath)) {
                            EditorReport.reportStickerClick("本地", 0, "本地");
                            stickerView.addAnimateSticker(realFilePath, outputPath);
                        } else {
                            ToastUtil2.showResource(R.string.ve_add_customsticker_fail);
                        }
                    }
                });
            }
        } catch (Exception e) {
            L.error("VideoEditActivity", "onGetLocalSticker error");
        }
    }

    /**
     * Valid videos are added with resourceKind 0, no trim range, no title, comeFrom 7 and vid "0",
     * using the current multi-select flag.
     */
    private void onLocalVideoPicked(Uri uri) {
        try {
            String realFilePath = UriPathUtils.getRealFilePath(this, uri);
            if (TextUtils.isEmpty(realFilePath) || !FileUtils2.isFileExists(realFilePath)) {
                ToastUtil2.showResource(R.string.ve_no_file);
                return;
            }
            if (!MediaFileUtils.isMediaUploadSuffix(MediaFileUtils.getSuffix(realFilePath))) {
                ToastUtil2.showResource(R.string.ve_no_support_the_video_format);
                return;
            }
            addVideoFile(realFilePath, multiSelectMode, 0, 0L, 0L, null, 7, "0");
        } catch (Exception e) {
            L.error("VideoEditActivity", "onGetLocalVideo error");
        }
    }

    /**
     * Only comeFrom 13 releases the SDK, through whichever of the edit and release services exist.
     */
    private void releaseVideoSdk() {
        if (cropFromInfo != null && cropFromInfo.comeFrom == 13) {
            IVideoEditService service = ServiceCenter.instance().getService(IVideoEditService.class);
            if (service != null) {
                service.releaseVideoSdk();
            }
            IVideoReleaseService releaseService = ServiceCenter.instance().getService(IVideoReleaseService.class);
            if (releaseService != null) {
                releaseService.releaseVideoSdk();
            }
        }

    }

    /**
     * Ignored while loading or when the total duration reaches the limit (minutes = timeoutMillis
     * / 60 / 1000, so 900000 ms reads 15). After reporting, startCompileSave can finish the flow.
     * comeFrom 16 stops here. Otherwise upload info is built and passed to the release service.
     */
    private void onNextClick() {
        if (loadingData) {
            L.info("onNextClick mIsLoadData true");
            return;
        }

        if (TimelineUtil.isTotalDurationMatch(clipInfos, VideoGlobalConfig.timeoutMillis)) {
            ToastUtil2.showToast(String.format(getString(R.string.ve_video_limit_format), VideoGlobalConfig.timeoutMillis / 60L / 1000L));
            L.error("VideoEditActivity", "onNext more than 15min");
            return;
        }
        L.info("VideoEditActivity", "onNextClick...");
        if (svTimeline != null) {
            VideoEditReport.reportNextStep(clipInfos.size(), captionView.getCaptionDataList().size(),
                    stickerView.getStickerDataList().size(), TimelineUtil.countAudioAndRecordInfos(),
                    UnitUtil.millisToSeconds(videoFragment.getDuration()));
        } else {
            L.error("VideoEditActivity", "mTimeline is null...");
        }

        if (startCompileSave()) return;
        if (cropFromInfo != null && cropFromInfo.comeFrom == 16) {
            L.info("VideoEditActivity", "onNextClick, from reEdit");
            return;
        }
        // resourceKind becomes the shared kind of all clips, or 3 once two clips differ. Example:
        // kinds 1,1 give 1; kinds 1,2 give 3.
        int resourceKind = -1;
        if (clipInfos != null && cropFromInfo != null) {
            cropFromInfo.resourceNum = clipInfos.size();
            for (ClipInfo item : clipInfos) {
                if (resourceKind == -1) {
                    resourceKind = item.getResourceKind();
                } else if (resourceKind != item.getResourceKind()) {
                    resourceKind = 3;
                    break;
                }
            }
            cropFromInfo.resourceKind = resourceKind;
        }
        VideoUploadInfo data = new VideoUploadInfo();
        data.draftId = draftId;
        data.cropFromInfo = cropFromInfo;
        if (cropFromInfo != null) {
            data.channelId = cropFromInfo.channelId;
            data.gameName = cropFromInfo.channelName;
            data.templateId = cropFromInfo.template;
        }
        IVideoReleaseService service = ServiceCenter.instance().getService(IVideoReleaseService.class);
        if (service != null) {
            service.editVideoInfo(this, 2, data, 101);
        }
        L.info("VideoEditActivity", "onNextClick finsh");
    }

    /**
     * Reads intent extras, backs up TimelineData for comeFrom 16 and resets the playhead. Then it
     * creates the player and loads clips and transitions before building the menu and panels. Each
     * later step depends on those lists and on videoFragment, so keep the order.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                draftId = intent.getStringExtra("draftId");
                assetLost = intent.getBooleanExtra("isAssetLost", false);
                cropFromInfo = (CropFromInfo) intent.getParcelableExtra("crop_from_info");
                activityId = intent.getLongExtra("activity_Id", 0L);
                long startTime = 0L;
                if (cropFromInfo != null) {
                    VideoEditReport.reportEditPageOpen(cropFromInfo);
                    startTime = cropFromInfo.startTime;
                }
                if (!TextUtils.isEmpty(draftId)) {
                    DraftImportReporter.getInstance().startImport(startTime);
                }
            } catch (Exception e) {
                L.info("VideoEditActivity", "getParcelableExtra 出错");
                L.error(e.getMessage());
                ArkToast.show(R.string.ve_draft_init_track_view_error);
                finish();
            }
        }
        if (cropFromInfo != null && cropFromInfo.comeFrom == 16) {
            TimelineData.getInstance().backup();
        }
        TimelineData.getInstance().setPlayhead(0L);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        playerContext = PlayerContextManager.getInstance();
        initVideoFragment();
        clipInfos = TimelineData.getInstance().getClips();
        transitionInfos = TimelineData.getInstance().getTransitions();
        loadFilterConfigs();
        ensureTransitions(clipInfos.size());
        initHomeMenu();
        refreshMenu();
        loadFilterConfigs();
        // With no clips this opens the picker and quits. Otherwise it hides the default image and
        // builds the timeline view.
        switchUi(FP.empty(clipInfos), true);
        initEditViews();
        restoreDraftTracks();
        showLostAssetDialog();
        refreshNextButtonState();
        initCutRects();
        DeviceMgr.getInstanceSync().queryDevice();

    }

    /**
     * Wires the fragment's click, upload, seek, playback, on-video edit and caption-text
     * callbacks. Each callback routes to whichever panel the current editMode or visible view
     * selects.
     */
    private void initListener() {
        if (videoFragment != null) {
            videoFragment.setLiveWindowClickListener(new OnLiveWindowClickListener() {
                @Override
                public void onWindowClick() {
                    VideoEditActivity.this.onLiveWindowClick();
                }
            });
            videoFragment.setUploadListener(new OnUploadListener() {
                @Override
                public void onUpload() {
                    openAddMaterial(true);
                }
            });
            videoFragment.setVideoProgressListener(new VideoProgressListener() {
                @Override
                public void onSeekProgress(long millis) {
                    VideoEditActivity.this.onVideoSeek(millis);
                }

                @Override
                public void onSeekEnd(boolean isPlay) {
                    if (isPlay) {
                        videoFragment.startPlay();
                    }
                }
            });
            videoFragment.setVideoPlayListener(new HyVideoPlayListener() {
                @Override
                public void onSeekTo(long currentTime) {
                    if (viewModel != null) {
                        viewModel.setDuration(currentTime);
                    }
                    VideoEditActivity.this.currentPosition = currentTime;
                    TimelineData.getInstance().setPlayhead(currentPosition);
                    // Player time becomes a scroll offset. Example: 10000 ms at zoomScale 0.036
                    // gives 360 px. The first visible editor (caption, sticker, music,
                    // picture-in-picture) scrolls, otherwise the main sequence and ruler do.
                    int offset = (int) Math.round(currentTime * zoomScale);

                    VideoEditActivity.this.updateEditorPosition(currentTime);

                    if (captionView != null && captionView.isShown()) {
                        VideoEditActivity.this.captionView.setCurrentPosition(offset);
                    } else if (stickerView != null && stickerView.isShown()) {
                        VideoEditActivity.this.stickerView.setCurrentPosition(offset);
                    } else if (musicView != null && musicView.isShown()) {
                        VideoEditActivity.this.musicView.setCurrentPosition(offset);
                    } else if (liveStickerView != null && liveStickerView.isShown()) {
                        VideoEditActivity.this.liveStickerView.setCurrentPosition(offset);
                    } else {
                        if (timelineEditor.sequenceView != null) {
                            timelineEditor.sequenceView.smoothScrollTo(offset, 0);
                        }
                        if (timelineEditor != null && timelineEditor.rulerView != null) {
                            timelineEditor.rulerView.smoothScrollTo(offset, 0);
                        }
                    }

                }

                @Override
                public void onPlayStart() {
                    // With the transition editor open, the player first jumps to the transition's
                    // real in point. 100 ms later it plays from the real in point to the real out
                    // point, but only when the out point is positive.
                    if (transitionView != null && transitionView.isShown()) {
                        final TransitionView view = transitionView;
                        if (VideoEditActivity.this.videoFragment != null) {
                            VideoEditActivity.this.videoFragment.updateCurPlayTime(view.getRealIn());
                            VideoEditActivity.this.videoFragment.seekTimeline(view.getRealIn());
                        }
                        ArkValue.gMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                long inPoint = view.getRealIn();
                                long outPoint = view.getRealOut();
                                if (outPoint > 0L && VideoEditActivity.this.videoFragment != null) {
                                    VideoEditActivity.this.videoFragment.playVideo(inPoint, outPoint);
                                }
                            }
                        }, 100L);
                    }
                }

                @Override
                public void onPlayStop() {
                    // When playback stops, a caption or sticker is re-selected at the playhead if
                    // none is selected.
                    if (editMode == 0) {
                        if (captionView.getCurCaption() == null) {
                            captionView.selectCaptionFromTimeline();
                        }
                    } else if (editMode == 1) {
                        if (stickerView.getCurSelectAnimatedSticker() == null) {
                            stickerView.refreshSelectedSticker();
                        }
                    }
                }


                @Override
                public void onPlayStateChanged(boolean isPlaying) {
                    // Playback start clears the "seeking from timeline" flag on the main editor
                    // and on the editor for the current mode. The screen stays on only while
                    // playing.
                    if (isPlaying) {
                        timelineEditor.setIsSeekTimeline(false);
                        if (editMode == 0 && captionView != null) {
                            captionView.setIsSeekTimeline(false);
                        } else if (editMode == 1 && stickerView != null) {
                            stickerView.setIsSeekTimeline(false);
                        } else if (editMode == 2 && musicView != null) {
                            musicView.setIsSeekTimeline(false);
                        } else if (editMode == 5 && liveStickerView != null) {
                            liveStickerView.setIsSeekTimeline(false);
                        }

                        WindowUtil.setKeepScreenOn(getActivity(), true);
                    } else {
                        WindowUtil.setKeepScreenOn(getActivity(), false);
                    }
                }

                @Override
                public void onPositionChanged(long nextPosition) {
                }
            });
            videoFragment.setAssetEditListener(new AssetEditListener() {
                @Override
                public void onFlagsChanged(boolean[] flags) {
                    stickerView.updateFlip(flags);
                }

                // The modes match setEditMode. Only caption (0), sticker (1) and
                // picture-in-picture (5) react to on-video edits.
                @Override
                public void onEditableChanged(boolean hasSelected) {
                    if (editMode == 0 && captionView != null) {
                        captionView.updateTranslation(hasSelected);
                    } else if (editMode == 1 && stickerView != null) {
                        stickerView.syncStickerFrameAt(hasSelected);
                    } else if (editMode == 5 && liveStickerView != null) {
                        liveStickerView.updateTranslation(hasSelected);
                    }
                }

                @Override
                public void onPointDragged(PointF pointF) {
                    if (editMode == 0 && captionView != null) {
                        captionView.onTouchCaption(pointF);
                    } else if (editMode == 1 && stickerView != null) {
                        stickerView.onTouchSelect(pointF);
                    } else if (editMode == 5 && liveStickerView != null) {
                        liveStickerView.onCanvasClick(pointF);
                    } else if (editMode == -1) {
                        // In preview, a tap looks up the item under the finger. The pair's first
                        // value is an editor mode (0, 1 or 5) and its second is the item; that
                        // editor opens with the item selected.
                        Pair pointResult = videoFragment.findCaptionByHandClick(pointF);
                        if (pointResult == null) return;
                        switch ((Integer) pointResult.first) {
                            case 0:
                                showCaptionEditor((SvTimelineEnhanceCaption) pointResult.second);
                                break;
                            case 1:
                                showStickerEditor((SvPathMoveable) pointResult.second);
                                break;
                            case 5:
                                showLiveStickerEditor((SvTimelineVideoSticker) pointResult.second);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onEditDone() {
                    if (editMode == 0 && captionView != null) {
                        captionView.syncCaptionInfo();
                    } else if (editMode == 1 && stickerView != null) {
                        stickerView.syncStickerKeyFrame();
                    } else if (editMode == 5 && liveStickerView != null) {
                        liveStickerView.updateTransform();
                    }
                }

                @Override
                public void onEditCancelled() {
                    if (editMode == 0 && captionView != null) {
                        captionView.deleteCurrentCaption();
                    } else if (editMode == 1 && stickerView != null) {
                        stickerView.deleteSelectedSticker();
                    } else if (editMode == 5 && liveStickerView != null) {
                        liveStickerView.deleteSticker();
                    }
                }

            });
            videoFragment.setCaptionTextEditListener(new VideoCaptionTextEditListener() {
                @Override
                public void onCaptionTextEdit() {
                    L.info("onCaptionTextEdit=====");
                    if (captionView == null) return;
                    // When the caption is edited inside its draw rectangle, or no caption is
                    // current, a current caption opens for typing with the keyboard shown.
                    // Otherwise its info is reloaded and the keyboard is hidden.
                    if (captionView.isCaptionInnerDrawRect() || captionView.getCurCaption() == null) {
                        if (captionView.getCurCaption() != null) {
                            captionView.resetAnimationState();
                            captionView.loadCaptionInfo();
                            captionView.setEditText(captionView.getCurCaption().getText());
                            captionView.showInputKeyboard();
                            captionView.setCaptionInnerDrawRect(false);
                        }
                    } else {
                        captionView.resetAnimationState();
                        captionView.loadCaptionInfo();
                        captionView.setEditText(captionView.getCurCaption().getText());
                        captionView.hideKeyboard();
                    }
                }
            });
        }
    }

    /**
     * Looks up views, adds status-bar margin to the title bar and attaches the back, next and
     * change-head callbacks. It also records whether this is a draft launch, before any timeline
     * work.
     */
    private void initView() {
        titleLayout = findViewById(R.id.ve_title_rl);
        WindowUtil.applyStatusBarMargin(titleLayout);
        timelineEditor = (TimelineEditor) findViewById(R.id.timelineEditor);
        thumbnailSequenceView = ((MultiThumbnailSequenceView) timelineEditor.findViewById(R.id.multiThumbnailSequenceView));
        exportText = ((TextView) findViewById(R.id.ve_export_tv));
        defaultImageLayout = ((FrameLayout) findViewById(R.id.video_default_img));
        filterView = (VideoActionView) findViewById(R.id.video_filter_view);
        transitionView = (TransitionView) findViewById(R.id.video_transition_view);
        backImage = (ImageView) findViewById(R.id.ve_back_img);
        nextButton = (TextView) findViewById(R.id.ve_next_btn);
        nextButton.setText(ArkValue.gContext.getString(R.string.ve_publish));
        captionView = (VideoCaptionView) findViewById(R.id.video_caption_view);
        stickerView = (VideoStickerView) findViewById(R.id.video_sticker_view);
        musicView = (VideoMusicView) findViewById(R.id.video_music_view);
        canvasView = (VideoCanvasView) findViewById(R.id.video_canvas_view);
        changeHeadView = (ChangeHeadView) findViewById(R.id.change_head_view);
        liveStickerView = (VideoLiveStickerView) findViewById(R.id.video_live_sticker_view);
        emptyActionView = (VideoEmptyActionView) findViewById(R.id.video_empty_action_view);
        menuRecyclerView = (RecyclerView) findViewById(R.id.rv_home_menu);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                ReportUtil.reportEvent("usr/click/back/videoedit-edit", "用户/点击/返回/视频工具-编辑页");
            }
        });

        // IntervalClickListener drops taps within 1000 ms. EditFlags.clipEnabled also blocks
        // repeats until onResume resets it, for example after the release screen returns.
        nextButton.setOnClickListener(new IntervalClickListener(1000L) {
            @Override
            public void onSingleClick(View v) {
                if (EditFlags.clipEnabled) {
                    return;
                }
                stopLoading();
                EditFlags.clipEnabled = true;
                onNextClick();
                ReportUtil.reportEvent("usr/click/release/videoedit-edit", "用户/点击/发布/视频工具-编辑页");

                stopLoading();
            }

        });

        changeHeadView.setChangeHeadAdapterCallback(new ChangeHeadAdapter.IChangeHeadAdapterCallback() {
            @Override
            public void onItemSelected(int index, VideoMsgInfo videoMsgInfo) {
                changeHeadView.hide();
                // The list hides first. While a change-head launch is in progress, nothing else is
                // launched.
                if (EditFlags.cropEnabled) {
                    return;
                }
                changeHead(videoMsgInfo.getIndex());
            }
        });

        hasDraftId = isDraftIntent();
    }

    /**
     * clipInfos is re-read from TimelineData before the worker rebuild, because the returning
     * screen may have changed the clips.
     */
    private void reloadPhotoMoveTrack() {
        clipInfos = TimelineData.getInstance().getClips();
        setLoading(false);
        ThreadPoolUtil.executorAsync(() -> startPhotoMoveRebuild());
    }

    final void addVideoFile(String path, boolean multiSelectMode, int resourceKind, long startTime, long endTime, String title, int comeFrom,
                            String vid) {
        // Clip loading happens in a ClipLoadTask on a worker thread, which receives the arguments
        // in a different order from this method's parameters.
        ThreadPoolUtil.executorAsync(new ClipLoadTask(this, path, resourceKind, startTime, endTime, title, vid, comeFrom, multiSelectMode));
    }


    /**
     * finish comes first, then audio stops. The timeline and player context are captured by the
     * release task before the fields are nulled, so the background release still has them. Caches
     * and, for comeFrom 13, the SDK are released last.
     */
    private void quitEditor() {
        L.info("VideoEditActivity", "onQuit...");
        finish();
        AudioPlayer.getInstance().stop();
        ThreadPoolUtil.executorAsync(new EditorQuitTask(svTimeline, playerContext));
        playerContext = null;
        svTimeline = null;
        clearCaches();
        releaseVideoSdk();
    }

    final void addClipInfo(ClipInfo info, boolean isUpload) {
        // Adding the first clip builds the timeline view and hides the upload layout before the
        // worker append.
        if (FP.empty(clipInfos)) {
            switchUi(false, true);
            videoFragment.switchUploadLy(false, "");
        }
        setLoading(false);
        VideoEditActivity context = VideoEditActivity.this;
        ThreadPoolUtil.executorAsync(() -> context.addClip(info, isUpload));
    }

    private void resetTimelineState() {
        if (timelineEditor != null) {
            // Clears the main timeline's clip selection when a sub-editor finishes.
            timelineEditor.setSelectedPosition(false, -1);
        }
    }

    private void createTimelineAsync() {
        // Shows loading and moves timeline creation off the main thread. createTimeline posts back
        // when it is done.
        setLoading(false);
        VideoEditActivity context = VideoEditActivity.this;
        ThreadPoolUtil.executorAsync(() -> context.createTimeline());
    }

    private void seekByPixel(int pixelOffset) {
        // Rounds half up. Example: 360 px at zoomScale 0.036 gives floor(10000 + 0.5) = 10000 ms.
        long millis = (long) Math.floor(pixelOffset / zoomScale + 0.5);
        TimelineData.getInstance().setPlayhead(millis);
        seekToTime(millis);
    }

    /**
     * On a worker, stickers of the old track id are removed and the timeline is rebuilt. An
     * unsuccessful rebuild returns without stopping loading. On success the views are refreshed on
     * the main thread, and the ClipInfo takes the source size from the replaced clip.
     */
    private void replaceClipUi(ClipInfo info) {
        setLoading(false);
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                long hasBeginTime = System.currentTimeMillis();
                if (stickerView != null && info.getVideoId() != -1) {
                    stickerView.removeStickersOfTrack(info.getVideoId());
                }
                L.info("VideoEditActivity", "replaceUi removeStickerByVideoId use time:" + (System.currentTimeMillis() - hasBeginTime));
                boolean finish = TimelineUtil.restoreTimeline(svTimeline, false, true);
                L.info("VideoEditActivity", "replaceUi reBuildVideoTrack use time:" + (System.currentTimeMillis() - hasBeginTime));
                if (!finish) return;
                rebuildClipThumbnails();
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityInvalid()) return;
                        videoFragment.switchUploadLy(false, "");
                        hideEmptyActionView();
                        showFilterView();
                        timelineEditor.replaceVideo(thumbnailList);
                        seekToClipInPoint();
                        refreshStickerView(selectedClipIndex, true);
                        refreshMenu();
                        stopLoading();
                        SvVideoClip srcVideoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
                        if (srcVideoClip != null) {
                            // Rotated sources swap dimensions. Example: 1920x1080 with rotation 90
                            // is stored as 1080x1920, while rotation 0 or 180 keeps it.
                            if (srcVideoClip.getSrcRotation() % 180 == 0) {
                                info.setWidth(srcVideoClip.getSrcWidth());
                                info.setHeight(srcVideoClip.getSrcHeight());
                            } else {
                                info.setWidth(srcVideoClip.getSrcHeight());
                                info.setHeight(srcVideoClip.getSrcWidth());
                            }
                        }
                        L.info("VideoEditActivity", "replaceUi finish use time:" + (System.currentTimeMillis() - hasBeginTime));
                    }
                });

            }
        });

    }

    /**
     * Sets the playhead, updates the fragment's time label, seeks the player and moves the active
     * editor's selection. It does not scroll any view.
     */
    private void seekToTime(long moveX) {
        currentPosition = moveX;
        videoFragment.updateCurPlayTime(moveX);
        seekPlayer(moveX);
        updateEditorPosition(moveX);
    }

    /**
     * Only caption, sticker and picture-in-picture editors follow the playhead. Music and preview
     * do not.
     */
    private void updateEditorPosition(long moveX) {
        if (editMode == 0) {
            captionView.onSeekTo(moveX);
        } else if (editMode == 1) {
            stickerView.refreshSelectionAtTime(moveX);
        } else if (editMode == 5) {
            liveStickerView.updateSelection(moveX);
        }
    }

    /**
     * The playhead comes from TimelineData rather than currentPosition, so the zoomed view stays
     * on the position the editor last stored. The given track view is scrolled when attached,
     * otherwise the main timeline is.
     */
    private void onScaleChanged(double scaleX, TrackFrameView trackRecordView, boolean isDragEnd) {

        this.zoomScale = scaleX;
        currentPosition = TimelineData.getInstance().getPlayhead();
        seekPlayer(currentPosition);
        videoFragment.updateCurPlayTime(currentPosition);
        seekTimelineView(currentPosition, trackRecordView, isDragEnd);
    }

    /**
     * Keeps between one screen for the whole video and one screen per three seconds. Example:
     * width 1080 and 10000 ms give a default of 0.036 and 360 px, under 1080, so zoom becomes
     * 0.108. The result is stored in TimelineData as the ratio.
     */
    private void updateZoomScale(boolean refresh) {
        if (svTimeline == null) return;
        TimelineData.getInstance().setDuration(svTimeline.getDuration());

        if (refresh || zoomScale == 0.0) {
            // The default fits 30 seconds across the screen. Example: 1080 / 30000 = 0.036 px per
            // ms.
            zoomScale = (ScreenUtils.getScreenWidth(getActivity()) / 30000D);
        }

        int offsetMin = (int) (TimelineData.getInstance().getDuration() * zoomScale + 0.5);
        int maxOffsetX = (int) (screenWidth * TimelineData.getInstance().getDuration() / 3000L);
        int offsetOfThreeSecond = screenWidth;
        int offsetMax = Math.max(maxOffsetX, offsetOfThreeSecond);
        if (offsetMin < offsetOfThreeSecond) {
            zoomScale = offsetOfThreeSecond / (TimelineData.getInstance().getDuration() * 1.0);
        } else if (offsetMin > offsetMax) {
            // Too much zoom is capped so that one screen width shows three seconds.
            zoomScale = offsetOfThreeSecond / 3000.0;
        }
        TimelineData.getInstance().setRatio(zoomScale);
    }

    private void onPlayStateChanged(boolean isPlay, boolean userOperation) {
        if (isActivityInvalid()) return;
        // A play event shows the loading indicator, with userOperation passed through; a stop
        // hides it.
        if (isPlay) {
            showLoading(userOperation);
        } else {
            stopLoading();
        }
    }

    /**
     * A seek from the player's progress control moves the playhead, then scrolls the first visible
     * editor or the main sequence and ruler to round(millis * zoomScale).
     */
    private void onVideoSeek(long millis) {
        timelineEditor.setIsSeekTimeline(false);
        seekToTime(millis);
        int moveX = (int) Math.round(millis * zoomScale);
        L.info("VideoEditActivity", "onVideoSeek:" + millis + ",moveX:" + moveX);

        if (captionView != null && captionView.isShown()) {
            captionView.setCurrentPosition(moveX);
        } else if (stickerView != null && stickerView.isShown()) {
            stickerView.setCurrentPosition(moveX);
        } else if (musicView != null && musicView.isShown()) {
            musicView.setCurrentPosition(moveX);
        } else if (liveStickerView != null && liveStickerView.isShown()) {
            liveStickerView.setCurrentPosition(moveX);
        } else {
            if (timelineEditor != null && timelineEditor.sequenceView != null) {
                timelineEditor.sequenceView.smoothScrollTo(moveX, 0);
            }
            if (timelineEditor != null && timelineEditor.rulerView != null) {
                timelineEditor.rulerView.smoothScrollTo(moveX, 0);
            }
        }

    }

    /**
     * The crop goes to the clip at selectedClipIndex and to its ClipInfo with the crop mode. Both
     * motion ROIs are reset to null, since they were computed for the previous crop.
     */
    private void applyCrop(RectF rectF, int cropMode) {
        SvVideoClip currentClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
        if (currentClip != null) {
            currentClip.setCutRectF(rectF);
            ClipInfo clipInfo = ListEx.get(clipInfos, selectedClipIndex, null);
            if (clipInfo != null) {
                clipInfo.setCropRectF(rectF);
                clipInfo.setCropMode(cropMode);
                clipInfo.setNormalStartROI(null);
                clipInfo.setNormalEndROI(null);
            }
        }


        if (videoFragment != null) {
            videoFragment.seekCurrentTime();
        }
    }

    private void refreshNextButtonState() {
        // The notice shows when the total duration reaches the limit. The button is enabled only
        // when under the limit and no placeholder clip remains.
        timelineEditor.showNotice(TimelineUtil.isTotalDurationMatch(clipInfos, VideoGlobalConfig.timeoutMillis), String.format(getString(R.string.ve_video_limit_format), VideoGlobalConfig.timeoutMillis / 60L / 1000L));
        nextButton.setEnabled(!TimelineUtil.isTotalDurationMatch(clipInfos, VideoGlobalConfig.timeoutMillis) && !TimelineUtil.hasDefaultClip(clipInfos));
    }

    /**
     * Lists only clips with a travel path. Each entry keeps its position in clipInfos. Example:
     * with clips [no path, path], the single entry has index 1. A null clip list gives an empty
     * list.
     */
    private ArrayList<VideoMsgInfo> buildChangeHeadList() {
        ArrayList<VideoMsgInfo> list = new ArrayList<>();
        if (clipInfos == null) {
            L.error("VideoEditActivity", "未添加视频");
            return list;
        }
        int index = 0;
        for (ClipInfo item : clipInfos) {
            L.info("VideoEditActivity", "onChangeHeadClick,item:" + item);
            if (!TextUtils.isEmpty(item.getTravelPath())) {
                VideoMsgInfo info = new VideoMsgInfo();
                info.setIndex(index);
                info.setVideoPath(item.getFilePath());
                info.setTimestamp(item.getTrimIn());
                info.setTrimIn(item.getTrimIn());
                info.setTrimOut(item.getTrimOut());
                info.setSpeed(item.getSpeed());
                list.add(info);
                L.info("VideoEditActivity", "onChangeHeadClick,add:" + index);
            }
            ++index;
        }
        return list;
    }

    /**
     * Loads every panel control from the clip. Intensity goes to a 0-100 bar, so 0.8 becomes 80.
     * Clips with a travel path enable the change-head control and are reported as viewed.
     */
    private void bindFilterPanel(ClipInfo clipInfo, int clipIndex) {
        if (clipInfo == null) return;
        FilterConfig filterConfig = clipInfo.getFilterConfig();
        int filterIndex = VideoEditAssets.indexOfFilter(filterConfigs, filterConfig);
        float intensity = filterConfig.getFilterIntensity();
        filterView.setClipInfo(clipInfo);
        filterView.setFilterInfo(filterConfig);
        filterView.setCurrentSelect(filterIndex);
        filterView.setIsPic(clipInfo.isPictureClip());
        filterView.setSeekBarProgress((int) (intensity * 100.0F));
        filterView.setChecked(clipInfo.isNeedExport());
        filterView.setLabels(clipInfo.getClipDesc(), title);
        filterView.setOpacity(clipInfo.getOpacity());
        filterView.setVideoVolume(clipInfo.getVideoVolume());
        filterView.setVideoChanges(clipInfo.getChanges());
        filterView.setVideoSpeed(clipInfo.getSpeed());
        filterView.setVideoIndex(clipIndex);
        filterView.setHasChangeHead(!TextUtils.isEmpty(clipInfo.getTravelPath()));
        if (!TextUtils.isEmpty(clipInfo.getTravelPath())) {
            EditorReport.reportVideoView(clipInfo.getVid());
        }
    }

    /**
     * For comeFrom 12 with a change-head-capable clip (hasHeadChange is set by refreshMenu in
     * initData), the list is prepared and hidden, and the first clip is sent straight to
     * change-head.
     */
    private void checkChangeHeadOnCreate() {
        if (cropFromInfo != null && cropFromInfo.comeFrom == 12 && hasHeadChange) {
            showChangeHeadList();
            changeHeadView.hide();
            changeHead(0);
        }
    }

    /**
     * The selected clip keeps its timeline length: the new media must cover (trimOut - trimIn) /
     * speed, except clip type 2. Example: trim 1000-7000 at speed 2 needs 3000 ms, so a 2000 ms
     * replacement is rejected and the old speed restored.
     */
    final void replaceClip(String filePath, ClipInfo clipInfo) {
        if (selectedClipIndex < 0) return;
        ClipInfo origin = clipInfos.get(selectedClipIndex);
        long clipDuration = clipInfo.getTrimOut() - clipInfo.getTrimIn();
        if (clipDuration == 0L) clipDuration = clipInfo.getDuration();
        float speed = origin.getSpeed();
        long originDuration = (long) ((origin.getTrimOut() - origin.getTrimIn()) / speed);
        // The speed is reset to 1 before validation, because the replacement plays at normal speed
        // for the same span. The old speed is restored only if the check fails.
        origin.setSpeed(1.0F);
        if (originDuration > clipDuration && clipInfo.getClipType() != 2 || TimelineUtil.isEmptyOrDefaultPath(origin.getFilePath())) {
            ToastUtil2.showToast(ArkValue.gContext.getString(R.string.ve_video_replace_error, TimeFormatter.formatChineseDuration(originDuration)));
            origin.setSpeed(speed);
            return;
        }
        if (clipInfo.getClipType() == 2) {
            filterView.setIsPic(true);
        } else {
            filterView.setIsPic(false);
        }

        origin.setClipType(clipInfo.getClipType());
        origin.setFilePath(filePath);
        origin.setTrimIn(clipInfo.getTrimIn());
        // The new trim starts at the replacement's trim in and lasts originDuration, capped at the
        // replacement's full duration. The crop goes back to the full frame.
        origin.setTrimOut(Math.min(clipInfo.getTrimIn() + originDuration, clipInfo.getDuration()));
        origin.setDuration(clipInfo.getDuration());
        origin.setCropRectF(new RectF(0.0F, 0.0F, 1.0F, 1.0F));
        origin.setTravelPath(clipInfo.getTravelPath());
        filterView.setHasChangeHead(!TextUtils.isEmpty(origin.getTravelPath()));

        replaceClipUi(origin);
    }

    private void hideEmptyActionView() {
        if (emptyActionView.getVisibility() == View.VISIBLE) {
            emptyActionView.exitEditMode();
        }
    }

    /**
     * Restores the main timeline zoom stored in TimelineData after a sub-editor closes, then
     * updates the sequence scale, gesture handler and ruler scroll to match.
     */
    private void syncZoomFromStore() {
        zoomScale = TimelineData.getInstance().getRatio();
        if (timelineEditor.sequenceView != null) {
            timelineEditor.sequenceView.updatePixelPerMillisecond(zoomScale, false);
        }
        if (timelineEditor.gestureHandler != null) {
            timelineEditor.gestureHandler.refresh();
        }
        if (timelineEditor.rulerView != null) {
            timelineEditor.rulerView.postInitScroll();
        }
    }

    /**
     * A tap on the video first closes an open sticker list. Otherwise it only leaves adjust mode
     * on the timeline.
     */
    private void onLiveWindowClick() {
        if (stickerView.isStickerListShown()) {
            stickerView.showStickerList(false);
        } else {
            if (timelineEditor != null && timelineEditor.isAdjustMode()) {
                timelineEditor.setAdjustMode(false);
            }
        }
    }

    /**
     * Scrolls the main sequence and ruler to the time, then moves the playhead. Scrolling the
     * sequence also clears its seek-from-timeline flag.
     */
    private void seekToPosition(long millis) {
        int moveX = (int) Math.round(millis * zoomScale);
        if (timelineEditor.sequenceView != null) {
            timelineEditor.setIsSeekTimeline(false);
            timelineEditor.sequenceView.smoothScrollTo(moveX, 0);
        }
        if (timelineEditor.rulerView != null) {
            timelineEditor.rulerView.smoothScrollTo(moveX, 0);
        }
        seekToTime(millis);
    }

    private void hideFilterView() {
        if (filterView.isEditing()) {
            filterView.exitEditMode();
        }
    }

    /**
     * An attached track view with a sequence scrolls instead of the main timeline. On the main
     * timeline the ruler scrolls too, except when isDragEnd is true.
     */
    private void seekTimelineView(long millis, TrackFrameView trackRecordView, boolean isDragEnd) {
        int moveX = (int) Math.round(millis * zoomScale);
        if (trackRecordView != null && trackRecordView.isAttachedToWindow() && trackRecordView.getMultiSequenceView() != null) {
            trackRecordView.getMultiSequenceView().smoothScrollTo(moveX, 0);
        } else {
            if (timelineEditor.sequenceView != null) {
                timelineEditor.setIsSeekTimeline(false);
                timelineEditor.sequenceView.smoothScrollTo(moveX, 0);
                if (!isDragEnd) {
                    timelineEditor.rulerView.smoothScrollTo(moveX, 0);
                }
            }
        }
        seekToTime(millis);
    }

    /**
     * Caption track callbacks. Like the other editors, pixels become milliseconds through
     * zoomScale and changes are committed when a drag ends.
     */
    private void initCaptionListener() {
        captionView.setListener(new OnCaptionListener() {
            @Override
            public void onSpeedChanged(double scaleX, boolean visibilityChanged) {
                onScaleChanged(scaleX, captionView.getTrackFrameView(), visibilityChanged);
            }

            @Override
            public void onPositionSelected(int moveX) {
                timelineEditor.setIsSeekTimeline(true);
                seekByPixel(moveX);
            }

            @Override
            public void onTrackClipChanged(TrackData trackData, int clipType, boolean isDragEnd) {
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
                SvTimelineEnhanceCaption enhanceCaption = captionView.getCurCaption();
                long inPoint = (long) Math.floor(trackData.startX / zoomScale + 0.5);
                long outPoint = (long) Math.floor(trackData.endX / zoomScale + 0.5);
                // A clipType 3 drag that ends resolves the caption by track id and clears the
                // current selection.
                if (clipType == 3 && isDragEnd) {
                    enhanceCaption = CaptionUtils.getCaptionById(trackData.id, svTimeline);
                    if (captionView.getCurCaption() != null) {
                        captionView.findTrackData(-1);
                        captionView.setCurrentCaption(null);
                    }
                }
                if (isDragEnd && enhanceCaption == null) {
                    enhanceCaption = CaptionUtils.getCaptionById(trackData.id, svTimeline);
                }
                if (isDragEnd && enhanceCaption != null) {
                    // The new time range goes to the timeline caption and to its CaptionInfo.
                    // Animation durations are then refit to the new length, and the view's current
                    // caption is pushed again.
                    int index = CaptionUtils.indexOfCaption(enhanceCaption.getId(), captionView.getCaptionDataList());
                    if (index >= 0) {
                        enhanceCaption.setTimeMs(inPoint, outPoint);
                        ((CaptionInfo) captionView.getCaptionDataList().get(index)).setInPoint(inPoint);
                        ((CaptionInfo) captionView.getCaptionDataList().get(index)).setOutPoint(outPoint);
                        CaptionAnimationUtils.resetAnimationDurations(enhanceCaption, (CaptionInfo) captionView.getCaptionDataList().get(index), trackData);
                        captionView.setVideoCurCaption(captionView.getCurCaption());
                    }
                    if (videoFragment != null) {
                        videoFragment.seekCurrentTime();
                    }
                }
            }

            @Override
            public void onTrackSelected(TrackData selectedTrack) {
                SvTimelineEnhanceCaption selectedCaption = null;
                if (selectedTrack != null) {
                    selectedCaption = CaptionUtils.getCaptionById(selectedTrack.id, svTimeline);
                }
                captionView.setCurrentCaption(selectedCaption);
                if (videoFragment != null && videoFragment.isPlaying()) {
                    videoFragment.seekCurrentTime();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlay, boolean userOperation) {
                VideoEditActivity.this.onPlayStateChanged(isPlay, userOperation);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                resetTimelineState();
            }

            @Override
            public void onVisibilityChanged(boolean show) {

            }

            @Override
            public void onLoadFailed() {
                // Leaving after a load failure returns to preview the same way as a normal finish.
                setEditMode(-1);
                syncZoomFromStore();
                captionView.refreshTracks();
                timelineEditor.refreshTracks();
                seekToPosition(currentPosition);
                stopPlayback();
            }
        });
    }

    /**
     * Always records the playhead in TimelineData, even while the fragment does not exist yet.
     */
    private void seekPlayer(long moveX) {
        TimelineData.getInstance().setPlayhead(moveX);
        if (videoFragment != null) {
            videoFragment.seekTimeline(moveX);
        }
    }

    /**
     * The change-head entry appears when any clip has a travel path. The flag is kept in
     * hasHeadChange and reported as "1" or "0".
     */
    private void refreshMenu() {
        boolean hasTravelPath = false;
        for (int i = 0; i < clipInfos.size(); i++) {
            if (!hasTravelPath) {
                ClipInfo clipInfo = clipInfos.get(i);
                hasTravelPath = clipInfo.getTravelPath() != null && !TextUtils.isEmpty(clipInfo.getTravelPath());
            }
        }
        hasHeadChange = hasTravelPath;
        List<EditMenuItem> menuItems = HomeMenu.buildHomeMenu(hasTravelPath);
        homeMenuAdapter.setDatas(menuItems);
        homeMenuAdapter.notifyDataSetChanged();
        EditorReport.reportHasChangeFace(hasHeadChange ? "1" : "0");
    }

    /**
     * Seeks to the selected clip's start, or to 0 when no clip is selected.
     */
    private void seekToClipInPoint() {
        SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(svTimeline, selectedClipIndex);
        long millis = videoClip != null ? videoClip.getInPoint() : 0L;
        seekTimelineView(millis, null, false);
    }

    /**
     * Only when no clip exists yet, the first clip's size sets the timeline's aspect type and edit
     * resolution. It returns true so the caller can set up the canvas.
     */
    final boolean setupCanvasIfFirst(ClipInfo clipInfo) {
        if (clipInfos.size() == 0) {
            final int ratioType = VideoEditUtils.getVideoRatioType(clipInfo.getWidth(), clipInfo.getHeight());
            TimelineData.getInstance().setResolution(VideoEditUtils.getEditResolutionForSize(ratioType, clipInfo.getWidth(), clipInfo.getHeight()));
            TimelineData.getInstance().setMode(ratioType);
            return true;
        }
        return false;
    }

    /**
     * Splits the selected clip at the playhead on a worker. The first part keeps the original up
     * to the split, and a clone added after it covers the rest, with its own transition entry and
     * sticker copies.
     */
    private void duplicateClip() {
        if (clipInfos.size() >= 30) {
            ToastUtil2.showResource(R.string.ve_clip_limit);
            return;
        }
        setLoading(false);
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                if (isActivityInvalid()) {
                    return;
                }
                if (selectedClipIndex == -1 || svTimeline == null || clipInfos == null || clipInfos.size() <= selectedClipIndex)
                    return;

                ClipInfo clipInfo = clipInfos.get(selectedClipIndex);
                if (currentPosition == 0L) {
                    ArkToast.show(R.string.ve_segment_limit);
                    stopLoading();
                    return;
                }
                SvVideoTrack videoTrack = svTimeline.getVideoTrack();
                SvVideoClip videoClip = videoTrack.getClipAtIndex(selectedClipIndex);
                if (videoClip == null) {
                    stopLoading();
                    return;
                }

                long originDuration = videoClip.getOutPoint() - videoClip.getInPoint();
                long minute = clipInfo.getDuration() / 60L;
                long difference = currentPosition - videoClip.getInPoint();
                // Each part must be at least 1000 ms and the clip at least 3000 ms. Example: in
                // 5000, out 11000, playhead 8000 gives span 6000 and offset 3000, which passes.
                if (originDuration < 3000L || difference < 1000L || originDuration - difference < 1000L) {
                    ArkToast.show(R.string.ve_segment_limit);
                    stopLoading();
                    return;
                }
                // 按播放位置拆分当前片段
                long seekTrimIn = (long) (difference * videoClip.getSpeed() + videoClip.getTrimIn());
                ClipInfo secondClipInfo = clipInfo.clone();
                // With a clip after the selection, the clone goes right after it and a transition
                // is inserted at selectedClipIndex. At the end of the list the clone is appended.
                if (clipInfos.size() > selectedClipIndex + 1) {
                    clipInfos.add(selectedClipIndex + 1, secondClipInfo);
                    transitionInfos.add(selectedClipIndex, new TransitionInfo());
                } else {
                    if (clipInfos.size() > selectedClipIndex) {
                        transitionInfos.add(selectedClipIndex, new TransitionInfo());
                    } else {
                        transitionInfos.add(new TransitionInfo());
                    }
                    clipInfos.add(secondClipInfo);
                }
                RectF firstStart = videoClip.getStartRioRectF();
                RectF firstEnd = videoClip.getEndRioRectF();
                RectF middleRectF = new RectF();
                float seekTrimInF = seekTrimIn;
                float minuteF = minute;
                // The motion ROI is interpolated from start to end using seekTrimIn divided by
                // minute. The first part then moves from start to this middle, and the clone from
                // middle to the original end.
                middleRectF.left = (firstEnd.left - firstStart.left) * seekTrimInF / minuteF + firstStart.left;
                middleRectF.right = (firstEnd.right - firstStart.right) * seekTrimInF / minuteF + firstStart.right;
                middleRectF.top = (firstEnd.top - firstStart.top) * seekTrimInF / minuteF + firstStart.top;
                middleRectF.bottom = (firstEnd.bottom - firstStart.bottom) * seekTrimInF / minuteF + firstStart.bottom;

                RectF lastEnd = new RectF();
                lastEnd.left = firstEnd.left;
                lastEnd.right = firstEnd.right;
                lastEnd.top = firstEnd.top;
                lastEnd.bottom = firstEnd.bottom;

                videoClip.setImageMotionROI(firstStart, middleRectF);

                clipInfo.setTrimOut(seekTrimIn);
                videoClip.changeTrimOutPoint(seekTrimIn, true);
                secondClipInfo.setTrimIn(seekTrimIn);
                int clipId = TimelineUtil.addVideoClipAndRecord(videoTrack, secondClipInfo, true, selectedClipIndex + 1, true, middleRectF, lastEnd);
                // Stickers tied to the original clip's video id are cloned and given the new
                // clip's id, then attached to the clone.
                ArrayList<StickerInfo> stickerInfos = StickerAnimUtil.filterByTypeAndState(
                        TimelineData.getInstance().getStickerOverlays(), clipInfo.getVideoId(), true);
                if (stickerInfos.size() > 0) {
                    ArrayList<StickerInfo> cloneList = new ArrayList<>();
                    for (int i = 0; i < stickerInfos.size(); i++) {
                        StickerInfo stickerInfo = stickerInfos.get(i).clone();
                        stickerInfo.setAnimIndex(clipId);
                        cloneList.add(stickerInfo);
                    }
                    if (stickerView != null) {
                        SvVideoClip secondVideoClip = videoTrack.getClipById(clipId);
                        stickerView.updateFrameStickers(secondVideoClip, cloneList);
                    }
                }
                rebuildClipThumbnails();
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityInvalid()) {
                            return;
                        }
                        timelineEditor.refreshSequenceView(false, thumbnailList);
                    }
                });
                stopLoading();
            }
        });
    }

    /**
     * Handles AiTrackSettings from the event bus. The track count and infos are passed to the
     * sticker view.
     */
    @IASlot(executorID = 1)
    public void onAIPushEvent(AiTrackSettings aiTrackSettings) {
        if (stickerView != null) {
            stickerView.applyAiTrack(aiTrackSettings.trackCount, aiTrackSettings.trackInfos);
        }
    }

    /**
     * Only RESULT_OK results are handled. 0/1, 3 and 4 carry media URIs, 5 and 6 carry crops, 100
     * reloads after photo move, 101 carries change-head stickers, and 106 carries the release
     * result. super runs for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1: {
                    if (intent == null) return;
                    Uri data = intent.getData();
                    if (data == null) return;
                    onLocalVideoPicked(data);
                    break;
                }
                case 3: {
                    if (intent == null) return;
                    Uri uri = intent.getData();
                    if (uri == null) return;
                    onLocalAudioPicked(uri);
                    break;
                }
                case 4: {
                    if (intent == null) return;
                    Uri uriSticker = intent.getData();
                    if (uriSticker == null) return;
                    onLocalStickerPicked(uriSticker);
                    break;
                }
                case 5:
                    applyCrop((RectF) intent.getParcelableExtra("result_crop"), intent.getIntExtra("result_crop_mode", 0));
                    break;
                case 6:
                    applyCropToLiveSticker((RectF) intent.getParcelableExtra("result_crop"));
                    break;
                case 100:
                    reloadPhotoMoveTrack();
                    break;
                case 101: {
                    if (intent == null) return;
                    Bundle bundle = intent.getBundleExtra("bundle");
                    if (bundle != null) {
                        int cutIndex = bundle.getInt("clip_index", -1);
                        ArrayList<StickerInfo> stickerInfoList = bundle.getParcelableArrayList("sticker_list");
                        if (cutIndex != -1 && stickerInfoList != null) {
                            addHeadChangeSticker(cutIndex, stickerInfoList);
                        }
                    }
                    break;
                }
                case 106: {
                    boolean releaseResult = intent.getBooleanExtra("videoReleaseResult", false);
                    L.info("VideoEditActivity", "外部视频发布结果:" + releaseResult);
                    setReleaseResult(releaseResult);
                    if (releaseResult) {
                        ArkUtils.send(new ReleaseResultEvent(true));
                        quitEditor();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Sources that need compression are delayed 500 ms, and a newer item replaces the pending one.
     * Other items are loaded straight away with the item's resource kind, trim range, title,
     * comeFrom and coverUrl as vid.
     */
    @IASlot(executorID = 1)
    public void onAddClipInfo(VideoCropItem item) {
        setLoading(false);
        if (item == null) return;
        L.info("VideoEditActivity", "onAddClipInfo...");
        if (needCompose(item.coverUrl, item.sourcePath)) {
            if (pendingRunnable != null && ArkValue.gMainHandler != null) {
                ArkValue.gMainHandler.removeCallbacks(pendingRunnable);
            }
            pendingRunnable = new ComposeTask(this, item);
            ArkValue.gMainHandler.postDelayed(pendingRunnable, 500L);

        } else {
            addVideoFile(item.getSourcePath(), multiSelectMode, item.getCropFromInfo().resourceKind, item.startTime, item.endTime, item.title, item.getCropFromInfo().comeFrom, item.coverUrl);
            stopLoading();
        }
    }

    /**
     * Sends the system back button through the same flow as the back arrow.
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * An event asking for the permission check starts the request.
     */
    @IASlot(executorID = 1)
    public void onCheckPermission(PermissionCheckEvent event) {
        checkAndRequestPermissions();
    }

    @Override
    public void onClick(View view) {
        // Without a timeline a retry toast is shown; otherwise the player only re-seeks to its
        // current time.
        if (svTimeline == null) {
            ToastUtil2.showResource(R.string.ve_video_retry);
            return;
        }
        view.getId();
        if (videoFragment != null) {
            videoFragment.seekCurrentTime();
        }
    }

    /**
     * setRegisterMode runs before super.onCreate, and the activity finishes when base state is not
     * ready. A single clip that needs compression is compressed first, and the timeline is created
     * only after success (cancel finishes). Otherwise the timeline is created right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRegisterMode(1);
        super.onCreate(savedInstanceState);
        if (ArkValue.gContext == null || !EditFlags.tailorEnabled) {
            L.error("base api need init");
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            WindowUtil.setTransparentStatusBar(this, true);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_video_edit);
        viewModel = new ViewModelProvider(this).get(VideoEditViewModel.class);
        initView();
        final boolean isNeedCompose = TimelineData.getInstance().getClips() != null &&
                TimelineData.getInstance().getClips().size() == 1 &&
                needCompose(TimelineData.getInstance().getClips().get(0).getVid(),
                        TimelineData.getInstance().getClips().get(0).getFilePath());
        if (isNeedCompose) {
            L.info("VideoEditActivity", "isNeedCompose()........");
            if (TimelineData.getInstance().getClips() != null && TimelineData.getInstance().getClips().size() == 1) {
                final ClipInfo clipInfo = TimelineData.getInstance().getClips().get(0);
                composerHelper.compressVideo(getContext(), clipInfo.getFilePath(), new VideoComposerHelper.VideoComposerCallBack() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(String compressPath, int width, int height) {
                        // The compressed path and size replace the clip's only when the helper
                        // returned a different file.
                        if (!clipInfo.getFilePath().equals(compressPath)) {
                            clipInfo.setFilePath(compressPath);
                            clipInfo.setWidth(width);
                            clipInfo.setHeight(height);
                        }
                        createTimelineAsync();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        } else {
            L.info("VideoEditActivity", "not NeedCompose()........");
            createTimelineAsync();
        }
    }

    /**
     * Empties TimelineData and both thumbnail bitmap caches. quitEditor calls it after handing the
     * timeline to the release task.
     */
    protected void clearCaches() {
        TimelineData.getInstance().clearAll();
        TrackView.bitmapCache.evictAll();
        VideoFrameGenerator.bitmapCache.evictAll();
    }

    /**
     * Detaches fragment listeners, releases the recorder and the save helper, and cancels a
     * pending compose task. It also frees the compose dialog and drops composerHelper so later
     * compose callbacks find it null.
     */
    @Override
    public void onDestroy() {
        if (videoFragment != null) {
            videoFragment.clearLister();
        }
        if (musicView != null) {
            musicView.releaseRecorder();
        }
        if (saveHelper != null) {
            saveHelper.release();
        }
        if (pendingRunnable != null && ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(pendingRunnable);
        }
        if (composerHelper != null) {
            composerHelper.releaseProgressDialog();
            composerHelper = null;
        }
        System.gc();
        super.onDestroy();
        L.info("VideoEditActivity", "onDestroy...");
    }

    /**
     * Ignored while loading, or when the intent has no crop info. A present crop info is merged:
     * missing channel data is filled, and a non-zero comeFrom replaces the stored one, with 16
     * also backing up TimelineData. With clips present, the track is rebuilt in the background and
     * the first visible editor is closed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (loadingData) {
                L.info("VideoEditActivity", "onNewIntent mIsLoadData true");
                return;
            }
            if (intent != null) {
                CropFromInfo cropFromInfo = (CropFromInfo) intent.getParcelableExtra("crop_from_info");
                if (cropFromInfo == null) {
                    return;
                }
                if (this.cropFromInfo == null) {
                    this.cropFromInfo = cropFromInfo;
                    L.info("VideoEditActivity", "mCropFromInfo=" + cropFromInfo);
                } else {
                    if (TextUtils.isEmpty(this.cropFromInfo.channelId)) {
                        this.cropFromInfo.channelId = cropFromInfo.channelId;
                        this.cropFromInfo.channelName = cropFromInfo.channelName;
                        L.info("VideoEditActivity", "更新channel=" + cropFromInfo.channelId);
                    }
                    if (cropFromInfo.comeFrom != 0) {
                        this.cropFromInfo.comeFrom = cropFromInfo.comeFrom;
                        if (cropFromInfo.comeFrom == 16) {
                            TimelineData.getInstance().backup();
                        }
                    }
                }
            }
            clipInfos = TimelineData.getInstance().getClips();
            if (FP.empty(clipInfos)) return;
            transitionInfos = TimelineData.getInstance().getTransitions();
            ensureTransitions(clipInfos.size());
            setLoading(false);
            VideoEditActivity context = VideoEditActivity.this;
            ThreadPoolUtil.executorAsync(() -> context.rebuildVideoTrack());
            if (captionView.getVisibility() == View.VISIBLE) {
                captionView.exitEditMode();
            } else if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.exitEditMode();
            } else if (musicView.getVisibility() == View.VISIBLE) {
                musicView.exitEditMode();
            } else if (transitionView.getVisibility() == View.VISIBLE) {
                transitionView.exitEditMode();
            } else if (filterView.getVisibility() == View.VISIBLE) {
                filterView.exitEditMode();
            } else if (liveStickerView.getVisibility() == View.VISIBLE) {
                liveStickerView.exitEditMode();
            }
            hideEmptyActionView();
            videoFragment.switchUploadLy(false, "");
        } catch (Exception e) {
            L.info("VideoEditActivity", "onNewIntent 出错");
            L.error(e.getMessage());
            ArkToast.show(R.string.ve_draft_init_track_view_error);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears keep-screen-on and stops playback, whatever state the player
        // had.
        WindowUtil.setKeepScreenOn(this, false);
        stopPlayback();
    }

    @IASlot(executorID = 1)
    public void onReportMainMenu(MainMenuReportEvent event) {
        // Re-reports the change-head flag when the main menu report event arrives.
        EditorReport.reportHasChangeFace(hasHeadChange ? "1" : "0");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stores the outcome in the shared PermissionUtil.granted flag that the menu and picker
        // check before acting. A rationale or a denial both count as not granted.
        PermissionUtil.requestPermissions(this, permissions, grantResults, new PermissionUtil.PermissionCallBack() {
            @Override
            public void onShowRationale() {
                PermissionUtil.granted = false;
            }

            @Override
            public void onFailed() {
                PermissionUtil.granted = false;
            }

            @Override
            public void onSuccess() {
                PermissionUtil.granted = true;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        L.info("VideoEditActivity", "onResume...");
        // Re-enables the next button guard that onSingleClick set, so publishing works again after
        // returning from the release screen.
        EditFlags.clipEnabled = false;
        VideoSettingProperties.setEnableReceiveShareVideo(true, "VideoEditActivity");
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.info("VideoEditActivity", "onStop...");
    }

    @IASlot(executorID = 1)
    public void onUploadVideo(UploadVideoEvent event) {
        stickerView.getmFrameStickerList().size();
        long startTime = cropFromInfo.startTime;
        new StringBuilder().append(VideoGlobalConfig.draftSource).append("");
        UnitUtil.millisToSeconds(videoFragment.getDuration());
        clipInfos.size();
        stickerView.getStickerDataList().size();
        TimelineUtil.countAudioAndRecordInfos();
        TimelineData.getInstance().getClipStickers().size();
        throw null;
    }

    /**
     * Releases an editor's timeline and player context off the main thread. It holds its own
     * references because quitEditor nulls the activity fields straight after scheduling it.
     */
    private static class EditorQuitTask implements Runnable {
        private SvTimeline timeline;
        private PlayerContext playerContext;

        EditorQuitTask(SvTimeline timeline, PlayerContext context) {
            this.timeline = timeline;
            this.playerContext = context;
        }

        @Override
        public void run() {
            long hasBeginTime = System.currentTimeMillis();
            L.info("VideoEditActivity", "onQuit executorAsync...");
            // Unbinds and releases the timeline only when both references exist. The
            // PlayerContextManager release and the EmptyMarker event happen in every case.
            if (playerContext != null && timeline != null) {
                playerContext.unBind(timeline);
                TimelineUtil.releaseTimeline(timeline);
            }
            PlayerContextManager.release();
            timeline = null;
            playerContext = null;
            ArkUtils.send(new EmptyMarker());
            L.info("VideoEditActivity", "onQuit executorAsync use time" + (System.currentTimeMillis() - hasBeginTime));
        }
    }
}
