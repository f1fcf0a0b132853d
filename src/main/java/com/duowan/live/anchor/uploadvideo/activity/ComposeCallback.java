/*
 * Receives the result of ComposeTask's compression. On success it points the crop item at the
 * output file, then passes the item's path, trim times, title, resource kind, origin and cover to
 * the activity's addVideoFile. Failure and cancel do nothing.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import com.duowan.live.anchor.uploadvideo.helper.VideoComposerHelper;

class ComposeCallback implements VideoComposerHelper.VideoComposerCallBack {
    final ComposeTask task;

    ComposeCallback(ComposeTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String outputPath, int outputWidth, int outputHeight) {
        if (!task.item.sourcePath.equals(outputPath)) {
            task.item.sourcePath = outputPath;
        }
        task.activity.addVideoFile(task.item.getSourcePath(), task.activity.multiSelectMode, task.item.getCropFromInfo().resourceKind, task.item.startTime, task.item.endTime, task.item.title, task.item.getCropFromInfo().comeFrom, task.item.coverUrl);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onCancel() {

    }
}
