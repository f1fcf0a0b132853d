/*
 * Registers the beautify, effects and sticker tools when the delegate is created. Each item is
 * keyed by the hash of its page scheme and carries its own report id. The listener is then
 * notified once with all items.
 */
package com.dallevex.nimogameassist.openlive.delegate

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import talnoren.TalnoRenItem

/**
 * @description: 视觉功能工具
 */
class VisualToolsDelegate : BaseToolsDelegate() {

  override fun onCreate() {
    // 美颜
    PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautify").apply {
      addItem(TalnoRenItem(
        itemId = this,
        name = App.getString(R.string.br_livestreaming_tools_beautify),
        iconRes = 2131232248,
        reportId = "beauty"))
    }
    // 特效
    PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/effect").apply {
      addItem(TalnoRenItem(
        itemId = this,
        name = App.getString(R.string.br_livestreaming_tools_effects),
        iconRes = 2131232249,
        reportId = "effect"))
    }

    // 贴纸
    PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sticker").apply {
      addItem(TalnoRenItem(
        itemId = this,
        name = App.getString(R.string.br_livestreaming_tools_stickers),
        iconRes = 2131232257,
        reportId = "notes"))
    }

    // Dispatched after all three adds, so the listener gets one change event holding every item
    // rather than one event per tool.
    dispatchItemsChanged()
  }
}
