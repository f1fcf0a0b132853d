/*
 * Holds one user's profile data and is Serializable. The getters of userId, avatarUrl, nickName,
 * udbUserId and roomId write the current value to the debug log on every read. The other fields
 * are plain properties with defaults.
 */
package com.dallevex.nimo.homepage.data

import com.dallevex.nimo.utils.LogUtil

import java.io.Serializable

class PersonalUserInfoBean: Serializable {
    constructor()
    /**
     * Sets only udbUserId and roomId. Every other field keeps its default, for example userId
     * stays 0 and currentTabPosition stays "AboutPage".
     */
    constructor(udbUserId: Long, roomId: Long) : this() {
        this.udbUserId = udbUserId
        this.roomId = roomId
    }

    var userId: Long = 0
        get() {
            LogUtil.d("PersonalUserInfoBean", "PersonalUserInfoBean : userId : $field")
            return field
        }

    var currentTabPosition = "AboutPage"
    var isAnchor = 0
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
    var isFollow: Boolean = false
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
}
