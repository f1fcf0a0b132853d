/*
 * Shows a date and time picker as a full-width dialog at the bottom of the screen and reports the
 * result through OnDateChooseListener. getInstance stores the start values, title and bounds in
 * the fragment arguments, onCreate reads them back, and onCreateView wires the buttons, applies
 * the bounds and preselects the date. Because the values live in arguments, they are read again if
 * the fragment is recreated, while the listener is a plain field and stays null until it is set
 * again.
 */
package com.dallevex.nimo.commons.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment
import com.dallevex.nimo.commons.views.widget.datePicker.DateTimePicker
import com.dallevex.nimo.component.commons.ui.R

class DateTimePickerDialogFragment : SafeDialogFragment() {
    private lateinit var mDatePicker: DateTimePicker
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvTitle: TextView

    /**
     * These start at -1, but onCreate replaces them from the arguments, where a missing key gives
     * 0.
     */
    private var selectedYear = -1
    private var selectedMonth = -1
    private var selectedDay = -1
    private var selectedHour = -1
    private var selectedMinute = -1
    private var title: String = ""
    /**
     * A value of 0 means no bound, since onCreateView applies only values above 0.
     */
    private var minDate: Long = 0
    private var maxDate: Long = 0

    var onDateChooseListener: OnDateChooseListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, so it has to run here.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        val bundle = arguments
        if (bundle != null) {
            selectedYear = bundle.getInt("year", 0)
            selectedMonth = bundle.getInt("month", 0)
            selectedDay = bundle.getInt("day", 0)
            selectedHour = bundle.getInt("hour", 0)
            selectedMinute = bundle.getInt("minute", 0)
            title = bundle.getString("title", "")
            minDate = bundle.getLong("minDate", 0)
            maxDate = bundle.getLong("maxDate", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_date_time_picker_dialog, container)
        mDatePicker = view!!.findViewById(R.id.date_picker)
        tvCancel = view!!.findViewById(R.id.tv_cancel)
        tvConfirm = view!!.findViewById(R.id.tv_confirm)
        tvTitle = view!!.findViewById(R.id.tv_title)

        tvCancel.setOnClickListener {
            onDateChooseListener?.onCancel()
            // dismissAllowingStateLoss avoids the exception that a plain dismiss raises once the
            // state has been saved.
            dismissAllowingStateLoss()
        }
        tvConfirm.setOnClickListener {
            // Reports the picker's current values, not the stored selected fields, so whatever the
            // user scrolled to is what gets passed on.
            onDateChooseListener?.onDateChoose(mDatePicker.year, mDatePicker.month, mDatePicker.day, mDatePicker.hour, mDatePicker.minute)
            dismissAllowingStateLoss()
        }

        mDatePicker.setDateSelectedListener(object : DateTimePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
            }
        })

        if (minDate > 0) {
            mDatePicker.setMinDate(minDate)
        }

        if (maxDate > 0) {
            mDatePicker.setMaxDate(maxDate)
        }

        // A year of 0, the getInstance default, leaves the picker at its own starting date, and
        // because the title is set only in setSelectedDate, tvTitle keeps its layout text.
        if (selectedYear > 0) {
            setSelectedDate()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, and the attributes copy must be assigned
        // back for the bottom gravity and full width to apply.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                if (lp != null) {
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    window.attributes = lp
                }
            }
        }
    }

    /**
     * Needs the views from onCreateView because it writes to lateinit fields, so calling it
     * earlier throws. The values are not written to arguments, so a recreated dialog starts again
     * from the getInstance values.
     */
    fun setSelectedDate(selectedYear: Int, selectedMonth: Int, selectedDay: Int, selectedHour: Int = 0, selectedMinute: Int = 0) {
        this.selectedYear = selectedYear
        this.selectedMonth = selectedMonth
        this.selectedDay = selectedDay
        this.selectedHour = selectedHour
        this.selectedMinute = selectedMinute
        setSelectedDate()
    }

    private fun setSelectedDate() {
        mDatePicker.setDate(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, false)
        tvTitle.text = (title)
    }

    interface OnDateChooseListener {
        fun onDateChoose(year: Int, month: Int, day: Int, hour: Int, minute: Int)
        fun onCancel()
    }

    companion object {

        fun getInstance(year: Int = 0, month: Int = 0, day: Int = 0, hour: Int = 0, minute: Int = 0, title: String = "", minDate: Long = 0, maxDate: Long = 0): DateTimePickerDialogFragment {
            val f = DateTimePickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("year", year)
            bundle.putInt("month", month)
            bundle.putInt("day", day)
            bundle.putInt("hour", hour)
            bundle.putInt("minute", minute)
            bundle.putString("title", title)
            bundle.putLong("minDate", minDate)
            bundle.putLong("maxDate", maxDate)
            f.arguments = bundle
            return f
        }
    }
}
