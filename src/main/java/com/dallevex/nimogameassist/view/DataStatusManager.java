/*
 * Switches a placeholder area over page content among four states: hidden (0), no data (1),
 * network error (2) and loading (3). It does this by changing the visibility of three child
 * layouts found under one root view. showLayout posts each change through RxUtils.runOnMainThread
 * and then reports the new state to the listener. The no-data text and image set through the
 * setters are applied only when state 1 is shown. A null root makes the constructor return early,
 * leaving every view null, and showLayout then does nothing.
 */
package com.dallevex.nimogameassist.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.ui.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

import app.rx.RxUtils;

public class DataStatusManager {
    private View rootView;
    /**
     * 网络异常
     */
    private View netErrorLayout;
    /**
     * 加载loading
     */
    private View loadingLayout;
    /**
     * 无内容
     */
    private View noDataLayout;
    private LottieAnimationView loadingView;
    private TextView netErrorText;
    private TextView noDataText;
    private TextView retryButton;
    private IDataStatusChangeListener statusListener;
    private ImageView noDataImage;
    private String noDataString;
    private String netErrorString;
    private Drawable noDataDrawable;
    /**
     * Holds a RelativeLayout rule verb such as a centring rule, later passed to addRule for the
     * no-data layout.
     */
    private int noDataAlignRule;

    public DataStatusManager(View view, IDataStatusChangeListener listener) {
        if (view == null) {
            return;
        }

        this.rootView = view;
        this.statusListener = listener;
        // Runs only when a root view was given, so the findViewById lookups always have a root.
        initViews();
    }

    private void initViews() {
        netErrorLayout = rootView.findViewById(R.id.net_work_error_layout);
        noDataLayout = rootView.findViewById(R.id.no_data_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        retryButton = (TextView) rootView.findViewById(R.id.net_retry_button);
        loadingView = (LottieAnimationView) rootView.findViewById(R.id.loading_lottie_view);
        noDataText = (TextView) rootView.findViewById(R.id.no_data_text);
        noDataImage = (ImageView) rootView.findViewById(R.id.no_data_img);
        netErrorText = (TextView) rootView.findViewById(R.id.net_work_error_text);
        // Loads the loading animation by asset name.
        loadingView.setAnimation("br_data_loading.json");
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener replaced
                // through setStatusListener receives later retry clicks.
                if (statusListener != null) {
                    statusListener.onRetryClick(v);
                }
            }
        });
    }

    /**
     * loadingLayout is not part of this check.
     */
    private boolean hasNullViews() {
        if (rootView == null || netErrorLayout == null || noDataLayout == null) {
            return true;
        }
        return false;
    }

    /**
     * Also returns false when there is no root, so the state cases are not skipped in that
     * situation.
     */
    private boolean isVisibleView(View view) {
        if (rootView == null || view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * 背景设置
     */
    public void setBackgroundColor(int color){
        // Has no null guard, so this needs the views found through a non-null root.
        rootView.setBackgroundColor(color);
        noDataLayout.setBackgroundColor(color);
        loadingLayout.setBackgroundColor(color);
    }

    /**
     * 为空时的文案设置
     */
    public DataStatusManager setNoDataText(String content){
        this.noDataString = content;
        return this;
    }

    /**
     * 为空时的图标设置
     */
    public DataStatusManager setNoDataImage(Drawable drawable, int alignRule){
        this.noDataDrawable = drawable;
        this.noDataAlignRule = alignRule;
        return this;
    }

    public void setStatusListener(IDataStatusChangeListener listener){
        this.statusListener = listener;
    }

    /**页面案例：
     * normal页面：status = 0
     * 没有内容显示的页面：status = 1
     * 网络出错的view：status = 2
     * loading页面：status = 3
     *
     * @param status normal:0 NoData:1 NetworkError:2 Loading:3
     */
    public void showLayout(int status) {
        if (hasNullViews()) {
            return;
        }
        // Logged before the switch, so unknown status values are logged but change nothing.
        NLog.info("DataStatusManager", "showLayout:" + status);
        switch (status) {
            // Unlike the other states, this runs even when already hidden, so the listener hears 0
            // on every call.
            case 0:
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        netErrorLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        rootView.setVisibility(View.GONE);
                        if (loadingView != null && loadingView.isAnimating()) {
                            loadingView.cancelAnimation();
                        }
                        if(statusListener != null){
                            statusListener.onStatusChanged(0);
                        }
                    }
                });
                break;
            case 3:
                // Showing loading again while it is visible does not restart the animation or
                // notify again; visibility is read when showLayout is called, not when the posted
                // runnable runs.
                if(!isVisibleView(loadingLayout)){
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            rootView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            netErrorLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.VISIBLE);
                            // Loops until a later state cancels it.
                            loadingView.loop(true);
                            loadingView.playAnimation();
                            if(statusListener != null){
                                statusListener.onStatusChanged(3);
                            }
                        }
                    });
                }
                break;
            case 2:
                if(!isVisibleView(netErrorLayout)){
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            rootView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            netErrorLayout.setVisibility(View.VISIBLE);
                            loadingLayout.setVisibility(View.GONE);
                            if (loadingView.isAnimating()) {
                                loadingView.cancelAnimation();
                            }
                            // The layout's own error text stays when netErrorString is null or
                            // empty.
                            if(!TextUtils.isEmpty(netErrorString)){
                                netErrorText.setText(netErrorString);
                            }
                            if(statusListener != null){
                                statusListener.onStatusChanged(2);
                            }
                        }
                    });
                }
                break;
            case 1:
                if(!isVisibleView(noDataLayout)){
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            rootView.setVisibility(View.VISIBLE);
                            netErrorLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);

                            // The image and position change only when a drawable was set through
                            // setNoDataImage; otherwise the layout's defaults are kept.
                            if(noDataDrawable != null){
                                noDataImage.setImageDrawable(noDataDrawable);
                                // The static type is ViewGroup.LayoutParams, so this copy keeps
                                // only width and height; the caller's rule and a 50dp top margin
                                // are then added, and earlier rules from the layout are dropped.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(noDataLayout.getLayoutParams());
                                layoutParams.addRule(noDataAlignRule);
                                layoutParams.topMargin = DisplayUtil.dpToPx(App.get(), 50.0F);
                                noDataLayout.setLayoutParams(layoutParams);
                            }
                            noDataLayout.setVisibility(View.VISIBLE);

                            if (loadingView.isAnimating()) {
                                loadingView.cancelAnimation();
                            }
                            // The text is replaced only when setNoDataText gave a non-empty
                            // string.
                            if(!TextUtils.isEmpty(noDataString)){
                                noDataText.setText(noDataString);
                            }
                            if(statusListener != null){
                                statusListener.onStatusChanged(1);
                            }
                        }
                    });
                }
                break;
        }
    }


    public interface IDataStatusChangeListener {
        void onStatusChanged(int status);
        void onRetryClick(View v);
    }
}
