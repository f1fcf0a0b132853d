/*
 * Runs the composer's synVideo over clips from..to on a worker thread, first setting the
 * composer's clock to zero so that timestamps restart for this run.
 */
package com.dallevex.svkit.merge;

import java.util.List;

public class SegmentTask implements Runnable {
    public final VideoDecoder2 composer;
    public final List clips;
    public final int from;
    public final int to;
    public SegmentTask(VideoDecoder2 composer, List list, int from, int to) {
        this.composer = composer;
        this.clips = list;
        this.from = from;
        this.to = to;
    }
    @Override
    public void run() {
        VideoDecoder2.setCurrentTimeUs(composer, 0);
        VideoDecoder2.synVideo(composer, clips, from, to);
    }
}
