/*
 * Draws the outline of a four-cornered sticker or mosaic region with icons at its corners, and
 * turns touch gestures on it into calls on an OnRectTouchListener. A caller passes the corners and
 * the current rotation through setRect. onDraw strokes the shape and recomputes the icon hit
 * rectangles at corners 0, 1 and 2, which later touches are tested against. ACTION_DOWN records
 * what was hit, ACTION_MOVE reports per-event scale, rotation, stretch or move values, and
 * ACTION_UP detects taps and clears the flags. The view never moves the corners itself; it only
 * redraws when setRect supplies new ones.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener.OnRectTouchListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.listener.onDrawRectClickListener;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.videoedit.core.R;

import app.sticker.EditorReport;
import geometry.PolygonUtil;
import app.media.util.VideoEditUtils;

import java.util.List;

public class DrawRect extends View {
    /**
     * Corners in drawing order: corner 0 carries the delete icon, corner 1 the mirror or mosaic
     * icon, and corner 2 the scale icon, and corners 0 and 2 give the center. While null, nothing
     * is drawn and touches are not consumed.
     */
    private List<PointF> rectPoints;
    /**
     * True while rotation is held at a snapped multiple of 90 degrees; while scaling it also makes
     * onDraw show the dashed guide lines.
     */
    private boolean rotateHintShown = false;
    private boolean drawEnabled = true;
    /**
     * Despite its name, every ACTION_MOVE overwrites this point, so scale ratios and move deltas
     * are measured from the previous event, not from the first touch.
     */
    private PointF downPoint = new PointF(0, 0);
    /**
     * Reference point for rotation, moved only when a nonzero angle is reported, so while the
     * rotation is locked the drag angle keeps building up against the last applied position.
     */
    private PointF lastPoint = new PointF(0, 0);
    /**
     * Second pointer position, set on pointer-down and refreshed after each multi-pointer move so
     * that two-finger ratios also run per event.
     */
    private PointF secondPoint = new PointF(0, 0);
    //第一点的热区
    private RectF firstHandleArea = new RectF();
    //水平镜像的热区
    private RectF mirrorIconArea = new RectF();
    //缩放的热区
    private RectF scaleIconArea = new RectF();
    //删除按钮的热区
    private RectF deleteIconArea = new RectF();

    private RectF dragArea = new RectF();

    private Path rectPath = new Path();
    //是否拖拽图标缩放贴纸
    private boolean scaling = false;
    //按下水平镜像按钮
    private boolean mirrorPressed = false;
    //按下马赛克按钮
    private boolean mosaicPressed = false;
    private boolean dragPressed = false;
    //是否按在矩形内部移动
    private boolean insideRect = false;
    //按下删除按钮
    private boolean deletePressed = false;
    //按下任意一点
    private boolean sideHandlePressed = false;
    //当前父外的对齐线，默认0
    private int alignIndex = 0;
    //当前显示的贴纸的类型
    private int rectType = 0;
    //预留
    private int reserved = 0;
    //当前选中贴纸的顶部Mute
    private int stickerMuteIndex = 0;
    //Mute图标
    private boolean muteVisible = false;

    private Bitmap scaleBitmap;
    private Bitmap deleteBitmap;
    private Bitmap mirrorBitmap;
    private Bitmap mosaicBitmap;
    //按下的时间
    private long downTime = 0;
    /**
     * Length of the latest move step only, because downPoint advances on every move; ACTION_UP
     * compares it with 10 px to tell a tap from a drag.
     */
    private double moveDistance = 0d;

    private Paint borderPaint = new Paint();

    private onDrawRectClickListener rectClickListener;
    private OnRectTouchListener touchListener;
    //越过边界后，下一次滑动事件不进行处理
    private boolean skipNextMove = false;

    //旋转角度相关
    private PointF center = new PointF();
    private Path guidePath = new Path();
    private Paint guidePaint = new Paint();
    /**
     * Current rotation in degrees, changed only by setRect; adjustAngle measures its snapping band
     * from this value.
     */
    private float rotation = 0.0f;

    /**
     * When false, ACTION_MOVE does nothing, while down and up are still tracked, so taps still
     * work.
     */
    private boolean moveEnabled = true;

    /**
     * Switches the corner-1 icon to the mosaic bitmap and turns a drag on it into a free stretch
     * instead of a mirror tap.
     */
    private boolean mosaic = false;

    public DrawRect(Context context) {
        this(context, null);
    }

    /**
     * The four icon bitmaps are decoded once here; their pixel sizes set the size of each corner
     * hit area.
     */
    public DrawRect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_draw_scale);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_draw_delete);
        mirrorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_draw_mirror);
        mosaicBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ve_mosaic_icon);
        initBorderPaint();
        initGuidePaint();
    }

    private void initGuidePaint() {
        guidePaint = new Paint();
        // The guide lines use a dash pattern of 6 px drawn and 6 px blank.
        guidePaint.setColor(Color.parseColor("#FFA900"));
        guidePaint.setAntiAlias(true);
        guidePaint.setStrokeWidth(DensityUtil2.dip2px(1f));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
    }

    private void initBorderPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#FFFFFF"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(DensityUtil2.dip2px(1.5f));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns the rotation delta to report. Inside a 5 degree band around any multiple of 90 it
     * either snaps the rotation onto that multiple or, once snapped, returns 0. Java's % keeps the
     * sign of angle0 + addedAngle, so reverseAngle runs from -90 to 90.
     */
    private float adjustAngle(float angle0, float addedAngle) {
        if (addedAngle == 0f) return addedAngle;
        float curAngle = angle0 + addedAngle;
        float reverseAngle = curAngle % 90;
        // Near a multiple from either side. Example: rotation -7 with added 3 gives curAngle -4
        // and reverseAngle -4, so limitRotation returns 3 - (-4) = 7, and -7 + 7 lands exactly on
        // 0.
        if (reverseAngle < 5 && reverseAngle > -5) {
            if (addedAngle > 0) {//顺时针
                if (reverseAngle <= 0) {//顺时针未满5度
                    return limitRotation(reverseAngle, addedAngle, "1");
                } else { //顺时针满5度后
                    return applyRotationLock(addedAngle);
                }
            } else {//逆时针
                if (reverseAngle <= 0) {//逆时针满5度后
                    return applyRotationLock(addedAngle);
                } else {//逆时针未满5度
                    return limitRotation(reverseAngle, addedAngle, "2");
                }
            }
        } else if (reverseAngle > 85 || reverseAngle < -85) {
            if (addedAngle > 0) {//顺时针
                if (reverseAngle <= 0) {//顺时针满5度后
                    return applyRotationLock(addedAngle);
                } else {//顺时针未满5度
                    return limitRotation(-(90 - reverseAngle), addedAngle, "3");
                }
            } else {//逆时针
                if (reverseAngle <= 0) {//逆时针未满5度
                    return limitRotation(reverseAngle + 90, addedAngle, "4");
                } else {//逆时针满5度后
                    return applyRotationLock(addedAngle);
                }
            }
        } else {
            // Leaving every band releases the lock with a vibration. The full delta is returned,
            // and because lastPoint stayed put during the lock, it includes all the drag made
            // while locked.
            if (rotateHintShown) {
                rotateHintShown = false;
                VideoEditUtils.vibrate(ArkValue.gContext, 30);
            }
            return addedAngle;
        }
    }

    /**
     * Only the first call while unlocked changes the delta: subtracting reverseAngle makes angle0
     * plus the result a multiple of 90, and it sets the lock and vibrates. Later calls return
     * addedAngle unchanged.
     */
    private float limitRotation(float reverseAngle, float addedAngle, String id) {
        if (!rotateHintShown) {
            rotateHintShown = true;
            addedAngle -= reverseAngle;
            VideoEditUtils.vibrate(ArkValue.gContext, 30);
        }
        return addedAngle;
    }

    /**
     * Freezes rotation by returning 0 while the lock holds, otherwise passes the angle through.
     */
    private float applyRotationLock(float angle) {
        return rotateHintShown ? 0 : angle;
    }

    /**
     * Center is the midpoint of diagonal 0–2; for example, corners (0,0) and (100,60) give
     * (50,30). A null list or one without exactly four points leaves the point unchanged.
     */
    private void computeCenter(List<PointF> pointF, PointF point) {
        if (pointF == null || pointF.size() != 4) return;
        point.x = (pointF.get(0).x + pointF.get(2).x) / 2;
        point.y = (pointF.get(0).y + pointF.get(2).y) / 2;
    }

    /**
     * With the corners null, onDraw draws nothing and onTouchEvent returns false.
     */
    public void clear() {
        rectPoints = null;
        invalidate();
    }

    //判断点是否在矩形内
    public boolean isInsideRect(int x, int y) {
        // Coordinates arrive truncated to int, so fractional touch positions are rounded toward
        // zero before the polygon test.
        return PolygonUtil.isInside(rectPoints, x, y);
    }

    public List<PointF> getDrawRect() {
        return rectPoints;
    }

    /**
     * Keeps the caller's list reference, which onDraw and onTouchEvent read later, and recomputes
     * the center used for scaling and guide lines.
     */
    public void setRect(List<PointF> pointFList, float rotationAngle, int rectType) {
        this.rectPoints = pointFList;
        this.rotation = rotationAngle;
        computeCenter(pointFList, center);
        this.rectType = rectType;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawEnabled) {
            return;
        }
        // Fewer than four corners would make the get(3) calls below fail, so drawing stops.
        if (rectPoints == null || rectPoints.size() < 4) return;
        // The guide lines cross at the sticker center and span the whole view, shown only while a
        // scale gesture is snapped.
        if (scaling && rotateHintShown) {
            guidePath.reset();
            guidePath.moveTo(0, center.y);
            guidePath.lineTo(getWidth(), center.y);
            guidePath.moveTo(center.x, 0);
            guidePath.lineTo(center.x, getHeight());
            canvas.drawPath(guidePath, guidePaint);
        }

        rectPath.reset();
        rectPath.moveTo(rectPoints.get(0).x, rectPoints.get(0).y);
        rectPath.lineTo(rectPoints.get(1).x, rectPoints.get(1).y);
        rectPath.lineTo(rectPoints.get(2).x, rectPoints.get(2).y);
        rectPath.lineTo(rectPoints.get(3).x, rectPoints.get(3).y);
        rectPath.close();
        canvas.drawPath(rectPath, borderPaint);

        // With the mute icon hidden on a type-1 sticker, the drag area is emptied so that a later
        // down cannot hit it.
        if (rectType == 1 && !muteVisible) {
            dragArea.set(0, 0, 0, 0);
        }

        //1,画topleft图标
        if (rectType == 1) {
            if (mosaic) {
                // Each icon rectangle is centered on its corner with half the bitmap size on each
                // side (>> 1); a 48 px icon spans 24 px around the corner.
                mirrorIconArea.set(rectPoints.get(1).x - (mosaicBitmap.getWidth() >> 1), rectPoints.get(1).y - (mosaicBitmap.getHeight() >> 1),
                            rectPoints.get(1).x + (mosaicBitmap.getWidth() >> 1), rectPoints.get(1).y + (mosaicBitmap.getHeight() >> 1));
                    canvas.drawBitmap(mosaicBitmap, mirrorIconArea.left, mirrorIconArea.top, borderPaint);
            } else {
                mirrorIconArea.set(rectPoints.get(1).x - (mirrorBitmap.getWidth() >> 1), rectPoints.get(1).y - (mirrorBitmap.getHeight() >> 1),
                        rectPoints.get(1).x + (mirrorBitmap.getWidth() >> 1), rectPoints.get(1).y + (mirrorBitmap.getHeight() >> 1));
                    canvas.drawBitmap(mirrorBitmap, mirrorIconArea.left, mirrorIconArea.top, borderPaint);
            }
        }

        //2,画topright图标
        deleteIconArea.set(rectPoints.get(0).x - (deleteBitmap.getWidth() >> 1), rectPoints.get(0).y - (deleteBitmap.getHeight() >> 1),
                rectPoints.get(0).x + (deleteBitmap.getWidth() >> 1), rectPoints.get(0).y + (deleteBitmap.getHeight() >> 1));
        // The delete hit area is centered on corner 0 for every sticker type.
        canvas.drawBitmap(deleteBitmap, deleteIconArea.left, deleteIconArea.top, borderPaint);

        //3,画bottomRight的缩放图标
        scaleIconArea.set(rectPoints.get(2).x - (scaleBitmap.getWidth() >> 1), rectPoints.get(2).y - (scaleBitmap.getHeight() >> 1),
                rectPoints.get(2).x + (scaleBitmap.getWidth() >> 1), rectPoints.get(2).y + (scaleBitmap.getHeight() >> 1));
        // The scale hit area is centered on corner 2; scaleIconArea.contains on ACTION_DOWN starts
        // a scale gesture.
        canvas.drawBitmap(scaleBitmap, scaleIconArea.left, scaleIconArea.top, borderPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Returning false here declines the gesture, so the view gets no further events for it.
        if (rectPoints == null) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //3,down
                downTime = System.currentTimeMillis();
                // Hit tests use the rectangles from the last onDraw; before the first draw they
                // are empty and match nothing.
                scaling = scaleIconArea.contains(touchX, touchY);
                deletePressed = deleteIconArea.contains(touchX, touchY);
                if (rectType == 0) {
                    sideHandlePressed = firstHandleArea.contains(touchX, touchY);
                } else if (rectType == 1) {
                    if (mosaic) {
                        mosaicPressed = mirrorIconArea.contains(touchX, touchY);
                    } else {
                        mirrorPressed = mirrorIconArea.contains(touchX, touchY);
                    }
                    dragPressed = dragArea.contains(touchX, touchY);
                }
                // Presses on the delete or scale icon are not reported as a pointer-down.
                if (touchListener != null && !deletePressed && !scaling) {
                    touchListener.onRectPointerDown(alignIndex, new PointF(touchX, touchY));
                }
                if (rectPoints != null && rectPoints.size() == 4) {
                    insideRect = isInsideRect((int) touchX, (int) touchY);
                }
                downPoint.set(touchX, touchY);
                lastPoint.set(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveEnabled) {
                    // Distance from the previous move point, which moveDistance keeps for the tap
                    // test on ACTION_UP.
                    moveDistance = Math.sqrt(Math.pow(touchX - downPoint.x, 2) + Math.pow(touchY - downPoint.y, 2));
                    //4,不能越过边界
                    if (touchX <= 0 || touchX >= getWidth() || touchY >= getHeight() || touchY <= 20) {
                        skipNextMove = true;
                        break;
                    }
                    if (skipNextMove) {
                        skipNextMove = false;
                        break;
                    }
                    PointF rectCenterPoint = center;
                    //7,bbox的拖拽
                    if (touchListener != null && scaling) {
                        insideRect = false;
                        // A second finger means both scale and angle come from the line between
                        // the two pointers, not from the center.
                        if (event.getPointerCount() > 1) {
                            //缩放偏移和旋转角度偏移
                            double distance0 = Math.sqrt(Math.pow(downPoint.x - secondPoint.x, 2) + Math.pow(downPoint.y - secondPoint.y, 2));
                            // Ratio of the current finger gap to the previous one; fingers going
                            // from 200 px to 220 px apart give 1.1. A zero previous gap keeps the
                            // ratio at 1.
                            float scaleOffset = 1;
                            if (distance0 != 0) {
                                scaleOffset = (float) (Math.sqrt(Math.pow(touchX - event.getX(1), 2) + Math.pow(touchY - event.getY(1), 2)) / distance0);
                            }

                            // Rotation is the change in direction of the finger line since
                            // lastPoint, converted to degrees and negated.
                            double lineAngle = Math.atan2(touchY - event.getY(1), touchX - event.getX(1));
                            double lastAngle = Math.atan2(lastPoint.y - secondPoint.y, lastPoint.x - secondPoint.x);
                            float changedAngle = (float) (-(float) (lineAngle - lastAngle) * 180 / Math.PI);
                            //兼容-179 ~ 180的边界情况
                            if (changedAngle > 180) {
                                // Wraps the delta into -180..180; crossing the atan2 seam can give
                                // a raw 358, which becomes -2.
                                changedAngle -= 360;
                            } else if (changedAngle < -180) {
                                changedAngle += 360;
                            }
                            changedAngle = adjustAngle(rotation, changedAngle);
                            // lastPoint moves only when an angle is applied, so a locked rotation
                            // keeps measuring from the same start.
                            if (changedAngle != 0) {
                                lastPoint.set(touchX, touchY);
                            }

                            touchListener.onRectScale(scaleOffset, rectCenterPoint, changedAngle);
                        } else {
                            //缩放偏移和旋转角度偏移
                            double distance0 = Math.sqrt(Math.pow(downPoint.x - rectCenterPoint.x, 2) + Math.pow(downPoint.y - rectCenterPoint.y, 2));
                            // One finger on the scale icon scales about the center: moving from
                            // 100 px to 110 px away from it gives 1.1.
                            float scaleOffset = 1;
                            if (distance0 != 0) {
                                scaleOffset = (float) (Math.sqrt(Math.pow(touchX - rectCenterPoint.x, 2) + Math.pow(touchY - rectCenterPoint.y, 2)) / distance0);
                            }

                            double lineAngle = Math.atan2(touchY - rectCenterPoint.y, touchX - rectCenterPoint.x);
                            double lastAngle = Math.atan2(lastPoint.y - rectCenterPoint.y, lastPoint.x - rectCenterPoint.x);
                            float changedAngle = (float) (-(float) (lineAngle - lastAngle) * 180 / Math.PI);
                            //兼容-179到180的边界情况
                            if (changedAngle > 180) {
                                changedAngle -= 360;
                            } else if (changedAngle < -180) {
                                changedAngle += 360;
                            }
                            changedAngle = adjustAngle(rotation, changedAngle);
                            if (changedAngle != 0) {
                                lastPoint.set(touchX, touchY);
                            }

                            touchListener.onRectScale(scaleOffset, rectCenterPoint, changedAngle);
                        }
                    }
                    //拖动马赛克图标拉伸矩形
                    if (touchListener != null && mosaicPressed) {
                        insideRect = false;
                        // Moves the center to the origin and rotates by the current rotation, so
                        // the corner and the touch are compared in the sticker's own axes.
                        Matrix matrix0 = new Matrix();
                        matrix0.setTranslate(-rectCenterPoint.x, -rectCenterPoint.y);
                        matrix0.postRotate(rotation);
                        float mirrorX0 = rectPoints.get(1).x - rectPoints.get(2).x;
                        float mirrorY0 = rectPoints.get(1).y - rectPoints.get(2).y;
                        float[] mirrorPoint = new float[]{rectPoints.get(1).x, rectPoints.get(1).y};
                        float[] touchPoint = new float[]{touchX, touchY};
                        matrix0.mapPoints(mirrorPoint);
                        matrix0.mapPoints(touchPoint);
                        // The touch must stay more than 20 px left of the center and more than 20
                        // px below it in those axes. Otherwise the event is consumed without
                        // updating downPoint.
                        if (touchPoint[1] < 20 || touchPoint[0] > -20) return true;
                        // Per-axis stretch is the touch position over the corner position; corner
                        // (-50,40) and touch (-75,60) give 1.5 and 1.5.
                        float scaleX = touchPoint[0] / mirrorPoint[0];
                        float scaleY = touchPoint[1] / mirrorPoint[1];
                        if (touchListener != null) {
                            touchListener.onRectTranslate(scaleX, scaleY);
                        }
                    }
                    // A drag that began inside the shape is reported as the step from the previous
                    // point to the current one.
                    if (touchListener != null && insideRect) {
                        touchListener.onRectMove(downPoint, new PointF(touchX, touchY));
                    }
                    // Advancing the point here is what makes all the values above per event rather
                    // than cumulative.
                    downPoint.set(touchX, touchY);
                    if (event.getPointerCount() > 1) secondPoint.set(event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Index 1 is read as the second finger; a two-finger scale starts only when the
                // midpoint of both fingers lies inside the shape.
                secondPoint.set(event.getX(1), event.getY(1));
                scaling = isInsideRect((int) ((touchX + secondPoint.x) * 0.5f), (int) ((touchY + secondPoint.y) * 0.5f));
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends scaling and mosaic stretching, and the redraw clears
                // the guide lines.
                scaling = false;
                invalidate();
                if (mosaic) {
                    mosaicPressed = false;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press that began on the delete icon and did not scale reports onRectTouchStart
                // on release.
                if (scaling == false &&
                    deletePressed == true &&
                    touchListener != null &&
                    deletePressed) {
                    insideRect = false;
                    touchListener.onRectTouchStart();
                }
                // A release after pressing the first-corner area of a type-0 sticker calls
                // onRectDoubleTap; for type 1, a release after pressing the mirror icon calls
                // onRectCancel.
                if (rectType == 0 && sideHandlePressed && touchListener != null) {
                    insideRect = false;
                    touchListener.onRectDoubleTap();
                } else if (rectType == 1 && mirrorPressed && touchListener != null) {
                    touchListener.onRectCancel();
                }
                //短按视为点击
                long downUpTime = System.currentTimeMillis() - downTime;
                // A tap is a last step under 10 px and at most 200 ms between down and up.
                if (moveDistance < 10 && downUpTime <= 200) {
                    //点击选中区域
                    if (rectType == 0) {
                        // On type 0, a tap inside the shape clicks it, and a tap elsewhere that
                        // hit no icon ends the touch.
                        if (insideRect && !scaling && !deletePressed && !sideHandlePressed) {
                            if (rectClickListener != null) {
                                rectClickListener.onRectClick();
                            }
                        } else if (!scaling && !deletePressed && !sideHandlePressed && touchListener != null) {
                            touchListener.onRectTouchEnd();
                        }
                    } else if (rectType == 1) {
                        // On type 1, only a tap outside the shape that hit no icon or area ends
                        // the touch.
                        if (!insideRect && !scaling && !deletePressed && !mirrorPressed && !dragPressed && !mosaicPressed && touchListener != null) {
                            touchListener.onRectTouchEnd();
                        }
                    }
                }
                // These flags are cleared for every release; scaling and mosaicPressed are cleared
                // below after their reports.
                deletePressed = false;
                insideRect = false;
                sideHandlePressed = false;
                mirrorPressed = false;
                dragPressed = false;
                moveDistance = 0;
                // A finished scale on a mosaic is reported as a uniform scale before the flag is
                // cleared and the guides are removed.
                if (scaling) {
                    if (mosaic) {
                        EditorReport.reportMosaicUniformScaleClick();
                    }
                    scaling = false;
                    invalidate();
                }
                // A finished stretch on a mosaic is reported as a free scale.
                if (mosaicPressed) {
                    if (mosaic) {
                        EditorReport.reportMosaicFreeScaleClick();
                    }
                    mosaicPressed = false;
                    invalidate();
                }
            default:
                break;
        }
        return true;
    }

    /**
     * The index is passed to onRectPointerDown on each press that does not hit the delete or scale
     * icon.
     */
    public void setAlignIndex(int alignIndex) {
        this.alignIndex = alignIndex;
        invalidate();
    }

    public void setDrawEnable(boolean drawEnable) {
        this.drawEnabled = drawEnable;
        invalidate();
    }

    public void setDrawRectClickListener(onDrawRectClickListener rectClickListener) {
        this.rectClickListener = rectClickListener;
    }

    /**
     * Does not redraw; the icon switch shows on the next onDraw, and touches use the new mode
     * right away.
     */
    public void setIsMosaic(boolean mosaic) {
        this.mosaic = mosaic;
    }

    public void setMoveEnable(boolean moveEnable) {
        this.moveEnabled = moveEnable;
    }

    /**
     * Hiding mute empties the drag area of type-1 stickers on the next draw.
     */
    public void setMuteVisible(boolean muteVisible) {
        this.muteVisible = muteVisible;
        invalidate();
    }

    public void setOnRectTouchListener(OnRectTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setStickerMuteIndex(int stickerMuteIndex) {
        this.stickerMuteIndex = stickerMuteIndex;
        invalidate();
    }
}
