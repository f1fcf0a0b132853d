/*
 * Keeps a count chosen for each gift in a process-wide singleton, and reads or publishes the
 * currently selected custom gift through the message bus channel "messagebus_custom_gift_select".
 */
package com.dallevex.nimo.gift.manager

import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.calnorel.wup.giftlist.CustomizeGiftInfo

class CustomGiftSelected {
    /**
     * Maps gift id to chosen count; entries are only added or overwritten here, never removed.
     */
    private val mCountSet: HashMap<Int, Int> = HashMap<Int, Int>()

    companion object {
        val instance: CustomGiftSelected by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CustomGiftSelected() }
    }

    // A gift without a stored count defaults to 1
    fun getSelectedGiftCount(giftId: Int): Int {
        return mCountSet[giftId] ?: 1
    }

    fun setSelectedGiftCount(giftId: Int, count: Int) {
        mCountSet[giftId] = count
    }

    /**
     * Read afresh from the bus on every access rather than cached in this class.
     */
    val selectItem: CustomizeGiftInfo?
        get() {
            return NiMoMessageBus.get().with("messagebus_custom_gift_select", CustomizeGiftInfo::class.java).value
        }

    fun updateSelectItem(selectItem: CustomizeGiftInfo) {
        NiMoMessageBus.get().with("messagebus_custom_gift_select", CustomizeGiftInfo::class.java).value = selectItem
    }
}
