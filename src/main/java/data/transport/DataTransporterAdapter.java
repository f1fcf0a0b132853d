/*
 * Abstract contract, with no state, for carrying a BaseRequest2 whose params are a Param subtype.
 * execute returns the Rsp directly, executeAsync hands it to a DataListener, and save and update
 * each take the request together with an Rsp, update also taking an UpdateListener.
 */
package data.transport;

import com.dallevex.mtp.data.BaseRequest2;
import com.dallevex.mtp.data.DataListener;
import com.dallevex.mtp.data.transporter.UpdateListener;
import com.dallevex.mtp.data.transporter.param.Params;

import app.http.response.ResponseHolder;

public abstract class DataTransporterAdapter<Param extends Params, RESULT extends ResponseHolder<?>, Rsp> {
    public abstract Rsp execute(BaseRequest2<? extends Param, RESULT, Rsp> request);
    public abstract void executeAsync(BaseRequest2<? extends Param, RESULT, Rsp> request, DataListener<Rsp> dataListener);
    public abstract void save(BaseRequest2<? extends Param, RESULT, Rsp> request, Rsp rsp);
    public abstract void update(BaseRequest2<? extends Param, RESULT, Rsp> request, Rsp rsp, UpdateListener updateListener);
}
