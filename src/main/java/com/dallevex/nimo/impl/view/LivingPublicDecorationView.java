/*
 * A horizontal row that holds one fans badge and can be drawn into a standalone Bitmap, so that
 * callers can embed the badge as an image inside text. initOnlyBadgeView replaces any existing
 * children with a single FansBadgeView. covertBitmap then measures and lays out the row at its
 * natural size and copies the drawing cache. The follow-anchor chat holder calls them in that
 * order on a view that it never attaches to a window.
 */
package com.dallevex.nimo.impl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.utils.CommonUtil;

public class LivingPublicDecorationView extends LinearLayout {
    private Context mContext;
    public LivingPublicDecorationView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LivingPublicDecorationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LivingPublicDecorationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LivingPublicDecorationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The row is mirrored only when the app layout is right-to-left. Otherwise it keeps the
        // default direction.
        if (CommonUtil.isLayoutRTL()) {
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    //view 转化为bitbmap
    public Bitmap covertBitmap(){
        setDrawingCacheEnabled(true);
        // A measure spec of 0 means UNSPECIFIED, so the row takes its content's natural size. This
        // step is needed because the view is never attached to a window and would otherwise have
        // no size.
        measure(0, 0);
        layout(0,0,getMeasuredWidth(),getMeasuredHeight());
        Bitmap bitmap = getDrawingCache();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        // The drawing cache belongs to the view and is released when caching is turned off on the
        // next line. A copy must therefore be taken first.
        bitmap = Bitmap.createBitmap(bitmap);
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    public void initOnlyBadgeView(int fansLevel, String badgeName, String iconUrl, String iconLeft, boolean hasAnchorEntry) {
        // Clearing the old children first means repeated binds on the same instance always leave
        // exactly one badge.
        removeAllViews();
        FansBadgeView fansBadgeView = new FansBadgeView(mContext);
        fansBadgeView.setLeftIcon(iconLeft);
        fansBadgeView.initData(fansLevel, badgeName, iconUrl, 1, hasAnchorEntry);
        addView(fansBadgeView);
    }
}
