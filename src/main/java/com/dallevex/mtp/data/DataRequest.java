/*
 * Base for requests that read or write their data through a DataTransporterAdapter strategy,
 * acting as both the request and its own callback. Each overload without a strategy forwards to
 * getDefaultStrategy(). Each overload with a strategy returns early when it is null, and read
 * returns null in that case. A synchronous read returns execute's result, while readAsync and
 * writeAsync pass this object as the listener, so results come back through its own callbacks.
 */
package com.dallevex.mtp.data;

import com.dallevex.mtp.data.transporter.UpdateListener;
import com.dallevex.mtp.data.transporter.param.Params;

import app.http.response.ResponseHolder;
import data.transport.DataTransporterAdapter;

public abstract class DataRequest<P extends Params, R extends ResponseHolder<?>, Rsp> extends
        BaseRequest2<P, R, Rsp> implements DataListener<Rsp>, UpdateListener {

    public Rsp read() {
        return read(this.getDefaultStrategy());
    }

    public void readAsync() {
        readAsync(this.getDefaultStrategy());
    }

    public void write(Rsp responseData) {
        write(this.getDefaultStrategy(), responseData);
    }

    public void writeAsync(Rsp responseData) {
        writeAsync(this.getDefaultStrategy(), responseData);
    }

    public Rsp read(final DataTransporterAdapter<P, R, Rsp> strategy) {
        if (strategy == null) {
            return null;
        }
        return strategy.execute(this);
    }

    public void readAsync(final DataTransporterAdapter<P, R, Rsp> strategy) {
        if (strategy == null) {
            return;
        }
        strategy.executeAsync(this, this);
    }

    public void write(final DataTransporterAdapter<P, R, Rsp> strategy, Rsp responseData) {
        if (strategy == null) {
            return;
        }
        strategy.save(this, responseData);
    }

    public void writeAsync(final DataTransporterAdapter<P, R, Rsp> strategy, Rsp responseData) {
        if (strategy == null) {
            return;
        }
        strategy.update(this, responseData, this);
    }

    /**
     * Supplies the strategy for the four overloads without a strategy argument; returning null
     * makes all of them do nothing.
     */
    protected abstract DataTransporterAdapter<P, R, Rsp> getDefaultStrategy();
}
