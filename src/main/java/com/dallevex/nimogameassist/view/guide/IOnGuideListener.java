/*
 * Callbacks a guide page uses to show a tip with optional skip text and to advance past itself,
 * each call tagged with the page index.
 */
package com.dallevex.nimogameassist.view.guide;

import android.view.View;

import guidemodel.GuideTip;

public interface IOnGuideListener {
    /**
     * 显示引导提示
     */
    void showGuideTip(GuideTip tipText, GuideTip skipText, int position);

    /**
     * 引导进入下一页
     */
    void onGuideNext(View view, int position);
}
