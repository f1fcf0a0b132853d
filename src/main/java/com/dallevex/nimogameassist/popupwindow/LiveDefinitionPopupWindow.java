/*
 * Supplies BasePopupWindow with an inflated definition layout and does no binding, so the base
 * class handles sizing and touch setup.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dallevex.nimogameassist.R;

public class LiveDefinitionPopupWindow extends BasePopupWindow {

    /**
     * This is assigned only after the base constructor returns, so it is still null while
     * createContentView and bindContentView run.
     */
    private Context context2;

    public LiveDefinitionPopupWindow(Context context) {
        super(context);

        context2 = context;
    }

    @Override
    protected View createContentView(Context context) {
        // Returning null makes the base class skip all window setup, which leaves the popup
        // without content.
        if(context == null) {
            return null;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_live_definition_popup_view, null);
        return contentView;
    }

    @Override
    protected void bindContentView(View contentView) {
    }
}
