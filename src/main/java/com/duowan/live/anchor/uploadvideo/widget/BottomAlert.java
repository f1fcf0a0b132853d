/*
 * Dialog that also acts as a lifecycle observer: once added to an owner's lifecycle, an ON_DESTROY
 * event dismisses it if it is still showing. Its setTitle writes to a custom title view when one
 * is set and otherwise falls back to the standard dialog title.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * GenericLifecycleObserver is a restricted androidx API, so lint's restricted-API check is
 * suppressed here.
 */
@SuppressLint({"RestrictedApi"})
public class BottomAlert extends Dialog implements GenericLifecycleObserver {
    private TextView titleView;

    public static class Builder {
        private boolean autoDismiss;
        private int buttonRes;
        private boolean cancelable;
        private Context context;
        private boolean hasIcon;
        private int iconRes;

        /**
         * Defaults: cancelable, auto-dismissing, no icon, and both resource ids at -1.
         */
        public Builder(Context context) {
            this.cancelable = true;
            this.hasIcon = false;
            this.autoDismiss = true;
            this.iconRes = -1;
            this.buttonRes = -1;
            this.context = context;
        }
    }

    @Override // androidx.lifecycle.GenericLifecycleObserver
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void setTitle(CharSequence charSequence) {
        if (this.titleView == null) {
            super.setTitle(charSequence);
            return;
        }
        this.titleView.setText(charSequence);
    }

    protected BottomAlert() {
        super(null);
    }
}
