/*
 * Forwards onFail and onSuccess to a strongly held delegate; a null delegate turns both callbacks
 * into no-ops instead of throwing.
 */
package com.duowan.live.virtual.listener;

public class TalmeViaBaseListenerWrapper implements TalmeViaBaseListener {

    /**
     * 代理
     */
    private TalmeViaBaseListener listener;

    /**
     * 构造函数
     */
    public TalmeViaBaseListenerWrapper(TalmeViaBaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail() {
        if (listener != null) {
            listener.onFail();
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
