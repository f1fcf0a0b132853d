/*
 * A presenter typed to IPersonalDefaultView that declares no members and takes all its behavior
 * from AbsBasePresenter.
 */
package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalDefaultView;

import kotlin.Metadata;

@Metadata
public final class PersonalDefaultPresenter<T> extends AbsBasePresenter<IPersonalDefaultView> {
}
