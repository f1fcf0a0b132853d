/*
 * Shows the current user's avatar and a streak score drawn as up to three digit images, then
 * closes itself after three seconds. initView picks which digit views show from the score and
 * posts dismissTask on the content view. onDestroyView removes that task so it can't run after the
 * view is gone.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.base.R
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.ImageLoader

/**
 * 主播pk连胜弹窗
 */
class PKConsequentWinsDialog(private var score: Int = 0) : BaseDialogNew() {

    companion object

    /**
     * One shared Runnable, so the exact instance that was posted can later be removed.
     */
    private val dismissTask = Runnable { dismissAllowingStateLoss() }
    override fun initView() {
        val ivHead = findViewById<ImageView>(R.id.iv_avatar)
        val ivDigitFirst = findViewById<ImageView>(R.id.iv_digitFirst)
        val ivDigitSecond = findViewById<ImageView>(R.id.iv_digitSecond)
        val ivDigitThird = findViewById<ImageView>(R.id.iv_digitThird)
        ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), ivHead)
        // Digits are taken from the right. For 123 the views show 1, 2, 3. For 45 the first is
        // hidden and the others show 4 and 5. For 7 only the third view shows. The third view's
        // visibility is left as the layout sets it. For 1234, 1234/100 is 12, which maps to the
        // zero image.
        if (score > 99) {
            ivDigitFirst.visibility = View.VISIBLE
            ivDigitSecond.visibility = View.VISIBLE
            ivDigitFirst.setImageResource(getDigitDrawable(score / 100))
            ivDigitSecond.setImageResource(getDigitDrawable(score % 100 / 10))
            ivDigitThird.setImageResource(getDigitDrawable(score % 10))
        } else if (score > 9) {
            ivDigitFirst.visibility = View.GONE
            ivDigitSecond.visibility = View.VISIBLE
            ivDigitSecond.setImageResource(getDigitDrawable(score % 100 / 10))
            ivDigitThird.setImageResource(getDigitDrawable(score % 10))
        } else {
            ivDigitFirst.visibility = View.GONE
            ivDigitSecond.visibility = View.GONE
            ivDigitThird.setImageResource(getDigitDrawable(score % 10))
        }
        // The dialog closes itself 3000 ms after the view is set up.
        getContentView().postDelayed(dismissTask, 3000L)
    }

    /**
     * Any value outside 1 to 9, including negatives and values above 9, gets the zero image.
     */
    private fun getDigitDrawable(`val`: Int): Int {
        return when (`val`) {
            1 -> R.drawable.icon_num_1
            2 -> R.drawable.icon_num_2
            3 -> R.drawable.icon_num_3
            4 -> R.drawable.icon_num_4
            5 -> R.drawable.icon_num_5
            6 -> R.drawable.icon_num_6
            7 -> R.drawable.icon_num_7
            8 -> R.drawable.icon_num_8
            9 -> R.drawable.icon_num_9
            else -> R.drawable.icon_num_0
        }
    }


    override fun initListener() {
        //do nothing
    }

    override fun initData() {
        //do nothing
    }

    override fun getGravity(): GRAVITY = GRAVITY.CENTER

    override fun isDialogCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getLayoutId(): Int = R.layout.br_pk_consequent_wins_view

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowAnimations(): Int {
        // This style comes from the imnimoimpl R class, not the base R class used for the layout.
        return com.dallevex.nimo.imnimoimpl.R.style.br_voteDialogAnim
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getContentView().removeCallbacks(dismissTask)
    }
}
