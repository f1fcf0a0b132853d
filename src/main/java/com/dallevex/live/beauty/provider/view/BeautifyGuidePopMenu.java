/*
 * Shows a small tips popup beside an anchor view, with a background chosen for landscape or
 * portrait. The constructor measures the inflated content with unspecified specs and fixes the
 * popup to that size. show() then uses the stored size to centre the popup on the anchor, above it
 * in landscape and below it in portrait.
 */
package com.dallevex.live.beauty.provider.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.live.beauty.provider.R;

public class BeautifyGuidePopMenu extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "BeautifyPopMenu";

    private int mWidth;

    private int mHeight;

    public BeautifyGuidePopMenu(Context context, boolean isLandscape) {
        super();
        View v = LayoutInflater.from(context).inflate(R.layout.hyzs_beautify_guide_pop_view, null, false);
        setContentView(v);
        TextView tvTips = v.findViewById(R.id.tv_tips);
        tvTips.setBackgroundResource(isLandscape ? R.drawable.hyzs_beautify_land_guide_tips_bg : R.drawable.hyzs_beautify_port_guide_tips_bg);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(spec, spec);
        mWidth = v.getMeasuredWidth();
        mHeight = v.getMeasuredHeight();

        setWidth(mWidth);
        setHeight(mHeight);

        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        update();
    }

    @Override
    public void onClick(View v) {
    }

    private float applyDimension(Context c, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }
    public void show(View anchor, boolean isLandscape) {
        if (null == anchor) {
            return;
        }
        int[] locationInWindow = new int[2];
        anchor.getLocationInWindow(locationInWindow);
        // Half the display density, so the 10-unit left shift is 10 px at density 2; e.g. density
        // 3, anchor x 100 and width 80, popup width 200 gives left 100 + 40 - 100 - 15 = 25.
        float density = anchor.getResources().getDisplayMetrics().density / 2f;
        if (isLandscape) {
            // Landscape puts the popup's bottom 4dp above the anchor's top; portrait puts its top
            // 4dp below the anchor's bottom.
            showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, locationInWindow[0] + anchor.getWidth() / 2 - mWidth / 2 - (int) (10 * density), locationInWindow[1] - mHeight - (int) applyDimension(anchor.getContext(), 4));
        } else {
            showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, locationInWindow[0] + anchor.getWidth() / 2 - mWidth / 2 - (int) (10 * density), locationInWindow[1] + anchor.getHeight() + (int) applyDimension(anchor.getContext(), 4));
        }
    }
}
