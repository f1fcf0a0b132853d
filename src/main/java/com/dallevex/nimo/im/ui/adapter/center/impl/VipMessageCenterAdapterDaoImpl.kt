/*
 * Builds the VIP message center rows from area-3 sessions only. The order is type 7 sessions, then
 * a title row, then type 8 sessions with iSpecialVipService 1, then the remaining type 8 sessions.
 * Each dataFilter call rebuilds chatTitle, chatItemCount and chatItems.
 */
package com.dallevex.nimo.im.ui.adapter.center.impl

import com.calnorel.wup.msgcenterstruct.MsgSession

class VipMessageCenterAdapterDaoImpl : BaseCenterAdapterDaoImpl() {

    private var chatTitle: MsgSession? = null
    //实际的
    private var chatItemCount = 0

    /**
     * Readable from outside; each dataFilter call clears and refills it with that call's
     * non-special type 8 sessions.
     */
    val chatItems = ArrayList<MsgSession>()

    override fun getChatTitlePosition(): Int {
        return chatTitle?.let {
            return getItemPosition(it)
        } ?: -1
    }

    override fun getRealMessageCount(): Int {
        return chatItemCount
    }

    /**
     * The title row is never removed, so getChatTitlePosition keeps finding it after dataFilter.
     */
    override fun removeChatTitleItem() {
        //nop
    }

    override fun dataFilter(data: List<MsgSession>): List<MsgSession> {
        val list = ArrayList<MsgSession>()
        val serviceItems = ArrayList<MsgSession>()
        val specialItems = ArrayList<MsgSession>()
        chatItems.clear()
        for (msgSession in data) {
            //1:聊天区域 2:陌生人区域 3:通知区域
            val displayArea = msgSession.iDisplayArea
            val type = msgSession.iSessionType
            if (displayArea == 3) {
                when (type) {
                    7 -> serviceItems.add(msgSession)
                    8 -> if (msgSession.iSpecialVipService == 1) {
                        specialItems.add(msgSession)
                    } else {
                        chatItems.add(msgSession)
                    }
                    else -> { }
                }
            }
        }
        // Every service item is type 7, so the comparator always returns 0 and the stable sort
        // keeps input order.
        serviceItems.sortWith(Comparator { msg1, msg2 -> if(msg1 != null && msg2 != null) msg1.getISessionType() - msg2.getISessionType() else 0})
        //处理好之后 统计实际的长度
        chatItemCount = serviceItems.size + specialItems.size + chatItems.size
        chatTitle = MsgSession().apply { setLId(BaseCenterAdapterDaoImpl.CHAT_TITLE_ITEM_ID) }
        list.addAll(serviceItems)
        //增加特权服务 main
        list.add(chatTitle!!)
        //增加特权服务的 sub items
        list.addAll(specialItems)
        //增加聊天集合
        list.addAll(chatItems)
        return list
    }
}
