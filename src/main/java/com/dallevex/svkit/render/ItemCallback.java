/*
 * Tracks one sub-task of a SaveTask and merges its events into the task's single callback.
 * Progress is sent as a weighted average over all items, and cancel is forwarded only once.
 * Failure is forwarded on every call, and finish is sent only when every item has succeeded.
 */
package com.dallevex.svkit.render;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.utils.ALog;

public class ItemCallback extends SaveTask.SaveItem {

    public final SaveTask saveTask;
    public long lastLogTime = 0;

    public ItemCallback(SaveTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void onCompileProgress(int progress) {
        this.progress = progress;

        // E.g. two items of weight 1 at 40 and 80 give (40 + 80) / 2 = 60.
        int result = SaveTask.getProgress(saveTask);
        SaveTask.getCallback(saveTask).onCompileProgress(result);

        long now = System.currentTimeMillis();
        if (now - lastLogTime > 2 * 1000) { // 每2秒打印一次进度
            lastLogTime = now;

            // Each item logs as index:label progress, e.g. "0:null 50" for an item with no label.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < SaveTask.getCount(saveTask); i++) {
                builder.append(SaveTask.getItems(saveTask)[i].index).append(':').append(SaveTask.getItems(saveTask)[i].label);
                builder.append(" ").append(SaveTask.getItems(saveTask)[i].progress).append(' ');
            }

            ALog.i("SaveWrapper", "saveToFile onCompileProgress:" + builder + " result:" + result);
        }
    }

    @Override
    public void onCompileCancel() {
        state = STATE_CANCEL;
        // The shared cancelled flag means only the first cancelled item notifies the callback.
        if (!SaveTask.isCancelled(saveTask)) {
            SaveTask.getCallback(saveTask).onCompileCancel();
            SaveTask.setCancelled(saveTask, true);
        }
    }

    @Override
    public void onCompileFailed(int code, @Nullable String msg, @Nullable Throwable e) {
        state = STATE_FAILED;
        SaveTask.getCallback(saveTask).onCompileFailed(code, msg, e);
    }

    @Override
    public void onCompileFinish() {
        // Only a running item can succeed, so a finish after a cancel or a failure is ignored.
        if (state == STATE_RUNNING) {
            state = STATE_SUCCEED;

            boolean hasRunning = false;
            // hasRunning becomes true for any item not yet succeeded, whether running, cancelled
            // or failed, so the callback finishes only after the last success.
            for (int i = 0; i < SaveTask.getCount(saveTask); i++) {
                if (SaveTask.getItems(saveTask)[i].state != STATE_SUCCEED) {
                    hasRunning = true;
                    break;
                }
            }

            if (!hasRunning) {
                SaveTask.getCallback(saveTask).onCompileFinish();
            }
        }
    }
}
