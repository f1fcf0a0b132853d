/*
 * Shows a modal dialog holding a 48dp spinning loading image. The overridden show and dismiss
 * start and stop the image's animation around the window change and record the state in loading,
 * so showLoading and direct calls of show or dismiss all keep the animation and the flag in step.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import widget.BasePaintDrawable;
import widget.LoadingDrawable;

import com.dallevex.live.videoedit.core.R;

/**
 * Modal loading dialog: a spinning loading image. Touching outside does not close it.
 */
public class VeLoadingDialog extends Dialog {

    private final AnimatableView loadingView;
    /**
     * Set after the window call returns: true after show, false after dismiss.
     */
    private boolean loading;

    public VeLoadingDialog(Context context) {
        super(context, R.style.VecustomDialog);
        setCanceledOnTouchOutside(false);
        loadingView = new AnimatableView(context);
        BasePaintDrawable drawable = new LoadingDrawable();
        drawable.setColor(ContextCompat.getColor(context, R.color.hyzs_color_d8d8d8));
        loadingView.setImageDrawable(drawable);
        // 48dp converted to pixels. The cast truncates.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        setContentView(loadingView, new ViewGroup.LayoutParams(size, size));
    }

    /**
     * Shows the dialog when loading is true, otherwise closes it.
     */
    public void showLoading(boolean loading) {
        if (loading) {
            show();
        } else {
            dismiss();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void show() {
        // The animation starts before the window appears and, in dismiss, stops before it goes.
        loadingView.startAnimating();
        super.show();
        loading = true;
    }

    @Override
    public void dismiss() {
        loadingView.stopAnimating();
        super.dismiss();
        loading = false;
    }
}
