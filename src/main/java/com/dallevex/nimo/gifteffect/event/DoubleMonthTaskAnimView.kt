/*
 * Fills a double-month task upgrade view from one LevelBean. initData sets the layout direction,
 * the level text and colour, and the avatar and its border. It then sets the background from the
 * bitmap pool cache or a bundled drawable. Last, it builds a message whose trailing icon comes
 * from the cache or, if not cached, from an asynchronous load that falls back to a bundled default
 * icon. The inflated binding is attached to this view when it is created, so initData can be
 * called at any time after construction.
 */
package com.dallevex.nimo.gifteffect.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.webp.HeightSpan
import com.dallevex.nimo.commons.utils.rotateX
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.component.buss_views.databinding.GiftEffectDoubleMonthTaskUpgradeBinding
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

/**
 * 双月任务升级动效视图
 */
class DoubleMonthTaskAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * The binding is inflated with attachToParent set to true, so its layout becomes this
     * FrameLayout's child.
     */
    val binding = GiftEffectDoubleMonthTaskUpgradeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun updateImgSpan(btimap: Bitmap, text: String) {
        val imgSpan = HeightSpan(ComponentFeatureManager.getContext(), btimap, 20)
        val builder = SpannableStringBuilder()
        builder.append("${text}img")
        // The span covers the three placeholder characters "img" just appended, so the bitmap
        // replaces them; for text "ab" the builder is "abimg" and the span runs from 2 to 5.
        builder.setSpan(imgSpan, builder.length - 3, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.mtvMsg.text = builder
    }

    fun initData(levelBean: DoubleMonthTaskLevelUpEffectEvent.LevelBean) {
        // Both direction branches set the message's layout and text direction, so each call
        // overwrites whatever an earlier call left.
        CommonUtil.setLayoutDirection(binding.clTips,true)
        if (CommonUtil.isLayoutRTL()) {
            binding.viewBg.rotateX()
            binding.mtvMsg.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.mtvMsg.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.mtvMsg.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.mtvMsg.textDirection = View.TEXT_DIRECTION_LTR
        }

        // The stage name and sub-level are joined by one space, for example "Gold 3".
        binding.tvLevel.text = "${levelBean.stageName} ${levelBean.subLevel}"
        binding.tvLevel.setTextColor(ResourceUtils.safeParseColor(levelBean.fontColor))
        // The background is only looked up in the cache and never loaded from the network; on a
        // miss the bundled drawable is used.
        val bitmap =
            BitmapPoolUtil.getInstance().getBitmapFromCache(levelBean.backgroundUrl)

        // 头像
        binding.avAvatar.setAvatar(levelBean.avatarUrl)
        binding.avAvatar.setBorderColor(ResourceUtils.safeParseColor(levelBean.color))
        if (bitmap != null) {
            binding.viewBg.background = BitmapDrawable(this.resources, bitmap)
        } else {
            binding.viewBg.setBackgroundResource(R.drawable.bg_double_month_task_effect)
        }

        // The text is computed once before the branch, so the cached path and both asynchronous
        // callbacks build the same message.
        val text = ResourceUtils.getString(R.string.upgrad_tips2, "")
        val bitmapFromCache =
            BitmapPoolUtil.getInstance().getBitmapFromCache(levelBean.stageLevelNameIcon)
        if (bitmapFromCache != null) {
            updateImgSpan(bitmapFromCache, text)
        } else {
            // This load is asynchronous, so the message may be filled in after initData returns;
            // until then mtvMsg keeps its earlier text.
            ImageLoadManager.getInstance().with(context).url(levelBean.stageLevelNameIcon)
                .asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                    // On failure the bundled default icon is decoded and used instead, so the
                    // message still ends with an image.
                    override fun onFail(s: String, drawable: Drawable) {
                        LogUtil.e("DoubleMonthTaskAnimView", "asBitmap fail s=$s")
                        updateImgSpan(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.icon_double_month_default
                            ), text
                        )
                    }

                    override fun onSuccess(btimap: Bitmap) {
                        updateImgSpan(btimap, text)
                    }
                })
        }
    }
}
