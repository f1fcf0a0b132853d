/*
 * Collects live-streaming metric samples and turns them into a report. Producers append integers
 * to per-metric lists through the add* methods, and getFields averages each list into a named
 * Field. getDimensions describes the current state with background, switching, linking and CPU
 * values. The sample lists are guarded by the object's monitor, so adding, reading and clear() do
 * not interleave. After clear() each average reads 0 until new samples arrive.
 */
package app.monitor4;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.util.CpuUsage;

import java.util.ArrayList;
import java.util.List;

public class SeldaZoParams implements IParam {
    private boolean started = false;
    /**
     * switching and linking are read without the lock; switching changes only through
     * setSwitching.
     */
    private boolean switching = false;
    private boolean linking = false;
    private ArrayList<Integer> videoCaptureSamples = new ArrayList<>();
    private ArrayList<Integer> videoEncodeInputSamples = new ArrayList<>();
    private ArrayList<Integer> videoEncodeOutputSamples = new ArrayList<>();
    private ArrayList<Integer> videoSentRateSamples = new ArrayList<>();
    private ArrayList<Integer> videoSentBitrateSamples = new ArrayList<>();
    private ArrayList<Integer> videoEncodeTimeSamples = new ArrayList<>();
    private ArrayList<Integer> videoRenderTimeSamples = new ArrayList<>();
    private ArrayList<Integer> beautyTimeSamples = new ArrayList<>();
    private ArrayList<Integer> faceDetectTimeSamples = new ArrayList<>();

    private ArrayList<Integer> audioCaptureSamples = new ArrayList<>();
    private ArrayList<Integer> audioSentRateSamples = new ArrayList<>();
    private ArrayList<Integer> audioSentBitrateSamples = new ArrayList<>();
    private ArrayList<Integer> audioRenderVolumeSamples = new ArrayList<>();


    /**
     * Fixed at construction; this class only reports it through isEnabled and does not consult it
     * when collecting.
     */
    private boolean enabled = true;

    public SeldaZoParams(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An empty list, as judged by FP.empty, yields 0.0f rather than dividing by zero; otherwise
     * the int sum is divided by the count in float, e.g. 30, 29, 31 give 90 / 3 = 30.0.
     */
    private float average(List<Integer> samples) {
        if (FP.empty(samples))
            return 0.0f;
        int sum = 0;
        for (Integer s : samples) {
            sum += s;
        }
        return sum * 1.0f / samples.size();
    }

    // bytes -> kbit, averaged over the samples
    private float averageKbps(List<Integer> samples) {
        if (FP.empty(samples))
            return 0.0f;
        int sum = 0;
        for (Integer s : samples) {
            sum += s;
        }
        // Converts by multiplying by 8 and dividing by 1024. Example: samples 1024 and 3072 sum to
        // 4096, times 8 is 32768, over 1024 is 32, over 2 samples gives 16.0; an empty list gives
        // 0.0f.
        return sum * 1.0f * 8.0f / 1024.0f / samples.size();
    }


    /**
     * Builds a fresh list on each call; field names are fixed, and the two bitrate metrics go
     * through averageKbps while all others use the plain average.
     */
    @Override
    public ArrayList<Field> getFields() {
        ArrayList<Field> fields = new ArrayList<>();
        // Holding the lock keeps add* and clear() from changing any list while the thirteen
        // averages are taken, so they come from one consistent snapshot.
        synchronized (this) {
            fields.add(new Field("video_capture_rate", average(videoCaptureSamples)));
            fields.add(new Field("video_encode_input_rate", average(videoEncodeInputSamples)));
            fields.add(new Field("video_encode_output_rate", average(videoEncodeOutputSamples)));
            fields.add(new Field("video_sent_rate", average(videoSentRateSamples)));
            fields.add(new Field("video_sent_bitrate", averageKbps(videoSentBitrateSamples)));
            fields.add(new Field("video_encode_time", average(videoEncodeTimeSamples)));
            fields.add(new Field("video_render_time", average(videoRenderTimeSamples)));
            fields.add(new Field("beauty_time", average(beautyTimeSamples)));
            fields.add(new Field("audio_capture_rate", average(audioCaptureSamples)));
            fields.add(new Field("audio_sent_rate", average(audioSentRateSamples)));
            fields.add(new Field("audio_sent_bitrate", averageKbps(audioSentBitrateSamples)));
            fields.add(new Field("audio_render_volume", average(audioRenderVolumeSamples)));
            fields.add(new Field("face_detect_time", average(faceDetectTimeSamples)));

        }

        return fields;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode resultCode) {
        // Values are strings: booleans become "1" or "0", and the CPU model and usage are read
        // from CpuUsage at call time without taking the lock.
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("is_background", SeldaZo.getInstance().isBackground() ? "1" : "0"));
        dimensions.add(new Dimension("is_switching", switching ? "1" : "0"));
        dimensions.add(new Dimension("is_linking", linking ? "1" : "0"));
        dimensions.add(new Dimension("cpu", CpuUsage.getCpuModel()));
        dimensions.add(new Dimension("cpu_usage", String.valueOf(CpuUsage.getCpuUsage())));
        return dimensions;
    }

