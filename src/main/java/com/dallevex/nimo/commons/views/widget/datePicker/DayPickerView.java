/*
 * Shows days of the month on a wheel and keeps the selectable days within bounds taken from a
 * year, a month and optional min and max timestamps. All 31 labelled entries are built once.
 * setYearAndMonth works out the first and last allowed day, updateShowDayRange hands that slice to
 * the wheel, and the selection is then moved back inside it. Wheel scrolls update the stored day
 * and notify the listener. setMinDate and setMaxDate only store their values, so they take effect
 * at the next setYearAndMonth call.
 */
package com.dallevex.nimo.commons.views.widget.datePicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * Description: 日期选择器
 * </p>
 */
public class DayPickerView extends WheelView<Integer> {

    private static int MIN_DAY = 1;
    private static int MAX_DAY = 31;

    private int mMinDay = MIN_DAY;
    private int mMaxDay = MAX_DAY;
    /**
     * Holds a day value, not a wheel position. It starts at 1 and is clamped into mMinDay..mMaxDay
     * whenever the visible range is rebuilt.
     */
    private int mSelectedDay = MIN_DAY;

    private List<ItemData<Integer>> mAllDayList;
    private List<ItemData<Integer>> mShowDayList;
    /**
     * Bounds in epoch milliseconds, read only by setYearAndMonth. That method limits the day range
     * only when a bound falls in the requested year and month.
     */
    private long mMaxDate = Long.MAX_VALUE;
    private long mMinDate = Long.MIN_VALUE;

    private OnDaySelectedListener mOnDaySelectedListener;
    public DayPickerView(Context context) {
        this(context,null);
    }

    public DayPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes items for two characters, matching the zero-padded day labels.
        setItemMaxWidthText("00");

        initDayList();
        updateShowDayRange();
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                // Stores the item's day value rather than the position, because position 0 maps to
                // mMinDay, not to day 1.
                mSelectedDay =item;
                if (mOnDaySelectedListener != null) {
                    mOnDaySelectedListener.onDaySelected(item);
                }
            }
        });
    }

    /**
     * 初始化日期范围
     */
    private void initDayList() {
        mAllDayList = new ArrayList<>();
        mShowDayList = new ArrayList<>();

        NumberFormat nf = NumberFormat.getNumberInstance();
        // Pads to two digits in the default locale's number format, so 5 shows as 05.
        nf.setMinimumIntegerDigits(2);
        for (int i = MIN_DAY; i <= MAX_DAY; i++) {
            mAllDayList.add(new ItemData<>(i, nf.format(i)));
        }
    }

    private void updateShowDayRange() {
        mShowDayList.clear();
        for (int i = mMinDay; i <= mMaxDay; i++) {
            // Uses index i - 1 because the full list holds day 1 at index 0, so mMinDay and
            // mMaxDay must stay within 1..31.
            mShowDayList.add(mAllDayList.get(i - 1));

            // 滚动范围已经限定了，当前offset也需要限定
            if (mSelectedDay < mMinDay) {
                mSelectedDay = mMinDay;
            } else if (mSelectedDay > mMaxDay) {
                mSelectedDay = mMaxDay;
            }

        }
        setDataList(mShowDayList);
    }

    public int getSelectedDay() {
        return mSelectedDay;
    }


    public void setMaxDate(long maxDate) {
        mMaxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        mMinDate = minDate;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        mOnDaySelectedListener = onDaySelectedListener;
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, true);
    }

    public void setSelectedDay(int day, boolean smoothScroll) {
        setCurrentPosition(day-mMinDay,smoothScroll);
    }

    /**
     * 通过年月,来确定日期区间
     *
     * @param year  yyyy
     * @param month m
     */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(mMaxDate);
        int maxYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the + 1 to compare with the one-based month
        // argument.
        int maxMonth = calendar.get(Calendar.MONTH) + 1;
        int maxDay = calendar.get(Calendar.DATE);

        if (maxYear == year && maxMonth == month) {
            mMaxDay = maxDay;
        } else {
            // Day 1 is set explicitly so the calendar cannot roll into the next month.
            // getActualMaximum then gives the month's length, for example 29 for February in a
            // leap year.
            calendar.set(year, month - 1, 1);
            mMaxDay = calendar.getActualMaximum(Calendar.DATE);
        }

        calendar.setTimeInMillis(mMinDate);
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        int minDay = calendar.get(Calendar.DATE);

        if (minYear == year && minMonth == month) {
            mMinDay = minDay;
        } else {
            // Any month other than the min date's month starts at day 1.
            mMinDay = 1;
        }

        updateShowDayRange();

        // 如果变化后仍然在日期范围，则保持日期选择不变
        // 如果没在范围，则修改为最大值或者最小值
        if (mSelectedDay < mMinDay) {
            setSelectedDay(mMinDay, false);
        } else if (mSelectedDay > mMaxDay) {
            setSelectedDay(mMaxDay, false);
        } else {
            // Re-applied even when the day is in range, because the position is day minus mMinDay
            // and mMinDay may have changed. With mMinDay 10 and day 15, the wheel moves to
            // position 5.
            setSelectedDay(mSelectedDay, false);
        }
    }

    /**
     * Receives the day value from the wheel's selection callback, not its position.
     */
    public interface OnDaySelectedListener {
        void onDaySelected(int day);
    }

}
