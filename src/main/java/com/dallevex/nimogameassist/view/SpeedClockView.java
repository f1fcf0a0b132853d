/*
 * Draws a gauge pointer bitmap rotated by currentAngle over a dial background. On message 1001,
 * handler drains pendingSpeeds one angle every 20 ms, invalidating each time. onDraw places a
 * rotated copy of the pointer near the bottom centre. Positions use fixed integer offsets, and
 * each frame's rotated copy is recycled after drawing.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;

import java.util.LinkedList;

public class SpeedClockView extends View {
    private Bitmap bitmap;
    private float currentAngle = 0;
    private Paint paint;
    private boolean busy = false;
    private volatile float targetSpeed = 0;
    private volatile LinkedList<Float> pendingSpeeds;

    // 1001 启动刷新；1002 每 20ms 从队列取出一个角度并重绘，直到队列为空
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    if (!busy) {
                        handler.sendEmptyMessage(1002);
                    }
                    break;
                case 1002:
                    busy = true;
                    if (pendingSpeeds.size() > 0) {
                        currentAngle = pendingSpeeds.poll();
                        invalidate();
                        // Another step is scheduled only while angles remain; otherwise busy is
                        // cleared so a later 1001 can restart the chain.
                        if (pendingSpeeds.size() > 0) {
                            handler.sendEmptyMessageDelayed(1002, 20);
                        } else {
                            busy = false;
                        }
                    } else {
                        busy = false;
                        return;
                    }
            }
        }
    };

    public SpeedClockView(Context context) {
        super(context);
        init();
    }

    public SpeedClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.br_icon_live_pause_speed_speedbar_control);
        pendingSpeeds = new LinkedList<>();

        paint = new Paint();
        paint.setAntiAlias(true);

        // If decoding fails, out-of-memory included, bitmap stays null and only the background is
        // drawn.
        try {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.br_icon_live_pause_speed_speedbar_pointer);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap rotateBitmap(Bitmap origin, float alpha) {
        Bitmap bitmap = null;
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);

        try {
            // Rotating makes a bitmap sized to the rotated bounds; a failed allocation leaves
            // null, and onDraw skips the frame.
            bitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            Bitmap bitmap2 = rotateBitmap(bitmap, currentAngle);
            if (bitmap2 != null) {
                float distance = 0;
                if (currentAngle <= 90) {
                    // Integer division: a pointer 31 px tall gives 15, so the point 15 px in from
                    // the rotated image's right side sits on the view's centre.
                    distance = bitmap2.getWidth() - bitmap.getHeight()/2;

                } else {
                    // Past 90 degrees, that point is measured from the image's left side instead.
                    distance = bitmap.getHeight()/2;
                }
                // The image is bottom-aligned and then raised 10 px, whatever the angle.
                canvas.drawBitmap(bitmap2, getWidth() / 2 - distance, (getHeight() - bitmap2.getHeight()) - 10, paint);

                // createBitmap can return the source for an identity matrix, as at 0 degrees, and
                // this check keeps the shared pointer from being recycled.
                if (!bitmap2.equals(bitmap) && !bitmap2.isRecycled()) {
                    bitmap2.recycle();
                }
            }
        }

        super.onDraw(canvas);
    }
}
