package com.dallevex.live.okgo.okserver.task;

/**
 * What a download reports besides its progress: the business function that asked for it, when it
 * was queued, started and ended, and the thread that ran it.
 */
public class ReportData {

    public String function;
    public long queueTime;
    public long startTime;
    public long endTime;
    public String thread;
}
