package app.dalnenor;

import com.dallevex.hysignal.core.Callback;
import com.dallevex.mtp.hyns.LinkType;

import dimens.ThreadUtils2;
import app.signal.HySignalError;

/**
 * Hands the response to ThreadUtils2.post instead of handling it in the network callback.
 */
class UnVerifyResponseCallback implements Callback {

    final UnVerifyTask unVerifyTask;
    final LinkType type;

    UnVerifyResponseCallback(UnVerifyTask unVerifyTask, LinkType type) {
        this.unVerifyTask = unVerifyTask;
        this.type = type;
    }

    @Override
    public void onResponse(byte[] bytes, HySignalError error) {
        ThreadUtils2.post(new UnVerifyResponseTask(this, error, bytes));
    }
}
