/*
 * Re-issues a sticker click on the dialog, using the position, item and group id held by a
 * finished DownloadSuccessTask.
 */
package com.dallevex.nimogameassist.dialog;

class DelayedStickerClickTask implements Runnable {


    final DownloadSuccessTask task;

    DelayedStickerClickTask(DownloadSuccessTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.dialog.onStickerClicked(task.position, task.item, task.groupId);

    }
}
