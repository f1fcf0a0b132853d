/*
 * Bottom dialog shown during random matching, with the user's avatar and a per-second countdown.
 * It closes when the shared view model reports linking, when the time runs out or when the cancel
 * view is tapped. The countdown is an RxJava interval started in initData, and its completion
 * shows a failure toast and ends the match through the view model. onActivityCreated runs setup in
 * order, binding views before the listener and data that use them. onDestroy stops the countdown
 * and reports a failed match whenever the view model says the user has not joined.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.app.Dialog;
import android.graphics.Color;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import app.analytics.EventTracker;

import dimens.DensityUtil2;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public class RandomLinkMatchDialog extends DialogFragment implements View.OnClickListener {
    private TextView cancelView, countDownView, matchTipView;
    private ImageView avatarView;

    private MultiLinkViewModel viewModel;
    /**
     * Held so onDestroy can stop the countdown; otherwise its completion could call cancelMatch on
     * a destroyed dialog.
     */
    private Disposable countDownDisposable;

    /**
     * 匹配时间
     */
    private int countDownSeconds;


    /**
     * The seconds are stored as "COUNT_DOWN"; without arguments countDownSeconds stays 0.
     */
    public static RandomLinkMatchDialog newInstance(int second) {
        RandomLinkMatchDialog fragment = new RandomLinkMatchDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("COUNT_DOWN", second);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews() {
        cancelView = findViewById(R.id.tv_title);
        avatarView = findViewById(R.id.iv_avatar);
        countDownView = findViewById(com.dallevex.nimo.im.R.id.tv_count_down);
        matchTipView = findViewById(R.id.match_tip);
    }

    private void observeMatchResult() {
        // Only a true value closes the dialog, after reporting success when the random link
        // succeeded; false only dismisses the loading dialog.
        viewModel.getLinkingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoadingDialogHelper.dismissLoading();
                if (aBoolean) {
                    if (viewModel.isRandomLinkSuccess()) {
                        // 匹配成功
                        EventTracker.reportImmediateEvent(NLoginApi.l(), "usr/click/match_success", "");
                    }
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Looks up children in the fragment's view, so it works only after onCreateView has returned
     * that view.
     */
    private <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    private void initData() {
        ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), avatarView);
        viewModel.sytaToOnline(false);
        // The full count is shown at once, before the first tick.
        countDownView.setText(String.valueOf(countDownSeconds));
        // intervalRange emits 0 to countDownSeconds minus 1, the first at once and then one per
        // second, and completes after the last. With 30 the text runs 30, 29 ... 1, the tip
        // switches from tick 15 (showing 15) onward, and failure follows the last tick; a count of
        // 0 completes at once with no tick.
        countDownDisposable = Flowable.intervalRange(0L, countDownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        // Runs on the main thread because observeOn precedes both callbacks, which
                        // also keeps the toast and dismissal on the main thread.
                        countDownView.setText(String.valueOf(countDownSeconds - num));
                        if (num >= 15) {
                            matchTipView.setText(R.string.random_match_tip_time_is_too_long);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        ToastUtil2.showShortResource(R.string.random_match_fail);
                        // Running out of time ends the match the same way as tapping cancel.
                        cancelMatch();
                    }
                })
                .subscribe();
        // The match result is observed only after the countdown has started.
        observeMatchResult();
    }

    private void initListener() {
        cancelView.setOnClickListener(this);
    }

    private void cancelMatch() {
        // dismissAllowingStateLoss closes the dialog even after the activity state has been saved,
        // where plain dismiss would throw.
        viewModel.endRandomLink(null, null);
        dismissAllowingStateLoss();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Neither back nor an outside touch closes the dialog; it closes only through cancel,
        // timeout or a linking result.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // bindViews must run first because initListener and initData use the bound views.
        bindViews();
        initListener();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            cancelMatch();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog);

        // The view model comes from the activity, so linking state and match calls are shared with
        // that activity's other screens.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);

        if (getArguments() != null) {
            countDownSeconds = getArguments().getInt("COUNT_DOWN");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_random_link_match, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops further ticks and the completion callback.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }

        // Any close without joining counts as a failed match, whether it came from cancel, timeout
        // or anything else.
        if (!viewModel.isJoined()) {
            // 匹配失败
            EventTracker.reportImmediateEvent(NLoginApi.l(), "usr/click/match_fail ", "");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();

        if (dialog == null) {
            return;
        }

        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Assigning flags replaces the window's flags with FLAG_FULLSCREEN alone.
            lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width at the bottom with no decor padding, and a height of 270 dp converted to
            // pixels.
            lp.height = DensityUtil2.dip2px(App.get(), 270.0F);
            window.setAttributes(lp);
        }
    }
}
