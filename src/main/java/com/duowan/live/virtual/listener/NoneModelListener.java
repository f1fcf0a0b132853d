/*
 * Routes a tap on the "no model" entry, with its view, to the shared close flow.
 */
package com.duowan.live.virtual.listener;

import android.view.View;

public class NoneModelListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        VirtualListenerUtil.onCLickVirtualClose(v);
    }
}
