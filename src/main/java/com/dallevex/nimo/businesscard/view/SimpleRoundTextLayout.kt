/*
 * A FrameLayout that wraps an inflated layout holding one text view. Its setters change the
 * background as a drawable or a colour, the corner radius, and the text.
 */
package com.dallevex.nimo.businesscard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.personal_view.databinding.ViewLayoutSimpleRoundTextBinding

class SimpleRoundTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is public, so callers can reach its views directly as well as through the
     * setters.
     */
    val binding: ViewLayoutSimpleRoundTextBinding = ViewLayoutSimpleRoundTextBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Both setBgResource and setColor replace binding.root's background, so whichever of them runs
     * last wins.
     */
    fun setBgResource(@DrawableRes resId: Int) {
        binding.root.setBackgroundResource(resId)
    }

    fun setColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    /**
     * The corner radius is applied to this FrameLayout itself, not to binding.root.
     */
    fun setRadius(radius: Int) {
        setCornerAfterLollipop(radius)
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }
}
