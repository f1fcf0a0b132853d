/*
 * A text view whose left compound drawable shows a checked (status 1) or unchecked (status 0)
 * image, flipped by touches and reported to an IClickTextListener. Every constructor runs init, so
 * the view starts at status 1. toggleStatus and setDefaultClick both pick the drawable for the new
 * status, redraw it through updateDrawable, then call onStatusChanged. onTouchEvent decides on
 * ACTION_DOWN whether a touch toggles or counts as a text click, depending on the allViewTouch
 * flag.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dallevex.nimogameassist.base.ui.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class ClickStatusTextView extends AppCompatTextView {
    private IClickTextListener listener;
    /**
     * The initial 2 is replaced by 1 in init before any caller can read it.
     */
    private int status = 2;
    private boolean clickable = false;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private Drawable currentDrawable;

    public ClickStatusTextView(Context context) {
        super(context);
        init();
    }

    public ClickStatusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickStatusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void toggleStatus() {
        // 1 becomes 0, and any other value, including a 2 set through setDefaultClick, becomes 1.
        status = (status == 1) ? 0 : 1;

        if (status == 1){
            // Falls back to loading the resource again if the cached drawable field is null.
            currentDrawable = selectedDrawable == null ? getResources().getDrawable(R.drawable.br_signup_agreenment_click) : selectedDrawable;
        } else  if (status == 0){
            currentDrawable = normalDrawable == null ? getResources().getDrawable(R.drawable.br_signup_agreenment_normal) : normalDrawable;
        }

        updateDrawable();

        if (listener != null){
            listener.onStatusChanged(this, status);
        }
    }

    private void updateDrawable(){
        // Only the left slot is replaced; the top, right and bottom drawables already set on the
        // view are passed back unchanged.
        setCompoundDrawablesWithIntrinsicBounds(currentDrawable, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 4.0F));

        // Integer math centres the drawable on the middle line: with 3 lines of 40px, 3*40/2 -
        // 40/2 = 60 - 20 = 40; with 1 line the result is 20 - 20 = 0.
        int top = getLineCount() * getLineHeight()/ 2 - getLineHeight() / 2;
        // The box is set after setCompoundDrawablesWithIntrinsicBounds, so it replaces the
        // intrinsic bounds that call assigned.
        currentDrawable.setBounds(0,top,currentDrawable.getIntrinsicWidth(), top + currentDrawable.getIntrinsicWidth());

    }

    private void init() {
        selectedDrawable = getResources().getDrawable(R.drawable.br_signup_agreenment_click);
        normalDrawable = getResources().getDrawable(R.drawable.br_signup_agreenment_normal);
        currentDrawable = selectedDrawable;
        status = 1;
        updateDrawable();
    }

    /**
     * Returns 1 when checked and 0 when unchecked, or whatever value was last passed to
     * setDefaultClick.
     */
    public int getSeletedStatus(){
        return status;
    }

    public IClickTextListener getiClickTextListener() {
        return listener;
    }

    /** 可点击时,点击文字和drawable都是切换选中状态
     * 如果可点击属性为false,点击文字回调onTextClick,点击drawable还是切换选中状态
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected, so one tap toggles once even though move and up events
        // follow.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            final Drawable drawable = getCompoundDrawables()[0];
            if(!clickable){
                // Hit test for the drawable area: with a 48px-wide drawable and 16px left padding,
                // x from 0 to 64 toggles, and anything to the right goes to onTextClick.
                if(drawable != null && event.getX() <= (drawable.getBounds().width() + getPaddingLeft()) && event.getX() >= 0){
                    toggleStatus();
                } else{
                    //文字触发点击,要区分drawable的范围
                    if(listener != null){
                        listener.onTextClick(this);
                    }
                }
            } else {
                toggleStatus();
            }
        }
        // Every event still reaches the TextView's own handling, and its result is returned.
        return super.onTouchEvent(event);
    }

    /**
     * Stores any int as given; values other than 0 and 1 keep the previous drawable, but the view
     * is still redrawn and the listener still notified.
     */
    public void setDefaultClick(int statusDefalt){
        status = statusDefalt;

        if (status == 1){
            currentDrawable = selectedDrawable == null ? getResources().getDrawable(R.drawable.br_signup_agreenment_click) : selectedDrawable;
        } else if (status == 0){
            currentDrawable = normalDrawable == null ? getResources().getDrawable(R.drawable.br_signup_agreenment_normal) : normalDrawable;
        }

        updateDrawable();
        if (listener != null){
            listener.onStatusChanged(this, status);
        }
    }

    /**
     * With true, a touch anywhere on the view toggles the state, text included.
     */
    public ClickStatusTextView allViewTouch(boolean allViewTouch) {
        // This flag is separate from View's own clickable property and is read only by
        // onTouchEvent.
        this.clickable = allViewTouch;
        return this;
    }

    public void setiClickTextListener(IClickTextListener listener){
        this.listener = listener;
    }

    public interface IClickTextListener{
        void onTextClick(View v);
        void onStatusChanged(View v, int status);
    }
}
