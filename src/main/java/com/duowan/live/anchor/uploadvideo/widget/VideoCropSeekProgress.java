/*
 * Turns a track into a crop-range picker. Two side panels set their widths to hide the parts
 * outside the range, each has a handle at its inner edge, and a pair of lines plus a time label
 * sit over the gap between them. A one-time pre-draw listener records the measured widths that
 * every later calculation reads; until those widths exist, the initial placement retries on a 100
 * ms handler loop. Touches on the left handle, the right handle or the time row go to three
 * handlers. These resize one panel or shift both, clamp the widths, update the lines and label,
 * and report the range through SeekProgressListener. onSeekSettled fires from a 200 ms debounce
 * once movement stops.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.utils.TimeUtils;

import java.lang.ref.WeakReference;

import app.report2.ReportUtil;

import app.sticker.ScreenUtils;

/**
 * Each side panel's width includes its handle, so a panel exactly seekIconWidth wide puts that
 * edge at the end of the track. The selected span in pixels is totalWidth minus both panel widths.
 */
public class VideoCropSeekProgress extends RelativeLayout implements View.OnTouchListener {


    private RelativeLayout timeRow;
    private LinearLayout leftField;
    private ImageView leftSeekIcon;
    private ImageView rightSeekIcon;
    private LinearLayout rightField;
    private TextView seekTime;
    private TextView seekTime2;
    private LinearLayout seekLayout;
    private ImageView seekLineUp;
    private ImageView seekLineBottom;
    private ImageView seekBarImage;

    private int timeRowWidth;//左右滑动条的容器的总宽
    private int seekIconWidth;//左右滑块的宽
    private int seekTimeWidth;//时间提示tv的宽度
    private int totalWidth;//全部容器的宽度
    private int seekableWidth;//可以移动的区域（除去移动块）


    /**
     * Counts consecutive centre-drag moves in one direction and resets when the direction flips.
     * On the fourth such move the highlight switches to the handle on that side.
     */
    private int moveCount;
    private int lastLeftRawX;//记录中间选中区域拖动的坐标
    private int lastRightRawX;//记录右移动拉动区域的坐标

    private int leftFieldWidth;//左移动块的宽
    private int rightFieldWidth;//右移动块的宽

    /**
     * dX of the previous centre-drag move, used only to detect a change of direction.
     */
    private int lastDeltaX;

    private boolean isForward;//前进还是后退

    /**
     * setSeekPos uses it as the selected width in pixels.
     */
    private float progressScale;//底部seekbar的百分比
    private int timeText;//如果seekTimeWidth==0说明tv还没初始化。应先把值保存

    /**
     * Raw X of the previous centre-drag move. If it equals the current X, the finger held still,
     * which drives the immediate onSeekSettled path.
     */
    private int lastProgressPos;
    private long lastCallbackTime;//上次回调的时间戳

    private int startTime;

    private boolean cannotMoveSeekBar;
    private boolean hasDragged;


    /**
     * Anchor for left-handle drags. dragLeft moves it to the current X only when it actually
     * changes the width, so moves of 3 px or less add up until they pass the threshold.
     */
    private int lastDownRawX;

    private final String tag = "PointFullSeek";

    public interface SeekProgressListener {

        void onProgressChanged(int start, int end, int currentTime, int maxProgress, boolean isForward, boolean fromUser);

        void onSeekSettled(boolean isForward);

        void onDragEnd();

        void onPositionChanged(boolean isForward, boolean isDown);
    }

    public VideoCropSeekProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoCropSeekProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * notifyProgress reassigns this from the measured width on every call, so a value from
     * setMaxProgress lasts only until the next notification.
     */
    private int maxProgress = 1000;
    /**
     * Gap in pixels left between the two panels whenever the clamps in dragLeft and dragRight find
     * their widths would meet or overlap.
     */
    private int minProgress = 0;
    /**
     * Selection length in pixels that outward handle drags snap to. While it is zero, setSeekPos
     * keeps deferring.
     */
    private int fiveMinuteProgress = 0;
    private long maxTime;
    /**
     * Selection width used by the deferred initial placement, and the divisor when progressScale
     * is rescaled.
     */
    private int realFiveMinuteProgress = 0;
    private WeakReference<Context> contextRef = null;

