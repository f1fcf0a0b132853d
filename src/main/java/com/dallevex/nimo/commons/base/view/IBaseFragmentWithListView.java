/*
 * Fragment view that can also show or hide a list head loader.
 */
package com.dallevex.nimo.commons.base.view;

public interface IBaseFragmentWithListView extends IBaseFragmentView {
    void setHeadLoaderStatus(boolean isLoading);
}
