/*
 * Wraps a content view from a subclass and lets the user drag it by changing its translation, then
 * animates it back inside the parent's bounds on release. dispatchTouchEvent decides on DOWN where
 * the whole gesture goes: a hit on an intercept target sends it to the children through super;
 * otherwise it goes to onTouchEvent. There, events other than UP feed a gesture detector whose
 * callback calls down() and move(), and UP calls up(). On UP, dispatchTouchEvent also clicks any
 * click target released inside within CLICK_TIME. Parent size and the target lists are filled
 * once, after the first global layout.
 */
package com.dallevex.nimogameassist.view.touch;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import java.util.ArrayList;
import java.util.List;

import app.gesture.GestureCallback;
import app.gesture.GestureDelegate;

public abstract class BaseTouchLayout extends FrameLayout implements ITouchViewListener {

    /**
     * Compared against the wall-clock gap between DOWN and UP: released 120 ms after the press
     * gives 120 < 200, a click; 250 ms gives none.
     */
    private static final long CLICK_TIME = 200L; //在多少毫秒内算是一次点击事件

    /**
     * Built by getContentLayout and added as a child in init, before setupContent receives it.
     */
    private View contentView;

    /**
     * Null means no callbacks. It is told of each phase after this layout's own handling, except
     * down, which only forwards.
     */
    private ITouchViewListener touchListener;

    /**
     * Chain of GestureDetectorCompat, then GestureDelegate, then touchCallback, which routes down
     * and scroll into down() and move().
     */
    private GestureDelegate gestureListener;
    private GestureCallback touchCallback;
    private GestureDetectorCompat gestureDetector;

    /**
     * Set by any MOVE, cleared on DOWN and when a click fires; up() calls onDragFinished only
     * while it is true.
     */
    protected boolean isDragging = false; //是否开始拖拽

    /**
     * Read once in init; move() uses screenHeight for its edge check.
     */
    protected int screenWidth;   //屏幕宽度
    protected int screenHeight;  //屏幕高度

    /**
     * Zero until the first global layout; snapToEdge uses them as the bounds to snap into.
     */
    private int parentWidth;  //父控件宽度
    private int parentHeight; //父控件高度

    /**
     * Taken from isTopEdgeAware in init.
     */
    private boolean topEdgeAware = false; //是否关注顶部边沿

    /**
     * Taken from isFixedLayoutMode in init; when true, up() skips snapToEdge.
     */
    private boolean isFixedLayout = false; //是否是固定布局

    /**
     * Any layoutMode other than 0, 1 or 2 leaves both false, so the view never moves.
     */
    private boolean canMoveVertical;   //是否能竖直移动
    private boolean canMoveHorizontal; //是否能水平移动

    /**
     * Every accepted target. Type 0 also goes into clickTargets and type 2 into interceptTargets;
     * other types live only here.
     */
    private List<TouchTarget> allTargets;

    private List<TouchTarget> clickTargets; //所有需要触发click方法的目标view

    private List<TouchTarget> interceptTargets; //所有拦截事件的目标View

    /**
     * Holds the getParentViewSize result, or a zeroed int[2] when that result is null or not of
     * length 2, so getParentWidth and getParentHeight then return 0.
     */
    private int[] parentSize = new int[2];

    private int layoutMode = 0;
    private long lastDownTime = 0L; //上次按下的时间
    /**
     * Scratch buffers allocated on first use and reused by every hit test, so their contents hold
     * only the latest call's result.
     */
    private float[] tempPoint = null;
    private PointF localPoint = null;

    /**
     * Chosen on DOWN and kept for MOVE and UP until the next DOWN: true sends the gesture to
     * onTouchEvent, false to normal child dispatch.
     */
    private boolean consumeTouch = true;

    /**
     * Each constructor runs init, so the abstract hooks are called during construction.
     */
    public BaseTouchLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Read once in init; a different return value later has no effect.
     */
    public abstract int getLayoutMode();

