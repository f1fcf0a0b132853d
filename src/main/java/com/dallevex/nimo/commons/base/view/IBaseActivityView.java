package com.dallevex.nimo.commons.base.view;

/**
 * The view side of an activity's presenter: the loading, empty and error states of IBaseView.
 */
public interface IBaseActivityView extends IBaseView {
}
