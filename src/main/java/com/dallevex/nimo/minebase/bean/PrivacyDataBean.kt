/*
 * A privacy entry holding a nullable config type code and display text, with nested Type objects
 * that map each category to its numeric code.
 */
package com.dallevex.nimo.minebase.bean

open class PrivacyDataBean(var configType: Int?, var content: String) {

    sealed class Type (val type: Int){
        /**
         * 已关注
         */
        object FollowList: Type(12)

        /**
         * 已拉黑
         */
        object BlockList: Type(1000)

        /**
         * 财富值隐身
         */
        object HideWealthValue: Type(1001)
    }
}
