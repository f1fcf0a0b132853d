/*
 * Shows an image behind a crop frame, lets the user drag it with one finger or pinch it with two,
 * and cuts the framed region out as a bitmap. fitToClip builds baseMatrix so the image covers the
 * crop rectangle and is centred in the view. Gestures build a candidate in transMatrix from
 * savedMatrix, and checkBounds either rejects it or shifts it so the image edges meet the frame
 * before it becomes baseMatrix. onDraw draws the image through baseMatrix, then masks everything
 * outside the clip path. fitToClip and clipBitmap call getClipRect on clipShape, so a path-based
 * shape must be set first.
 */
package com.duowan.live.anchor.uploadvideo.widget.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.IClipPathShape;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.ILayer;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.IMask;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.IShape;

public class ZoomImageView extends AppCompatImageView implements ILayer {

    // 裁剪框边界
    private int clipWidth;
    private int clipLeft;
    private int clipRight;
    private int clipTop;
    private int clipBottom;

    /**
     * Clipping, masking and cropping work only when this is an IClipPathShape.
     */
    protected IShape clipShape;
    protected IMask clipMask;

    // 控件宽高
    int viewWidth, viewHeight;
    // 图片宽高
    int imageWidth, imageHeight;
    // The drawable seen by the last onMeasure.
    Drawable measuredDrawable;

    /**
     * Adds anti-aliasing and bitmap filtering to every draw on the canvas.
     */
    private PaintFlagsDrawFilter drawFilter;

    /**
     * Position of the first finger at ACTION_DOWN; drag offsets are measured from here.
     */
    float downX = 0;
    float downY = 0;
    /**
     * Pinch centre, fixed when the second finger goes down.
     */
    PointF midPoint = new PointF();
    /**
     * Finger spacing at the start of a pinch; the scale is the current spacing divided by this.
     */
    float oldDistance = 1f;

    /**
     * Left as constructed in this class, so the mask and outline are drawn in plain view
     * coordinates.
     */
    Matrix drawMatrix = new Matrix();
    /**
     * Committed image transform, used for both drawing and cropping.
     */
    Matrix baseMatrix = new Matrix();
    Matrix transMatrix = new Matrix();
    /**
     * baseMatrix at the start of the gesture; each move is applied to it, so moves do not pile up.
     */
    Matrix savedMatrix = new Matrix();

    /**
     * 0 means idle, 1 means dragging, 2 means pinching.
     */
    int touchMode = 0;
    boolean limited = false;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 让图像能装到移动范围内
     * 容器超过裁剪框
     */
    private void fitToClip() {
        RectF rectF = ((IClipPathShape) clipShape).getClipRect(this);
        // Replaced even on early return, so any pan or zoom is discarded. onMeasure calls this
        // through init only when the view size or the image changes.
        baseMatrix = new Matrix();
        // Leaves baseMatrix as the identity when the view or image has no size yet.
        if (viewWidth == 0 || imageHeight == 0)
            return;

        int rectWidth = (int) rectF.width();
        int rectHeight = (int) rectF.height();
        clipWidth = (int) rectF.width();
        clipLeft = (int) rectF.left;
        clipRight = (int) rectF.right;
        clipTop = (int) rectF.top;
        clipBottom = (int) rectF.bottom;
        L.error("ZoomImageView", "mMaxLeft %d,mMinRigth %d,mMaxTop %d,mMinBottom %d", clipLeft, clipRight, clipTop, clipBottom);
        float scaleWidth = rectWidth * 1.0f / imageWidth;
        float scaleHeight = rectHeight * 1.0f / imageHeight;

        // Every branch ends at the larger of the two ratios, so the image covers the rectangle
        // both ways. For example, a 600x600 rectangle and a 1200x800 image give 0.5 and 0.75, so
        // 0.75 is used and the image shows at 900x600.
        float scale = scaleWidth;
        if (scaleWidth > 1) {
            if (scaleHeight > 1 && scaleHeight > scaleWidth) {
                scale = scaleHeight;
            }
        } else if (!(scaleHeight > 1)) {
            scale = Math.max(scaleWidth, scaleHeight);
        } else {
            scale = scaleHeight;
        }

        int scaleImgWidth = (int) (imageWidth * scale);
        int scaleImgHeight = (int) (imageHeight * scale);
        // Centres the scaled image in the whole view, not in the clip rectangle.
        float fitTransX = (viewWidth - scaleImgWidth) / 2.0f;
        float fitTransY = (viewHeight - scaleImgHeight) / 2.0f;

        // Scales about the origin first, so the translation is in scaled pixels.
        baseMatrix.postScale(scale, scale, 0, 0);
        baseMatrix.postTranslate(fitTransX, fitTransY);
    }

