/*
 * Carries settings for the beauty entry point: weak references to its toolbar button and red-dot
 * view, plus two flags. The initializer block sets both references to empty WeakReferences instead
 * of null, so get() can be called directly and returns null until a view is set.
 */
package com.dallevex.live.beauty.provider;

import android.widget.Button;

import com.dallevex.ciku.reddot.RedDotView;

import java.lang.ref.WeakReference;

public class BeautyOption {
    public WeakReference<Button> mBtnToolBeauty;
    public WeakReference<RedDotView> mIvToolBeautyTip;
    /**
     * Defaults to true through the initializer block; BeautyManager passes it on when opening the
     * material screen.
     */
    public boolean isShowGiftCount;

    public boolean isCastLive;

    {
        mBtnToolBeauty = new WeakReference<>(null);
        mIvToolBeautyTip = new WeakReference<>(null);
        isShowGiftCount = true;
    }

    public void setBeautifyEntryBtn(Button btnBeautify) {
        mBtnToolBeauty = new WeakReference<>(btnBeautify);
    }

    public void setCastLive(boolean castLive) {
        isCastLive = castLive;
    }

    public void setIsShowGiftCount(boolean isShowGiftCount) {
        this.isShowGiftCount = isShowGiftCount;
    }

    public void setIvToolBeautyTip(RedDotView ivToolBeautyTip) {
        this.mIvToolBeautyTip = new WeakReference<>(ivToolBeautyTip);
    }
}
