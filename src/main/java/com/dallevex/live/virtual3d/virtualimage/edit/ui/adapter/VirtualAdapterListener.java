/*
 * Callback that adapters use to report the adapter position of a tapped row.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter;

public interface VirtualAdapterListener {
    
    void onClickPosition(int position);
}
