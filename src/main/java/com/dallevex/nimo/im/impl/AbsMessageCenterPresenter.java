/*
 * Base presenter for the message center screen, bound to IMessageCenterView and adding no
 * operations of its own.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageCenterView;

public abstract class AbsMessageCenterPresenter extends AbsBasePresenter<IMessageCenterView> {

}
