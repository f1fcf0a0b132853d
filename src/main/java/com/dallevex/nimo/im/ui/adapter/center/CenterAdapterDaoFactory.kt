package com.dallevex.nimo.im.ui.adapter.center

import com.dallevex.nimo.im.ui.adapter.center.impl.AllMessageCenterAdapterDaoImpl
import com.dallevex.nimo.im.ui.adapter.center.impl.StrangerMessageCenterAdapterDaoImpl
import com.dallevex.nimo.im.ui.adapter.center.impl.VipMessageCenterAdapterDaoImpl

/**
 * Picks the session source of the message center list from the view mode
 * (the values of MessageCenterFragment.ViewDaoMode): 1 strangers, 2 VIP service, else all sessions.
 */
object CenterAdapterDaoFactory {

    @JvmStatic
    fun build(viewDaoMode: Int, displayType: Int): ICenterAdapterDao {
        return when (viewDaoMode) {
            1 -> StrangerMessageCenterAdapterDaoImpl()
            2 -> VipMessageCenterAdapterDaoImpl()
            else -> AllMessageCenterAdapterDaoImpl(displayType)
        }
    }
}
