/*
 * Abstract contract for audio detection, with start and stop, a detect toggle, and PCM buffers
 * passed to process; listeners receive expression IDs and RMS loudness.
 */
package com.duowan.live.virtual.api;

/**
 * 声音和复杂表情检测
 */
public abstract class IAudioKit {

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 停止
     */
    public abstract void stop();

    /**
     * 是否开启音频检测
     *
     * @param enable
     */
    public abstract void switchDetect(boolean enable);

    public abstract void process(byte[] pcm, int length);


    public abstract static class IVirtualAudioSimpleListener implements IVirtualAudioListener{

        /**
         * Defaults to false; subclasses override this to opt in.
         */
        public boolean useNewAudioDetect() {
            return false;
        }
    }

    public interface IVirtualAudioListener {

        int getFactor();

        void onExpressionFromPCM(String expressionID);

        void updateSound(float rms);
    }
}
