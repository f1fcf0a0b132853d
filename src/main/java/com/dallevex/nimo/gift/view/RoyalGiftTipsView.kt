/*
 * Shows a tips panel for a royal-level gift, choosing its gradient, text, icon and button from a
 * noble-info response. updateData stores the gift, then sends rendering to showCurLevel when the
 * logged-in user is the noble in the response with a level above 0, or to showDefaultLevel
 * otherwise; updateNobleInfo reruns this with the stored gift. Both renderers look up the config
 * whose iLevel matches the gift's iRoyalLevel (1 when absent) and paint a top-to-bottom gradient
 * from the config color, or its night variant in night mode, to common_bg. showCurLevel falls back
 * to showDefaultLevel when the config is missing or rendering throws.
 */
package com.dallevex.nimo.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.commons.utils.formatHelp
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.GiftItem
import com.calnorel.wup.noble.GetNobleInfoRsp
import com.calnorel.wup.noble.NobleConfig
import huya.com.image.manager.ImageLoadManager
import nightshift.NightShiftViewInflater

class RoyalGiftTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var royalIcon: ImageView? = null
    private var royalTipsText: TextView? = null
    private var royalOpenText: TextView? = null
    private var royalDetailText: TextView? = null
    private var giftItem: GiftItem? = null
    /**
     * Receives the gift's required royal level, or 1 when the gift or its play info is null.
     */
    private var listener: ((Int) -> Unit)? = null
    /**
     * Runs from init; inflate attaches the layout to this view, so the findViewById lookups below
     * resolve.
     */
    private fun initView() {
        inflate(context, R.layout.gift_royal_tips_layout, this)
        setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(context, R.dimen.dp12))
        royalIcon = findViewById(R.id.royal_image)
        royalTipsText = findViewById(R.id.royal_tips_text)
        royalOpenText = findViewById(R.id.open_royal_text)
        royalDetailText = findViewById(R.id.tv_royal_detail)
        // The level is read at click time, so a later updateData changes what both buttons report.
        royalDetailText?.setOnClickListener {
            listener?.invoke(giftItem?.tGiftPlay?.iRoyalLevel?:1)
        }
        royalOpenText?.setOnClickListener {
            listener?.invoke(giftItem?.tGiftPlay?.iRoyalLevel?:1)
        }
        CommonUtil.setTextViewRTL(royalTipsText)
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Linear scan that returns the first non-null config with a matching iLevel; a null list, null
     * entries or no match all give null. Example: level 3 over configs of levels 1, 2, 3 returns
     * the third.
     */
    private fun getRoyalConfigByLevel(
        level: Int,
        allConfig: ArrayList<NobleConfig?>?
    ): NobleConfig? {
        if (allConfig != null) {
            for (nobleConfig in allConfig) {
                if (nobleConfig == null) {
                    continue
                }
                if (nobleConfig.iLevel == level) {
                    return nobleConfig
                }
            }
            return null
        }
        return null
    }

    fun updateData(mGiftItem: GiftItem?, royalInfo: GetNobleInfoRsp?) {
        // Stored before the early return, so the gift is kept even when the response lacks noble
        // info and updateNobleInfo can reuse it later.
        giftItem = mGiftItem
        if (royalInfo?.tNobleInfo == null) {
            return
        } else if (mGiftItem != null) {
            // Any exception here is swallowed, and the view keeps whatever it showed before.
            try {
                val login = UserMgr.getInstance().isLogged()
                // All three must hold: a level above 0, a logged-in user, and a matching uid. For
                // example, a level-2 noble with another user's uid gets the default rendering.
                if (royalInfo?.tNobleInfo?.iNobleLevel ?: 0 > 0 && login && royalInfo?.tNobleInfo?.lUid == UserMgr.getInstance().userUdbId) {
                    //用户已是高贵用户情况
                    showCurLevel(mGiftItem, royalInfo)
                } else {
                    //示例数据新真正的高贵星球礼物
                    showDefaultLevel(royalInfo)
                }
            } catch (e: Throwable) {
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showCurLevel(giftItem: GiftItem?, nobleInfoRsp: GetNobleInfoRsp?) {
        var localNobleInfoRsp = nobleInfoRsp
        if (localNobleInfoRsp == null || localNobleInfoRsp.tNobleInfo == null) {
            showDefaultLevel(localNobleInfoRsp);
            return
        }
        // Both buttons are hidden first. If the lookup fails, showDefaultLevel runs the same
        // lookup and returns before changing visibility, so both buttons stay hidden.
        royalOpenText?.visibility = View.GONE
        royalDetailText?.visibility = View.GONE
        val royalConfig = getRoyalConfigByLevel(
            giftItem?.tGiftPlay?.iRoyalLevel ?: 1,
            localNobleInfoRsp.vAllConfig
        )
        if (royalConfig == null) {
            //数据报错，走默认渲染
            showDefaultLevel(localNobleInfoRsp);
            return;
        }

        try {
            // parseColor throws on a malformed color string; the catch below then hands off to the
            // default rendering.
            val color = Color.parseColor(if (NightShiftViewInflater.getInstance().isNightModeOn()) royalConfig.sColorNight else royalConfig.sColor)
            val endColor = getContext().getResources().getColor(R.color.common_bg)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.colors = intArrayOf(color, endColor)
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            background = drawable

            // Gift level against user level. Gift 3 and user 2 shows the upgrade prompt with the
            // open button; gift 2 and user 3 shows the owned text with the remaining days in
            // brackets and the details button.
            if ((giftItem?.tGiftPlay?.iRoyalLevel ?: 1) > (localNobleInfoRsp.tNobleInfo?.iNobleLevel
                    ?: 0)) {
                royalTipsText?.text = formatHelp(getContext().getResources().getString(R.string.royal_gift_tips2), royalConfig.sName)
                royalOpenText?.visibility = View.VISIBLE
                royalDetailText?.visibility = View.GONE
            } else {
                royalTipsText?.text = formatHelp(getContext().getResources().getString(R.string.royal_gift),
                    royalConfig.sName) + "【" + formatHelp(getContext().getResources().getString(R.string.royal_valid_period), localNobleInfoRsp?.tNobleInfo?.iValidDayRemain ?: 0) + "】"
                royalDetailText?.visibility = View.VISIBLE
                royalOpenText?.visibility = View.GONE
            }

            ImageLoadManager.getInstance().
            with(context).
            url(royalConfig.sIcon).into(royalIcon)
        } catch (e: Throwable) {
            e.printStackTrace()
            // The config exists here, so the default path parses the same color again. If that
            // throws, it is swallowed there, and the open button is still shown.
            showDefaultLevel(localNobleInfoRsp);
        }

    }

    private fun showDefaultLevel(nobleInfoRsp: GetNobleInfoRsp?){
        if (nobleInfoRsp == null || nobleInfoRsp.tNobleInfo == null) {
            return
        }
        val royalConfig = getRoyalConfigByLevel(
            giftItem?.tGiftPlay?.iRoyalLevel ?: 1,
            nobleInfoRsp.vAllConfig
        )
        // No matching config: a fixed gradient start and the level-1 icon are used. The return
        // skips the visibility updates, so the buttons and tips text keep their previous state.
        if (royalConfig == null) {
            val color = Color.parseColor("#FCB899")
            val endColor = getContext().getResources().getColor(R.color.common_bg)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.colors = intArrayOf(color, endColor)
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            background = drawable
            royalIcon?.background = context.getDrawable(R.drawable.icon_level_1_knigt)
            return
        } else {
            try {
                val color = Color.parseColor(if (NightShiftViewInflater.getInstance().isNightModeOn()) royalConfig.sColorNight else royalConfig.sColor)
                val endColor = getContext().getResources().getColor(R.color.common_bg)
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.colors = intArrayOf(color, endColor)
                drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                background = drawable
                royalTipsText?.text = formatHelp(getContext().getResources().getString(R.string.royal_gift_tips2), royalConfig.sName)

                ImageLoadManager.getInstance().
                with(context).
                url(royalConfig.sIcon).into(royalIcon)
            } catch (e: Throwable) {
            }
        }

        // Reached whether or not the try above succeeded, so the open button shows and the details
        // button hides.
        royalOpenText?.visibility = View.VISIBLE
        royalDetailText?.visibility = View.GONE
    }
    init {
        initView()
    }

    /**
     * Before any updateData call, giftItem is null, and updateData then stores null and renders
     * nothing.
     */
    fun updateNobleInfo(nobleInfoRsp: GetNobleInfoRsp?) {
        updateData(giftItem, nobleInfoRsp)
    }

    companion object {
        const val TAG = "RoyalGiftTipsView"
    }
}
