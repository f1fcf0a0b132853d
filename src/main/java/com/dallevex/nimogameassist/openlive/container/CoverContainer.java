/*
 * Shows the live-preparation cover thumbnail with a status label under it, and opens the cover
 * preview screen when the thumbnail is tapped. updateCover is the one place that chooses between
 * the "add" placeholder and a loaded image with status text. It is fed both by direct calls and by
 * EventBus UpdateCover events. While the view is attached the container is registered on EventBus,
 * so a mode-change event can swap the cover for a landscape default or ask the presenter to
 * refresh it. The static hasCoverImage flag is read by StartLiveContainer when it decides whether
 * to show the cover guide.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.bean.CoverStatus;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.presenter.OpenLiveRoomCoverPresenter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.user.cover.CoverPreviewActivity;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.concurrent.TimeUnit;

import app.widget.ViewVisibilityKt;

import app.log2.Logger2;

import app.rx.ViewClicks;

import app.analytics.EventTracker;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

public class CoverContainer extends PresenterHostView<OpenLiveRoomCoverPresenter> {

    /**
     * Host activity, handed to the presenter in the constructor when a presenter already exists.
     */
    private BaseAppCompatActivity activity;

    private ImageView coverView;
    private TextView statusText;

    //封面状态
    private CoverStatus coverStatus;
    private boolean hasCover = false;
    /**
     * Static, so a single value covers every instance and can be read from other classes.
     * updateCover sets it to false for an empty path and to true for any other path; mode changes
     * leave it untouched.
     */
    public static boolean hasCoverImage = false;

    /**
     * Null until initRoomMode or a LiveRoomModeChangeEvent sets it.
     */
    private RoomModeConst.RoomTypeMode roomTypeMode;
    private OpenLiveRoomCoverPresenter coverPresenter;

    public CoverContainer(View root, BaseAppCompatActivity activity) {
        super(root);
        this.activity = activity;
        // coverPresenter is assigned only in createPresenter and has no field initializer. A value set
        // there during super(root) survives to this point; otherwise this attach is skipped.
        if (null != coverPresenter) {
            coverPresenter.setActivity(activity);
        }
    }

    @Override
    public OpenLiveRoomCoverPresenter createPresenter() {
        coverPresenter = new OpenLiveRoomCoverPresenter(this);
        return coverPresenter;
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @SuppressLint("CheckResult")
    private void bindCoverClick() {
        // throttleFirst keeps the first tap and drops further taps for 1000 ms, so a quick double
        // tap opens the preview only once.
        ViewClicks.clicks(coverView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        CoverPreviewActivity.launch(getContext());

                        // Reports the udb user id, or 0 when no user info is available.
                        EventTracker.reportNotifyEvent(
                                null != NLoginApi.getUserInfo2() ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0L,
                                "live_ready_cover_click",
                                "");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public RoomModeConst.RoomTypeMode getRoomTypeMode() {
        return roomTypeMode;
    }

    public void initRoomMode(){
        // Fills in VOICE_ROOM only when no mode is set yet, so a mode already delivered by an
        // event is kept.
        if (this.roomTypeMode == null) {
            this.roomTypeMode = RoomModeConst.RoomTypeMode.VOICE_ROOM;
        }
    }

    public void updateStatusText(CoverStatus status){
        //显示
        ViewVisibilityKt.setVisible(statusText);
        // IN_PROGRESS and NONE both show the setup prompt and NOT_PENALTIES shows the penalty
        // text. Every other value, including null, falls to the not-approved text.
        if(status == CoverStatus.COVER_IN_PROGRESS || status == CoverStatus.COVER_NONE){
            statusText.setText(R.string.open_cover_setting);
        }else if(status == CoverStatus.COVER_NOT_PENALTIES){
            statusText.setText(R.string.open_cover_punish);
        }else{
            statusText.setText(R.string.open_cover_no_through);
        }
    }

    public void updateCover(int status, String path) {
        Logger2.info("updateImageView status=" + status + " path=" + path);
        // A null or empty path means no cover is uploaded. The method returns before the status
        // code is read, so the coverStatus field keeps its previous value.
        if (TextUtils.isEmpty(path)) {
            //封面未上传
            hasCoverImage = false;
            coverView.setImageResource(R.drawable.homepage_cover_add);
            statusText.setVisibility(View.GONE);
            return;
        }
        //更新封面和封面状态相关信息
        try {
            // The flag is set before the image load, so it stays true even if the Glide call
            // throws and is caught below.
            hasCoverImage = true;
            // The 8 dp corner radius is converted to pixels for the current density before it is
            // passed in.
            GlideImageUtils.loadRoundedUrlFlag(path, coverView, DisplayUtil.dpToPx(App.get(), 8f), 6, R.drawable.br_default_avatar, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //更新状态相关信息
        CoverStatus coverStatus1 = CoverStatus.forCode(status);
        coverStatus = coverStatus1;
        updateStatusText(coverStatus1);
    }

    @Override
    protected void initViews(View root) {
        coverView = root.findViewById(R.id.cover_img);
        statusText = root.findViewById(R.id.cover_status_txt);
        // The click binding needs coverView, so it has to run after the lookup above.
        bindCoverClick();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        super.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Paired with the unregister in onViewDetached, so the subscriber methods below only
        // receive events while the view is attached.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onViewDetached() {
        // Any exception from unregistering is caught so that super.onViewDetached still runs.
        try {
            EventBusUtil.unregisterIfPresent(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onViewDetached();
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void unload() {
        super.unload();
    }


    //支持切换横竖屏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveRoomModeChange(EBMessage.LiveRoomModeChangeEvent event) {
        if (event == null) {
            return;
        }
        // The mode is stored before branching, so getRoomTypeMode reflects the event even in
        // landscape.
        this.roomTypeMode = event.roomTypeMode;
        // In landscape the status label is hidden and a fixed landscape image is set directly,
        // bypassing updateCover, so hasCoverImage and coverStatus keep their values. Back in
        // portrait, the presenter reloads the real cover.
        if (!event.roomShowMode.isPortrait()) {
            ViewVisibilityKt.setGone(statusText);
            coverView.setImageResource(R.drawable.icon_cover_lang_default);
        } else {
            presenter.refreshCover();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateCover event) {
        // Only events with a non-empty URL are forwarded, so an UpdateCover event never resets the
        // view to the add placeholder.
        if (event != null && !TextUtils.isEmpty(event.getUrl()))
            updateCover(event.status, event.getUrl());
    }


    //打开封面设置 界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CoverNoticMessage message) {
        // Opens the preview screen whatever the message contains.
        CoverPreviewActivity.launch(getContext());
    }

}
