/*
 * Bottom edit panel for one selected clip or picture. It shows a horizontal menu whose items
 * ClipActions builds from the hasChangeHead and isPic flags, and dispatches each click by item id.
 * A click may open the crop screen or the photo-movement screen, show a panel through
 * ActionViewManager (filter, volume, opacity, speed), or notify the OnFilterListener. The public
 * setters mostly forward clip info, filter data, opacity, seek state and speed to
 * ActionViewManager. Callers should call setListener and setClipInfo before use, because clicks
 * that need either one do nothing or only report until they are set.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.filter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.anchor.uploadvideo.activity.VideoCropActivity;
import com.duowan.live.anchor.uploadvideo.adapter.MenuActionAdapter;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipActions;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.ActionViewManager;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.ChangeSoundView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.FilterView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.IActionView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.OnFilterListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.OpacityView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.VideoSpeedView;
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.VolumeView;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.basic.entity.Changes;

import app.media.util.OneSecondClickListener;
import app.sticker.EditorReport;
import app.videoedit.VideoEditLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selected clip and menu flags locally, while panel state lives in actionViewManager.
 */
public class VideoActionView extends BaseVideoEditView {

    private FilterView filterView;
    private ViewStub opacityStub;
    private ViewStub volumeStub;
    private ViewStub changeSoundStub;
    private ViewStub videoSpeedStub;
    private ImageView finishImage;
    /**
     * Receives menu and finish callbacks; it is null until setListener, so every use is
     * null-checked.
     */
    private OnFilterListener listener2;
    private String titleText;
    private String subtitleText;
    private ActionViewManager actionViewManager;
    /**
     * Together with isPic, selects which items ClipActions builds; setHasChangeHead compares
     * against it to avoid rebuilding the menu needlessly.
     */
    private boolean hasChangeHead = false;
    private ClipInfo clipInfo;
    private List<EditMenuItem> menuItems;
    private MenuActionAdapter menuAdapter;
    private RecyclerView menuRecycler;
    /**
     * Stays -1 until setVideoIndex is called; it is passed unchanged to onSpeedChanged for the
     * ID_CHANGEHEAD item.
     */
    private int videoIndex = -1;
    private boolean isPic = false;

    public VideoActionView(@NonNull Context context) {
        this(context, null);
    }

