/*
 * Shows the signed-in user's PK rank card: avatar, grade badge, season and rank text, star-point
 * progress and a row of star icons. The constructor inflates the layout and caches its child
 * views, then loads the avatar from the login state. After that, each setRankInfo call rebuilds
 * the card from a PKRankInfo. The star row is cleared and rebuilt on every call. A null info
 * leaves whatever was shown before untouched.
 */
package com.dallevex.nimogameassist.openlive.newPk.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.calnorel.wup.pkbase.PKRankInfo

class PKMyRankInfoV2Layout : RelativeLayout {

    private lateinit var ivGradeIcon: ImageView
    private lateinit var tvMineRank: TextView
    private lateinit var llStarContainer: LinearLayout
    private lateinit var tvStarCount: TextView
    /**
     * Set once in initViews from a dimension resource, so it is still 0 until the constructor has
     * run.
     */
    private var starSize: Int = 0
    private lateinit var scoreProgressBar: ProgressBar
    private lateinit var scoreValue: TextView
    private lateinit var rankInfoMore: ImageView

    private lateinit var ivAvator: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)
    /**
     * Inflation must come before initViews, because findViewById only finds children once the
     * layout is attached to this view.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        RelativeLayout.inflate(context, R.layout.layout_pk_my_rank_info_v2, this)
        initViews()
        onInflated()
    }

    private fun onInflated() {

    }

    /**
     * Builds one square star of starSize pixels. The 2dp end margin is set only on API 17 and up,
     * where LinearLayout.LayoutParams has marginEnd; older devices get stars with no gap.
     */
    private fun createStarView(resId: Int): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(starSize, starSize).apply {
                if (Build.VERSION.SDK_INT>=17){
                    marginEnd = ResourceUtil.getDimension(context, R.dimen.br_dp2).toInt()
                }
            }
            setImageResource(resId)
        }
    }


    private fun initViews() {
        // One pixel value is used for all four padding sides, so the content sits 10dp inside each
        // edge.
        val im = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp10)
        setPadding(im, im, im, im)

        ivAvator = findViewById(R.id.iv_anchor_avator)
        ivGradeIcon = findViewById(R.id.iv_badge_grade_icon)
        tvMineRank = findViewById(R.id.tv_anchor_pk_rank)
        llStarContainer = findViewById(R.id.ll_star_container)
        tvStarCount = findViewById(R.id.tv_star_count)
        scoreProgressBar = findViewById(R.id.pk_rank_score_progress_bar)
        scoreValue = findViewById(R.id.tv_rank_score_value)
        rankInfoMore = findViewById(R.id.iv_anchor_rank_info_more)

        starSize = ResourceUtil.getDimension(context, R.dimen.br_dp14).toInt()

        // The avatar comes from the login state once, at construction; setRankInfo never reloads
        // it.
        GlideImageUtils.loadIfNotEmpty(NLoginApi.getAvatarUrl(), ivAvator)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRankInfo(info: PKRankInfo?) {
        info?.also {
            // Clearing first keeps repeated binds from appending stars to the previous set.
            llStarContainer.removeAllViews()

            GlideImageUtils.loadDefaultAvatar(it.sGradeIcon, ivGradeIcon)
            tvMineRank.text = "S${it.iSeason} NO.${it.iRanking}"
            scoreValue.text = "${it.lNowStarPoint}/${it.lNextStarPoint}"
            // Percent of the way to the next star, truncated; for example 30/120 gives 25. A
            // next-star value of zero or less is shown as 0 rather than dividing by it.
            scoreProgressBar.progress = if (it.lNextStarPoint > 0) {
                ((it.lNowStarPoint.toDouble() / it.lNextStarPoint.toDouble()) * 100).toInt()
            } else {
                0
            }

            // A next-stage target of 0 marks the top tier, where the numeric count replaces a row
            // of star icons.
            if (it.iNextStageStar == 0) {
                //高级
                tvStarCount.visibility = View.VISIBLE
                tvStarCount.text = it.iNowStar.toString()
            } else {
                tvStarCount.visibility = View.GONE
            }

            // The top tier with a nonzero grade shows one filled star. A grade of 0 adds no stars
            // in any branch.
            if (it.iNextStageStar == 0 && it.iGrade != 0) {
                //最高级
                llStarContainer.addView(createStarView(R.drawable.pk_level_star_filled))
            } else if (it.iGrade != 0) {
                for (i in 0 until it.iNowStar) {
                    llStarContainer.addView(createStarView(R.drawable.pk_level_star_filled))
                }

                // Fills out the row to iNextStageStar icons. For example, now=2 and next=5 gives 2
                // filled, 1 just-filled and 2 empty stars. If now is at or above next, only the
                // filled stars appear.
                if (it.iNextStageStar - it.iNowStar > 0) {
                    llStarContainer.addView(createStarView(R.drawable.pk_level_star_just_filled))
                    for (i in 0 until it.iNextStageStar - it.iNowStar - 1) {
                        llStarContainer.addView(createStarView(R.drawable.pk_level_star_empty))
                    }
                }
            }
        }
    }

    fun setRankInfo(info: PKRankInfo?) {
        bindRankInfo(info)
    }
}
