/*
 * Hosts one content view, supplied by a subclass, inside a FrameLayout and drags the whole layout
 * by changing its translation as the finger scrolls. On each down, dispatchTouchEvent decides
 * whether the gesture belongs to this layout or to a child registered for move events. When it
 * belongs here, onTouchEvent feeds a GestureDetectorCompat whose callbacks call down and move, and
 * the up event goes straight to up. Quick taps on children registered for down events become
 * performClick calls. On up the view can be animated back inside the parent bounds, which are read
 * after the first global layout, and each step is forwarded to two optional listeners.
 */
package com.dallevex.nimo.commons.views.widget.touch;

import app.gesture.GestureCallback;
import app.gesture.GestureDelegate;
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

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 滑动
 */
public abstract class BaseTouchLayout extends FrameLayout implements ITouchViewListener {
    /**
     * Cached result of isRetainHeight() taken once in initView, so the hook is not consulted again
     * later.
     */
    private boolean isRetainHeight;

    /**
     * Forwards the down to the listener set by setiTouchViewListener and then to the adapter;
     * either may be null.
     */
    @Override
    public void down(MotionEvent event) {
        if (null != iTouchViewListener) {
            iTouchViewListener.down(event);
        }
        if (null != touchViewListenerAdapter) {
            touchViewListenerAdapter.down(event);
        }
    }

    /**
     * Called for each scroll from the gesture detector; distanceX and distanceY are only passed on
     * to the listeners and do not drive the motion.
     */
    @Override
    public void move(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        float downX = downEvent.getX();
        float currentX = currentEvent.getX();
        float downY = downEvent.getY();
        float currentY = currentEvent.getY();
        float rawY = currentEvent.getRawY();
        // With retain-height on, a finger within 200 px of the screen top or 100 px of its bottom
        // (raw coordinates) zeroes the vertical step; e.g. screenHeight 2000 and rawY 1950 gives
        // 2050 >= 2000, so Y stays put.
        if (isRetainHeight && (rawY <= 200 || rawY + 100 >= screenHeight)) {
            currentY = downY;
        }
        // Event X is measured relative to this already-translated view, so the difference from the
        // down point acts as the step since the view last moved; e.g. down at local x 50, finger
        // moves 10 px gives x 60 and +10, then 5 px more gives x 55 and +5.
        float diffX = (currentX - downX) + hideViewScollX(downEvent, currentEvent);
        float diffY = currentY - downY;
        // Each axis moves only if howToMoveView() enabled it in initView.
        if (canX) {
            LogUtil.d("huehn move diffX : " + diffX);
            moveX(this, getTranslationX() + diffX);
        }
        if (canY) {
            LogUtil.d("huehn move diffY : " + diffY + " currentY:" + currentY + " downY:" + downY + " getY:" + getY());
            // Strict mode stops at the parent's top and bottom during the drag itself: at or above
            // 0 an upward step pins Y to 0, and at or below parentHeight minus the measured height
            // a downward step pins it there.
            if (isEdgeCheckStrict()) {
                if (getY() <= 0 && diffY < 0) {
                    setY(0);
                } else if (getY() >= parentHeight - getMeasuredHeight() && diffY > 0) {
                    setY(parentHeight - getMeasuredHeight());
                } else {
                    moveY(this, getTranslationY() + diffY);
                }
            } else {
                moveY(this, getTranslationY() + diffY);
            }
        }
        if (null != iTouchViewListener) {
            iTouchViewListener.move(downEvent, currentEvent, distanceX, distanceY);
        }
        if (null != touchViewListenerAdapter) {
            touchViewListenerAdapter.move(downEvent, currentEvent, distanceX, distanceY);
        }
    }


    /**
     * x轴的额外偏移量，子类可重载
     *
     * @param downEvent
     * @param currentEvent
     * @return
     */
    protected float hideViewScollX(MotionEvent downEvent, MotionEvent currentEvent) {
        // Default adds nothing, so the drag follows the finger exactly along X.
        return 0.f;
    }

