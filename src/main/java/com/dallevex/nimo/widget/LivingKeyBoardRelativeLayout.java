/*
 * Detects the soft keyboard showing and hiding by watching this layout's height across layout
 * passes, and reports each state to a single listener. onLayout takes the first laid-out bottom as
 * the reference height, then treats a shrink larger than mKeyboard as the keyboard showing; the
 * mDelta limit applies only while mScreenOrientation is true. onSizeChanged, which Android calls
 * before onLayout when the size changes, sets that flag and mScreenHeight. Window focus changes go
 * to the same listener.
 */
package com.dallevex.nimo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dallevex.nimo.utils.CommonUtil;

/**
 * Description: 解决键盘监听问题:
 * 通过比较布局高度的变化来判断键盘的状态。
 * 健壮性考虑，此布局中最好只包含EditText,否则容易出现在软键盘出现时，布局会出现多次重绘，引起抖动
 * 键盘状态
 * 1. 隐藏 KEYBOARD_STATE_HIDE = -2
 * 2. 显示 KEYBOARD_STATE_SHOW = -3
 */

public class LivingKeyBoardRelativeLayout extends RelativeLayout {
    public static final byte KEYBOARD_STATE_INIT = -1;
    public static final byte KEYBOARD_STATE_HIDE = -2;
    public static final byte KEYBOARD_STATE_SHOW = -3;
    private static final String TAG = "LivingKeyBoardRelativeLayout";
    /**
     * Reference height-to-width ratio that init measures the screen against.
     */
    private final float mStandRatio = 16f / 9f;
    private boolean mHasInit = false;
    private boolean mHasKeyboard = false;
    private boolean mScreenOrientation = false;
    private int mScreenHeight;
    private int mHeight;
    private int mKeyboard;
    private int mDelta;
    private int mBottomHeight;
    private int mOldHeight = 0;

    public LivingKeyBoardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LivingKeyBoardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LivingKeyBoardRelativeLayout(Context context) {
        super(context);
        init();
    }

    public void init() {
        int width = CommonUtil.getScreenWidth(getContext());
        int height = CommonUtil.getScreenHeight(getContext());
        float times = Math.abs(mStandRatio - (float) height * 1f / (float) width);
        int deltaHeight = Math.abs(width - height);
        // Example: a 1080x2340 screen at density 2.75 gives times ≈ 0.389 and deltaHeight 1260, so
        // mDelta = 1260 + (int)(1347.5 + 0.5) = 2608; on a 16:9 screen times is near 0 and mDelta
        // is near the width-height difference.
        mDelta = deltaHeight + (int) (deltaHeight * times * getContext().getResources().getDisplayMetrics().density + 0.5);
        // Density is truncated before multiplying, so density 2.75 gives 2 * 150 = 300 px as the
        // smallest drop counted as a keyboard.
        mKeyboard = 150 * (int) getContext().getResources().getDisplayMetrics().density;
        mBottomHeight = CommonUtil.getBottomStatusHeight(getContext());
        // 初始化屏幕方向
        mScreenOrientation = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int newHeight = bottom - top;
        // Passes that keep the same height return early, so relayouts of children do not fire the
        // state callbacks again.
        if (newHeight == mOldHeight) {
            return;
        } else {
            mOldHeight = newHeight;
        }
        if (!mHasInit) {
            mHasInit = true;
            // The first height-changing layout is taken as keyboard-free, and its bottom becomes
            // the reference full height.
            mHeight = bottom;
            if (onKeyboardStateChangedListener != null) {
                onKeyboardStateChangedListener.onKeyboardStateChanged(KEYBOARD_STATE_INIT);
            }
        } else {
            // mScreenHeight stays 0 until onSizeChanged sees a width change, so the reference can
            // only grow, and only after that point.
            if (bottom < mScreenHeight){
                mHeight = Math.max(mHeight, bottom);
            }
        }
        // Example: a reference of 2000 with bottom 1200 is a drop of 800; with mKeyboard at 300 it
        // reports show if 800 < mDelta or mScreenOrientation is false.
        if (mHasInit && Math.abs(mHeight - bottom) > mKeyboard && (Math.abs(mHeight - bottom) < mDelta || !mScreenOrientation)) {
            mHasKeyboard = true;
            if (onKeyboardStateChangedListener != null) {
                onKeyboardStateChangedListener.onKeyboardStateChanged(KEYBOARD_STATE_SHOW);
            }
        } else if (mHasInit && mHasKeyboard) {
            mHasKeyboard = false;
            if (onKeyboardStateChangedListener != null) {
                onKeyboardStateChangedListener.onKeyboardStateChanged(KEYBOARD_STATE_HIDE);
            }
        }
    }

    /**
     * W:w0,H:h0,changeW:w1,changeH:h1
     * portrait:(竖)
     * w0 < h0 = w1 < h1
     * landspace:(横)
     * 1)当前无键盘
     * h1 = w1, h0 = w0 → h1 = h0
     * h0 = h1 < w0 = w1
     * 2)当前有键盘
     * h0改变, h0 = max(h0, h1)
     * landspace:(横)
     * h1 < w1, h0 = w0 → h0 = w0
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first sizing comes from width 0, so it also sets the flag; a change in height alone
        // clears it in the same pass, before onLayout runs.
        if (w != oldw) { //  横屏
            mScreenHeight = CommonUtil.getScreenHeight(getContext()) - mBottomHeight;
            mScreenOrientation = true;
        } else {
            mScreenOrientation = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (onKeyboardStateChangedListener != null) {
            onKeyboardStateChangedListener.onKeyboardWindowFocusChanged(hasFocus);
        }
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener onKeyboardStateChangedListener) {
        this.onKeyboardStateChangedListener = onKeyboardStateChangedListener;
    }

    public interface IOnKeyboardStateChangedListener {
        public void onKeyboardStateChanged(int state);

        public void onKeyboardWindowFocusChanged(boolean hasFocus);
    }

    /**
     * Only one listener is held: setting another replaces it, and null stops all callbacks.
     */
    private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;
}
