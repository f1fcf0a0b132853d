/*
 * Sticker editing panel bound to a video timeline. Adding a sticker checks the time and count
 * limits, starts playback and runs an add task on a worker thread; its main-thread callback
 * creates a track item, builds a StickerInfo and appends it to stickerDataList. Selection state
 * (selectedSticker, selectedKeyIndex, lastTouchX, keySelected, animMode) decides which toolbar is
 * shown and which keyframe a command acts on. Keyframe, flip, speed and AI-tracking edits change
 * the timeline sticker, copy it back into its StickerInfo through
 * StickerAnimUtil.updateStickerFromSv, and redraw the track through refreshTrackFrame.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.HUYA.AITrackInfo;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.MenuActionAdapter;
import com.duowan.live.anchor.uploadvideo.albums.utils.PermissionUtil;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerOutInfo;
import com.duowan.live.anchor.uploadvideo.fragment.StickerExportFragment;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerPathItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerToolbar;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackFrameView;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoFragment;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoFragment;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.common.widget.LiveAlert;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.svkit.edit.SvBlurFilterSticker;
import com.dallevex.svkit.edit.SvFx;
import com.dallevex.svkit.edit.SvPathKeyItem;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineSticker;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoResolution;
import com.dallevex.svkit.edit.SvVideoTrack;

import events.PermissionCheckEvent;
import com.duowan.live.anchor.uploadvideo.util.ActivityUtil;
import app.sticker.GsonUtils;
import app.sticker.StickerExportUtil;
import app.media.util.ShareUtils;
import app.media.util.TimelineUtil;
import app.media.util.VideoEditUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 贴纸编辑
 */
public class VideoStickerView extends BaseVideoEditView implements AITurnHelper.IAiResCallback {
    private final static String TAG = "VideoStickerView";
    /**
     * 已添加的贴纸列表（本地数据）
     */
    private ArrayList<StickerInfo> stickerDataList;
    /**
     * 已添加的贴纸列表（叠加贴纸）
     */
    private ArrayList<StickerInfo> frameStickerList;

    /**
     * 当前选中的贴纸
     */
    private SvPathMoveable selectedSticker;
    /**
     * 是否选中关键帧
     */
    private boolean keySelected = false;
    // 动画编辑工具栏
    private RecyclerView menuRecyclerView;
    private MenuActionAdapter menuAdapter;
    /**
     * Backing list of menuAdapter. showAnimMenu and setStickerSelect clear and refill it, then
     * hand it back to the adapter, so a click position is an index into whatever toolbar was built
     * last.
     */
    private List<EditMenuItem> menuItems;
    // 是否在运动轨迹菜单
    private boolean animMode = false;
    // 点击按钮
    private ImageView finishImage;
    // 关键帧点击范围
    private int keyHitRange = DensityUtil2.dp2px(7.0F);
    // 贴纸列表
    private StickerListView stickerListView;

    /**
     * Created in initView. setVideoSource later gives it the video path, the source and edit
     * sizes, and this view as its result callback.
     */
    private AITurnHelper aiTurnHelper;
    /**
     * Set by setVideoSource. Whether it is empty is the flag passed to the keyframe toolbar
     * builders in showAnimMenu.
     */
    private String videoPath;

    /**
     * Index of the keyframe last picked on the track, written only in onTrackLayoutChanged when an
     * index of 0 or more arrives. removeFrameKey rejects it when negative or not below the
     * sticker's key count. The sync methods compare it with the sticker's current key point to
     * decide whether to redraw.
     */
    private int selectedKeyIndex;
    /**
     * Track x coordinate of the last relevant touch. removeFrameKey only deletes a key whose pixel
     * position lies within keyHitRange of it.
     */
    private int lastTouchX;

    public VideoStickerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * initView runs after the base constructor, so the inherited fields it depends on already
     * exist.
     */
    public VideoStickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ArrayList<StickerInfo> getStickerDataList() {
        return stickerDataList;
    }

    public ArrayList<StickerInfo> getmFrameStickerList() {
        return frameStickerList;
    }

    /**
     * The argument only gates the refresh. An empty or null list does nothing, and any other list
     * makes the track view re-add all stickers from its own data.
     */
    public void refreshTrack(ArrayList<StickerInfo> stickers) {
        if (stickers == null || stickers.size() == 0) {
            return;
        }
        if (trackFrameView == null) {
            return;
        }
        trackFrameView.addAllStickers();
    }

    public boolean isStickerListShown() {
        if (stickerListView == null) {
            return false;
        }

        return stickerListView.isShown();
    }

    /**
     * 在预览中选中对应的关键帧
     */
    public void selectKeyPoint(int curPosition, int trackIndex) {
        if (videoFragment == null) {
            return;
        }
        videoFragment.selectPoint(trackIndex);
    }

    /**
     * 获取当前选中的贴纸
     */
    public SvPathMoveable getCurSelectAnimatedSticker() {
        return selectedSticker;
    }

    /**
     * Takes the plain and overlay sticker lists from the TimelineData singleton before inflating,
     * so later edits go into the lists TimelineData returned.
     */
    private void initView(final Context context) {
        stickerDataList = TimelineData.getInstance().getStickers();
        frameStickerList = TimelineData.getInstance().getStickerOverlays();
        LayoutInflater.from(context).inflate(R.layout.ve_view_sticker, this);
        finishImage = findViewById(R.id.ve_finish_img);
        stickerListView = findViewById(R.id.sticker_all_ly);
        stickerListView.setIOnLocalClickListener(new VideoStickerLayout.IOnLocalClickListener() {
            @Override
            public void onLocalClick() {
                // Picking a local image needs storage permission. Without it, only a
                // permission-check event is sent. The cast assumes the view's context is an
                // Activity.
                if (!PermissionUtil.granted) {
                    ArkUtils.send(new PermissionCheckEvent());
                    return;
                }
                ActivityUtil.choosePic((Activity) getContext());
            }
        });
        stickerListView.setIVideoSticker(new VideoStickerLayout.IVideoSticker() {
            @Override
            public void applySticker(String imagePath, String stickerPath) {
                // The list is hidden even when the path is empty; in that case nothing is added
                // and only an error is logged.
                showStickerList(false);
                if (!TextUtils.isEmpty(stickerPath)) {
                    addAnimateSticker(imagePath, stickerPath);
                } else {
                    L.error(TAG, "addAnimateSticker stickerPath is empty!imagePath:" + imagePath);
                }
            }
        });

        stickerListView.setIMosaicSticker(new VideoStickerLayout.IMosaicSticker() {
            @Override
            public void applyMosaic(String imagePath, String mosaicPath) {
                L.info(TAG, "addMosaic imagePath:" + imagePath);
                showStickerList(false);
                if (!TextUtils.isEmpty(mosaicPath)) {
                    addMosaicSticker(imagePath, mosaicPath);
                } else {
                    L.error(TAG, "addMosaic mosaicPath is empty!mosaicPath:" + mosaicPath);
                }
            }
        });

        // The helper exists before the menu, so menu clicks that reach triggerAiTracking can use
        // it.
        aiTurnHelper = new AITurnHelper();
        initMenu();
        initFinishClick();
    }

