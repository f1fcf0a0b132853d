/*
 * ViewPager that, once the last page is showing and settled, turns a leftward horizontal swipe
 * into DragListener callbacks instead of normal paging. A page-change listener, attached when the
 * drag listener is set, keeps atLastPage current. onTouchEvent checks that flag on every event and
 * otherwise falls through to ordinary paging. Within a gesture, the start point, the dragging flag
 * and gestureActive carry state from one MOVE to the next and are reset on UP or CANCEL.
 * onInterceptTouchEvent steals events from child views for as long as a drag lasts.
 */
package com.dallevex.nimogameassist.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.ViewPagerWrapper;

/**
 * 含拖动效果的ViewPager
 */
public class NiMoViewPager extends ViewPagerWrapper {


    private DragListener dragListener;
    /**
     * rawX 用于拖动； rawY 用以限制垂直滑动时不能触发拖动。
     */
    private float startX = -1, startY = -1;

    /**
     * 是否正在拖动
     */
    private boolean dragging = false;

    /**
     * 是否是在右边界状态（无下个页面）
     */
    private boolean atLastPage = false;

    /**
     * 是否激活拖动，手势识别的代理入口；抬起或取消时重新激活。
     */
    private boolean gestureActive = true;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            PagerAdapter adapter = getAdapter();
            if (adapter == null) return;
            // Updated only when the pixel offset is zero, meaning the pager rests exactly on a
            // page, so mid-scroll frames don't flip the flag.
            if (positionOffsetPixels == 0)
                atLastPage = getCurrentItem() == adapter.getCount() - 1;
        }

        @Override
        public void onPageSelected(int position) {}
        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    public NiMoViewPager(Context context) {
        super(context);
    }

    public NiMoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 判断条件是否可以触发拖动
     * @param event 触摸事件
     * @return true 是；false 否
     */
    private boolean canStartDrag(MotionEvent event){
        // Needs the finger left of where it started and more horizontal than vertical travel:
        // start (500,300), now (440,310) gives 60 > 10, so a drag starts; now (540,300) is
        // rightward and does not.
        return dragListener != null && dragListener.canDrag() &&
                !dragging &&
                startX > event.getRawX() &&
                Math.abs(startX-event.getRawX()) > Math.abs(startY-event.getRawY());
    }

    /**
     * 判断条件是否可以触发拖动，触发时切换DragListener
     * @return true 是；false 否
     */
    private boolean canToggleDragListener(){
        if (dragListener == null) return false;
        PagerAdapter adapter = getAdapter();
        return atLastPage && adapter != null && getCurrentItem() == adapter.getCount()-1;
    }

    private boolean isFirstMoveEvent(){
        // -1 is the reset marker written on UP and CANCEL, so the first MOVE after that records
        // the start point.
        return startX == -1 && startY == -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception thrown by the base dispatch is swallowed and the event reported as not
        // handled.
        boolean result = false;
        try{
            result = super.dispatchTouchEvent(ev);
    }catch (Exception ignore){
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try{
            // While dragging, every event is intercepted so child views can't take the rest of the
            // drag.
            if (dragging || super.onInterceptTouchEvent(ev))
                result = true;
        }catch (Exception e){
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canToggleDragListener()) return super.onTouchEvent(event);
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // DOWN is consumed without reaching the base pager and without recording a
                // position; the start point comes from the first MOVE instead.
                return true;
            case MotionEvent.ACTION_MOVE:
                if(isFirstMoveEvent()){
                    startX = event.getRawX();
                    startY = event.getRawY();
                    return super.onTouchEvent(event);
                }
                if (!gestureActive)
                    return super.onTouchEvent(event);
                if(canStartDrag(event)){
                    dragging = true;
                    dragListener.onDrag();
                    return true;
                }
                if(dragging){
                    dragListener.onMove(startX-event.getRawX());
                    return true;
                }
                // The first MOVE after the start point that doesn't qualify for a drag switches
                // drag detection off, handing the rest of the gesture to normal paging until UP or
                // CANCEL.
                gestureActive = false;
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: //抬起
                gestureActive = true;
                // startX is copied before the reset so the release delta is still measured from
                // the start point; a positive value means the finger ended left of it.
                float temp = startX;
                startX = -1;
                startY = -1;
                if(!dragging){
                    return super.onTouchEvent(event);
                }
                dragging = false;
                dragListener.onRelease(temp-event.getRawX());
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置拖动事件的监听器
     * @param dragListener 拖动事件监听器
     */
    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
        // Removing first keeps the page listener registered only once even if setDragListener is
        // called repeatedly.
        removeOnPageChangeListener(pageChangeListener);
        addOnPageChangeListener(pageChangeListener);
    }

}
