/*
 * Callback contract for data results: producer events as int codes, a response or a DataException
 * together with the transporter involved, or a cancellation.
 */
package com.dallevex.mtp.data;

import com.dallevex.mtp.data.exception.DataException;

import app.data.cache.BaseTransporter;

public interface DataListener<Rsp> {

    void onProducerEvent(int eventCode);

    void onResponse(Rsp response, BaseTransporter<?, ?> transporter);

    void onError(DataException cause, BaseTransporter<?, ?> transporter);

    void onRequestCancelled();
}
