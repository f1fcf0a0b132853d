package com.dallevex.nimogameassist.view.usertitle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnorel.wup.nimo_buss.UserTitleData;
import com.dallevex.nimogameassist.utils.ImageLoader;

/**
 * The anchor's title badge beside the gift count: the title icon and text in the title's own text
 * and background colours, then the gifts. setTitle stores the title; refresh shows it.
 */
public class UserTitleLayout extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleText;
    private final TextView giftsText;
    private UserTitleData title;

    public UserTitleLayout(Context context) {
        this(context, null);
    }

    public UserTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleText = new TextView(context);
        giftsText = new TextView(context);
        addView(iconView);
        addView(titleText);
        addView(giftsText);
        iconView.setVisibility(GONE);
        titleText.setVisibility(GONE);
    }

    public void setGifts(String gifts) {
        giftsText.setText(gifts);
    }

    public void setTitle(UserTitleData title) {
        this.title = title;
    }

    /**
     * A title with no text and no icon hides the badge; colours that don't parse keep the
     * current ones.
     */
    public void refresh() {
        if (title == null) {
            return;
        }
        boolean hasIcon = !TextUtils.isEmpty(title.sIcon);
        iconView.setVisibility(hasIcon ? VISIBLE : GONE);
        if (hasIcon) {
            ImageLoader.loadSimple(title.sIcon, iconView);
        }
        titleText.setVisibility(TextUtils.isEmpty(title.sTitleDesc) ? GONE : VISIBLE);
        titleText.setText(title.sTitleDesc);
        applyColor(titleText, title.iTextColor, false);
        applyColor(titleText, title.iBgColor, true);
    }

    private static void applyColor(TextView view, String color, boolean background) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            int value = Color.parseColor(color);
            if (background) {
                view.setBackgroundColor(value);
            } else {
                view.setTextColor(value);
            }
        } catch (IllegalArgumentException e) {
            // keeps the current colour.
        }
    }
}
