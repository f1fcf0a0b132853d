package com.dallevex.anchor.miniapp.view.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a mini app's React panel is shown in; a cancel (back) goes to the interceptor first.
 */
public class ReactRNDialog extends Dialog {

    private CancelInterceptor mCancelInterceptor;

    public ReactRNDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCancelInterceptor(CancelInterceptor interceptor) {
        mCancelInterceptor = interceptor;
    }

    @Override
    public void cancel() {
        if (mCancelInterceptor != null && mCancelInterceptor.intercept()) {
            return;
        }
        super.cancel();
    }
}
