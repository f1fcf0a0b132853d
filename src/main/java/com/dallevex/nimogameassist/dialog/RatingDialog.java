/*
 * Shows a rate-us dialog whose close area dismisses it, stores a "has_close" flag in the default
 * preference store and then forwards the click to the configured positive-click listener. Rating
 * changes are reported to the listener obtained from getData2(), which is the dialog's data typed
 * as a rating-bar listener.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

import app.prefs.PrefStore;

/**
 * 评分Diloag
 */
public class RatingDialog extends BaseDialog<RatingBar.OnRatingBarChangeListener> {
    private LinearLayout closeLayout;
    private RatingBar ratingBar;
    private RatingBar feedbackRatingBar;

    public RatingDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, params);
    }

    public RatingDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams params) {
        super(context, themeResId, params);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dialog_rate_us);
        // Tapping outside does not cancel the dialog, so closing through the close area is the
        // path that records the flag and notifies the listener.
        setCanceledOnTouchOutside(false);
        ratingBar = findViewById(R.id.ratingBar);
        closeLayout = findViewById(R.id.ll_cancel_rate);
        feedbackRatingBar = findViewById(R.id.ratingBar);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //RatingDialog点击关闭
                if (RatingDialog.this != null && RatingDialog.this.isShowing()) {
                    // Reached only while the dialog is still showing, so a late second tap after
                    // dismissal neither stores the flag again nor calls the listener twice.
                    RatingDialog.this.dismiss();
                    //关闭
                    PrefStore.getDefault(App.get()).putBooleanSync("has_close", true);
                    // The flag is written synchronously before this callback runs, so the listener
                    // can already read it from the preference store.
                    if (RatingDialog.this.config.onPositiveClick != null) {
                        RatingDialog.this.config.onPositiveClick.onDialogClick(RatingDialog.this, v);
                    }
                }
            }
        });

        // Rating changes go straight to the supplied listener; the close area does not report any
        // rating.
        feedbackRatingBar.setOnRatingBarChangeListener(getData2());
    }
}
