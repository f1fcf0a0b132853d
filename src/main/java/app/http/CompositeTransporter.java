/*
 * Groups several BaseHttpRequest transporters behind one. request copies the member list under the
 * list's lock, then hands that copy, the parameters and the listener to a TransportChain and
 * starts it.
 */
package app.http;

import app.http.request.BaseHttpRequest;
import app.http.response.SizedResponse;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Composition transporter over a list of transporters. It accepts parameters only if every
 *  constituent transporter accepts them.
 *
 */
public class CompositeTransporter extends BaseHttpRequest {

    private List<BaseHttpRequest> transporters = new ArrayList<>();

    public CompositeTransporter(BaseHttpRequest ... transporters) {
        Collections.addAll(this.transporters, transporters);
    }
    private List<BaseHttpRequest> snapshotTransporters() {
        List<BaseHttpRequest> transporters;
        synchronized (this.transporters) {
            transporters = new ArrayList<>(this.transporters);
        }

        return transporters;
    }

    @Override
    public boolean canHandle(HttpParams parameters) {
        // Starts at true and ANDs in each answer, so an empty list accepts anything, and answers
        // true then false give false. Every member is still asked, because &= does not
        // short-circuit.
        boolean isAccepts = true;
        synchronized (this.transporters) {
            for (BaseHttpRequest transporter : this.transporters) {
                isAccepts &= transporter.canHandle(parameters);
            }
        }

        return isAccepts;
    }

    @Override
    public void request(HttpParams parameters, TransportRequestListener<SizedResponse> transportRequestListener) {
        // The chain walks this copy, so it sees a fixed list even if the shared list changes while
        // the request runs.
        final List<BaseHttpRequest> transporters = this.snapshotTransporters();
        new TransportChain(transporters, parameters, transportRequestListener).start();
    }
}
