/*
 * Defines the base contract for an audio capture engine. A caller sets a Listener and calls start
 * with a source, sample rate and channel value, then receives captured bytes, volume levels,
 * errors and restart requests through that listener until stop. Only start, stop, updateLinkState,
 * startMicRemix and stopMicRemix must be implemented. Every other hook (mute, mic volume, echo
 * cancellation, voice effects, per-package audio data) has an empty or constant body here, so a
 * call on a subclass that does not override it does nothing. Voice-effect choices travel as enums
 * that carry an integer index, and valueOf maps an index back to a constant.
 */
package com.dallevex.mint.capture.api.audio;

import android.content.Intent;
import android.media.projection.MediaProjection;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.Set;

public abstract class IAudioCapture {

    /**
     * Null until setListener is called; subclasses read it to report data and errors.
     */
    protected Listener mListener;

    public static String getAudioDataKey(@AudioDataType String type, String packageName) {
        return type + packageName;
    }

    public abstract void start(int source, int sampleRate, int channel);
    /**
     * Optional setup that takes only the sample rate; it is a no-op unless overridden.
     */
    public void init(int sampleRate) {
    }
    public abstract void stop();
    public void unInit() {
    }

    public void restartCapture() {
    }
    public void setAnchorLinkStarted(boolean start) {
    }

    public void setRenderCaptureOn(boolean on) {
    }

    public void startRender() {
    }

    public void stopRender() {
    }

    /**
     *
     * @param linking true 链接已经建立
     */
    public abstract void updateLinkState(boolean linking);

    public void setTestState(int offset) {
    }

    public void setMuteMode(boolean isMute) {
    }

    public void setMicVolume(int volume) {
    }

    /**
     * 设置声卡采集类型
     */
    public void setAudioRecordSourceType(int type) {
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The buffer's format comes from delay, sampleRate, numsOfChannel and bytePerSample, not from
     * the ByteBuffer itself. The default ignores all of them and returns 0.
     */
    public int setAudioData(String packageName, ByteBuffer data, int delay, int sampleRate, int numsOfChannel, int bytePerSample) {
        return 0;
    }

    public void clearAudio(String packageName) {
    }

    public void setAudioVolume(String packageName, int volume) {
    }

    /**
     * 开始混音
     */
    public abstract void startMicRemix(boolean screenAudio, MediaProjection mediaProjection, String remixFilePath, Intent data, boolean isPlayHeadSet, Set<Integer> mDataSet);
    public abstract void stopMicRemix();

    public void setEchoCancellationOn(boolean on) {}

    public void setAecSwitch(boolean on) {
    }

    // 音频设备params
    public void setAudioKitGender(Gender mGender) {
    }

    public void setAudioKitReverbType(ReverbType mReverbType) {
    }

    public void setAudioKitChangePlusType(ChangePlusType mChangePlusType) {
    }

    public void setAudioKitPitchParam(int value) {
    }

    /**
     * Returns null by default, so a caller must handle a null gender when the subclass does not
     * override this.
     */
    public Gender getAudioKitGender() {
        return null;
    }

    // 音频播放
    public void setLoopBackVolume(int volume) {
    }

    public void setSpeakerVol(int volume) {
    }

    public void onHeadSetConnected(boolean isHeadSetConnected) {
    }

    /**
     * 设置 AEC 类型：0 软件 AEC，1 硬件 AEC，2 两者
     */
    public void setAecType(@AecType int type) {
    }

    /**
     * The IntDef has SOURCE retention, so lint checks setAecType arguments against 0, 1 and 2, but
     * any int passes at runtime.
     */
    @IntDef({AecType.soft, AecType.hard, AecType.both})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AecType {
        int soft = 0;
        int hard = 1;
        int both = 2;
    }

    /**
     * The capture side reports through these callbacks. The data callbacks pass a byte array
     * together with a separate size and a time value.
     */
    public interface Listener {
        public void onCaptureData(byte[] data, int size, long time);

        public void onLinkCaptureData(byte[] data, int size, long time);

        public void onCaptureVolume(int volume);

        public void onCaptureError(int error);

        void onAudioCaptureSuccess();

        void onNeedRestartCapture();
    }

    /**
     * The StringDef has SOURCE retention and only guides tooling; getAudioDataKey still receives a
     * plain String.
     */
    @StringDef({
            AudioDataType.type_local_play,
            AudioDataType.type_music,
            AudioDataType.type_link_local,
            AudioDataType.type_link_cloud,
            AudioDataType.type_bgm,
            AudioDataType.type_rn_game
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioDataType {
        public String type_local_play = "local_play_";
        public String type_music = "music_";
        public String type_link_local = "link_local_";
        public String type_link_cloud = "link_cloud_";
        public String type_bgm = "bgm_";
        public String type_rn_game = "rn_game_";
    }


    // 音频播放模式
    public enum ReverbType
    {
        kNone(-1),
        kRecordStudio(0),
        kKtv(1),
        kPop(2),
        kDistant(3),
        kEthereal(4),
        kMagnetic(5),
        kPianoRoom(9),
        kConcertHall(7),
        rPhonograph(10);

        /**
         * The external index, which need not match ordinal().
         */
        private int index;

        private ReverbType(int index) {
            this.index = index;
        }

        // 获取到index值
        public int index() {
            return index;
        }

        /**
         * Searches values() for a matching stored index, not ordinal, so valueOf(9) returns
         * kPianoRoom even though its ordinal is 7. An unmatched index such as 6 or 8 falls back to
         * kNone.
         */
        public static ReverbType valueOf(int index){
            for (int i = 0; i < ReverbType.values().length; i++) {
                if (index == ReverbType.values()[i].index)
                    return ReverbType.values()[i];
            }
            return kNone;
        }
    }

    public enum ChangePlusType
    {
        kYUANSHENG(0),
        kLUOLI(1),
        kDASHU(2),
        kYUJIE(3),
        kZHENGTAI(4),
        kSHUAIGE(5),
        kFEIZAI(6),
        kKONGLING(7),
        kHUAINANHAI(8),
        kGANMAO(9),
        kZHONGJINSHU(10),
        kLUBAN(11),
        kQIANGDIANLIU(12),
        kJINGSONG(13),
        kKUNSHOU(14),
        kMOSHOU(15);

        private int index;

        private ChangePlusType(int index) {
            this.index = index;
        }

        // 获取到index值
        public int index() {
            return index;
        }

        /**
         * Indexes here match ordinals 0 to 15. Any other value, such as 16 or -1, falls back to
         * kYUANSHENG.
         */
        public static ChangePlusType valueOf(int index){
            for (int i = 0; i < ChangePlusType.values().length; i++) {
                if (index == ChangePlusType.values()[i].index)
                    return ChangePlusType.values()[i];
            }
            return kYUANSHENG;
        }
    }

    public enum Gender{
        kMALE(0),
        kFEMALE(1),
        kAUTO(2);

        private int index;

        private Gender(int index) {
            this.index = index;
        }

        // 获取到index值
        public int index() {
            return index;
        }

        /**
         * An unmatched index such as 5 falls back to kAUTO rather than failing.
         */
        public static Gender valueOf(int index){
            for (int i = 0; i < Gender.values().length; i++) {
                if (index == Gender.values()[i].index)
                    return Gender.values()[i];
            }
            return kAUTO;
        }
    }
}
