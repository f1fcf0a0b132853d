/*
 * Holds one process-wide link session manager and the session last created through it, and relays
 * the manager's match and enter callbacks to registered listeners. init must run first. Before
 * init and after destroy, linkSessionMgr is null, so start, stop and removeLinkSession do nothing
 * and createLinkSession returns null. start and stop register and unregister the manager; destroy
 * stops it and drops the listeners and both references.
 */
package com.dallevex.nimogameassist.baselink

import com.dallevex.link.bean.LinkUser
import com.dallevex.link.common.session.jce.RandomSytaToMatch
import app.link3.LinkSessionImpl
import app.link3.LinkSessionManager as LinkSessionMgr
import com.dallevex.link.session.LinkSessionMgrListener
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.core.util.SystemUtil

import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description 连麦session管理类
 **/
object LinkSessionManager : LinkSessionMgrListener {


    private const val TAG = "LinkSessionManager"

    private var linkSessionMgr: LinkSessionMgr? = null
    private var curLinkSession: LinkSessionImpl? = null //当前连麦session
    private val mListenerList: CopyOnWriteArrayList<LinkSessionMgrListener> = CopyOnWriteArrayList()

    private var isQaChannel = false

    fun init(selfUid: Long) {
        // The QA-channel flag is read once here, and createLinkSession relies on it later.
        isQaChannel = SystemUtil.isQaChannel()
        linkSessionMgr = LinkSessionMgr(selfUid)
        linkSessionMgr?.setListener(this)
    }

    /**
     * 开始连麦
     */
    fun start() {
        linkSessionMgr?.register()
    }

    /**
     * 结束连麦
     */
    fun stop() {
        linkSessionMgr?.unregister()
    }

    fun destroy() {
        KLog.info(TAG, "destroy")
        stop()
        mListenerList.clear()
        curLinkSession = null
        linkSessionMgr = null
    }

    //================================= linkSession相关方法

    fun createLinkSession(): LinkSessionImpl? {
        return createLinkSession("", 0)
    }

    fun createLinkSession(sessionId: String, pos: Int): LinkSessionImpl? {
        //QA渠道包不允许同时存在两个连麦session
        if (isLinking() && isQaChannel) {
            throw  IllegalStateException("current have LinkSession")
        }
        // If init was never called, the result is null, so isLinking stays false.
        curLinkSession = linkSessionMgr?.createLinkSession(sessionId, pos)
        return curLinkSession
    }

    fun isLinking(): Boolean {
        return curLinkSession != null
    }

    /**
     * The session from the last createLinkSession; null before it and after removeLinkSession or
     * destroy.
     */
    fun getCurLinkSession(): LinkSessionImpl? {
        return curLinkSession
    }

    fun removeLinkSession() {
        // The manager's session is removed before the local reference is cleared, after which
        // isLinking returns false.
        linkSessionMgr?.removeLinkSession()
        curLinkSession = null
    }


    //===============================回调处理
    override fun onMatchUser(
        inviterInfo: LinkUser,
        opPos: Int,
        mpClientData: Map<String, String>?
    ) {
        // Each callback is forwarded to every listener in the order they were added, on the thread
        // that called it.
        for (listener in mListenerList) {
            KLog.debug(TAG, "onReceiveInvite listener: $listener")
            listener.onMatchUser(inviterInfo, opPos, mpClientData)
        }
    }

    override fun onRandomMatch(rsp: RandomSytaToMatch?) {
        for (listener in mListenerList) {
            listener.onRandomMatch(rsp)
        }
    }


    override fun onUserEnter(
        inviterInfo: LinkUser,
        opPos: Int,
        mpClientData: Map<String, String>?
    ) {
        for (listener in mListenerList) {
            listener.onUserEnter(inviterInfo, opPos, mpClientData)
        }
    }


    //=============================================监听 回调函数
    fun addListener(listener: LinkSessionMgrListener?) {
        // A null listener is ignored, and one already present is not added twice.
        listener?.apply {
            if (!mListenerList.contains(listener)) {
                mListenerList.add(this)
            }
        }
    }

    fun removeListener(listener: LinkSessionMgrListener?) {
        mListenerList.remove(listener)
    }


}
