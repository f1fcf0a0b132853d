package com.duowan.auk.ui.widget;

/**
 * A screen that names its content layout; 0 means none.
 */
public interface IGetLayoutId {

    int getLayoutId();
}
