/*
 * Holds the state of one live-stream interruption and turns it into monitoring dimensions. Tracker
 * code writes the per-stage media rates, the link-break type and reason, and the switching and
 * background flags through the setters. getDimensions then reads them to build five key/value
 * dimensions, and it folds the rate fields into a bit-flag string. clear resets only the
 * link-break type, the reason and the final state, so rates and flags carry into the next report
 * unless they are set again.
 */
package com.dallevex.nimogameassist.common.monitor.liveinterrupt;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.ArrayList;

public class LiveInterruptParam implements IParam {
    /**
     * Bit flags that getFinalStateStr ORs together, one bit per media stage; a set bit means that
     * stage had a rate above zero.
     */
    @interface ResultBitKey {
        // 1 表示有获得，反之则没有
        // 采集视频
        int VIDEO_CAPTURE_RATE = 0x0001;
        // 视频输入编码
        int VIDEO_ENCODE_INPUT_RATE = 0x0002;
        // 视频输出编码
        int VIDEO_ENCODE_OUTPUT_RATE = 0x0004;
        // 视频发送
        int VIDEO_SENT_RATE_RATE = 0x0008;
        // 采集音频
        int AUDIO_CAPTURE_RATE = 0x0010;
        // 音频发送
        int AUDIO_SENT_RATE_RATE = 0x0020;
        // 音频输入编码
        int AUDIO_ENCODE_INPUT_RATE = 0x0040;
    }

    /**
     * Dimension keys used by getDimensions; every value reported under them is a string.
     */
    @interface ReportKey {
        String KEY_BACKGROUND = "is_background";
        String KEY_SWITCHING = "is_switching";
        String KEY_LINK_BREAK_TYPE = "linkbreak_type";
        String KEY_LINK_BREAK_REASON = "linkbreak_reason";
        String FINAL_STATE = "final_state";
    }

    private boolean isBackGround = false;
    private boolean isSwitching = false;
    /**
     * The rate fields are only tested for being above zero when the report is built, so any
     * positive value counts the same, and zero or a negative value counts as absent.
     */
    private int videoCaptureRate = 0;
    private int videoEncodeInputRate = 0;
    private int videoEncodeOutPutRate = 0;
    private int videoSentRate = 0;
    private int audioCaptureRate = 0;
    private int audioSentRate = 0;
    /**
     * Link-break details, which clear resets after each report.
     */
    private int linkBreakType = 0;
    private String linkBreakReason = "";
    private String finalState = "";

    public boolean isBackGround() {
        return isBackGround;
    }

    public void setBackGround(boolean backGround) {
        isBackGround = backGround;
    }

    public void setSwitching(boolean switching) {
        isSwitching = switching;
    }

    public int getVideoCaptureRate() {
        return videoCaptureRate;
    }

    public void setVideoCaptureRate(int videoCaptureRate) {
        this.videoCaptureRate = videoCaptureRate;
    }

    public int getVideoEncodeInputRate() {
        return videoEncodeInputRate;
    }

    public void setVideoEncodeInputRate(int videoEncodeInputRate) {
        this.videoEncodeInputRate = videoEncodeInputRate;
    }

    public int getVideoEncodeOutPutRate() {
        return videoEncodeOutPutRate;
    }

    public void setVideoEncodeOutPutRate(int videoEncodeOutPutRate) {
        this.videoEncodeOutPutRate = videoEncodeOutPutRate;
    }

    public int getVideoSentRate() {
        return videoSentRate;
    }

    public void setVideoSentRate(int videoSentRate) {
        this.videoSentRate = videoSentRate;
    }

    public int getAudioCaptureRate() {
        return audioCaptureRate;
    }

    public void setAudioCaptureRate(int audioCaptureRate) {
        this.audioCaptureRate = audioCaptureRate;
    }

    public int getAudioSentRate() {
        return audioSentRate;
    }

    public void setAudioSentRate(int audioSentRate) {
        this.audioSentRate = audioSentRate;
    }

    public int getLinkBreakType() {
        return linkBreakType;
    }

    public void setLinkBreakType(int linkBreakType) {
        this.linkBreakType = linkBreakType;
    }

    public String getLinkBreakReason() {
        return linkBreakReason;
    }

    public void setLinkBreakReason(String linkBreakReason) {
        this.linkBreakReason = linkBreakReason;
    }

    public String getFinalState() {
        return finalState;
    }

    public void setFinalState(String finalState) {
        this.finalState = finalState;
    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        ArrayList<Dimension> reportDimension = new ArrayList<>();
        // The background value is read from SeldaZo.getInstance() at the moment this list is
        // built.
        reportDimension.add(new Dimension(ReportKey.KEY_BACKGROUND, SeldaZo.getInstance().isBackground() ? "1" : "0"));
        reportDimension.add(new Dimension(ReportKey.KEY_SWITCHING, isSwitching ? "1" : "0"));
        reportDimension.add(new Dimension(ReportKey.KEY_LINK_BREAK_TYPE, String.valueOf(linkBreakType)));
        reportDimension.add(new Dimension(ReportKey.KEY_LINK_BREAK_REASON, linkBreakReason));
        reportDimension.add(new Dimension(ReportKey.FINAL_STATE, getFinalStateStr()));
        return reportDimension;
    }

    /**
     * Turns the rates into a bitmask, most significant bit first. Example: videoCaptureRate 15,
     * videoSentRate 10, audioCaptureRate 5 and the rest 0 give 0x01 | 0x08 | 0x10 = 25, which
     * becomes "11001".
     */
    private String getFinalStateStr() {
        int state = 0;
        if (videoCaptureRate > 0) {
            state |= ResultBitKey.VIDEO_CAPTURE_RATE;
        }
        if (videoEncodeInputRate > 0) {
            state |= ResultBitKey.VIDEO_ENCODE_INPUT_RATE;
        }
        if (videoEncodeOutPutRate > 0) {
            state |= ResultBitKey.VIDEO_ENCODE_OUTPUT_RATE;
        }
        if (videoSentRate > 0) {
            state |= ResultBitKey.VIDEO_SENT_RATE_RATE;
        }
        if (audioCaptureRate > 0) {
            state |= ResultBitKey.AUDIO_CAPTURE_RATE;
        }
        if (audioSentRate > 0) {
            state |= ResultBitKey.AUDIO_SENT_RATE_RATE;
        }
        // Integer.toBinaryString drops leading zeros, so the length varies. No active stage gives
        // "0", video capture alone gives "1", and all six checked stages give "111111".
        return Integer.toBinaryString(state);
    }

    @Override
    public ArrayList<Field> getFields() {
        // Contributes no fields and returns null rather than an empty list.
        return null;
    }

    /**
     * Resets only the link-break type, the reason and the final state. The rates, the switching
     * flag and the background flag keep their values. LiveInterruptTracker.reportResult calls this
     * after reporting.
     */
    public void clear() {
        linkBreakReason = "";
        linkBreakType = 0;
        finalState = "";
    }
}
