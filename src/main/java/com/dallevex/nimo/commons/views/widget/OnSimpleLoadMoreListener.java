/*
 * Narrows OnLoadMoreListener and adds DefaultImpls, static no-op versions of onScroll and
 * onFirstPositionTop that implementers can delegate to when they only need onLoadMore.
 */
package com.dallevex.nimo.commons.views.widget;

public interface OnSimpleLoadMoreListener extends OnLoadMoreListener {
    @Override
    void onScroll(int currentScrollDistance, int firstItemHeight, boolean isUp);

    @Override
    void onFirstPositionTop(int offset);

    public static final class DefaultImpls {
        public static void onScroll(OnSimpleLoadMoreListener $this, int currentScrollDistance, int firstItemHeight, boolean isUp) {
        }

        public static void onFirstPositionTop(OnSimpleLoadMoreListener $this, int offset) {
        }
    }
}
