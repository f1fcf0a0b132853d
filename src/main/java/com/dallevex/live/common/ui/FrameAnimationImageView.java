/*
 * Plays a frame-by-frame animation in an image view by posting a runnable to the view's own queue,
 * choosing the frame from elapsed time and frame rate rather than by counting callbacks. Frames
 * come from one of three sources: resource IDs, file paths or asset names. Each setter clears the
 * other two and stops playback, and the same priority order is used both to count frames and to
 * draw them. startAnimation records the clock and an optional end time. The runnable then advances
 * mPlayIndex by however many frames have elapsed and reschedules itself for the next frame
 * boundary, and animEnd applies the end strategy and notifies the listener.
 */
package com.dallevex.live.common.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

import bitmap.BitmapLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于循环执行的帧动画。支持资源ID、本地文件路径和Asset中的文件
 * <p>
 * 1、提供setEndStrategy设置动画结束时，当前的界面保留策略
 *
 */
public class FrameAnimationImageView extends AppCompatImageView {
    private static final String TAG = FrameAnimationImageView.class.getSimpleName();

    /**
     * A loop count of this value, or any value below it, never ends on its own; startAnimation
     * then sets mEndTime to 0.
     */
    public static final int INFINITE_LOOP = 0;
    /**
     * Milliseconds per second as a double, so frame-time arithmetic stays fractional until the
     * final ceil or int cast.
     */
    public static final double MILLISECOND = 1000.0;
    public static final int END_STRATEGY_STAY_FIRST_FRAME = 0;
    public static final int END_STRATEGY_STAY_END_FRAME = 1;
    public static final int END_STRATEGY_CLEAR = 2;

