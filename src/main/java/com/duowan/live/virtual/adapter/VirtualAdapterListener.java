/*
 * Callback that adapters use to report which row position was tapped.
 */
package com.duowan.live.virtual.adapter;

public interface VirtualAdapterListener {


    void onClickPosition(int position);
}
