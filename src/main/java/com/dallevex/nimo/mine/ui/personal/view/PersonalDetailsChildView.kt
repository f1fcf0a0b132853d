/*
 * Renders one privilege entry of a user card (royal rank, fan badge, fan level, streamer level,
 * wealth, rich family, user level or SVIP) as a tile with an icon, badge or avatar, a title, a
 * value and a tinted rounded background. Callers drive it only through updateView, which stores
 * the type, falls back to DEFAULT when the info is null, resets the children through clear, and
 * then dispatches to one private handler per type code. Each handler reads lValue, sDesc, sIcon or
 * mExtraData from the CradPrivilegeInfo and shows only the children it fills. Most end in
 * setDetailsBackground, which picks the fill from the night-mode state. Every handler body runs
 * inside runCatching, so a thrown exception ends that handler quietly and leaves the tile partly
 * filled.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.common.widget.FansBadgeView
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.BitmapPoolUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.userinfocard.CradPrivilegeInfo

import huya.com.image.manager.ImageLoadManager

import nightshift.NightShiftViewInflater

class PersonalDetailsChildView : ConstraintLayout {
    /**
     * Type codes passed to updateView; each one selects a single handler, and DEFAULT or any
     * unlisted code draws nothing beyond what clear leaves.
     */
    companion object {
        const val DEFAULT = -1
        const val ROYAL_LEVEL = 1
        const val FAN_GROUP = 2
        const val FAN_CURRENT = 3
        const val ANCHOR_LEVEL = 4
        const val WEALTH = 5
        const val RICH_FAMILY = 6
        const val USER_LEVEL = 7 // 用户等级
        const val SVIP_LEVEL = 8

        const val TAG = "PersonalDetailsChildView"
    }

    /**
     * Nullable, so a null type passed to updateView matches no branch and behaves like DEFAULT.
     */
    private var type: Int? = -1
    private var mInfo: CradPrivilegeInfo? = null
    private var bgLayout: FrameLayout? = null
    private var imageLayout: FrameLayout? = null
    private var imageView: ImageView? = null
    private var avatarLayout: FrameLayout? = null
    private var avatar: AvatarView? = null
    private var personalFansBadgeView: FansBadgeView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var sVipLevelTv: TextView? = null

    /**
     * Mirrors the last flag given to updateView; only the WEALTH handler acts on it, through its
     * parameter.
     */
    private var isHideWealth = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Children are looked up once after inflating into this view, and the final updateView call
     * puts the fresh tile into the same cleared state that DEFAULT produces.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.personal_detail_child_view, this)

        bgLayout = findViewById(R.id.cl_bg)
        imageLayout = findViewById(R.id.image_layout)
        imageView = findViewById(R.id.img_icon)
        avatarLayout = findViewById(R.id.avatar_layout)
        avatar = findViewById(R.id.avatar)
        personalFansBadgeView = findViewById(R.id.fans_badge)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        sVipLevelTv = findViewById(R.id.svip_level)

        updateView(DEFAULT, null, false)
    }

    /**
     * Each call replaces the previous content, so one instance can be reused for any type. A null
     * mInfo forces DEFAULT even if a real type is given. For example, updateView(WEALTH, null,
     * true) only clears the tile.
     */
    fun updateView(type: Int? = DEFAULT, mInfo: CradPrivilegeInfo?, isHideWealth: Boolean) {
        this.type = type
        this.mInfo = mInfo
        if (mInfo == null) {
            this.type = DEFAULT
        }
        this.isHideWealth = isHideWealth
        // Must run before dispatch because handlers only turn on the children they need and never
        // hide the rest.
        clear()

        when (this.type) {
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
     * Hides the image, avatar, fan badge and SVIP label, and shows empty title and value fields.
     * It does not reset the image content, the text colour or the background, so a DEFAULT call
     * keeps the previous background.
     */
    private fun clear() {
        imageLayout?.visibility = View.GONE
        imageView?.visibility = View.GONE
        avatarLayout?.visibility = View.GONE
        avatar?.visibility = View.GONE
        personalFansBadgeView?.visibility = View.GONE
        sVipLevelTv?.visibility = View.GONE
        tvTitle?.visibility = View.VISIBLE
        tvContent?.visibility = View.VISIBLE

        tvTitle?.text = ""
        tvContent?.text = ""

        // Restores the dp28 square size because royalLevel widens the icon to dp32 with wrapped
        // height. The cast sits in runCatching, so layout params of another type leave the size
        // unchanged.
        imageView?.run {
            runCatching {
                val marginLp = layoutParams as FrameLayout.LayoutParams
                marginLp.width = NiMoAppApi.application.resources.getDimension(R.dimen.dp28).toInt()
                marginLp.height = NiMoAppApi.application.resources.getDimension(R.dimen.dp28).toInt()
                layoutParams = marginLp
            }
        }
    }

    /**
     * Only a positive level fills the tile. With zero or a negative value the image layout is
     * shown empty and both texts stay blank.
     */
    private fun royalLevel(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                
                imageView?.run {
                    runCatching {
                        val lp = layoutParams as FrameLayout.LayoutParams
                        lp.width = NiMoAppApi.application.resources.getDimension(R.dimen.dp32).toInt()
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = lp
                    }
                }

                // lValue is truncated to Int and reused as the bitmap cache key suffix, the
                // decoration lookup key and the rank index for setRoyalLevelView.
                val value = lValue.toInt()
                if (value>0){
                    // A cached bitmap that is still unrecycled is shown directly; otherwise the
                    // URL for this level is loaded and cropped to a circle.
                    val bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_$value")
                    if (bitmap != null && !bitmap.isRecycled) {
                        imageView?.setImageBitmap(bitmap)
                    } else {
                        // If this lookup throws, runCatching ends the handler here, so the title
                        // and rank colours are not set.
                        val url = NobleVipStyleUtil.getNobleVipDecorationUrl()[value]
                        ImageLoadManager.getInstance().with(NiMoAppApi.application).
                        imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).
                        url(url).asCircle().into(imageView)
                    }

                    personalFansBadgeView?.visibility = View.GONE
                    avatar?.visibility = View.GONE

                    tvTitle?.text = ResourceUtils.getString(R.string.usercard_royal)

                    setRoyalLevelView(value)
                }
            }
        }
    }

    /**
     * Maps levels 1 to 5 to a rank name and a colour pair. Any other level keeps the default
     * colour pair and leaves the value text empty, as clear set it. For example, level 3 gives
     * "Duke" in color_fa5137 on color_ffd8cf.
     */
    private fun setRoyalLevelView(value: Int) {
        var tvContentColor = R.color.color_ffc135
        var bgColor = R.color.color_fffcf0
        if (tvContent != null) {
            when (value) {
                1 -> {
                    tvContent?.text = "Knigt"
                    tvContentColor = R.color.color_f2a57e
                    bgColor = R.color.color_e7e7e7
                }
                2 -> {
                    tvContent?.text = "Earl"
                    tvContentColor = R.color.color_2faceb
                    bgColor = R.color.color_daf1ff
                }

                3 -> {
                    tvContent?.text = "Duke"
                    tvContentColor = R.color.color_fa5137
                    bgColor = R.color.color_ffd8cf
                }
                4 -> {
                    tvContent?.text = "King"
                    tvContentColor = R.color.color_e566ff
                    bgColor = R.color.color_fcd4ff
                }
                5 -> {
                    tvContent?.text = "Emperor"
                    tvContent!!.text = "Emperor"
                    tvContentColor = R.color.color_ffc135
                    bgColor = R.color.color_fffcf0
                }
            }
            tvContent?.setTextColor(ResourceUtils.getColor(tvContentColor))
            setDetailsBackground(bgColor)
        }
    }

    /**
     * Shows the fan badge at fixed level 1 and the formatted lValue as the value. The colour tier
     * is pinned to the lowest band, whatever the count.
     */
    private fun fanGroup(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                // The V2 icon comes from the extra-data map when it exists. The forced unwrap
                // throws if the badge view is missing, which runCatching absorbs before anything
                // else is drawn.
                if (mExtraData != null) {
                    personalFansBadgeView!!.setLeftIcon(info.mExtraData["EXTRA_ICON_V2"])
                }
                personalFansBadgeView?.initData(1, info.sDesc, info.sIcon, 1)
                personalFansBadgeView?.visibility = View.VISIBLE

                tvTitle?.text = ResourceUtils.getString(R.string.usercard_fans)

                // The count is formatted by NumberConvertUtil.convert4K7M13B before display; the
                // wealth handler uses the same formatting.
                val hundredMillion = NumberConvertUtil.convert4K7M13B(lValue)
                tvContent?.text = hundredMillion

                setFansLevelView(1)
            }
        }
    }

    /**
     * Unlike fanGroup, the badge level, the "Lv" text and the colour tier all follow lValue
     * truncated to Int.
     */
    private fun fanCurrent(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                if (mExtraData != null) {
                    personalFansBadgeView!!.setLeftIcon(info.mExtraData["EXTRA_ICON_V2"])
                }
                personalFansBadgeView?.initData(lValue.toInt(), sDesc, sIcon, 1)
                personalFansBadgeView?.visibility = View.VISIBLE

                tvTitle?.text = ResourceUtils.getString(R.string.usercard_fanslevel)
                tvContent?.text = "Lv ${lValue}"

                setFansLevelView(lValue.toInt())
            }
        }
    }

    /**
     * Picks a colour band in steps of 7 levels, where each upper bound is inclusive. Zero and
     * negative levels fall into the first band, and anything above 35 falls into the last. For
     * example, level 15 passes the 14 check and lands in the 21 band (color_ff807a on
     * color_FFE3F8).
     */
    private fun setFansLevelView(value: Int) {
        var tvContentColor = R.color.color_54a4ff
        var bgColor = R.color.color_DDEFFF
        if (value <= 7) {
            tvContentColor = R.color.color_54a4ff
            bgColor = R.color.color_DDEFFF
        } else if (value <= 14) {
            tvContentColor = R.color.color_9fd931
            bgColor = R.color.color_E4F7DC
        } else if (value <= 21) {
            tvContentColor = R.color.color_ff807a
            bgColor = R.color.color_FFE3F8
        } else if (value <= 28) {
            tvContentColor = R.color.color_ff5454
            bgColor = R.color.color_FFDDDD
        } else if (value <= 35) {
            tvContentColor = R.color.color_ba74ff
            bgColor = R.color.color_EBE6FF
        } else {
            tvContentColor = R.color.color_fcc428
            bgColor = R.color.color_fcf5e9
        }
        tvContent?.setTextColor(ResourceUtils.getColor(tvContentColor))
        setDetailsBackground(bgColor)
    }

    private fun anchorLevel(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_user_streamer_level))
                tvTitle?.text = ResourceUtils.getString(R.string.usercard_streamerlv)
                tvContent?.text = "$lValue"
                tvContent?.setTextColor(ResourceUtils.getColor(R.color.color_2fce7a))

                setDetailsBackground(R.color.color_daf9d6)
            }
        }
    }

    /**
     * isHide replaces the formatted amount with "***" but still shows the icon, title and colours,
     * so the tile keeps its layout when the value is masked.
     */
    private fun wealth(info: CradPrivilegeInfo?, isHide: Boolean) {
        info?.run {
            kotlin.runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_user_wealth_value))
                tvTitle?.text = ResourceUtils.getString(R.string.usercard_asset)

                var hundredMillion = NumberConvertUtil.convert4K7M13B(lValue)
                if (isHide) {
                    hundredMillion = "***"
                }
                tvContent?.text = hundredMillion
                tvContent?.setTextColor(ResourceUtils.getColor(R.color.color_54baff))

                setDetailsBackground(R.color.color_daf1ff)
            }
        }
    }

    /**
     * The avatar is loaded from sIcon, and the title joins sDesc and the localized family string
     * with one space. The value shows the level as "LV." followed by lValue.
     */
    private fun richFamily(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                avatar?.visibility = View.VISIBLE
                avatarLayout?.visibility = View.VISIBLE
                avatar?.setAvatar(sIcon, "")

                val result = sDesc + " " + ResourceUtils.getString(R.string.wealth_family_3200)
                tvTitle?.text = result

                tvContent?.text = "LV.$lValue"
                tvContent?.setTextColor(ResourceUtils.getColor(R.color.color_FFBD2A))

                setDetailsBackground(R.color.color_ffecd0)
            }
        }
    }

    private fun userLevel(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(R.drawable.ic_user_card_level)
                tvTitle?.text = ResourceUtils.getString(R.string.user_grade_userlevel)

                tvContent?.text = "$lValue"
                // Resolves the colour from the view's own context through ContextCompat, whereas
                // the other handlers use ResourceUtils.
                tvContent?.setTextColor(ContextCompat.getColor(context, R.color.color_EE9F86))
                setDetailsBackground(R.color.color_ffecd0)
            }
        }
    }

    /**
     * Looks up the decoration by lValue truncated to Int. When no entry exists, the image layout
     * is shown empty and the blank title and value stay visible.
     */
    @SuppressLint("SetTextI18n")
    private fun sVipLevel(info: CradPrivilegeInfo?) {
        info?.run {
            kotlin.runCatching {
                imageLayout?.visibility = View.VISIBLE
                imageView?.visibility = View.VISIBLE

                val decorationInfo = NobleVipStyleUtil.getSVipDecoration()[lValue.toInt()]
                if (decorationInfo != null) {
                    ImageLoadManager.getInstance().with(NiMoAppApi.application)
                            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                            .url(decorationInfo.sIconUrl).asCircle().into(imageView)

                    // The SVIP tile replaces the title and value with the single sVipLevelTv
                    // label.
                    tvTitle?.run { visibility = View.GONE }
                    tvContent?.run { visibility = View.GONE }
                    // The name for the app language is used, and sName is the fallback when that
                    // entry is missing or empty. If the language map is empty, the label stays
                    // hidden and the tile shows only the icon.
                    if (decorationInfo.mNameLang.isNotEmpty()) {
                        var svipName: String? = decorationInfo.mNameLang[LanguageUtil.getAppLanguageId()]
                        if (TextUtils.isEmpty(svipName)) {
                            svipName = decorationInfo.sName
                        }
                        sVipLevelTv?.run {
                            text = svipName
                            visibility = View.VISIBLE
                        }
                    }
                    // Uses a fixed drawable instead of setDetailsBackground, so the night-mode
                    // grey is not applied to this tile.
                    bgLayout?.background = ResourceUtils.getDrawable(R.drawable.bg_svip_personal)
                }
            }
        }
    }

    /**
     * 设置背景
     */
    private fun setDetailsBackground(resId: Int) {
        // Each call builds a new drawable with dp8 corners, so tiles do not share mutable
        // background state.
        val gd = GradientDrawable()
        gd.cornerRadius = NiMoAppApi.application.resources.getDimension(R.dimen.dp8)// 动态设置圆角的半径
        // In night mode the requested colour is ignored and every tile gets color_333333.
        if (!NightShiftViewInflater.getInstance().isNightModeOn()) {
            gd.setColor(ResourceUtils.getColor(resId))
        } else {
            gd.setColor(ResourceUtils.getColor(R.color.color_333333))
        }
        bgLayout?.background = gd
    }

}
