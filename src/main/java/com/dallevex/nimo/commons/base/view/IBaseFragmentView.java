package com.dallevex.nimo.commons.base.view;

/**
 * The view side of a fragment's presenter: the loading, empty and error states of IBaseView.
 */
public interface IBaseFragmentView extends IBaseView {
}
