/*
 * Contract letting the list presenter fetch data and then tell a still-attached container to
 * rebuild.
 */
package com.dallevex.anchor.miniapp.extlist;

/**
 * 我的应用数据
 */
public interface IMyExtList {
    interface IView {
        //处理虎牙应用列表数据
        void handleMyExtListData();

        //判断当前view是否依附在window上
        boolean isAttachedToWindow();
    }

    interface IPresenter {
        void getMyExtList();
    }
}
