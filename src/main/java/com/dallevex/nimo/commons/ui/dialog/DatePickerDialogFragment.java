/*
 * Bottom dialog holding a year-month-day picker whose start date comes from setSelectedDate, the
 * constructor arguments, or today, in that order of precedence. onCreate reads the arguments only
 * while no year has been set, so a setSelectedDate call made before onCreate wins over them.
 * onCreateView then applies the chosen date or today's date. Scrolling the wheels refreshes the
 * date label through the picker's listener. Confirm reads the wheels at click time and passes them
 * to the listener, then both buttons dismiss.
 */
package com.dallevex.nimo.commons.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallevex.nimo.commons.views.widget.datePicker.DatePicker;
import com.dallevex.nimo.component.commons.ui.R;

import java.util.Calendar;

/**
 * Bottom dialog to choose a date (a birthday): year, month and day wheels up to today, with the
 * chosen date shown as day-month-year. Confirm hands the date to the listener; cancel closes.
 */
public class DatePickerDialogFragment extends DialogFragment {
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }

    private DatePicker mDatePicker;
    private TextView mTvDate;
    /**
     * -1 marks "no date set"; any year of 0 or below is treated as unset in onCreate and
     * onCreateView.
     */
    private int mSelectedYear = -1;
    private int mSelectedMonth = -1;
    private int mSelectedDay = -1;
    private OnDateChooseListener mOnDateChooseListener;

    public DatePickerDialogFragment() {
    }

    /**
     * Opens at the given date (month 1 to 12).
     */
    public DatePickerDialogFragment(int year, int month, int day) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_YEAR, year);
        bundle.putInt(KEY_MONTH, month);
        bundle.putInt(KEY_DAY, day);
        // Fragment arguments are restored when the fragment is recreated, so the start date
        // survives recreation through the no-argument constructor.
        setArguments(bundle);
    }

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        mOnDateChooseListener = listener;
    }

    /**
     * The date the wheels open at (or move to, once shown).
     */
    public void setSelectedDate(int year, int month, int day) {
        mSelectedYear = year;
        mSelectedMonth = month;
        mSelectedDay = day;
        // Before onCreateView the picker is null, so only the fields are stored and onCreateView
        // applies them later.
        if (mDatePicker != null) {
            mDatePicker.setDate(year, month, day, false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker);
        Bundle bundle = getArguments();
        // Example: built with (2000, 5, 10), then setSelectedDate(1995, 1, 1) before showing;
        // mSelectedYear is 1995, so the arguments are skipped and 1995-1-1 is used.
        if (bundle != null && mSelectedYear <= 0) {
            mSelectedYear = bundle.getInt(KEY_YEAR, -1);
            mSelectedMonth = bundle.getInt(KEY_MONTH, -1);
            mSelectedDay = bundle.getInt(KEY_DAY, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_birthday_dialog, container, false);
        mDatePicker = view.findViewById(R.id.date_picker);
        mTvDate = view.findViewById(R.id.tv_date);
        // Caps the picker at the current moment, so future dates cannot be chosen.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        mDatePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                showDate(year, month, day);
            }
        });
        if (mSelectedYear > 0) {
            mDatePicker.setDate(mSelectedYear, mSelectedMonth, mSelectedDay, false);
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so March comes back as 2 and is passed as 3 to match
            // the 1 to 12 months used here; Calendar.DATE is the day of the month.
            mDatePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), false);
        }
        // Reads the date back from the picker rather than the fields, so the label matches what
        // the picker holds after setDate.
        showDate(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDay());
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDateChooseListener != null) {
                    // Uses the wheel values at click time; the mSelected fields are not updated by
                    // scrolling.
                    mOnDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDay());
                }
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw
                // once the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    private void showDate(int year, int month, int day) {
        if (mTvDate != null) {
            // Unpadded day-month-year, for example 5-3-2001.
            mTvDate.setText(day + "-" + month + "-" + year);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog and its window exist by then;
        // they pin the dialog to the bottom at full width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
