/*
 * Shows one vote option as a row with a name, a horizontal progress bar, a percentage label and an
 * icon, all inflated from a single layout. Callers set the contents and switch between the
 * highlighted and the normal look by calling bind again for each update.
 */
package com.dallevex.nimogameassist.view.vote

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.view.progressBar.horizontal.HorizontalProgressBar

class VoteResultProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The init block must stay above the property initializers at the lines below. Kotlin runs
     * them in declaration order, so the findViewById lookups only find the children because this
     * inflation has already happened.
     */
    init {
        inflate(context, R.layout.layout_vote_result_progress, this)
    }

    private val progressBar = findViewById<HorizontalProgressBar>(R.id.vote_item_progressbar)
    private val icon = findViewById<ImageView>(R.id.iv_vote_item_icon)
    private val nameText = findViewById<TextView>(R.id.tv_vote_item_name)
    private val percentageText = findViewById<TextView>(R.id.tv_vote_item_percentage)

    @SuppressLint("SetTextI18n")
    fun bind(
            name: String,
            percentage: Int,
            highlight: Boolean) {
        nameText.text = name
        // The same integer drives both the bar and the label. For example, 42 sets the bar
        // progress to 42.0f and the text to "42%".
        progressBar.setProgress(percentage.toFloat())
        percentageText.text = "$percentage%"
        // Both branches set the bar background, both text colors and the icon visibility. This
        // lets a reused row switch between the highlighted and normal looks without keeping colors
        // from an earlier bind.
        if (highlight) {
            progressBar.setProgressBackgroundColor(
                    resources.getColor(
                            R.color.group_vs_count_votes_nor
                    )
            )
            nameText.setTextColor(resources.getColor(R.color.white))
            percentageText.setTextColor(resources.getColor(R.color.white))
            icon.visibility = View.VISIBLE
        } else {
            progressBar.setProgressBackgroundColor(
                    resources.getColor(
                            R.color.vote_item_progress_normal_bg
                    )
            )
            nameText.setTextColor(resources.getColor(R.color.white_40p))
            percentageText.setTextColor(resources.getColor(R.color.white_40p))
            icon.visibility = View.GONE
        }
    }

}
