/*
 * Completes a deletion after DeleteCaptionTask has removed the engine caption: it clears the
 * selection, re-seeks to the player's current position, hides the style panel and pauses playback.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

class DeleteCaptionCallback implements Runnable {
    final DeleteCaptionTask task;

    DeleteCaptionCallback(DeleteCaptionTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        VideoCaptionView captionView = task.captionView;
        captionView.getTrackIndex(task.id);
        captionView.setCurrentCaption(null);
        captionView.seekToTime(captionView.playerContext.getCurrentPosition());
        captionView.showStyleLayer(false);
        captionView.pausePlayback();
    }
}
