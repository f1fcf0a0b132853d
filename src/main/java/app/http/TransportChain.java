package app.http;

import app.data.cache.BaseTransporter;
import app.http.request.BaseHttpRequest;
import app.http.response.SizedResponse;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;

import java.util.List;

/**
 * Runs one request through a list of transporters in turn: the first that can handle the params
 * gets it, and on an error the next one that can is tried. The listener hears the first response,
 * or the last error once no transporter is left.
 */
public class TransportChain implements TransportRequestListener<SizedResponse> {

    private final List<BaseHttpRequest> transporters;
    private final HttpParams params;
    private final TransportRequestListener<SizedResponse> listener;
    private int next;

    public TransportChain(List<BaseHttpRequest> transporters, HttpParams params,
                          TransportRequestListener<SizedResponse> listener) {
        this.transporters = transporters;
        this.params = params;
        this.listener = listener;
    }

    public void start() {
        proceed(new DataException("no transporter for " + params.getUrl()), null);
    }

    private void proceed(DataException lastError, BaseTransporter<?, ?> lastTransporter) {
        while (next < transporters.size()) {
            BaseHttpRequest transporter = transporters.get(next++);
            if (transporter.canHandle(params)) {
                transporter.request(params, this);
                return;
            }
        }
        listener.onError(lastError, lastTransporter);
    }

    @Override
    public void onResponse(SizedResponse response, BaseTransporter<?, ?> transporter) throws DataException {
        listener.onResponse(response, transporter);
    }

    @Override
    public void onError(DataException cause, BaseTransporter<?, ?> transporter) {
        proceed(cause, transporter);
    }

    @Override
    public void onCancelled() {
        listener.onCancelled();
    }

    @Override
    public void onProducerEvent(int eventCode) {
        listener.onProducerEvent(eventCode);
    }
}
