/*
 * Callback contract at the transport level; unlike DataListener, onResponse may throw
 * DataException, and cancellation arrives through onCancelled.
 */
package com.dallevex.mtp.data.transporter;

import com.dallevex.mtp.data.exception.DataException;

import app.data.cache.BaseTransporter;

public interface TransportRequestListener<Rsp> {

    void onProducerEvent(int eventCode);

    void onResponse(Rsp response, BaseTransporter<?, ?> transporter) throws DataException;

    void onError(DataException cause, BaseTransporter<?, ?> transporter);

    void onCancelled();
}
