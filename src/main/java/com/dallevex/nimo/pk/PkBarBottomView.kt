/*
 * Renders the bottom bar of a PK match in one of two panels: a plain panel with a punishment title
 * and consecutive-win counts, or a qualifying panel with rank badges, localized rank names, star
 * rows and win counts. Every public setInfo overload first calls renderView, which picks the panel
 * and fills rank data, then passes the two sides' PK records to updatePkWinsNum. The leftIsFrom
 * and leftIsRed fields map the from/to sides onto left/right and colors; the overloads that take
 * only an over message do not set them, so they reuse the values from the previous call.
 * setPunishmentQualifying swaps the win area for a tip that a delayed runnable hides again.
 */
package com.dallevex.nimo.pk

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.pkbase.PKBaseInfo
import com.calnorel.wup.pkbase.PKOver
import com.calnorel.wup.pkbase.PKRankInfo
import com.calnorel.wup.pkbase.PKRecord
import com.calnorel.wup.pkbase.PKStart
import com.calnorel.wup.pkbase.PKSummaryRsp
import com.calnorel.wup.pkbase.PKUserDisplay
import com.calnorel.wup.pkbase.BrabeZaOver
import com.calnorel.wup.pkbase.BrabeZaStart
import huya.com.image.manager.ImageLoadManager
import pk.brabeza.BrabeZaHelper

@Suppress("DEPRECATION", "NAME_SHADOWING")
class PkBarBottomView : FrameLayout {
    /**
     * Receives badge and rule taps; while it is null, taps do nothing because every handler uses a
     * safe call.
     */
    var clickListener: ClickListener? = null
    /**
     * This and the qualifying panel below are alternatives; each renderView call makes one visible
     * and the other gone.
     */
    private var rlt_pk_bottom_info: RelativeLayout? = null
    private var rlt_pk_bottom_info_qualifying: RelativeLayout? = null
    private var rlt_left_badge_qualifying: RelativeLayout? = null
    private var rlt_right_badge_qualifying: RelativeLayout? = null
    private var txt_punishment: TextView? = null
    private var tv_pk_wins_left_red: TextView? = null
    private var tv_pk_wins_right_blue: TextView? = null
    private var tv_pk_wins_left_red_qualifying: TextView? = null
    private var tv_pk_wins_right_blue_qualifying: TextView? = null
    private var txt_punishment_qualifying: TextView? = null
    private var txt_badge_name_left: TextView? = null
    private var txt_badge_name_right: TextView? = null
    private var llt_star_left: LinearLayout? = null
    private var llt_star_right: LinearLayout? = null

    private var flt_pk_wins_qualifying: FrameLayout? = null
    private var llt_left_wins: LinearLayout? = null
    private var llt_right_wins: LinearLayout? = null
    private var llt_left_wins_qualifying: LinearLayout? = null
    private var llt_right_wins_qualifying: LinearLayout? = null
    private var iv_pk_winner_streak_line_qualifying: ImageView? = null
    private var llt_tips_qualifying: LinearLayout? = null

    private var imv_pk_level_badge_left: ImageView? = null
    private var imv_pk_level_badge_right: ImageView? = null

    /**
     * Set only by renderView's qualifying branch when base info is given, so badge taps can report
     * 0 before such a render.
     */
    var fromUid: Long = 0
    var toUid: Long = 0
    /**
     * True puts the from side on the left; read by renderView, updatePkWinsNum and both badge tap
     * handlers.
     */
    var leftIsFrom: Boolean = false
    /**
     * Controls only the color scheme, independent of leftIsFrom, so the from side may be on the
     * left in either color.
     */
    var leftIsRed: Boolean = false
    /**
     * Assigned only in renderView's qualifying branch; a plain-panel render leaves the previous
     * values in place.
     */
    var leftRankInfo: PKRankInfo? = null
    var rightRankInfo: PKRankInfo? = null

