/*
 * Holds the ids, avatar, nickname and tab state for a personal page as a serializable object. Each
 * read of userId, avatarUrl, nickName, udbUserId or roomId writes a debug log line with its
 * current value, so hot code paths reading them will log often.
 */
package com.dallevex.nimo.mine.personal.bean

import com.dallevex.nimo.utils.LogUtil

import java.io.Serializable

class PersonalUserInfoBean : Serializable {
    var userId: Long = 0
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : userId : $field")
            return field
        }

    /**
     * Starts on the AboutPage tab name until a caller sets another.
     */
    var currentTabPosition: String = "AboutPage"

    var avatarUrl: String? = ""
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : avatarUrl : $field")
            return field
        }

    var nickName: String? = ""
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : nickName : $field")
            return field
        }

    var udbUserId: Long = 0
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : udbUserId : $field")
            return field
        }

    var roomId: Long = 0
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : roomId : $field")
            return field
        }

    var isFollow = false

    var isPostVideoEnable = false

    var uploadPostVideoBitrate = 0

    /**
     * Sets only these two ids; userId stays 0 and the name and avatar stay empty strings.
     */
    constructor(udbUserId: Long, roomId: Long) {
        this.udbUserId = udbUserId
        this.roomId = roomId
    }

    /**
     * Leaves every id at 0 and the strings empty.
     */
    constructor()
}
