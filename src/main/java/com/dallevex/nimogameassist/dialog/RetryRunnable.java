/*
 * Replays the dialog's sticker click with the position, item and group ID kept by a
 * SuccessRunnable, which requests the download again.
 */
package com.dallevex.nimogameassist.dialog;

class RetryRunnable implements Runnable {
    final SuccessRunnable successRunnable;
    RetryRunnable(SuccessRunnable runnable){
        successRunnable = runnable;
    }

    @Override
    public void run() {
        successRunnable.listener.dialog.onStickerClick(successRunnable.position, successRunnable.item, successRunnable.groupId);
    }
}
