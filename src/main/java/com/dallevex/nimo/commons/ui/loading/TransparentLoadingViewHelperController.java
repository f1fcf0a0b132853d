/*
 * Controller variant that shows the loading and error screens with their root backgrounds cleared
 * to transparent; the empty and network screens are inherited.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.component.commons.ui.R;

public class TransparentLoadingViewHelperController extends LoadingViewHelperController{
    private static final String TAG = "TransparentLoadingViewHelperController";

    public TransparentLoadingViewHelperController(ILoadingViewHelper helper) {
        super(helper);
    }

    public TransparentLoadingViewHelperController(View view) {
        super(view);
    }

    @Override
    public void restore() {
        helper.restoreView();
    }

    /**
     * 不带白色背景
     * @param message
     */
    @Override
    public void showLoading(String message) {
        View loadingLayout = helper.inflate(R.layout.common_loading_layout);

        TextView tvLoadingMessage = loadingLayout.findViewById(R.id.loading_text);
        // As in the night variant, common_loading must exist in the layout or the next lines throw
        // NullPointerException.
        LinearLayout loadingRootLl = loadingLayout.findViewById(R.id.common_loading);
        // The background resource is cleared before the transparent colour is set, so no drawable
        // from the layout remains.
        loadingRootLl.setBackgroundResource(0);
        loadingRootLl.setBackgroundColor(Color.TRANSPARENT);
        if (tvLoadingMessage != null) {
            tvLoadingMessage.setText(message);
        }
        helper.showLayout(loadingLayout);
    }

    /**
     * Clears the common_exception background to transparent. Listener handling matches the base
     * method: the whole layout and the retry button both take the listener, and the button is
     * hidden when the listener is null.
     */
    @Override
    public void showError(String message, View.OnClickListener listener) {
        View errorLayout = helper.inflate(R.layout.common_loading_exception);
        TextView tryRetry = errorLayout.findViewById(R.id.try_btn);
        LinearLayout loadingRootLl = errorLayout.findViewById(R.id.common_exception);
        loadingRootLl.setBackgroundResource(0);
        loadingRootLl.setBackgroundColor(Color.TRANSPARENT);
        if (listener != null) {
            errorLayout.setOnClickListener(listener);
            tryRetry.setOnClickListener(listener);
        }else{
            tryRetry.setVisibility(View.GONE);
        }

        helper.showLayout(errorLayout);
    }
}
