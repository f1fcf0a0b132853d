/*
 * Caches the count-digit drawables for gift sending, which it reads from the gift_send_count_icon
 * resource array into eleven slots. init fills the cache and must run before any lookup can hit
 * it. getDrawable and getPlusDrawable read one slot and, when it is empty, load the resource
 * directly. One shared instance is reached through getInstance.
 */
package com.dallevex.nimo.giftsend.module;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.ArrayEx;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * 礼物数字Drawable的初始化与缓存
 */
public class GiftNumberBitmapHelper {
    /**
     * Slots 0–9 hold digits, and getPlusDrawable reads the last slot, index 10.
     */
    private final static int NUMBER_COUNT = 11; // 0~9+ 数字的个数
    /**
     * Index that getMaxWidthDrawable passes to getDrawable.
     */
    private static final int MAX_WIDTH_NUMBER = 9;

    private Drawable[] drawables = null;
    private int[] mNumberIds = null;

    /**
     * 单例，延迟加载
     *
     * @return 单例
     */
    public static GiftNumberBitmapHelper getInstance() {
        return InnerHolder.sInstance;
    }

    public GiftNumberBitmapHelper() {
    }

    /**
     * 获得某个数字的 Drawable
     *
     * @param num 数值
     * @return 返回drawable
     */

    public Drawable getDrawable(Context context, int num) {
        Drawable bitmap = null;
        // Only values above NUMBER_COUNT are rejected here. 11 and negative values pass, miss the
        // cache and go to the resource lookup below.
        if (num > NUMBER_COUNT || context == null) {
            return bitmap;
        }
        try {
            if (drawables != null && num >= 0 && num < drawables.length) {
                bitmap = drawables[num];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            // On a cache miss the id comes from ArrayEx.get, with the zero-digit drawable as the
            // default.
            bitmap = ResourceUtils.getDrawable(ArrayEx.get(mNumberIds, num, R.drawable.ic_gift_send_number_0));
        }

        return bitmap;
    }

    /**
     * 获得占用最大宽度  的 礼物数量
     *
     * @return 最大宽度数字的drawable
     */
    public Drawable getMaxWidthDrawable(Context context) {
        return getDrawable(context, MAX_WIDTH_NUMBER);
    }

    public Drawable getPlusDrawable(Context context) {
        Drawable drawable = null;
        if (context == null) {
            return null;
        }
        try {
            if (drawables != null && drawables.length > 0) {
                // This is index 10 once init has run.
                drawable = drawables[drawables.length - 1];
            }
            if (drawable == null) {
                drawable = ResourceUtils.getDrawable(R.drawable.ic_gift_send_number_plus);
            }
        } catch (Exception e) {
            e.printStackTrace();
            drawable  = ResourceUtils.getDrawable(R.drawable.ic_gift_send_number_plus);
        }
        return drawable;
    }

    public void init(Context context) {
        drawables = new Drawable[NUMBER_COUNT];
        mNumberIds = GiftOptimizeHelper.getArrayFromXml(context, R.array.gift_send_count_icon);
        try {
            // Fills at most as many slots as the xml array has ids. If a load throws, later slots
            // stay null and getDrawable loads them on demand.
            for (int i = 0; i < drawables.length; i++) {
                if (i < mNumberIds.length) {
                    drawables[i] = ResourceUtils.getDrawable(mNumberIds[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void release() {
    }

    private static class InnerHolder {
        private final static GiftNumberBitmapHelper sInstance = new GiftNumberBitmapHelper();
    }

}
