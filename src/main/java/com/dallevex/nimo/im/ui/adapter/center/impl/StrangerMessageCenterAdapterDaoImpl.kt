/*
 * Lists only the sessions in display area 2, in input order, with no title row. After each
 * dataFilter call, chatItemCount equals the list size.
 */
package com.dallevex.nimo.im.ui.adapter.center.impl

import com.calnorel.wup.msgcenterstruct.MsgSession

class StrangerMessageCenterAdapterDaoImpl : BaseCenterAdapterDaoImpl() {

    //实际的
    private var chatItemCount = 0

    /**
     * No title row exists here, so the position is always -1 and removal does nothing.
     */
    override fun getChatTitlePosition(): Int {
        return -1
    }

    override fun getRealMessageCount(): Int {
        return chatItemCount
    }

    override fun removeChatTitleItem() {

    }

    override fun dataFilter(data: List<MsgSession>): List<MsgSession> {
        val list = ArrayList<MsgSession>()
        val chatItems = ArrayList<MsgSession>()
        for (msgSession in data) {
            //1:聊天区域 2:陌生人区域 3:通知区域
            if (msgSession.iDisplayArea == 2) {
                chatItems.add(msgSession)
            }
        }
        //处理好之后 统计实际的长度
        chatItemCount = chatItems.size
        list.addAll(chatItems)
        return list
    }

}
