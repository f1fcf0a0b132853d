package com.dallevex.mtp.hyns;

import com.dallevex.mtp.data.exception.DataException;

import app.data.cache.BaseTransporter;

/**
 * Hears the stages of one function's request: its start, each stage flag on the way, and its end
 * in a response or an error, with the transporter that carried it.
 */
public interface NSStat {

    void onStart(NSFunction<?> request);

    void onTick(NSFunction<?> request, int flag);

    void onError(NSFunction<?> request, DataException exception, BaseTransporter<?, ?> source);

    <T> void onResponse(NSFunction<T> request, NSResponse<T> response, BaseTransporter<?, ?> source);
}
