/*
 * A self-inflating tab for the team PK invite screen that shows one of four match types and
 * toggles between a selected and unselected look. setTab picks the corner badge, the main flag
 * image and the label for the given index, compared against the indices held in
 * BrabeZaLaunchFragment. setSelect restyles the background and text, marks both flags selected,
 * and animates the main flag. The init block binds the lateinit views right after inflating, and
 * both setters rely on that.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.brabeza.fragment.BrabeZaLaunchFragment

class BrabeZaInviteTabView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attr, defStyleAttr) {

    private lateinit var backgroundView: View
    private lateinit var leftTopFlagView: ImageView
    private lateinit var flagView: ImageView
    private lateinit var pkTextView: TextView


    init {
        View.inflate(context, R.layout.br_view_team_pk_invite_tab, this)
        // Turned off so the main flag, once scaled to 1.67x and shifted down, is not cut off at
        // this layout's edges.
        clipChildren = false
        initView()
        initDefaults()
    }

    // Scales the flag icon and moves it vertically
    private fun animateFlag(scale: Float, translationY: Float) {
        val holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, scale)
        val holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        val holderTransY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY)
        // All three properties run in one animator, so scaling and shifting stay in step for 300
        // ms. With only end values given, each starts from the view's current value, so a quick
        // reselect continues from mid-animation instead of jumping.
        val animator = ObjectAnimator.ofPropertyValuesHolder(flagView, holderX, holderY, holderTransY)
        animator.duration = 300L
        animator.start()
    }

    private fun initView() {
        backgroundView = findViewById(R.id.view_background)
        leftTopFlagView = findViewById(R.id.iv_pk_left_top_flag)
        flagView = findViewById(R.id.iv_pk_flag)
        pkTextView = findViewById(R.id.tv_pk_text)
    }

    private fun initDefaults() {

    }

    fun setEnable(enable: Boolean) {
        // Skips the update when the state is already the same. Only the two flag views follow this
        // view's state; the background and text views keep their own.
        if (isEnabled != enable) {
            isEnabled = enable
            leftTopFlagView.isEnabled = enable
            flagView.isEnabled = enable
        }
    }

    fun setSelect(select: Boolean) {
        backgroundView.setBackgroundResource(if (select) R.drawable.br_divider_rounded else R.drawable.br_bg_round_2eece0)
        leftTopFlagView.isSelected = select
        flagView.isSelected = select
        pkTextView.setTypeface(Typeface.defaultFromStyle(if (select) Typeface.BOLD else Typeface.NORMAL))
        pkTextView.setTextColor(resources.getColor(if (select) R.color.br_v6_color_ff8333 else R.color.br_color_999999))
        if (select) {
            // Selected: the flag grows to 1.67x and moves down by the br_n_dp8 dimension.
            // Deselecting returns it to 1.0x and no offset.
            animateFlag(1.67f, ResourceUtil.getDimension(context, R.dimen.br_n_dp8))
        } else {
            animateFlag(1.0f, 0f)
        }
    }
    // 根据type显示样式
    @SuppressLint("SetTextI18n")
    fun setTab(type: Int) {
        // Any type that matches none of the three indices, including an out-of-range value, falls
        // through to the 3V3 style.
        if (type == BrabeZaLaunchFragment.randomTabIndex) {
            leftTopFlagView.setImageResource(R.drawable.br_bg_team_pk_invite_tab_left_top_liked)
            flagView.setImageResource(R.drawable.br_opendlive_team_pk_invite_tab_random_liked)
            pkTextView.text = resources.getString(R.string.br_opendlive_random_pk)
        } else if (type == BrabeZaLaunchFragment.oneVsOneTabIndex) {
            leftTopFlagView.setImageResource(R.drawable.br_bg_team_pk_invite_tab_left_top_liked)
            flagView.setImageResource(R.drawable.br_opendlive_team_pk_invite_tab_1v1_liked)
            pkTextView.text = resources.getString(R.string.br_opendlive_anchor_vs_anchor_pk)
        } else if (type == BrabeZaLaunchFragment.twoVsTwoTabIndex) {
            leftTopFlagView.setImageResource(R.drawable.br_bg_team_pk_invite_tab_left_top_noble)
            flagView.setImageResource(R.drawable.br_opendlive_team_pk_invite_tab_2v2_liked)
            // The 2V2 and 3V3 labels are literal strings, not resources, which is what the
            // SetTextI18n suppression covers.
            pkTextView.text = "2V2 PK"
        } else {
            leftTopFlagView.setImageResource(R.drawable.br_bg_team_pk_invite_tab_left_top_super)
            flagView.setImageResource(R.drawable.br_opendlive_team_pk_invite_tab_3v3_liked)
            pkTextView.text = "3V3 PK"
        }
    }
}
