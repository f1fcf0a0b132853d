/*
 * Declares a store of MsgSession items behind the chat list, with methods to save, read, locate
 * and remove items by object or by position.
 */
package com.dallevex.nimo.im.ui.adapter.center;

import com.calnorel.wup.msgcenterstruct.MsgSession;

import java.util.List;

/**
 * @Description: 聊天列表数据接口
 */
public interface ICenterAdapterDao {

    void saveData(List<? extends MsgSession> data);

    void removeChatTitleItem();

    List<MsgSession> getStrangerItems();

    int getCount();

    List<MsgSession> getData();

    MsgSession getItem(int position);

    boolean removeItem(MsgSession msgSession);

    MsgSession removeItem(int itemPosition);

    int getChatTitlePosition();

    int getItemPosition(MsgSession msgSession);

    int getRealMessageCount();

}
