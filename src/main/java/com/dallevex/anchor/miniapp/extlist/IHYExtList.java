/*
 * Contract between the ext list dialog and its presenter: taps go to the presenter, which asks the
 * view to hide or open a panel.
 */
package com.dallevex.anchor.miniapp.extlist;

import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.MiniAppInfo;

public interface IHYExtList {

    interface IView {
        void hide();

        void showPanel(MiniAppInfo miniAppInfo);
    }

    interface IPresenter {
        //处理应用打开
        void handleExtOpen(ExtMain extMain);
    }
}