    public void setSwitching(boolean switching) {
        this.switching = switching;
    }

    /**
     * Every add* method appends one sample under the same lock that getFields and clear() use;
     * samples accumulate without limit until clear().
     */
    public void addVideoCaptureRate(int videoCaptureRate) {
        synchronized (this) {
            videoCaptureSamples.add(videoCaptureRate);
        }
    }

    public void addVideoEncodeInputRate(int videoEncodeInputRate) {
        synchronized (this) {
            videoEncodeInputSamples.add(videoEncodeInputRate);
        }
    }

    public void addVideoEncodeOutputRate(int videoEncodeOutputRate) {
        synchronized (this) {
            videoEncodeOutputSamples.add(videoEncodeOutputRate);
        }
    }

    public void addVideoSentRate(int videoSentRate) {
        synchronized (this) {
            videoSentRateSamples.add(videoSentRate);
        }
    }

    public void addVideoSentBitrate(int videoSentBitrate) {
        synchronized (this) {
            videoSentBitrateSamples.add(videoSentBitrate);
        }
    }

    public void addVideoEncodeTime(int encodeTime) {
        synchronized (this) {
            videoEncodeTimeSamples.add(encodeTime);
        }
    }

    public void addVideoRenderTime(int renderTime) {
        synchronized (this) {
            videoRenderTimeSamples.add(renderTime);
        }
    }

    public void addAudioCaptureRate(int audioCaptureRate) {
        synchronized (this) {
            audioCaptureSamples.add(audioCaptureRate);
        }
    }

    public void addAudioSentRate(int audioSentRate) {
        synchronized (this) {
            audioSentRateSamples.add(audioSentRate);
        }
    }

    public void addAudioSentBitrate(int audioSentBitrate) {
        synchronized (this) {
            audioSentBitrateSamples.add(audioSentBitrate);
        }
    }

    public void addAudioRenderVolume(int audioRenderVolume) {
        synchronized (this) {
            audioRenderVolumeSamples.add(audioRenderVolume);
        }
    }

    /**
     * Empties all thirteen lists in one locked step, including the beauty and face-detect samples,
     * so no report can see a half-cleared state.
     */
    public void clear() {
        synchronized (this) {
            videoCaptureSamples.clear();
            videoEncodeInputSamples.clear();
            videoEncodeOutputSamples.clear();
            videoSentRateSamples.clear();
            videoSentBitrateSamples.clear();
            videoEncodeTimeSamples.clear();
            videoRenderTimeSamples.clear();
            beautyTimeSamples.clear();
            audioCaptureSamples.clear();
            audioSentRateSamples.clear();
            audioSentBitrateSamples.clear();
            audioRenderVolumeSamples.clear();
            faceDetectTimeSamples.clear();
        }
    }

    /**
     * Returns the internal list itself, not a copy, so the caller sees later additions and
     * clear().
     */
    public List<Integer> getVideoSentRateSamples() {
        synchronized (this) {
            return videoSentRateSamples;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
