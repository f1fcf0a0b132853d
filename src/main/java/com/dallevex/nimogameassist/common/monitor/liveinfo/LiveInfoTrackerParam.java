/*
 * Buffers per-sample media statistics for one report window and turns them into report data. Each
 * add method appends a sample to its own list, getFields averages every list into one field, and
 * clear empties the lists. getDimensions adds background, switching and linking flags as "1" or
 * "0". The add methods, getFields and clear share the lock on this object, so averages are
 * computed over a stable set of samples. Nothing here clears the lists by itself, so samples pile
 * up across reports until clear is called.
 */
package com.dallevex.nimogameassist.common.monitor.liveinfo;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoTrackerParam implements IParam {
    private boolean isBackground = false;
    private boolean isSwitching = false;
    private boolean isLinking = false;
    /**
     * Defaults to true, but the only constructor always sets it. hasVideo() exposes it, and it
     * does not change which fields getFields reports.
     */
    private boolean hasVideo = true;

    /**
     * Each list holds raw int samples in arrival order and only grows until clear.
     */
    private ArrayList<Integer> videoCaptureRate = new ArrayList<>();
    private ArrayList<Integer> videoEncodeInputRate = new ArrayList<>();
    private ArrayList<Integer> videoEncodeOutPutRate = new ArrayList<>();
    private ArrayList<Integer> videoSentRate = new ArrayList<>();
    /**
     * The sent bitrate samples, like audioSentBitrate, are averaged through tokbpsAvg instead of
     * toAvg.
     */
    private ArrayList<Integer> videoSentBitrate = new ArrayList<>();

    /**
     * Duration samples, averaged with toAvg like the rate lists.
     */
    private ArrayList<Integer> videoEncodeTime = new ArrayList<>();
    private ArrayList<Integer> videoRenderTime = new ArrayList<>();
    private ArrayList<Integer> beautyTime = new ArrayList<>();
    private ArrayList<Integer> faceDetectTime = new ArrayList<>();

    private ArrayList<Integer> audioCaptureRate = new ArrayList<>();
    private ArrayList<Integer> audioSentRate = new ArrayList<>();
    private ArrayList<Integer> audioSentBitrate = new ArrayList<>();
    private ArrayList<Integer> audioRenderVolume = new ArrayList<>();

    /**
     * Report key names. The String members of this nested annotation type are implicitly static
     * and final; there is one key per sample list plus three keys for the dimensions.
     */
    @interface ReportKey {
        String IS_BACKGROUND = "is_background";
        String IS_SWITCHING = "is_switching";
        String IS_LINKING = "is_linking";

        String VIDEO_CAPTURE_RATE = "video_capture_rate";
        String VIDEO_ENCODE_INPUT_RATE = "video_encode_input_rate";
        String VIDEO_ENCODE_OUT_PUT_RATE = "video_encode_output_rate";
        String VIDEO_SENT_RATE = "video_sent_rate";
        String VIDEO_SENT_BITRATE = "video_sent_bitrate";

        String VIDEO_ENCODE_TIME = "video_encode_time";
        String VIDEO_RENDER_TIME = "video_render_time";
        String BEAUTY_TIME = "beauty_time";

        String AUDIO_CAPTURE_RATE = "audio_capture_rate";
        String AUDIO_SENT_RATE = "audio_sent_rate";
        String AUDIO_SENT_BITRATE = "audio_sent_bitrate";
        String AUDIO_RENDER_VOLUME = "audio_render_volume";

        String FACE_DETECT_TIME = "face_detect_time";
    }

    /**
     * The only constructor. hasVideo has no setter, so its value is fixed for the object's life.
     */
    public LiveInfoTrackerParam(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public void setSwitching(boolean switching) {
        isSwitching = switching;
    }

    public void setLinking(boolean linking) {
        isLinking = linking;
    }

    /**
     * Every add method locks on this, the same lock getFields and clear use, so a report never
     * sees a half-cleared set.
     */
    public void addVideoCaptureRate(int videoCaptureRate) {
        synchronized (this) {
            this.videoCaptureRate.add(videoCaptureRate);
        }
    }

    public void addVideoEncodeInputRate(int videoEncodeInputRate) {
        synchronized (this) {
            this.videoEncodeInputRate.add(videoEncodeInputRate);
        }
    }

    public void addVideoEncodeOutPutRate(int videoEncodeOutPutRate) {
        synchronized (this) {
            this.videoEncodeOutPutRate.add(videoEncodeOutPutRate);
        }
    }

    public void addVideoSentRate(int videoSentRate) {
        synchronized (this) {
            this.videoSentRate.add(videoSentRate);
        }
    }

    /**
     * Returns the backing list itself, not a copy, so later adds and clear show through it.
     */
    public List<Integer> getVideoSentRate() {
        synchronized (this) {
            return this.videoSentRate;
        }
    }

    public void addVideoSentBitrate(int videoSentBitrate) {
        synchronized (this) {
            this.videoSentBitrate.add(videoSentBitrate);
        }
    }

    public void addVideoEncodeTime(int time) {
        synchronized (this) {
            videoEncodeTime.add(time);
        }
    }

    public void addVideoRenderTime(int time) {
        synchronized (this) {
            videoRenderTime.add(time);
        }
    }

    public void addBeautyTime(int time) {
        synchronized (this) {
            beautyTime.add(time);
        }
    }

    public void addAudioCaptureRate(int audioCaptureRate) {
        synchronized (this) {
            this.audioCaptureRate.add(audioCaptureRate);
        }
    }

    public void addAudioSentRate(int audioSentRate) {
        synchronized (this) {
            this.audioSentRate.add(audioSentRate);
        }
    }

    public void addAudioSentBitrate(int audioSentBitrate) {
        synchronized (this) {
            this.audioSentBitrate.add(audioSentBitrate);
        }
    }

    public void addAudioRenderVolume(int addAudioRenderVolume) {
        synchronized (this) {
            this.audioRenderVolume.add(addAudioRenderVolume);
        }
    }

    public void addFaceDetectTime(int detectTime) {
        synchronized (this) {
            this.faceDetectTime.add(detectTime);
        }
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        // The resultCode argument is ignored, so the dimensions depend only on the current flags.
        ArrayList<Dimension> dimension = new ArrayList<>();
        // Background and linking come from SeldaZo when reporting. Only isSwitching is taken
        // from this object's own field.
        Dimension isBackgroundValue = new Dimension(ReportKey.IS_BACKGROUND, SeldaZo.getInstance().isBackground() ? "1" : "0");
        Dimension isSwitchingValue = new Dimension(ReportKey.IS_SWITCHING, isSwitching ? "1" : "0");
        Dimension isLinkingValue = new Dimension(ReportKey.IS_LINKING, SeldaZo.getInstance().isLinking() ? "1" : "0");

        dimension.add(isBackgroundValue);
        dimension.add(isSwitchingValue);
        dimension.add(isLinkingValue);

        return dimension;
    }

    @Override
    public ArrayList<Field> getFields() {
        ArrayList<Field> fields = new ArrayList<>();
        // Builds all thirteen fields under one lock, so no add or clear lands between two
        // averages.
        synchronized (this) {
            Field videoCaptureRateValue = new Field(ReportKey.VIDEO_CAPTURE_RATE, toAvg(videoCaptureRate));
            Field videoEncodeInputRateValue = new Field(ReportKey.VIDEO_ENCODE_INPUT_RATE, toAvg(videoEncodeInputRate));
            Field videoEncodeOutputRateValue = new Field(ReportKey.VIDEO_ENCODE_OUT_PUT_RATE, toAvg(videoEncodeOutPutRate));
            Field videoSentRateValue = new Field(ReportKey.VIDEO_SENT_RATE, toAvg(videoSentRate));
            // The two bitrate fields use tokbpsAvg; every other field uses toAvg.
            Field videoSentBitrateValue = new Field(ReportKey.VIDEO_SENT_BITRATE, tokbpsAvg(videoSentBitrate));

            Field videoEncodeTimeValue = new Field(ReportKey.VIDEO_ENCODE_TIME, toAvg(videoEncodeTime));
            Field videoRenderTimeValue = new Field(ReportKey.VIDEO_RENDER_TIME, toAvg(videoRenderTime));
            Field videoBeautyTimeValue = new Field(ReportKey.BEAUTY_TIME, toAvg(beautyTime));

            Field audioCaptureRateValue = new Field(ReportKey.AUDIO_CAPTURE_RATE, toAvg(audioCaptureRate));
            Field audioSentRateValue = new Field(ReportKey.AUDIO_SENT_RATE, toAvg(audioSentRate));
            Field audioSentBitrateValue = new Field(ReportKey.AUDIO_SENT_BITRATE, tokbpsAvg(audioSentBitrate));
            Field audioRenderVolumeValue = new Field(ReportKey.AUDIO_RENDER_VOLUME, toAvg(audioRenderVolume));


            Field faceDetectTimeValue = new Field(ReportKey.FACE_DETECT_TIME, toAvg(faceDetectTime));

            // The add order fixes the order of the fields in the returned list.
            fields.add(videoCaptureRateValue);
            fields.add(videoEncodeInputRateValue);
            fields.add(videoEncodeOutputRateValue);
            fields.add(videoSentRateValue);
            fields.add(videoSentBitrateValue);

            fields.add(videoEncodeTimeValue);
            fields.add(videoRenderTimeValue);
            fields.add(videoBeautyTimeValue);

            fields.add(audioCaptureRateValue);
            fields.add(audioSentRateValue);
            fields.add(audioSentBitrateValue);
            fields.add(audioRenderVolumeValue);

            fields.add(faceDetectTimeValue);
        }
        return fields;
    }

    /**
     * Returns 0 when FP.empty reports the list empty, so a window with no samples reports 0
     * instead of dividing by its size.
     */
    private float toAvg(List<Integer> source) {
        if (FP.empty(source)) {
            return 0;
        }
        int sum = 0;
        for (Integer i : source) {
            sum += i;
        }
        // Multiplying by 1.0f first makes the division fractional: samples 30, 28 and 31 give 89 /
        // 3 = 29.67, not 29.
        return sum * 1.0f / source.size();
    }

    /**
     * Same sum as toAvg, scaled down by 1024 before averaging: samples 2048 and 4096 give 6144 /
     * 1024 / 2 = 3.0.
     */
    private float toKBAvg(List<Integer> source) {
        if (FP.empty(source)) {
            return 0;
        }
        int sum = 0;
        for (Integer i : source) {
            sum += i;
        }
        return sum * 1.0f / 1024 / source.size();
    }

    private float tokbpsAvg(List<Integer> source) {
        if (FP.empty(source)) {
            return 0;
        }
        int sum = 0;
        for (Integer i : source) {
            sum += i;
        }
        // Treats each sample as bytes, multiplies by 8 for bits and divides by 1024. Samples
        // 128000 and 64000 give 192000 * 8 / 1024 / 2 = 750.0.
        return sum * 1.0f * 8 / 1024 / source.size();
    }

    /**
     * Empties all thirteen sample lists under the same lock as the add methods; the flags and
     * hasVideo keep their values.
     */
    public void clear() {
        synchronized (this) {
            this.videoCaptureRate.clear();
            this.videoEncodeInputRate.clear();
            this.videoEncodeOutPutRate.clear();
            this.videoSentRate.clear();
            this.videoSentBitrate.clear();

            this.videoEncodeTime.clear();
            this.videoRenderTime.clear();
            this.beautyTime.clear();

            this.audioCaptureRate.clear();
            this.audioSentRate.clear();
            this.audioSentBitrate.clear();
            this.audioRenderVolume.clear();

            this.faceDetectTime.clear();
        }
    }
}
