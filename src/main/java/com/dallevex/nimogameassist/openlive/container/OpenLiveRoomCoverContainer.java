/*
 * Shows the anchor's room cover on the live-setup screen with a review-status label, and lets the
 * user preview or replace it. A throttled tap on the image opens the cover preview page and
 * reports a statistics event. showAvatarDialog offers album or camera and hands the choice to the
 * presenter. Cover updates arrive through EventBus, registered in onCreate and unregistered in
 * onDestroy, and go through updateImageView, which loads the image and maps the status code to a
 * label. A room-mode change either shows a fixed icon for non-portrait mode or asks the presenter
 * to fetch the cover again.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BaseContainer;
import com.dallevex.nimogameassist.bean.CoverStatus;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxClickUtils;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.presenter.OpenLiveRoomCoverPresenter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.user.cover.CoverPreviewActivity;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.extension.ViewExtKt;
import com.dallevex.nimogameassist.view.CommonBottomDialog;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenLiveRoomCoverContainer extends BaseContainer<OpenLiveRoomCoverPresenter> {

    /**
     * Static, so it is shared by every instance. updateImageView sets it false for an empty path
     * and true otherwise. It is set before the image load is attempted, so a load that throws
     * still leaves it true.
     */
    public static boolean hasCover = false;
    private CommonBottomDialog mCommonDialog;
    private BaseAppCompatActivity baseAppCompatActivity;
    private ImageView mIvRoomCover;
    private TextView mTvCoverStatus;

    private CoverStatus mCoverStatus;
    private boolean showCoverAnim = false;
    private OpenLiveRoomCoverPresenter openLiveRoomCoverPresenter;
    private RoomModeConst.RoomTypeMode mRoomType;

    private ImageView mIvCoverAdd;


    public OpenLiveRoomCoverContainer(View parent, BaseAppCompatActivity baseAppCompatActivity) {
        super(parent);
        this.baseAppCompatActivity = baseAppCompatActivity;
        // openLiveRoomCoverPresenter is assigned only in createPresenter. The activity reaches the
        // presenter here only if that method has already run by this point.
        if (openLiveRoomCoverPresenter != null) {
            openLiveRoomCoverPresenter.setBaseAppCompatActivity(baseAppCompatActivity);
        }
    }

    @Override
    protected void init(View parent) {
        mIvRoomCover = (ImageView) parent.findViewById(R.id.open_live_cover_img);
        mTvCoverStatus = (TextView) parent.findViewById(R.id.open_live_cover_status_tv);
        setListener();
    }

    private void setListener() {

        // throttleFirst keeps the first tap in each 1000 ms window and drops the rest, so a quick
        // double tap opens the preview once.
        RxClickUtils.clickView(mIvRoomCover)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        CoverPreviewActivity.launch(getContext());
                        // The user id falls back to 0 when no user info is available.
                        StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ?
                                NLoginApi.getUserInfo().udbUserId : 0, "live_ready_cover_click", "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /**
     * 选择封面
     */
    public void showAvatarDialog() {
        mCommonDialog = new CommonBottomDialog(baseAppCompatActivity);
        // The order of the string array decides the action: position 0 opens the album and
        // position 1 the camera. Any other position only dismisses the dialog.
        mCommonDialog.setItemList(Arrays.asList(App.get().getResources().getStringArray(R.array.br_personal_avatar_channel_array)));
        mCommonDialog.setListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onItemClick(int position) {
                mCommonDialog.dismiss();
                LogUtils.d("huehn personInfo position : " + position);
                if (position == 0) {
                    getAlbum();
                    StatisticsEvent.reportPropertyEvent(NLoginApi.getUserInfo() != null ?
                            NLoginApi.getUserInfo().udbUserId : 0, "live_ready_cover_upload", "", "type", "Album");
                } else if (position == 1) {
                    getCamera();
                    StatisticsEvent.reportPropertyEvent(NLoginApi.getUserInfo() != null ?
                            NLoginApi.getUserInfo().udbUserId : 0, "live_ready_cover_upload", "", "type", "Camera");
                }
            }

            @Override
            public void onCancelClick() {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    public void updateImageView(int status, String path) {
        KLog.debug("updateImageView status=" + status + " path=" + path);
        // A null or empty path resets the image to the add-cover placeholder and hides the label.
        // The status argument is ignored in this case.
        if (TextUtils.isEmpty(path)) {
            /** 路径为空时使用默认图 */
            hasCover = false;
            mIvRoomCover.setImageResource(R.drawable.br_live_setting_cover_add);
            mTvCoverStatus.setVisibility(View.GONE);

            return;
        }
        // Only the image load is guarded, so the status label below is still updated if the load
        // throws.
        try {
            hasCover = true;
            // The corner radius is given as 8 dp, converted to pixels for the current screen
            // density.
            PicassoUtils.loadCornerCenterCropBitmap(path, mIvRoomCover, ViewUtil.dip2px(App.get(), 8.0F), 6, R.drawable.br_default_avatar, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The numeric status is mapped to an enum, kept in mCoverStatus and used to pick the label
        // text.
        mCoverStatus = CoverStatus.forCode(status);
        updateCoverStatus(mCoverStatus);
    }

    /**
     * The label is made visible for every status. In-progress and none show the reviewing text,
     * not-penalties shows the replace text, and anything else, including null, shows the
     * not-passed text.
     */
    public void updateCoverStatus(CoverStatus coverStatus) {
        ViewExtKt.visible(mTvCoverStatus);
        if (coverStatus == CoverStatus.COVER_IN_PROGRESS || coverStatus == CoverStatus.COVER_NONE) {
            mTvCoverStatus.setText(R.string.br_cover_reviewing);
        } else if (coverStatus == CoverStatus.COVER_NOT_PENALTIES) {
            mTvCoverStatus.setText(R.string.br_launch_preparation_replace);
        } else {
            mTvCoverStatus.setText(R.string.br_cover_not_pass);
        }
    }

    public void setShowCoverLottieAnim(boolean showCoverLottieAnim) {
        showCoverAnim = showCoverLottieAnim;
    }

    public void showCoverLottieAnim() {
        if (mRoomType == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
        }
    }


    public void getCamera() {
        // Both guards must pass: nothing happens without an activity or a presenter.
        if (baseAppCompatActivity == null) {
            return;
        }
        if (openLiveRoomCoverPresenter != null) {
            openLiveRoomCoverPresenter.getCamera();
        }
    }

    public void getAlbum() {
        if (baseAppCompatActivity == null) {
            return;
        }
        if (openLiveRoomCoverPresenter != null) {
            openLiveRoomCoverPresenter.getAlbum();
        }
    }

    /**
     * Holds the mode from the latest LiveRoomModeChangeEvent. It is null until the first such
     * event arrives.
     */
    public RoomModeConst.RoomTypeMode getRoomType() {
        return mRoomType;
    }

    @Override
    public OpenLiveRoomCoverPresenter createPresenter() {
        openLiveRoomCoverPresenter = new OpenLiveRoomCoverPresenter(this);
        return openLiveRoomCoverPresenter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here means the @Subscribe methods receive events only between onCreate and
        // onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The unregister call is wrapped so that an exception from it cannot skip super.onDestroy.
        try {
            EventBusUtil.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CoverNoticMessage coverNoticMessage) {
        /** 收到封面通知后进入封面页面 */
        CoverPreviewActivity.launch(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateCover updateCover) {
        // A null event or an empty URL is ignored. Unlike a direct call to updateImageView with an
        // empty path, this does not reset the image to the placeholder.
        if (updateCover == null) {
            return;
        }

        if (!TextUtils.isEmpty(updateCover.getUrl())) {
            updateImageView(updateCover.status, updateCover.getUrl());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveRoomModeChange(EBMessage.LiveRoomModeChangeEvent liveRoomModeChangeEvent) {
        if (liveRoomModeChangeEvent == null) {
            return;
        }
        // The mode is stored before the orientation check, so getRoomType stays current in
        // non-portrait mode too.
        mRoomType = liveRoomModeChangeEvent.roomTypeMode;

        // In non-portrait mode the label is hidden, a fixed icon replaces the cover and no fetch
        // is made. hasCover is left as it was.
        if (!liveRoomModeChangeEvent.roomShowMode.isPortrait()) { //横向
            ViewExtKt.gone(mTvCoverStatus);
            mIvRoomCover.setImageResource(R.drawable.br_live_outdoor_icon);
            return;
        }

        /** 重新请求封面,确定需要展示的封面 */
        mBasePresenter.getCover();

    }

}
