/*
 * Decodes every audio path of one AudioDecoder in order on a worker thread, then tells its
 * listener, if one is set, that decoding is over.
 */
package com.dallevex.svkit.merge;

import com.dallevex.svkit.videomerge.AudioDecoder;

public class AudioDecodeTask implements Runnable {
    public final AudioDecoder decoder;

    public AudioDecodeTask(AudioDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void run() {
        AudioDecoder.decodeFirst(decoder);

        // Starts at 1 because decodeFirst handles path 0; the last flag is true only for the final
        // index, e.g. index 2 of three paths.
        for (int i = 1; i < AudioDecoder.getPaths(decoder).size(); i++) {
            AudioDecoder.decodeFile(decoder, (String) AudioDecoder.getPaths(decoder).get(i), i, i == AudioDecoder.getPaths(decoder).size() - 1);
        }
        if (AudioDecoder.getListener(decoder) != null) {
            AudioDecoder.getListener(decoder).onOver();
        }
    }
}
