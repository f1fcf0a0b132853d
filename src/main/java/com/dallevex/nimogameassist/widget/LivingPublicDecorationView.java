/*
 * Hosts a single fan badge in a horizontal row with its children centred vertically, mirrored
 * right-to-left when CommonUtil2.isRtlLayout reports so for the app. It can also draw itself into
 * a Bitmap after measuring and laying itself out. Each constructor stores the context and runs the
 * same setup.
 */
package com.dallevex.nimogameassist.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

/**
 *    公屏标签父容器
 */
public class LivingPublicDecorationView extends LinearLayout {

    /**
     * Kept so addFansBadge builds each badge with the same context this view was created with.
     */
    private Context context;

    public LivingPublicDecorationView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (CommonUtil2.isRtlLayout(App.get())) {
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /*
      保存视图为图片
     */
    public Bitmap captureBitmap(){
        this.setDrawingCacheEnabled(true);
        // Zero for both specs means UNSPECIFIED, so the view takes its wrap size, and layout then
        // gives it those bounds so the cache is drawn at content size.
        this.measure(0, 0);
        this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        Bitmap bmp = this.getDrawingCache();
        if (bmp != null && !bmp.isRecycled()) {
            // The cache bitmap belongs to the view and is destroyed when the cache is disabled on
            // the next line, so a separate bitmap is made from it first.
            Bitmap newBitmap = Bitmap.createBitmap(bmp);
            this.setDrawingCacheEnabled(false);
            return  newBitmap;
        }

        // Reached when no cache was produced, such as when the measured width or height is zero.
        return  null;
    }

    public void addFansBadge(int fansLevel, String fansLevelName, String badgeColor, boolean anchor, int marginEnd, String taskType) {
        // Clearing first keeps at most one badge, so a repeated call replaces the badge instead of
        // adding a second.
        this.removeAllViews();
        FansBadgeView fansBadgeView = new FansBadgeView(context);
        fansBadgeView.setLeftIcon(taskType);
        fansBadgeView.initData(fansLevel, fansLevelName, badgeColor, 1, anchor);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A relative margin, so in a right-to-left layout the gap lands on the badge's left side.
        layoutParams.setMarginEnd(marginEnd);
        addView(fansBadgeView, layoutParams);
    }

    public LivingPublicDecorationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LivingPublicDecorationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
