/*
 * Extends the privacy row bean with a string sub-key, an adapter view type, secondary text and a
 * switch state. @JvmOverloads generates Java constructors that omit the trailing defaulted
 * arguments, subContent and isSwitchOpen.
 */
package com.dallevex.nimo.mine.ui.bean

/**
 * 父子数据类，子类继承于父类
 */
class PrivacySubDataBean @JvmOverloads constructor(
    configType: Int?,
    subType: String?,
    adapterViewType: Int?,
    content: String?,
    subContent: String? = "",
    isSwitchOpen: Boolean? = false
) : PrivacyDataBean(configType, content) {
    var subType: String? = ""
    var adapterViewType: Int? = 0
    var isSwitchOpen: Boolean? = false
    var subContent: String? = ""

    /**
     * TYPE_CONTENT and TYPE_SWITCH are the values meant for adapterViewType; the KEY constants
     * back the SubType strings.
     */
    companion object {
        const val TYPE_CONTENT = 1
        const val TYPE_SWITCH = 2
        const val TAG = "PrivacyFollowDataBean"

        const val KEY_FOLLOWING = "FOLLOWING_DETAIL"
        const val KEY_FOLLOWER = "FOLLOWERS_DETAIL"
        const val KEY_HIDDEN_WEALTH = "UserHiddenWealthValue"
    }

    /**
     * Runs after the field initializers, so a passed null overwrites the "" or false default
     * rather than keeping it.
     */
    init {
        this.subType = subType
        this.adapterViewType = adapterViewType
        this.isSwitchOpen = isSwitchOpen
        this.subContent = subContent
    }

    /**
     * Each object carries its sub-key string; three of them reuse the KEY constants, so comparing
     * a subType string against SubType.type matches them.
     */
    sealed class SubType(val type: String) {
        /**
         * 默认
         */
        object DEFAULT : SubType("default")

        /**
         * 关注列表展示开关
         */
        object FollowingDisplaySwitch : SubType(KEY_FOLLOWING)

        /**
         * 粉丝列表展示开关
         */
        object FollowerDisplaySwitch : SubType(KEY_FOLLOWER)

        /**
         * 隐藏财富值
         */
        object HideWealthDisplaySwitch : SubType(KEY_HIDDEN_WEALTH)
    }
}
