/*
 * Builds a small dialog in code, a spinner over one white text line, and sends text and progress
 * updates through a Handler on the main looper. Each update is posted as its own task object, so
 * updates run later on the main thread in the order they were posted.
 */
package com.dallevex.svkit.basic.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallevex.svkit.callbacks2.LoadingDialogMessageTask;
import com.dallevex.svkit.callbacks2.LoadingDialogProgressTask;

/**
 * 转圈加进度文字的加载框；setProgress/setMessage 可在任意线程调用
 */
public class LoadingDialog extends Dialog {
    public TextView progressTv;
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp in pixels, truncated by the cast: density 2.0 gives 32, density 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // Alpha 204 of 255 makes the box 80 percent opaque black.
        layout.setBackgroundColor(Color.argb(204, 0, 0, 0));
        layout.addView(new ProgressBar(context));
        progressTv = new TextView(context);
        progressTv.setTextColor(Color.WHITE);
        progressTv.setGravity(Gravity.CENTER);
        layout.addView(progressTv);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // Replaces the theme's window background so only the layout's own dark box shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setProgress(int progress) {
        uiHandler.post(new LoadingDialogProgressTask(this, progress));
    }

    /**
     * Same as setMessage: the text goes to the message task, not the progress one.
     */
    public void setProgress(String message) {
        setMessage(message);
    }

    public void setMessage(String message) {
        uiHandler.post(new LoadingDialogMessageTask(this, message));
    }
}
