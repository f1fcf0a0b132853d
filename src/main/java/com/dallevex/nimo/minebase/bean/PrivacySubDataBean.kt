/*
 * Extends the privacy entry with a string subtype key, an adapter view type, and an optional
 * subtitle and switch state. @JvmOverloads gives Java callers constructors that omit the trailing
 * defaulted parameters.
 */
package com.dallevex.nimo.minebase.bean

class PrivacySubDataBean @JvmOverloads constructor(
    configType: Int?,
    var subType: String,
    var adapterViewType: Int?,
    content: String,
    var subContent: String = "",
    var isSwitchOpen: Boolean? = false
) :
    PrivacyDataBean(configType, content) {

    companion object {
        const val TAG = "PrivacyFollowDataBean"

        /**
         * TYPE_CONTENT and TYPE_SWITCH are the values meant for adapterViewType.
         */
        const val TYPE_CONTENT = 1

        const val TYPE_SWITCH = 2

        const val KEY_FOLLOWER = "FOLLOWERS_DETAIL"

        const val KEY_FOLLOWING = "FOLLOWING_DETAIL"

        // 财富值隐身
        const val KEY_HIDDEN_WEALTH = "UserHiddenWealthValue"
    }

    /**
     * Each object wraps one KEY_ constant. DEFAULT carries "default", which matches none of the
     * keys.
     */
    sealed class SubType(val type: String) {
        /**
         * 关注开关
         */
        object FollowerDisplaySwitch : SubType(KEY_FOLLOWER)

        /**
         * 粉丝和关注我的人可见
         */
        object FollowingDisplaySwitch : SubType(KEY_FOLLOWING)


        object HideWealthDisplaySwitch : SubType(KEY_HIDDEN_WEALTH)
        object DEFAULT : SubType("default")
    }

}