    /**
     * 图片边缘和裁剪框重合
     */
    private boolean checkBounds() {
        float[] mapValues = new float[9];
        // Values come in the order scaleX, skewX, transX, skewY, scaleY, transY, and the lines
        // below map the four image corners through them.
        transMatrix.getValues(mapValues);

        float imagePoint0X = 0 * mapValues[0] + 0 * mapValues[1] + mapValues[2];
        float imagePoint0Y = 0 * mapValues[3] + 0 * mapValues[4] + mapValues[5];
        float imagePoint1X = imageWidth * mapValues[0] + 0 * mapValues[1] + mapValues[2];
        float imagePoint1Y = imageWidth * mapValues[3] + 0 * mapValues[4] + mapValues[5];
        float imagePoint2X = 0 * mapValues[0] + imageHeight * mapValues[1] + mapValues[2];
        float imagePoint2Y = 0 * mapValues[3] + imageHeight * mapValues[4] + mapValues[5];
        float imagePoint3X = imageWidth * mapValues[0] + imageHeight * mapValues[1] + mapValues[2];
        float imagePoint3Y = imageWidth * mapValues[3] + imageHeight * mapValues[4] + mapValues[5];

        int transOffsetX = 0;
        int transOffsetY = 0;

        // Length of the mapped top edge, which is the on-screen image width.
        double imagePointTopWidth = Math.sqrt((imagePoint0X - imagePoint1X) * (imagePoint0X - imagePoint1X) + (imagePoint0Y - imagePoint1Y) * (imagePoint0Y - imagePoint1Y));
        // Returning true makes the caller drop the candidate. For example, with a 600 px frame in
        // a 720 px view, widths from 600 to 2160 are accepted.
        if (imagePointTopWidth < clipWidth || imagePointTopWidth > viewWidth * 3) {
            return true;
        }
        // 平移x
        if (imagePoint1X < clipRight && imagePoint3X < clipRight) {
            transOffsetX = (int) (clipRight - imagePoint1X);
        } else if (imagePoint0X > clipLeft && imagePoint2X > clipLeft) {
            transOffsetX = (int) (clipLeft - imagePoint0X);
        }

        // 平移y
        if (imagePoint2Y < clipBottom && imagePoint3Y < clipBottom) {
            transOffsetY = (int) (clipBottom - imagePoint2Y);
        } else if (imagePoint0Y > clipTop && imagePoint1Y > clipTop) {
            transOffsetY = (int) (clipTop - imagePoint0Y);
        }

        if ((transOffsetX != 0) || (transOffsetY != 0))
            transMatrix.postTranslate(transOffsetX, transOffsetY);
        // Accepts the candidate, possibly after the shift above.
        return false;
    }

