/*
 * A no-argument callback that spreads a fetched user info card into an activity's child views. On
 * invoke it hands the activity's current personalUserInfoData to each of the four fragments that
 * exist, skipping null ones, and then gives the header the udb user id and room id. Finally it
 * copies three block and chat-ban flags from the response into the header.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import com.calnorel.wup.userinfocard.GetUserInfoCardRsp

class UserInfoCardAction(
        private val activity: PersonalActivity,
        private val userInfoCard: GetUserInfoCardRsp) : () -> Unit {

    override fun invoke() {
        activity.aboutFragment?.updatePersonalUserInfoData(activity.personalUserInfoData)
        activity.videoFragment?.updatePersonalUserInfoData(activity.personalUserInfoData)
        activity.scheduleFragment?.updatePersonalUserInfoData(activity.personalUserInfoData)
        activity.dynamicFragment?.updatePersonalUserInfoData(activity.personalUserInfoData)
        activity.headerLayout?.setUserUdbId(activity.personalUserInfoData?.udbUserId,
                activity.personalUserInfoData?.roomId)
        // Each flag is true only when the response field equals exactly 1; 0, 2 or any other value
        // gives false.
        activity.headerLayout?.iBlockedByClickedUid = userInfoCard.iBlockedByClickedUid == 1
        activity.headerLayout?.iBlockedClickedUid = userInfoCard.iBlockedClickedUid == 1
        activity.headerLayout?.iIsChatBannedInRoom = userInfoCard.iIsChatBannedInRoom == 1
    }
}
