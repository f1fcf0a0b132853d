/*
 * Declares what a seat view must support: filling user data from link-mic or PK info, mute, follow
 * and leave state, PK score and result updates, and destroy for teardown.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import com.calnorel.wup.linkmicserverbase.SytaToUserInfo
import com.calnorel.wup.pkbase.PKUserBase

interface IBrabeZaSeat {
    fun destroy()

    fun updateUserInfoByMicInfo(userLinkInfo: SytaToUserInfo?)

    fun updateMicrophoneMute(isMute: Boolean)

    fun updatePkScore(rankOne: Boolean, scoreValue: Long, anim: Boolean)

    fun updateFollowState(followed: Boolean)

    fun updateUserInfoByPKInfo(userInfo: PKUserBase?)

    fun setLeave(leave: Boolean, isPKing: Boolean)

    fun updatePkResult(result: Int)
}
