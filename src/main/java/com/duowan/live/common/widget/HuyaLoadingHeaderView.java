/*
 * Pull-to-refresh header that steps through a frame animation by hand while the user pulls, then
 * lets it play once a refresh begins. While the finger is down and no load is running,
 * onUIPositionChange stops playback and picks a frame from the pull distance. onUIRefreshBegin
 * starts free playback. Both callbacks cast the ImageView's drawable, so it must be an
 * AnimationDrawable.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallevex.component.base.ui.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class HuyaLoadingHeaderView
        extends FrameLayout
        implements PtrUIHandler {

    private ImageView progressView;

    public HuyaLoadingHeaderView(Context context) {
        super(context);
        initView();
    }

    public HuyaLoadingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HuyaLoadingHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hyzs_huya_loading_hander_view, this);
        progressView = (ImageView) view.findViewById(R.id.iv_progress);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // The cast needs iv_progress in hyzs_huya_loading_hander_view to hold an
        // AnimationDrawable; any other drawable throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) progressView.getDrawable();
        drawable.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only reacts when ptrIndicator.isUnderTouch() holds and the frame is not loading.
        if (ptrIndicator.isUnderTouch() && status != PtrFrameLayout.PTR_STATUS_LOADING) {
            // map the pull progress from 45%..100% onto frames 7..28
            float percentOffset = ((float) ptrIndicator.getCurrentPosY() / ptrIndicator.getHeaderHeight() - 0.45f) / 0.55f;
            // Example: posY 58 with header height 80 gives (0.725 - 0.45) / 0.55 = 0.5, so the
            // frame is (int)(0.5 * 21) + 7 = 17. Pulls below 45% clamp to frame 7, and pulls past
            // the full height clamp to frame 28.
            if (percentOffset < 0) {
                percentOffset = 0;
            } else if (percentOffset > 1) {
                percentOffset = 1;
            }

            AnimationDrawable drawable = (AnimationDrawable) progressView.getDrawable();
            // A running animation would replace the chosen frame on its next tick, so it is
            // stopped before the frame is picked.
            if (drawable.isRunning()) {
                drawable.stop();
            }
            drawable.selectDrawable((int)(percentOffset * 21) + 7);
        }
    }
}
