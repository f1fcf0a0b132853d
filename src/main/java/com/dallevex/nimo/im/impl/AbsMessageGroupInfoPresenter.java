/*
 * Presenter contract for a group details screen, with every call keyed by session id: loading the
 * group info, loading its member list and leaving the group.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageGroupInfoView;

public abstract class AbsMessageGroupInfoPresenter extends AbsBasePresenter<IMessageGroupInfoView> {

    public abstract void getMsgGroupInfo(long iSessionId);

    public abstract void getMsgGroupMemberList(long iSessionId);

    public abstract void exitMsgGroup(long iSessionId);
}
