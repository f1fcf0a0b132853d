/*
 * Loads area codes through AreaCodeUtil and forwards the result to the view: the loaded AreaCode
 * goes to loadSuccess, and an error message goes to showError.
 */
package com.dallevex.nimo.account.ui.presenter;

import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;

public class SelectAreaPresenterImpl extends AbsSelectAreaPresenter {

    @Override
    public void loadAreaCode() {
        AreaCodeUtil.loadAreaCode(new AreaCodeUtil.OnLoadListener() {
            @Override
            public void onSuccess(AreaCode areaCode) {
                getView().loadSuccess(areaCode);
            }

            @Override
            public void onError(String msg) {
                getView().showError(msg);
            }
        });
    }
}
