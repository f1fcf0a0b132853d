/*
 * Presenter contract for removing members from a group chat, given the session id and the list of
 * uids to remove.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageGroupMemberRemoveView;

import java.util.ArrayList;

public abstract class AbsMessageGroupMemberRemovePresenter extends AbsBasePresenter<IMessageGroupMemberRemoveView> {

    public abstract void removeMsgGroupMember(long sessionId, ArrayList<Long> uids);
}
