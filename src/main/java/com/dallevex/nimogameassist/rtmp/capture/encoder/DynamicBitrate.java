/*
 * Keeps one shared suggested video bitrate that the encoder reads through getTargetBitrate. adjust
 * raises it on code 1, and lowers it on code 0 when the measured send rate (supplied through
 * getStatistics().setRealBitrate) trails the configured rate by less than the queue size. Limits
 * and the configured rate come from LivingParamsPresets via loadLivingParams, and the encoder
 * writes back the rate it applied through setBitrate. Each adjust also records the configured rate
 * into BitrateStatistics, which reports average, min, max and change counts to the listener every
 * 20 seconds and then starts a new window.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.os.SystemClock;

import com.dallevex.nimogameassist.rtmp.model.LivingParams;
import com.dallevex.nimogameassist.rtmp.model.LivingParamsPresets;

import app.log2.Logger2;

public class DynamicBitrate {

    private static DynamicBitrate instance;

    private int videoWidth = 0;

    private int videoHeight = 0;

    private int frameRate = 0;

    private int bitrate = 0;

    private int minBitrate = 0;

    private int maxBitrate = 0;

    private int suggestedBitrate = 0;//建议bitrate

    private boolean enabled = true;

    private int cooldown = 0;

    private BitrateStatistics statistics = new BitrateStatistics();

    private DynamicBitrate.OnStatisticsListener listener;

    public static DynamicBitrate getInstance() {
        if (instance == null) {
            instance = new DynamicBitrate();
        }
        return instance;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getTargetBitrate() {
        // A suggestion of 0 means none, so the configured bitrate is used.
        return suggestedBitrate == 0 ? this.bitrate : suggestedBitrate;
    }

    /**
     * Replaces bitrate and both limits with the current preset. Until this runs, maxBitrate is 0,
     * so a code-1 adjust sets the suggestion to 0, which getTargetBitrate treats as none.
     */
    public void loadLivingParams() {
        LivingParams livingParams = LivingParamsPresets.getCurrentParams();
        this.videoWidth = livingParams.getVideoWidth();
        this.videoHeight = livingParams.getVideoHeight();
        this.frameRate = livingParams.getVideoFrameRate();
        this.bitrate = livingParams.getVideoBitrate();
        this.minBitrate = livingParams.getMinVideoBitrate();
        this.maxBitrate = livingParams.getMaxVideoBitrate();
    }

    /**
     * 根据状态码和发送队列大小调整建议bitrate
     * code为1时，按当前bitrate的10%（最多200000）提高，不超过最大bitrate<br/>
     * code为0且真实码率略低于encoder码率时，降低bitrate，不低于最小bitrate，并在之后4次调用内不再调整<br/>
     */
    public void adjust(int code, int queue) {
        if (!enabled) {
            return;
        }

        // After a decrease, the next four calls only count down and make no change, though they
        // still record a sample.
        if (cooldown > 0) {
            cooldown--;
        } else if (code == 0x01) {
            // E.g. a bitrate of 1,500,000 gives a step of 150,000 and a suggestion of 1,650,000,
            // capped at maxBitrate; from 3,000,000 the step is capped at 200,000.
            int incremental = Math.min((int) (0.1d * bitrate), 200000);
            suggestedBitrate = Math.min(bitrate + incremental, maxBitrate);
            Logger2.output("DynamicBitrate", "bitrate:" + bitrate + " suggestedBitrate: " + suggestedBitrate);
        } else if (code == 0x00 && queue > 0) {
            int real = statistics.realBitrate;
            int margin = bitrate - real;
            // Lowers only when the real rate trails the configured one by less than the queue
            // size. E.g. bitrate 2,000,000, real 1,800,000 and queue 400,000: the margin of
            // 200,000 is below 400,000, so the suggestion is max(1,700,000, 1,400,000, minBitrate)
            // = 1,700,000.
            if (real < bitrate && margin < queue) {
                suggestedBitrate = Math.max(Math.max(real - queue / 4, bitrate - 600000), minBitrate);
                cooldown = 4;
                Logger2.output("DynamicBitrate", "bitrate:" + bitrate + " suggestedBitrate: " + suggestedBitrate);
            }
        }
        // The sample is the configured bitrate, not the suggestion; it only changes when
        // VideoHardEncoder applies a target and calls setBitrate.
        statistics.addSample(bitrate);
        statistics.flushIfDue(listener);
        Logger2.info("DBStatistics", "bitrate:" + statistics.last + " encoderBitrate:" + statistics.encoderBitrate + " realBitrate:" + statistics.realBitrate + " queueBitrate:" + queue);
    }

    public void setEnabled(boolean enabled) {
        // Only an actual change of state does anything. Disabling also drops the suggestion, so
        // getTargetBitrate falls back to the freshly loaded preset bitrate.
        if (this.enabled && !enabled) {
            // turn off
            this.enabled = false;
            suggestedBitrate = 0;
            loadLivingParams();
        } else if (!this.enabled && enabled) {
            this.enabled = true;
            loadLivingParams();
        }
    }


    public void setOnStatisticsListener(DynamicBitrate.OnStatisticsListener listener) {
        this.listener = listener;
    }

    public BitrateStatistics getStatistics() {
        return statistics;
    }

    /**
     * Holds per-window figures plus the latest encoder and real rates set from outside;
     * realBitrate feeds the decrease rule in adjust.
     */
    public static class BitrateStatistics {

        private int sum = 0;

        private int count = 0;

        private int average = 0;

        private int max = 0;

        private int min = 0;

        private int last = 0;

        private int encoderBitrate = 0;

        private int increaseCount = 0;

        private int decreaseCount = 0;

        private int realBitrate = 0;

        private int lowWater = 0;

        private int highWater = 0;

        private long windowStartMs = 0;

        public BitrateStatistics() {
            reset();
        }

        /**
         * Keeps last, so the next window's min and max start from the last sample; average is not
         * cleared and stays until the next sample.
         */
        private void reset() {
            count = 0;
            sum = 0;
            min = max = last;
            increaseCount = 0;
            decreaseCount = 0;
        }


        private void flushIfDue(DynamicBitrate.OnStatisticsListener listener) {
            long now = SystemClock.uptimeMillis();
            // The first call opens the window, so the first report comes 20 s after the first
            // adjust.
            if (windowStartMs == 0) {
                windowStartMs = now;
            }
            if (now - windowStartMs >= 20000L) {
                if (listener != null) {
                    listener.onStatistics(average, min, max, increaseCount, decreaseCount);
                }
                reset();
                windowStartMs = now;
            }
        }

        public void addSample(int bitrate) {
            // The first sample seeds min, max and last, so it counts as neither an increase nor a
            // decrease.
            if (last == 0) {
                min = max = last = bitrate;//first
            }
            // A min of 0 is treated as unset and is replaced by the sample.
            if (bitrate < min || min == 0) {//new min
                min = bitrate;
            }
            if (bitrate > max) { //new max
                max = bitrate;
            }
            if (bitrate > last) {
                increaseCount++;
            } else if (bitrate < last) {
                decreaseCount++;
            }
            sum += bitrate;
            count++;
            if (count != 0) {
                average = sum / count;
            }
            last = bitrate;
        }

        public void setEncoderBitrate(int encoderBitrate) {
            this.encoderBitrate = encoderBitrate;
        }

        public void setRealBitrate(int realBitrate) {
            this.realBitrate = realBitrate;
        }
    }

    public interface OnStatisticsListener {
        void onStatistics(int average, int min, int max, int countOfIncrement, int countOfDecrement);
    }

}
