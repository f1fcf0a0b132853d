/*
 * Controller variant that shows the loading screen on the dark common_color_1e1e1e background;
 * every other screen is inherited unchanged.
 */
package com.dallevex.nimo.commons.ui.loading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.component.commons.ui.R;
import com.dallevex.nimo.utils.ResourceUtils;

public class NightLoadingViewHelperController extends LoadingViewHelperController{
    private static final String TAG = "NightLoadingViewHelperController";

    public NightLoadingViewHelperController(ILoadingViewHelper helper) {
        super(helper);
    }

    public NightLoadingViewHelperController(View view) {
        super(view);
    }

    /**
     * Same behaviour as the inherited restore.
     */
    @Override
    public void restore() {
        helper.restoreView();
    }

    @Override
    public void showLoading(String message) {
        View loadingLayout = helper.inflate(R.layout.common_loading_layout);

        TextView tvLoadingMessage = loadingLayout.findViewById(R.id.loading_text);
        // The layout must contain common_loading, otherwise the calls below throw
        // NullPointerException.
        LinearLayout loadingRootLl = loadingLayout.findViewById(R.id.common_loading);
        // The background resource is cleared first, so the solid colour set next is the only
        // background.
        loadingRootLl.setBackgroundResource(0);
        loadingRootLl.setBackgroundColor(ResourceUtils.getColor(R.color.common_color_1e1e1e));
        if (tvLoadingMessage != null) {
            tvLoadingMessage.setText(message);
        }
        helper.showLayout(loadingLayout);
    }
}
