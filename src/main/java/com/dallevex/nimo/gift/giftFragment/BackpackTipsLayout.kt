/*
 * A frame layout that shows garage upgrade tips for the selected backpack prop and reports whether
 * the tips are visible. The tips view lives in a view stub that is inflated only the first time a
 * prop with iShowUpgrade 1 and iType 2 is selected, and is reused after that; any other prop hides
 * it. Each update posts BackpackGiftTipsShowEvent carrying that visibility.
 */
package com.dallevex.nimo.gift.giftFragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.gift.databinding.LayoutBackpackGiftTipsBinding
import com.dallevex.nimo.gift.event.BackpackGiftTipsShowEvent
import com.calnorel.wup.virtualprops.VirtualPropsInfo

class BackpackTipsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :FrameLayout(context,attrs){

    private var garageTipsLayout: GarageTipsLayout? = null
    var binding: LayoutBackpackGiftTipsBinding

    init {
        binding = LayoutBackpackGiftTipsBinding.inflate(LayoutInflater.from(context),this)
    }

    /**
     * garageTipsLayout stays null until first needed, so hiding it before any inflation does
     * nothing.
     */
    fun updateSelectTips(item: VirtualPropsInfo) {
        val show = if (item.iShowUpgrade == 1 && item.iType == 2) {
            if (garageTipsLayout == null) {
                garageTipsLayout = binding.viewStubGarageTips.inflate() as GarageTipsLayout?
            }
            garageTipsLayout?.setVisible()
            garageTipsLayout?.update(item)
            true
        } else {
            garageTipsLayout?.setGone()
            false
        }
        EventBusManager.post(BackpackGiftTipsShowEvent(show))
    }

}
