/*
 * Moves a set of registered views with touch gestures on one bound view, sliding them sideways
 * between translationX 0 and the screen width, or vertically between minus the full display height
 * and 0. bindGestureView must run first: it builds the GestureDetector and the limits, then
 * installs a touch listener that forwards each event to the detector. onDown records the start
 * point and clears the direction, and onScroll fixes a direction once per gesture and drags the
 * views. On finger up or cancel, the finish methods animate the views either back to where the
 * drag began or on to the far end.
 */
package com.dallevex.nimogameassist.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.IGestureDetectorListener;

import app.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间手势监听
 */
public class OpenLiveGesture extends GestureDetector.SimpleOnGestureListener {

    /**
     * Direction of the current gesture. It is INVALID until the first scroll event of a gesture
     * fixes one, and each down event resets it to INVALID.
     */
    public enum ScrollDirection{
        INVALID(-1),
        HORIZONTAL_LEFT(1),
        HORIZONTAL_RIGHT(2),
        VERTICAL_UP(3),
        VERTICAL_DOWN(4);

        ScrollDirection(int value){this.value = value;}
        int value;
    }

    /**
     * Top end of the vertical range, set by initialize to minus the full display height. It is
     * static, so all instances share it and the most recent initialize sets it for every one of
     * them.
     */
    private static float basePointY = 0;

    /**
     * Views to move. Every loop reads getGestureView() from each entry and skips entries whose
     * view is null; addGestureListener keeps duplicates out.
     */
    private List<IGestureDetectorListener> listeners = new ArrayList<>();

    private GestureDetector gestureDetector;
    private ScrollDirection scrollDirection;

    private int screenWidth = 0;
    /**
     * Bottom end of the vertical range, set to 0 by initialize, so vertical movement stays between
     * basePointY and 0.
     */
    private int maxTranslationY = 0;
    /**
     * Release thresholds: a horizontal drag shorter than goBackWidth (a fifth of the screen width)
     * or a vertical drag shorter than goBackHeight (a quarter of the full height) may send the
     * views back, e.g. a 1080 px wide screen gives goBackWidth 216.
     */
    private int goBackWidth = 0;
    private int goBackHeight = 0;
    /**
     * On release, a drag no longer than this system slop distance is not animated unless the views
     * go back.
     */
    private int touchSlop = 0;

    /**
     * Raw screen coordinates of the latest down event, used on release to measure the whole drag.
     */
    private float downX;
    private float downY;

    /**
     * Set on each release when the drag was short enough that the views return to their start
     * position instead of completing the move.
     */
    private boolean isGoingBack = false;

