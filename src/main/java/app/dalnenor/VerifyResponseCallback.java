/*
 * Forwards one link's verify response to TokenVerifier.onVerifyResponse, using the listener and
 * round id held by the dispatch task that sent it.
 */
package app.dalnenor;

import com.dallevex.hysignal.core.Callback;
import com.dallevex.mtp.hyns.LinkType;

import app.signal.HySignalError;

class VerifyResponseCallback implements Callback {

    final VerifyDispatchTask dispatchTask;
    final LinkType type;

    VerifyResponseCallback(VerifyDispatchTask dispatchTask, LinkType type) {
        this.dispatchTask = dispatchTask;
        this.type = type;
    }

    @Override
    public void onResponse(byte[] bytes, HySignalError error) {
        dispatchTask.verifier.onVerifyResponse(type, dispatchTask.listener, bytes, error, dispatchTask.id);
    }
}
