/*
 * Receives a vertical delta when a refresh scroll starts.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

public interface OnRefreshScrollListener {
    void onScrollStart(int dy);
}
