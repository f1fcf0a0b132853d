package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalHashTagView;

import kotlin.Metadata;

/**
 * Binds IPersonalHashTagView to AbsBasePresenter and adds no behavior of its own.
 */
@Metadata
public final class PersonalHashTagPresenter extends AbsBasePresenter<IPersonalHashTagView> {
}
