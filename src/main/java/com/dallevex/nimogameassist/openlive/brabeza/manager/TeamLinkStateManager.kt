/*
 * Holds the current link state, link mode and member type, and tells others when any of them
 * changes. Each synchronized setter logs and returns early on an equal value. Otherwise it posts a
 * notification to local listeners on the main thread and forwards the new value to
 * TeamLinkManager.eventManager directly on the caller's thread. When a setter runs off the main
 * thread, local listeners may therefore hear of a change later than the event manager.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import com.dallevex.nimo.utils.ThreadUtils
import com.dallevex.nimogameassist.base.api.log.NLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 合作PK状态管理器
 *
 */
class TeamLinkStateManager {
    
    private val tag = "TeamLinkStateManager"
    
    private var linkState: TeamLinkState = TeamLinkState.NONE
    private var linkMode: TeamLinkMode = TeamLinkMode.K1V1
    private var memberType: TeamMemberType = TeamMemberType.NONE

    private val listeners = CopyOnWriteArrayList<ILinkStateChangeListener>()
    
    interface ILinkStateChangeListener {
        fun onMemberTypeChanged(memberType: TeamMemberType)
        fun onLinkStateChanged(linkState: TeamLinkState)
        fun onLinkModeChanged(linkMode: TeamLinkMode)
    }
    
    /**
     * 设置合作PK模式
     */
    @Synchronized
    fun setLinkMode(linkMode: TeamLinkMode) {
        NLog.info(tag, "changeLinkMode,curLinMode:" + this.linkMode + " newLinMode:" + linkMode)
        if (this.linkMode == linkMode) return
        this.linkMode = linkMode
        // The posted lambda reads the linkMode field when it runs. If the mode changes twice
        // before then, listeners get the newer value both times; memberType behaves the same way.
        ThreadUtils.runOnMainThread { notifyLinkModeChanged() }
        TeamLinkManager.eventManager.notifyLinkModeChanged(this.linkMode)
    }
    
    /**
     * 设置当前连麦PK状态
     */
    @Synchronized
    fun setLinkState(linkState: TeamLinkState) {
        NLog.info(tag, "changeLinkState,curLinState:" + this.linkState + " newLinState:" + linkState)
        if (this.linkState == linkState) return
        this.linkState = linkState
        // Here the parameter is captured, so each posted notification carries the state it was set
        // with, in order.
        ThreadUtils.runOnMainThread { notifyLinkStateChanged(linkState) }
        TeamLinkManager.eventManager.notifyLinkStateChanged(this.linkState)
    }
    
    /**
     * 设置自己的连麦身份
     */
    @Synchronized
    fun setMemberType(newType: TeamMemberType) {
        NLog.info(tag, "changeMyTeamMemberType,curTeamMemberType:$memberType newTeamMemberType:$newType")
        if (this.memberType == newType) return
        this.memberType = newType
        ThreadUtils.runOnMainThread { notifyMemberTypeChanged() }
        TeamLinkManager.eventManager.notifyMemberTypeChanged(this.memberType)
    }
    
    fun getLinkMode(): TeamLinkMode = linkMode
    
    fun getLinkState(): TeamLinkState = linkState
    
    /**
     * Null and an already-registered listener are ignored, so each listener is called once per
     * change.
     */
    fun addListener(listener: ILinkStateChangeListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
    
    fun removeListener(listener: ILinkStateChangeListener?) {
        listeners.remove(listener)
    }
    
    private fun notifyMemberTypeChanged() {
        listeners.forEach { it.onMemberTypeChanged(memberType) }
    }
    
    private fun notifyLinkStateChanged(linkState: TeamLinkState) {
        listeners.forEach { it.onLinkStateChanged(linkState) }
    }
    
    private fun notifyLinkModeChanged() {
        listeners.forEach { it.onLinkModeChanged(linkMode) }
    }
}
