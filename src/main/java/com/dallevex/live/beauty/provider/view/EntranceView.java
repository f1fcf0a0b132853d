/*
 * Builds a clickable entrance tile in code: a centered vertical column holding a square icon above
 * a small grey label, with a red-dot badge laid over the top end corner. Callers fill the public
 * image, text and point views after construction, and the two red-dot methods forward a request to
 * the badge.
 */
package com.dallevex.live.beauty.provider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.ciku.reddot.RedDotView;

public class EntranceView extends FrameLayout {

    @NonNull
    private final Context mContext;

    public EntranceView(@NonNull Context context) {
        this(context, null);
    }

    public ImageView image;
    public TextView text;
    public RedDotView point;

    public EntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before initViews, which builds every child from this context.
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        setClickable(true);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // A wrap-content column centered in the frame, so any extra frame size pads evenly around
        // icon and label.
        addView(linearLayout, lp);

        //add image
        int entranceIconSize = DensityUtil2.dp(50);
        image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                entranceIconSize,
                entranceIconSize
        );
        llp.gravity = Gravity.CENTER_HORIZONTAL;
        llp.topMargin = 0;
        linearLayout.addView(image, llp);

        //add text
        text = new TextView(mContext);
        text.setTextSize(12);
        text.setTextColor(0xff666666);
        // Without font padding, the 13-dp top margin alone sets the gap between the icon and the
        // label.
        text.setIncludeFontPadding(false);
        llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.CENTER_HORIZONTAL;
        llp.topMargin = DensityUtil2.dp(13);
        linearLayout.addView(text, llp);

        //add point
        point = new RedDotView(mContext);
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Negative margins with END gravity pull the badge up and past the right edge of the
        // frame.
        lp.topMargin = DensityUtil2.dp(-3);
        lp.rightMargin = DensityUtil2.dp(-5);
        lp.gravity = Gravity.END;
        // Added after the column, so the frame draws the badge on top of it.
        addView(point, lp);
    }

    /**
     * 小红点的消耗
     */
    public void consumeRedDot() {
        // point is public and may be reassigned, hence the null guard; a null badge makes this a
        // no-op.
        if (point != null) {
            point.consumeRedDot();
        }
    }

    /**
     * 设置小红点id
     */
    public void setRedDotId(int redId) {
        if (point != null) {
            point.setRedDotId(redId);
        }
    }
}
