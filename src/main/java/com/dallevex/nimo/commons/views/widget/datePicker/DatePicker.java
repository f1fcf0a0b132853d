/*
 * Builds a date picker from a year wheel and month and day views in a row, and keeps them
 * consistent. A year change gives the month view the new year and the day view the year and month.
 * A month change resets the day view. Each of these changes, and each day change, ends in
 * onDateChanged, which reads the year, month and day back and reports them. Every change to the
 * min or max date runs applyRange, which rebuilds the year list and reapplies the current date so
 * all three views fit the new range.
 */
package com.dallevex.nimo.commons.views.widget.datePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels side by side. The month range follows the year and the day range
 * follows the month, both within the min and max dates; the listener hears each settled date.
 */
public class DatePicker extends LinearLayout {
    private static final int DEFAULT_MIN_YEAR = 1900;

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private final WheelView<Integer> mYearPickerView;
    private final MonthPickerView mMonthPickerView;
    private final DayPickerView mDayPickerView;
    private int mSelectedYear;
    private long mMinDate;
    private long mMaxDate;
    private OnDateSelectedListener mOnDateSelectedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mYearPickerView = new WheelView<>(context);
        // Sizes the year wheel for four-digit years, so its width does not depend on the list it
        // holds.
        mYearPickerView.setItemMaxWidthText("0000");
        mMonthPickerView = new MonthPickerView(context);
        mDayPickerView = new DayPickerView(context);
        // Zero width with weight 1 splits the row into equal thirds; each child gets its own copy
        // of the params.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(mYearPickerView, lp);
        addView(mMonthPickerView, new LayoutParams(lp));
        addView(mDayPickerView, new LayoutParams(lp));
        // The default range runs from January 1 of DEFAULT_MIN_YEAR to the moment of construction,
        // and the selected year starts as the current year.
        mMaxDate = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are changed, so the min date keeps the current time of day.
        calendar.set(DEFAULT_MIN_YEAR, Calendar.JANUARY, 1);
        mMinDate = calendar.getTimeInMillis();
        mSelectedYear = Calendar.getInstance().get(Calendar.YEAR);
        mYearPickerView.setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                // The month view gets the new year before the day view reads its selected month,
                // so the days follow the month as it stands for that year.
                mSelectedYear = item;
                mMonthPickerView.setYear(item);
                mDayPickerView.setYearAndMonth(item, mMonthPickerView.getSelectedMonth());
                onDateChanged();
            }
        });
        mMonthPickerView.setOnMonthSelectedListener(new MonthPickerView.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(int month) {
                // mSelectedYear holds the year wheel's last settled year, which the day view needs
                // along with the month.
                mDayPickerView.setYearAndMonth(mSelectedYear, month);
                onDateChanged();
            }
        });
        mDayPickerView.setOnDaySelectedListener(new DayPickerView.OnDaySelectedListener() {
            @Override
            public void onDaySelected(int day) {
                onDateChanged();
            }
        });
        // Runs after the listeners are set, so the year wheel's selection inside it updates the
        // month and day views; no date listener is set yet, so nothing is reported.
        applyRange();
    }

    private void applyRange() {
        mMonthPickerView.setMaxDate(mMaxDate);
        mMonthPickerView.setMinDate(mMinDate);
        mDayPickerView.setMaxDate(mMaxDate);
        mDayPickerView.setMinDate(mMinDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mMinDate);
        int minYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(mMaxDate);
        int maxYear = calendar.get(Calendar.YEAR);
        List<ItemData<Integer>> years = new ArrayList<>();
        // One entry per year, both ends included: a min of 1900 and a max of 2024 give 125
        // entries, each at position year minus minYear.
        for (int year = minYear; year <= maxYear; year++) {
            years.add(new ItemData<>(year, String.valueOf(year)));
        }
        mYearPickerView.setDataList(years);
        // Pulls the selected year into the new range, e.g. 1850 becomes minYear; setDate then
        // reapplies the current month and day without animation.
        mSelectedYear = Math.max(minYear, Math.min(mSelectedYear, maxYear));
        setDate(mSelectedYear, getMonth(), getDay(), false);
    }

    private void onDateChanged() {
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(getYear(), getMonth(), getDay());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }

    public void setMinDate(long minDate) {
        mMinDate = minDate;
        applyRange();
    }

    public void setMaxDate(long maxDate) {
        mMaxDate = maxDate;
        applyRange();
    }

    /**
     * month is 1 to 12.
     */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        // The year list is consecutive, so the wheel position is the year minus the first year:
        // with 1900 first, 2000 is position 100; a year outside the list becomes its nearest end.
        List<ItemData<Integer>> years = mYearPickerView.getDataList();
        if (!years.isEmpty()) {
            int first = years.get(0).getData();
            mSelectedYear = Math.max(first, Math.min(year, years.get(years.size() - 1).getData()));
            // When this jumps without animation, the year wheel's listener runs inside this call
            // while the month is still the old one; with a smooth scroll it runs when the
            // animation ends.
            mYearPickerView.setCurrentPosition(mSelectedYear - first, smoothScroll);
        }
        // The month view gets the year before its month, and the day view both before its day, in
        // the same order the listeners use.
        mMonthPickerView.setYear(mSelectedYear);
        mMonthPickerView.setSelectedMonth(month, smoothScroll);
        mDayPickerView.setYearAndMonth(mSelectedYear, month);
        mDayPickerView.setSelectedDay(day, smoothScroll);
    }

    public int getYear() {
        // Set by setDate before a smooth scroll finishes, so it can be ahead of what the wheel
        // shows mid-animation.
        return mSelectedYear;
    }

    public int getMonth() {
        return mMonthPickerView.getSelectedMonth();
    }

    public int getDay() {
        return mDayPickerView.getSelectedDay();
    }
}
