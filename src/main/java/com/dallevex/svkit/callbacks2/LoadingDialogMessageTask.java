/*
 * Runnable that shows a fixed message in the loading dialog's progress text view when it runs.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.LoadingDialog;

public class LoadingDialogMessageTask implements Runnable {
    public final LoadingDialog dialog;
    public final String message;

    public LoadingDialogMessageTask(LoadingDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void run() {
        // The empty-string concatenation turns a null message into the text "null" rather than
        // throwing.
        dialog.progressTv.setText("" + (message));
    }
}
