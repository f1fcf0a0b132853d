/*
 * Shows a bottom-anchored, non-cancelable panel while a random team-link match runs, driven by the
 * TeamLinkManager singleton. onActivityCreated binds the views, registers a listener on the
 * manager and then starts the match. A countdown event from the manager starts an RxJava timer
 * that updates the remaining seconds; when the timer runs out it ends the match and closes the
 * panel. A successful 1v1 match or the PK state closes the panel directly, and a tap on the title
 * ends the match and closes it. onDestroy disposes the timer and unregisters the listener.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Action;

import io.reactivex.android.schedulers.AndroidSchedulers;

import dimens.DensityUtil2;

public class RandomLinkMatchV2Dialog extends DialogFragment implements View.OnClickListener {

    private TextView mTitleView;
    private ImageView mAvatarView;
    private TextView mHintView;
    private TextView mCountDownView;  //倒计时

    private Disposable mCountDownDisposable;

    /**
     * 这里是倒计时，没有进度
     */
    private SimpleTeamLinkEventListener teamLinkListener = new SimpleTeamLinkEventListener() {
        @Override
        public void onLinkStateChanged(@NonNull TeamLinkState state) {
            // A successful match closes the panel only in K1V1 mode. In other modes MAKING_SUCCESS
            // is ignored here, and the panel stays open until PK, timeout or a title tap. Neither
            // branch calls endRandomSytaTo, unlike cancelMatch.
            if (state == TeamLinkState.MAKING_SUCCESS
                    && TeamLinkManager.INSTANCE.getLinkMode() == TeamLinkMode.K1V1) {
                // 匹配成功，关闭弹窗
                dismissAllowingStateLoss();
                return;
            }

            if (state == TeamLinkState.PK) {
                // 组队PK中
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onRandomMatchCountdown(int countdown) {
            // Each countdown event starts a timer with the seconds the manager reports.
            startCountdown(countdown);
        }

        @Override
        public void onRandomUserMatched(@NonNull MultiLinkUserInfo userInfo) {
        }


        @Override
        public void onRandomMatchReset() {

        }
    };

    /**
     * Needs a created view, because findViewById goes through getView(). The countdown view's id
     * comes from the com.dallevex.nimo.im R class rather than the base one.
     */
    private void initViews() {
        mTitleView = findViewById(R.id.tv_title);
        mAvatarView = findViewById(R.id.iv_avatar);
        mCountDownView = findViewById(com.dallevex.nimo.im.R.id.tv_count_down);
        mHintView = findViewById(R.id.tv_hint);
    }


    /**
     * intervalRange(0, countdown, 0, 1, SECONDS) emits 0 to countdown-1, the first value at once
     * and then one per second, observed on the main thread so views can be touched. With countdown
     * 30 the label reads 30, 29, … 1. Completion comes right after the last tick at second 29, not
     * a second later; it shows a timeout toast and calls cancelMatch. With countdown 0 nothing is
     * emitted and the timer completes at once.
     */
    private void startCountdown(final int countdown) {
        mCountDownDisposable = Flowable
                .intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        mCountDownView.setText(String.valueOf(countdown - num));
                        // From num 15 (the tick at 15 seconds) the hint switches to another string
                        // resource, and it is set again on every later tick.
                        if (num >= 15) {
                            mHintView.setText(2131822123);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        ToastUtil2.showShortResource(2131822124);

                        // 随机匹配超时，关闭弹窗
                        cancelMatch();
                    }
                })
                .subscribe();
    }

    /**
     * getView() is null before onCreateView and after onDestroyView, so this helper works only
     * while the view exists.
     */
    private <T extends View> T findViewById(int resId) {
        return getView().findViewById(resId);
    }

    private void initData() {
        //头像：用户自己的头像
        String avatarUrl = NLoginApi.getAvatarUrl();
        ImageLoader.loadIfNotEmpty(avatarUrl, mAvatarView);

        // 开启随机匹配
        TeamLinkManager.INSTANCE.startRandomSytaTo(false);
    }

    private void initListener() {
        mTitleView.setOnClickListener(this);
        TeamLinkManager.INSTANCE.addEventListener(teamLinkListener);
    }

    /**
     * 停止随机匹配
     */
    private void cancelMatch() {
        // This is the only path in this dialog that calls endRandomSytaTo. Both the title tap and
        // the timeout reach it.
        TeamLinkManager.INSTANCE.endRandomSytaTo();
        dismissAllowingStateLoss();
    }

    public static RandomLinkMatchV2Dialog newInstance() {
        RandomLinkMatchV2Dialog dialog = new RandomLinkMatchV2Dialog();
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back and outside touch are disabled. Otherwise the dialog could close without
        // endRandomSytaTo being called.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // Order matters. The views are bound before anything uses them, and the listener is added
        // before initData starts the match, so manager events raised once the match starts reach
        // this dialog.
        initViews();
        initListener();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == mTitleView) {
            cancelMatch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493157, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending timeout, so it cannot call cancelMatch or touch views after
        // the fragment is gone. Removing the listener stops the singleton manager from holding
        // this fragment.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        TeamLinkManager.INSTANCE.removeEventListener(teamLinkListener);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog; in that case the window
        // setup is skipped.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background and zero decor padding let the layout reach the screen
            // edges. The window is anchored to the bottom, spans the full width, is 270dp high and
            // has only FLAG_FULLSCREEN as its flags.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtil2.dpToPx(App.get(), 270);
            window.setAttributes(lp);
        }
    }
}
