/*
 * Splits holder clicks: onItemClick for the row, onClick for its children.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base;

import android.view.View;

/**
 * @description : Holde监听
 */
public interface OnHolderClickListener extends View.OnClickListener{

    void onItemClick(View v);
}
