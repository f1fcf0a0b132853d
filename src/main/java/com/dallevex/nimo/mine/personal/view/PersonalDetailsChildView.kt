/*
 * Renders one privilege entry of a user card (royal rank, fan badge, fan level, streamer level,
 * wealth, family, user level or svip) inside a ConstraintLayout, chosen by an integer type code.
 * updateView stores the code, data and wealth-hiding flag, calls clear to reset every child to a
 * hidden, empty baseline, then dispatches to one renderer. Each renderer reveals only the children
 * it needs and sets texts, colors and the card background. Most renderers tint the card through
 * setDetailsBackground, which swaps in a fixed dark color in night mode. Every renderer wraps its
 * work in runCatching, so an exception stops that renderer partway and leaves the view partly
 * filled instead of propagating.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import nightshift.NightShiftManager
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.common.widget.FansBadgeView
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class PersonalDetailsChildView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Type codes accepted by updateView; DEFAULT, or any value not listed here, leaves the view in
     * the cleared state from clear.
     */
    companion object{
        const val TAG = "PersonalDetailsChildView"
        const val DEFAULT = -1
        const val ROYAL_LEVEL = 1
        const val FAN_GROUP = 2
        const val FAN_CURRENT = 3
        const val ANCHOR_LEVEL = 4
        const val WEALTH = 5
        const val RICH_FAMILY = 6
        const val USER_LEVEL = 7
        const val SVIP_LEVEL = 8
    }

    private var isHideWealth = false
    private var mInfo : CradPrivilegeInfo? = null
    /**
     * Nullable: a null type matches no branch in updateView and renders nothing, the same as
     * DEFAULT.
     */
    private var type: Int? = DEFAULT

    /**
     * Container whose background the renderers replace; clear sets it to null before each render.
     */
    private var bgLayout :FrameLayout? = null
    private var imageLayout : FrameLayout? = null
    private var imageView : ImageView? = null
    private var avatarLayout : FrameLayout? = null
    private var avatar : AvatarView? = null
    private var personalFansBadgeView : FansBadgeView? = null
    private var tvTitle :TextView? = null
    private var tvContent :TextView? = null
    private var sVipLevelTv: TextView? = null

    init {
        // The layout must be inflated into this view before the findViewById calls below can
        // resolve the children.
        View.inflate(context, R.layout.personal_detail_child_view,this)
        bgLayout = findViewById(R.id.cl_bg)
        imageLayout = findViewById(R.id.image_layout)
        imageView = findViewById(R.id.img_icon)
        avatarLayout = findViewById(R.id.avatar_layout)
        avatar = findViewById(R.id.avata_view)
        personalFansBadgeView = findViewById(R.id.fans_badge)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        sVipLevelTv = findViewById(R.id.svip_level)
        // Runs with null info, so updateView forces DEFAULT and the view starts out cleared.
        updateView(type, null, isHideWealth)
    }


    /**
     * A null info forces DEFAULT whatever type is passed. clear must run before the dispatch,
     * because renderers only switch on what they use and rely on clear having hidden the rest and
     * restored the 28dp icon size. For example, going from ROYAL_LEVEL to FAN_GROUP: clear hides
     * imageLayout and shrinks the 32dp-wide royal icon back to 28x28 before the badge is shown.
     */
    fun updateView(type: Int? = DEFAULT, info: CradPrivilegeInfo?, isHideWealth: Boolean){
        this.type = type
        this.mInfo = info
        if (info == null){
            this.type = DEFAULT
        }
        this.isHideWealth = isHideWealth
        clear()
        when(this.type){
            DEFAULT -> {

            }
            ROYAL_LEVEL -> {
                royalLevel(mInfo)
            }
            FAN_GROUP -> {
                fanGroup(mInfo)
            }
            FAN_CURRENT -> {
                fanCurrent(mInfo)
            }
            ANCHOR_LEVEL -> {
                anchorLevel(mInfo)
            }
            WEALTH -> {
                // Passes the parameter rather than the field; both hold the same value after the
                // assignment above.
                wealth(mInfo, isHideWealth)
            }
            RICH_FAMILY -> {
                richFamily(mInfo)
            }
            USER_LEVEL -> {
                userLevel(mInfo)
            }
            SVIP_LEVEL -> {
                sVipLevel(mInfo)
            }
        }
    }

    /**
     * Resets children to the baseline every renderer builds on: image, avatar, badge and svip
     * label hidden, title and content empty but visible, no background. Text color is not reset
     * here, so each renderer that shows content sets its own.
     */
    private fun clear() {
        imageLayout?.visibility = View.GONE
        imageView?.visibility = View.GONE
        avatarLayout?.visibility = View.GONE
        avatar?.visibility = View.GONE
        personalFansBadgeView?.visibility = View.GONE
        tvTitle?.text = ""
        tvContent?.text = ""
        tvTitle?.visibility = View.VISIBLE
        tvContent?.visibility = View.VISIBLE
        sVipLevelTv?.visibility = View.GONE
        bgLayout?.background = null
        imageView?.let {
            // The cast fails if imageView's parent does not give FrameLayout params; runCatching
            // then swallows the error and the size stays as it was.
            runCatching {
                val layoutParams = imageView?.layoutParams
                val params = layoutParams as FrameLayout.LayoutParams
                params.width = ComponentFeatureManager.getApplication().resources.getDimension(R.dimen.dp28).toInt()
                params.height = ComponentFeatureManager.getApplication().resources.getDimension(R.dimen.dp28).toInt()
                imageView?.layoutParams = params
            }
        }
    }


    /**
     * 皇室等级
     *
     */
    private fun royalLevel(info: CradPrivilegeInfo?) {
        // Shows a 32dp-wide, wrap-height noble icon. The level is lValue as Int, and only levels
        // above zero render, so a level of 0 leaves title and content empty.
        if (info != null) {
            runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.let {
                    runCatching {
                        val layoutParams = imageView?.layoutParams
                        val params = layoutParams as FrameLayout.LayoutParams
                        params.width = ComponentFeatureManager.getApplication().resources.getDimension(R.dimen.dp32).toInt()
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        imageView?.layoutParams = params
                    }
                }



                // Errors such as a missing entry in the lookup below are caught by the outer
                // runCatching, which skips the title and colors.
                var level = info.lValue.toInt()
                if (level > 0) {
                    val key = "NobleVIP_$level"
                    // The cache key is built from the level, e.g. level 3 gives "NobleVIP_3". A
                    // cached bitmap is used only if it exists and is not recycled; otherwise the
                    // decoration URL for that level is loaded as a circle.
                    val bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(key)
                    if (bitmap == null || bitmap.isRecycled) {
                        val url = NobleVipStyleUtil.getNobleVipDecorationUrl()[level]
                        ImageLoadManager.getInstance()
                            .with(ComponentFeatureManager.getApplication())
                            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                            .url(url).asCircle().into(imageView)
                    } else {
                        imageView?.setImageBitmap(bitmap)
                    }
                    personalFansBadgeView?.visibility = View.GONE
                    avatar?.visibility = View.GONE
                    tvTitle?.text = ResourceUtils.getString(context, R.string.usercard_royal)

                    // Fills the content text and colors for levels 1 to 5.
                    setRoyalLevelView(level)

                }
            }
        }

    }

    /**
     * 徽章
     */
    private fun fanGroup(info: CradPrivilegeInfo?) {
        // Shows the fan badge with its level fixed at 1, and the content as lValue formatted by
        // convert4K7M13B.
        if (info != null) {
            runCatching {
                // The left icon comes from the "EXTRA_ICON_V2" entry and is set only when the
                // extra-data map exists.
                if (info.mExtraData != null) {
                    personalFansBadgeView!!.setLeftIcon(info.mExtraData["EXTRA_ICON_V2"])
                }
                personalFansBadgeView?.initData(1, info.sDesc, info.sIcon, 1)
                personalFansBadgeView?.visibility = View.VISIBLE
                tvTitle?.text = ResourceUtils.getString(context, R.string.usercard_fans)
                val tempStr = NumberConvertUtil.convert4K7M13B(info.lValue)
                tvContent?.text = tempStr
                // Level 1 always falls in the first tier of setFansLevelView, so this card is
                // always blue-tinted.
                setFansLevelView(1)
            }
        }

    }

    /**
     * 徽章等级
     */
    private fun fanCurrent(info: CradPrivilegeInfo?) {
        if (info != null) {
            runCatching {
                if (info.mExtraData != null) {
                    personalFansBadgeView!!.setLeftIcon(info.mExtraData["EXTRA_ICON_V2"])
                }
                // Uses lValue as the badge level. For example, 12 gives content "Lv 12", and
                // setFansLevelView(12) picks the green 8..14 tier.
                personalFansBadgeView?.initData(info.lValue.toInt(), info.sDesc, info.sIcon, 1)
                personalFansBadgeView?.visibility = View.VISIBLE
                tvTitle?.text = ResourceUtils.getString(context, R.string.usercard_fanslevel)
                tvContent?.text = "Lv ${info.lValue}"
                setFansLevelView(info.lValue.toInt())
            }
        }
    }

    /**
     * 主播等级
     */
    private fun anchorLevel(info: CradPrivilegeInfo?) {
        // Shows a fixed streamer-level icon with the raw lValue as content, green text on a light
        // green card.
        if (info != null) {
            runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_user_streamer_level))
                tvTitle?.text = ResourceUtils.getString(context, R.string.usercard_streamerlv)
                tvContent?.text = info.lValue.toString()
                tvContent?.setTextColor(ResourceUtils.getColor(context, R.color.color_2fce7a))
                setDetailsBackground(R.color.color_eaf9ec)
            }
        }
    }

    /**
     * 财富值
     */
    private fun wealth(info: CradPrivilegeInfo?, isHideWealth: Boolean) {
        if (info != null) {
            runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_user_wealth_value))
                tvTitle?.text = ResourceUtils.getString(context, R.string.usercard_asset)
                var tempStr = NumberConvertUtil.convert4K7M13B(info.lValue)
                // Masking happens after formatting, so only the text changes; the icon, text color
                // and background stay the same.
                if (isHideWealth)
                    tempStr = "***"
                tvContent?.text = tempStr
                tvContent?.setTextColor(ResourceUtils.getColor(context, R.color.color_54baff))
                setDetailsBackground(R.color.color_edf5ff)
            }
        }
    }

    /**
     *
     * 家族
     */
    private fun richFamily(info: CradPrivilegeInfo?) {
        if (info != null) {
            runCatching {
                // Shows the avatar from sIcon. The title is sDesc, a space and a localized suffix,
                // and the content reads like "LV.5" for lValue 5.
                avatar?.visibility = View.VISIBLE
                avatarLayout?.visibility = View.VISIBLE
                avatar?.setAvatar(info.sIcon, "")
                var tempStr = info.sDesc + " " + ResourceUtils.getString(context, R.string.wealth_family_3200)
                tvTitle?.text = tempStr
                tvContent?.text = "LV.${info.lValue}"
                tvContent?.setTextColor(ResourceUtils.getColor(context, R.color.color_FFBD2A))
                setDetailsBackground(R.color.color_fdf4e9)
            }
        }
    }

    /**
     * 用户等级
     */
    private fun userLevel(info: CradPrivilegeInfo?){
        if (info != null){
            runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(R.drawable.ic_user_card_level)
                tvTitle?.text = ResourceUtils.getString(context, R.string.user_grade_userlevel)
                tvContent?.text = info.lValue.toString()
                // Text color comes from ContextCompat here, unlike the other renderers, which use
                // ResourceUtils.
                tvContent?.setTextColor(ContextCompat.getColor(context, R.color.color_EE9F86))
                setDetailsBackground(R.color.color_fffbf1e5)
            }
        }
    }

    /**
     * 大富翁
     */
    private fun sVipLevel(info: CradPrivilegeInfo?){
        if(info != null){
            runCatching {
                // The icon container is made visible before the lookup, so it stays visible even
                // when no decoration is found for this level.
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                // Decoration entry looked up by lValue as Int; when it is null, nothing further is
                // set and the title and content stay visible but empty.
                val sVipDecorationInfo = NobleVipStyleUtil.getSVipDecoration()[info.lValue.toInt()]
                if (sVipDecorationInfo != null) {
                    ImageLoadManager.getInstance()
                        .with(context)
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                        .url(sVipDecorationInfo.sIconUrl).asCircle().into(imageView)
                    // The svip card shows its name in sVipLevelTv instead of the title and content
                    // rows.
                    tvTitle?.visibility = View.GONE
                    tvContent?.visibility = View.GONE

                    //设置多语言名称
                    if (sVipDecorationInfo.mNameLang.isNotEmpty()) {
                        val textLevelName = sVipDecorationInfo.mNameLang[LanguageUtil.getAppLanguageId()].run {
                            if (this.isNullOrEmpty()) {
                                sVipDecorationInfo.sName
                            } else {
                                this
                            }
                        }
                        sVipLevelTv?.text = textLevelName
                        sVipLevelTv?.visibility = View.VISIBLE
                    }

                    // Uses a drawable resource directly rather than setDetailsBackground, so the
                    // night-mode color swap does not apply to this card.
                    this@PersonalDetailsChildView.bgLayout?.background = ResourceUtils.getDrawable(context, R.drawable.bg_svip_personal)
                }
            }
        }
    }

    /**
     * Maps royal levels 1 to 5 to a rank name and a color pair. Any other level keeps the default
     * colors and leaves the content empty; level 6, for example, gets text color ffc135 on fffcf0
     * with no text.
     */
    private fun setRoyalLevelView(royalLevel: Int) {
        var bgColor = R.color.color_fffcf0
        var textColor = R.color.color_ffc135
        tvContent?.let {
            when(royalLevel){
                1 ->{
                    it.text = "Knight"
                    bgColor = R.color.color_f3f3f3
                    textColor = R.color.color_f2a57e
                }
                2 ->{
                    it.text = "Earl"
                    bgColor = R.color.color_edf7ff
                    textColor = R.color.color_2faceb
                }
                3 ->{
                    it.text = "Duke"
                    bgColor = R.color.color_fff2ef
                    textColor = R.color.color_fa5137
                }
                4 ->{
                    it.text = "King"
                    bgColor = R.color.color_fbf1fe
                    textColor = R.color.color_e566ff
                }
                5 ->{
                    it.text = "Emperor"
                    bgColor = R.color.color_fcf6d7
                    textColor = R.color.color_ffc135
                }
            }
            // Runs even when no branch matched, so the default colors are applied in that case.
            it.setTextColor(ResourceUtils.getColor(it.context, textColor))
            setDetailsBackground(bgColor)
        }
    }

    /**
     * Fan levels are tinted in bands of seven: up to 7 blue, 8..14 green, 15..21 pink, 22..28 red,
     * 29..35 purple, 36 and up gold. The ranges cover every Int, so the defaults declared above
     * are always overwritten; level 30, for example, is purple.
     */
    private fun setFansLevelView(fanLevel: Int){
        var bgColor = R.color.color_fffcf0
        var textColor = R.color.color_ffc135
        when(fanLevel){
            in Int.MIN_VALUE..7 -> {
                bgColor = R.color.color_f0f9ff //蓝
                textColor= R.color.color_54a4ff
            }
            in 8..14 -> {
                bgColor = R.color.color_effcea //绿
                textColor = R.color.color_9fd931
            }
            in 15..21 -> {
                bgColor = R.color.color_fcf0f9 //粉
                textColor = R.color.color_ff807a
            }
            in 22..28 -> {
                bgColor = R.color.color_fdefef //红
                textColor = R.color.color_ff5454
            }
            in 29..35 -> {
                bgColor = R.color.color_f3f0ff //紫
                textColor  = R.color.color_ba74ff
            }
            in 36..Int.MAX_VALUE -> {
                bgColor = R.color.color_fcf5e9//金
                textColor = R.color.color_fcc428
            }
        }
        tvContent?.setTextColor(ResourceUtils.getColor(context, textColor))
        setDetailsBackground(bgColor)
    }

    /**
     * Builds a new GradientDrawable on each call with an 8dp corner radius, replacing whatever
     * background bgLayout had.
     */
    private fun setDetailsBackground(bgColor: Int) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = ComponentFeatureManager.getApplication().resources.getDimension(R.dimen.dp8)
        // In night mode the requested color is ignored and every card gets the same dark color,
        // 333333.
        if (!NightShiftManager.getInstance().isCurrentNightModel) {
            drawable.setColor(ResourceUtils.getColor(context, bgColor))
        } else {
            drawable.setColor(ResourceUtils.getColor(context, R.color.color_333333))
        }
        bgLayout?.background = drawable
    }

}
