/*
 * Draws a view shaped by shapeType: circles are stroked directly, and every other type is stroked
 * along a path held by a shape path manager. init reads the XML attributes once into the fields,
 * sets up the paints, and installs a manager whose path comes from setClipPath using the current
 * shapeType and size. onDraw paints a resource image and a caller-supplied bitmap. dispatchDraw
 * then adds an optional drop shadow, the children, a one-time default background, and up to two
 * borders. onTouchEvent swaps a colour overlay in the foreground as a press starts and ends, and
 * the setters only store values until reDraw is called.
 */
package com.dallevex.nimo.common.widget.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.component.buss_views.R;

public class NiMoShapeView extends BaseShapeView {

    /**
     * Values of shapeType: CIRCLE makes dispatchDraw stroke circles, other values stroke the
     * manager's path, and init reads extra attributes only for ROUND_RECT and TRAPEZOID.
     */
    public static final int CIRCLE = 0;//圆（环）形

    public static final int ROUND_RECT = 1;//圆角矩形

    public static final int TRAPEZOID = 2;//梯形

    private int shapeType;

    private int radius;//圆角半径，通用

    private int borderWidthPx = 0;//边框宽度

    private int borderColor = Color.parseColor("#F66276");//边框颜色

    private int secondBorderWidthPx = 0;//二级边框宽度

    private int secondBorderColor = Color.WHITE;//二级边框颜色

    private int borderDashGap = 0;//边框虚线间隔

    private int borderGap = 0; // 边框跟内部间隔

    private int borderDashWidth = 0;//边框虚线宽度

    /**
     * -1 means no resource; any other id is decoded, scaled and drawn on every onDraw.
     */
    private int resourceId = -1;//背景图片

    /**
     * -1 turns the DOWN overlay off in onTouchEvent. Because -1 as an int is opaque white, a white
     * press overlay cannot be chosen.
     */
    @ColorInt
    private int pressedColor = -1;//按下时的蒙层颜色，默认none

    /**
     * Both -1 and the initial 1 count as unset for the one-time background in dispatchDraw.
     * onTouchEvent skips only -1, so the initial 1 still becomes the foreground on UP or CANCEL.
     */
    @ColorInt
    private int defaultColor = 1;//默认蒙层颜色

    private float percentBottom = 0.5f;
    private float percentLeft = 0.0f;
    private float percentRight = 0.0f;

    private int trapezoidLeft;
    private int trapezoidRight;

    /**
     * Drawn unscaled at the top-left after the resource image, so it covers that image where they
     * overlap.
     */
    private Bitmap mBitmap;

    /**
     * Not final, so setBorderPaint can swap it. dispatchDraw resets its width, colour and path
     * effect on each pass, but a swapped-in paint keeps its own style because STROKE is set only
     * in init.
     */
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//二级边框
    /**
     * Read from attributes and applied as the view's padding in init; the padding also insets the
     * shadow rectangle.
     */
    private int shadowPaddingLeft;
    private int shadowPaddingRight;
    private int shadowPaddingTop;
    private int shadowPaddingBottom;

    private int mShadowRadius;     //阴影范围
    private Paint mShadowPaint;   //阴影外部渐变画笔
    private int mShadowColor;    //阴影渐变颜色


    /**
     * Cleared once dispatchDraw has applied defaultColor as the background, so that happens at
     * most once per instance.
     */
    boolean firstDispatchDraw = true;

    /**
     * Reused for each shadow pass instead of allocating inside dispatchDraw.
     */
    private RectF mShadowRectF;

