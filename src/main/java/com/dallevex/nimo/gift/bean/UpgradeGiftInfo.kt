package com.dallevex.nimo.gift.bean

import com.calnorel.wup.nimobase.GiftItem

/**
 * 升级礼物 新礼物 旧礼物
 */
data class UpgradeGiftInfo(val newGiftItem: GiftItem, val oldGiftItem: GiftItem)
