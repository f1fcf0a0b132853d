/*
 * Two callbacks a fragment host gets for its first fragment: one to show it, one to add it.
 */
package com.dallevex.nimo.commons.base.view;

public interface IFragmentCallBack {
    void firstFragment();

    void addFirstFragment();
}
