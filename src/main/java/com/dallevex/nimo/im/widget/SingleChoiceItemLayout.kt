/*
 * Builds one choice row for a single-choice list by inflating the item layout into this frame.
 * Each of the three constructors runs initView before returning, so both lateinit views are set
 * before setCheck or setLable can be called. setCheck switches the label colour and the radio icon
 * together.
 */
package com.dallevex.nimo.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dallevex.nimo.im.R

class SingleChoiceItemLayout : FrameLayout {
    lateinit var mTvLabel: TextView
    lateinit var mIvRadio: ImageView

    /**
     * The view is inflated with this frame as root and added to it, which is why findViewById on
     * this can find tv_label and iv_radio.
     */
    private fun initView() {
        inflate(context, R.layout.item_single_choice_layout, this)
        mTvLabel = findViewById(R.id.tv_label)
        mIvRadio = findViewById(R.id.iv_radio)
    }

    /**
     * Unchecked uses GONE rather than INVISIBLE, so the radio icon gives up its space instead of
     * leaving a blank slot.
     */
    public fun setCheck(isChecked: Boolean) {
        if (isChecked) {
            mTvLabel.setTextColor(resources.getColor(R.color.color_622DF7))
            mIvRadio.visibility = VISIBLE
        } else {
            mTvLabel.setTextColor(resources.getColor(R.color.common_text_color_dark_grey))
            mIvRadio.visibility = GONE
        }
    }

    public fun setLable(label: String) {
        mTvLabel.text = label
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }
}