    /**
     * Every constructor ends in initView, so the child views exist whichever way the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    /**
     * Inflates the layout into this view and caches its children; the !! uses elsewhere require
     * the layout to contain each of these ids.
     */
    private fun initView(context: Context) {
        View.inflate(context, R.layout.show_pk_bottom, this)


        rlt_pk_bottom_info = findViewById(R.id.rlt_pk_bottom_info)
        rlt_pk_bottom_info_qualifying = findViewById(R.id.rlt_pk_bottom_info_qualifying)
        rlt_left_badge_qualifying = findViewById(R.id.rlt_left_badge_qualifying)
        rlt_right_badge_qualifying = findViewById(R.id.rlt_right_badge_qualifying)

        txt_punishment = findViewById(R.id.txt_punishment)
        tv_pk_wins_left_red = findViewById(R.id.tv_pk_wins_left_red)
        tv_pk_wins_right_blue = findViewById(R.id.tv_pk_wins_right_blue)
        tv_pk_wins_left_red_qualifying = findViewById(R.id.tv_pk_wins_left_red_qualifying)
        tv_pk_wins_right_blue_qualifying = findViewById(R.id.tv_pk_wins_right_blue_qualifying)
        txt_punishment_qualifying = findViewById(R.id.txt_punishment_qualifying)
        txt_badge_name_left = findViewById(R.id.txt_badge_name_left)
        txt_badge_name_right = findViewById(R.id.txt_badge_name_right)
        llt_star_left = findViewById(R.id.llt_star_left)
        llt_star_right = findViewById(R.id.llt_star_right)
        flt_pk_wins_qualifying = findViewById(R.id.flt_pk_wins_qualifying)
        llt_left_wins = findViewById(R.id.llt_left_wins)
        llt_right_wins = findViewById(R.id.llt_right_wins)
        llt_left_wins_qualifying = findViewById(R.id.llt_left_wins_qualifying)
        llt_right_wins_qualifying = findViewById(R.id.llt_right_wins_qualifying)
        iv_pk_winner_streak_line_qualifying = findViewById(R.id.iv_pk_winner_streak_line_qualifying)
        llt_tips_qualifying = findViewById(R.id.llt_tips_qualifying)

        imv_pk_level_badge_left = findViewById(R.id.imv_pk_level_badge_left)
        imv_pk_level_badge_right = findViewById(R.id.imv_pk_level_badge_right)

        // The uid is resolved when tapped, so it follows the latest leftIsFrom and uids rather
        // than those at setup.
        rlt_left_badge_qualifying?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onStreamerRankInfoClick(if (leftIsFrom) fromUid else toUid)
            }

        })

        // The right badge reports the opposite side from the left badge.
        rlt_right_badge_qualifying?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onStreamerRankInfoClick(if (leftIsFrom) toUid else fromUid)
            }
        })

        // Only the plain panel's punishment text gets a tap handler here.
        txt_punishment?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                clickListener?.onPkRuleClick()
            }

        })


    }

    companion object {
        private const val TAG = "PkBarBottomView"
    }

    /**
     * Clears the row, then draws either a compact star-and-number or one icon per star of the next
     * stage. Example: iNextStageStar 5, iNowStar 3 gives three filled then two empty icons; with
     * reverse each icon is inserted at index 0, so the row reads empty, empty, filled, filled,
     * filled, mirroring the left side.
     */
    private fun addStarView(layout: LinearLayout?, pkRankInfo: PKRankInfo, reverse: Boolean) {
        layout?.removeAllViews()

        var starCount = pkRankInfo.iNextStageStar

        // Compact form when there are no next-stage stars or iNowStar exceeds 6, e.g.
        // iNextStageStar 0 and iNowStar 12 show one star followed by "12"; reverse has no effect
        // here.
        if (starCount <= 0 || pkRankInfo.iNowStar > 6) {
            val starView = ImageView(context)
            val starLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            starView.layoutParams = starLayoutParams
            starView.scaleType = ImageView.ScaleType.FIT_XY
            starView.setImageResource(R.drawable.icon_pk_level_star)

            val textView = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dimension is read in pixels and truncated to an int for the margin.
            layoutParams.setMarginStart(resources.getDimension(R.dimen.dp4).toInt())
            textView.layoutParams = layoutParams
            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
            textView.setTextColor(resources.getColor(R.color.white))
            textView.text = pkRankInfo.iNowStar.toString()
            textView.textSize = 10f
            textView.includeFontPadding = false

            layout?.addView(starView)
            layout?.addView(textView)
            return
        }

        // Icons with index below iNowStar are filled, the rest unfilled.
        for (i in 0 until starCount) {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            if (i < pkRankInfo.iNowStar) {
                imageView.setImageResource(R.drawable.icon_pk_level_star)
            } else {
                imageView.setImageResource(R.drawable.icon_pk_level_star_un)
            }
            if (reverse) {
                layout?.addView(imageView, 0)
            } else {
                layout?.addView(imageView)
            }
        }
    }

    /**
     * The panel is chosen from the from side's rank alone: a null rank or an iStatus other than 1
     * shows the plain panel; toRankInfo is never checked.
     */
    private fun renderView(pkBaseInfo: PKBaseInfo?, fromRankInfo: PKRankInfo?, toRankInfo: PKRankInfo?) {
        if (fromRankInfo == null || fromRankInfo!!.iStatus != 1) {
            rlt_pk_bottom_info!!.visibility = View.VISIBLE
            rlt_pk_bottom_info_qualifying!!.visibility = View.GONE

            //面板显示惩罚标题
            pkBaseInfo?.let { info ->
                val punishment = if (TextUtils.isEmpty(info.sPunishment)) {
                    // An empty or null punishment falls back to a generic guide string.
                    ResourceUtils.getString(R.string.pk_viewerguide_popup)
                } else {
                    // Otherwise the label and the punishment are joined with ":".
                    ResourceUtils.getString(R.string.starshow_pkpunishment_write) + ":" + info.sPunishment
                }
                txt_punishment!!.text = punishment
            }
        } else {
            rlt_pk_bottom_info!!.visibility = View.GONE
            rlt_pk_bottom_info_qualifying!!.visibility = View.VISIBLE

            // Maps from/to ranks onto screen sides so the badge, name and star rows below can work
            // purely in left/right terms.
            if (leftIsFrom) {
                leftRankInfo = fromRankInfo
                rightRankInfo = toRankInfo
            } else {
                leftRankInfo = toRankInfo
                rightRankInfo = fromRankInfo
            }

            // The over-message overloads pass null here, so uids keep the values from an earlier
            // start or summary render.
            pkBaseInfo?.apply {
                fromUid = lFrom
                toUid = lTo
            }

            // Both badges are loaded even when a side's rank info is null, in which case a null
            // url is passed.
            ImageLoadManager.getInstance().with(context).url(leftRankInfo?.sGradeIcon).into(imv_pk_level_badge_left)
            ImageLoadManager.getInstance().with(context).url(rightRankInfo?.sGradeIcon).into(imv_pk_level_badge_right)

            // Looks up the name for the app language and falls back to the "1033" entry when that
            // lookup is empty or missing; if both are missing the label is set to null.
            leftRankInfo?.mRankName?.let { map ->
                var rankName = map[LanguageUtil.getAppLanguageId()]
                if (TextUtils.isEmpty(rankName)) {
                    rankName = leftRankInfo!!.mRankName["1033"]
                }
                txt_badge_name_left!!.text = rankName
            }
            rightRankInfo?.mRankName?.let { map ->
                var rankName = map[LanguageUtil.getAppLanguageId()]
                if (TextUtils.isEmpty(rankName)) {
                    rankName = rightRankInfo!!.mRankName["1033"]
                }
                txt_badge_name_right!!.text = rankName
            }

            // The right row is built reversed so the two star rows mirror each other.
            leftRankInfo?.let {
                addStarView(llt_star_left, it, false)
            }

            rightRankInfo?.let {
                addStarView(llt_star_right, it, true)
            }

            // Each qualifying render shows the win area and hides any tip.
            flt_pk_wins_qualifying!!.visibility = View.VISIBLE
            llt_tips_qualifying!!.visibility = View.GONE

            // King style when the left rank has no further stage stars
            var twoTips = leftRankInfo?.iNextStageStar == 0

            // The left rank alone decides the style: iNextStageStar 0 switches both backgrounds
            // and the divider to king drawables, while a null left rank gives the normal ones.
            llt_left_wins_qualifying!!.setBackgroundResource(if (twoTips) R.drawable.nm_living_pk_winner_streak_red_king else R.drawable.nm_living_pk_winner_streak_red)
            llt_right_wins_qualifying!!.setBackgroundResource(if (twoTips) R.drawable.nm_living_pk_winner_streak_blue_king else R.drawable.nm_living_pk_winner_streak_blue)
            iv_pk_winner_streak_line_qualifying!!.setImageResource(if (twoTips) R.drawable.nm_living_pk_winner_streak_line_king else R.drawable.nm_living_pk_winner_streak_line)
        }
    }

    /**
     * Null records count as 0 wins. Colors follow leftIsRed and text follows leftIsFrom, e.g.
     * leftIsFrom false with from 3 and to 1 shows "1" on the left and "3" on the right. It sets
     * the qualifying backgrounds that renderView set, and since every setInfo calls this after
     * renderView, these drawables are what remain.
     */
    private fun updatePkWinsNum(pkFrom: PKRecord?, pkTo: PKRecord?) {
        val iFromWins = pkFrom?.iConsecutiveWins ?: 0
        val iToWins = pkTo?.iConsecutiveWins ?: 0

        var fromStr = iFromWins.toString()
        var toStr = iToWins.toString()

        // The two colors swap sides with leftIsRed, matching the background swap below.
        tv_pk_wins_left_red?.setTextColor(if (leftIsRed) Color.parseColor("#EE3F67") else Color.parseColor("#3689FF"))
        tv_pk_wins_left_red_qualifying?.setTextColor(if (leftIsRed) Color.parseColor("#EE3F67") else Color.parseColor("#3689FF"))
        tv_pk_wins_right_blue?.setTextColor(if (leftIsRed) Color.parseColor("#3689FF") else Color.parseColor("#EE3F67"))
        tv_pk_wins_right_blue_qualifying?.setTextColor(if (leftIsRed) Color.parseColor("#3689FF") else Color.parseColor("#EE3F67"))

        llt_left_wins?.setBackgroundResource(if (leftIsRed) R.drawable.nm_living_pk_winner_streak_red else R.drawable.nm_living_pk_winner_streak_blue)
        llt_right_wins?.setBackgroundResource(if (leftIsRed) R.drawable.nm_living_pk_winner_streak_blue else R.drawable.nm_living_pk_winner_streak_red)
        llt_left_wins_qualifying?.setBackgroundResource(if (leftIsRed) R.drawable.nm_living_pk_winner_streak_red else R.drawable.nm_living_pk_winner_streak_blue)
        llt_right_wins_qualifying?.setBackgroundResource(if (leftIsRed) R.drawable.nm_living_pk_winner_streak_blue else R.drawable.nm_living_pk_winner_streak_red)

        // Both panels' labels are filled whichever panel is visible, so a later panel switch needs
        // no refill.
        tv_pk_wins_left_red!!.text = if (leftIsFrom) fromStr else toStr
        tv_pk_wins_right_blue!!.text = if (leftIsFrom) toStr else fromStr

        tv_pk_wins_left_red_qualifying!!.text = if (leftIsFrom) fromStr else toStr
        tv_pk_wins_right_blue_qualifying!!.text = if (leftIsFrom) toStr else fromStr
    }

    /**
     * Drops a pending tip-hide so it does not run after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        llt_tips_qualifying?.removeCallbacks(tipsDelayedThread)
        super.onDetachedFromWindow()
    }

    /**
     * The side flags are stored first because renderView and updatePkWinsNum both read them.
     */
    fun setInfo(leftIsFrom: Boolean, leftIsRed: Boolean, pkStart: PKStart) {
        this.leftIsFrom = leftIsFrom
        this.leftIsRed = leftIsRed
        renderView(pkStart.pk, pkStart.tFromRank, pkStart.tToRank)
        val pkFrom: PKUserDisplay = pkStart.from
        val pkTo: PKUserDisplay = pkStart.to
        updatePkWinsNum(pkFrom, pkTo)
    }

    fun setInfo(leftIsFrom: Boolean, leftIsRed: Boolean, pkStart: BrabeZaStart) {
        this.leftIsFrom = leftIsFrom
        this.leftIsRed = leftIsRed
        renderView(pkStart.pk, pkStart.tFromRank, pkStart.tToRank)
        // The from user is fromTeam's entry under key 1 and the to user is looked up by the uid
        // the helper returns; if either is missing the win labels keep their earlier text.
        val from = pkStart.tBrabeZaPosInfo.fromTeam[1]?.user
        val to = BrabeZaHelper.findUserByUid(
            pkStart.tBrabeZaPosInfo,
            BrabeZaHelper.getToTeamUidBySize(pkStart.tBrabeZaPosInfo)
        )?.user
        if (from != null && to != null) {
            updatePkWinsNum(from, to)
        }
    }

    fun setInfo(leftIsFrom: Boolean, leftIsRed: Boolean, pkSummaryRsp: PKSummaryRsp) {
        this.leftIsFrom = leftIsFrom
        this.leftIsRed = leftIsRed
        renderView(pkSummaryRsp.pk, pkSummaryRsp.tFromRank, pkSummaryRsp.tToRank)
        // iPKUnify equal to 1 selects the team position data; any other value uses the summary's
        // display records.
        if (pkSummaryRsp.pk.iPKUnify == 1) {
            val from = pkSummaryRsp.tBrabeZaPosInfo.fromTeam[1]?.user
            val to = BrabeZaHelper.findUserByUid(
                pkSummaryRsp.tBrabeZaPosInfo,
                BrabeZaHelper.getToTeamUidBySize(pkSummaryRsp.tBrabeZaPosInfo)
            )?.user
            if (from != null && to != null) {
                updatePkWinsNum(from, to)
            }
        } else {
            val pkFrom: PKUserDisplay = pkSummaryRsp.fromDisplay
            val pkTo: PKUserDisplay = pkSummaryRsp.toDisplay
            updatePkWinsNum(pkFrom, pkTo)
        }
    }

    /**
     * Unwraps each display's PK record for the record-based overload.
     */
    private fun updatePkWinsNum(pkFrom: PKUserDisplay, pkTo: PKUserDisplay) {
        updatePkWinsNum(pkFrom.tPKRecord, pkTo.tPKRecord)
    }

    /**
     * Null base info keeps the plain panel's previous punishment text and the stored uids; the
     * side flags come from the last setInfo that set them.
     */
    fun setInfo(pkOver: PKOver) {
        renderView(null, pkOver.tFromRank, pkOver.tToRank)
        updatePkWinsNum(pkOver.tFromRecord, pkOver.tToRecord)
    }

    fun setInfo(pkOver: BrabeZaOver) {
        renderView(null, pkOver.tFromRank, pkOver.tToRank)
        val from = pkOver.tBrabeZaPosInfo.fromTeam[1]?.user
        val to = BrabeZaHelper.findUserByUid(
            pkOver.tBrabeZaPosInfo,
            BrabeZaHelper.getToTeamUidBySize(pkOver.tBrabeZaPosInfo)
        )?.user
        if (from != null && to != null) {
            // Here the team users' records are passed directly instead of through the display
            // overload.
            updatePkWinsNum(from.tPKRecord, to.tPKRecord)
        }
    }

    /**
     * Shows the tip for 10 * 1000 ms, i.e. 10 seconds; removing before posting restarts the timer
     * on repeated calls so only one hide is pending.
     */
    fun setPunishmentQualifying(text: String?) {
        txt_punishment_qualifying!!.text = text
        llt_tips_qualifying!!.visibility = View.VISIBLE
        flt_pk_wins_qualifying!!.visibility = View.GONE
        llt_tips_qualifying!!.removeCallbacks(tipsDelayedThread)
        llt_tips_qualifying!!.postDelayed(tipsDelayedThread, 10 * 1000L)
    }

    /**
     * Restores the win area in place of the tip; also removed in onDetachedFromWindow.
     */
    private val tipsDelayedThread: Runnable = Runnable {
        llt_tips_qualifying!!.visibility = View.GONE
        flt_pk_wins_qualifying!!.visibility = View.VISIBLE
    }

    /**
     * onStreamerRankInfoClick receives the uid of whichever side's badge was tapped.
     */
    interface ClickListener {
        fun onPkRuleClick()
        fun onStreamerRankInfoClick(uid: Long)
    }
}
