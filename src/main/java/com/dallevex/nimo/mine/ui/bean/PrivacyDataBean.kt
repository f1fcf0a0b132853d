/*
 * Base row bean for privacy settings, holding a numeric config type and text content; Type names
 * the fixed config type numbers.
 */
package com.dallevex.nimo.mine.ui.bean

/**
 * 父数据类
 */
open class PrivacyDataBean(configType: Int?, content: String?) {
    var configType: Int? = 0
    var content: String? = ""

    /**
     * Field initializers run first, so these copies replace the defaults with constructor values,
     * including explicit nulls.
     */
    init {
        this.configType = configType
        this.content = content
    }

    sealed class Type(val type: Int) {
        object FollowList : Type(12) //关注列表 和 粉丝列表的入口
        object BlockList : Type(1000) //屏蔽设置入口
        object HideWealthValue : Type(1001) //隐藏财富值
    }
}