    public void setFiveMinuteProgressOnScale(int progress) {
        fiveMinuteProgress = progress;
    }

    public int getFiveMinuteProgress() {
        return fiveMinuteProgress;
    }

    public void setFiveMinuteProgress(int progress) {
        fiveMinuteProgress = progress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMaxTime(long mMaxTime) {
        this.maxTime = mMaxTime;
    }

    /**
     * If progressScale is positive, it is rescaled by the ratio of the new value to the old one
     * unless scaleFixed is set; for example, 300 with 600 going to 1200 becomes 600. The selection
     * is then reapplied as not from the user. If progressScale is not positive, the value is only
     * stored and placement is reported as from the user.
     */
    public void setRealFiveMinuteProgress(int realFiveMinuteProgress) {
        if (progressScale > 0) {
            if (!scaleFixed) {
                progressScale = progressScale * realFiveMinuteProgress / this.realFiveMinuteProgress;
            }
            this.realFiveMinuteProgress = realFiveMinuteProgress;
            setSeekPos(false);
        } else {
            this.realFiveMinuteProgress = realFiveMinuteProgress;
            setSeekPos(true);
        }


    }

    private Handler handler;

    private SeekProgressListener seekProgressListener;

    /**
     * The right panel is sized so the selection is progressScale pixels wide from the current left
     * edge; for example, totalWidth 1000, leftFieldWidth 40 and progressScale 300 give
     * rightFieldWidth 660. The width recorded by setTimeText goes out as the current time.
     */
    private void setSeekPos(boolean isFromUser) {
        // An unmeasured layout or an unset fiveMinuteProgress hands off to layoutCheckRunnable,
        // which places the selection differently.
        if (totalWidth == 0 || 0 == fiveMinuteProgress) {
            handler.postDelayed(layoutCheckRunnable, 100);
        } else {
            rightFieldWidth = totalWidth - leftFieldWidth - (int) progressScale;
            rightField.getLayoutParams().width = rightFieldWidth;
            rightField.setLayoutParams(rightField.getLayoutParams());
            isForward = false;
            setSelectLlField(false);
            // The label has been laid out by now, so its width is refreshed here.
            seekTimeWidth = seekTime.getWidth();
            updateLineWidth();
            updateSeekTimeVisibility();
            notifyProgress(isFromUser, timeText);
        }
    }

    /**
     * Polls every 100 ms until the pre-draw listener has recorded totalWidth and
     * fiveMinuteProgress is set. Removing pending posts first leaves a single poll chain even when
     * setSeekPos posts several times.
     */
    Runnable layoutCheckRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(layoutCheckRunnable);
            if (totalWidth == 0 || 0 == fiveMinuteProgress) {
                handler.postDelayed(layoutCheckRunnable, 100);
            } else {
                // Unlike setSeekPos, this path takes the width from realFiveMinuteProgress, leaves
                // the handle highlight alone and reports time 0 as from the user.
                rightFieldWidth = totalWidth - leftFieldWidth - realFiveMinuteProgress;
                rightField.getLayoutParams().width = rightFieldWidth;
                rightField.setLayoutParams(rightField.getLayoutParams());
                isForward = false;
                seekTimeWidth = seekTime.getWidth();
                updateLineWidth();
                updateSeekTimeVisibility();
                notifyProgress(true, 0);
            }
        }
    };

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById on this finds them. The no-argument Handler binds to the constructing thread's
     * looper. The context is held weakly and read back only for the screen-width fallback in
     * notifyProgress.
     */
    private void init(Context context, AttributeSet attrs) {

        contextRef = new WeakReference<>(context);
        handler = new Handler();

        LayoutInflater.from(context).inflate(R.layout.video_crop_seek_progress, this, true);

        timeRow = (RelativeLayout) findViewById(R.id.rl_time);
        leftField = (LinearLayout) findViewById(R.id.ll_field_left);
        leftSeekIcon = (ImageView) findViewById(R.id.iv_left_seek);
        rightSeekIcon = (ImageView) findViewById(R.id.iv_right_seek);
        rightField = (LinearLayout) findViewById(R.id.ll_field_right);
        seekTime = (TextView) findViewById(R.id.tv_seek_time);
        seekTime2 = (TextView) findViewById(R.id.tv_seek_time2);
        seekLayout = (LinearLayout) findViewById(R.id.ll_seek);
        seekLineUp = (ImageView) findViewById(R.id.iv_seek_line_up);
        seekLineBottom = (ImageView) findViewById(R.id.iv_seek_line_bottom);
        seekBarImage = (ImageView) findViewById(R.id.iv_seek_bar);
        seekBarImage.setVisibility(GONE);

        // Both handles and the time row share onTouch, which dispatches by view id.
        leftSeekIcon.setOnTouchListener(this);
        rightSeekIcon.setOnTouchListener(this);
        timeRow.setOnTouchListener(this);

        // The listener removes itself on its first call, so widths are captured once from the
        // first layout and not re-read afterwards; returning false cancels that first draw pass.
        // seekableWidth is the track minus both handles, for example 1000 - 2 * 40 = 920.
        rightField.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rightField.getViewTreeObserver().removeOnPreDrawListener(this);
                seekIconWidth = leftSeekIcon.getWidth();
                leftFieldWidth = leftField.getWidth();
                timeRowWidth = timeRow.getWidth();
                rightFieldWidth = rightField.getWidth();
                totalWidth = seekLayout.getWidth();
                seekableWidth = totalWidth - seekIconWidth * 2;
                return false;
            }
        });
    }


    /**
     * 更新线的宽度
     */
    public void updateLineWidth() {
        // Both lines are set to the gap the two panels leave, so they span exactly the selection.
        int seekLineWidth = totalWidth - leftFieldWidth - rightFieldWidth;
        LayoutParams layoutParams = (LayoutParams) (seekLineUp).getLayoutParams();
        layoutParams.width = seekLineWidth;
        seekLineUp.setLayoutParams(layoutParams);
        LayoutParams layoutParamsBottom = (LayoutParams) (seekLineBottom).getLayoutParams();
        layoutParamsBottom.width = seekLineWidth;
        seekLineBottom.setLayoutParams(layoutParamsBottom);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        int id = view.getId();
        // Asked on every event, including down, so an ancestor does not intercept the horizontal
        // drag.
        getParent().requestDisallowInterceptTouchEvent(true);

        // With cannotMoveSeekBar set, touching either handle shifts the whole selection instead of
        // resizing it.
        if (id == R.id.iv_left_seek) {
            if (cannotMoveSeekBar) {
                return handleCenterTouch(event);
            } else {
                return handleLeftTouch(event);
            }
        } else if (id == R.id.iv_right_seek) {
            if (cannotMoveSeekBar) {
                return handleCenterTouch(event);
            } else {
                return handleRightTouch(event);
            }
        } else if (id == R.id.rl_time) {
            return handleCenterTouch(event);
        }
        return false;
    }

    public void setCannotMoveSeekBar(boolean cannotMoveSeekBar) {
        this.cannotMoveSeekBar = cannotMoveSeekBar;
    }

    /**
     * On down, highlights the left handle and reports onPositionChanged(false, true). Moves go to
     * dragLeft, measured from lastDownRawX. On up, reports onDragEnd, refreshes the label and logs
     * either a drag or a tap depending on hasDragged. Any other action, such as cancel, only
     * reports onDragEnd. Returning true keeps the rest of the gesture coming here.
     */
    private boolean handleLeftTouch(MotionEvent e) {
        int rawX = (int) e.getRawX();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownRawX = rawX;
                setSelectLlField(false);
                if (null != seekProgressListener) {
                    seekProgressListener.onPositionChanged(false, true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = rawX - lastDownRawX;
                dragLeft(dX, rawX);
                // Any move beyond 3 px marks a drag, so up can tell a drag from a tap; only the up
                // branch resets it.
                if (Math.abs(dX) > 3) {
                    hasDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //放开报个日志
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                updateSeekTimeVisibility();
                if (hasDragged) {
                    ReportUtil.reportEvent("usr/click/dragleftbutton/onlinevideocut"
                            ,"点击/在线视频剪辑/拖动左侧拖动条");
                    hasDragged = false;
                } else {
                    ReportUtil.reportEvent("usr/click/leftbutton/onlinevideocut",
                            "点击/在线视频剪辑/点击左侧拖动条");
                }
                break;
            default:
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                break;
        }
        return true;
    }


    /**
     * Shifts both panels by the same dX so the selection keeps its width, stopping when either
     * panel reaches one handle width. Down only records the anchor.
     */
    private boolean handleCenterTouch(MotionEvent e) {
        int rawX = (int) e.getRawX();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastLeftRawX = rawX;
                break;
            case MotionEvent.ACTION_MOVE://总共三个进度条，中间的进度条左右拖动
                int dX = rawX - lastLeftRawX;
                int min;
                if (dX > 0) {//向右拖动

                    if (lastDeltaX < 0) {
                        moveCount = 0;
                    }
                    moveCount++;
                    if (moveCount > 3) {
                        setSelectLlField(true);
                        moveCount = 0;
                    }

                    // Example: rightFieldWidth 60, seekIconWidth 40 and dX 50 give right 10. The
                    // left panel then grows by only 20 and the right stops at 40, so the panel sum
                    // and the selection width stay the same.
                    int right = rightFieldWidth - dX;
                    int minWidth = seekIconWidth;
                    if (right < minWidth) {//右侧进度条不应该小于最小宽度
                        leftFieldWidth += rightFieldWidth - minWidth;
                        rightFieldWidth = minWidth;
                    } else {
                        leftFieldWidth += dX;
                        rightFieldWidth = right;
                    }


                    leftField.getLayoutParams().width = leftFieldWidth;
                    leftField.setLayoutParams(leftField.getLayoutParams());


                    rightField.getLayoutParams().width = rightFieldWidth;
                    rightField.setLayoutParams(rightField.getLayoutParams());


                    updateLineWidth();


                    isForward = true;

                } else if (dX < 0) {//向左拖动

                    if (lastDeltaX > 0) {
                        moveCount = 0;
                    }
                    moveCount++;
                    if (moveCount > 3) {
                        setSelectLlField(false);
                        moveCount = 0;
                    }

                    // Example: leftFieldWidth 50 with dX -30 gives left 20, below 40. The right
                    // panel grows by only 10 and the left stops at 40.
                    int left = leftFieldWidth + dX;
                    min = seekIconWidth;
                    if (left < min) {
                        rightFieldWidth += leftFieldWidth - min;
                        leftFieldWidth = min;
                    } else {
                        rightFieldWidth = rightFieldWidth - dX;
                        leftFieldWidth = left;
                    }


                    leftField.getLayoutParams().width = leftFieldWidth;
                    leftField.setLayoutParams(leftField.getLayoutParams());


                    rightField.getLayoutParams().width = rightFieldWidth;
                    rightField.setLayoutParams(rightField.getLayoutParams());


                    updateLineWidth();


                    isForward = false;

                }
                lastDeltaX = dX;
                updateSeekTimeVisibility();
                // The anchor is updated before the check below, so lastProgressPos still holds the
                // previous move's X and the check asks whether the finger moved.
                lastLeftRawX = rawX;
                notifyProgress(false, 0);
                if (lastProgressPos != lastLeftRawX) {
                    if (null != seekProgressListener) {
                        seekProgressListener.onPositionChanged(isForward, false);
                    }
                }
                // The 200 ms timer restarts on every move, so onSeekSettled fires once moves stop
                // for 200 ms.
                removeCallbacks(notifyRunnable);
                postDelayed(notifyRunnable, 200);
                // A move at the same X as the last one also reports settling immediately, at most
                // once per 200 ms.
                if (System.currentTimeMillis() - lastCallbackTime > 200 && lastProgressPos == lastLeftRawX) {
                    lastCallbackTime = System.currentTimeMillis();
                    if (null != seekProgressListener) {
                        seekProgressListener.onSeekSettled(isForward);
                    }
                }
                lastProgressPos = lastLeftRawX;
                if (Math.abs(dX) > 3) {
                    hasDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //放开报个日志
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                updateSeekTimeVisibility();
                if (hasDragged) {
                    ReportUtil.reportEvent("usr/click/moveselectedarea/onlinevideocut",
                            "点击/在线视频剪辑/拖动选中区域");
                    hasDragged = false;
                }
                break;
            default:
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                break;
        }
        return true;
    }

    /**
     * Mirrors handleLeftTouch for the right handle, with lastRightRawX as the anchor and the right
     * handle highlighted on down.
     */
    private boolean handleRightTouch(MotionEvent e) {
        int rawX = (int) e.getRawX();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setSelectLlField(true);
                if (null != seekProgressListener) {
                    seekProgressListener.onPositionChanged(true, true);
                }
                lastRightRawX = rawX;
                break;
            case MotionEvent.ACTION_MOVE:
                int dX = rawX - lastRightRawX;
                dragRight(dX, rawX);
                if (Math.abs(dX) > 3) {
                    hasDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //放开报个日志
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                updateSeekTimeVisibility();
                if (hasDragged) {
                    ReportUtil.reportEvent("usr/click/dragrightbutton/onlinevideocut",
                            "点击/在线视频剪辑/拖动右侧拖动条");
                    hasDragged = false;
                } else {
                    ReportUtil.reportEvent("usr/click/rightbutton/onlinevideocut",
                            "点击/在线视频剪辑/点击右侧拖动条");
                }
                break;
            default:
                if (null != seekProgressListener) {
                    seekProgressListener.onDragEnd();
                }
                break;
        }
        return true;
    }

    /**
     * seekLineWidth is the right edge in track coordinates and availableCropWidht is the current
     * selection length. Moving left while the selection is already at least fiveMinuteProgress
     * snaps the left edge so the length is exactly fiveMinuteProgress; for example, seekableWidth
     * 920, icon 40, right 40 and fiveMinuteProgress 600 give leftFieldWidth 360. Otherwise the
     * left panel is clamped to the range seekIconWidth to getMaxLeftWith().
     */
    private void dragLeft(int dX, int rawX) {
        if (Math.abs(dX) > 3) {

            int left = leftFieldWidth + dX;

            int maxLeft = getMaxLeftWith();

            int oldLeft = leftFieldWidth;

            int seekLineWidth = seekableWidth - (rightFieldWidth - seekIconWidth);
            int availableCropWidht = seekLineWidth - (oldLeft - seekIconWidth);//剩余编辑宽度

            updateSeekTimeVisibility();

            if (availableCropWidht >= fiveMinuteProgress && dX < 0) {
                leftFieldWidth = seekLineWidth - fiveMinuteProgress + seekIconWidth;
            } else if (left < seekIconWidth) {
                leftFieldWidth = seekIconWidth;
            } else if (left > maxLeft) {
                leftFieldWidth = maxLeft;
            } else {
                leftFieldWidth = left;
            }

            // Only a real width change updates the layout, moves the anchor and notifies; a move
            // held at a limit fires nothing.
            if (oldLeft != leftFieldWidth) {//重新测量摆动条真实位置
                updateLeftFieldLayout();
                // If moving right pushes the left edge into the right panel, the right panel
                // shrinks by the same dX, keeping minProgress pixels clear and never going below
                // one handle width. If moving left leaves under two handle widths, the right panel
                // resets to one handle.
                if (totalWidth - leftFieldWidth < rightFieldWidth && dX > 0) {//钳制right位置
                    rightFieldWidth -= dX;
                    if ((leftFieldWidth + rightFieldWidth) >= totalWidth) {//限制上限
                        rightFieldWidth = totalWidth - leftFieldWidth - minProgress;
                    }
                    if (rightFieldWidth < seekIconWidth) {
                        rightFieldWidth = seekIconWidth;
                    }
                } else if (totalWidth - leftFieldWidth < seekIconWidth * 2 && dX < 0) {
                    rightFieldWidth = seekIconWidth;
                }
                // Last guard against the panels meeting; for example, totalWidth 1000, left 700,
                // right 320 and minProgress 0 give right 300.
                if ((leftFieldWidth + rightFieldWidth) >= totalWidth) {
                    rightFieldWidth = totalWidth - leftFieldWidth - minProgress;
                }
                updateRightFieldLayout();

                updateLineWidth();

                lastDownRawX = rawX;
                isForward = false;

                notifyProgress(false, 0);

                if (null != seekProgressListener) {
                    seekProgressListener.onPositionChanged(isForward, false);
                }
                removeCallbacks(notifyRunnable);
                postDelayed(notifyRunnable, 200);
            }
        }

    }

    /**
     * Debounce target restarted by every drag step; it reports the direction of the latest move.
     */
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != seekProgressListener) {
                seekProgressListener.onSeekSettled(isForward);
            }
        }
    };

    /**
     * The snap applies when moving right with the selection at least fiveMinuteProgress - 10. It
     * sizes the right panel so the gap is fiveMinuteProgress + minProgress, with a floor of one
     * handle; for example, total 1000, left 40, minProgress 0 and fiveMinuteProgress 600 give
     * right 360. Otherwise the right panel is clamped to the range seekIconWidth to
     * getMaxRithtWith().
     */
    private void dragRight(int dX, int rawX) {
        if (Math.abs(dX) > 3) {

            int right;
            int minWidth;

            int right1 = rightFieldWidth - dX;

            int maxRight = getMaxRithtWith();

            int seekLineWidth = seekableWidth - (rightFieldWidth - seekIconWidth);
            int availableCropWidht = seekLineWidth - (leftFieldWidth - seekIconWidth);

            updateSeekTimeVisibility();

            if (availableCropWidht >= fiveMinuteProgress - 10 && dX > 0) {
                right1 = totalWidth - minProgress - leftFieldWidth - fiveMinuteProgress;
                minWidth = seekIconWidth;
                if (right1 < minWidth) {
                    right = minWidth;
                } else {
                    right = right1;
                }
            } else {
                minWidth = seekIconWidth;
                if (right1 < minWidth) {
                    right = minWidth;
                } else if (right1 > maxRight) {
                    right = maxRight;
                } else {
                    right = right1;
                }
            }
            rightFieldWidth = right;
            updateRightFieldLayout();

            // Moving left into the left panel pushes it left by dX. The one-handle floor is
            // checked last, so it wins over the overlap limit.
            if (totalWidth - rightFieldWidth < leftFieldWidth && dX < 0) {
                leftFieldWidth += dX;
                if ((leftFieldWidth + rightFieldWidth) >= totalWidth) {//限制上限
                    leftFieldWidth = totalWidth - rightFieldWidth - minProgress;
                }
            }

            if ((leftFieldWidth + rightFieldWidth) >= totalWidth) {//限制上限
                leftFieldWidth = totalWidth - rightFieldWidth - minProgress;
            }
            if (leftFieldWidth < seekIconWidth) {
                leftFieldWidth = seekIconWidth;
            }

            updateLeftFieldLayout();
            updateLineWidth();


            // Unlike dragLeft, the anchor moves on every step past 3 px, even when a clamp held
            // the width.
            lastRightRawX = rawX;
            isForward = true;
            notifyProgress(false, 0);

            if (null != seekProgressListener) {
                seekProgressListener.onPositionChanged(isForward, false);
            }
            removeCallbacks(notifyRunnable);
            postDelayed(notifyRunnable, 200);

        }
    }

    /**
     * Converts panel widths into start and end offsets on the track without the handles. For
     * example, total 1000, icon 40, left 140 and right 240 give seekable 920, start 100, end 720
     * and scale 1. The compound *= truncates the scaled floats back to int. Before layout,
     * maxProgress falls back to the screen width.
     */
    private void notifyProgress(boolean isFromUser, int pCurrentTime) {
        int currentLeft = leftFieldWidth - seekIconWidth;
        int currentRight = seekableWidth - (rightFieldWidth - seekIconWidth);

        // An inverted range collapses to zero length at the start.
        if (currentRight < currentLeft) {
            currentRight = currentLeft;
        }

        maxProgress = totalWidth - seekIconWidth * 2;
        if (maxProgress <= 0) {
            maxProgress = ScreenUtils.getScreenWidth(contextRef.get()) - seekIconWidth * 2;
        }

        float scale = maxProgress * 1.0f / seekableWidth;

        currentLeft *= scale;
        currentRight *= scale;


        if (null != seekProgressListener) {
            seekProgressListener.onProgressChanged(currentLeft, currentRight, pCurrentTime,
                    maxProgress, isForward, isFromUser);
        }
    }

    /**
     * Largest left panel: the track minus one handle and minProgress, leaving room for the right
     * handle. getMaxRithtWith uses the same formula.
     */
    private int getMaxLeftWith() {
        return totalWidth - minProgress - seekIconWidth;
    }

    private int getMaxLineWidth() {
        return totalWidth - leftFieldWidth - rightFieldWidth;
    }

    /**
     * 右移动块的最大宽度
     *
     * @return 右移动块的最大宽度
     */
    private int getMaxRithtWith() {
        return totalWidth - minProgress - seekIconWidth;
    }

    private void updateLeftFieldLayout() {
        ViewGroup.LayoutParams layoutParams = leftField.getLayoutParams();
        layoutParams.width = leftFieldWidth;
        leftField.setLayoutParams(layoutParams);
    }

    private void updateRightFieldLayout() {
        rightField.getLayoutParams().width = rightFieldWidth;
        rightField.setLayoutParams(rightField.getLayoutParams());
    }


    /**
     * 根据选中区域的宽度切换时间提示的显示和位置
     */
    private void updateSeekTimeVisibility() {
        // Selection width in pixels. The label width is taken as a fixed 35 dp, not the measured
        // seekTimeWidth.
        int seekLineWidth = seekableWidth - (rightFieldWidth - seekIconWidth) -
                (leftFieldWidth - seekIconWidth);
        int realSeekTimeWidth = DensityUtil2.dp2px(35.0F);
        int maxSeekTimeLeft = totalWidth - realSeekTimeWidth;
        if (seekLineWidth > realSeekTimeWidth + 10) {//线宽度大于tv时tv仍然折中，且显示tv
            seekTime.setVisibility(View.VISIBLE);
            seekTime2.setVisibility(View.GONE);
        } else {//线宽度小于tv，开启tv2并移到折中位置，隐藏tv
            seekTime.setVisibility(View.GONE);
            seekTime2.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams lp = (LayoutParams) seekTime2.getLayoutParams();

            // Centres the second label over the selection; for example, left 200, gap 30 and label
            // 70 px give 200 - 35 + 15 = 180. It is capped at totalWidth minus the label so it
            // does not pass the right end.
            int left = leftFieldWidth - realSeekTimeWidth / 2 + seekLineWidth / 2;
            if (left > maxSeekTimeLeft) {
                lp.leftMargin = maxSeekTimeLeft;
            } else {
                lp.leftMargin = left;
            }
            seekTime2.setLayoutParams(lp);
        }
    }


    /**
     * 设置左右移动时的高亮样式
     *
     * @param rightSelected 是否右侧高亮
     */
    private void setSelectLlField(boolean rightSelected) {
        // Exactly one handle is marked selected after every call.
        if (rightSelected) {
            leftSeekIcon.setSelected(false);
            rightSeekIcon.setSelected(true);
        } else {
            leftSeekIcon.setSelected(true);
            rightSeekIcon.setSelected(false);
        }
    }

    public void setIvSeekBarVisible(boolean visible) {
        if (null != seekBarImage) {
            if (visible) {
                seekBarImage.setVisibility(VISIBLE);
            } else {
                seekBarImage.setVisibility(GONE);
            }
        }
    }

    /**
     * The time is stored so setSeekPos can report it. When the label width is still unknown,
     * reading it is posted until after the next layout.
     */
    public void setTimeText(int time) {
        this.timeText = time;
        String shortTime = TimeUtils.shortParseTime(time);
        if (null != seekTime) {
            seekTime.setText(shortTime);
            seekTime2.setText(shortTime);
            if (seekTimeWidth == 0) {
                seekTime.post(new Runnable() {
                    @Override
                    public void run() {
                        seekTimeWidth = seekTime.getWidth();
                    }
                });
            }
        }
    }

    /**
     * When true, setRealFiveMinuteProgress keeps progressScale unchanged.
     */
    private boolean scaleFixed;

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSeekProgressListener(SeekProgressListener seekProgressListener) {
        this.seekProgressListener = seekProgressListener;
    }
}