    /**
     * Default false: while dragging, the view may leave the parent vertically and is only brought
     * back by checkoutBorder on up, when moving out is not allowed.
     */
    protected boolean isEdgeCheckStrict() {
        return false;
    }



    @Override
    public void up(MotionEvent event) {
        // viewMoveed is true only if a MOVE was dispatched since the last down and no quick tap
        // cleared it, so handleUp runs for drags only.
        if (viewMoveed) {
            handleUp(event);
        }
        // The snap-back animation is started before the listeners are notified of the up.
        if (!isCanMoveOut) {
            // 不能移除到屏幕之外
            checkoutBorder();
        }
        if (null != iTouchViewListener) {
            iTouchViewListener.up(event);
        }
        if (null != touchViewListenerAdapter) {
            touchViewListenerAdapter.up(event);
        }
    }

    /**
     * Hook run on up only after a drag; the default does nothing.
     */
    protected void handleUp(MotionEvent event) {

    }

    /**
     * 边界检测
     */
    protected void checkoutBorder() {
        // Starts from the current translation, so an axis needing no correction animates from and
        // to the same value.
        float transX = getTranslationX();
        float transY = getTranslationY();
        boolean needResetPos = false;
        if (canX) {
            // getX() includes the translation, so this is the visible right edge; e.g. parentWidth
            // 1080, width 200, left 0, getX() 950 gives 1150 > 1080, so transX becomes 1080 - 200
            // - 0 = 880 and the right edge lands on the parent's edge.
            float viewRight = getX() + getMeasuredWidth();
            if (viewRight > parentWidth) {
                transX = parentWidth - getMeasuredWidth() - getLeft();
                needResetPos = true;
            } else if (viewRight < getMeasuredWidth()) {
                // A right edge below the width means getX() is negative; a translation of minus
                // left puts the left edge back at 0.
                transX = 0 - getLeft();
                needResetPos = true;
            }
        }
        if (canY) {
            // Same rule on Y, against parentHeight and top.
            float viewBottom = getY() + getMeasuredHeight();
            if (viewBottom > parentHeight) {
                transY = parentHeight - getMeasuredHeight() - getTop();
                needResetPos = true;
            } else if (viewBottom < getMeasuredHeight()) {
                transY = 0 - getTop();
                needResetPos = true;
            }
        }
        // Animates only when an enabled axis was out of bounds.
        if (needResetPos) {
            // 复位
            upMove(this, getTranslationX(), transX, getTranslationY(), transY);
        }
    }

