/*
 * Places a DatePicker beside an hour view and a minute view, and reports the full date and time
 * whenever any of the three reports a change. The callbacks' own arguments are ignored; onChanged
 * reads all five values back through the getters. The min and max dates go only to the DatePicker,
 * so they bound the year, month and day but not the hour and minute.
 */
package com.dallevex.nimo.commons.views.widget.datePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A DatePicker followed by hour and minute wheels; the listener hears each settled date and time.
 */
public class DateTimePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day, int hour, int minute);
    }

    private final DatePicker mDatePicker;
    private final HourPickerView mHourPickerView;
    private final MinutePickerView mMinutePickerView;
    private OnDateSelectedListener mOnDateSelectedListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mDatePicker = new DatePicker(context);
        mHourPickerView = new HourPickerView(context);
        mMinutePickerView = new MinutePickerView(context);
        // Weights of 3, 1 and 1 give the date picker three fifths of the width, so each of its
        // three wheels is about as wide as the hour or minute view.
        addView(mDatePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(mHourPickerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mMinutePickerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                onChanged();
            }
        });
        mHourPickerView.setOnHourSelectedListener(new HourPickerView.OnHourSelectedListener() {
            @Override
            public void onHourSelected(int hour) {
                onChanged();
            }
        });
        mMinutePickerView.setOnMinuteSelectedListener(new MinutePickerView.OnMinuteSelectedListener() {
            @Override
            public void onMinuteSelected(int minute) {
                onChanged();
            }
        });
    }

    /**
     * Any child report raised while setDate runs also comes through here, carrying the values as
     * they stand at that moment.
     */
    private void onChanged() {
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(getYear(), getMonth(), getDay(), getHour(), getMinute());
        }
    }

    public void setDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }

    public void setMinDate(long minDate) {
        mDatePicker.setMinDate(minDate);
    }

    public void setMaxDate(long maxDate) {
        mDatePicker.setMaxDate(maxDate);
    }

    /**
     * month is 1 to 12, hour 0 to 23.
     */
    public void setDate(int year, int month, int day, int hour, int minute, boolean smoothScroll) {
        // The date is set first and the hour and minute after it, so a report raised by the date
        // picker here still carries the old hour and minute.
        mDatePicker.setDate(year, month, day, smoothScroll);
        mHourPickerView.setSelectedHour(hour, smoothScroll);
        mMinutePickerView.setSelectedMinute(minute, smoothScroll);
    }

    public int getYear() {
        return mDatePicker.getYear();
    }

    public int getMonth() {
        return mDatePicker.getMonth();
    }

    public int getDay() {
        return mDatePicker.getDay();
    }

    /**
     * Hour and minute are read live from their views; this class caches none of the five values.
     */
    public int getHour() {
        return mHourPickerView.getSelectedHour();
    }

    public int getMinute() {
        return mMinutePickerView.getSelectedMinute();
    }
}
