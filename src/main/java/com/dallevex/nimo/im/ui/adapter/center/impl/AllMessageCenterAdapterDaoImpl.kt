/*
 * Turns raw sessions into the rows of the combined message center. Sessions are grouped by display
 * area and session type into service, special and chat rows, and all stranger sessions are
 * collapsed into one placeholder row. The base saveData calls dataFilter, so chatTitle,
 * strangerItems and chatItemCount describe the latest saveData call. displayType 2 drops the
 * service and title rows.
 */
package com.dallevex.nimo.im.ui.adapter.center.impl

import com.calnorel.wup.msgcenterstruct.MsgSession

class AllMessageCenterAdapterDaoImpl(var displayType: Int) : BaseCenterAdapterDaoImpl() {

    /**
     * Title row placed after the service rows. It is null before dataFilter runs or after
     * removeChatTitleItem, and a dataFilter call with displayType 2 leaves it unchanged.
     */
    private var chatTitle: MsgSession? = null

    //实际的
    private var chatItemCount = 0

    /**
     * All area-2 sessions from the last dataFilter call, in input order.
     */
    private val strangerItems = ArrayList<MsgSession>()
    private var strangerSession: MsgSession? = null

    override fun getStrangerItems(): List<MsgSession> {
        return strangerItems
    }

    override fun getChatTitlePosition(): Int {
        return chatTitle?.let {
            return getItemPosition(it)
        } ?: -1
    }

    override fun getRealMessageCount(): Int {
        return chatItemCount
    }

    /**
     * Clearing the reference makes getChatTitlePosition return -1 until the next dataFilter call.
     */
    override fun removeChatTitleItem() {
        chatTitle?.let {
            removeItem(it)
            chatTitle = null
        }
    }

    override fun dataFilter(data: List<MsgSession>): List<MsgSession> {
        val list = ArrayList<MsgSession>()
        val specialItems = ArrayList<MsgSession>()
        val serviceItems = ArrayList<MsgSession>()
        val chatItems = ArrayList<MsgSession>()
        strangerItems.clear()
        strangerSession = null
        for (msgSession in data) {
            //1:聊天区域 2:陌生人区域 3:通知区域
            when (msgSession.iDisplayArea) {
                1 -> {
                    val type = msgSession.iSessionType
                    when (type) {
                        1 -> serviceItems.add(msgSession)
                        2, 6, 7 -> {
                            // sessions with these fixed ids are not listed as chats
                            if (msgSession.lId == -7L) {
                                // Id -7 joins the service rows, while ids -9, -4, -3 and -8 are
                                // dropped entirely.
                                serviceItems.add(msgSession)
                            } else if (!(msgSession.lId == -9L)
                                    && !(msgSession.lId == -4L)
                                    && !(msgSession.lId == -3L)
                                    && !(msgSession.lId == -8L)) {
                                chatItems.add(msgSession)
                            }
                        }
                        else -> {
                        }
                    }
                }
                2 -> {
                    // Only the first stranger creates the placeholder, which puts it among the
                    // chats at the point where that session appeared.
                    if (strangerSession == null) {
                        strangerSession = MsgSession().apply { setLId(BaseCenterAdapterDaoImpl.CHAT_STRANGER_ITEM_ID) }
                        strangerSession ?.let {
                            chatItems.add(it)
                        }
                    }
                    strangerItems.add(msgSession)
                }
                3 -> {
                    val type = msgSession.iSessionType
                    when (type) {
                        7 -> chatItems.add(msgSession)
                        8 -> if (msgSession.iSpecialVipService == 1) {
                            specialItems.add(msgSession)
                        } else {
                            chatItems.add(msgSession)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // Other display areas yield chat rows only for types 3, 4, 5 and 8.
                    when (msgSession.iSessionType) {
                        3, 4, 5, 8 -> chatItems.add(msgSession)
                        else -> {
                        }
                    }
                }
            }
        }
        // Sorting by ascending session type puts type 1 services before the id -7 session. The
        // stable sort keeps sessions of equal type in input order.
        serviceItems.sortWith(Comparator { a, b -> if (a != null && b != null) a.getISessionType() - b.getISessionType() else 0 })
        //处理好之后 统计实际的长度
        chatItemCount = (if (strangerItems.size > 0) chatItems.size - 1 else chatItems.size) + serviceItems.size + strangerItems.size + specialItems.size
        //当在双列模式下 不能显示特权服务区
        if(displayType != 2){
            list.addAll(serviceItems)
            chatTitle = MsgSession().apply { setLId(BaseCenterAdapterDaoImpl.CHAT_TITLE_ITEM_ID) }
            //增加特权服务 main
            list.add(chatTitle!!)
        }

        //增加特权服务的 sub items
        list.addAll(specialItems)

        // The placeholder is appended after counting, so with no strangers it sits last but is not
        // counted. With 3 chats and 2 strangers, chatItems holds 4 and the count is 4 - 1 + 2 = 5.
        if (strangerSession == null) {
            strangerSession = MsgSession().apply { setLId(BaseCenterAdapterDaoImpl.CHAT_STRANGER_ITEM_ID) }
            chatItems.add(strangerSession!!)
        }
        list.addAll(chatItems)

        return list
    }
}
