package com.duowan.monitor.core;

/**
 * Handed with each report batch to the sender, which tells it how the upload went.
 */
public interface ReportDataCallback {
}
