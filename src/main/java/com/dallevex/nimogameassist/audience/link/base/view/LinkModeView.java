/*
 * A selectable tile showing an icon, title, background and optional tag icon, plus two selection
 * icons that appear only while selected. All values come from XML attributes once in the
 * constructor. initViews inflates and binds the children, and refreshViews applies the icon,
 * title, tag and selection state. isSelected and setSelected use the class's own selected field,
 * and setSelected does not call super.
 */
package com.dallevex.nimogameassist.audience.link.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.im.R;

public class LinkModeView extends FrameLayout {
    private final int iconRes;
    private final String title;
    private ImageView icon;
    private TextView titleView;
    private final int titleColor;
    private ImageView backgroundView;
    private final int backgroundRes;
    private boolean selected;
    private final int selectedIconRes;
    private ImageView selectedIcon;
    private final int selectedExtraIconRes;
    private ImageView selectedExtraIcon;
    private final int tagIconRes;
    private ImageView tagIcon;

    public LinkModeView(@NonNull Context context) {
        this(context, null);
    }

    public LinkModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the styleable array. A missing resource gives 0, a
        // missing color gives black and a missing flag gives false.
        TypedArray a = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.LinkModeView);
        iconRes = a.getResourceId(1, 0);
        title = a.getString(6);
        backgroundRes = a.getResourceId(0, 0);
        titleColor = a.getColor(7, Color.BLACK);
        selectedIconRes = a.getResourceId(4, 0);
        selectedExtraIconRes = a.getResourceId(5, 0);
        tagIconRes = a.getResourceId(3, 0);
        selected = a.getBoolean(2, false);
        // The array is recycled after reading, so every value is copied into fields first.
        a.recycle();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(2131493313, this, true);
        icon = findViewById(R.id.iv_icon);
        titleView = findViewById(com.dallevex.nimo.base.R.id.tv_title);
        titleView.setTextColor(titleColor);
        tagIcon = findViewById(2131298047);
        selectedIcon = findViewById(2131298091);
        selectedExtraIcon = findViewById(2131298201);
        backgroundView = findViewById(com.dallevex.nimo.base.R.id.iv_bg);
        // The background is set only here; refreshViews does not touch it.
        backgroundView.setBackgroundResource(backgroundRes);
        refreshViews();
    }

    private void refreshViews() {
        icon.setImageResource(iconRes);
        titleView.setText(title);
        // With no tag resource the tag icon is hidden.
        if (tagIconRes != 0) {
            tagIcon.setVisibility(VISIBLE);
            tagIcon.setImageResource(tagIconRes);
        } else {
            tagIcon.setVisibility(GONE);
        }
        // Both selection icons are shown or hidden together.
        if (selected) {
            selectedIcon.setVisibility(VISIBLE);
            selectedIcon.setImageResource(selectedIconRes);
            selectedExtraIcon.setVisibility(VISIBLE);
            selectedExtraIcon.setImageResource(selectedExtraIconRes);
        } else {
            selectedIcon.setVisibility(GONE);
            selectedExtraIcon.setVisibility(GONE);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Setting the same value returns early, so views are refreshed only on a real change.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        refreshViews();
    }
}
