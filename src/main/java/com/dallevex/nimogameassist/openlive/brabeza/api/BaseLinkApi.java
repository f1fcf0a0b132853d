package com.dallevex.nimogameassist.openlive.brabeza.api;

import android.text.TextUtils;

import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the link-mic WUP wrappers. It keeps their subscriptions until destroy, and routes each
 * reply by its code the way MultiLinkApi does: iCode 0 goes to the success consumer, anything else
 * and transport errors go to the error consumer as a MultiLinkCode.
 */
public abstract class BaseLinkApi {

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A null disposable is ignored. After destroy a fresh container takes new subscriptions.
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * An empty server message is replaced by "errorc_ode:" and the code, as in MultiLinkApi.
     */
    protected <T> void doAccept(Consumer<T> success, Consumer<MultiLinkCode> failed,
                                T bean, int iCode, String sMessage) throws Exception {
        if (iCode == 0 && success != null) {
            success.accept(bean);
        } else if (failed != null) {
            String message = sMessage;
            if (TextUtils.isEmpty(message)) {
                message = "errorc_ode:" + iCode;
            }
            failed.accept(new MultiLinkCode(message, iCode, true));
        }
    }

    /**
     * The code stays 0 unless the error is a TafException.
     */
    protected void postError(Throwable error, Consumer<MultiLinkCode> consumer) throws Exception {
        if (consumer == null) {
            return;
        }
        String msg = error.getMessage();
        int code = 0;
        if (error instanceof TafException) {
            code = ((TafException) error).code;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "error_code:" + code;
        }
        consumer.accept(new MultiLinkCode(msg, code, true));
    }

    /**
     * Disposes every pending request, so no reply reaches the callbacks afterwards.
     */
    public void destroy() {
        disposables.dispose();
    }
}
