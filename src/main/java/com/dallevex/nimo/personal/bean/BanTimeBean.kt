package com.dallevex.nimo.personal.bean

/**
 * Describe  : 禁言列表bean
 */
data class BanTimeBean(
    /**
     * 时间值
     */
    val time: Long,
    /**
     * 显示的时间文本
     */
    val string: String,
    /**
     * 是否被选中
     */
    var isSelect: Boolean
)
