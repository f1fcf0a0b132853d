/*
 * Draws a speed-test gauge by rotating a pointer bitmap by currentAngle degrees over a dial
 * background. The public methods post their work to handler, so pendingSpeeds, busy and
 * currentAngle change only on that handler's thread. updatePointer queues ten interpolated angles
 * and sends 1001. Messages 1001 and 1002 then pop one angle every 20 ms and invalidate. onDraw
 * places a rotated copy of the pointer on the dial's pivot.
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

/**
 * 开播测速仪
 */
public class OpenLiveSpeedClockView extends View {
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
                    // The busy check keeps only one 1002 chain running, since a second chain would
                    // drain the queue twice as fast.
                    if (!busy) {
                        handler.sendEmptyMessage(1002);
                    }
                    break;
                case 1002:
                    busy = true;
                    if (pendingSpeeds.size() > 0) {
                        currentAngle = pendingSpeeds.poll();
                        invalidate();
                        // The first angle shows at once and each later one 20 ms after the one
                        // before, so a ten-step move ends about 180 ms after it starts.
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

    public OpenLiveSpeedClockView(Context context) {
        super(context);
        init();
    }

    public OpenLiveSpeedClockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenLiveSpeedClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.br_icon_speedbar_control);
        pendingSpeeds = new LinkedList<>();

        paint = new Paint();
        paint.setAntiAlias(true);

        // If decoding fails, out-of-memory included, bitmap stays null and onDraw draws only the
        // background.
        try {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.br_icon_speedbar_pointer);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Puts the pointer back at 0 for a new test.
     */
    public void startTestSpeed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Removing queued 1002 messages and clearing busy first keeps an old chain from
                // stepping the pointer after the reset.
                handler.removeMessages(1002);
                busy = false;
                pendingSpeeds.clear();
                targetSpeed = 0;
                currentAngle = 0;
                invalidate();
            }
        });
    }

    /**
     * Moves the pointer to the speed in Mbps, 0 to 2 across the 180 degrees of the dial, in ten
     * 20 ms steps from where the last move ends. May be called from any thread.
     */
    public void updatePointer(final float speed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Starting from the last queued angle lets a new reading carry on from where the
                // steps already queued end. For example, a first reading of 1 from 0 queues 9, 18
                // and so on up to 90.
                float from = pendingSpeeds.isEmpty() ? currentAngle : pendingSpeeds.getLast();
                // The result is clamped, so 3 gives 180 and -1 gives 0.
                float to = Math.max(0f, Math.min(speed / 2f, 1f)) * 180f;
                targetSpeed = speed;
                for (int i = 1; i <= 10; i++) {
                    pendingSpeeds.add(from + (to - from) * i / 10f);
                }
                handler.sendEmptyMessage(1001);
            }
        });
    }

    /**
     * Stops the pointer where it is; the moves still queued are dropped.
     */
    public void stopTestSpeed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This is the same teardown as startTestSpeed, but currentAngle is kept, so the
                // pointer freezes at its last drawn angle.
                handler.removeMessages(1002);
                busy = false;
                pendingSpeeds.clear();
            }
        });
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
        // 围绕原地进行旋转
        try {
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
                float _distance = bitmap.getHeight() / 2f;
                float sinSum;
                float distance = 0;
                // _distance is half the pointer's height. Up to 90 degrees, sinSum equals sin a
                // plus cos a, which is 1 at 0 and 90 and about 1.414 at 45. The left edge is set
                // so that the point _distance*sinSum in from the image's right side lands on the
                // view's centre.
                if (currentAngle <= 90) {
                    sinSum = (float) (Math.sin(currentAngle / 180 * Math.PI) + Math.sin((90 - currentAngle) / 180 * Math.PI));
                    distance = bitmap2.getWidth() - _distance * sinSum;

                } else {
                    // Past 90 degrees, sinSum is sin a minus cos a, which is 1 again at 180, and
                    // the point is measured from the left side.
                    sinSum = (float) (Math.sin((180 - currentAngle) / 180 * Math.PI) + Math.sin((currentAngle - 90) / 180 * Math.PI));
                    distance = sinSum * _distance;
                }
                // The image is bottom-aligned, then pushed down by sinSum*10: 10 px at 0 and 180,
                // about 14 px at 45.
                canvas.drawBitmap(bitmap2, getWidth() / 2 - distance, (getHeight() - bitmap2.getHeight()) + sinSum * 10, paint);

                // createBitmap can return the source itself for an identity matrix, as at 0
                // degrees, and this check keeps the shared pointer from being recycled.
                if (!bitmap2.equals(bitmap) && !bitmap2.isRecycled()) {
                    bitmap2.recycle();
                }
            }
        }

        super.onDraw(canvas);
    }
}
