/*
 * Abstract presenter for IChooseAreaView whose one operation, loadAreaCode, subclasses implement
 * to supply area codes.
 */
package com.dallevex.nimo.account.ui.presenter;

import com.dallevex.nimo.account.ui.view.IChooseAreaView;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;

public abstract class AbsSelectAreaPresenter extends AbsBasePresenter<IChooseAreaView>{
    public abstract void loadAreaCode();
}
