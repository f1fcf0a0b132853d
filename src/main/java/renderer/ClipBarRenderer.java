package renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.duowan.live.one.util.DensityUtil2;

/**
 * Draws the frame of the selected clip in MultiThumbnailSequenceView with a trim handle left of
 * its start and right of its end, and tells which handle a touch lands on. Positions are in the
 * view's content coordinates: the clip spans offsetX + trackData.startX .. offsetX + trackData.endX.
 * The handle zones are those of TrackView: (startX - handleWidth - edgeTouchMargin, startX +
 * edgeTouchMargin) for the head and (endX - edgeTouchMargin, endX + handleWidth + edgeTouchMargin)
 * for the tail.
 */
public class ClipBarRenderer {

    /**
     * 0: no handle touched, 1: head handle (trim in), 2: tail handle (trim out).
     */
    public int clipMode;
    /**
     * The shortest clip in pixels that trimming may leave; the sequence view clamps with it.
     */
    public int minClipWidth;
    /**
     * Where the selected clip starts on the canvas; the sequence view sets it while drawing.
     */
    public int offsetX;
    public TrackData trackData;

    private int edgeTouchMargin = 10;
    private int handleWidth;
    private int cornerRadius;
    private int strokeWidth;
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private int paddingBottom;
    private int viewWidth;
    private int viewHeight;
    private Paint framePaint;
    private Paint handlePaint;
    private final RectF rect = new RectF();

    public void init(Context context, TrackData trackData) {
        this.trackData = trackData;
        handleWidth = DensityUtil2.dip2px(context, 12);
        cornerRadius = DensityUtil2.dip2px(context, 2);
        strokeWidth = DensityUtil2.dip2px(context, 2);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setColor(Color.WHITE);
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
    }

    public void setPadding(int start, int top, int end, int bottom) {
        paddingStart = start;
        paddingTop = top;
        paddingEnd = end;
        paddingBottom = bottom;
    }

    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void draw(Canvas canvas) {
        if (trackData == null || framePaint == null || viewHeight <= 0) {
            return;
        }
        float left = offsetX + trackData.startX;
        float right = offsetX + trackData.endX;
        float top = paddingTop;
        float bottom = viewHeight - paddingBottom;
        float half = strokeWidth / 2f;
        canvas.drawRect(left, top + half, right, bottom - half, framePaint);
        rect.set(left - handleWidth, top, left, bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, handlePaint);
        rect.set(right, top, right + handleWidth, bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, handlePaint);
    }

    /**
     * Sets clipMode from a touch at touchX (view coordinates) while the view is scrolled by scrollX.
     */
    public void onTouchDown(float touchX, float scrollX) {
        clipMode = 0;
        if (trackData == null) {
            return;
        }
        float x = touchX + scrollX;
        float left = offsetX + trackData.startX;
        float right = offsetX + trackData.endX;
        if (x > left - handleWidth - edgeTouchMargin && x < left + edgeTouchMargin) {
            clipMode = 1;
        } else if (x > right - edgeTouchMargin && x < right + handleWidth + edgeTouchMargin) {
            clipMode = 2;
        }
    }
}
