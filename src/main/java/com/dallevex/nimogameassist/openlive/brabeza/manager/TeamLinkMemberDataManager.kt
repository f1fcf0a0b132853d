/*
 * Holds the latest seat data of the user's own team and of the opposing team, plus the uids of
 * users with a pending invitation. setTeamSeatData replaces the seat data as a whole. Every user
 * list, count and lookup reads that stored copy and counts only members whose iMemberStatus is
 * nonzero. A listener added to TeamLinkManager.eventDispatcher at construction keeps the
 * pending-invite list: it adds a uid when an invite goes out and removes it on the result or on
 * failure. clear drops both kinds of state but leaves the listener attached.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData

class TeamLinkMemberDataManager {

    private var mSelfTeamStateData : TeamSytaToInfoData? = null
    private var mOtherTeamStateData : TeamSytaToInfoData? = null
    /**
     * Holds each uid at most once, since both inviting callbacks check contains before adding.
     */
    private val mInvitingUserList :MutableList<Long>  = mutableListOf()
    //队员数量上限
    private val memberSizeLimit = 3


    private val eventListener = object : SimpleTeamLinkEventListener(){
        override fun onTeamLeaderInviting(inviteeUID: Long) {
            if (!mInvitingUserList.contains(inviteeUID)){
                mInvitingUserList.add(inviteeUID)
            }
        }

        override fun onTeamMemberInviting(inviteeUID: Long) {
            if (!mInvitingUserList.contains(inviteeUID)){
                mInvitingUserList.add(inviteeUID)
            }
        }

        override fun onTeamLeaderInviteResult(
            inviteeUID: Long,
            inviteeNickname: String,
            isApprove: Boolean
        ) {
            // Removing a uid that was never added leaves the list unchanged, so a result for an
            // unknown invite has no effect.
            mInvitingUserList.remove(inviteeUID)
        }

        override fun onTeamMemberInviteResult(
            inviteeUID: Long,
            inviteeNickname: String,
            isApprove: Boolean
        ) {
            mInvitingUserList.remove(inviteeUID)
        }

        override fun onInviteTeamLeaderFailed(anchorUid: Long, failMsg: String) {
            mInvitingUserList.remove(anchorUid)
        }

        override fun onInviteTeamMemberFailed(anchorUid: Long, failMsg: String) {
            mInvitingUserList.remove(anchorUid)
        }

    }

    /**
     * The listener is attached during construction, so TeamLinkManager.eventDispatcher must
     * already be usable when this manager is created.
     */
    init {
        TeamLinkManager.eventDispatcher.addTeamLinkEventListener(eventListener)
    }


    fun setTeamSeatData(myTeamInfoData: TeamSytaToInfoData?, otherTeamInfoData: TeamSytaToInfoData?){
        mSelfTeamStateData = myTeamInfoData
        mOtherTeamStateData = otherTeamInfoData
    }

    fun getSelfUserList(): List<TeamSytaToMemberData>?{
        // Members with status 0 are left out, so every count and lookup below ignores them;
        // missing seat data yields null here.
        return mSelfTeamStateData?.vData?.filter { it.iMemberStatus != 0 }
    }

    fun getOtherUserList(): List<TeamSytaToMemberData>?{
        return mOtherTeamStateData?.vData?.filter { it.iMemberStatus != 0 }
    }

    fun getSelfTeamUserCount(): Int{
        return getSelfUserList()?.size ?: 0
    }

    fun getOtherTeamUserCount(): Int{
        return getOtherUserList()?.size ?: 0
    }

    fun isTeamMemberFull(): Boolean{
        // Parsed as (size ?: 0) >= 3, so three active members in my team count as full and missing
        // data counts as not full.
        return getSelfUserList()?.size ?: 0 >= memberSizeLimit
    }

    fun haveOtherTeamLeader(): Boolean{
        // True as soon as the other team lists any active member, whatever that member's type.
        return getOtherUserList()?.size ?: 0 > 0
    }

    fun getJoiningUserCount(): Int{
        return getSelfTeamUserCount() + getOtherTeamUserCount()
    }

    fun isInviting(uid: Long): Boolean{
        return mInvitingUserList.contains(uid)
    }

    fun isJoining(uid: Long): Boolean{
        getSelfUserList()?.forEach {
            if (it.lMemberUID == uid){
                return true
            }
        }
        getOtherUserList()?.forEach {
            if (it.lMemberUID == uid) {
                return true
            }
        }
        return false
    }

    /**
     * Returns -1 when the logged-in uid is not among my team's active members.
     */
    fun getMyMemberType(): Int{
        val myUid = NLoginApi.getUdbId()
        getSelfUserList()?.forEach {
            if (it.lMemberUID == myUid) {
                return it.iMemberType
            }
        }
        return -1
    }

    /**
     * Returns 0 when the uid is not found, which is the same value a not-linked member would have.
     */
    fun getMyMemberStatus(): Int{
        val myUid = NLoginApi.getUdbId()
        getSelfUserList()?.forEach {
            if (it.lMemberUID == myUid) {
                return it.iMemberStatus
            }
        }
        return 0
    }

    fun getSelfTeamStatus(): Int{
        return mSelfTeamStateData?.iTeamMemberStatus ?: -1
    }

    fun getOtherTeamStatus(): Int{
        return mOtherTeamStateData?.iTeamMemberStatus ?: -1
    }

    fun getSelfTeamID(): String?{
        return mSelfTeamStateData?.sTeamID
    }

    fun clear() {
        mSelfTeamStateData = null
        mOtherTeamStateData = null
        mInvitingUserList.clear()
    }


}
