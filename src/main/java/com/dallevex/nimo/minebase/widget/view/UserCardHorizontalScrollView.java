/*
 * A HorizontalScrollView whose touch scrolling can be switched off with setScroll. While scrolling
 * is off, onTouchEvent consumes each event and returns true without running the normal scroll
 * handling, so drags do not move the content.
 */
package com.dallevex.nimo.minebase.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/***
 * 用于控制滑动控件是否可滑动
 */

public class UserCardHorizontalScrollView extends HorizontalScrollView{

    /**
     * Defaults to true, so scrolling works until setScroll(false) is called.
     */
    private boolean isScroll = true;


    public  UserCardHorizontalScrollView(Context context){
        super(context);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    public  UserCardHorizontalScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public  UserCardHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
