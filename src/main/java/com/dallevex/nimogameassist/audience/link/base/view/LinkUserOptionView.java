/*
 * An option button that shows one text and icon while clickable and another while not. The
 * constructor reads both pairs from XML, and initViews ends by calling setClickable(true), so the
 * button starts in its clickable look. Each later setClickable call swaps the look.
 */
package com.dallevex.nimogameassist.audience.link.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.im.R;

public class LinkUserOptionView extends FrameLayout {
    private final String unclickableText;
    private final int unclickableIconRes;
    private final String clickableText;
    private final int clickableIconRes;
    private ImageView iconView;
    private TextView textView;

    public LinkUserOptionView(@NonNull Context context) {
        this(context, null);
    }

    public LinkUserOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkUserOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.LinkUserOptionView);
        clickableText = a.getString(3);
        clickableIconRes = a.getResourceId(2, 0);
        unclickableText = a.getString(1);
        unclickableIconRes = a.getResourceId(0, 0);
        a.recycle();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(2131493317, this, true);
        iconView = findViewById(R.id.iv_icon);
        textView = findViewById(com.dallevex.nimo.base.R.id.tv_title);
        // This call must come after textView and iconView are found, because the override below
        // writes to them.
        setClickable(true);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (clickable) {
            // A null text or a 0 icon leaves the current one in place, so only configured parts
            // change between states.
            if (clickableText != null) {
                textView.setText(clickableText);
            }
            if (clickableIconRes != 0) {
                iconView.setImageResource(clickableIconRes);
            }
        } else {
            if (unclickableText != null) {
                textView.setText(unclickableText);
            }
            if (unclickableIconRes != 0) {
                iconView.setImageResource(unclickableIconRes);
            }
        }
    }
}
