/*
 * Shows the shared loading bar with a first-download tip read from resources instead of the base
 * class's empty text; all showing and hiding logic lives in VirtualLoadLogicBase.
 */
package com.duowan.live.virtual.widget;

import android.content.Context;

import com.duowan.live.virtuallivebus.impl.R;

public class Virtual2DLoadLogic extends VirtualLoadLogicBase {
    private static final String TAG = "Virtual2DLoadLogic";

    public Virtual2DLoadLogic(Context context) {
        super(context);
    }

    @Override
    public void startLoadingView() {
        super.startLoadingView(mContext.get().getResources().getString(R.string.br_virtual_down_first_tip));
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
