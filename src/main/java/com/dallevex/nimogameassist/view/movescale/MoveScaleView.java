/*
 * Lays out a draggable icon with an optional resize handle and turns the touch events it is handed
 * into listener callbacks. Drawables come from XML attributes or setters, and attachViews must run
 * after they are set, because createViews returns early without a background drawable. A drag adds
 * the finger's offset to the current top-left and clamps it to the container size from
 * setParentSize and the icon size captured in onTouchDown. It then reports the rectangle through
 * onIconMove without moving this view. A diagonal pinch on the handle steps a shared scale factor
 * by 5% per accepted event, between 1 and the maxScale derived in setSizeLimits, and pushes it to
 * the icon view.
 */
package com.dallevex.nimogameassist.view.movescale;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.view.baseview.BaseTextStreamView;

/**
 * 计算移动和缩放时的点坐标，改变子视图坐标和大小得视图类
 */
public class MoveScaleView extends RelativeLayout {
    /**
     * 25dp and 100dp are converted to pixels once, at class load, with the application context.
     */
    private final static int minSizePx = DisplayUtil.dpToPx(App.get(), 25);
    /**
     * Used as the fallback icon side in createViews, the fallback limit in setSizeLimits, and half
     * of the wrap-content size in onMeasure.
     */
    private final static int defaultSizePx = DisplayUtil.dpToPx(App.get(), 100);

    /**
     * Measured icon size, captured in onTouchDown. onMove clamps against these, so they stay 0
     * until the first touch down.
     */
    private int backImgHeight;
    private int backImgWidth;
    private int itemId;// 对应相应的ItemId
    /**
     * Set only by setParentSize. These bound dragging and mirror marginStart into a left offset
     * when rtl is set.
     */
    private int parentHeight;// 移动范围的高
    private int parentWidth;// 移动范围的宽
    private MoveImageView backImg;
    private BaseTextStreamView liveTextStreamView;

    //图标事件回调
    private IIconShowListener iIconShowListener;

    /**
     * Created and added only when scaleDrawable is non-null, otherwise it stays null, hence the
     * null checks in showControls and hideControls.
     */
    private ScaleView scaleView;

    //图标最小宽度
    public int iMinWidth = 0;
    //图标最小高度
    public int iMinHeight = 0;
    //图标最大宽度
    public int iMaxWidth = 0;
    //图标最大高度
    public int iMaxHeight = 0;

    /**
     * 图标模型
     */
    private TextStreamModel textStreamModel;
    /**
     * 上一次距离
     */
    private double lastDistance = 0;
    /**
     * 缩放比例
     */
    private ScaleFactor currentScale = new ScaleFactor(1, 1);
    /**
     * 缩放基准
     */
    private ScaleFactor baseScale = new ScaleFactor(1, 1);
    /**
     * Read from attribute index 0 or set by setBgDrawable. While null, attachViews builds nothing.
     */
    private Drawable bgDrawable;
    private Drawable scaleDrawable;
    /**
     * When true, marginStart counts from the right edge and is converted with parentWidth minus
     * icon width minus marginStart.
     */
    private boolean rtl = false;
    /**
     * 最大的缩放比例
     */
    private static float maxScale = 2;
    private final int defaultLayoutMode = 1;
    private int initialSize = minSizePx;
    private int lastSize = initialSize;

    /**
     * The constructors only read attributes. Child views are built later by attachViews, so the
     * setters can supply drawables first.
     */
    public MoveScaleView(Context context) {
        super(context);
        init(null);
    }

    public MoveScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MoveScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * The icon side is iMinWidth/iMinHeight read as dp when positive, else defaultSizePx. The
     * handle is placed at the icon's bottom-end corner and pulled back 20dp on both axes, so it
     * overlaps that corner.
     */
    private void createViews() {
        if (bgDrawable == null) {
            return;
        }
        backImg = new MoveImageView(getContext());
        // A generated id lets the handle's END_OF and BELOW rules refer to the icon.
        backImg.setId(View.generateViewId());
        backImg.setScaleParentView(this);
        scaleView = new ScaleView(getContext());

        int width = defaultSizePx;
        int height = defaultSizePx;
        if (iMinWidth > 0) {
            width = DisplayUtil.dpToPx(App.get(), iMinWidth);
        }
        if (iMinHeight > 0) {
            height = DisplayUtil.dpToPx(App.get(), iMinHeight);
        }
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                width, height);
        addView(backImg, params);
        if (null != backImg && null != backImg.getIconView()) {
            backImg.getIconView().setScaleType(ImageView.ScaleType.FIT_XY);
            // 8dp of padding on every side keeps the FIT_XY drawable inset from the icon's bounds.
            backImg.getIconView().setPadding(DisplayUtil.dpToPx(App.get(), 8), DisplayUtil.dpToPx(App.get(), 8),
                    DisplayUtil.dpToPx(App.get(), 8), DisplayUtil.dpToPx(App.get(), 8));
            backImg.getIconView().setImageDrawable(bgDrawable);
        }
        if (scaleDrawable != null) {
            LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.END_OF, backImg.getId());
            layoutParams.addRule(RelativeLayout.BELOW, backImg.getId());
            layoutParams.setMarginStart(DisplayUtil.dpToPx(App.get(), -20));
            layoutParams.topMargin = DisplayUtil.dpToPx(App.get(), -20);
            addView(scaleView, layoutParams);

