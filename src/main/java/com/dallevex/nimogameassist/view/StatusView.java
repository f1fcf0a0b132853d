/*
 * Shows an overlay that is either a looping Lottie loading animation, a no-data layout, or hidden.
 * status keeps the current state, so repeating a call returns at once without restarting or
 * cancelling the animation. The network error layout is only ever hidden here. A new view has
 * status 0, so hide() does nothing until one of the other states has been shown.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.ui.R;

public class StatusView extends FrameLayout {
    private MyLottieAnimationView loadingAnimation;
    private RelativeLayout networkErrorLayout, noDataLayout, loadingLayout;
    private static final int LOADING = 1;
    private static final int NO_DATA = 2;

    /**
     * 0 means hidden; otherwise LOADING or NO_DATA.
     */
    private int status = 0;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated root's background is made transparent so that what lies behind the overlay
        // stays visible.
        View statusView = LayoutInflater.from(context).inflate(R.layout.br_data_status_layout, this, true);
        statusView.setBackgroundColor(Color.TRANSPARENT);
        bindViews();
    }

    private void bindViews() {
        networkErrorLayout = findViewById(R.id.net_work_error_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingAnimation = findViewById(R.id.loading_lottie_view);
        loadingAnimation.setAnimation("br_data_loading.json");
        // A repeat count of Integer.MAX_VALUE keeps the loading animation looping for as long as
        // it plays.
        loadingAnimation.setRepeatCount(Integer.MAX_VALUE);
    }

    public void hide() {
        if (status == 0) return;
        status = 0;
        loadingAnimation.cancelAnimation();
        setVisibility(GONE);
    }

    public void showLoading() {
        if (status == LOADING) return;
        status = LOADING;
        setVisibility(VISIBLE);
        // The other layouts are hidden before the animation starts, so only the loading layout
        // shows.
        networkErrorLayout.setVisibility(GONE);
        noDataLayout.setVisibility(GONE);
        loadingLayout.setVisibility(VISIBLE);
        loadingAnimation.playAnimation();
    }

    public void showNoData() {
        if (status == NO_DATA) return;
        status = NO_DATA;
        setVisibility(VISIBLE);
        networkErrorLayout.setVisibility(GONE);
        noDataLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        // The loading animation is stopped while the no-data layout is shown.
        loadingAnimation.cancelAnimation();
    }

}
