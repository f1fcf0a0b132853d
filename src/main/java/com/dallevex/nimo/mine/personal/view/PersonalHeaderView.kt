package com.dallevex.nimo.mine.personal.view

import com.dallevex.libnightshift.manager.NightShiftManager
import com.dallevex.nimo.utils.LanguageUtil

/**
 * Fills [lang] with the app language id and [theme] with 2 at night, 1 otherwise. Each extraParams
 * key is then replaced literally in map order, e.g. "x?t=[theme]" at night gives "x?t=2".
 */
@JvmOverloads
fun String.transformWebUrlParams(extraParams: Map<String, String>? = null): String {
    val isNightMode = NightShiftManager.getInstance().isCurrentNightModel
    val languageId = LanguageUtil.getAppLanguageId()
    val tempUrl = replace("[lang]", languageId)
            .replace("[theme]", if (isNightMode) "2" else "1")
    return extraParams?.run {
        var newUrl = tempUrl
        this.forEach {
            newUrl = newUrl.replace(it.key, it.value)
        }
        newUrl
    } ?: tempUrl
}
