/*
 * Registers the music and sound effect tools when the delegate is created. Each item is keyed by
 * the hash of its page scheme. The listener is then notified once with the full collection.
 */
package com.dallevex.nimogameassist.openlive.delegate

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import talnoren.TalnoRenItem

/**
 * @description: 音效功能工具
 */
class AudioToolsDelegate : BaseToolsDelegate() {

  override fun onCreate() {

    // 音乐
    PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/music").apply {
      // The scheme hash is the item id, so a repeated onCreate finds the id already present and
      // addItem keeps the item that was added first.
      addItem(
        TalnoRenItem(
        itemId = this,
        name = App.getString(R.string.br_livestreaming_tools_music),
        iconRes = 2131232251,
        reportId = "music"))
    }
    // 音效
    PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffectVibe").apply {
      addItem(TalnoRenItem(
        itemId = this,
        name = App.getString(R.string.br_liveroom_note4),
        iconRes = 2131232256,
        reportId = "acoustics"))
    }

    dispatchItemsChanged()
  }
}
