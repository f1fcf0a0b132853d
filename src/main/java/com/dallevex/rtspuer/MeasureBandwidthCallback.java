package com.dallevex.rtspuer;

/**
 * Told on the main thread how a bandwidth measurement goes: its start, its stop with the duration
 * and bandwidth, an error, and the bandwidth of each interval.
 */
public interface MeasureBandwidthCallback {

    void onMeasureStart(BandwidthMeasurer measurer);

    void onMeasureStop(BandwidthMeasurer measurer, int duration, int bandwidth);

    void onMeasureError(BandwidthMeasurer measurer, int errCode);

    void onReportBandwidth(BandwidthMeasurer measurer, int beginTime, int endTime, int bandwidth);
}
