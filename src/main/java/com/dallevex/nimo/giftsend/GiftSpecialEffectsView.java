/*
 * Plays a frame-by-frame effect on a child ImageView, picking one of three frame lists by level.
 * initIfNeed loads the frame resource ids for every level and sizes one bitmap cache to fit the
 * longest list. setImageBitmap decodes each frame only when first needed and keeps it in that
 * cache by frame index. startAnimation shows frame 0 and posts a message, and the Handler then
 * moves on one frame per message every 20 ms until the level's list runs out. Cache slots are
 * keyed only by frame index, so the cache is recycled when the level changes, and again on detach
 * after pending messages are removed.
 */
package com.dallevex.nimo.giftsend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.module.GiftOptimizeHelper;
import com.dallevex.nimo.utils.LogUtil;

public class GiftSpecialEffectsView extends FrameLayout {

    private static final String TAG = "GiftSpecialEffectsView";

    /**
     * Delay in milliseconds between frames, so a 10-frame level plays in about 200 ms.
     */
    private static final int ANIMATION_DURATION = 20;

    /**
     * Typed-array resources, one per level; the position in this array is the level number passed
     * to setImageSource and startAnimation.
     */
    private static final int[] ARRAY_IDS = {
            R.array.gift_send_level1,
            R.array.gift_send_level2,
            R.array.gift_send_level3
    };

    /**
     * Indexed by level and then by frame; it stays null until initIfNeed fills it, and reset
     * relies on that to tell that nothing was loaded.
     */
    private int[][] mButtonImages = null;   // 各等级的帧图片资源数组

    /**
     * The frame being shown; when playback ends the Handler leaves it equal to the level's frame
     * count.
     */
    private int mCurrentIndex = 0;
    private int mCurrentLevel = 0;

    private ImageView mIvEffect;

    /**
     * Decoded frames of the current level only, indexed by frame; its length is the longest
     * level's frame count, so any level fits.
     */
    private Bitmap[] mBitmaps = null;
    private BitmapFactory.Options mOptions;

    /**
     * Each message moves on one frame, and the next message is queued before decoding; with 3
     * frames, index 1 is shown and queued, index 2 is shown and queued, and index 3 fails the
     * check, so nothing more is posted and the last frame stays on screen.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            mCurrentIndex++;

            int[] data = ArrayEx.get(mButtonImages, mCurrentLevel, null);
            if (data != null && mCurrentIndex < data.length) {
                mHandler.sendEmptyMessageDelayed(0, ANIMATION_DURATION);
                setImageBitmap();
            }
        };
    };

    public GiftSpecialEffectsView(Context context) {
        super(context);
    }

    public GiftSpecialEffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSpecialEffectsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The body runs only while mIvEffect is still null; exceptions are printed and swallowed, so
     * callers carry on even if loading fails.
     */
    private void initIfNeed() {
        try {
            if (mIvEffect == null) {
                // The effect ImageView must be a child of this layout, so it is only found once
                // inflation has added it.
                mIvEffect = findViewById(R.id.view_gift_effect_iv);

                // 初始化各等级的帧图片数组
                int maxIndex = ARRAY_IDS.length;
                // Three rows, matching the length of ARRAY_IDS.
                mButtonImages = new int[3][];

                int length = 0;
                for (int index = 0; index < maxIndex; index++) {
                    int arrayId = ArrayEx.get(ARRAY_IDS, index, R.array.gift_send_level1);
                    int[] array = GiftOptimizeHelper.getArrayFromXml(getContext(), arrayId);
                    ArrayEx.set(mButtonImages, index, array);

                    // Tracks the longest frame list so that one cache can hold any level.
                    if (array.length > length) {
                        length = array.length;
                    }
                }

                // 构造缓存
                mBitmaps = new Bitmap[length];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recycles every cached frame and nulls its slot; the ImageView is cleared first so it never
     * draws a recycled bitmap.
     */
    private void resetCacheBitmap() {
        try {
            // 清空当前显示的图片
            if (mIvEffect != null) {
                mIvEffect.setImageBitmap(null);
            }

            if (mBitmaps != null) {
                Bitmap bitmap = null;

                for (int index = 0; index < mBitmaps.length; index++) {
                    bitmap = ArrayEx.get(mBitmaps, index, null);

                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }

                        ArrayEx.set(mBitmaps, index, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once; RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, and a sample
     * size of 1 keeps full resolution.
     */
    private void initBitmapOptions() {
        if (mOptions == null) {
            mOptions = new BitmapFactory.Options();
            mOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            mOptions.inMutable = true;
            mOptions.inSampleSize = 1;
        }
    }

    /**
     * Decodes the current level's current frame only when its slot is empty or recycled, stores
     * it, then shows it; mOptions must already be set, and both public entry points call
     * initBitmapOptions before this.
     */
    private void setImageBitmap() {
        if (mBitmaps != null) {
            Bitmap bitmap = ArrayEx.get(mBitmaps, mCurrentIndex, null);

            if (bitmap == null || bitmap.isRecycled()) {
                int id = ArrayEx.get(mButtonImages, mCurrentLevel, mCurrentIndex, 0);
                bitmap = GiftOptimizeHelper.decodeBitmapFromResources(getContext(), id, mOptions);
                ArrayEx.set(mBitmaps, mCurrentIndex, bitmap);
            }

            if (mIvEffect != null && bitmap != null && !bitmap.isRecycled()) {
                mIvEffect.setImageBitmap(bitmap);
            }
        }
    }


    /**
     * Pending frame messages are removed before the cache is recycled, so no queued frame runs
     * against freed bitmaps.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }

            resetCacheBitmap();

            LogUtil.i(TAG, "======%s:onDetachedFromWindow======", TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止动画并显示第一帧
     */
    public void reset() {
        // If frame 0 is cached it is shown; otherwise the fallback always uses the first frame of
        // level 0, not mCurrentLevel.
        mHandler.removeCallbacksAndMessages(null);

        if (mButtonImages == null) {
            return;
        }

        try {
            if (mBitmaps != null && ArrayEx.get(mBitmaps, 0, null) != null) {
                Bitmap bitmap = ArrayEx.get(mBitmaps, 0, null);
                if (bitmap != null && !bitmap.isRecycled()) {
                    mIvEffect.setImageBitmap(bitmap);
                }
            } else {
                int id = ArrayEx.get(mButtonImages, 0, 0, 0);
                mIvEffect.setImageResource(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageSource(int currentLevel) {
        // Skips all work when the same level is already loaded, which is judged by a decoded frame
        // 0 in the cache.
        if (mCurrentLevel == currentLevel && mBitmaps != null && ArrayEx.get(mBitmaps, 0, null) != null) {
            LogUtil.d(TAG, "======%s:setImageSource======", TAG);
            return;
        }

        // initIfNeed comes first so the cache exists, and the new level is stored only after the
        // old level's frames are recycled.
        initIfNeed();
        resetCacheBitmap();

        mCurrentLevel = currentLevel;
        mCurrentIndex = 0;
        initBitmapOptions();
        setImageBitmap();
    }

    public void startAnimation(int currentLevel) {
        // Only a level change clears the cache; replaying the same level reuses frames that were
        // already decoded.
        if (mCurrentLevel != currentLevel) {
            resetCacheBitmap();
        }

        initIfNeed();

        mCurrentLevel = currentLevel;
        mCurrentIndex = 0;
        initBitmapOptions();
        setImageBitmap();

        if (mHandler != null) {
            // Queued messages are removed first so that two message chains never both move the
            // frame on at each tick.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(0, ANIMATION_DURATION);
        }
    }
}
