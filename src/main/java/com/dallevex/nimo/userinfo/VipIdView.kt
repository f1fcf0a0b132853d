/*
 * Shows a user's ID in one of two ways: a plain line with an ID: prefix, or a VIP ID strip whose
 * drawables depend on a VIP level. setVipId strips a leading VIP from ids matching REGX_VIP and
 * shows a badge instead, while setNormalId hides the strip. The getters and the copy action
 * rebuild the visible string by adding VIP back while the badge is visible. A debounced tap
 * anywhere on the strip copies that string, unless supportVipCopy(false) has turned copying off.
 */
package com.dallevex.nimo.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dallevex.nimo.commons.utils.rotateX
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setOnDebounceClickListener
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.component.buss_views.databinding.LayoutVipIdBinding
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

import kotlin.text.Regex

class VipIdView : FrameLayout {

    private lateinit var binding: LayoutVipIdBinding

    /**
     * Defaults to true; the click listener reads it on each tap, so changing it takes effect
     * without re-registering.
     */
    private var supportCopy = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutVipIdBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * When the badge shows, this copies the text with VIP put back, the same string vipId returns.
     * Empty or null text returns before anything is copied or toasted.
     */
    private fun copyText(textView: TextView) {
        var txt: CharSequence?
        val text = textView.text
        if (text == null || text.isEmpty()) {
            return
        }
        txt = textView.text
        if (binding.ivVip.visibility == View.VISIBLE) {
            txt = "VIP$txt"
        }
        CommonUtil.copyTextToClipboard(context, txt as String)
        ToastUtil.showShort(ResourceUtils.getString(R.string.user_profile_toast_idcopied))
    }

    private fun isVIPString(str: String): Boolean {
        return REGX_VIP.matches(str)
    }

    /**
     * vip of 3 or more picks level3, 2 and 1 their own sets, and any other value, including 0 or
     * negative, level0. noCondition sets the badge visibility again and must agree with setVipId.
     */
    private fun setVipBackground(vip: Int, noCondition: Boolean) {
        if (vip >= 3) {
            binding.ivVip.setImageResource(R.drawable.bg_vip_id_level3_vip)
            binding.ivStart.setBackgroundResource(R.drawable.bg_vip_id_level3_icon)
            binding.tvVipId.setBackgroundResource(R.drawable.bg_vip_id_level3_content)
            binding.ivEnd.setBackgroundResource(R.drawable.bg_vip_id_level3_end)
        } else if (vip == 2) {
            binding.ivVip.setImageResource(R.drawable.bg_vip_id_level2_vip)
            binding.ivStart.setBackgroundResource(R.drawable.bg_vip_id_level2_icon)
            binding.tvVipId.setBackgroundResource(R.drawable.bg_vip_id_level2_content)
            binding.ivEnd.setBackgroundResource(R.drawable.bg_vip_id_level2_end)
        } else if (vip == 1) {
            binding.ivVip.setImageResource(R.drawable.bg_vip_id_level1_vip)
            binding.ivStart.setBackgroundResource(R.drawable.bg_vip_id_level1_icon)
            binding.tvVipId.setBackgroundResource(R.drawable.bg_vip_id_level1_content)
            binding.ivEnd.setBackgroundResource(R.drawable.bg_vip_id_level1_end)
        } else {
            binding.ivVip.setImageResource(R.drawable.bg_vip_id_level0_vip)
            binding.ivStart.setBackgroundResource(R.drawable.bg_vip_id_level0_icon)
            binding.tvVipId.setBackgroundResource(R.drawable.bg_vip_id_level0_content)
            binding.ivEnd.setBackgroundResource(R.drawable.bg_vip_id_level0_end)
        }
        if (noCondition) {
            binding.ivVip.setVisible()
        } else {
            binding.ivVip.setGone()
        }
        //兼容阿拉伯语
        if (CommonUtil.isLayoutRTL())
        {
            binding.ivStart.rotateX()
            binding.ivEnd.rotateX()
        }
    }

    /**
     * Returns the VIP form whenever tvVipId has text, else the normal line with its prefix, e.g.
     * ID:42.
     */
    fun getIDStr(): String {
        val vipId = vipId
        if (vipId.isNotEmpty()) {
            return vipId
        }
        return normalID
    }

    val normalID: String
        get() {
            return binding.tvNormalId.text?.toString() ?: ""
        }
    /**
     * Prefixes "VIP" only when tvVipId has text and the badge is visible, as copyText does.
     */
    val vipId: String
        get() {
            var txt = binding.tvVipId.text ?: ""
            return if (txt.isEmpty()) {
                ""
            } else if (binding.ivVip.visibility == View.VISIBLE) {
                "VIP$txt"
            } else {
                txt.toString()
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached to the whole llVip strip, not just the text, and is only
        // registered when the view is inflated from XML.
        binding.llVip.setOnDebounceClickListener{
            if (supportCopy) {
                copyText(binding.tvVipId);
            }
        }
    }

    fun supportVipCopy(supportCopy: Boolean) {
        this.supportCopy = supportCopy
    }

    fun setNormalId(id: Long) {
        binding.tvNormalId.text = ("$ID_PREFIX$id")
        binding.tvNormalId.setVisible()
        binding.llVip.setGone()
    }

    /**
     * Example: ("VIP7", 3) gives text 7, a visible badge, level3 drawables and vipId VIP7. ("555",
     * 1) shows 555 with no badge on level1 drawables. The badge is hidden first so a previous
     * match does not linger.
     */
    fun setVipId(vipId: String, vip: Int) {
        var vipId = vipId
        binding.tvNormalId.setGone()
        binding.llVip.setVisible()
        binding.ivVip.setGone()
        val noCondition = isVIPString(vipId)
        if (noCondition) {
            // Only digits may follow the prefix in REGX_VIP, so only the leading VIP is removed.
            vipId = vipId.replace("VIP", "")
            binding.ivVip.setVisible()
        }
        binding.tvVipId.text = vipId
        setVipBackground(vip, noCondition)
    }

    companion object {

        /**
         * Matches the whole string: VIP plus one or more digits, nothing more.
         */
        private val REGX_VIP = Regex("^VIP\\d+$")
        private val ID_PREFIX = "ID:"
    }
}
