/*
 * Draws one editable four-cornered frame from four parent-relative points, sizes and places itself
 * around them, and turns touches into listener callbacks. setDrawRect or updateDrawRect stores the
 * points and calls updateLayout, which derives the view origin (frameLeft, frameTop) and the
 * view-local boxPoints. onDraw outlines boxPoints and records the delete and scale handle bounds
 * at corners 0 and 2. onTouchEvent hit-tests against those recorded bounds, so handles only
 * respond after a draw has set them. Gestures report scale and rotation about the midpoint of the
 * 0–2 diagonal, drags, clicks and deletion.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import geometry.PolygonUtil;

public class MultipleDrawRect extends View {

    private static final String TAG = "MultipleDrawRect";
    /**
     * 是否可用//默认可用
     */
    private boolean enabled = true;

    /**
     * Parent-relative top-left of this view as set by updateLayout; added back to view-local
     * points so callbacks receive parent coordinates.
     */
    private int frameLeft, frameTop;

    //框的四个点坐标（基于父布局）
    private List<PointF> drawPoints;

    //相对于本View的四个点坐标
    private List<PointF> boxPoints;

    //两个小图标的半径
    private int handleRadius;
    /**
     * Raw screen coordinates of the previous event; ACTION_MOVE measures each step and each angle
     * against it.
     */
    private PointF lastTouch = new PointF(0, 0);        //触摸点坐标
    private PointF secondPointer = new PointF(0, 0);    //第二触摸点，用于多点触摸
    private RectF scaleHandleBounds = new RectF(); //缩放图标的区域
    private RectF deleteHandleBounds = new RectF();//删除图标的区域
    private RectF highlightBounds = new RectF(); //选中时高亮区域
    /**
     * Set at ACTION_DOWN as raw minus local position, i.e. this view's screen origin, and reused
     * to map two-finger midpoints back to local coordinates.
     */
    private int offsetX, offsetY;       //本View在屏幕上的偏移
    private boolean touchInside = false;  //true: 触摸点在缩放图标上, false:触摸点脱离缩放图标
    /**
     * True when ACTION_DOWN landed inside the polygon; it enables dragging and clicking and is
     * cleared once a scale/rotate gesture runs.
     */
    private boolean touchInFrame = false;
    /**
     * True when ACTION_DOWN landed on the delete handle; ACTION_UP uses it to fire onDeleteClick
     * and to suppress the click callback.
     */
    private boolean inDeleteHandle = false;
    private OnMultipleTouchListener touchListener;
    /**
     * Reused for every draw and reset first, so onDraw allocates no new path.
     */
    private Path rectPath = new Path();
    /**
     * Passed back unchanged in onRectSelected and onRectClick so the listener can tell frames
     * apart.
     */
    private int index = 0;
    /**
     * Value 4 switches onDraw to the outline/badge styles; value 1 clears highlightBounds when not
     * selected.
     */
    private int rectType = 0;
    private boolean selected = false;
    //两个小图标的图片
    private Bitmap scaleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_draw_scale);
    private Bitmap deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_draw_delete);
    private long touchDownTime = 0L; //手指按下的时间
    /**
     * Holds only the length of the latest ACTION_MOVE step, because lastTouch advances after every
     * move; ACTION_UP compares it with 10 pixels.
     */
    private double moveDistance = 0;  //记录移动的距离
    private Paint strokePaint = new Paint();
    private Paint textPaint = new Paint();
    private boolean highlighted = false;//是否选中
    private boolean emptyRect = false;

    /**
     * Number drawn in the corner badge of an empty rectType-4 frame.
     */
    private int label = 0;

    public MultipleDrawRect(Context context) {
        this(context, null);
    }

    /**
     * Field initializers have already decoded both bitmaps, so initPaints can read the scale
     * bitmap width.
     */
    public MultipleDrawRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Each helper returns a new PointF and leaves the argument untouched, so callers may pass
     * shared points.
     */
    private PointF subtractOffset(PointF org, int offsetX, int offsetY) {
        return new PointF(org.x - offsetX, org.y - offsetY);
    }

    private PointF addFrameOrigin(PointF org) {
        return new PointF(org.x + frameLeft, org.y + frameTop);
    }

    private PointF addOffset(PointF org, int offsetX, int offsetY) {
        return new PointF(org.x + offsetX, org.y + offsetY);
    }

    /**
     * handleRadius is half the scale bitmap width and stays 0 if decoding returned null; both
     * paints are rebuilt here.
     */
    private void initPaints() {
        if (scaleBitmap != null) {
            handleRadius = scaleBitmap.getWidth() / 2;
        }

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(DensityUtil2.dp2px(1.5f));
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#222222"));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(DensityUtil2.dp2px(1));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(DensityUtil2.dp2px(12));
    }

    /**
     * Takes the bounding box of the four points, widened by handleRadius plus a 2dp margin so
     * corner handles fit. Example: x 100..300, y 50..150, radius 20, margin 4px gives left 76, top
     * 26, right 324, bottom 174, and point (100,50) becomes local (24,24). drawPoints needs at
     * least four entries.
     */
    private void updateLayout(boolean layoutParams) {
        if (drawPoints != null) {
            int margin = DensityUtil2.dp2px(2);
            int left = (int) (Math.min(
                    Math.min(Math.min(drawPoints.get(0).x, drawPoints.get(1).x), drawPoints.get(2).x), drawPoints.get(3).x) - handleRadius) - margin;
            int right = (int) (Math.max(Math.max(Math.max(drawPoints.get(0).x, drawPoints.get(1).x),
                    drawPoints.get(2).x), drawPoints.get(3).x) + handleRadius + margin);
            int top = (int) (Math.min(Math.min(Math.min(drawPoints.get(0).y, drawPoints.get(1).y),
                    drawPoints.get(2).y), drawPoints.get(3).y) - handleRadius) - margin;
            int bottom = (int) (Math.max(Math.max(Math.max(drawPoints.get(0).y, drawPoints.get(1).y),
                    drawPoints.get(2).y), drawPoints.get(3).y) + handleRadius) + margin;
            frameLeft = left;
            frameTop = top;
            boxPoints = new ArrayList<>();
            boxPoints.add(subtractOffset(drawPoints.get(0), left, top));
            boxPoints.add(subtractOffset(drawPoints.get(1), left, top));
            boxPoints.add(subtractOffset(drawPoints.get(2), left, top));
            boxPoints.add(subtractOffset(drawPoints.get(3), left, top));
            // Only FrameLayout params are changed; the new size and margins apply when the parent
            // next lays out, and other param types change nothing but boxPoints.
            if (layoutParams) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params instanceof FrameLayout.LayoutParams) {
                    params.width = right - left;
                    params.height = bottom - top;
                    ((FrameLayout.LayoutParams) params).leftMargin = left;
                    ((FrameLayout.LayoutParams) params).topMargin = top;
                }
            } else {
                // Moves the view at once without a layout pass; the layout params keep their old
                // values.
                layout(left, top, right, bottom);
            }
        }
    }

    /**
     * Expects view-local coordinates, the same space as boxPoints.
     */
    public boolean containsPoint(int x, int y) {
        return PolygonUtil.isInside(boxPoints, x, y);
    }

    /**
     * Keeps the caller's list itself, so getDrawRect returns that same instance.
     */
    public void setDrawRect(int index, int lab, List<PointF> points, int rectType) {
        L.info(TAG,"updateDrawRect:" + points);
        this.index = index;
        this.label = lab;
        this.drawPoints = points;
        this.rectType = rectType;
        updateLayout(true);
    }

    public List<PointF> getDrawRect() {
        return drawPoints;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Does nothing when the state is unchanged; with invalidate false the new look waits for the
     * next redraw.
     */
    public void setHighlighted(boolean bool, boolean invalidate) {
        if (highlighted != bool) {
            highlighted = bool;
            if (invalidate) {
                invalidate();
            }
        }
    }

    /**
     * Uses direct layout rather than layout params, as repeated updates during a gesture need.
     */
    public void updateDrawRect(List<PointF> points) {
        L.info(TAG,"updateDrawRect:" + points);
        this.drawPoints = points;
        updateLayout(false);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!enabled) {
            return;
        }
        // Nothing is drawn until updateLayout has produced four local points.
        if (boxPoints != null && boxPoints.size() >= 4) {
            rectPath.reset();
            rectPath.moveTo(boxPoints.get(0).x, boxPoints.get(0).y);
            rectPath.lineTo(boxPoints.get(1).x, boxPoints.get(1).y);
            rectPath.lineTo(boxPoints.get(2).x, boxPoints.get(2).y);
            rectPath.lineTo(boxPoints.get(3).x, boxPoints.get(3).y);
            rectPath.close();
            strokePaint.setStyle(Paint.Style.STROKE);
            // Empty rectType-4 frames get an outline and number badge only; non-empty ones a solid
            // white outline followed by the handles.
            if (rectType == 4) {
                if (emptyRect) {
                    if (highlighted) {
                        strokePaint.setColor(Color.parseColor("#FFA900"));
                        strokePaint.setPathEffect(null);
                        textPaint.setColor(Color.parseColor("#FFFFFF"));
                    } else {
                        strokePaint.setColor(Color.parseColor("#FFFFFF"));
                        // Unhighlighted empty frames use a 4px-on/4px-off dashed white outline
                        // with dark label text.
                        strokePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                        textPaint.setColor(Color.parseColor("#222222"));
                    }

                    canvas.drawPath(rectPath, strokePaint);
                    String labelText = String.valueOf(label);

                    float textWidth = textPaint.measureText(labelText);
                    Rect rect = new Rect();
                    textPaint.getTextBounds(labelText, 0, labelText.length(), rect);
                    // The badge reuses strokePaint, so style and dash effect are reset here; the
                    // next draw sets them again at the top.
                    strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    strokePaint.setPathEffect(null);
                    float topOffset = DensityUtil2.dp2px(0.5f);
                    // Badge centre sits on corner 3, nudged half a dp inward horizontally and
                    // downward.
                    float x = boxPoints.get(3).x - topOffset;
                    float y = boxPoints.get(3).y + topOffset;
                    canvas.drawCircle(x, y, handleRadius, strokePaint);
                    // Text is centred by half its measured width and half its bounds height; a
                    // 14px-wide label starts 7px left of the centre.
                    canvas.drawText(labelText, x - textWidth / 2, y + rect.height() / 2.0f, textPaint);
                    // Returning here skips the handles, so their bounds keep whatever values an
                    // earlier draw left.
                    return;
                } else {
                    strokePaint.setColor(Color.parseColor("#FFFFFF"));
                    strokePaint.setPathEffect(null);
                    canvas.drawPath(rectPath, strokePaint);
                }
            }

            if (rectType == 1 && !selected) {
                highlightBounds.set(0, 0, 0, 0);
            }
            //删除图标
            deleteHandleBounds.set(
                boxPoints.get(0).x - handleRadius,
                boxPoints.get(0).y - handleRadius,
                boxPoints.get(0).x + handleRadius,
                boxPoints.get(0).y + handleRadius
            );
            canvas.drawBitmap(deleteBitmap, deleteHandleBounds.left, deleteHandleBounds.top, strokePaint);
            //缩放旋转图标
            scaleHandleBounds.set(
                boxPoints.get(2).x - handleRadius,
                boxPoints.get(2).y - handleRadius,
                boxPoints.get(2).x + handleRadius,
                boxPoints.get(2).y + handleRadius
            );

            canvas.drawBitmap(scaleBitmap, scaleHandleBounds.left, scaleHandleBounds.top, strokePaint);
        }
    }

    //抽象点击事件和多点触控的事件回调接口
    public interface OnMultipleTouchListener {
        void onScaleRotate(float scale, @NonNull PointF center, float rotation);//缩放旋转回调

        void onDrag(@NonNull PointF lastTouch, @NonNull PointF touch);//拖动回调

        void onDeleteClick();

        void onRectSelected(int index, PointF downPoint);

        void onRectClick(int index);
    }

    /**
     * Positions come from raw screen coordinates so the frame moving under the finger does not
     * distort deltas.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        if (boxPoints != null) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    int lastX = (int) event.getX();
                    int lastY = (int) event.getY();
                    // Raw minus local at the same instant gives this view's screen origin.
                    offsetX = (int) (x - lastX);
                    offsetY = (int) (y - lastY);
                    touchDownTime = System.currentTimeMillis();
                    //当缩放图标的区域包含手指ACTION_DOWN的位置，触摸点在缩放图标上
                    touchInside = scaleHandleBounds.contains(lastX, lastY);
                    inDeleteHandle = deleteHandleBounds.contains(lastX, lastY);
                    if (touchListener != null) {
                        // The down point is sent in screen coordinates.
                        touchListener.onRectSelected(index, addOffset(new PointF(lastX, lastY), offsetX, offsetY));
                    }

                    if (boxPoints != null && boxPoints.size() == 4) {
                        touchInFrame = containsPoint(lastX, lastY);
                    }
                    lastTouch.set(x, y);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: //ACTION_POINTER_DOWN是多点触控，当前点压下时，另一指触控点也被按下
                    int[] locations = new int[2];
                    getLocationOnScreen(locations);
                    // The second pointer is converted to screen coordinates with the view's
                    // current screen location.
                    secondPointer.set(event.getX(1) + locations[0], event.getY(1) + locations[1]);  //获取另一触控点的位置
                    //以两点中点（换算为本View坐标）判断是否落在框内
                    touchInside = containsPoint((int) ((x + secondPointer.x - offsetX * 2) * 0.5f), (int) ((y + secondPointer.y - offsetY * 2) * 0.5f));
                    break;
                case MotionEvent.ACTION_POINTER_UP: //多点触控的手指抬起
                    touchInside = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //只有手指触控摸到缩放图标区域才是缩放图标的动画，包含单,多触摸点缩放
                    moveDistance = Math.sqrt(Math.pow(x - lastTouch.x, 2) + Math.pow(y - lastTouch.y, 2));
                    PointF center = new PointF();
                    //这里用相框（基于父布局）
                    int borderLeft = frameLeft;
                    int borderTop = frameTop;
                    //取中点
                    if (boxPoints != null && boxPoints.size() == 4) {
                        //中点是相对于组件的
                        center.x = (boxPoints.get(0).x + boxPoints.get(2).x) / 2.0f;
                        center.y = (boxPoints.get(0).y + boxPoints.get(2).y) / 2.0f;
                    }

                    if (touchListener != null && touchInside) {
                        touchInFrame = false;
                        // Two fingers: scale is new distance over old, values above 1.02 become
                        // 1.03 and below 0.98 become 0.97; 100 → 110 px gives 1.1, sent as 1.03. A
                        // zero old distance keeps scale at 1.
                        if (event.getPointerCount() > 1) {
                            int[] kLocations = new int[2];
                            getLocationOnScreen(kLocations);
                            //缩放 点击第二个点的位置
                            float secondPtrX = event.getX(1) + kLocations[0];
                            float secondPtrY = event.getY(1) + kLocations[1];
                            //第一个点击的点和第二个点的距离
                            double lastDistance = Math.sqrt(Math.pow(lastTouch.x - secondPointer.x, 2) + Math.pow(lastTouch.y - secondPointer.y, 2));
                            //缩放因子 第一个点移动后与第二个点的距离除lastDistance
                            float scale = 1;
                            if (lastDistance != 0) {
                                scale = (float) (Math.sqrt(Math.pow(x - secondPtrX, 2) + Math.pow(y - secondPtrY, 2)) / lastDistance);
                                if (scale > 1.02f) {
                                    scale = 1.03f;
                                } else if (scale < 0.98) {
                                    scale = 0.97f;
                                }
                            }
                            //旋转 两点之间的角度
                            double lastAngle = Math.atan2(y - secondPtrY, x - secondPtrX);
                            double angle = Math.atan2(lastTouch.y - secondPointer.y, lastTouch.x - secondPointer.x);
                            // Angle change in degrees, sent negated; turning the finger line from
                            // 0 to π/2 yields 90, sent as −90.
                            float rotation = (float) ((float) (lastAngle - angle) * 180 / Math.PI);
                            // Stored so the next move measures against this position.
                            secondPointer.x = secondPtrX;
                            secondPointer.y = secondPtrY;
                            touchListener.onScaleRotate(scale, addOffset(center, borderLeft, borderTop), -rotation);
                        } else {
                            //如果只有一个触摸点
                            int[] cLocations = new int[2];
                            getLocationOnScreen(cLocations);
                            PointF rawCenter = addOffset(center, cLocations[0], cLocations[1]);
                            //相对中心的移动距离
                            double lastDistance = Math.sqrt(Math.pow(lastTouch.x - rawCenter.x, 2) + Math.pow(lastTouch.y - rawCenter.y, 2));
                            //缩放因子
                            float scale = (float) Math.pow(Math.sqrt(Math.pow(x - rawCenter.x, 2) + Math.pow(y - rawCenter.y, 2)) / lastDistance, 2);
                            //旋转的角度计算
                            double lastAngle = Math.atan2(y - rawCenter.y, x - rawCenter.x);
                            double angle = Math.atan2(lastTouch.y - rawCenter.y, lastTouch.x - rawCenter.x);
                            float rotation = (float) ((float) (lastAngle - angle) * 180 / Math.PI);
                            touchListener.onScaleRotate(scale, addOffset(center, borderLeft, borderTop), -rotation);
                        }
                    }
                    if (touchListener != null && touchInFrame) {
                        // Both points get the same frame origin, so their difference equals the
                        // raw finger movement.
                        touchListener.onDrag(addFrameOrigin(new PointF(lastTouch.x, lastTouch.y)), addFrameOrigin(new PointF(x, y)));
                    }
                    lastTouch.set(x, y);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    touchInside = false;
                    break;
                case MotionEvent.ACTION_UP:
                    // Deletion fires only if ACTION_DOWN hit the delete handle and no scale
                    // gesture is active; touchInFrame is cleared first so no click follows.
                    if (!touchInside && inDeleteHandle) {
                        if (touchListener != null && inDeleteHandle) {
                            touchInFrame = false;
                            touchListener.onDeleteClick();
                        }
                    }

                    long touchtime = System.currentTimeMillis() - touchDownTime;
                    //如果移动距离小于10并且点击时间不超过200ms，则认为是点击动作，否则是移动的动作
                    if (moveDistance < 10 && touchtime <= 200 && touchInFrame && !touchInside && !inDeleteHandle) {//点击回调
                        if (touchListener != null) {
                            touchListener.onRectClick(index);
                        }
                    }

                    // All gesture flags reset so the next ACTION_DOWN starts clean.
                    inDeleteHandle = false;
                    touchInside = false;
                    touchInFrame = false;
                    moveDistance = 0;
                    break;
                default:
                    break;
            }
        }
        // Every event is consumed, even before any frame is set, so touches never reach views
        // beneath.
        return true;
    }

    /**
     * Does not invalidate; the new style appears on the next draw.
     */
    public void setEmptyRect(boolean enable) {
        emptyRect = enable;
    }

    public void setOnMultipleTouchListener(OnMultipleTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
