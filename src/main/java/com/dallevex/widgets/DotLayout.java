/*
 * Inflates a layout holding a plain dot and two text views, and setCount picks which of them is
 * visible. With showNumber off only the dot shows; otherwise the count goes to the single-digit
 * view or the wider view, capped by limit.
 */
package com.dallevex.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.dallevex.widget.R;

/**
 * Shows a reddot or number according to the "showNumber" flag.
 */
public class DotLayout extends FrameLayout {

    private View dotView;
    private TextView countView;
    private TextView countSingleView;


    private boolean showNumber=false;
    /**
     * Counts above this show the formatted more string instead of the number; a negative attribute
     * value falls back to 99.
     */
    private int limit=99;

    /**
     * This constructor reads no attributes, so showNumber stays false and limit stays 99.
     */
    public DotLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.hyzs_layout_dot,this,true);
        dotView= findViewById(R.id.dot);
        countView=findViewById(R.id.count);
        countSingleView=findViewById(R.id.count_single);
    }

    private void readAttributes(Context context,AttributeSet attributeSet){
        if(attributeSet!=null){
            TypedArray a=context.obtainStyledAttributes(attributeSet,R.styleable.HyzsDotLayout);
            showNumber=a.getBoolean(R.styleable.HyzsDotLayout_showNumber,false);
            limit=a.getInteger(R.styleable.HyzsDotLayout_limit,99);
            if(limit<0){
                limit=99;
            }
            a.recycle();
        }
    }

    public DotLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initViews();
    }


    public DotLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

        initViews();
    }

    public void setCount(int count) {
        L.info("showw "+count+","+showNumber);
        if(showNumber){
            dotView.setVisibility(GONE);
            // The limit check runs first, so with limit 5 a count of 7 shows the more string even
            // though it is a single digit.
            if(count>limit){
                countView.setVisibility(VISIBLE);
                countSingleView.setVisibility(GONE);
                countView.setText(getContext().getString(R.string.hyzs_dot_layout_more,limit));
            }else if(count<10&&count>=0){
                countView.setVisibility(GONE);
                countSingleView.setVisibility(VISIBLE);
                countSingleView.setText(String.valueOf(count));
            }
            else{
                // Reached for counts from 10 up to limit and for negative counts; with limit 99,
                // 42 shows "42" and -3 shows "-3".
                countView.setVisibility(VISIBLE);
                countSingleView.setVisibility(GONE);
                countView.setText(String.valueOf(count));
            }
        }else{
            // Without showNumber the count is ignored and only the dot shows, even for zero.
            dotView.setVisibility(VISIBLE);
            countSingleView.setVisibility(GONE);
            countView.setVisibility(GONE);
        }
    }
}
