/*
 * Keeps the latest current and pending team member data handed in through setSytaToInfo, and
 * answers count and membership queries from it. Every query filters out entries whose
 * iMemberStatus is 0, so such entries never count as members. Separately, a listener registered
 * with TeamLinkManager.eventManager at construction tracks uids with an outstanding invite in
 * invitedUids. reset drops both data sets and the invite list but leaves the listener registered.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

/**
 * 合作PK成员管理
 *
 */
class TeamSytaToMemberManager {
    
    private var currentInfo: TeamSytaToInfoData? = null
    private var pendingInfo: TeamSytaToInfoData? = null
    private val invitedUids: MutableList<Long> = mutableListOf()

    /**
     * Used only by isFull, which counts current members; pending ones are not included.
     */
    private val MAX_MEMBERS = 3
    
    private val inviteListener = object : SimpleTeamLinkEventListener() {
        override fun onTeamLeaderInviteResult(uid: Long, inviteeNickname: String, flag: Boolean) {
            // invitedUids holds uids with a pending invite. Answer and failure events remove the
            // uid again.
            invitedUids.remove(uid)
        }

        override fun onInviteTeamLeaderFailed(uid: Long, failMsg: String) {
            invitedUids.remove(uid)
        }

        override fun onTeamLeaderInviting(uid: Long) {
            if (!invitedUids.contains(uid)) invitedUids.add(uid)
        }

        override fun onTeamMemberInviting(uid: Long) {
            if (!invitedUids.contains(uid)) invitedUids.add(uid)
        }

        override fun onTeamMemberInviteResult(uid: Long, inviteeNickname: String, flag: Boolean) {
            invitedUids.remove(uid)
        }

        override fun onInviteTeamMemberFailed(uid: Long, failMsg: String) {
            invitedUids.remove(uid)
        }
    }
    
    init {
        TeamLinkManager.eventManager.addListener(inviteListener)
    }
    
    fun reset() {
        currentInfo = null
        pendingInfo = null
        invitedUids.clear()
    }
    
    fun getMemberCount(): Int = getCurrentCount() + getPendingCount()
    
    fun getMyMemberType(): Int {
        val myUid = NLoginApi.getUserUdbId()
        // Returns the iMemberType of the logged-in user's entry among current members. It returns
        // -1 when the user has no active entry or no current data is set.
        return getCurrentMembers()?.find { it.lMemberUID == myUid }?.iMemberType ?: -1
    }
    
    fun getPendingCount(): Int = getPendingMembers()?.size ?: 0
    
    fun getPendingMembers(): List<TeamSytaToMemberData>? {
        // Example: a vData of three entries where one has iMemberStatus 0 gives a list of two, so
        // getPendingCount returns 2. Null data gives null and a count of 0.
        return pendingInfo?.vData?.filter { it.iMemberStatus != 0 }
    }
    
    fun getCurrentCount(): Int = getCurrentMembers()?.size ?: 0
    
    fun getCurrentMembers(): List<TeamSytaToMemberData>? {
        return currentInfo?.vData?.filter { it.iMemberStatus != 0 }
    }
    
    fun hasPendingMembers(): Boolean = getPendingCount() > 0
    
    /**
     * True while this user is an active member of its own team, as leader or member.
     */
    fun isInTeam(): Boolean = getMyMemberType() != -1

    fun isFromTeam(): Boolean = currentInfo?.iIsFromTeam == 1
    
    fun isInvited(uid: Long): Boolean = invitedUids.contains(uid)
    
    /**
     * Checks current members first and then pending ones, both after the status filter.
     */
    fun isMember(uid: Long): Boolean {
        for (m in getCurrentMembers() ?: emptyList()) {
            if (m.lMemberUID == uid) return true
        }
        for (m in getPendingMembers() ?: emptyList()) {
            if (m.lMemberUID == uid) return true
        }
        return false
    }
    
    fun isFull(): Boolean = getCurrentCount() >= MAX_MEMBERS
    
    fun setSytaToInfo(current: TeamSytaToInfoData?, pending: TeamSytaToInfoData?) {
        this.currentInfo = current
        this.pendingInfo = pending
    }
}