    /**
     * 计算两点间的中间位置
     *
     * @param point 点
     */
    private void midPoint(PointF point, MotionEvent event) {
        // Uses pointers 0 and 1 only; spacing below does the same.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 获取到两手指之间距离
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public int getLayerHeight() {
        return getHeight();
    }

    /**
     * Renders the image with baseMatrix into a view-sized RGB_565 bitmap over black, then copies
     * out the frame region. It returns null when there is no rectangle or the drawable is not a
     * BitmapDrawable.
     */
    public Bitmap clipBitmap() {
        // 拿到裁剪框的rect
        RectF rectF = ((IClipPathShape) clipShape).getClipRect(this);
        if (rectF == null) {
            L.error("ZoomImageView", "RectF is null!");
            return null;
        }

        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            L.error("ZoomImageView", "drawable is not BitmapDrawable->%s", drawable == null ? "null" : drawable.getClass().getSimpleName());
            return null;
        }
        Bitmap src = ((BitmapDrawable) drawable).getBitmap();
        // RGB_565 has no alpha, so transparent pixels come out black.
        Bitmap dest = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(dest);
        c.clipRect(rectF);
        c.drawColor(Color.BLACK);

        Paint paint = null;
        c.drawBitmap(src, baseMatrix, paint);

        c.save();
        c.restore();

        // The crop rectangle must lie inside the view bounds.
        Bitmap bitmap = Bitmap.createBitmap(dest, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
        dest.recycle();
        L.debug("ZoomImageView", "bitmap w %d,h %d", bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    public void init() {
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Image size is taken from the drawable's minimum size.
            imageHeight = drawable.getMinimumHeight();
            imageWidth = drawable.getMinimumWidth();
            fitToClip();
        } else {
            L.error("ZoomImageView", "drawble is null!");
        }
    }

    /**
     * 绘制遮罩层
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Replaces the canvas matrix so the image appears with the current pan and zoom.
        canvas.setMatrix(baseMatrix);
        super.onDraw(canvas);

        // Without a shape, only the mask is drawn, and it is still under baseMatrix.
        if (clipShape == null) {
            if (clipMask != null)
                clipMask.draw(this, canvas);
            return;
        }

        if (!(clipShape instanceof IClipPathShape))
            return;

        canvas.save();
        canvas.setMatrix(drawMatrix);
        IClipPathShape clipPathShape = (IClipPathShape) clipShape;
        Path path = clipPathShape.getClipPath(this);
        // DIFFERENCE lets the mask paint only outside the path, which leaves the crop frame
        // see-through.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        if (clipMask != null)
            clipMask.draw(this, canvas);
        canvas.drawPath(path, clipPathShape.getPaint());
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();
        // A size change, a new drawable or a null drawable triggers init, which rebuilds
        // baseMatrix.
        boolean changed = getMeasuredWidth() != viewWidth || getMeasuredHeight() != viewHeight
                || d == null || d != measuredDrawable;
        measuredDrawable = d;
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (changed)
            init();
        L.debug("ZoomImageView", "onMeasure imgHeight %d,imgWidth %d", viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK removes the pointer index so that multi-touch actions match.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                downX = event.getX();
                downY = event.getY();
                savedMatrix.set(baseMatrix);
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; the finger still down does not drag until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // 双指
                if (touchMode == 2) {
                    transMatrix.set(savedMatrix);
                    // For example, spacing that grows from 200 to 300 gives a scale of 1.5 about
                    // the pinch centre.
                    float scale = (spacing(event) / oldDistance);
                    transMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    limited = checkBounds();
                    // A rejected candidate leaves baseMatrix and the screen unchanged.
                    if (!limited) {
                        baseMatrix.set(transMatrix);
                        invalidate();
                    }
                }
                // 单指
                else if (touchMode == 1) {
                    transMatrix.set(savedMatrix);
                    transMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    limited = checkBounds();
                    if (!limited) {
                        baseMatrix.set(transMatrix);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;
                oldDistance = spacing(event);
                savedMatrix.set(baseMatrix);
                midPoint(midPoint, event);
                break;
        }
        // Consumes every event so that the later move events keep arriving.
        return true;
    }

    /**
     * Nothing is invalidated here, so the change shows on the next draw.
     */
    public void setMask(IMask mask) {
        this.clipMask = mask;
    }

    public void setShape(IShape shape) {
        this.clipShape = shape;
    }

    @Override
    public int width() {
        return getWidth();
    }
}
