/*
 * Presenter contract for group chats: one call creates a group from a name and a picture, the
 * other changes those two values for an existing session.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageGroupCreateView;

public abstract class AbsMessageGroupCreatePresenter extends AbsBasePresenter<IMessageGroupCreateView> {

    public abstract void createMsgGroup(String groupName, String groupPic);

    public abstract void updateMsgGroupInfo(long sessionId, String groupName, String groupPic);

}
