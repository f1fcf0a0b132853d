/*
 * Base for non-focusable popup overlays sized to their content. A subclass supplies the view in
 * createView. init builds, measures and sizes the popup and then calls onCreate, so it must run
 * before any show. show(timeout) shows the popup and schedules an automatic dismiss on the main
 * handler. dismiss cancels that pending task and calls onDestroy once per visible period.
 */
package com.duowan.live.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.duowan.auk.ArkValue;

public abstract class BaseFloatingView extends PopupWindow {
    protected Context mContext;
    protected View mParent;
    protected View mContentView;

    public BaseFloatingView(Context context, View parend) {
        mContext = context;
        mParent = parend;
    }

    public void init() {
        mContentView = createView();
        setContentView(mContentView);
        // Measuring with no constraints gives the content's natural size, which becomes the
        // popup's fixed width and height.
        int spec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(spec, spec);
        int popWidth = mContentView.getMeasuredWidth();
        int popHeight = mContentView.getMeasuredHeight();
        setWidth(popWidth);
        setHeight(popHeight);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        update();
        onCreate();
    }

    public void show(long timeout) {
        show();
        ArkValue.gMainHandler.postDelayed(mDismissRunnable, timeout);
    }

    public abstract void show();


    @Override
    public void dismiss() {
        // This guard keeps repeated calls, including the timed one, from running onDestroy twice.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
        // Removing the callback stops a timer left from an earlier show from closing a later one.
        ArkValue.gMainHandler.removeCallbacks(mDismissRunnable);
        onDestroy();
    }

    protected abstract View createView();

    protected void onCreate() {
    }

    protected void onDestroy() {
    }


    private Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };
}
