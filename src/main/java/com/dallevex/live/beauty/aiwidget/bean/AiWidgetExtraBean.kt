/*
 * Holds an effect's name, its description and optional custom text.
 */
package com.dallevex.live.beauty.aiwidget.bean

/**
 * 用于包含一些文本类效果的传入参数
 */
data class AiWidgetExtraBean(
    var effectName: String = "", var effectDesc: String = ""
) {
    var customText: String? = ""
}
