/*
 * Shows the twelve months on a wheel and limits the selectable range by optional min and max
 * timestamps. Labels are either zero-padded numbers or month names, chosen by a layout attribute.
 * The constructor reads the attribute, builds the full list, shows all twelve months and selects
 * the current month. setMinDate and setMaxDate record each bound and its year. setYear then
 * narrows the range to the months inside the bounds for that year, rebuilds the visible slice
 * through updateShowMonthRange and moves the selection back inside it. Wheel scrolls store the
 * chosen month and notify the listener.
 */
package com.dallevex.nimo.commons.views.widget.datePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * Description: 月份选择，选择范围1~12
 * </p>
 */
public class MonthPickerView extends WheelView<Integer> {

    private static int MIN_MONTH = 1;
    private static int MAX_MONTH = 12;
    private int mMinMonth = MIN_MONTH;
    private int mMaxMonth = MAX_MONTH;
    /**
     * Holds a month value from 1 to 12, not a wheel position.
     */
    private int mSelectedMonth;

    private List<ItemData<Integer>> mAllMonthList;
    private List<ItemData<Integer>> mShowMonthList;
    private OnMonthSelectedListener mOnMonthSelectedListener;
    /**
     * setYear treats a value of 0 as no bound, and 0 is the default.
     */
    private long mMaxDate;
    private long mMinDate;
    /**
     * Years of the bounds, cached by the setters; they stay 0 until set.
     */
    private int mMaxYear;
    private int mMinYear;
    private boolean numberStyle = false;  //是否显示 数字样式 true 01,02... false 一月,二月

    public MonthPickerView(Context context) {
        this(context,null);
    }

