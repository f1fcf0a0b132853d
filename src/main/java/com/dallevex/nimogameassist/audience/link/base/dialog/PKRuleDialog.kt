/*
 * A rules dialog with four collapsible sections: team PK, recent, PK rank and PK. Tapping a
 * section's title or arrow flips its flag and calls animateRuleDetail. That call rotates the arrow
 * and sets the detail's visibility only when the rotation ends. initView opens the team PK section
 * and hides the other three. The "more" link opens the PK rank page in a PKH5Dialog and closes
 * this one.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKH5Dialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder

class PKRuleDialog : BaseDialogNew(), View.OnClickListener {

    /**
     * Bound to the iv_back image view. Tapping it closes the dialog.
     */
    private lateinit var mTvBack: ImageView

    private lateinit var mTvBrabeZaRuleTitle: TextView
    private lateinit var mIvBrabeZaRuleExpandArrow: ImageView

    private lateinit var mTvRecentRuleTitle: TextView
    private lateinit var mIvRecentRuleExpandArrow: ImageView

    private lateinit var mTvPkRankRuleTitle: TextView
    private lateinit var mIvPkRankRuleExpandArrow: ImageView
    private lateinit var mTvPkRankRuleMore: TextView

    private lateinit var mTvPkRuleTitle: TextView
    private lateinit var mIvPkRuleExpandArrow: ImageView


    /**
     * Each detail view pairs with one expanded flag below. The flag holds the state the most
     * recent tap asked for, and the visibility follows once that tap's animation ends.
     */
    private lateinit var mViewBrabeZaRuleDetail: View
    private lateinit var mViewRecentRuleDetail: View
    private lateinit var mViewPkRankRuleDetail: View
    private lateinit var mViewPkRuleDetail: View

    //战队PK 规则展开
    private var brabeZaExpanded = false

    //近期规则 展开
    private var recentExpanded = false

    //PK排行榜排行方式 规则展开
    private var pkRankExpanded = false

    //PK 规则展开
    private var pkExpanded = false

    /**
     * When expanding, the arrow rotates from 0 to 90 degrees over 300 ms. When collapsing, it
     * rotates from 90 back to 0. The detail's visibility is set only in onAnimationEnd. So an
     * expanding section shows its detail after the arrow finishes turning, and a collapsing one
     * hides it only then.
     */
    private fun animateRuleDetail(
        detail: View,
        arrow: ImageView,
        expanded: Boolean,
    ) {
        val animValues = if (expanded) floatArrayOf(0f, 90f) else floatArrayOf(90f, 0f)
        val animator =
            ObjectAnimator.ofFloat(arrow, "rotation", *animValues).setDuration(300)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                detail.visibility = if (expanded) View.VISIBLE else View.GONE
                // Removes this listener once it has run, since each call builds its own animator
                // and listener.
                animator.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    companion object {
        private const val DIALOG_TAG = "PKRuleDialog"

        /**
         * Reuses the dialog already registered under DIALOG_TAG, or else builds a new instance
         * that is not yet shown.
         */
        @JvmStatic
        fun getOrCreate(manager: FragmentManager): PKRuleDialog {
            return (manager.findFragmentByTag(
                DIALOG_TAG
            ) as? PKRuleDialog)
                ?: PKRuleDialog()
        }
    }

    override fun initListener() {
        // Each section's title and arrow share the same handler, so tapping either one toggles
        // that section.
        mTvBack.setOnClickListener(this)
        mTvPkRankRuleMore.setOnClickListener(this)

        mTvBrabeZaRuleTitle.setOnClickListener(this)
        mIvBrabeZaRuleExpandArrow.setOnClickListener(this)

        mTvRecentRuleTitle.setOnClickListener(this)
        mIvRecentRuleExpandArrow.setOnClickListener(this)

        mTvPkRankRuleTitle.setOnClickListener(this)
        mIvPkRankRuleExpandArrow.setOnClickListener(this)

        mTvPkRuleTitle.setOnClickListener(this)
        mIvPkRuleExpandArrow.setOnClickListener(this)
    }

    override fun initView() {
        mTvBack = findViewById(R.id.iv_back)

        mTvBrabeZaRuleTitle = findViewById(R.id.view_rule_team_pk_title)
        mIvBrabeZaRuleExpandArrow = findViewById(R.id.view_rule_team_pk_arrow)

        mTvRecentRuleTitle = findViewById(R.id.view_rule_recent_title)
        mIvRecentRuleExpandArrow = findViewById(R.id.view_rule_recent_arrow)

        mTvPkRankRuleTitle = findViewById(R.id.view_rule_pk_rank_title)
        mIvPkRankRuleExpandArrow = findViewById(R.id.view_rule_pk_rank_arrow)

        mTvPkRankRuleMore = findViewById(R.id.tv_pk_rank_rule_more)

        mTvPkRuleTitle = findViewById(R.id.view_rule_pk_title)
        mIvPkRuleExpandArrow = findViewById(R.id.view_rule_pk_arrow)

        mViewBrabeZaRuleDetail = findViewById(R.id.view_rule_team_pk_detail)
        mViewRecentRuleDetail = findViewById(R.id.view_rule_recent_detail)
        mViewPkRankRuleDetail = findViewById(R.id.view_rule_pk_rank_detail)
        mViewPkRuleDetail = findViewById(R.id.view_rule_pk_detail)

        // Flips the team PK flag from false to true and animates. Its detail keeps the layout's
        // visibility until the 300 ms rotation ends, and only then becomes visible.
        brabeZaExpanded = !brabeZaExpanded
        animateRuleDetail(mViewBrabeZaRuleDetail, mIvBrabeZaRuleExpandArrow, brabeZaExpanded)

        // The other three sections are hidden right away, with no animation. Their flags stay
        // false, so the first tap on each one expands it.
        mViewRecentRuleDetail.visibility = View.GONE
        mViewPkRankRuleDetail.visibility = View.GONE
        mViewPkRuleDetail.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // Views are matched by identity. A click on any view not listed here does nothing.
        when (v) {
            //关闭
            mTvBack -> {
                dismissAllowingStateLoss()
            }

            //打开排行榜
            mTvPkRankRuleMore -> {
                //排行榜地址
                val pkRankUrl = NimoUrlBuilder.buildPkRankUrl(2, NLoginApi.getUserUdbId())
                //打开排行榜H5
                PKH5Dialog.newInstance(
                    pkRankUrl
                ).showFromContext(activity)

                //关闭自己
                dismissAllowingStateLoss()
            }

            // Each pair of branches flips its own flag and animates with the new value. For
            // example, recentExpanded goes false to true on the first tap, which expands the
            // section, and true to false on the next tap, which collapses it.
            mTvBrabeZaRuleTitle,
            mIvBrabeZaRuleExpandArrow -> {
                brabeZaExpanded = !brabeZaExpanded
                animateRuleDetail(mViewBrabeZaRuleDetail, mIvBrabeZaRuleExpandArrow, brabeZaExpanded)
            }

            mTvRecentRuleTitle,
            mIvRecentRuleExpandArrow -> {
                recentExpanded = !recentExpanded
                animateRuleDetail(mViewRecentRuleDetail, mIvRecentRuleExpandArrow, recentExpanded)
            }

            mTvPkRankRuleTitle,
            mIvPkRankRuleExpandArrow -> {
                pkRankExpanded = !pkRankExpanded
                animateRuleDetail(mViewPkRankRuleDetail, mIvPkRankRuleExpandArrow, pkRankExpanded)
            }

            mTvPkRuleTitle,
            mIvPkRuleExpandArrow -> {
                pkExpanded = !pkExpanded
                animateRuleDetail(mViewPkRuleDetail, mIvPkRuleExpandArrow, pkExpanded)
            }
        }
    }

    override fun isDialogCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutId(): Int = R.layout.br_pk_rule_dialog

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 65% of the full screen height, the same share InviteUserPKFragment uses for its portrait
     * height.
     */
    override fun getDialogHeight(): Int = (DisplayUtil.getFullHeight(App.get()) * 0.65).toInt()

    override fun getWindowAnimations(): Int {
        return R.style.br_voteDialogAnim
    }
}
