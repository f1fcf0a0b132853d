package com.dallevex.fastermill;

import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A decoded animated image (GIF) whose frames are drawn by time. Decoding goes through the
 * platform's Movie decoder.
 */
public class FrameEngineSequence {

    /**
     * The frame length assumed when counting frames, since the decoder gives only the total time.
     */
    private static final int FRAME_DURATION_MS = 100;

    private final Movie mMovie;

    private FrameEngineSequence(Movie movie) {
        mMovie = movie;
    }

    /**
     * The animation in the stream, or null when it holds none the decoder can read.
     */
    public static FrameEngineSequence decodeStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        Movie movie = Movie.decodeStream(stream);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return null;
        }
        return new FrameEngineSequence(movie);
    }

    public static FrameEngineSequence decodeByteBuffer(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return decodeStream(new ByteArrayInputStream(bytes));
    }

    public int getWidth() {
        return mMovie.width();
    }

    public int getHeight() {
        return mMovie.height();
    }

    /**
     * The length of one run of the animation in ms; 0 for a still image.
     */
    public int getDuration() {
        return mMovie.duration();
    }

    public int getFrameCount() {
        return Math.max(1, getDuration() / FRAME_DURATION_MS);
    }

    /**
     * Draws the frame showing at timeMs into the run onto the canvas at its top left.
     */
    void drawFrame(Canvas canvas, int timeMs) {
        mMovie.setTime(timeMs);
        mMovie.draw(canvas, 0, 0);
    }
}