    public VideoActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.ve_view_video_action, this);
        filterView = (FilterView) findViewById(R.id.ve_filter_ly);
        opacityStub = (ViewStub) findViewById(R.id.vs_layout_opacity);
        volumeStub = (ViewStub) findViewById(R.id.vs_layout_volume);
        changeSoundStub = (ViewStub) findViewById(R.id.vs_layout_change_sound);
        finishImage = (ImageView) findViewById(R.id.ve_finish_img);
        initMenu();
        // The finish button closes the panels through exitEditMode first, then tells the listener
        // that filter editing has ended.
        finishImage.setOnClickListener(new OneSecondClickListener() {
            @Override
            public void onSingleClick(View v) {
                exitEditMode();
                if (listener2 != null) {
                    listener2.onFilterApplyEnd();
                }
            }
        });
        videoSpeedStub = (ViewStub) findViewById(R.id.vs_layout_video_speed);
        actionViewManager = new ActionViewManager();
        // Panels other than the filter view are inflated from their stubs when requested
        actionViewManager.setActionView(new IActionView() {
            @Override
            public OpacityView getOpacityView() {
                // ViewStub.inflate replaces the stub in its parent and can succeed only once, so
                // each of these getters relies on being asked a single time per stub.
                return (OpacityView) opacityStub.inflate();
            }

            @Override
            public FilterView getFilterView() {
                return filterView;
            }

            @Override
            public VolumeView getVolumeView() {
                return (VolumeView) volumeStub.inflate();
            }

            @Override
            public VideoSpeedView getVideoSpeedView() {
                return (VideoSpeedView) videoSpeedStub.inflate();
            }

            @Override
            public ChangeSoundView getChangeSoundView() {
                return (ChangeSoundView) changeSoundStub.inflate();
            }
        });
        // listener2 is still null during construction, which is why setListener hands the real
        // listener to the manager again.
        actionViewManager.setListener(listener2);
    }

    private void initMenu() {
        menuRecycler = (RecyclerView) findViewById(R.id.rv_video_menu);
        // hasChangeHead is still false here and isPic is passed as false, so the first menu is the
        // plain video one until a setter rebuilds it.
        menuItems = ClipActions.buildClipActions(hasChangeHead,false);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        menuAdapter = new MenuActionAdapter();
        menuAdapter.setDatas(menuItems);
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter's current data rather than menuItems, since setIsPic
                // swaps the adapter list without updating menuItems.
                EditMenuItem editMenuItem = menuAdapter.getData().get(position);
                switch (editMenuItem.getId()) {
                    case "ID_TAILORING":
                        EditorReport.reportCutEditMenuClick();
                        if (null != clipInfo) {
                            // Cropping is offered only for clips with an empty travel path; a clip
                            // with a travel path gets a toast instead. The value 5 is passed
                            // through to VideoCropActivity.start as given.
                            if (TextUtils.isEmpty(clipInfo.getTravelPath())) {
                                VideoCropActivity.start((Activity) getContext(), clipInfo,5);
                            } else {
                                ArkToast.show(R.string.ve_tailoring_not_support);
                            }
                        }
                        break;
                    case "ID_DELETE":
                        if (listener2 != null) {
                            listener2.onDelete();
                        }
                        break;
                    case "ID_FILTER":
                        // If the manager refuses to show the filter panel, the click returns at
                        // once and onPanelShown is skipped.
                        if (!actionViewManager.showFilterView()) {
                            return;
                        }
                        if (listener2 != null) {
                            listener2.onPanelShown();
                        }
                        break;
                    case "ID_VOLUME":
                        actionViewManager.showVolumeView();
                        break;
                    case "ID_REPLACE":
                        if (listener2 != null) {
                            listener2.onSoundChangeEnd();
                        }
                        break;
                    case "ID_TRANSPARENCY":
                        EditorReport.reportTransparencyEditMenuClick();
                        actionViewManager.showOpacityView();
                        break;
                    case "ID_SEGMENTATION":
                        EditorReport.reportDivideEditMenuClick();
                        if (listener2 != null) {
                            listener2.onSpeedChangeEnd();
                        }
                        break;
                    case "ID_ANIM":
                        VideoEditLauncher.goPhotoMovement((Activity) getContext());
                        break;
                    case "ID_SPEED":
                        EditorReport.reportSpeedEditMenuClick();
                        // Without clip info, the speed click only sends the report.
                        if (null == clipInfo) {
                            break;
                        }
                        // Same travel-path rule as cropping: the speed panel opens only for clips
                        // without one.
                        if(TextUtils.isEmpty(clipInfo.getTravelPath())){
                            actionViewManager.showVideoSpeedView();
                        }else {
                            ArkToast.show(R.string.ve_change_head_trim_not_support);
                        }
                        break;
                    case "ID_CHANGEHEAD":
                        if (listener2 != null){
                            // Passes videoIndex as last set, which may still be -1.
                            listener2.onSpeedChanged(videoIndex);
                        }
                }

            }
        });
    }

    public void setLabels(String title, String subTitle) {
        titleText = title;
        subtitleText = subTitle;
    }

    public void setChecked(boolean checked) {

    }

    /**
     * The panel is shown (showEditor slides it in; leaving edit mode slides it out to GONE).
     */
    public boolean isEditing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void exitEditMode() {
        // Only the filter and opacity panels are hidden here before the base class leaves edit
        // mode.
        actionViewManager.hideFilterView();
        actionViewManager.hideOpacityView();
        super.exitEditMode();
    }

    public void setClipInfo(ClipInfo clipInfo) {
        // Kept locally for the travel-path checks in the menu, and also handed to the manager for
        // its panels.
        this.clipInfo = clipInfo;
        actionViewManager.setCurClipInfo(clipInfo);
    }

    public void setCurrentSelect(int index) {
        actionViewManager.setFilterSelect(index);
    }

    public void setData(List<FilterConfig> data) {
        // Null is turned into an empty list, so the manager always receives a list.
        if (data == null) {
            actionViewManager.setFilterData(new ArrayList<FilterConfig>());
        } else {
            actionViewManager.setFilterData(data);
        }
    }

    public void setFilterInfo(FilterConfig filterInfo) {
        actionViewManager.setFilterConfig(filterInfo);
    }

    public void setHasChangeHead(boolean hasChangeHead){
        // The rebuild happens only when the flag actually changes, and the field is updated
        // afterwards so the comparison sees the old value. For example, false to true rebuilds the
        // menu, while true to true does nothing.
        if (this.hasChangeHead != hasChangeHead){
            List<EditMenuItem> changedItems = ClipActions.buildClipActions(hasChangeHead,isPic);
            menuAdapter.setDatas(changedItems);
            menuItems = changedItems;
        }
        this.hasChangeHead = hasChangeHead;
    }

    public void setIsPic(boolean isPic){
        this.isPic = isPic;
        // Unlike setHasChangeHead, this rebuilds the adapter data on every call, even when isPic
        // is unchanged.
        List<EditMenuItem> changedItems = ClipActions.buildClipActions(hasChangeHead,isPic);
        menuAdapter.setDatas(changedItems);
    }

    public void setListener(OnFilterListener listener) {
        this.listener2 = listener;
        // Forwarding here replaces the null listener the manager was given during construction.
        actionViewManager.setListener(listener2);
    }

    public void setOpacity(float opacity) {
        actionViewManager.setOpacity(opacity);
    }

    public void setSeekBarProgress(int progress) {
        // Forwarded to the manager, which decides which seek bar the progress applies to.
        actionViewManager.setSeekBarProgressOf(progress);
    }

    public void setSeekVisibility(int visibility) {
        actionViewManager.setFilterSeekVisibility(visibility);
    }

    public void setVideoChanges(Changes changes) {
        actionViewManager.setChanges(changes);
    }

    public void setVideoIndex(int videoIndex) {
        // Only stored here; it is read when the ID_CHANGEHEAD item is clicked.
        this.videoIndex = videoIndex;
    }

    public void setVideoSpeed(float videoSpeed) {
        actionViewManager.setSpeed(videoSpeed);
    }

    public void setVideoVolume(float vol) {

    }

}