    //初始化确认按钮
    private void initFinishClick() {
        finishImage.setOnClickListener(this::onFinishClick);
    }

    //初始化菜单栏
    private void initMenu() {
        menuItems = new ArrayList<>();
        menuRecyclerView = findViewById(R.id.rv_video_menu);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        animMode = false;
        menuItems.addAll(StickerToolbar.buildDefaultStickerToolbar());
        menuAdapter = new MenuActionAdapter();
        menuAdapter.setDatas(menuItems);
        menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a position past the end, which can happen when the list has just been
                // rebuilt with fewer items.
                if (position >= menuItems.size()) return;
                String menuId = menuItems.get(position).getId();
                // The ids must match those emitted by the StickerToolbar builders; any other id
                // falls to default and does nothing.
                switch (menuId) {
                    case "id_sticker_add":
                        // 添加贴纸
                        showStickerAddPanel();
                        break;
                    case "id_sticker_del":
                        // 删除贴纸
                        deleteSelectedSticker();
                        break;
                    case "id_frame_remove":
                        // 移除关键帧
                        removeFrameKey();
                        break;
                    case "id_frame_add":
                        // 添加关键帧
                        addFrameKey();
                        break;
                    case "id_frame_out_put":
                        // 导出贴纸
                        showExportDialog();
                        break;
                    case "id_frame_ai":
                        // ai追踪
                        triggerAiTracking();
                        break;
                    case "id_edit_anim":
                        toggleEditAnimMenu();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 编辑动画
     */
    private void toggleEditAnimMenu() {
        // The engine stops first so the playback position stays put. showAnimMenu(true) builds the
        // toolbar without the remove-key item, so passing !keySelected gives that toolbar when no
        // keyframe is selected and the full one when a key is selected.
        stopEngine();
        boolean nextShowAnimOrStop  = !keySelected;
        showAnimMenu(nextShowAnimOrStop);
    }

    /**
     * 添加关键帧
     */
    private void addFrameKey() {
        // Preconditions in order: fragment and timeline present, a sticker selected, its
        // StickerInfo found in stickerDataList, and no AI tracking running on it. Each failure
        // shows a toast and adds nothing.
        if (videoFragment == null || timeline == null) return;
        stopEngine();
        SvPathMoveable svPathMoveable = selectedSticker;
        if (svPathMoveable == null) {
            ArkToast.show(R.string.ve_sticker_add_frame_empty);
            return;
        }
        StickerInfo tmpStickerInfo = StickerTimelines.findStickerById(svPathMoveable.getId(), stickerDataList);
        if (tmpStickerInfo == null) {
            ArkToast.show(R.string.ve_sticker_add_frame_empty);
            return;
        }
        if (tmpStickerInfo.isAiTracking()) {
            L.info(TAG, "ai跟踪生成中");
            ArkToast.show(R.string.ve_sticker_ai_tracking);
            return;
        }
        long curTime = playerContext.getCurrentPosition();
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        SvVideoClip curVideoClip = videoTrack.getClipByTime(curTime);
        /// 一段关键帧贴纸只能添加到一段视频中
        SvVideoClip startVideoClip = null;
        SvVideoClip endVideoClip = null;
        long startTime = 0;
        long endTime = 0;
        // In and out points come from whichever of the two concrete types is selected; any other
        // type keeps 0 for both, so both ends resolve to the clip at time 0.
        if (svPathMoveable instanceof SvTimelineSticker) {
            SvTimelineSticker sticker = (SvTimelineSticker) svPathMoveable;
            startTime = sticker.getInPoint();
            endTime = sticker.getOutPoint();
        } else if (svPathMoveable instanceof SvBlurFilterSticker) {
            SvBlurFilterSticker sticker = (SvBlurFilterSticker) svPathMoveable;
            startTime = sticker.getInPoint();
            endTime = sticker.getOutPoint();
        }
        startVideoClip = videoTrack.getClipByTime(startTime);
        endVideoClip = videoTrack.getClipByTime(endTime);
        // && binds tighter than ||. The add is refused when the sticker's start clip differs from
        // the clip under the playhead (if that exists), or from its end clip (if that exists).
        // Example: clips A at 0–3000 ms and B at 3000–6000 ms, with a sticker running 2000–4000
        // ms, give start A and end B, so the add is refused.
        if (startVideoClip != curVideoClip && curVideoClip != null || startVideoClip != endVideoClip && endVideoClip != null) {
            L.error(TAG, "一段关键帧贴纸只能添加到一段视频中");
            ArkToast.show(R.string.ve_sticker_add_point_video_empty);
            return;
        }
        // Read before the add, because afterwards the key count is at least 1. Only the first
        // keyframe passes the current clip to updateStickerFromSv, which ties the sticker to that
        // clip; later keys pass null.
        boolean emptyKeyFrame = svPathMoveable.getPathKeySize() == 0;
        // 添加关键帧
        int pointIndex = svPathMoveable.addPathKeyItem(curTime);
        // The new key becomes the current point, so applyKeyFlip and the preview act on it.
        svPathMoveable.setCurrentKeyPoint(pointIndex);
        L.info(TAG, "onFrameAdd curTime:" + curTime + ",tempSticker.id:" + svPathMoveable.getId() + ",point:" + pointIndex);
        // 更新贴纸翻转
        StickerAnimUtil.applyKeyFlip(svPathMoveable, pointIndex, false);
        //  更新关键帧列表
        StickerInfo stickerInfo = StickerAnimUtil.updateStickerFromSv(tmpStickerInfo, svPathMoveable, emptyKeyFrame ? curVideoClip : null);
        refreshTrackFrame(svPathMoveable.getId(), stickerInfo);
    }

    /**
     * 导出贴纸信息
     */
    private void exportFrameOutput(long keyFrameFormat) {
        // Export needs the clip under the playhead. The checks below run in order: more than one
        // clip on the track, no stickers at all, no clip at this time, and no matching stickers
        // for the clip.
        long curTime = playerContext.getCurrentPosition();
        SvTimeline timeline = this.timeline;
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        final SvVideoClip curVideoClip = videoTrack.getClipByTime(curTime);
        /// 只能对一段视频进行运动轨道的导出
        if (videoTrack.getClipCount() > 1) {
            L.info(TAG, "只支持对1个视频进行运动轨道的导出！");
            ArkToast.show("只支持对1个视频进行运动轨道的导出！");
            return;
        }
        if (stickerDataList == null || stickerDataList.isEmpty()) {
            ArkToast.show(R.string.ve_sticker_empty);
            L.info(TAG, "暂未添加贴纸");
            return;
        }
        if (curVideoClip == null) {
            ArkToast.show(R.string.ve_sticker_video_empty);
            L.info(TAG, "视频信息有误");
            return;
        }
        //当前视频片段对应的贴纸列表
        ArrayList<StickerInfo> frameStickerList = StickerAnimUtil.filterByTypeAndState(stickerDataList, curVideoClip.getId(), false);
        if (frameStickerList.isEmpty()) {
            L.info(TAG, "ve_sticker_amin_empty");
            ArkToast.show(R.string.ve_sticker_add_frame_empty);
            return;
        }
        // keyFrameFormat is the choice from the export dialog. It goes both into the model,
        // together with the timeline width and height, and into the file writer, which returns the
        // written path.
        VideoStickerOutInfo videoStickerOutInfo = StickerExportUtil.buildVideoStickerOutInfo(
            curVideoClip,
            frameStickerList,
            timeline.getWidth(), timeline.getHeight(),
            keyFrameFormat
        );
        L.info(TAG, "onFrameOutPut:" + GsonUtils.toJson(videoStickerOutInfo));
        String path = StickerExportUtil.exportStickerInfo(videoStickerOutInfo, keyFrameFormat);
        L.info(TAG, "onFrameOutPut path:" + path);
        // Without a fragment the file is already written but no dialog is shown. In the dialog,
        // sharing only happens when the path is non-empty and the activity is still attached when
        // the button is pressed.
        HyVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        //提示导出成功
        new LiveAlert.Builder(fragment.getActivity())
            .setMessage("导出成功：" + path)
            .setPositiveButton(R.string.ve_confirm)
            .setCancelable(false)
            .setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!TextUtils.isEmpty(path) && fragment.getActivity() != null) {
                        // 分享导出的文件
                        ShareUtils.shareFile(fragment.getActivity(), path);
                    }
                }
            }).show();
    }

    /**
     * 移除选中的关键帧
     */
    private void removeFrameKey() {
        HyVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        SvPathMoveable svPathMoveable = selectedSticker;
        if (svPathMoveable == null) {
            L.info(TAG, "未选中贴纸");
            ArkToast.show(R.string.ve_sticker_add_frame_empty);
            return;
        }
        // selectedKeyIndex is never reset when the track selection is cleared, so these checks and
        // the hit test below are what keep a stale index from deleting a key.
        if (selectedKeyIndex < 0) {
            L.info(TAG, "未选中关键帧");
            ArkToast.show(R.string.ve_sticker_remove_point_empty);
            return;
        }
        if (svPathMoveable.getPathKeySize() <= selectedKeyIndex) {
            L.info(TAG, "关键帧信息出错");
            ArkToast.show(R.string.ve_sticker_remove_point_error);
            return;
        }
        StickerInfo curStickerInfo = StickerTimelines.findStickerById(svPathMoveable.getId(), stickerDataList);
        if (curStickerInfo == null) {
            L.error(TAG, "StickerInfo is null!");
            return;
        }
        if (curStickerInfo.isAiTracking()) {
            L.info(TAG, "ai跟踪生成中");
            ArkToast.show(R.string.ve_sticker_ai_tracking);
            return;
        }
        // 关键帧时间换算为轨道上的横坐标，与最后触摸位置比较
        SvPathKeyItem svPathKeyItem = svPathMoveable.getPathKeyItem(selectedKeyIndex);
        // The key's time is turned into a track x position by rounding time × ratio. Example:
        // ratio 0.1, key at 1234 ms gives floor(123.4 + 0.5) = 123. With keyHitRange of 7 px and
        // lastTouchX at 120, any position from 113 to 127 matches, so the key is removed.
        double pixelPerMillisecond = TimelineData.getInstance().getRatio();
        int pointX = (int) Math.floor((svPathKeyItem.time * pixelPerMillisecond) + 0.5);
        if (pointX >= lastTouchX - keyHitRange && pointX <= lastTouchX + keyHitRange) {
            L.info(TAG, "移除关键帧:" + selectedKeyIndex);
            // 删除关键帧
            svPathMoveable.removePathKeyItem(selectedKeyIndex);
            // 更新贴纸运动轨迹
            StickerInfo stickerNew = StickerAnimUtil.updateStickerFromSv(curStickerInfo, svPathMoveable, null);
            refreshTrackFrame(svPathMoveable.getId(), stickerNew);
            // Seeking to the current position redraws the preview with the shortened path.
            seekToCurrent();
        } else {
            L.info(TAG, "未选中关键帧:" + lastTouchX + ",pointX " + pointX + ",time " + svPathKeyItem.time + ",mPixelPerMillisecond " + pixelPerMillisecond);
            ArkToast.show(R.string.ve_sticker_remove_point_error);
        }
    }

    /**
     * The parameter true means "build without the remove-key item"; callers pass it when no
     * keyframe is selected. animMode is set first, so onFinishClick and setStickerSelect treat the
     * keyframe toolbar as active.
     */
    private void showAnimMenu(boolean keySelected) {
        L.info(TAG, "showAnimMenu:" + keySelected);
        animMode = true;
        List<EditMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            this.menuItems = new ArrayList<>();
        } else {
            menuItems.clear();
        }
        // The flag is whether a video path has been set; the builder decides which items depend on
        // it.
        List<EditMenuItem> editMenuItems = keySelected
            ? StickerToolbar.buildFrameToolbarNoRemove(!TextUtils.isEmpty(videoPath))
            : StickerToolbar.buildFrameToolbar(!TextUtils.isEmpty(videoPath));
        this.menuItems.addAll(editMenuItems);
        menuAdapter.setDatas(this.menuItems);
    }

    /**
     * The dialog is hosted in the video fragment's child fragment manager. The export only runs
     * when the dialog calls back with a chosen keyframe format.
     */
    private void showExportDialog() {
        Fragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        StickerExportFragment exportFragment = StickerExportFragment.Companion.getInstance(
            fragment.getChildFragmentManager(),
            new StickerExportFragment.IExportVid() {
                @Override
                public void onExport(long keyFrameFormat) {
                    exportFrameOutput(keyFrameFormat);
                }
            }
        );
        exportFragment.show(fragment.getChildFragmentManager());
    }

    /**
     * The StickerInfo is removed from the list right away, on the calling thread. Removal from the
     * timeline and the track follows asynchronously in removeSelectedSticker, and it runs even
     * when no StickerInfo was found.
     */
    public void deleteSelectedSticker() {
        SvFx svFx = selectedSticker;
        if (svFx == null) {
            return;
        }
        StickerInfo stickerInfo = StickerTimelines.findStickerById(svFx.getId(), stickerDataList);
        if (stickerInfo != null && stickerDataList != null) {
            stickerDataList.remove(stickerInfo);
        }
        removeSelectedSticker();
    }

    /**
     * 根据是否选中贴纸切换菜单
     */
    private void setStickerSelect(boolean mosaic) {
        L.info(TAG, "setStickerSelect select:" + mosaic + "mmAnimMode:" + animMode);
        if (mosaic && animMode) {
            return;
        }
        animMode = false;
        List<EditMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            this.menuItems = new ArrayList<>();
        } else {
            menuItems.clear();
        }
        boolean selected = selectedSticker != null && selectedSticker instanceof SvBlurFilterSticker;
        List<EditMenuItem> editMenuItems = mosaic ?
            StickerToolbar.buildStickerToolbar(selected)
            : StickerToolbar.buildDefaultStickerToolbar();
        this.menuItems.addAll(editMenuItems);
        menuAdapter.setDatas(this.menuItems);
    }

    // -  -  -  -  -  -
    //  功能逻辑
    // -  -  -  -  -  -

    //点击确认
    private void onFinishClick(View view) {
        // The first tap while in keyframe mode only returns to the sticker toolbar. animMode is
        // cleared before setStickerSelect(true), so that call rebuilds the menu instead of
        // returning early. A later tap notifies the listener, if it implements
        // OnStickerClickListener, and leaves edit mode.
        if (animMode) {
            animMode = false;
            setStickerSelect(true);
            return;
        }
        //进入视频编辑，点击确认，返回
        BaseVideoListener fragment = listener;
        if (fragment instanceof OnStickerClickListener) {
            ((OnStickerClickListener) fragment).onStickerClick();
        }
        exitEditMode();
    }

    /**
     * Runs on the main thread after removeStickersOfTrack has already taken these stickers out of
     * the list and the timeline; for each id it calls the base class getTrackIndex.
     */
    private void removeStickersByIds(final List<Integer> idToRemove) {
        for (Integer item : idToRemove) {
            getTrackIndex(item);
        }
    }

    // 重置切割的视频的贴纸
    private void afterRemoveClipStickers(SvVideoClip videoClip, ArrayList<StickerInfo> stickerInfos) {
        //更新到timeline
        updateFrameStickers(videoClip, stickerInfos);
        // Runs on the worker thread started by removeClipStickersAsync; the pause balances the
        // startPlayback made there.
        pausePlayback();
    }

    /**
     * 显示贴纸列表
     */
    private void showStickerAddPanel() {
        // Stopping the engine first keeps the playhead fixed while the user browses. The list is
        // loaded before it is shown.
        stopEngine();
        stickerListView.loadStickers();
        showStickerList(true);
    }

    /*
     * 点击ai追踪
     */
    private void triggerAiTracking() {
        // Only timeline stickers can be tracked; a blur sticker or no selection at all ends here
        // with a toast.
        SvPathMoveable svPathMoveable = selectedSticker;
        if (!(svPathMoveable instanceof SvTimelineSticker)) {
            ArkToast.show("马赛克不支持Ai");
            return;
        }
        SvFx curSticker = (SvTimelineSticker) svPathMoveable;
        if (curSticker == null) {
            ArkToast.show("未选中贴纸");
        }
        StickerInfo curStickerInfo = StickerTimelines.findStickerById(curSticker.getId(), stickerDataList);
        if (curStickerInfo == null) {
            L.error(TAG, "StickerInfo is null!");
            return;
        }
        if (curStickerInfo.isAiTracking()) {
            L.info(TAG, "ai跟踪生成中");
            return;
        }
        // onAiClick returns whether tracking is now running. That value is stored in the
        // StickerInfo's AI-tracking flag, which blocks adding and removing keyframes and turns off
        // dragging until onTrackResult or applyAiTrack clears it.
        boolean isTracking = aiTurnHelper.onAiClick(this, (SvTimelineSticker) selectedSticker, playerContext.getCurrentPosition());
        updateTrackByAi(curStickerInfo, curStickerInfo.getId(), isTracking);
    }

    public void syncStickerKeyFrame() {
        SvPathMoveable svPathMoveable = selectedSticker;
        if (svPathMoveable == null) {
            return;
        }
        StickerInfo curStickerInfo = StickerTimelines.findStickerById(svPathMoveable.getId(), stickerDataList);
        if (curStickerInfo == null) {
            return;
        }
        // The key count is read before the sync so a change can be detected. Example: 2 keys
        // stored and 3 now on the sticker means the track is redrawn. The track is also redrawn
        // when the sticker's current key point differs from selectedKeyIndex.
        int frameCount = curStickerInfo.getAnimFrameCount();
        // 更新贴纸关键帧信息
        StickerAnimUtil.updateStickerFromSv(curStickerInfo, svPathMoveable, null);
        int selectIndex = svPathMoveable.getCurrentKeyPoint();
        if (frameCount != svPathMoveable.getPathKeySize() ||
            selectIndex != selectedKeyIndex
        ) {
            // 全新的贴纸 |  修改后
            refreshTrackFrame(svPathMoveable.getId(), curStickerInfo);
        }
    }

    public void onTouchSelect(PointF rawPoint) {
        HyVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }

        // The fragment returns true when the touch hit a keyframe point; the sticker selection is
        // then left as it is.
        boolean touchKey = fragment.selectAnimateStickerByHandClick(rawPoint, stickerDataList);
        // 关键帧若没有选中，则选中贴纸
        if (!touchKey) {
            // 显示运动轨迹
            SvPathMoveable svPathMoveable = fragment.getCurAnimateSticker();
            selectedSticker = svPathMoveable;
            fragment.updateAnimateStickerCoordinate(svPathMoveable);
            fragment.changeStickerRectEnable();
            // An id of -1 is passed when no sticker is under the touch, and
            // setSelectedSticker(null) then switches to the default toolbar.
            findTrackData(svPathMoveable != null ? svPathMoveable.getId() : -1);
            setSelectedSticker(svPathMoveable);
        }
    }

    public void syncStickerFrameAt(boolean addKeyFrame) {
        SvPathMoveable svPathMoveable = selectedSticker;
        if (svPathMoveable == null) {
            return;
        }
        StickerInfo curStickerInfo = StickerTimelines.findStickerById(svPathMoveable.getId(), stickerDataList);
        if (curStickerInfo == null) {
            L.error(TAG, "StickerInfo is null!");
            return;
        }
        if (addKeyFrame) {
            // As in addFrameKey, only a sticker with no keys yet is tied to the clip under the
            // playhead.
            SvVideoClip curVideoClip = svPathMoveable.getPathKeySize() == 0 ? timeline.getVideoTrack().getClipByTime(playerContext.getCurrentPosition()) : null;
            // 更新帧
            StickerInfo stickerInfo = StickerAnimUtil.updateStickerFromSv(curStickerInfo, svPathMoveable, curVideoClip);
            refreshTrackFrame(svPathMoveable.getId(), stickerInfo);
        } else {
            // 只更新关键帧数据，不更新视图
            StickerAnimUtil.updateStickerFromSv(curStickerInfo, svPathMoveable, null);
        }
    }

    public void updateFlip(boolean[] flipHorizontalVertical) {
        SvPathMoveable svPathMoveable = selectedSticker;
        if (svPathMoveable == null) {
            return;
        }
        StickerInfo stickerInfo = StickerTimelines.findStickerById(svPathMoveable.getId(), stickerDataList);
        if (stickerInfo == null) {
            L.error(TAG, "StickerInfo is null!");
            return;
        }
        // Only a two-element array is applied, as [horizontal, vertical]; any other value leaves
        // the stored flips alone, but the keyframe sync below still runs.
        if (flipHorizontalVertical != null && flipHorizontalVertical.length == 2) {
            stickerInfo.setFlipHorizontal(flipHorizontalVertical[0]);
            stickerInfo.setFlipVertical(flipHorizontalVertical[1]);
        }
        int frameCount = stickerInfo.getAnimFrameCount();
        StickerAnimUtil.updateStickerFromSv(stickerInfo, svPathMoveable, null);
        int selectIndex = svPathMoveable.getCurrentKeyPoint();
        if (frameCount != svPathMoveable.getPathKeySize() ||
            selectIndex != selectedKeyIndex
        ) {
            // 全新的贴纸 |  修改后
            refreshTrackFrame(svPathMoveable.getId(), stickerInfo);
        }
    }

    public void onClipSpeedChanged(SvVideoClip clip, double oldSpeed, double newSpeed) {
        // 修改变速时，同时修改贴纸的起始点和结束点
        SvTimeline currentTimeLine = timeline;
        if (currentTimeLine == null || stickerDataList == null) {
            return;
        }
        // Only stickers whose anim item's video id equals the changed clip are rescaled: in point,
        // out point and every path key time are each multiplied by newSpeed / oldSpeed and
        // truncated to long. Example: inPoint 2000 ms, speed 1.0 to 2.0 gives 4000 ms. Each
        // sticker is then re-applied to the timeline and its track is redrawn.
        for (StickerInfo stickerInfo : stickerDataList) {
            if (stickerInfo.getStickerAnimItem() != null && stickerInfo.getStickerAnimItem().getVideoId() == clip.getId()) {
                stickerInfo.setInPoint((long) (stickerInfo.getInPoint() * newSpeed / oldSpeed));
                stickerInfo.setOutPoint((long) (stickerInfo.getOutPoint() * newSpeed / oldSpeed));
                if (stickerInfo.getStickerAnimItem().getPathItems() != null) {
                    for (StickerPathItem keyItem : stickerInfo.getStickerAnimItem().getPathItems()) {
                        keyItem.setTime((long) (keyItem.getTime() * newSpeed / oldSpeed));
                    }
                }
                StickerAnimUtil.applyStickerAnim(currentTimeLine, stickerInfo);
                trackFrameView.updateStickerTrack(stickerInfo.getId(), stickerInfo);
                L.debug(TAG, "onSpeedChanged stickerInfo:" + stickerInfo);
            }
        }
    }

    /**
     * 根据trackid 移除
     */
    public void removeStickersOfTrack(int trackId) {
        // 轨迹删除则删除该轨迹的所有贴纸
        if (frameStickerList != null) {
            Iterator<StickerInfo> it = frameStickerList.iterator();
            while (it.hasNext()) {
                StickerInfo info = it.next();
                if (info == null) {
                    it.remove();
                } else if (info.getAnimIndex() == trackId) {
                    it.remove();
                }
            }
        }

        List<Integer> idToRemove = new ArrayList<>();
        if (stickerDataList != null) {
            Iterator<StickerInfo> it = stickerDataList.iterator();
            while (it.hasNext()) {
                StickerInfo info = it.next();
                if (info == null || info.getAnimIndex() != trackId || !info.isAnimated()) {
                    continue;
                }
                it.remove();
                timeline.removeStickerById(info.getId());

                idToRemove.add(info.getId());
            }
        }

        // The track cleanup for the collected ids is posted to the main handler rather than done
        // inline.
        ArkValue.gMainHandler.post(() -> removeStickersByIds(idToRemove));
    }

    /**
     * Preview painting is turned off while the sticker's StickerInfo is under AI tracking; a
     * sticker with no StickerInfo stays enabled. The menu then follows: the sticker toolbar when
     * something is selected, the default toolbar when nothing is.
     */
    public void setSelectedSticker(SvPathMoveable sticker) {
        selectedSticker = sticker;
        boolean enable = true;
        if (sticker != null) {
            StickerInfo curStickerInfo = StickerTimelines.findStickerById(sticker.getId(), stickerDataList);
            enable = curStickerInfo != null ? !curStickerInfo.isAiTracking() : true;
        }
        applySelection(sticker, enable);
        if (sticker != null) {
            setStickerSelect(true);
        } else {
            setStickerSelect(false);
        }
    }

    public void refreshSelectedSticker() {
        // Selects whichever sticker StickerTimelines finds at the playhead. Mosaic entries are
        // looked up among the timeline's filter stickers and the rest among its plain stickers;
        // when none is found the selection is cleared.
        StickerInfo stickerInfo = StickerTimelines.findStickerAtTime(playerContext.getCurrentPosition(), stickerDataList);
        SvPathMoveable sticker = null;
        if (stickerInfo != null) {
            if (stickerInfo.isMosaic()) {
                sticker = timeline.getFilterStickerById(stickerInfo.getId());
            } else {
                sticker = timeline.getStickerById(stickerInfo.getId());
            }
        }
        selectedSticker = sticker;
        findTrackData(sticker != null ? sticker.getId() : -1);
        setSelectedSticker(sticker);
    }

    public void removeClipStickersAsync(SvVideoClip videoClip, ArrayList<StickerInfo> stickerInfos) {
        // Playback starts before the worker runs; afterRemoveClipStickers pauses it when the
        // update is done.
        startPlayback();
        ThreadPoolUtil.executorAsync(() -> {
            afterRemoveClipStickers(videoClip, stickerInfos);
        });

    }

    /**
     * Replaces the overlay stickers of one clip. A missing overlay list is created and registered
     * with TimelineData first. Existing overlays matched for the clip (flag true) leave both the
     * timeline and the list. When stickerInfos is null the method stops there, so null just clears
     * the clip.
     */
    public void updateFrameStickers(SvVideoClip videoClip, ArrayList<StickerInfo> stickerInfos) {
        if (videoClip == null) {
            return;
        }
        if (frameStickerList == null) {
            frameStickerList = new ArrayList<>();
            TimelineData.getInstance().setStickerOverlays(frameStickerList);
        }
        // 先从list和timeline中删除该视频片段已有的贴纸
        List<StickerInfo> infoList = StickerAnimUtil.filterByTypeAndState(frameStickerList, videoClip.getId(), true);
        final SvTimeline curTimeLine = timeline;
        if (curTimeLine == null) {
            return;
        }
        for (StickerInfo info : infoList) {
            curTimeLine.removeStickerById(info.getId());
            frameStickerList.remove(info);
        }
        if (stickerInfos == null) {
            return;
        }

        for (StickerInfo stickerInfo : stickerInfos) {
            if (stickerInfo.getStickerAnimItem() != null) {
                // Stickers with an anim item are tagged with the clip id as animIndex, which
                // removeStickersOfTrack later matches against the track id.
                stickerInfo.setAnimIndex(videoClip.getId());
            }
            TimelineUtil.addStickerToClip(timeline, videoClip, stickerInfo, true);
            frameStickerList.add(stickerInfo);
        }
    }

    public void setVideoSource(String path, int width, int height) {
        // The edit resolution is derived from the TimelineData mode and the source size. The
        // helper gets both the source and the edit sizes.
        SvVideoResolution editResol = VideoEditUtils.getEditResolutionForSize(TimelineData.getInstance().getMode(), width, height);
        int mediaWidth = width;
        int mediaHeight = height;
        aiTurnHelper.setVideoInfo(path, mediaWidth, mediaHeight, editResol.width, editResol.height);
        aiTurnHelper.setCallback(this);
        videoPath = path;
    }

    public void showStickerList(boolean show) {
        if (show) {
            stickerListView.show();
        } else {
            stickerListView.hide();
        }
    }

    /**
     * 从指定索引的视频片段开始，更新贴纸对应的时间范围
     */
    public boolean updateStickersFromIndex(int currentIndex) {
        final SvTimeline currentTimeLine = timeline;
        if (currentTimeLine == null) {
            return false;
        }
        final SvVideoTrack videoTrack = currentTimeLine.getVideoTrack();
        if (videoTrack == null) {
            L.error(TAG, "updateAnimStickerByIndex videoTrack is null... ");
            return false;
        }
        boolean hasCongruentSticker = false;
        int clipCount = videoTrack.getClipCount();
        if (currentIndex >= clipCount) {
            L.error(TAG, "updateAnimStickerByIndex clipCount " + clipCount + " min than currentPos " + currentIndex);
            return false;
        }
        for (int i = currentIndex; i < clipCount; i++) {
            SvVideoClip videoClip = videoTrack.getClipAtIndex(i);
            if (videoClip != null) {
                ClipMsgInfo clipMsgInfo = new ClipMsgInfo(videoClip);
                hasCongruentSticker |= updateStickersForClip(videoClip.getId(), clipMsgInfo, stickerDataList);
            }
        }
        return hasCongruentSticker;
    }

    /**
     * The list parameter shadows the field. Each sticker matched to the clip is clamped to the
     * clip's range and re-applied. Only stickers that do not loop have their track redrawn, and
     * they alone make the method return true.
     */
    public boolean updateStickersForClip(int clipId, ClipMsgInfo clipMsgInfo, ArrayList<StickerInfo> stickerDataList) {
        final SvTimeline currentTimeLine = timeline;
        if (currentTimeLine == null) {
            return false;
        }
        List<StickerInfo> stickerInfoList = StickerAnimUtil.filterByTypeAndState(stickerDataList, clipId, false);
        boolean congruentSticker = false;
        if (!stickerInfoList.isEmpty()) {
            for (StickerInfo stickerInfo : stickerInfoList) {
                StickerAnimUtil.clampToClip(stickerInfo, clipMsgInfo);
                StickerAnimUtil.applyStickerAnim(currentTimeLine, stickerInfo);
                if (!stickerInfo.isAnimLoop()) {
                    // 非循环
                    trackFrameView.updateStickerTrack(stickerInfo.getId(), stickerInfo);
                    congruentSticker = true;
                }
            }
        }

        return congruentSticker;
    }

    /**
     * painting is false while the sticker is under AI tracking; a null sticker clears the preview
     * selection.
     */
    public void applySelection(SvPathMoveable svPathMoveable, boolean painting) {
        HyVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        fragment.setCurAnimateSticker(svPathMoveable, painting);
        fragment.updateAnimateStickerCoordinate(svPathMoveable);

        fragment.changeStickerRectEnable();

    }

    public void applyAiTrack(int trackId, ArrayList<AITrackInfo> trackInfo) {
        SvTimeline currentTimeLine = timeline;
        // The sticker is looked up on the calling thread. update is captured before the worker
        // replaces the key list, so it reflects whether the sticker had no keys before tracking.
        SvTimelineSticker sticker = StickerTimelines.getStickerById(trackId, currentTimeLine);
        if (sticker == null) {
            L.error(TAG, "updateStickerByAi,对应贴纸SvTimelineSticker不存在：" + trackId);
            return;
        }

        boolean update = sticker.getPathKeySize() == 0;

        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                // Key building, the path swap and the StickerInfo update run on a worker. When no
                // list is built the method returns early, so the AI-tracking flag keeps its value.
                ArrayList<SvPathKeyItem> list = aiTurnHelper.buildPathKeys(trackInfo, sticker);
                if (list == null) {
                    L.error(TAG, "updateStickerByAi,list == null");
                    return;
                }

                // 更新选中贴纸的数据，主要是运动轨迹信息
                sticker.setPathKeyList(list);
                StickerInfo info = StickerTimelines.findStickerById(trackId, stickerDataList);
                if (info == null) {
                    L.error(TAG, "updateStickerByAi,对应贴纸stickerInfo不存在：" + trackId);
                    return;
                }
                // A sticker that had no keys becomes a keyframe sticker tied to the clip at its in
                // point; one that already had keys keeps its existing clip.
                if (update) {
                    // 切换为关键帧
                    SvVideoClip curVideoClip = null;
                    SvVideoTrack videoTrack = timeline.getVideoTrack();
                    if (videoTrack != null) {
                        curVideoClip = videoTrack.getClipByTime(sticker.getInPoint());
                    }
                    StickerAnimUtil.updateStickerFromSv(info, sticker, curVideoClip);
                } else {
                    StickerAnimUtil.updateStickerFromSv(info, sticker, null);
                }
                ArkValue.gMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Back on the main thread the tracking flag is cleared, the track redrawn
                        // and dragging enabled again; seeking to the playhead repaints the preview
                        // with the new path.
                        updateTrackByAi(info, info.getId(), false);
                        L.info(TAG, "updateStickerByAi finsh:" + sticker.getId());
                        seekToTime(playerContext.getCurrentPosition());
                    }
                });
            }
        });
    }

    public void addAnimateSticker(String imagePath, String packagePath) {
        L.info(TAG, "addAnimateStickers,imagePath:" + imagePath + ",stickerPath:" + packagePath);
        final long curTime = playerContext.getCurrentPosition();
        BaseVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        long duration = fragment.getDuration();
        // The distance to the end is taken either side of it. Example: duration 10000 ms and
        // playhead 9200 ms give 800 < 1000, so the add is refused.
        if (Math.abs(curTime - duration) < 1000) {
            ArkToast.show(R.string.ve_sticker_time_limit);
            return;
        }
        // The limit counts every entry in stickerDataList, mosaics included, since both kinds are
        // appended there; at 99 entries no more can be added.
        if (stickerDataList != null && stickerDataList.size() >= 99) {
            ArkToast.show(R.string.ve_add_sticker_limit);
            return;
        }
        // Playback starts before the worker is queued. The add task pauses it on failure, or its
        // callback does on success.
        startPlayback();
        ThreadPoolUtil.executorAsync(new AnimateStickerAddTask(this, curTime, packagePath, imagePath));
    }

    /**
     * Same checks and flow as addAnimateSticker; packagePath is passed on as the task's mosaic
     * path.
     */
    private void addMosaicSticker(String imagePath, String packagePath) {
        L.info(TAG, "addMosaicSticker,imagePath:" + imagePath + ",mosaicPath:" + packagePath);
        final long curTime = playerContext.getCurrentPosition();
        BaseVideoFragment fragment = videoFragment;
        if (fragment == null) {
            return;
        }
        long duration = fragment.getDuration();
        if (Math.abs(curTime - duration) < 1000) {
            ArkToast.show(R.string.ve_sticker_time_limit);
            return;
        }
        if (stickerDataList != null && stickerDataList.size() >= 99) {
            ArkToast.show(R.string.ve_add_sticker_limit);
            return;
        }
        startPlayback();
        ThreadPoolUtil.executorAsync(new MosaicStickerAddTask(this, curTime, packagePath, imagePath));
    }

    final void afterAddAnimateSticker(@NonNull final SvTimelineSticker svSticker, final String imagePath, final long time, final String packagePath) {

        // The track item spans from the add time to that time plus the sticker's duration. -1
        // means no track view or a failed track add.
        final int trackId = addTrackSticker(svSticker.getId(), imagePath, time, time + svSticker.getDurationTimeMs());
        if (trackId == -1) {
            // 处理失败了，移除之前添加的贴纸
            ThreadPoolUtil.executorAsync(new Runnable() {
                @Override
                public void run() {
                    timeline.removeStickerById(svSticker.getId());
                }
            });
            refreshSelectedSticker();
        } else {
            // Selection happens before the StickerInfo is appended, so the lookup in
            // setSelectedSticker finds nothing yet and painting stays enabled.
            setSelectedSticker(svSticker);
            seekToTime(time);

            StickerInfo stickerInfo = StickerTimelines.toStickerInfo(svSticker);
            if (stickerInfo == null) {
                return;
            }
            stickerInfo.setImagePath(imagePath);
            stickerInfo.setPackagePath(packagePath);
            stickerInfo.setTrackId(trackId);
            stickerInfo.setWidth((int) svSticker.getWidth());
            stickerInfo.setHeight((int) svSticker.getHeight());
            // The flip array is read as [horizontal, vertical], the same order updateFlip uses.
            boolean[] flips = svSticker.getOriginalFlip();
            stickerInfo.setFlipHorizontal(flips[0]);
            stickerInfo.setFlipVertical(flips[1]);
            stickerInfo.setLevel(svSticker.getLevel());
            TimelineUtil.updateStickerInfo(stickerInfo, svSticker, true);
            stickerDataList.add(stickerInfo);
            L.info(TAG, "添加贴纸,trackId :" + stickerInfo.getTrackId() + ",id:" + stickerInfo.getId() + ",mTempSticker.getId:" + svSticker.getId() + ",level:" + svSticker.getLevel());
        }
    }

    final void afterAddMosaicSticker(final SvBlurFilterSticker svSticker, final String picPath, final long time, final String mosaicPath) {
        // Mirrors afterAddAnimateSticker, but uses filter-sticker removal and marks the info as
        // mosaic, which refreshSelectedSticker relies on to search the filter stickers.
        int trackId = addTrackSticker(svSticker.getId(), picPath, time, time + svSticker.getDurationMs());
        L.info(TAG, "afterAddMosaicStickers=" + trackId);
        if (trackId == -1) {
            ThreadPoolUtil.executorAsync(new Runnable() {
                @Override
                public void run() {
                    timeline.removeFilterStickerById(svSticker.getId());
                }
            });
            refreshSelectedSticker();
        } else {
            setSelectedSticker(svSticker);
            seekToTime(time);

            StickerInfo stickerInfo = StickerTimelines.toStickerInfo(svSticker);
            if (stickerInfo == null) {
                return;
            }

            stickerInfo.setImagePath(picPath);
            stickerInfo.setPackagePath(mosaicPath);
            stickerInfo.setTrackId(trackId);
            stickerInfo.setWidth((int) svSticker.getWidth());
            stickerInfo.setHeight((int) svSticker.getHeight());
            boolean[] flips = svSticker.getOriginalFlip();
            stickerInfo.setFlipHorizontal(flips[0]);
            stickerInfo.setFlipVertical(flips[1]);
            stickerInfo.setLevel(svSticker.getLevel());
            stickerInfo.setMosaic(true);
            TimelineUtil.updateStickerInfo(stickerInfo, svSticker, true);
            stickerDataList.add(stickerInfo);
            L.info(TAG, "添加贴纸,trackId :" + stickerInfo.getTrackId() + ",id:" + stickerInfo.getId() + ",mTempSticker.getId:" + svSticker.getId() + ",level:" + svSticker.getLevel());
        }
    }

    /**
     * Does nothing when the track view or the info is missing, so callers may pass the
     * possibly-null result of updateStickerFromSv.
     */
    private void refreshTrackFrame(int trackId, StickerInfo stickerInfo) {
        if (trackFrameView == null || stickerInfo == null) {
            return;
        }
        trackFrameView.updateStickerTrack(trackId, stickerInfo);
    }

    private void removeSelectedSticker() {
        startPlayback();
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                // The selection is read when the worker runs, not when the removal was requested.
                final SvPathMoveable svSticker = selectedSticker;
                if (svSticker == null) {
                    pausePlayback();
                    return;
                }
                // Removal goes through the timeline method that matches the concrete sticker type.
                if (svSticker instanceof SvTimelineSticker) {
                    timeline.removeStickerById(svSticker.getId());
                } else if (svSticker instanceof SvBlurFilterSticker) {
                    timeline.removeFilterStickerById(svSticker.getId());
                }
                ArkValue.gMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Track cleanup, clearing the selection, repainting the preview and
                        // pausing are posted back to the main thread.
                        getTrackIndex(svSticker.getId());
                        setSelectedSticker(null);
                        seekToTime(playerContext.getCurrentPosition());
                        pausePlayback();
                    }
                });
            }
        });
    }

    @Override
    protected void onTrackLayoutChanged(int touchX, int trackIndex) {
        // A negative trackIndex means no keyframe was hit. The menu is only rebuilt when
        // keySelected actually changes and keyframe mode is on. Losing the selection updates
        // lastTouchX but leaves selectedKeyIndex as it was.
        if (trackIndex < 0) {
            // 没有选中关键帧
            if (keySelected) {
                lastTouchX = touchX;
                keySelected = false;
                if (animMode) {
                    showAnimMenu(true);
                }
            }
        } else {
            // 选中关键帧
            if (!keySelected) {
                keySelected = true;
                if (animMode) {
                    showAnimMenu(false);
                }
            }
            // 记录关键帧信息
            selectedKeyIndex = trackIndex;
            lastTouchX = touchX;
        }
        // 同步预览中的关键帧选中状态
        selectKeyPoint(touchX, trackIndex);
    }

    @Override
    public void onTrackResult(int trackId, boolean isTracking) {
        StickerInfo curStickerInfo = StickerTimelines.findStickerById(trackId, stickerDataList);
        if (curStickerInfo == null) {
            L.error(TAG, "StickerInfo is null!");
            return;
        }
        // Only the end of tracking clears the flag here; a report that tracking is still running
        // changes nothing.
        if (!isTracking) {
            updateTrackByAi(curStickerInfo, trackId, isTracking);
        }
    }

    private void updateTrackByAi(StickerInfo curStickerInfo, int trackId, boolean isTracking) {
        L.info(TAG, "updateTrackByAi:" + trackId);
        curStickerInfo.setAiTracking(isTracking);
        refreshTrackFrame(trackId, curStickerInfo);
        // 跟踪生成中，贴纸不能拖动
        setRectMoveEnable(!isTracking);
    }

    public int addTrackSticker(int stickerId, String imagePath, long inPoint, long outPoint) {
        if (trackFrameView == null) {
            return -1;
        }
        // Returns the track view's result, or -1 when there is no track view; the add callbacks
        // treat -1 as failure.
        return trackFrameView.addTrackItem(stickerId, imagePath, inPoint, outPoint);
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        // After the base exit, the toolbar returns to its default items and the sticker list is
        // hidden.
        setStickerSelect(false);
        stickerListView.setVisibility(GONE);
    }

    /**
     * 滑动进度条时判断当前选中的贴纸是否在指定时间范围内，如果不在则取消选中状态（注：不做删除处理）
     * @param currentPosition 当前播放的实际毫秒数
     */
    public void refreshSelectionAtTime(long currentPosition) {
        SvPathMoveable lastSticker = selectedSticker;

        if (lastSticker != null) {

            // true-选中状态 false-隐藏状态
            boolean curStateFlag = true;
            long startTime = 0;
            long endTime = 0;
            if (lastSticker instanceof SvTimelineSticker) {
                SvTimelineSticker choosedTimelineSticker = (SvTimelineSticker) lastSticker;
                startTime = choosedTimelineSticker.getInPoint();
                endTime = choosedTimelineSticker.getOutPoint();
            } else if (lastSticker instanceof SvBlurFilterSticker) {
                SvBlurFilterSticker choosedBlurFilterSticker = (SvBlurFilterSticker) lastSticker;
                startTime = choosedBlurFilterSticker.getInPoint();
                endTime = choosedBlurFilterSticker.getOutPoint();
            }

            // Both ends are inclusive. Example: in 1000 ms and out 3000 ms keep the sticker
            // selected at position 3000 ms and drop it at 3001 ms.
            if ((startTime <= currentPosition) && (endTime >= currentPosition)) {
                curStateFlag = true;
            } else {
                curStateFlag = false;
            }

            if (curStateFlag) {
                StickerInfo stickerInfo = StickerTimelines.findStickerById(lastSticker.getId(), stickerDataList);
                boolean enable = stickerInfo != null ? !stickerInfo.isAiTracking() : true;
                applySelection(lastSticker, enable);
            } else {
                // Only the preview selection is cleared; selectedSticker keeps its value, so a
                // later seek back into range selects it again.
                applySelection(null, true);
            }

        } else {
            applySelection(null, true);
        }
    }

    public void setRectMoveEnable(boolean boo) {
        if (videoFragment == null) {
            return;
        }
        videoFragment.changeStickerRectMoveEnable(boo);
    }

    @Override
    public void showEditor() {
        // When nothing is selected, opening the editor goes straight to the sticker add panel.
        super.showEditor();
        if (selectedSticker == null) {
            showStickerAddPanel();
        }
    }


}
