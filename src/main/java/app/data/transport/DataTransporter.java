/*
 * Contract for a data source serving one kind of DataRequest: a blocking or listener-based fetch,
 * plus writing a response back by update or save.
 */
package app.data.transport;

import com.dallevex.mtp.data.DataListener;
import com.dallevex.mtp.data.DataRequest;
import com.dallevex.mtp.data.transporter.UpdateListener;
import com.dallevex.mtp.data.transporter.param.Params;

import app.request.Response2;

/**
 * Rsp is the value every method returns, delivers to a listener or stores.
 */
public abstract class DataTransporter<Param extends Params, RESULT extends Response2<?>, Rsp> {
    public DataTransporter() {
    }

    public abstract Rsp fetch(DataRequest<? extends Param, RESULT, Rsp> request);

    public abstract void fetchAsync(DataRequest<? extends Param, RESULT, Rsp> request, DataListener<Rsp> listener);

    public abstract void update(DataRequest<? extends Param, RESULT, Rsp> request, Rsp response, UpdateListener updateListener);

    public abstract void save(DataRequest<? extends Param, RESULT, Rsp> request, Rsp response);
}
