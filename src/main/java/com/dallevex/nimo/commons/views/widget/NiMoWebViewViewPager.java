/*
 * A view pager for pages that embed NimoWebView, where a flag decides whether horizontal swipes
 * over the web view go to the web view or to the pager.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimo.commons.views.NimoWebView;

/**
 * desc : 内嵌H5的ViewPager
 **/
public class NiMoWebViewViewPager extends NiMoViewPager {

    public static final String TAG = "NiMoWebViewViewPager";

    /**
     * 能够判断webview左右滑动
     */
    private boolean canWebScroll = false;

    public NiMoWebViewViewPager(Context context) {
        super(context);
    }
    public NiMoWebViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写canScroll 防止内嵌的webview出现左右滑动问题
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The base pager leaves a swipe to a child when this returns true, so canWebScroll false
        // (the default) keeps the swipe in the web view and true lets the pager page.
        if (v instanceof NimoWebView) {
            return !canWebScroll;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    public boolean isCanWebScroll() {
        return canWebScroll;
    }

    public void setCanWebScroll(boolean canWebScroll) {
        this.canWebScroll = canWebScroll;
    }
}
