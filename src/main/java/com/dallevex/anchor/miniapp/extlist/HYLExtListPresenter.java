/*
 * Turns a tapped ExtMain into MiniAppInfo objects built with arguments 1 and 2, and decides what
 * to open. If the second exists, a HYExtLifeEvent is posted and the view hidden; if the first
 * exists, the view shows its panel; both can happen for one tap. Nothing runs when the host
 * refuses through canOpenMiniApp.
 */
package com.dallevex.anchor.miniapp.extlist;

import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.base.BasePresenter;
import com.dallevex.anchor.miniapp.business.HYLReactExtHelper;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

import de.greenrobot.event.EventBus;

public class HYLExtListPresenter extends BasePresenter implements IHYExtList.IPresenter {

    private IHYExtList.IView mView;

    public HYLExtListPresenter(IHYExtList.IView view) {
        mView = view;
    }

    @Override
    public void handleExtOpen(ExtMain extMain) {
        if (mView == null) {
            return;
        }
        if (!HYLMiniAppProxy.getMiniApp().canOpenMiniApp()) {
            return;
        }
        MiniAppInfo miniAppInfo = HYLReactExtHelper.createMiniAppInfo(extMain, 1);
        MiniAppInfo miniAppInfoOnCrown = HYLReactExtHelper.createMiniAppInfo(extMain, 2);
        if (miniAppInfoOnCrown != null) {
            EventBus.getDefault().post(new HYLExtEvent.HYExtLifeEvent(1, miniAppInfoOnCrown));
            mView.hide();
        }
        if (miniAppInfo != null) {
            mView.showPanel(miniAppInfo);
        }
        // Runs even when miniAppInfo is null.
        HYLMiniAppProxy.getMiniApp().onOpenMiniApp(miniAppInfo);
    }
}
