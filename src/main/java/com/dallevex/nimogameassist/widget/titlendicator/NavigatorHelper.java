/*
 * Keeps the selected index, the follow-touch flag and the scroll listener, plus per-index state
 * and scroll offsets keyed by position. Selecting a new index wipes both per-index maps, so
 * anything recorded for earlier positions is dropped.
 */
package com.dallevex.nimogameassist.widget.titlendicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {

    private SparseBooleanArray initStates = new SparseBooleanArray();
    private SparseArray<Float> scrollOffsets = new SparseArray<Float>();
    private OnNavigatorScrollListener scrollListener;
    private boolean followTouch;

    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setScrollListener(OnNavigatorScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Both maps are cleared so state recorded under the old selection is not reused for the
        // new one.
        initStates.clear();
        scrollOffsets.clear();

    }
    public interface OnNavigatorScrollListener {
    }
}
