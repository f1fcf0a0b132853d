/*
 * Header for a pull-to-refresh frame that shows a frame-animation spinner. It restarts the
 * animation when the frame resets or prepares to refresh, and does nothing on the other callbacks.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.live.anchor.videoedit.impl.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.PtrUIHandler;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class VideoLoadingHeaderView extends FrameLayout implements PtrUIHandler {


    private ImageView progressView;

    public VideoLoadingHeaderView(Context context) {
        super(context);
        initView();
    }

    public VideoLoadingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoLoadingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as root attaches the layout, so the returned view is this frame itself.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.video_loading_hander_view, this);
        progressView = (ImageView) view.findViewById(R.id.iv_progress);

    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        // The drawable is fetched and set again before start. The cast needs the resource to be an
        // AnimationDrawable, otherwise it throws ClassCastException.
        progressView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.hyzs_animation_huya_loading));
        AnimationDrawable ad = ((AnimationDrawable) progressView.getDrawable());
        ad.start();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {

        progressView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.hyzs_animation_huya_loading));
        AnimationDrawable ad = ((AnimationDrawable) progressView.getDrawable());
        ad.start();
    }

    /**
     * Begin, complete and position callbacks are empty, so the spinner stays in whatever state
     * reset or prepare left it.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
