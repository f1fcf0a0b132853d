/*
 * Adds small stateless extension helpers: dp-to-pixel conversion, validity checks on two notice
 * types, and placeholder filling for web URLs.
 */
package com.dallevex.nimo

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify
import com.calnorel.wup.paychat.PayChatRichTextNotice
import nightshift.NightShiftViewInflater

fun Float.getDp(): Int = DensityUtil.dip2px(NiMoAppApi.application, this)


/**
 * Accepts only iSource 0 to 3 paired with iRuleType 1 or 2; e.g. source 2 with rule 3 gives false.
 */
fun PayChatRichTextNotice.isCurrentVersionSupport(): Boolean {
    if (iSource == 0 || iSource == 1 || iSource == 2 || iSource == 3) {
        if (iRuleType == 1 || iRuleType == 2) {
            return true
        }
    }
    return false
}

/**
 * 验证消息是否有效
 *
 * @return 是否有效
 */
fun ItemTallyInfoNotify?.isValidMessage(): Boolean {
    if (this == null || tRecord == null) {
        return false
    }
    // A null tAudienceSystemMessage or a null or empty mContent makes the message invalid even
    // when tRecord is set.
    val contentExist: Boolean =
        !tAudienceSystemMessage?.mContent.isNullOrEmpty()
    return contentExist
}

/**
 * 构造Web URL的语言和主题参数
 * @receiver 要替换参数的url
 * @param params 额外的参数列表
 *
 * @return 处理完后的网页地址
 */
@JvmOverloads
fun String.transformWebUrlParams(params: Map<String, String>? = null): String {
    val isNightModeOn = NightShiftViewInflater.getInstance().isNightModeOn

    val lang = LanguageUtil.getAppLanguageId()
    val theme = if (isNightModeOn) "2" else "1"

    // Replaces every literal [lang] and [theme] token; theme is 2 in night mode, otherwise 1.
    var realUrl = this.replace("[lang]", lang).replace("[theme]", theme)

    if (params != null) {
        for ((key, value) in params) {
            // Each key is matched as plain text anywhere in the URL, in the map's iteration order.
            realUrl = realUrl.replace(key, value)
        }
    }

    return realUrl
}
