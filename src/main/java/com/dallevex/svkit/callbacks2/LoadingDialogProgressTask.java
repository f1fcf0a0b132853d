/*
 * Runnable that writes a captured integer progress value into the loading dialog's progress text
 * view when it runs.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.LoadingDialog;

public class LoadingDialogProgressTask implements Runnable {
    public final LoadingDialog dialog;
    public final int progress;

    public LoadingDialogProgressTask(LoadingDialog dialog, int progress) {
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Shows the bare number, for example 42 becomes "42", with no percent sign or other
        // formatting.
        dialog.progressTv.setText("" + (progress));
    }
}
