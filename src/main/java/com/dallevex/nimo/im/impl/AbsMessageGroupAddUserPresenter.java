/*
 * Presenter contract for adding users to a group chat; implementations receive the session id and
 * the uids to add.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageGroupAddUserView;

import java.util.ArrayList;

public abstract class AbsMessageGroupAddUserPresenter extends AbsBasePresenter<IMessageGroupAddUserView> {

    public abstract void addUserToMsgGroup(long sessionId, ArrayList<Long> uids);
}