            scaleView.setScaleParentView(this);
            scaleView.setImageDrawable(scaleDrawable);
            // The handle starts hidden. showControls reveals it.
            scaleView.setVisibility(GONE);
        }
    }

    private void init(AttributeSet attrs) {
        loadAttributes(attrs);
    }

    /**
     * 通知移动事件
     *
     * @param event
     */
    private void notifyMoveEvent(MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP are reported here, since moves go through onMove. The
        // cast requires the parent to hand out FrameLayout.LayoutParams. Without params, getX/getY
        // serve as the position.
        if ((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
                && iIconShowListener != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            int left = (int) getX();
            int top = (int) getY();
            if (params != null) {
                left = params.getMarginStart();
                if (rtl) {
                    // Example: parentWidth 1000, icon width 200, marginStart 100 gives left 700.
                    left = parentWidth - getBackImg().getWidth() - params.getMarginStart();
                }
                top = params.topMargin;
            }
            // ACTION_DOWN is routed to onIconEnd and ACTION_UP to onIconStart. Right and bottom
            // come from getLeft/getTop plus the size captured in onTouchDown.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                iIconShowListener.onIconEnd(this, event, left, top, getLeft() + backImgWidth, getTop() + backImgHeight);
            } else {
                iIconShowListener.onIconStart(this, event, left, top, getLeft() + backImgWidth, getTop() + backImgHeight);
            }
        }
    }

    /**
     * Reads br_move_view entries 0 and 1 as the background and handle drawables. recycle returns
     * the TypedArray, so it must not be read afterwards.
     */
    private void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    R.styleable.br_move_view);
            if (array != null) {
                //具体的可以去values/attr.xml中查看：br_move_view
                if (array.hasValue(0)) {
                    bgDrawable = array.getDrawable(0);
                }
                if (array.hasValue(1)) {
                    scaleDrawable = array.getDrawable(1);
                }
                array.recycle();
            }
        }
    }

    /**
     * Writes the left and top margins and reapplies the params so the parent lays out again. Does
     * nothing for a null view or missing params.
     */
    private void setViewMargins(View view, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view
                .getLayoutParams();
        if (layoutParams != null) {
            layoutParams.leftMargin = marginLeft;
            layoutParams.topMargin = marginTop;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * True only when all four limits are positive. applyScale uses the width pair to clamp.
     */
    public boolean hasValidSizeLimits() {
        return iMinWidth > 0 && iMaxWidth > 0 && iMinHeight > 0 && iMaxHeight > 0;
    }

    /**
     * Captures the measured icon size before any onMove, so drag clamping and the reported
     * right/bottom match the current size.
     */
    public void onTouchDown(MotionEvent event) {
        if (backImg != null) {
            backImgHeight = backImg.getMeasuredHeight();
            backImgWidth = backImg.getMeasuredWidth();
        }
        if (liveTextStreamView != null) {
            liveTextStreamView.onIconSelected(this);
        }
        notifyMoveEvent(event);
    }

    public void hideControls() {
        if (backImg != null) {
            backImg.hideEditState();
        }
        if (scaleView != null) {
            scaleView.setVisibility(GONE);
        }
    }

    /**
     * Before attachViews, this returns a new unattached view whose width is 0. RTL math then
     * reduces to parentWidth minus marginStart.
     */
    public MoveImageView getBackImg() {
        if (backImg == null) {
            return new MoveImageView(getContext());
        } else {
            return backImg;
        }
    }

    public int getItemId() {
        return itemId;
    }

    public int getParentHeight() {
        return parentHeight;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /**
     * Only X is returned. Every setScale call in this class passes equal X and Y.
     */
    public final float getScale() {
        return currentScale.getScaleX();
    }

    public TextStreamModel getTextStreamModel() {
        return textStreamModel;
    }

    public int getiMaxHeight() {
        return iMaxHeight;
    }

    public int getiMaxWidth() {
        return iMaxWidth;
    }

    public int getiMinHeight() {
        return iMinHeight;
    }

    public int getiMinWidth() {
        return iMinWidth;
    }

    /**
     * Clamps the request to iMaxWidth/iMinWidth and forces 1 when either is unset. Example: max
     * 200, min 100, request 3 gives 2. There is no lower clamp. baseScale is synced so the next
     * pinch continues from here. backImg must exist.
     */
    public void applyScale(float currentScale) {
        if (baseScale != null && this.currentScale != null) {
            if (iMaxWidth > 0 && iMinWidth > 0) {

                if (iMaxWidth * 1.0f / iMinWidth < currentScale) {
                    currentScale = iMaxWidth * 1.0f / iMinWidth;
                }
            } else {
                currentScale = 1;
            }
            this.currentScale.setScale(currentScale, currentScale);

            if (iIconShowListener != null) {
                //图标缩放监听
                iIconShowListener.onIconScale(this, this.currentScale.getScaleX());
            }
            baseScale.copyFrom(this.currentScale);
            backImg.updateScale(this.currentScale, false);
        }
    }

    /**
     * 图标移动
     *
     * @param baseMotionEvent 基础事件
     * @param motionEvent     移动事件
     */
    public void onMove(MotionEvent baseMotionEvent, MotionEvent motionEvent) {
        // Dragging is ignored when the businessType pref is 2 and the interaction mode is ANCHOR.
        if (GalneNexPrefs.businessType.get() == 2
                && AgoraManager.getInstance().getHelper().getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            return;
        }
        // Unlike notifyMoveEvent, params are used without a null check here, so layout params must
        // be set before dragging.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (baseMotionEvent != null && motionEvent != null) {
            getMatrix();

            // The offset between the gesture's base event and the current event is added to the
            // icon's current top-left.
            float point_x = baseMotionEvent.getX();
            float point_x1 = motionEvent.getX();

            float point_y = baseMotionEvent.getY();
            float point_y1 = motionEvent.getY();

            // 计算icon左上角在父容器中的坐标
            int centerX = params.getMarginStart();
            // RTL converts the start margin into a left offset, as in notifyMoveEvent. Vertically,
            // getTop is used rather than topMargin.
            if (rtl) {
                centerX = parentWidth - getBackImg().getWidth() - params.getMarginStart();
            }
            int centerY = getTop();

            // Example: centerX 700, base x 50, current x 80 gives disX 730.
            int disX = (int) (centerX + point_x1 - point_x);
            int disY = (int) (centerY + point_y1 - point_y);

            // Keeps the icon inside 0 to parent minus icon on each axis. Example: parentWidth
            // 1000, backImgWidth 200, disX 850 is clamped to 800.
            if (!rtl) {
                if (disX < 0) {
                    disX = 0;
                } else if (disX > parentWidth - backImgWidth) {
                    disX = parentWidth - backImgWidth;
                }
                if (disY < 0) {
                    disY = 0;
                } else if (disY > parentHeight - backImgHeight) {
                    disY = parentHeight - backImgHeight;
                }
            } else {
                if (disX < 0) {
                    disX = 0;
                } else if (disX > parentWidth - backImgWidth) {
                    disX = parentWidth - backImgWidth;
                }
                if (disY < 0) {
                    disY = 0;
                } else if (disY > parentHeight - backImgHeight) {
                    disY = parentHeight - backImgHeight;
                }
            }
            // Only the listener receives the new rectangle. This method changes no layout params.
            if (iIconShowListener != null) {
                int left = disX;
                int top = disY;
                int right = disX + backImgWidth;
                int bottom = disY + backImgHeight;
                // 图标移动监听
                iIconShowListener.onIconMove(this, motionEvent, left, top, right, bottom);
            }
        }
    }

    /**
     * 图标结束缩放/移动
     *
     * @param event 基础事件
     */
    public void onTouchUp(MotionEvent event) {
        notifyMoveEvent(event);
    }

    /**
     * Uses the straight-line distance between the base and current handle points, signed by
     * diagonal. In LTR, down-right enlarges, up-left shrinks and anti-diagonal moves are ignored.
     * RTL mirrors this, so down-left enlarges. Zero movement on either axis keeps the distance
     * non-negative and counts as enlarging.
     */
    public void onScale(MotionEvent baseMotionEvent, MotionEvent motionEvent) {
        if (baseMotionEvent != null && motionEvent != null) {

            float p_x1 = baseMotionEvent.getX();
            float p_x2 = motionEvent.getX();
            float p_y1 = baseMotionEvent.getY();
            float p_y2 = motionEvent.getY();
            float disY = (p_y2 - p_y1);
            float disX = (p_x2 - p_x1);
            // sqrt求平方根
            double distance = Math.sqrt(disX * disX + disY * disY);

            //增加边界判断
            if (!rtl) {
                if ((disX > 0 && disY < 0) || (disX < 0 && disY > 0)) {
                    return;
                }
                // 放大
                if (disY > 0 && disX > 0) {
                    distance = Math.abs(distance);
                } else if (disY < 0 && disX < 0) {
                    // 缩小
                    distance = -Math.abs(distance);
                }
                //大部分排除下Y轴突变的问题
                if (Math.abs(distance) < 50 && lastDistance * distance < 0) {
                    // Reached when the sign flips against the last accepted step while under 50px.
                    // Example: lastDistance 30 and distance -20 give a product of -600, so the
                    // event is dropped.
                    return;
                }
            } else {
                if ((disX < 0 && disY < 0) || (disX > 0 && disY > 0)) {
                    return;
                }

                // 放大
                if (disY > 0 && disX < 0) {
                    distance = Math.abs(distance);
                } else if (disY < 0 && disX > 0) {
                    // 缩小
                    distance = -Math.abs(distance);
                }
                //大部分排除下斜边Y轴突变的问题
                if (Math.abs(distance) < 50 && lastDistance * distance < 0) {
                    return;
                }
            }

            // The size test uses the scale from before this step.
            final float currentImageSize = getScale();

            currentScale.copyFrom(baseScale);

            // In RTL, once the computed left offset is at or below 0, enlarging is refused and
            // shrinking still passes.
            if (rtl) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                if (liveTextStreamView != null && params != null) {
                    int right = parentWidth - getBackImg().getWidth() - params.getMarginStart();
                    if (right <= 0) {
                        if (distance > 0) {
                            return;
                        }
                    }
                }
            }


            // Each accepted event multiplies by a fixed 1.05 or 0.95, regardless of distance. The
            // limits are checked before multiplying, so the result can overshoot. Example: 1.98
            // with maxScale 2 becomes 2.079, and 1.02 shrinks to 0.969.
            if (distance >= 0) {
                if (currentImageSize >= maxScale)
                    return;
                currentScale.setScale(currentScale.getScaleX() * 1.05f,
                        currentScale.getScaleY() * 1.05f);
            } else {
                // MIN_SCALE
                if (currentImageSize <= 1) {
                    return;
                }
                currentScale.setScale(currentScale.getScaleX() * 0.95f,
                        currentScale.getScaleY() * 0.95f);
            }

            if (iIconShowListener != null) {
                //图标缩放监听
                iIconShowListener.onIconScale(this, currentScale.getScaleX());
            }
            // lastDistance and baseScale change only on accepted steps, so rejected events leave
            // the next comparison unchanged.
            lastDistance = distance;
            baseScale.copyFrom(currentScale);
            backImg.updateScale(currentScale, false);
        }
    }

    /**
     * Pushes the scale once more with true, then notifies ACTION_UP. Neither happens before
     * attachViews has built the icon.
     */
    public void onTouchEnd(MotionEvent event) {
        if (backImg != null) {
            backImg.updateScale(currentScale, true);
            onTouchUp(event);
        }
    }

    /**
     * A mutable X/Y pair. currentScale is the working value and baseScale is the committed value
     * that each pinch step starts from.
     */
    public class ScaleFactor {
        private float scaleX = 1.0f;
        private float scaleY = 1.0f;

        public ScaleFactor(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        public void copyFrom(ScaleFactor scaleFactor) {
            // A null source leaves the values unchanged.
            if (scaleFactor != null) {
                this.scaleX = scaleFactor.getScaleX();
                this.scaleY = scaleFactor.getScaleY();
            }
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    /**
     * 初始化时，对应的ItemId
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * 设置所属的 {@link com.dallevex.nimogameassist.view.baseview.BaseTextStreamView}
     *
     * @param liveTextStreamView 所属的文字流视图
     */
    public void setOpenLiveTextStreamView(BaseTextStreamView liveTextStreamView) {
        this.liveTextStreamView = liveTextStreamView;
    }

    public void setRtl(boolean currentRtl) {
        rtl = currentRtl;
    }

    public void setScaleDrawable(Drawable scaleDrawable) {
        this.scaleDrawable = scaleDrawable;
    }

    public void setTextStreamModel(TextStreamModel textStreamModel) {
        this.textStreamModel = textStreamModel;
    }

    public void setiIconShowListener(IIconShowListener iIconShowListener) {
        this.iIconShowListener = iIconShowListener;
    }

    /**
     * 设置icon图标的最小宽高与最大宽高，未设置（<=0）时默认为100dp对应的像素值
     *
     * @param minWidth  图标最小宽度
     * @param minHeight 图标最小高度
     * @param maxWidth  图标最大宽度
     * @param maxHeight 图标最大高度
     */
    public void setSizeLimits(int minWidth, int minHeight, int maxWidth, int maxHeight) {
        // Non-positive limits become defaultSizePx. A width at or above parentWidth minus 48dp
        // becomes parentWidth minus 55dp, so setParentSize must come first. With parentWidth still
        // 0, every width passes the test.
        try {
            iMinWidth = minWidth;
            iMinHeight = minHeight;
            iMaxWidth = maxWidth;
            iMaxHeight = maxHeight;
            //默认大小 defaultSizePx
            if (minWidth <= 0) {
                iMinWidth = defaultSizePx;
            }
            if (minHeight <= 0) {
                iMinHeight = defaultSizePx;
            }
            if (maxWidth <= 0) {
                iMaxWidth = defaultSizePx;
            }
            if (maxHeight <= 0) {
                iMaxHeight = defaultSizePx;
            }
            if (minWidth >= parentWidth - DisplayUtil.dpToPx(App.get(), 48)) {
                iMinWidth = parentWidth - DisplayUtil.dpToPx(App.get(), 55);
            }
            if (maxWidth >= parentWidth - DisplayUtil.dpToPx(App.get(), 48)) {
                iMaxWidth = parentWidth - DisplayUtil.dpToPx(App.get(), 55);
            }

            //放大比例为控件最大宽(高)与最小宽(高)的比值, x比例或Y比例取较小者作为最大放大
            float maxXWidth = iMaxWidth * 1.0f / iMinWidth;
            float maxYWidth = iMaxHeight * 1.0f / iMinHeight;
            // maxScale is static, so the last call on any instance sets it for all instances.
            // Example: max 300×200 over min 100×100 gives ratios 3 and 2, so maxScale is 2.
            maxScale = maxYWidth > maxXWidth ? maxXWidth : maxYWidth;
        } catch (Exception exception) {
            ToastUtil2.showMediumText("divide by zero");
            exception.printStackTrace();
        }
    }

    /**
     * 设置容器尺寸
     *
     * @param parentHeight
     * @param parentWidth
     */
    public void setParentSize(int parentHeight, int parentWidth) {
        this.parentHeight = parentHeight;
        this.parentWidth = parentWidth;
    }

    /**
     * Children are measured by super first. Any mode other than EXACTLY gets twice defaultSizePx
     * plus padding. Example: 300px defaults give 600 plus padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        if (widthMode != MeasureSpec.EXACTLY) {
            float width = defaultSizePx * 2;
            widthSize = (int) (getPaddingLeft() + width + getPaddingRight());
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            float height = defaultSizePx * 2;
            heightSize = (int) (getPaddingTop() + height + getPaddingBottom());
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Must follow the drawable setters or attributes, since createViews builds nothing without a
     * background drawable.
     */
    public void attachViews() {
        createViews();
    }

    /**
     * Shows the handle only if createViews created it.
     */
    public void showControls() {
        if (backImg != null) {
            backImg.showEditState();
        }
        if (scaleView != null) {
            scaleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Pulls the view back only when it overflows the right or bottom edge. Example: parentWidth
     * 1000, imageViewWidth 300, left 800 moves to 700. Left and top are not checked.
     */
    public void keepInBounds(MoveImageView imageView, int imageViewWidth, int imageViewHeight) {
        if (imageView == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int disX = getLeft();
        int disY = getTop();
        if (params != null) {
            disX = params.getMarginStart();
            disY = params.topMargin;
        }
        boolean needReLayout = false;

        if (disX > parentWidth - imageViewWidth) {
            disX = parentWidth - imageViewWidth;
            needReLayout = true;
        }

        if (disY > parentHeight - imageViewHeight) {
            disY = parentHeight - imageViewHeight;
            needReLayout = true;
        }
        if (needReLayout) {
            setViewMargins(this, disX, disY, disX + imageViewWidth, disY + imageViewHeight);
        }
    }
}
