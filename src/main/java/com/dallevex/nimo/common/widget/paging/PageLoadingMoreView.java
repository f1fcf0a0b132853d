/*
 * Declares three paging-state callbacks a view implements: loading, loaded and noMore.
 */
package com.dallevex.nimo.common.widget.paging;

import kotlin.Metadata;

@Metadata
public interface PageLoadingMoreView {

    void loading();

    void loaded();

    void noMore();
}