    public MonthPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initMonthList, which picks its labels from numberStyle.
        initAttrs(context,attrs);
        setItemMaxWidthText("00"); // 设置最大Item的宽度
        Calendar calendar=Calendar.getInstance();
        calendar.clear();
        // Starts on the current month. Because the full range is shown, the matching position is
        // month - 1.
        mSelectedMonth=Calendar.getInstance().get(Calendar.MONTH) + 1;
        initMonthList();
        updateShowMonthRange();
        setSelectedMonth(mSelectedMonth,false);
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                // Stores the month value carried by the item, not the position, since the visible
                // list may start after January.
                mSelectedMonth = item;
                if (mOnMonthSelectedListener != null) {
                    mOnMonthSelectedListener.onMonthSelected(item);
                }
            }
        });
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Without attributes, as when built from code, the name-style labels are kept.
        if(attrs == null)return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthPickerView);

        numberStyle = a.getBoolean(R.styleable.MonthPickerView_numberStyle, false);
        // Returns the TypedArray once the one boolean has been read.
        a.recycle();
    }

    private void initMonthList() {
        mAllMonthList = new ArrayList<>();
        mShowMonthList = new ArrayList<>();
        // Values run from 1 to 12 in order in either style, so month m sits at index m - 1, which
        // updateShowMonthRange relies on.
        if(numberStyle){
            mAllMonthList.add(new ItemData<>(MIN_MONTH, "01"));
            mAllMonthList.add(new ItemData<>(2, "02"));
            mAllMonthList.add(new ItemData<>(3, "03"));
            mAllMonthList.add(new ItemData<>(4, "04"));
            mAllMonthList.add(new ItemData<>(5, "05"));
            mAllMonthList.add(new ItemData<>(6, "06"));
            mAllMonthList.add(new ItemData<>(7, "07"));
            mAllMonthList.add(new ItemData<>(8, "08"));
            mAllMonthList.add(new ItemData<>(9, "09"));
            mAllMonthList.add(new ItemData<>(10, "10"));
            mAllMonthList.add(new ItemData<>(11, "11"));
            mAllMonthList.add(new ItemData<>(MAX_MONTH, "12"));
        }else{
            mAllMonthList.add(new ItemData<Integer>(MIN_MONTH, ResourceUtils.getString(R.string.january)));
            mAllMonthList.add(new ItemData<Integer>(2, ResourceUtils.getString(R.string.february)));
            mAllMonthList.add(new ItemData<Integer>(3, ResourceUtils.getString(R.string.march)));
            mAllMonthList.add(new ItemData<Integer>(4, ResourceUtils.getString(R.string.april)));
            mAllMonthList.add(new ItemData<Integer>(5, ResourceUtils.getString(R.string.may)));
            mAllMonthList.add(new ItemData<Integer>(6, ResourceUtils.getString(R.string.june)));
            mAllMonthList.add(new ItemData<Integer>(7, ResourceUtils.getString(R.string.july)));
            mAllMonthList.add(new ItemData<Integer>(8, ResourceUtils.getString(R.string.august)));
            mAllMonthList.add(new ItemData<Integer>(9, ResourceUtils.getString(R.string.september)));
            mAllMonthList.add(new ItemData<Integer>(10, ResourceUtils.getString(R.string.october)));
            mAllMonthList.add(new ItemData<Integer>(11, ResourceUtils.getString(R.string.november)));
            mAllMonthList.add(new ItemData<Integer>(MAX_MONTH, ResourceUtils.getString(R.string.december)));
        }

    }

    public int getSelectedMonth() {
        return mSelectedMonth;
    }


    /**
     * Only the year is cached. setYear reads the month from mMaxDate again when the year matches.
     */
    public void setMaxDate(long maxDataTime) {
        mMaxDate = maxDataTime;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(maxDataTime);
        mMaxYear = c.get(Calendar.YEAR);
    }

    public void setMinDate(long minDataTime) {
        mMinDate = minDataTime;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(minDataTime);
        mMinYear = c.get(Calendar.YEAR);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener onMonthSelectedListener) {
        mOnMonthSelectedListener = onMonthSelectedListener;
    }

    public void setSelectedMonth(int month) {
        setSelectedMonth(month, true);
    }

    public void setSelectedMonth(int month, boolean smoothScroll) {
        // Position is counted from mMinMonth, so with mMinMonth 4, month 6 maps to position 2.
        setCurrentPosition(month - mMinMonth, smoothScroll);
    }

    public void setYear(int year) {
        // Resets to the full year first so that bounds applied for an earlier year do not linger.
        mMinMonth = MIN_MONTH;
        mMaxMonth = MAX_MONTH;

        // With a max date in March of that year, mMaxMonth becomes 3 and months 1..3 are shown.
        // Other years keep 12.
        if (mMaxDate != 0 && mMaxYear == year) {//同时满足2个条件
            Calendar maxC = Calendar.getInstance();
            maxC.setTimeInMillis(mMaxDate);
            int maxMonth = maxC.get(Calendar.MONTH) + 1;
            mMaxMonth = maxMonth;
        }
        // Same rule for the lower bound; a min date in October of that year shows months 10..12.
        if (mMinDate != 0 && mMinYear == year) {
            Calendar minC = Calendar.getInstance();
            minC.setTimeInMillis(mMinDate);
            int minMonth = minC.get(Calendar.MONTH) + 1;
            mMinMonth = minMonth;
        }

        updateShowMonthRange();
        // 如果变化后仍然在月份范围，则保持月份选择不变
        // 如果没在范围，则修改为最大值或者最小值
        if (mSelectedMonth > mMaxMonth) {
            setSelectedMonth(mMaxMonth,false);
        } else if (mSelectedMonth < mMinMonth) {
            setSelectedMonth(mMinMonth,false);
        } else {
            // Re-applied even when in range, because a changed mMinMonth shifts the selected
            // month's position.
            setSelectedMonth(mSelectedMonth,false);
        }

    }

    /**
     * Public and also called by setYear. It needs mMinMonth..mMaxMonth within 1..12. A min above
     * the max hands an empty list to the wheel.
     */
    public void updateShowMonthRange() {
        mShowMonthList.clear();
        for (int i = mMinMonth; i <= mMaxMonth; i++) {
            mShowMonthList.add(mAllMonthList.get(i - 1));
        }
        setDataList(mShowMonthList);
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
