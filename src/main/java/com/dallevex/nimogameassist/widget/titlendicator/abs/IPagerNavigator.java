/*
 * Declares the two hooks a pager navigator receives on attach and on detach.
 */
package com.dallevex.nimogameassist.widget.titlendicator.abs;

/**
 * DESC   : 页面导航器通用接口
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();
    void onDetachFromMagicIndicator();
}
