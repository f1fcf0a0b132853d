package com.dallevex.nimo.gift.event

import com.calnorel.wup.giftlist.UpgradeGiftProgressNotice

/**
 * 礼物升级的进度推送事件
 */
data class LivingUpgradeGiftProgressEvent(val data: UpgradeGiftProgressNotice)