    public abstract View getContentLayout();

    /**
     * Called only after the first global layout.
     */
    public abstract int[] getParentViewSize(); //获取父控件大小 返回数组0,1分别代表宽度和高度

    public abstract boolean isFixedLayoutMode();

    /**
     * Called last in init, after the gesture detector exists, with the view from getContentLayout.
     */
    public abstract void setupContent(@NonNull View contentLayout);

    private PointF getLocalPoint(){
        if(localPoint == null){
            localPoint = new PointF();
        }
        return localPoint;
    }

    /**
     * Registers a one-shot layout listener, so parent size and touch targets are read once views
     * have been laid out.
     */
    private void getParentSize() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so later layout passes do not overwrite the size or rebuild the
                // targets again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                parentSize = getParentViewSize();
                if (parentSize != null && parentSize.length == 2) {
                    parentWidth = parentSize[0];
                    parentHeight = parentSize[1];
                } else {
                    parentSize = new int[2];
                }
                refreshTargets();
            }
        });
    }

    private float[] getTempPoint(){
        if(tempPoint == null){
            tempPoint = new float[2];
        }
        return tempPoint;
    }

    /**
     * Common View property names map to View's built-in Property constants, for example
     * "translationX" to View.TRANSLATION_X. Any other tag, or a target that is not a View, falls
     * back to Property.of, which looks the property up by reflection and throws if the class has
     * no matching accessor.
     */
    public static Property createProperty(Object target, String tag, Class<?> typeClass) {
        if (target instanceof View) {
            switch (tag) {
                case "x":
                    return View.X;
                case "y":
                    return View.Y;
                case "alpha":
                    return View.ALPHA;
                case "rotation":
                    return View.ROTATION;
                case "scaleX":
                    return View.SCALE_X;
                case "scaleY":
                    return View.SCALE_Y;
                case "translationZ":
                    return View.TRANSLATION_Z;
                case "translationY":
                    return View.TRANSLATION_Y;
                case "translationX":
                    return View.TRANSLATION_X;
            }
        }

        return Property.of(target.getClass(), typeClass, tag);
    }

    /**
     * Clears all three lists and refills them through addTarget, so null targets and targets
     * without a view are dropped.
     */
    private void refreshTargets() {
        if (allTargets == null) {
            allTargets = new ArrayList<>();
        }

        if (clickTargets == null) {
            clickTargets = new ArrayList<>();
        }

        if (interceptTargets == null) {
            interceptTargets = new ArrayList<>();
        }
        allTargets.clear();
        clickTargets.clear();
        interceptTargets.clear();
        List<TouchTarget> targets = getTouchTargets();
        for (TouchTarget target : targets) {
            addTarget(target);
        }
    }

    /**
     * @description 初始化控件
     */
    private void init() {
        contentView = getContentLayout();
        addView(contentView);

        // Mode 0 moves freely, 1 only horizontally, 2 only vertically.
        layoutMode = getLayoutMode();

        //模式0可任意移动，1只能水平移动，2只能竖直移动
        if (layoutMode == 0 || layoutMode == 1) {
            canMoveHorizontal = true;
        }

        if (layoutMode == 0 || layoutMode == 2) {
            canMoveVertical = true;
        }


        screenHeight = CommonUtil2.getScreenHeight(getContext());
        screenWidth = CommonUtil2.getScreenWidth(getContext());
        topEdgeAware = isTopEdgeAware();
        isFixedLayout = isFixedLayoutMode();

        // Only schedules the read; parentWidth and parentHeight stay 0 until the first layout.
        getParentSize();

        initGestureDetector();

        // Only allTargets is created here; the click and intercept lists appear later in
        // refreshTargets or addTarget.
        allTargets = new ArrayList<>();

        setupContent(contentView);
    }

    /**
     * 检测手指是否在控件范围内
     */
    private final boolean isTouchInside(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        float slop = 0.0F;
        boolean inside = isPointInsideWithSlop(view, x, y, slop);
        return inside;
    }

    /**
     * Expects x and y already in the view's local coordinates; width and height come from its
     * layout edges.
     */
    private boolean isPointInsideWithSlop(View view, float x, float y, float slop) {
        return x >= -slop && y >= -slop
                && x < (float) (view.getRight() - view.getLeft()) + slop
                && y < (float) (view.getBottom() - view.getTop()) + slop;
    }

    /**
     * @register 注册手势事件回调：按下和滑动
     */
    private void initGestureDetector() {
        // Long press stays inert because of setIsLongpressEnabled(false) below.
        touchCallback = new GestureCallback() {
            @Override
            protected boolean handleDown(MotionEvent e) {
                down(e);
                return true;
            }

            @Override
            protected void handleLongPress(MotionEvent e) {
                super.handleLongPress(e);
            }

            @Override
            protected boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                move(e1, e2, distanceX, distanceY);
                return true;
            }
        };

        gestureListener = new GestureDelegate(touchCallback);
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        // With long press off, a finger held still and then moved still produces scroll events and
        // therefore drags.
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Animates both axes together for 150 ms; each frame writes translationX and translationY
     * through createProperty.
     */
    private void animateTranslation(final View view, float startX, float endX, float startY, float endY) {
        ValueAnimator xAnim = ValueAnimator.ofFloat(startX, endX);
        ValueAnimator yAnim = ValueAnimator.ofFloat(startY, endY);
        final AnimatorSet set = new AnimatorSet();
        xAnim.setDuration(150);
        yAnim.setDuration(150);
        xAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                createProperty(view, "translationX", Float.class).set(view, val);
            }
        });

        yAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                createProperty(view, "translationY", Float.class).set(view, val);
            }
        });

        set.playTogether(xAnim, yAnim);
        set.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-pointer events match none of these cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                consumeTouch = true;
                // The first intercept target under the finger hands the gesture to the children.
                // ev coordinates are this layout's, so hitTest's conversion holds for targets
                // whose parent is this layout.
                for (TouchTarget touchTarget : interceptTargets) {
                    if(touchTarget == null || touchTarget.getView() == null){
                        continue;
                    }
                    boolean hitTest = hitTest(ev.getX(), ev.getY(), touchTarget.getView(), getLocalPoint());
                    if (hitTest) {
                        consumeTouch = false;
                        LogUtil.d("jdoe touch down : " + touchTarget.getView());
                        break;
                    }
                }
                lastDownTime = System.currentTimeMillis(); //重置时间
                break;
            case MotionEvent.ACTION_UP:
                long interval = System.currentTimeMillis() - lastDownTime;
                // There is no break, so overlapping click targets under the finger are each
                // clicked.
                for (TouchTarget touchTarget : clickTargets) {
                    if(touchTarget == null || touchTarget.getView() == null){
                        continue;
                    }
                    boolean hitTest = hitTest(ev.getX(), ev.getY(), touchTarget.getView(), getLocalPoint());
                    if (hitTest && interval < CLICK_TIME) {
                        LogUtil.d("jdoe touch up : " + touchTarget.getView());
                        isDragging = false;
                        // Receives the local point that hitTest just wrote into localPoint.
                        boolean clickIntercepted = isClickIntercepted(ev, touchTarget.getView(), getLocalPoint());
                        if(!clickIntercepted){
                            touchTarget.getView().performClick();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
        }
        // MOVE and UP follow the route chosen on DOWN.
        if(!consumeTouch){
            return super.dispatchTouchEvent(ev);
        }else{
            return onTouchEvent(ev);
        }
    }

    /**
     * 非抬起事件交给手势检测处理，抬起时回调up
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector never receives UP; UP goes straight to up().
        int action = event.getAction();
        boolean isActionUp = action == MotionEvent.ACTION_UP;
        if (gestureDetector != null && !isActionUp) {
            return gestureDetector.onTouchEvent(event);
        }

        if (isActionUp) {
            up(event);
            return true;
        }
        ToastUtil.showMedium("touch event");
        return true;
    }

    public void down(MotionEvent e) {
        if (touchListener != null) {
            touchListener.down(e);
        }
    }

    /**
     * e1 holds the press point in view coordinates, and e2 is measured against the already
     * translated view. Pressed at local x 50 and moved 10 px right, e2 reads 60, so diffX is 10;
     * after translation grows by 10, the finger sits near local x 50 again.
     */
    public void move(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float x1 = e1.getX();
        float x2 = e2.getX();
        float y2 = e2.getY();
        float y1 = e1.getY();
        float rawY = e2.getRawY();
        // Reusing y1 makes diffY 0. With screenHeight 2000 and rawY 1950, 1950 + 100 >= 2000, so
        // vertical motion stops.
        float diffY = topEdgeAware && (rawY <= 200 || (rawY + 100 >= screenHeight)) ? y1 : y2; //靠近屏幕上下边沿时不竖直移动
        // The subclass offset applies to horizontal motion only.
        float diffX = x2 - x1 + getExtraOffset(e1, e2);
        diffY = diffY - y1;

        if (canMoveHorizontal) {
            LogUtil.d("jdoe move diffX : " + diffX);
            setViewTranslationX(this, getTranslationX() + diffX);
        }

        if (canMoveVertical) {
            setViewTranslationY(this, getTranslationY() + diffY);
        }

        // The listener gets the detector's distances as given, after this view has moved.
        if (touchListener != null) {
            touchListener.move(e1, e2, distanceX, distanceY);
        }
    }

    protected float getExtraOffset(MotionEvent e1, MotionEvent e2){
        return 0;
    }

    /**
     * Runs in order: the drag hook, then the snap animation, then the listener.
     */
    public void up(MotionEvent e) {
        if(isDragging){
            onDragFinished(e);
        }
        if (!isFixedLayout) {
            snapToEdge();
        }
        if (touchListener != null) {
            touchListener.up(e);
        }
    }

    protected void onDragFinished(MotionEvent e){

    }

    /**
     * The Property is resolved from this View, so it is View.TRANSLATION_X, but it is applied to
     * the view passed in.
     */
    public void setViewTranslationX(View view, float value) {
        if (view == null) {
            return;
        }
        createProperty(this, "translationX", Float.class).set(view, value);
    }

    public void setViewTranslationY(View view, float value) {
        if (view == null) {
            return;
        }
        createProperty(this, "translationY", Float.class).set(view, value);
    }

    /**
     * 控制View超出父控件时回弹到父控件边沿
     **/
    protected void snapToEdge() {
        // getX is left plus translation. With parent width 1080, view width 200, left 0 and
        // translationX 950, 950 + 200 > 1080 gives endX 880, which puts the right edge on the
        // parent's edge. Before the first layout both bounds are 0.
        float screenWidth = parentWidth; //父控件宽度
        float screenHeight = parentHeight; //父控件高度
        float viewX = getX(); //叠加平移量之后View的X轴原始坐标
        float viewY = getY(); //叠加平移量之后View 的Y轴原始坐标

        int viewWidth = getMeasuredWidth();   // View 绘制的宽度
        int viewHeight = getMeasuredHeight(); //View 绘制的高度

        float endX = getTranslationX(); //最终平移的x轴
        float endY = getTranslationY(); //最终平移的y轴
        boolean snapX = true;
        boolean snapY = true;
        if (viewX + viewWidth > screenWidth) {
            //右侧超出父控件
            endX = screenWidth - viewWidth - getLeft(); //距离右侧
        } else if (viewX + viewWidth < viewWidth) {
            //左侧超出父控件
            endX = 0 - getLeft(); //距离左侧
        } else {
            //左右不满足，不吸附
            snapX = false;
        }

        // Only a bottom overflow enables snapY.
        if (viewY + viewHeight > screenHeight) {
            //底部超出父控件
            endY = screenHeight - viewHeight - getTop(); //距离底部
        } else {
            if (viewY + viewHeight < viewHeight) {
                endY = 0 - getTop(); //距离顶部
            }
            //顶部超出时只随水平回弹一起生效
            snapY = false;
        }

        // An axis that needs no snap animates from its current translation to the same value.
        if (snapX || snapY) {
            animateTranslation(this, getTranslationX(), endX, getTranslationY(), endY);
        }
    }


    /**
     * outPointF is written only on a hit; on a miss it keeps whatever it held before.
     */
    protected boolean hitTest(float x, float y, View targetView, PointF outPointF) {
        float[] tempPoint = getTempPoint();
        tempPoint[0] = x;
        tempPoint[1] = y;

        convertToLocal(tempPoint, targetView);

        boolean touchInside = isTouchInside(targetView, tempPoint[0], tempPoint[1]);
        if(touchInside && outPointF != null){
            outPointF.set(tempPoint[0], tempPoint[1]);
        }
        return touchInside;
    }

    protected boolean isClickIntercepted(@NonNull MotionEvent event, @NonNull View view, PointF point){ //点击事件是否被拦截，默认不拦截
        return false;
    }


    /**
     * Turns coordinates in the target's parent space into target-local ones: left 100, scrollX 0,
     * x 130 gives 30. Translation and scale of the target are not applied.
     */
    public void convertToLocal(float[] point, View targetView) {
        point[0] += targetView.getScrollX() - targetView.getLeft();
        point[1] += targetView.getScrollY() - targetView.getTop();
    }

    /**
     * @description 设置触摸回调
     */
    public void setiTouchViewListener(ITouchViewListener listener) {
        this.touchListener = listener;
    }

    protected boolean isTopEdgeAware() {
        return false;
    }

    /**
     * Reads parentSize rather than parentWidth; it is 0 before the first layout.
     */
    public int getParentWidth() {
        if (parentSize == null || parentSize.length <= 1) {
            return 0;
        }
        return parentSize[0];
    }

    public int getParentHeight() {
        if (parentSize == null || parentSize.length <= 1) {
            return 0;
        }
        return parentSize[1];
    }

    /**
     * No-op implementation, so a caller can override only the phases it needs.
     */
    public static class TouchViewListenerAdapter implements ITouchViewListener {

        @Override
        public void down(MotionEvent event) {
        }

        @Override
        public void move(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        }

        @Override
        public void up(MotionEvent event) {
        }
    }

    public void setTouchViewListenerAdapter(TouchViewListenerAdapter adapter){

    }

    /**
     * Pairs a view with a type that addTarget uses to decide which list it joins.
     */
    public static class TouchTarget {
        private int targetType;
        private View targetView;

        public int getType() {
            return targetType;
        }

        public View getView() {
            return targetView;
        }
    }

    /**
     * Called from refreshTargets after the first layout.
     */
    public abstract List<TouchTarget> getTouchTargets();

    /**
     * Duplicates are not checked; a target added twice is hit-tested, and clicked, twice.
     */
    public void addTarget(TouchTarget target) {
        if(target == null || target.getView() == null){
            return;
        }
        if (allTargets == null) {
            allTargets = new ArrayList<>();
        }

        if (clickTargets == null) {
            clickTargets = new ArrayList<>();
        }

        if (interceptTargets == null) {
            interceptTargets = new ArrayList<>();
        }

        allTargets.add(target);
        //类型0触发点击，类型2拦截事件
        if (target.getType() == 0) {
            clickTargets.add(target);
        }

        if (target.getType() == 2) {
            interceptTargets.add(target);
        }
    }
}
