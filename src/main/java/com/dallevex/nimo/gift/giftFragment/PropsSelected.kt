/*
 * Holds the props selection in one lazily created shared instance. clear resets only
 * selectedPosition to -1 and leaves selectedPropsInfo as it is. The selected item itself lives on
 * a message-bus channel, so anything observing that channel sees each updateSelectItem call.
 */
package com.dallevex.nimo.gift.giftFragment

import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.calnorel.wup.virtualprops.VirtualPropsInfo
import com.calnorel.wup.virtualprops.VirtualPropsInfoWrap

class PropsSelected {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PropsSelected() }
    }

    var selectedPropsInfo: VirtualPropsInfoWrap = VirtualPropsInfoWrap()
    var selectedPosition = -1

    fun clear() {
        selectedPosition = -1
    }

    val selectItem: VirtualPropsInfo?
        get() = NiMoMessageBus.get().with("messagebus_package_props_select", VirtualPropsInfo::class.java).value

    fun updateSelectItem(selectItem: VirtualPropsInfo) {
        NiMoMessageBus.get().with("messagebus_package_props_select", VirtualPropsInfo::class.java).value = selectItem
    }
}