    /**
     * Quintic ease-out, f(t) = (t - 1)^5 + 1: f(0) = 0, f(1) = 1 and f(0.5) = 0.96875, so most of
     * each 300 ms animation happens early and it slows into the end.
     */
    private static final Interpolator scrollInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };
    public OpenLiveGesture() {
    }

    /**
     * Initializes even when gestureView is null, so the detector and limits exist before any view
     * moves; only afterwards is the touch listener attached.
     */
    public void bindGestureView(Context context, View gestureView) {
        this.initialize(context);
        if (gestureView == null) return;

        gestureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null && event != null) {
                    // GestureDetector has no callback for the end of a scroll, so release is
                    // handled here, before the event reaches the detector, using the direction
                    // fixed for this gesture.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (scrollDirection == ScrollDirection.HORIZONTAL_LEFT || scrollDirection == ScrollDirection.HORIZONTAL_RIGHT) {
                                finishHorizontalScroll(event);
                            } else if (scrollDirection == ScrollDirection.VERTICAL_DOWN || scrollDirection == ScrollDirection.VERTICAL_UP) {
                                finishVerticalScroll(event);
                            }
                            break;
                    }
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * 重置View
     */
    private void restoreGestureView(View view) {
        // Returns a view to where a drag in the fixed direction started: a left swipe starts from
        // screenWidth, a right swipe from 0, a down swipe from basePointY and an up swipe from
        // maxTranslationY. INVALID does nothing.
        if (view == null) return;
        if (scrollDirection == ScrollDirection.HORIZONTAL_LEFT) {
            animateTranslation(view, view.getTranslationX(), screenWidth, "translationX");
        } else if (scrollDirection == ScrollDirection.HORIZONTAL_RIGHT) {
            animateTranslation(view, view.getTranslationX(), 0, "translationX");
        } else if (scrollDirection == ScrollDirection.VERTICAL_DOWN) {
            animateTranslation(view, view.getTranslationY(), basePointY, "translationY");
        } else if (scrollDirection == ScrollDirection.VERTICAL_UP) {
            animateTranslation(view, view.getTranslationY(), maxTranslationY, "translationY");
        }
    }

    /**
     * 向左右移动完成释放的逻辑
     * @param motionEvent
     */
    private void finishHorizontalScroll(MotionEvent motionEvent) {
        isGoingBack = false;
        // Whole drag measured from the down point; it is negative when the finger ends left of
        // where it went down.
        float distance = motionEvent.getRawX() - downX;

        float translationX = 0;
        // The first listener's view stands for all of them when deciding whether to go back. If it
        // has no view, translationX stays 0.
        if (listeners != null && listeners.size() > 0) {
            try {
                if (listeners.get(0) != null && listeners.get(0).getGestureView() != null) {
                    translationX = listeners.get(0).getGestureView().getTranslationX();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Going back needs a short drag in the fixed direction and a view not already at that
        // drag's end. For example, with screenWidth 1080, a left drag of -150 is under 216, so
        // unless translationX is already 0 the views return to 1080.
        if (Math.abs(distance) < goBackWidth) {
            if ((distance < 0 && scrollDirection == ScrollDirection.HORIZONTAL_LEFT && translationX != 0) || (distance > 0 && scrollDirection == ScrollDirection.HORIZONTAL_RIGHT && translationX != screenWidth)) {
                isGoingBack = true;
            }
        }
        new StringBuilder().append("huehn setViewListener distance : ").append(distance).append("   isGoBackWidth : ").append(goBackWidth);
        // Completing a left swipe ends at 0 and a right swipe ends at screenWidth.
        float finishX =0;
        if (scrollDirection != ScrollDirection.HORIZONTAL_LEFT) {
            if (scrollDirection == ScrollDirection.HORIZONTAL_RIGHT) {
                finishX = screenWidth;
            }
        }
        for (IGestureDetectorListener listener : listeners) {
            if (listener.getGestureView() == null) continue;
            if (isGoingBack) {
                restoreGestureView(listener.getGestureView());
            } else {
                // A drag within touchSlop that does not go back leaves the views where onScroll
                // put them.
                if (Math.abs(distance) > touchSlop) {
                    animateTranslation(listener.getGestureView(), listener.getGestureView().getTranslationX(), finishX, "translationX");
                }
            }
        }
    }

    /**
     * 向上下移动完成的逻辑
     * @param motionEvent
     */
    private void finishVerticalScroll(MotionEvent motionEvent) {
        isGoingBack = false;
        // Same rules as the horizontal release, applied to Y with goBackHeight. For example, a
        // full height of 2000 gives basePointY -2000 and goBackHeight 500, so a 300 px down drag
        // with the view not yet at 0 goes back to -2000.
        float distance = motionEvent.getRawY() - downY;

        float translationY = 0;
        if (listeners != null && listeners.size() > 0) {
            try {
                if (listeners.get(0) != null && listeners.get(0).getGestureView() != null) {
                    translationY = listeners.get(0).getGestureView().getTranslationY();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Math.abs(distance) < goBackHeight) {
            if ((distance > 0 && scrollDirection == ScrollDirection.VERTICAL_DOWN && translationY != maxTranslationY)
                    || (distance < 0 && scrollDirection == ScrollDirection.VERTICAL_UP && translationY != basePointY)) {
                isGoingBack = true;
            }
        }
        new StringBuilder().append("huehn setViewListener distance : ").append(distance).append("   isGoBackWidth : ").append(goBackHeight);
        // Completing a down swipe ends at maxTranslationY and an up swipe ends at basePointY.
        float finishX = 0;
        if (scrollDirection == ScrollDirection.VERTICAL_DOWN) {
            finishX = maxTranslationY;
        } else if (scrollDirection == ScrollDirection.VERTICAL_UP) {
            finishX = basePointY;
        }
        for (IGestureDetectorListener listener : listeners) {
            if (listener.getGestureView() == null) continue;
            // Only listeners whose getGestureState() returns 2 move vertically, both here and in
            // moveVertically.
            if (listener.getGestureState() == 2) {
                if (isGoingBack) {
                    restoreGestureView(listener.getGestureView());
                } else {
                    if (Math.abs(distance) > touchSlop) {
                        animateTranslation(listener.getGestureView(), listener.getGestureView().getTranslationY(), finishX, "translationY");
                    }
                }
            }
        }
    }

    /**
     * Recomputes every limit from the display and replaces the detector on each bind. A view at
     * basePointY is shifted up by the full display height, and a view at 0 is not shifted.
     */
    private void initialize(Context context) {
        this.gestureDetector = new GestureDetector(context, this);
        this.scrollDirection = ScrollDirection.INVALID;
        this.screenWidth = DisplayUtil.getScreenWidth(App.get());
        this.maxTranslationY = 0;
        basePointY = -DisplayUtil.getFullHeight(App.get());
        // 滑动不足屏幕五分之一时回到原位
        this.goBackWidth = this.screenWidth / 5;
        // A vertical drag under a quarter of the full display height may go back.
        this.goBackHeight = DisplayUtil.getFullHeight(App.get()) / 4;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // With a missing event nothing moves and the superclass result is returned.
        if (e1 == null || e2 == null) return super.onScroll(e1, e2, distanceX, distanceY);
        // e1 is the gesture's down event and e2 the current move, so the positions below are
        // offsets from the down point.
        this.determineDirection(e1.getRawX(), e2.getRawX(), e1.getRawY(), e2.getRawY());

        if (scrollDirection == ScrollDirection.HORIZONTAL_LEFT || scrollDirection == ScrollDirection.HORIZONTAL_RIGHT) {
            this.moveHorizontally(e1.getRawX(), e2.getRawX());
        } else if (scrollDirection == ScrollDirection.VERTICAL_DOWN || scrollDirection == ScrollDirection.VERTICAL_UP){
            // distanceY, the change since the previous scroll callback, is passed on for the
            // step-by-step up drag.
            this.moveVertically(e1.getRawY(), e2.getRawY(), distanceY);
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    /**
     * 循环列表中的各个View,让它们一起执行向左或者向右的动画
     */
    public void moveHorizontally(float startX, float endX) {
        // On a right drag, translationX follows the distance from 0, so 200 px right gives 200,
        // but only while the view is below screenWidth. On a left drag, it is screenWidth minus
        // the distance, so 300 px left on 1080 gives 780, but only while the view is above 0. If
        // the finger crosses back past the start, a view partway across snaps to its start edge: 0
        // for right, screenWidth for left.
        float distance = endX - startX;
        new StringBuilder().append("huehn OpenLiveGesture onScroll direction : ").append(scrollDirection == ScrollDirection.HORIZONTAL_LEFT ? "left" : (scrollDirection == ScrollDirection.HORIZONTAL_RIGHT ? "right" : "invalid"));
        if (scrollDirection == ScrollDirection.HORIZONTAL_RIGHT) {
            for (IGestureDetectorListener listener : listeners) {
                if (listener.getGestureView() == null) continue;
                if (distance >= 0 && listener.getGestureView().getTranslationX() < screenWidth) {
                    new StringBuilder().append("huehn moveTranslationX 1 distance : ").append(distance).append("   beginX : ").append(startX).append("   endX : ").append(endX);
                    listener.getGestureView().setTranslationX(distance);
                } else {
                    if (listener.getGestureView().getTranslationX() > 0 && listener.getGestureView().getTranslationX() < screenWidth) {
                        new StringBuilder().append("huehn moveTranslationX 2 distance : ").append(distance).append("   beginX : ").append(startX).append("   endX : ").append(endX);
                        listener.getGestureView().setTranslationX(0.0f);
                    }
                }
            }
        } else if (scrollDirection == ScrollDirection.HORIZONTAL_LEFT) {
            for (IGestureDetectorListener listener : listeners) {
                if (listener.getGestureView() == null) continue;
                if (distance < 0 && listener.getGestureView().getTranslationX() > 0) {
                    new StringBuilder().append("huehn moveTranslationX 3 distance : ").append(distance).append("   beginX : ").append(startX).append("   endX : ").append(endX);
                    listener.getGestureView().setTranslationX(screenWidth - Math.abs(distance));
                } else {
                    if (listener.getGestureView().getTranslationX() > 0 && listener.getGestureView().getTranslationX() < screenWidth) {
                        new StringBuilder().append("huehn moveTranslationX 4 distance : ").append(distance).append("   beginX : ").append(startX).append("   endX : ").append(endX);
                        listener.getGestureView().setTranslationX(screenWidth);
                    }
                }
            }
        }
    }

    /**
     * 循环列表中的各个View,让它们一起执行向上或向下的动画
     */
    public void moveVertically(float startY, float endY, float yDistance) {
        // On a down drag, translationY is basePointY plus the distance (e.g. -2000 + 300 = -1700)
        // while the view is below 0. On an up drag, the detector's per-event distanceY is
        // subtracted from the current translation, so a 15 px step up from 0 gives -15. A reversal
        // past the start snaps a partly moved view to basePointY for down or 0 for up.
        float distance = endY - startY;
        new StringBuilder().append("huehn OpenLiveGesture onScroll direction : ").append(scrollDirection == ScrollDirection.VERTICAL_DOWN ? "down" : (scrollDirection == ScrollDirection.VERTICAL_UP ? "up" : "invalid"));
        if (scrollDirection == ScrollDirection.VERTICAL_DOWN) {
            for (IGestureDetectorListener listener : listeners) {
                if (listener.getGestureView() == null) continue;
                if (listener.getGestureState() == 2) {
                    if (distance >= 0 && listener.getGestureView().getTranslationY() < maxTranslationY) {
                        new StringBuilder().append("huehn moveTranslationY 1 distance : ").append(distance).append("   beginY : ").append(startY).append("   endY : ").append(endY).append("   translationY : ").append(distance - basePointY).append("    basePointY : ").append(basePointY);
                        listener.getGestureView().setTranslationY(basePointY + distance);
                    } else if (listener.getGestureView().getTranslationY() > basePointY && listener.getGestureView().getTranslationY() < maxTranslationY) {
                        new StringBuilder().append("huehn moveTranslationY 2 distance : ").append(distance).append("   beginY : ").append(startY).append("   endY : ").append(endY);
                        listener.getGestureView().setTranslationY(basePointY);
                    }
                }
            }
        } else if (scrollDirection == ScrollDirection.VERTICAL_UP) {
            for (IGestureDetectorListener listener : listeners) {
                if (listener.getGestureView() == null) continue;
                if (listener.getGestureState() == 2) {
                    float translationYDistance = listener.getGestureView().getTranslationY();
                    if (distance < 0 && translationYDistance > basePointY) {
                        new StringBuilder().append("huehn moveTranslationY 3 distance : ").append(distance).append("   beginY : ").append(startY).append("   endY : ").append(endY).append("  translationYDistance : ").append(translationYDistance).append("  d : ").append(translationYDistance + distance).append(" rawDistance : ").append(yDistance).append("   yDistance : ").append(distance);
                        listener.getGestureView().setTranslationY(translationYDistance - yDistance);
                    } else {
                        if (translationYDistance > basePointY && translationYDistance < maxTranslationY) {
                            new StringBuilder().append("huehn moveTranslationY 4 distance : ").append(distance).append("   beginY : ").append(startY).append("   endY : ").append(endY);
                            listener.getGestureView().setTranslationY(maxTranslationY);
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores null and already registered listeners, so each one is held once and moved once per
     * event.
     */
    public void addGestureListener(IGestureDetectorListener gestureListener) {
        if (gestureListener != null) {
            if (listeners != null && !listeners.contains(gestureListener)) {
                listeners.add(gestureListener);
            }
        }
    }

    /**
     * Null or unregistered listeners are ignored.
     */
    public void removeGestureListener(IGestureDetectorListener gestureListener) {
        if (gestureListener != null) {
            if (listeners != null && listeners.contains(gestureListener)) {
                listeners.remove(gestureListener);
            }
        }
    }

    public void clearListeners(){
        if (listeners != null && listeners.size() > 0){
            try{
                // Removes the last entry until none remain; the index is re-read from size() on
                // each pass, so it reaches -1 and the loop stops once the list is empty.
                for (int i = listeners.size() - 1; i >=0; i = listeners.size() - 1){

                    IGestureDetectorListener listener = listeners.get(i);
                    listeners.remove(listener);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Raw coordinates are relative to the screen, not the view, so translating a view does not
        // shift them.
        downX = e.getRawX();
        downY = e.getRawY();
        // Clearing the direction lets the first scroll of this gesture choose a new one.
        scrollDirection = ScrollDirection.INVALID;
        return super.onDown(e);
    }

    /**
     * 决定移动的方向，水平还是垂直
     * @param startX
     * @param endX
     * @param startY
     * @param endY
     * @return
     */
    public ScrollDirection determineDirection(float startX, float endX, float startY, float endY) {
        // Only the first call in each gesture decides; later calls return the fixed value. Ties go
        // horizontal, and a tie with no horizontal change counts as right. For example, dx -30
        // with dy 10 gives HORIZONTAL_LEFT, and dx 5 with dy -20 gives VERTICAL_UP.
        if (this.scrollDirection == ScrollDirection.INVALID) {
            if (Math.abs(endX - startX) >= Math.abs(endY - startY)) {
                if (endX < startX) {
                    this.scrollDirection = ScrollDirection.HORIZONTAL_LEFT;
                } else {
                    this.scrollDirection = ScrollDirection.HORIZONTAL_RIGHT;
                }
                new StringBuilder().append("huehn OpenLiveGesture setMoveDirection change : ").append(scrollDirection == ScrollDirection.HORIZONTAL_LEFT ? "left" : (scrollDirection == ScrollDirection.HORIZONTAL_RIGHT ? "right" : "invalid"));
            } else {
                if (endY < startY) {
                    this.scrollDirection = ScrollDirection.VERTICAL_UP;
                } else {
                    this.scrollDirection = ScrollDirection.VERTICAL_DOWN;
                }
                new StringBuilder().append("huehn OpenLiveGesture setMoveDirection vertical change : ").append(scrollDirection == ScrollDirection.VERTICAL_DOWN ? "down" : (scrollDirection == ScrollDirection.VERTICAL_UP ? "up" : "invalid"));
            }
        }
        return this.scrollDirection;
    }

    private void reportCleanScreenSwitch(float endX) {
        String switchneType = "" ;
        // Reports "0" when the animation ends away from 0 and "1" when it ends at 0. It runs for
        // every animation, vertical ones included.
        switchneType = endX != 0 ? "0" : "1" ;
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"live_cleansceen_switch","","result",switchneType);
    }

    private void animateTranslation(final View view, final float beginX, final float endX, final String translationName) {
        if (view == null) return;
        // Each call site passes the view's current translation as the start value, so the
        // animation begins where the drag left the view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, translationName, beginX, endX);
        animator.setInterpolator(scrollInterpolator);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself on end, so the finished animator keeps no reference
                // to it.
                animation.removeListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(300L);
        animator.start();
        // The report goes out as soon as the animation starts, not when it ends.
        reportCleanScreenSwitch(endX);
    }
}
