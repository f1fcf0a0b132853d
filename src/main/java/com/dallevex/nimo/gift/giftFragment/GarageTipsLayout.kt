/*
 * Shows a vehicle upgrade tip in a LinearLayout that inflates its binding layout into itself.
 * update() turns the props' remaining upgrade time into days and hours for the formatted string
 * and loads the props icon into the icon view.
 */
package com.dallevex.nimo.gift.giftFragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.databinding.LayoutGarageTipsBinding
import com.dallevex.nimo.gift.utils.TimeUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.virtualprops.VirtualPropsInfo

import huya.com.image.manager.ImageLoadManager

class GarageTipsLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    var binding: LayoutGarageTipsBinding

    /**
     * Attaching to this layout makes the inflated views its children, and binding is ready once
     * any constructor returns.
     */
    init {
        binding = LayoutGarageTipsBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Only the days and hours from the conversion reach the string.
     */
    private fun getFormatTimeStr(remainTime: Int): String  {
        var timInfo = TimeUtil.calculateTime(remainTime.toLong())
        return ResourceUtils.getString(R.string.vehicle_upgradetips, timInfo.days, timInfo.hours)
    }

    fun update(propsInfo: VirtualPropsInfo) {
        binding.tvText.text = getFormatTimeStr(propsInfo.iUpgradeValidTime)
        ImageLoadManager.getInstance().with(context).url(propsInfo.sIcon).into(binding.ivIcon)
    }


}
