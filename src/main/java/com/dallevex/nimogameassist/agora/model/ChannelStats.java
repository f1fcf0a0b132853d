/*
 * Mutable holder for the quality figures of one audio/video link, filled through setters and read
 * through getters. Latency and jitter start at zero and enabled starts true.
 */
package com.dallevex.nimogameassist.agora.model;

/**
 * 音视频连麦流监控参数
 */
public class ChannelStats {
    /**
     * Written by setLabel but has no getter, so it cannot be read back through this class.
     */
    private String label;
    /**
     * 延时
     */
    private long latency = 0;

    /**
     * 抖动
     */
    private long jitter = 0;
    /**
     * The byte totals have no initializer, so they default to zero like latency and jitter.
     */
    private long uploadBytes;
    private long downloadBytes;

    private boolean enabled = true;

    public long getJitter() {
        return jitter;
    }

    public long getLatency() {
        return latency;
    }

    public long getUploadBytes() {
        return uploadBytes;
    }

    public long getDownloadBytes() {
        return downloadBytes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setJitter(long jitter) {
        this.jitter = jitter;
    }

    public void setLatency(long latency) {
        this.latency = latency;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUploadBytes(long uploadBytes) {
        this.uploadBytes = uploadBytes;
    }

    public void setDownloadBytes(long downloadBytes) {
        this.downloadBytes = downloadBytes;
    }
}
