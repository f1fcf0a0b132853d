/*
 * A progress dialog with an animated loading drawable, a progress text and a cancel view whose
 * clicks go to a Lisenter. show and dismiss start and stop the animation and keep the showing flag
 * in step with the dialog.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import widget.BasePaintDrawable;
import widget.LoadingDrawable;

import com.dallevex.live.videoedit.core.R;

public class VideoUploadProgressDialog extends Dialog {

    private Lisenter listener;
    private AnimatableView loadingView;
    private TextView progressTips;
    private TextView cancelView;
    private boolean showing;


    public VideoUploadProgressDialog(Context context) {
        super(context, R.style.VecustomDialog);
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ve_video_progress_dialog);
        loadingView = findViewById(R.id.loading_img);
        progressTips = findViewById(R.id.tv_progress_tips);
        cancelView = findViewById(R.id.tv_cancel);
        // The loading drawable is tinted before it is handed to the animated view.
        BasePaintDrawable drawable = new LoadingDrawable();
        drawable.setColor(ContextCompat.getColor(context, R.color.hyzs_color_d8d8d8));
        loadingView.setImageDrawable(drawable);
        cancelView.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }
        });


    }

    public void setListener(Lisenter listener) {
        this.listener = listener;
    }

    /**
     * tips is a format pattern that needs a specifier taking an int; for example, "%d%%" with 45
     * gives "45%".
     */
    public void setProgressTips(String tips, int progress) {
        progressTips.setText(String.format(tips, progress));
    }

    @Override
    public void dismiss() {
        // The animation stops before the dialog closes, and showing is cleared only after super
        // returns.
        loadingView.stopAnimating();
        super.dismiss();
        showing = false;
    }

    @Override
    public void show() {
        loadingView.startAnimating();
        super.show();
        showing = true;
    }

    public interface Lisenter {
        void cancel();
    }


}
