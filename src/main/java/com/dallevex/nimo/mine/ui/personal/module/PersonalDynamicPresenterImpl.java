/*
 * A presenter typed to IPersonalDynamicView that declares no members and takes all its behavior
 * from AbsBasePresenter.
 */
package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalDynamicView;

import kotlin.Metadata;

@Metadata
public class PersonalDynamicPresenterImpl<T> extends AbsBasePresenter<IPersonalDynamicView> {
}
