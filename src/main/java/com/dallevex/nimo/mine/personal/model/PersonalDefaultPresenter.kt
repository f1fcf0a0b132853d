/*
 * Presenter typed to IPersonalDefaultView that adds nothing to what AbsBasePresenter provides.
 */
package com.dallevex.nimo.mine.personal.model

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDefaultView

class PersonalDefaultPresenter<V> : AbsBasePresenter<IPersonalDefaultView>()
