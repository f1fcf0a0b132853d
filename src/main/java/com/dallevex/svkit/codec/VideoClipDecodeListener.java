/*
 * Decoder listener tied to one player and one video clip. It overrides only the prepared and
 * per-frame callbacks and inherits the rest from SimpleDecoderStateListener; each override builds
 * a text string from the clip start time or the frame timestamp.
 */
package com.dallevex.svkit.codec;

import com.dallevex.svkit.pag.Frame;
import com.dallevex.svkit.pag.HYPAGVideoPlayer;
import com.dallevex.svkit.pag.VideoAudioClip;
import com.dallevex.svkit.pag.decode.SimpleDecoderStateListener;

public class VideoClipDecodeListener extends SimpleDecoderStateListener {
    public final HYPAGVideoPlayer player;
    public final VideoAudioClip clip;

    public VideoClipDecodeListener(HYPAGVideoPlayer player, VideoAudioClip clip) {
        this.player = player;
        this.clip = clip;
    }

    @Override
    public void decoderPrepared() {
        new StringBuilder().append("videoClip startTime: ").append(clip.startTime);
    }

    @Override
    public void decodeOneFrame(Frame frame) {
        new StringBuilder().append("Frame: ").append(frame.bufferInfo.presentationTimeUs);
    }
}
