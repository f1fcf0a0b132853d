/*
 * Presenter contract for one chat session screen. It covers sending text with an optional reply id
 * and mentioned uids, and sending pictures through two overloads: one takes a DocumentFile source
 * and an original-image flag, the other takes plain file paths. It also loads group and user info,
 * marks a session read up to a given message id, and loads message history for a session.
 */
package com.dallevex.nimo.im.impl;

import androidx.documentfile.provider.DocumentFile;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.im.view.IMessageSessionView;

import java.util.ArrayList;

public abstract class AbsMessageSessionPresenter extends AbsBasePresenter<IMessageSessionView> {

    /**
     * 文本消息
     */
    public abstract void sendMsg(long iSessionId, byte[] content, long replyId, ArrayList<Long> uids);

    /**
     * 图片消息
     * @param original 发图选项（原图）
     */
    public abstract void sendPicMsg(long iSessionId, DocumentFile absolutePath, String compressImgPath, boolean original);

    /**
     * 图片消息
     */
    public abstract void sendPicMsg(long iSessionId, String compressImgPath, String sourceImgPath);

    public abstract void getMsgGroupInfo(long iSessionId);

    public abstract void markRead(long iSessionId, long iLastMsgId);

    /**
     * 获得用户信息
     */
    public abstract void getUserInfo(long uid);

    public abstract void getMessagesBySid(long iUid, String uuid, boolean bAhead, long iSessionId);


}
