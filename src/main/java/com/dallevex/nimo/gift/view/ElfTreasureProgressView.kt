/*
 * Shows one round of a treasure gift: the round number, the viewer's own count, the remaining
 * count, and a bar for how much of the round's total is used up. The init block inflates the
 * layout, caches the child views, applies night-mode colours and sends clicks on the whole view to
 * funcListener, which setListener replaces. setData fills the views from a RoundGiftInfo and makes
 * the view visible.
 */
package com.dallevex.nimo.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar
import com.dallevex.nimo.gift.R
import com.calnorel.wup.nimobase.GiftItem
import com.calnorel.wup.supertreasureservant.RoundGiftInfo
import nightshift.NightShiftViewInflater

@SuppressLint("SetTextI18n")
class ElfTreasureProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tvTreasureNO: TextView? = null
    private var progressBar: TextRoundCornerProgressBar? = null
    private var tvTreasureCurrentProgress: TextView? = null
    private var tvTreasureRemainProgress: TextView? = null

    init {
        inflate(context, R.layout.living_room_elf_treasure_progress, this)
        tvTreasureNO = findViewById(R.id.tv_elf_treasure_title)
        progressBar = findViewById(R.id.pb_fans)
        tvTreasureCurrentProgress = findViewById(R.id.tv_elf_treasure_pb)
        tvTreasureRemainProgress = findViewById(R.id.tv_elf_treasure_total_pb)
        // funcListener is read at click time, so a listener set after construction still takes
        // effect.
        this.setOnClickListener {
            funcListener?.invoke()
        }
        // Night mode is checked only once, at construction, so a later mode change does not
        // recolour this view.
        if (NightShiftViewInflater.getInstance().isNightModeOn()) {
            tvTreasureNO?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            tvTreasureCurrentProgress?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            tvTreasureRemainProgress?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            progressBar?.setProgressBackgroundColor(ContextCompat.getColor(context, R.color.color_0a090b))
        }
    }


    var funcListener: (() -> Unit)? = null

    fun setListener(func: (() -> Unit)?) {
        funcListener = func
    }

    fun setData(treasury: RoundGiftInfo?, item: GiftItem, position: Int) {
        // A null round returns before visibility is set, so a hidden view stays hidden.
        if (treasury == null) return
        visibility = VISIBLE

        tvTreasureNO?.text = "NO.${treasury.iRound}"
        tvTreasureCurrentProgress?.text = "ME:${treasury.iOwnNum}"
        tvTreasureRemainProgress?.text = "REST:${treasury.iRemainNum}"
        // The bar shows the used share as a percentage: a total of 200 with 50 remaining gives 150
        // * 100 / 200 = 75. A total of zero or less shows 0 and avoids dividing by zero.
        val progress =
            if (treasury.iTotalNum > 0) (treasury.iTotalNum - treasury.iRemainNum) * 100f / treasury.iTotalNum else 0f
        progressBar?.setProgress(progress)
        // Secondary progress is reset to 0 on every bind.
        progressBar?.secondaryProgress = 0f
    }

}