    /**
     * Limits setEndStrategy arguments at compile time to the three END_STRATEGY constants.
     */
    @IntDef({
            END_STRATEGY_STAY_FIRST_FRAME,
            END_STRATEGY_STAY_END_FRAME,
            END_STRATEGY_CLEAR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface EndStrategy {
    }

    /**
     * 动画播放结束时，View的显示策略
     */
    private int mEndStrategy = END_STRATEGY_STAY_FIRST_FRAME;
    /**
     * 保存帧图片的绝对路径
     */
    private String[] mFramePaths;
    /**
     * 保存帧图片的Asset名称
     */
    private String[] mFrameAssetNames;
    /**
     * 保存帧图片的资源ID
     */
    private int[] mFrameRes;

    // 主要用于BitmapFactory.Options设置重用
    // 仅用于setBitmap（路径或者流），不能用在setResource中
    private BitmapFactory.Options mOptions;

    /**
     * 帧率,默认15帧/s
     */
    private double mFps = 15;

    /**
     * 循环次数
     */
    private int mLoopTime = INFINITE_LOOP;

    /**
     * 已经开始播放的帧数
     */
    private int mPlayNumber;

    /**
     * 开始时间毫秒数
     */
    private long mStartTime;
    /**
     * 结束时间毫秒数
     */
    private long mEndTime;

    /**
     * Created lazily by startAnimation and dropped on detach; the same instance is passed to
     * postDelayed and removeCallbacks, so cancelling only works on the instance that was posted.
     */
    private Runnable mAnimationRunnable;

    /**
     * Index of the frame last drawn; -1 means nothing has played since the last stop, so the first
     * advance of one lands on frame 0. startAnimation does not reset it, so starting again without
     * a stop continues from the current index.
     */
    private int mPlayIndex = -1;

    /**
     * Copied into the decode options only after the first file or asset frame is decoded, so it
     * affects the reused decodes that follow, not the first one.
     */
    private int inDensity;

    /**
     * Posts the next run after delayTime milliseconds, truncated to long; if no frame source has
     * entries nothing is posted and the loop ends there.
     */
    private void play(double delayTime) {
        if ((mFrameRes == null || mFrameRes.length == 0)
                && (mFramePaths == null || mFramePaths.length == 0)
                && (mFrameAssetNames == null || mFrameAssetNames.length == 0)) {
            return;
        }
        postDelayed(mAnimationRunnable, (long) delayTime);
    }

    private Runnable getAnimationRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                L.debug(TAG, "run");
                // Example at 15 fps: 140 ms after start gives 140*15/1000 = 2.1, cast to 2, plus 1
                // = frame 3; the +1 makes the first run at time zero count as frame 1.
                final long curTime = SystemClock.elapsedRealtime();
                // 计算当前是哪一帧
                final int curFrame = (int) ((curTime - mStartTime) * mFps / MILLISECOND) + 1;
                // Frames elapsed since the last run; more than one means callbacks ran late and
                // frames are skipped rather than replayed, zero means the run came early and only
                // reschedules.
                final int increaseNumber = curFrame - mPlayNumber;
                // Returns without posting again, so playback stops here until startAnimation is
                // called.
                if (increaseNumber < 0) {
                    L.error(TAG, "increaseNumber < 0");
                    return;
                }
                if (increaseNumber > 0) {

                    // mPlayNumber is 0 only on the first advancing run after startAnimation, so
                    // the start callback fires once per start.
                    if (mPlayNumber == 0) {
                        animStart();
                    }

                    // The end check comes before drawing, so END_STRATEGY_STAY_END_FRAME keeps the
                    // last frame drawn before mEndTime; an mEndTime of 0 means no loop limit.
                    if (mEndTime > 0 && curTime >= mEndTime) {
                        animEnd();
                        return;
                    }

                    mPlayIndex += increaseNumber;
                    mPlayNumber = curFrame;
                    final int length = getLength();
                    if (length <= 0) {
                        return;
                    }
                    // Wraps the index into range, e.g. 10 frames with index 12 gives 2; a negative
                    // result only arises if setCurrentFrameIndex stored a value below -1.
                    mPlayIndex = mPlayIndex % length;
                    if (mPlayIndex < 0) {
                        mPlayIndex = 0;
                    }
                    L.debug(TAG, "return:" + length);
                    L.debug(TAG, "setCurFrame:" + mPlayIndex);
                    setCurrentFrame(mPlayIndex);
                }
                // Delay to the next frame boundary, measured from mStartTime so late callbacks do
                // not drift. Example at 15 fps with mPlayNumber 3: start + 200 ms, so after 140 ms
                // the next run is posted in 60 ms.
                play(Math.ceil(mStartTime + mPlayNumber * MILLISECOND / mFps - SystemClock.elapsedRealtime()));
            }
        };
    }

    private void animStart() {
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationStart();
        }
    }

    private void animEnd() {
        // Cancels any pending run so no frame is drawn after the end callback.
        removeCallbacks(mAnimationRunnable);

        switch (mEndStrategy) {
            case END_STRATEGY_STAY_FIRST_FRAME:
                setCurrentFrame(0);
                break;
            case END_STRATEGY_STAY_END_FRAME:
                break;
            case END_STRATEGY_CLEAR:
                // Clears only the image drawable; resource-ID frames are drawn as the background,
                // which this leaves in place.
                setImageDrawable(null);
                break;
            default:
                break;
        }
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationEnd();
        }
    }

    /**
     * 获取动画帧数
     *
     * @return 帧数
     */
    private int getLength() {
        // Checks sources in the same order as setCurrentFrame, so the count matches the array
        // being drawn.
        if (mFrameRes != null && mFrameRes.length > 0) {
            return mFrameRes.length;
        }

        if (mFramePaths != null && mFramePaths.length > 0) {
            return mFramePaths.length;
        }

        // 本地配置的
        if (mFrameAssetNames != null && mFrameAssetNames.length > 0) {
            return mFrameAssetNames.length;
        }
        return 0;
    }

    /**
     * 设置当前帧
     *
     * @param position 帧下标
     */
    private void setCurrentFrame(final int position) {
        // 优先加载资源ID
        if (mFrameRes != null && mFrameRes.length > 0 && position < mFrameRes.length) {
            // Resource frames go to the view background, not the image, and bypass mOptions.
            setBackgroundResource(mFrameRes[position]);
        } else if (mFramePaths != null && mFramePaths.length > 0 && position < mFramePaths.length) {
            // 本地文件路径
            if (mOptions == null) {
                // With no bitmap to reuse yet, the first decoded bitmap is stored in inBitmap and
                // later frames decode into it; inMutable is needed for a bitmap to be reused this
                // way.
                mOptions = new BitmapFactory.Options();
                mOptions.inMutable = true;
                mOptions.inBitmap = BitmapFactory.decodeFile(mFramePaths[position], mOptions);
                mOptions.inDensity = inDensity;
            } else {
                // Later frames decode into the bitmap held in inBitmap, and that same bitmap is
                // what gets shown below.
                BitmapFactory.decodeFile(mFramePaths[position], mOptions);
            }
            setImageBitmap(mOptions.inBitmap);
        } else if (mFrameAssetNames != null && mFrameAssetNames.length > 0 && position < mFrameAssetNames.length) {
            // 本地配置的
            if (mOptions == null) {
                mOptions = new BitmapFactory.Options();
                mOptions.inMutable = true;
                // Same reuse scheme as the file-path branch, decoding from assets with the
                // app-wide context.
                mOptions.inBitmap = BitmapLoader.decodeAsset(ArkValue.gContext, mFrameAssetNames[position], mOptions);
                mOptions.inDensity = inDensity;
            } else {
                BitmapLoader.decodeAsset(ArkValue.gContext, mFrameAssetNames[position], mOptions);
            }
            setImageBitmap(mOptions.inBitmap);
        }
    }

    /**
     * Returns -1 before the first frame of a run and after stopAnimation.
     */
    public int getCurrentFrameIndex() {
        return mPlayIndex;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the frame arrays and runnable, so frames must be set again after reattaching;
        // startAnimation builds a new runnable.
        removeCallbacks(mAnimationRunnable);
        mFrameRes = null;
        mFramePaths = null;
        mFrameAssetNames = null;
        mAnimationRunnable = null;
        super.onDetachedFromWindow();
    }

    /**
     * 重置View
     */
    public void reset() {
        // Draws frame 0 before stopAnimation clears mOptions, so a path or asset frame still
        // decodes with the current reuse options.
        this.setCurrentFrame(0);
        stopAnimation();
    }

    /**
     * 设置帧动画图片路径
     *
     * @param framePaths 动画图片本地路径数组
     */
    public void setAnimationPath(String[] framePaths) {
        // Keeps only this source and stops playback, which also drops the reuse options so the new
        // frames get a new bitmap.
        this.mFramePaths = framePaths;
        mFrameRes = null;
        mFrameAssetNames = null;
        stopAnimation();
    }

    /**
     * 设置帧动画图片asset名称
     *
     * @param mFrameAssetNames 动画图片asset名称
     */
    public void setAnimationAssetName(String[] mFrameAssetNames) {
        this.mFrameAssetNames = mFrameAssetNames;
        mFramePaths = null;
        mFrameRes = null;
        stopAnimation();
    }

    /**
     * 设置帧动画图片
     *
     * @param mFrameRes 动画图片资源数组
     */
    public void setAnimationRes(int[] mFrameRes) {
        this.mFrameRes = mFrameRes;
        mFramePaths = null;
        mFrameAssetNames = null;
        stopAnimation();
    }


    /**
     * 开始帧动画
     */
    public void startAnimation() {
        // Uses the same clock the runnable reads, so frame math is unaffected by wall-clock
        // changes.
        mStartTime = SystemClock.elapsedRealtime();

        if (mLoopTime > 0) {
            // Duration is frames × loops × frame period. Example: 10 frames, 2 loops, 15 fps gives
            // 20 × 1000 / 15 = 1333.3, rounded up to 1334 ms; the length is read now, so frames
            // set later are not counted.
            mEndTime = (long) Math.ceil(mStartTime + getLength() * mLoopTime * MILLISECOND / mFps);
        } else {
            mEndTime = 0;
        }

        mPlayNumber = 0;
        setVisibility(View.VISIBLE);
        // Removing a previously posted run before posting keeps a restart from leaving two
        // scheduled runs.
        if (mAnimationRunnable == null) {
            mAnimationRunnable = getAnimationRunnable();
        } else {
            removeCallbacks(mAnimationRunnable);
        }
        play(0);
    }

    /**
     * 停止帧动画
     */
    public void stopAnimation() {
        // Resetting to -1 makes the next start begin at frame 0; the frame already shown stays on
        // screen.
        mPlayIndex = -1;
        mOptions = null;
        removeCallbacks(mAnimationRunnable);
    }

    /**
     * 设置循环次数
     *
     * @param loopTime 循环次数，小于或等于0是无限
     */
    public void setLoopTime(int loopTime) {
        // Read only in startAnimation, so a change applies from the next start.
        this.mLoopTime = loopTime;
    }

    /**
     * 设置动画帧率
     *
     * @param fps 每秒帧数
     */
    public void setFps(double fps) {
        // The running loop reads mFps on every run, so a change alters frame timing immediately,
        // while the end time keeps the old rate until the next start.
        this.mFps = fps;
    }

    /**
     * 设置动画播完后View的显示策略，默认为保留第一帧
     *
     * @param endStrategy 结束策略
     * @see EndStrategy
     */
    public void setEndStrategy(@EndStrategy int endStrategy) {
        this.mEndStrategy = endStrategy;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private AnimationListener mAnimationListener;

    public void setAnimationListener(AnimationListener animationListener) {
        this.mAnimationListener = animationListener;
    }

    /**
     * The running loop adds elapsed frames to this value, so playback continues from the given
     * index at the next advance.
     */
    public void setCurrentFrameIndex(int secondIndex) {
        mPlayIndex = secondIndex;
    }

    public void setInDensity(int inDensity) {
        this.inDensity = inDensity;
    }

    public FrameAnimationImageView(Context context) {
        this(context, null);
    }

    public FrameAnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
