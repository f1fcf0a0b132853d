/*
 * Callbacks for list scroll progress, reaching the list top, and requests for more items.
 */
package com.dallevex.nimo.commons.views.widget;

public interface OnLoadMoreListener {
    void onFirstPositionTop(int offset);

    void onLoadMore();

    void onScroll(int currentScrollDistance, int firstItemHeight, boolean isUp);//isUp==true 表示手指向上滑动
}
