package com.duowan.live.common.adapter;

import android.view.View;

/**
 * Clicks of an item holder: onItemClick for the holder's root view, onClick for its child views.
 */
public interface OnHolderClickListener extends View.OnClickListener {

    void onItemClick(View v);
}