    public NiMoShapeView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public NiMoShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NiMoShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor after the superclass one. With null attrs nothing is read:
     * fields keep their initial values, the shadow colour stays 0 and padding is left alone. The
     * paints and path manager are set up either way.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray has to be recycled after reading, which happens at the end of this
            // block.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NIMoShapeView);
            shapeType = ta.getInteger(R.styleable.NIMoShapeView_shape_type, shapeType);
            borderWidthPx = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_borderWidth, borderWidthPx);
            borderColor = ta.getColor(R.styleable.NIMoShapeView_shape_borderColor, borderColor);
            secondBorderWidthPx = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_second_borderWidth,
                    secondBorderWidthPx);
            secondBorderColor = ta.getColor(R.styleable.NIMoShapeView_shape_second_borderColor, secondBorderColor);
            borderDashGap = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_borderDashGap,
                    borderDashGap);
            borderDashWidth = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_borderDashWidth,
                    borderDashGap);
            resourceId = ta.getResourceId(R.styleable.NIMoShapeView_shape_drawable, resourceId);

            mShadowColor = ta.getColor(R.styleable.NIMoShapeView_shape_shadow_color, Color.parseColor("#FF0000"));
            mShadowRadius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_shadow_radius, 0);
            mShadowShow = ta.getBoolean(R.styleable.NIMoShapeView_shape_shadow_show, false);
            shadowPaddingLeft = ta.getDimensionPixelOffset(R.styleable.NIMoShapeView_shape_shadow_padding_left, 0);
            shadowPaddingRight = ta.getDimensionPixelOffset(R.styleable.NIMoShapeView_shape_shadow_padding_right, 0);
            shadowPaddingTop = ta.getDimensionPixelOffset(R.styleable.NIMoShapeView_shape_shadow_padding_top, 0);
            shadowPaddingBottom = ta.getDimensionPixelOffset(R.styleable.NIMoShapeView_shape_shadow_padding_bottom, 0);

            borderGap = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_borderGap,
                    borderGap);

            // Replaces whatever padding the layout gave with the four shadow paddings, each of
            // which defaults to 0.
            setPadding(shadowPaddingLeft, shadowPaddingTop, shadowPaddingRight, shadowPaddingBottom);

            // Corner radii and press colours are read only for ROUND_RECT, and the trapezoid
            // insets only for TRAPEZOID. For any other type they keep their defaults, so
            // pressedColor stays -1 and no press overlay appears.
            if (shapeType == ROUND_RECT) {
                radius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_roundRect_radius,
                        radius);
                topLeftRadius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_roundRect_topLeftRadius,
                        topLeftRadius);
                topRightRadius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_roundRect_topRightRadius,
                        topRightRadius);
                bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_roundRect_bottomLeftRadius,
                        bottomLeftRadius);
                bottomRightRadius = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_roundRect_bottomRightRadius,
                        bottomRightRadius);
                pressedColor = ta.getColor(R.styleable.NIMoShapeView_shape_roundRect_pressed_color, pressedColor);
                defaultColor = ta.getColor(R.styleable.NIMoShapeView_shape_roundRect_default_color, defaultColor);
            } else if (shapeType == TRAPEZOID) {
                trapezoidLeft = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_trapezoid_trapezoidLeft,
                        0);
                trapezoidRight = ta.getDimensionPixelSize(R.styleable.NIMoShapeView_shape_trapezoid_trapezoidRight,
                        0);
            }
            ta.recycle();
        }
        mShadowRectF = new RectF();

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        secondBorderPaint.setAntiAlias(true);
        secondBorderPaint.setStyle(Paint.Style.STROKE);

        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setDither(true);
        mShadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // createShapePath reads shapeType at call time, so a later setShapeType reaches the path
        // whenever the manager builds it again.
        super.setShapePathManager(new ShapePathManager(this) {
            @Override
            public Path createShapePath(int width, int height) {
                Path path = new Path();
                setClipPath(path, NiMoShapeView.this.shapeType, width, height);
                return path;
            }
        });
    }

    /**
     * Layers are painted in order over one another: shadow, children via the superclass, the
     * one-time default background, second border, then main border.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mShadowShow) {
            //画一下圆角
            canvas.save();
            // Example: padding 10 on all sides, topLeftRadius 8, view 200x100 gives left 18, top
            // 18, right 182, bottom 100-10-4=86. The bottom is inset by only half the radius,
            // using integer division.
            mShadowRectF.set(getPaddingLeft() + topLeftRadius,
                    getPaddingTop() + topLeftRadius,
                    getWidth() - getPaddingRight() - topLeftRadius,
                    getHeight() - getPaddingBottom() - topLeftRadius / 2);
            // Blur of mShadowRadius in mShadowColor, shifted down by mShadowRadius. The rectangle
            // itself is filled with the paint's default black, since no colour is set.
            mShadowPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius, mShadowColor);
            canvas.drawRoundRect(mShadowRectF, mShadowRadius * 2, mShadowRadius * 2, mShadowPaint);
            canvas.restore();
        }

        /**
         * 简单绘制一下视图内容
         */
        super.dispatchDraw(canvas);
        // setBackgroundColor triggers another draw; clearing the flag stops this branch from
        // running again on that pass.
        if (defaultColor != -1 && defaultColor != 1 && firstDispatchDraw) {
            setBackgroundColor(defaultColor);
            firstDispatchDraw = false;
        }

        if (secondBorderWidthPx > 0) {
            secondBorderPaint.setStrokeWidth(secondBorderWidthPx);
            secondBorderPaint.setColor(secondBorderColor);

            // The stroke is centred on the radius, so half the stroke width is subtracted.
            // Example: 100x80 view, stroke 4 gives min(48, 38) = 38, and the outer edge lands at
            // 40, exactly half the height.
            if (shapeType == CIRCLE) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min((getWidth()
                                - secondBorderWidthPx) / 2f,
                        (getHeight() - secondBorderWidthPx) / 2f), secondBorderPaint);
            } else {
                // Both borders stroke the same path, centred on its outline. The main border is
                // drawn later, so it covers this one wherever they overlap.
                canvas.drawPath(getShapePathManager().mPath, secondBorderPaint);
            }
        }

        if (borderWidthPx > 0) {
            borderPaint.setStrokeWidth(borderWidthPx);
            borderPaint.setColor(borderColor);

            // The dash effect is added only when both values are positive, and removed otherwise.
            if (borderDashGap > 0 && borderDashWidth > 0) {
                PathEffect pathEffect = new DashPathEffect(
                        new float[]{borderDashWidth, borderDashGap}
                        , 0);
                // The intervals are on-length then off-length from phase 0. Example: width 6 and
                // gap 4 draw 6px dashes separated by 4px, repeating every 10px.
                borderPaint.setPathEffect(pathEffect);
            } else {
                borderPaint.setPathEffect(null);
            }

            if (shapeType == CIRCLE) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min((getWidth() -
                                borderWidthPx) / 2f,
                        (getHeight() - borderWidthPx) / 2f), borderPaint);
            } else {
                canvas.drawPath(getShapePathManager().mPath, borderPaint);
            }
        }
    }

    /**
     * Getters return the stored values; getBitmap and getBorderPaint return the held objects
     * themselves.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderDashGap() {
        return borderDashGap;
    }

    public int getBorderDashWidth() {
        return borderDashWidth;
    }

    public int getBorderGap() {
        return borderGap;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }

    public int getBorderWidthPx() {
        return borderWidthPx;
    }

    public int getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public int getBottomRightRadius() {
        return bottomRightRadius;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public float getPercentBottom() {
        return percentBottom;
    }

    public float getPercentLeft() {
        return percentLeft;
    }

    public float getPercentRight() {
        return percentRight;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getRadius() {
        return radius;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getSecondBorderColor() {
        return secondBorderColor;
    }

    public int getSecondBorderWidthPx() {
        return secondBorderWidthPx;
    }

    public int getShapeType() {
        return shapeType;
    }

    public int getTopLeftRadius() {
        return topLeftRadius;
    }

    public int getTopRightRadius() {
        return topRightRadius;
    }

    public int getTrapezoidLeft() {
        return trapezoidLeft;
    }

    public int getTrapezoidRight() {
        return trapezoidRight;
    }

    /**
     * In View.draw, onDraw runs before dispatchDraw, so both bitmaps sit beneath the shadow, the
     * children and the borders.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (resourceId != -1) {
            // Decoding and scaling are repeated on every draw; a null decode result just skips the
            // image.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            if (bitmap != null) {
                // Stretched to the measured size without filtering and drawn from the top-left,
                // ignoring padding and aspect ratio. Example: a 50x50 image in a 200x100 view is
                // drawn at 200x100.
                bitmap = Bitmap.createScaledBitmap(bitmap, getMeasuredWidth(), getMeasuredHeight()
                        , false);
                canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
            }
        }
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0f, 0f, new Paint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view. When
        // pressedColor is -1, DOWN is handled by the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN && pressedColor != -1) {
            setForeground(new ColorDrawable(pressedColor));
            super.onTouchEvent(event);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP && defaultColor != -1) {
            setForeground(new ColorDrawable(defaultColor));
            super.onTouchEvent(event);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL && defaultColor != -1) {
            setForeground(new ColorDrawable(defaultColor));
            super.onTouchEvent(event);
            return true;
        } else if ((event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight()) && defaultColor != -1) {
            setForeground(new ColorDrawable(defaultColor));
            super.onTouchEvent(event);
            return true;
        }

        // Reached for DOWN without a press colour, for in-bounds moves, and for every non-DOWN
        // action once defaultColor is -1.
        return super.onTouchEvent(event);
    }

    /**
     * Setters only store values and never invalidate; call this afterwards to repaint with them.
     */
    public void reDraw() {
        invalidate();
    }

    /**
     * Stores the reference and returns this for chaining; no redraw is requested.
     */
    public NiMoShapeView setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderDashGap(int borderDashGap) {
        this.borderDashGap = borderDashGap;
    }

    public void setBorderDashWidth(int borderDashWidth) {
        this.borderDashWidth = borderDashWidth;
    }

    public void setBorderPaint(Paint borderPaint) {
        this.borderPaint = borderPaint;
    }

    public void setBorderWidthPx(int borderWidthPx) {
        this.borderWidthPx = borderWidthPx;
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * After the first dispatchDraw the flag is already cleared, so a new value changes only the
     * touch foreground, not the background.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setPercentBottom(float percentBottom) {
        this.percentBottom = percentBottom;
    }

    public void setPercentLeft(float percentLeft) {
        this.percentLeft = percentLeft;
    }

    public void setPercentRight(float percentRight) {
        this.percentRight = percentRight;
    }

    /**
     * Read only by the DOWN branch of onTouchEvent; -1 disables the press overlay.
     */
    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSecondBorderColor(int secondBorderColor) {
        this.secondBorderColor = secondBorderColor;
    }

    public void setSecondBorderWidthPx(int secondBorderWidthPx) {
        this.secondBorderWidthPx = secondBorderWidthPx;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
    }

    public void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public void setTrapezoidLeft(int trapezoidLeft) {
        this.trapezoidLeft = trapezoidLeft;
    }

    public void setTrapezoidRight(int trapezoidRight) {
        this.trapezoidRight = trapezoidRight;
    }
}
