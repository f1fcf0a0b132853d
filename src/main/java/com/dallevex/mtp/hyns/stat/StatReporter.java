/*
 * Gathers per-request stage values and hands them to a StatSender. onStart resets the sender and
 * records flag 100, and onTick records each later flag in a HitCounter. Once flag 112 is present,
 * each recorded flag is sent as its value minus the value stored for 100, and the counts are then
 * cleared for the next request. Errors and responses go to the sender unchanged.
 */
package com.dallevex.mtp.hyns.stat;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.hyns.NSStat;
import com.dallevex.mtp.hyns.NSFunction;
import com.dallevex.mtp.hyns.NSResponse;

import app.data.cache.BaseTransporter;
import db.HitCounter;

import java.util.Map;
import java.util.TreeMap;

public class StatReporter implements NSStat {
    private HitCounter counter;
    private StatSender sender;

    public StatReporter () {
        this.counter = new HitCounter();
        this.sender = new StatSender();
    }

    @Override
    public void onError(NSFunction<?> data, DataException ex, BaseTransporter<?, ?> transporter) {
        this.sender.sendError(data, ex, transporter);
    }

    @Override
    public <T> void onResponse(NSFunction<T> data, NSResponse<T> respone, BaseTransporter<?, ?> transporter) {
        this.sender.sendResponse(data, transporter, respone);
    }

    @Override
    public void onStart(NSFunction<?> data) {
        this.sender.reset();
        // Flag 100 is the baseline that report subtracts, so it must be recorded before 112 in
        // each cycle.
        this.onTick(data, 100);
    }

    @Override
    public void onTick(NSFunction<?> data, int flag) {
        this.counter.record(flag);
        if(this.counter.getCounts().isEmpty()) {
            return;
        }
        // flag 112 marks the final stage; report once it has been recorded
        if(this.counter.getCounts().containsKey(112)) {
            this.report(data);
        }
    }

    private void report(NSFunction<?> data) {
        // each stage is reported relative to the start flag (100)
        Map<String, Integer> stages = new TreeMap<>();
        for (Integer key : this.counter.getCounts().keySet()) {
            stages.put(this.counter.getName(key),
                    (int) ((Long)this.counter.getCounts().get(key) - (Long)this.counter.getCounts().get(100)));
        }
        // Clearing means the next onStart begins a fresh cycle and an old 112 cannot trigger
        // another report.
        this.counter.getCounts().clear();
        this.sender.send(data, stages);
    }
}
