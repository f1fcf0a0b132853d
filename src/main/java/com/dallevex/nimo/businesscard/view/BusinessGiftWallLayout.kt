/*
 * A gift wall summary row. The update method shows "count/maxCount" text and a localized title,
 * then loads one of three progress icons into the icon view through the image loader.
 */
package com.dallevex.nimo.businesscard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.ViewLayoutBusinessFunctionBinding
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class BusinessGiftWallLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: ViewLayoutBusinessFunctionBinding = ViewLayoutBusinessFunctionBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun update(maxCount: Int, count: Int) {
        // This is text only and is never clamped. For example, count 3 and maxCount 10 give
        // "3/10", and count 12 with maxCount 10 shows "12/10".
        val finalCount =
            StringBuilder().append(count).append("/").append(maxCount).toString()
        // With maxCount 10, a count of 0 or less picks the unlit icon, 3 picks lighting, and 10 or
        // more picks complete. If maxCount is 1 or less, the range 1 until maxCount is empty, so
        // any positive count shows complete.
        val icon = when {
            count <= 0 -> {
                R.drawable.businesscard_icon_gift_wall_unlight
            }
            count in 1 until maxCount -> {
                R.drawable.business_card_icon_gift_wall_lighting
            }
            else -> {
                R.drawable.business_card_icon_light_complete
            }
        }
        binding.tvTitle.text = ResourceUtils.getString(R.string.card_profile_giftwall)
        binding.tvCount.text = finalCount
        ImageLoadManager.getInstance().with(context).res(icon).into(binding.ivIcon)
    }
}
