/*
 * Finishes an add that AddCaptionTask started once the engine caption exists. It clears the view's
 * submitting flag and inserts a track item, then either rolls the caption back or selects it and
 * records a CaptionInfo. Playback is paused on every path, and the editor closes when the task
 * asked to finish.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

class AddCaptionCallback implements Runnable {
    final AddCaptionTask task;
    final SvTimelineEnhanceCaption caption;

    AddCaptionCallback(AddCaptionTask task, SvTimelineEnhanceCaption caption) {
        this.task = task;
        this.caption = caption;
    }

    @Override
    public void run() {
        VideoCaptionView captionView = task.captionView;
        captionView.submitting = false;
        int captionId = caption.getId();
        int index = captionView.addCaptionToTrack(captionId, task.text, task.startTime, caption.getEndTimeMs()); //获得用于视图view的index
        // addCaptionToTrack returns -1 when there is no track view or when insertTrackItem returns
        // -1. In that case the engine caption is removed and the selection falls back to the
        // caption under the playhead.
        if (index == -1) {
            captionView.timeline.removeEnhanceCaption(caption);
            captionView.selectCaptionFromTimeline();
            captionView.pausePlayback();
            return;
        }

        captionView.setCurrentCaption(caption);
        captionView.seekToTime(task.startTime);

        CaptionInfo captionItemData = CaptionUtils.toCaptionInfo(caption);
        captionItemData.setLevel(caption.getLevel());

        if (captionView.captionList != null) {
            ListEx.add(captionView.captionList, captionItemData);
            captionItemData.setTrackId(index);
            int size = captionView.captionList.size();
            // The new entry was just appended, so size - 1 is its index. With two earlier
            // captions, applyCaptionStyle gets index 2.
            captionView.applyCaptionStyle(caption, size - 1);
        }
        L.debug("VideoCaptionView", "addCaption level " + caption.getLevel());

        captionView.pausePlayback();
        if (task.finish) captionView.finishEditing();
    }
}
