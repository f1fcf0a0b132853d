/*
 * Averages several equal-length buffers of 16-bit little-endian PCM into one buffer. Both factory
 * methods return the averaging mixer. It decodes each byte pair into a short and sums each
 * position across the buffers. It then divides by the buffer count and writes the result back into
 * the first buffer, which it returns.
 */
package com.dallevex.svkit.progress;

import android.util.Log;

public abstract class SampleMixer {

    public static SampleMixer create() {
        return new AveragingSampleMixer();
    }

    public static SampleMixer createDefault() {
        return create();
    }

    public abstract byte[] mix(byte[][] samples);

    private static class AveragingSampleMixer extends SampleMixer {

        private AveragingSampleMixer() {

        }

        @Override
        public byte[] mix(byte[][] samples) {
            // Null or empty input gives null, and a single buffer comes back as is, untouched.
            if (samples == null || samples.length == 0) {
                return null;
            }
            byte[] sample1 = samples[0];
            if (samples.length == 1) {
                return sample1;
            }
            // Any buffer whose byte length differs from the first makes the whole mix fail with
            // null.
            for (int i = 0; i < samples.length; i++) {
                if (samples[i].length != sample1.length) {
                    Log.e("app", "column of the road of audio + " + i + " is diffrent.");
                    return null;
                }
            }
            /**
             *   A 00 01
             *   B 00 01
             * C = (A + B)/2 = 00 01
             */
            int row = samples.length;
            // An odd trailing byte belongs to no sample and is left as it was.
            int column = sample1.length / 2;
            short[][] sSamples = new short[row][column];
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    sSamples[i][j] = (short) ((samples[i][j * 2] & 0xff) | (samples[i][j * 2 + 1] & 0xff) << 8);
                }
            }

            short[] mixSample = new short[column];
            int temp;
            for (int i = 0; i < column; i++) {
                temp = 0;
                for (int j = 0; j < row; j++) {
                    // Summing in an int keeps the total from wrapping; the division truncates
                    // toward zero, so 16 and 32 give 24 but -2 and 1 give 0.
                    temp += sSamples[j][i];
                }
                mixSample[i] = (short) (temp / row);
            }

            // Writes the result over samples[0], so the caller's first buffer changes too.
            for (int i = 0; i < column; i++) {
                sample1[i * 2] = (byte) (mixSample[i] & 0x00FF);
                sample1[i * 2 + 1] = (byte) ((mixSample[i] & 0xFF00) >> 8);
            }
            return sample1;
        }
    }

}
