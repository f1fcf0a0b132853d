/*
 * Open presenter base bound to a nullable IPersonalDynamicView; it declares no members.
 */
package com.dallevex.nimo.mine.personal.module

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicView

open class PersonalDynamicPresenterImpl<T> : AbsBasePresenter<IPersonalDynamicView?>()
