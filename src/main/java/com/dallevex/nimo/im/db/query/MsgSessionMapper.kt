/*
 * Converts instant-message sessions and messages between the protocol structures and the database
 * beans, in both directions, with list overloads built on the single-item ones. Beans headed for
 * the database are stamped with the current user's id in udbId, and message beans also get the
 * session id the caller passes in. Both of these are dropped again when converting back to
 * protocol objects.
 */
package com.dallevex.nimo.im.db.query

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.im.db.bean.MsgItemBean
import com.dallevex.nimo.im.db.bean.MsgSessionBean
import com.calnorel.wup.msgcenterstruct.MsgItem
import com.calnorel.wup.msgcenterstruct.MsgSession

/**
 * 消息会话信息数据转换类
 *
 */
class MsgSessionMapper {

    /**
     * 协议会话结构转换为数据库 bean
     */
    fun transform(msgSession: MsgSession) = MsgSessionBean().apply {
        // Tags the row with the logged-in user's id, read at call time; the reverse transform
        // never copies udbId back, so it exists only on the database side.
        udbId = NiMoAppApi.userId.lUid
        // The protocol field lId is stored as lSessionId, and the reverse transform maps it back
        // to lId.
        lSessionId = msgSession.lId
        iNewMsgCount = msgSession.iNewMsgCount
        iSessionType = msgSession.iSessionType
        sPic = msgSession.sPic
        sTitle = msgSession.sTitle
        iMuteSession = msgSession.iMuteSession
        lUidLocal = msgSession.lUidLocal
        lLastSenderUid = msgSession.lLastSenderUid
        sLastSenderNick = msgSession.sLastSenderNick
        vAtMsgIds = msgSession.vAtMsgIds
        iAuthType = msgSession.iAuthType
        iStrangerSettingNotice = msgSession.iStrangerSettingNotice
        iDisplayArea = msgSession.iDisplayArea
        iSpecialVipService = msgSession.iSpecialVipService
        iSpecialNoticeUser = msgSession.iSpecialNoticeUser
    }

    /**
     * 数据库 bean 转换为协议会话结构
     */
    fun transform(msgSessionBean: MsgSessionBean) = MsgSession().apply {
        lId = msgSessionBean.lSessionId
        iNewMsgCount = msgSessionBean.iNewMsgCount
        iSessionType = msgSessionBean.iSessionType
        sPic = msgSessionBean.sPic
        sTitle = msgSessionBean.sTitle
        // This is the only field passed through toInt() in either direction; the forward transform
        // assigns iMuteSession unconverted.
        iMuteSession = msgSessionBean.iMuteSession.toInt()
        lUidLocal = msgSessionBean.lUidLocal
        lLastSenderUid = msgSessionBean.lLastSenderUid
        sLastSenderNick = msgSessionBean.sLastSenderNick
        vAtMsgIds = msgSessionBean.vAtMsgIds
        iAuthType = msgSessionBean.iAuthType
        iStrangerSettingNotice = msgSessionBean.iStrangerSettingNotice
        iDisplayArea = msgSessionBean.iDisplayArea
        iSpecialVipService = msgSessionBean.iSpecialVipService
        iSpecialNoticeUser = msgSessionBean.iSpecialNoticeUser
    }

    /**
     * The caller supplies sessionId to link the stored message to its session; udbId ties the row
     * to the current user, as for sessions.
     */
    fun transform(sessionId: Long, msgItem: MsgItem) = MsgItemBean().apply {
        udbId = NiMoAppApi.userId.lUid
        lSessionId = sessionId
        lMsgId = msgItem.lMsgId
        atUids = msgItem.atUids
        lClientMsgId = msgItem.lClientMsgId
        bRead = msgItem.bRead
        iDataType = msgItem.iDataType
        iNoticeMsgType = msgItem.iNoticeMsgType
        iNotifcationType = msgItem.iNotifcationType
        iSenderNimoOfficial = msgItem.iSenderNimoOfficial
        lRcvrUid = msgItem.lRcvrUid
        lSrcMsgId = msgItem.lSrcMsgId
        lSndrUid = msgItem.lSndrUid
        lTime = msgItem.lTime
        sSenderAvatar = msgItem.sSenderAvatar
        sSenderNick = msgItem.sSenderNick
        vData = msgItem.vData
    }

    /**
     * Inverse of the overload above, except that udbId and lSessionId are dropped, so a caller
     * that needs the session id must keep it separately.
     */
    fun transform(msgItemBean: MsgItemBean) = MsgItem().apply {
        lMsgId = msgItemBean.lMsgId
        atUids = msgItemBean.atUids
        lClientMsgId = msgItemBean.lClientMsgId
        bRead = msgItemBean.bRead
        iDataType = msgItemBean.iDataType
        iNoticeMsgType = msgItemBean.iNoticeMsgType
        iNotifcationType = msgItemBean.iNotifcationType
        iSenderNimoOfficial = msgItemBean.iSenderNimoOfficial
        lRcvrUid = msgItemBean.lRcvrUid
        lSrcMsgId = msgItemBean.lSrcMsgId
        lSndrUid = msgItemBean.lSndrUid
        lTime = msgItemBean.lTime
        sSenderAvatar = msgItemBean.sSenderAvatar
        sSenderNick = msgItemBean.sSenderNick
        vData = msgItemBean.vData
    }

    /**
     * The same sessionId is applied to every item, in input order; an empty list yields an empty
     * list.
     */
    fun transform(sessionId: Long, msgItems: List<MsgItem>) = msgItems.map { transform(sessionId, it) }

    /**
     * Returns a mutable ArrayList in input order, whereas the sibling above returns the result of
     * map typed as List; empty input gives an empty ArrayList.
     */
    fun transform(msgItemBeans: List<MsgItemBean>) = arrayListOf<MsgItem>().apply {
        msgItemBeans.forEach {
            add(transform(it))
        }
    }

}
