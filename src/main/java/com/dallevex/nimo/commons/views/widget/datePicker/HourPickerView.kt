/*
 * Shows the hours 0 to 23 as two-digit labels on a WheelView and reports the hour the user scrolls
 * to. Construction builds the full label list once. It then copies the minHour..maxHour slice into
 * the shown list and passes that list to setDataList. Each wheel change updates selectedHour and
 * then notifies onHourSelectedListener.
 */
package com.dallevex.nimo.commons.views.widget.datePicker

import android.content.Context
import android.util.AttributeSet

import java.text.NumberFormat

class HourPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView<Int>(context, attrs) {
    private val MIN_HOUR = 0
    private val MAX_HOUR = 23

    private var allHourList: MutableList<ItemData<Int>>? = null
    private var showHourList: MutableList<ItemData<Int>>? = null
    var onHourSelectedListener: OnHourSelectedListener? = null
        set

    private var minHour = MIN_HOUR

    private var maxHour = MAX_HOUR

    var selectedHour: Int = minHour

    init {
        setItemMaxWidthText("00")
        initHourList()
        updateShowHourRange()
        setOnWheelChangeListener { item, _ ->
            selectedHour = item
            onHourSelectedListener?.onHourSelected(selectedHour)
        }
    }

    private fun initHourList() {
        allHourList = ArrayList()
        showHourList = ArrayList()
        val nf = NumberFormat.getNumberInstance()
        // Pads single-digit hours, so 7 is labelled "07".
        nf.minimumIntegerDigits = 2
        for (i in MIN_HOUR..MAX_HOUR) {
            allHourList!!.add(ItemData(i, nf.format(i.toLong())))
        }
    }

    private fun updateShowHourRange() {
        showHourList!!.clear()
        for (i in minHour..maxHour) {
            // allHourList starts at hour 0, so each index equals its hour and the loop can read
            // the list by hour value.
            showHourList!!.add(allHourList!![i])
        }
        setDataList(showHourList!!)
    }

    fun setSelectedHour(hour: Int, smoothScroll: Boolean) {
        // Turns an hour into a position in the shown slice: with minHour 0, hour 5 becomes
        // position 5.
        setCurrentPosition(hour - minHour, smoothScroll)
    }


    interface OnHourSelectedListener {
        fun onHourSelected(hour: Int)
    }
}
