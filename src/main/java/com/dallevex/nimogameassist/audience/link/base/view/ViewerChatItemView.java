/*
 * A fixed item with text, text color, icon and background, all read once from XML attributes and
 * applied when the layout is inflated. It has no setters, so the values do not change after
 * construction.
 */
package com.dallevex.nimogameassist.audience.link.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.im.R;

public class ViewerChatItemView extends FrameLayout {

    private String text;
    private TextView textView;
    private int textColor;
    private int backgroundRes;
    private View backgroundView;
    private int iconRes;
    private ImageView iconView;

    public ViewerChatItemView(@NonNull Context context) {
        this(context, null);
    }

    public ViewerChatItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewerChatItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.ViewerChatItemView);
        // Attributes are read by index. A missing color gives black and a missing icon or
        // background gives 0.
        text = a.getString(2);
        textColor = a.getColor(3, Color.BLACK);
        iconRes = a.getResourceId(1, 0);
        backgroundRes = a.getResourceId(0, 0);
        a.recycle();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(2131493642, this, true);
        textView = findViewById(2131300616);
        backgroundView = findViewById(2131299705);
        iconView = findViewById(R.id.iv_icon);

        // Missing or empty text shows "No Title" instead.
        textView.setText(TextUtils.isEmpty(text) ? "No Title" : text);
        textView.setTextColor(textColor);
        backgroundView.setBackgroundResource(backgroundRes);
        iconView.setImageResource(iconRes);
    }

}
