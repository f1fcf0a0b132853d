/*
 * Forwards onFail and onSuccess to a listener held only weakly, so the wrapper does not keep it
 * alive. Once the listener has been collected, both callbacks do nothing.
 */
package com.duowan.live.virtual.listener;

import java.lang.ref.WeakReference;

public class TalmeViaBaseListenerWeakWrapper implements TalmeViaBaseListener {
    private final WeakReference<TalmeViaBaseListener> listener;

    public TalmeViaBaseListenerWeakWrapper(TalmeViaBaseListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onFail() {
        TalmeViaBaseListener listener = this.listener.get();
        if (listener == null) {
            return;
        }
        listener.onFail();
    }

    @Override
    public void onSuccess() {
        TalmeViaBaseListener listener = this.listener.get();
        if (listener == null) {
            return;
        }
        listener.onSuccess();
    }
}