    /**
     * 布局回弹
     *
     * @param view
     * @param fromX
     * @param toX
     * @param fromY
     * @param toY
     */
    private void upMove(View view, float fromX, float toX, float fromY, float toY) {
        // Both axes use the same 150 ms duration and play together, so the view moves in a
        // straight line back inside the bounds.
        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(fromX, toX);
        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(fromY, toY);
        AnimatorSet animatorSet = new AnimatorSet();
        valueAnimatorX.setDuration(150);
        valueAnimatorY.setDuration(150);
        valueAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Looked up on every frame; for a View this resolves to View.TRANSLATION_X without
                // reflection.
                Property<View, Float> property = getProperty(view, "translationX", Float.class);
                property.set(view, value);
            }
        });
        valueAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                Property<View, Float> property = getProperty(view, "translationY", Float.class);
                property.set(view, value);
            }
        });
        animatorSet.playTogether(valueAnimatorX, valueAnimatorY);
        animatorSet.start();
    }

    /**
     * x 轴移动处理
     *
     * @param view
     */
    public void moveX(View view, float x) {
        if (view == null) {
            return;
        }
        // Resolved against this layout but applied to the given view; since this is a View the
        // result is View.TRANSLATION_X.
        Property<View, Float> property = getProperty(this, "translationX", Float.class);
        property.set(view, x);
    }

    /**
     * y轴移动处理
     *
     * @param view
     */
    public void moveY(View view, float y) {
        if (view == null) {
            return;
        }
        Property<View, Float> property = getProperty(this, "translationY", Float.class);
        property.set(view, y);
    }



    /**
     * 属性集合
     *
     * @param target
     * @param name
     * @param type
     * @return
     */
    public static Property getProperty(Object target, String name, Class<?> type) {
        // Known View property names map to the framework's View constants; any other name, or a
        // non-View target, falls back to Property.of, which finds the property by reflection on
        // the target's class.
        if (target instanceof View) {
            switch (name) {
                case "x":
                    return View.X;
                case "y":
                    return View.Y;
                case "rotation":
                    return View.ROTATION;
                case "translationX":
                    return View.TRANSLATION_X;
                case "translationY":
                    return View.TRANSLATION_Y;
                case "translationZ":
                    return View.TRANSLATION_Z;
                case "scaleX":
                    return View.SCALE_X;
                case "scaleY":
                    return View.SCALE_Y;
                case "alpha":
                    return View.ALPHA;
            }
        }
        return Property.of(target.getClass(), type, name);
    }

    /**
     * Every constructor ends in initView, which calls the subclass's abstract hooks before the
     * subclass's own field initializers and constructor body run, so those hooks must not rely on
     * the subclass's fields.
     */
    public BaseTouchLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 屏幕高度
     */
    protected int screenHeight;
    /**
     * 屏幕宽度
     */
    protected int screenWidth;

    /**
     * 父类大小
     */
    private int[] parentSize = new int[2];

    /**
     * Created in setListener during construction; turns raw events into the down and scroll
     * callbacks.
     */
    private GestureDetectorCompat gestureDetectorCompat;
    private TouchViewListenerAdapter touchViewListenerAdapter;
    private ITouchViewListener iTouchViewListener;
    private GestureCallback moveListener;
    private GestureDelegate moveGesture;

    /**create this view can move on both x and y*/
    public static final int X_Y = 0;
    /**create this view can only move on x*/
    public static final int ONLY_X = X_Y + 1;
    /**create this view can only move on y*/
    public static final int ONLY_Y = ONLY_X + 1;
    /**
     * Enabled axes, set once from mode in initView; a mode other than X_Y, ONLY_X or ONLY_Y leaves
     * both false and the layout never moves.
     */
    private boolean canX;
    private boolean canY;
    /**
     * Parent bounds used for clamping; both stay 0 until the first global layout supplies a valid
     * size.
     */
    private int parentWidth;
    private int parentHeight;

    /**
     * 所有需要处理动作的子view
     */
    private List<ViewAction> viewActionList;

    /**
     * 需要接受down 还没来得及up的动作处理的view
     */
    private List<ViewAction> viewActionDownList;

    /**
     * 需要接受move 动作操作的view
     */
    private List<ViewAction> viewActionMoveList;

    /**
     * Scratch buffer shared by every isTransformedTouchPointInView call and overwritten each time.
     */
    private float[] mTempPoint;

    /**
     * Reused output point; after a hit it holds the touch in the hit child's coordinates and is
     * passed to isViewHandleClick.
     */
    private PointF mLocalPoint;

    /**
     * 唯一子view
     */
    private View touchView;

    /**
     * Cleared on each down and on a quick tap, set by any dispatched MOVE.
     */
    protected boolean viewMoveed = false;

    /**
     * 用于判断是否为快速点击
     */
    private long lastDownTime = 0;

    /**
     * 是否拦截触摸事件
     */
    private boolean isCanInterceptTouch = true;

    /**
     * 边界是否可以移出屏幕之外，默认不能移出到屏幕之外
     */
     private boolean isCanMoveOut = false;

    /**
     * Pairs a child view with the MotionEvent action it should get; addViewAction files it by that
     * action at add time, so a later setAction does not move it to another list.
     */
    public static class ViewAction {
        private View view;
        private int action;

        public ViewAction(View view, int action) {
            this.view = view;
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        public View getView() {
            return view;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    /**
     * No-op listener so a caller overrides only the callbacks it needs; it is notified after the
     * other listener.
     */
    public static class TouchViewListenerAdapter implements ITouchViewListener {
        @Override
        public void down(MotionEvent event) {
        }

        @Override
        public void move(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        }

        @Override
        public void up(MotionEvent event) {
        }
    }

    // 初始化视图
    private void initView() {
        // The content view becomes this layout's child before any hook receives it.
        touchView = getContentLayout();
        addView(touchView);
        // E.g. ONLY_Y (2) enables only canY, while X_Y (0) enables both axes.
        mode = howToMoveView();
        if (mode == X_Y || mode == ONLY_X) {
            canX = true;
        }
        if (mode == X_Y || mode == ONLY_Y) {
            canY = true;
        }
        screenHeight = CommonUtil.getScreenHeight(getContext());
        screenWidth = CommonUtil.getScreenWidth(getContext());
        isRetainHeight = isRetainHeight();

        isCanMoveOut=isCanMoveOutSize();
        // The parent size is not known during construction, so it is read later from a layout
        // listener.
        getParentSize();
        setListener();
        // Set up here so the list exists before layout; handlerViewAction clears and refills it
        // afterwards.
        viewActionList = new ArrayList<>();
        init(touchView);
    }

    private PointF getLocalPoint() {
        if (null == mLocalPoint) {
            mLocalPoint = new PointF();
        }
        return mLocalPoint;
    }

    private void getParentSize() {
        // The listener removes itself on the first global layout, so the parent size and child
        // actions are read once and later resizes are not picked up.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                parentSize = getParentViewSize();
                // An invalid result leaves parentWidth and parentHeight unchanged and makes
                // getParentWidth and getParentHeight return 0.
                if (null == parentSize || parentSize.length != 2) {
                    parentSize = new int[2];
                } else {
                    parentWidth = parentSize[0];
                    parentHeight = parentSize[1];
                }
                handlerViewAction();
            }
        });
    }

    private float[] getTempPoint() {
        if (null == mTempPoint) {
            mTempPoint = new float[2];
        }
        return mTempPoint;
    }

    public int getParentHeight() {
        if (null != parentSize && parentSize.length > 1) {
            return parentSize[1];
        }
        return 0;
    }

    public int getParentWidth() {
        if (null != parentSize && parentSize.length > 1) {
            return parentSize[0];
        }
        return 0;
    }

    /**
     * 设置是否需要接受消息的view
     */
    private void handlerViewAction() {
        if (null == viewActionList) {
            viewActionList = new ArrayList<>();
        }
        if (null == viewActionDownList) {
            viewActionDownList = new ArrayList<>();
        }
        if (null == viewActionMoveList) {
            viewActionMoveList = new ArrayList<>();
        }
        // Replaces every registered action with the subclass's list, so actions added through
        // addViewAction before the first layout are discarded.
        viewActionList.clear();
        viewActionDownList.clear();
        viewActionMoveList.clear();
        List<ViewAction> theChildCanGetClickEvent = theChildCanGetClickEvent();
        for (ViewAction viewAction : theChildCanGetClickEvent) {
            addViewAction(viewAction);
        }
    }

    /**
     * add touch view
     *
     * @param action
     */
    public void addViewAction(ViewAction action) {
        // Actions without a view are ignored; a duplicate is added again and its view would be
        // clicked twice on a tap.
        if (null == action || null == action.getView()) {
            return;
        }
        if (null == viewActionList) {
            viewActionList = new ArrayList<>();
        }
        if (null == viewActionDownList) {
            viewActionDownList = new ArrayList<>();
        }
        if (null == viewActionMoveList) {
            viewActionMoveList = new ArrayList<>();
        }
        viewActionList.add(action);
        // ACTION_DOWN entries become tap targets; ACTION_MOVE entries keep a gesture that starts
        // on them away from this layout.
        if (action.getAction() == MotionEvent.ACTION_DOWN) {
            viewActionDownList.add(action);
        }
        if (action.getAction() == MotionEvent.ACTION_MOVE) {
            viewActionMoveList.add(action);
        }
    }

    /**
     * 设置手势事件监听
     */
    private void setListener() {
        moveListener = new GestureCallback() {
            @Override
            protected boolean handleDown(MotionEvent e) {
                // Returning true tells the detector the down was handled, and handleScroll below
                // forwards each scroll to move.
                down(e);
                return true;
            }

            @Override
            protected void handleLongPress(MotionEvent e) {
                super.handleLongPress(e);
            }

            @Override
            protected boolean handleScroll(MotionEvent downEvent, MotionEvent currentEvent, float xDiff, float yDiff) {
                move(downEvent, currentEvent, xDiff, yDiff);
                return true;
            }

        };
        moveGesture = new GestureDelegate(moveListener);
        gestureDetectorCompat = new GestureDetectorCompat(getContext(), moveGesture);
        // With long press on, GestureDetector stops reporting scrolls after a held press, which
        // would halt the drag.
        gestureDetectorCompat.setIsLongpressEnabled(false);
    }


    /**
     * 事件分发过程中，控制子view是否可以获取一整条的触摸事件
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is compared unmasked, so only the primary pointer's down and up match these
        // cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts as not moved and owned by this layout until a
                // move-registered child is found under the finger.
                viewMoveed = false;
                isCanInterceptTouch = true;
                for (ViewAction viewAction : viewActionMoveList) {
                    if (null != viewAction && null != viewAction.getView()
                            && isTransformedTouchPointInView(ev.getX(), ev.getY(), viewAction.getView(), getLocalPoint())) {
                        // The touch lies in a child that handles its own drag, so this gesture
                        // goes to the children through normal dispatch.
                        isCanInterceptTouch = false;
                        LogUtil.d("huehn touch down : " + viewAction.getView());
                        break;
                    }
                }
                // While intercepting, onTouchEvent feeds the detector this down.
                if (null != gestureDetectorCompat && !isCanInterceptTouch) {
                    gestureDetectorCompat.onTouchEvent(ev);
                }
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long currentUpTime = System.currentTimeMillis();
                for (ViewAction viewAction : viewActionDownList) {
                    if (null != viewAction && null != viewAction.getView()
                            && isTransformedTouchPointInView(ev.getX(), ev.getY(), viewAction.getView(), getLocalPoint())) {
                        // A down-registered child under the finger counts as tapped when the up
                        // comes under 200 ms after the down, e.g. 120 ms clicks and 250 ms does
                        // not; the loop does not break, so overlapping children each get clicked.
                        if (currentUpTime - lastDownTime < 200) {//快速点击
                            LogUtil.d("huehn touch up : " + viewAction.getView() );
                            // Clearing the flag keeps up() from treating the tap as a drag and
                            // running handleUp.
                            viewMoveed=false;
                            if (!isViewHandleClick(ev,viewAction.getView(),getLocalPoint()))
                            viewAction.getView().performClick();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Any MOVE, however small, marks the gesture as a drag.
                viewMoveed = true;
                break;
        }
        // When this layout owns the gesture, its onTouchEvent takes every event and the children
        // receive none.
        if (!isCanInterceptTouch) {
            return super.dispatchTouchEvent(ev);
        }
        return onTouchEvent(ev);
    }

    /**
     * Lets a subclass consume the tap itself; returning true skips performClick. localPoint holds
     * the touch in the child's coordinates.
     */
    protected boolean isViewHandleClick(MotionEvent ev, View view, PointF localPoint) {
        return false;
    }


    /**
     * 内部处理点击位置在子view转换坐标
     * @param localX 在当前 view 坐标系内的触摸点
     * @param localY 在当前 view 坐标系内的触摸点
     * @param view 需要转换坐标点的 view
     * @param outLocation 返回坐标点在指定view坐标系中的位置
     * @return
     */
    protected boolean isTransformedTouchPointInView(float localX, float localY, View view, PointF outLocation) {
        // Works from this layout's coordinates: the point is shifted into the child's space and
        // tested against its size, and outLocation is written only on a hit.
        final float[] localPoint = getTempPoint();
        localPoint[0] = localX;
        localPoint[1] = localY;
        transformPointToViewLocal(localPoint, view);
        boolean isInView = pointInView(view, localPoint[0], localPoint[1]);
        if (isInView && null != outLocation) {
            outLocation.set(localPoint[0], localPoint[1]);
        }
        return isInView;
    }


    /**
     * 处理是否在目标view中
     * @param view
     * @param localX 触摸点相对于本view，左上角为 （0,0） ：（0,0）--------> X
     * @param localY 触摸点相对于本view，左上角为 （0,0） ：（0,0）--------> Y
     * @param slop 触摸扩张的范围
     * @return
     */
    private boolean pointInView(View view, float localX, float localY, float slop) {
        // Half-open range: with width 100 and slop 0, x 0 is inside and x 100 is outside; a
        // positive slop widens the box on every side.
        return localX >= -slop && localY >= -slop
                && localX < ((view.getRight() - view.getLeft()) + slop)
                && localY < ((view.getBottom() - view.getTop()) + slop);
    }

    /**
     * 处理是否在目标view中
     * @param view
     * @param localX 触摸点相对于本view，左上角为 （0,0） ：（0,0）--------> X
     * @param localY 触摸点相对于本view，左上角为 （0,0） ：（0,0）--------> Y
     */
    private boolean pointInView(View view, float localX, float localY) {
        if (null == view) {
            return false;
        }
        return pointInView(view, localX, localY, 0.f);
    }

    /**
     * 转换触摸点相对于当前view的坐标点
     *
     * @param point 输入的坐标点（相对于 当前 view 而言）
     * @param view
     */
    public void transformPointToViewLocal(float[] point, View view) {
        // Only left, top and scroll are applied, so this fits a direct child of this layout; e.g.
        // touch x 150, child left 100, scrollX 0 gives local x 50.
        point[0] += view.getScrollX() - view.getLeft();
        point[1] += view.getScrollY() - view.getTop();
    }


    /**
     * Replaces any earlier adapter; null turns its notifications off.
     */
    public void setTouchViewListenerAdapter(TouchViewListenerAdapter touchViewListenerAdapter) {
        this.touchViewListenerAdapter = touchViewListenerAdapter;
    }

    /**
     * other model touch listener
     *
     * @param iTouchViewListener
     */
    public void setiTouchViewListener(ITouchViewListener iTouchViewListener) {
        this.iTouchViewListener = iTouchViewListener;
    }

    /**
     * onTouchEvent
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event except up goes to the gesture detector and its result is returned; the up
        // skips the detector and calls up() directly.
        boolean actionUp = ev.getAction() == MotionEvent.ACTION_UP;
        if (null != gestureDetectorCompat && !actionUp) {
            return gestureDetectorCompat.onTouchEvent(ev);
        }
        if (actionUp) {
            up(ev);
            return true;
        } else {
            ToastUtil.showMedium("touch event");
        }
        return true;
    }


    /**
     * 可以拖动控件的移动方式
     */
    private int mode = 0;

    /**
     * 提供可拖动的内容视图
     *
     * @return 内容视图
     */
    public abstract View getContentLayout();

    /**
     * 控件的移动方式
     *
     * @return
     */
    public abstract int howToMoveView();

    /**
     * 对view相关逻辑处理
     */
    public abstract void init(View contentView);

    /**
     * 返回需要获取这个view的 所有的子手势处理子view和对应的 action
     *
     * @return
     */
    public abstract List<ViewAction> theChildCanGetClickEvent();

    /**
     * 获取父容器大小
     *
     * @return
     */
    public abstract int[] getParentViewSize();

    /**
     * 是否可以移出边界之外
     * @return
     */
    public abstract boolean isCanMoveOutSize();

    /**
     * 是否RTL
     *
     * @return
     */
    public abstract boolean isRtl();

    /**
     * 高度是否需要保持不至于会隐藏在底部控制操作面板
     *
     * @return
     */
    protected boolean isRetainHeight() {
        // Default false, so vertical dragging is never frozen near the screen edges.
        return false;
    }

}
