/*
 * Shows the minutes 0 to 59 as two-digit labels on a WheelView and reports the minute the user
 * scrolls to. The init block first builds every label. It then copies the minMinute..maxMinute
 * slice into showMinuteList and passes that list to setDataList. After that, each wheel change
 * stores the minute in selectedMinute and then calls onMinuteSelectedListener.
 */
package com.dallevex.nimo.commons.views.widget.datePicker

import android.content.Context
import android.util.AttributeSet

import java.text.NumberFormat

class MinutePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView<Int>(context, attrs) {
    private val MIN_MINUTE = 0
    private val MAX_MINUTE = 59

    private var allMinuteList: MutableList<ItemData<Int>>? = null
    private var showMinuteList: MutableList<ItemData<Int>>? = null
    var onMinuteSelectedListener: OnMinuteSelectedListener? = null
        set

    private var minMinute = MIN_MINUTE

    private var maxMinute = MAX_MINUTE

    var selectedMinute: Int = minMinute

    init {
        setItemMaxWidthText("00")
        initMinuteList()
        updateShowMinuteRange()
        setOnWheelChangeListener { item, _ ->
            selectedMinute = item
            onMinuteSelectedListener?.onMinuteSelected(selectedMinute)
        }
    }

    private fun initMinuteList() {
        allMinuteList = ArrayList()
        showMinuteList = ArrayList()
        val nf = NumberFormat.getNumberInstance()
        // Pads single-digit minutes, so 5 is labelled "05".
        nf.minimumIntegerDigits = 2
        for (i in MIN_MINUTE..MAX_MINUTE) {
            allMinuteList!!.add(ItemData(i, nf.format(i.toLong())))
        }
    }

    private fun updateShowMinuteRange() {
        showMinuteList!!.clear()
        for (i in minMinute..maxMinute) {
            // allMinuteList starts at minute 0, so each index equals its minute value.
            showMinuteList!!.add(allMinuteList!![i])
        }
        setDataList(showMinuteList!!)
    }

    fun setSelectedMinute(minute: Int, smoothScroll: Boolean) {
        // Turns a minute into a position in the shown slice: with minMinute 0, minute 30 becomes
        // position 30.
        setCurrentPosition(minute - minMinute, smoothScroll)
    }

    interface OnMinuteSelectedListener {
        fun onMinuteSelected(minute: Int)
    }
}
