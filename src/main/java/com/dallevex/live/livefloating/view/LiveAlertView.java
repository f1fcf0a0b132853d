/*
 * Builds the alert's whole view tree in its constructor: a dimmed full-size frame holding a white
 * card, 280dp wide and centred, with the title, the message and a row of negative then positive
 * buttons that share the width equally. The setters fill the texts and hide any part whose text is
 * empty. Clicks go to the two listeners, which may be null.
 */
package com.dallevex.live.livefloating.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The floating-window alert of the live tools: a title, a message and up to two buttons on a card
 * over a dimmed screen. A touch outside the card cancels it when it is cancelable. Built in code,
 * since it is added to the WindowManager outside any activity.
 */
public class LiveAlertView extends FrameLayout {

    public interface OnButtonClickListener {
        void onPositiveButtonClick(View view);

        void onNegativeButtonClick(View view);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mPositive;
    private final Button mNegative;
    private boolean mCancelable;
    private OnButtonClickListener mButtonClickListener;
    private OnCancelListener mCancelListener;

    public LiveAlertView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        // A click on the frame reaches here only when it lands outside the card, because the card
        // is clickable and takes its own touches. It cancels only when cancelable is set and a
        // listener is present.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelable && mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            }
        });

        int padding = dp(20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(padding, padding, padding, padding);
        // Without this, a touch on the card's empty area would fall through to the frame and
        // cancel the alert.
        card.setClickable(true);

        mTitle = new TextView(context);
        mTitle.setTextColor(0xff222222);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setGravity(Gravity.CENTER);
        card.addView(mTitle);

        mMessage = new TextView(context);
        mMessage.setTextColor(0xff555555);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setPadding(0, dp(12), 0, dp(16));
        card.addView(mMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mNegative = new Button(context);
        mPositive = new Button(context);
        // A width of 0 with a weight of 1 each splits the row in half, and if one button is hidden
        // with GONE, the other takes the whole row.
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        card.addView(buttons);
        mPositive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onPositiveButtonClick(v);
                }
            }
        });
        mNegative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onNegativeButtonClick(v);
                }
            }
        });

        LayoutParams cardParams = new LayoutParams(dp(280), LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(card, cardParams);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: with density 2.75, dp(20) is (int)(55
     * + 0.5) = 55 and dp(12) is (int)(33 + 0.5) = 33.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no space, and a later call with
     * non-empty text makes it visible again.
     */
    private static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        setTextOrHide(mTitle, title);
    }

    public void setMessage(String message) {
        setTextOrHide(mMessage, message);
    }

    public void setPositiveTitle(String positiveTitle) {
        setTextOrHide(mPositive, positiveTitle);
    }

    public void setNegativeTitle(String negativeTitle) {
        setTextOrHide(mNegative, negativeTitle);
    }

    /**
     * Defaults to false, so a touch outside the card does not cancel the alert until this is
     * called with true.
     */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mCancelListener = listener;
    }
}
