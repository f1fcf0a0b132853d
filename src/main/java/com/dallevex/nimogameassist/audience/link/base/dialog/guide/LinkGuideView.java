/*
 * Draws a guide overlay: an inflated layout with a tip text and two arrow images, plus a white
 * dashed curve ending in a dot between the arrows. updatePositions moves the arrows after layout
 * and invalidates. draw then reads the on-screen locations of the tip and the arrows to rebuild
 * the curve each time, so the curve follows the arrows wherever they were placed.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;

public class LinkGuideView extends FrameLayout {

    private final ImageView upperArrowView;
    private final ImageView lowerArrowView;
    private final Paint strokePaint = new Paint();
    private final Paint circlePaint = new Paint();
    private final Path path = new Path();
    private final int dotRadius = DensityUtil.dip2px(getContext(), 6);
    private final TextView tipTextView;

    public LinkGuideView(@NonNull Context context) {
        this(context, null);
    }

    public LinkGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkGuideView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips its own draw by default, so without clearing this flag the overridden
        // draw would never paint the curve.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(2131493308, this, true);
        upperArrowView = findViewById(2131298068);
        lowerArrowView = findViewById(2131298132);
        tipTextView = findViewById(2131300575);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 2));
        final int dp = DensityUtil.dip2px(getContext(), 6);
        // 6dp dashes separated by 6dp gaps.
        strokePaint.setPathEffect(new DashPathEffect(new float[]{dp, dp}, 0));

        circlePaint.setColor(Color.WHITE);
    }

    private int[] getScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // dashed curve from the tip text to a dot between the two arrows
        int[] start = getScreenLocation(tipTextView);
        // Shifted up by the status bar height, the same offset positionView applies, so every
        // point of the curve shares one coordinate frame.
        start[1] -= SystemUtil.getStatusBarHeight(getContext());
        path.reset();
        path.moveTo(start[0] + tipTextView.getWidth() / 2, start[1] + tipTextView.getHeight() / 2);
        final int[] screenLocation1 = getScreenLocation(upperArrowView);
        final int[] screenLocation2 = getScreenLocation(lowerArrowView);

        final int cX = start[0] + tipTextView.getWidth() / 2;
        // Control point: the tip's centre x, a sixth of this view's height below the tip's top
        // edge.
        final int cY = start[1] + getHeight() / 6;

        final ImageView targetArrow =
                screenLocation1[0] < screenLocation2[0] ? upperArrowView : lowerArrowView;
        // End x is the leftmost arrow's left edge, plus its width, plus half the gap between the
        // two left edges. Arrows at x=100 and x=300 that are 40 wide give 100 + 40 + 100 = 240.
        final int end1 =
                Math.min(screenLocation1[0], screenLocation2[0]) + targetArrow.getWidth() + (int)
                        (Math.abs(screenLocation1[0] - screenLocation2[0]) / 2f);

        // End y always comes from the lower arrow: half its height above its top, less the status
        // bar height.
        final int screenLocation = screenLocation2[1] - lowerArrowView.getHeight() / 2 - SystemUtil.getStatusBarHeight(getContext());

        path.quadTo(cX, cY, end1, screenLocation);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(end1, screenLocation, dotRadius, circlePaint);
    }

    public void updatePositions(int[] upperLeft, int[] lowerLeft) {
        // Posted so the arrows have real heights when positionView subtracts a quarter of them;
        // invalidate then redraws the curve against the new positions.
        post(new Runnable() {
            @Override
            public void run() {
                positionView(upperArrowView, upperLeft);
                positionView(lowerArrowView, lowerLeft);
                invalidate();
            }
        });
    }

    private void positionView(View view, int[] location) {
        view.setX(location[0]);
        // A location y of 800, a 40px arrow and a 60px status bar give 800 - 10 - 60 = 730.
        view.setY(location[1] - view.getHeight() / 4 - SystemUtil.getStatusBarHeight(getContext()));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        tipTextView.setOnClickListener(l);
    }
}
