/*
 * Shows one activity entry as a round icon with a countdown label laid over it. The constructor
 * inflates the layout and gives the view a fixed square size. bindPosition then fills it from an
 * ActivityPosition: it picks the border background, loads the picture as a circle with a default
 * fallback, and wires taps to the listener passed in. setCountdownText only changes the label's
 * text, so the label stays hidden after binding unless a caller makes it visible.
 */
package com.dallevex.nimogameassist.view.incomeOperation;

import dimens.DensityUtil2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.widget.StorkeTextView;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.calnorel.wup.nimo_buss.ActivityPosition;

import huya.com.image.manager.ImageLoadManager;

public class ActivityLayout extends FrameLayout {

    private StorkeTextView countdownView;
    private ImageView iconView;
    private int defaultSize = DensityUtil2.dp2px(App.get(), 2.0F);

    protected OnItemClickListener itemClickListener;

    public ActivityLayout(@NonNull Context context) {
        this(context, null);
    }

    public ActivityLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.activity_layout, this, true);

        iconView = findViewById(R.id.icon);
        countdownView = findViewById(R.id.tv_countdown);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ResourceUtil.getDimension(context, R.dimen.br_dp35),
                (int) ResourceUtil.getDimension(context, R.dimen.br_dp35));
        // Because the params are set on the view itself, a parent that adds it without params of
        // its own keeps this square size.
        super.setLayoutParams(layoutParams);
    }

    /**
     * Static helper so the click lambda can pass the listener it captured. A null listener makes a
     * tap do nothing, and the position is handed over as the raw-typed listener's item.
     */
    private static void notifyItemClick(OnItemClickListener itemClickListener, ActivityPosition t, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, t);
        }
    }


    /**
     * Each call resets visibility, the countdown style and the background, so a reused view shows
     * no state from an earlier position. The countdown label is hidden again on every call.
     */
    public void bindPosition(ActivityPosition position, boolean needAddPadding, OnItemClickListener itemClickListener) {
        String image = position.getPicture();
        setVisibility(VISIBLE);
        iconView.setVisibility(VISIBLE);
        countdownView.setStyle("#FF431204", "#FF431204", "#FFFFFFFF", 2.0F, 5);
        countdownView.setVisibility(GONE);

        // Changes the icon's existing params in place so the icon is centred in the frame.
        LayoutParams param = (LayoutParams) iconView.getLayoutParams();
        param.gravity = Gravity.CENTER;

        if (needAddPadding) {
            setBackgroundResource(R.drawable.circle_wahte_bg);
        } else {
            setBackgroundResource(R.drawable.circle_wahte_bg_no_border);

        }

        // An empty or null picture loads the default icon directly. Otherwise the same default is
        // shown while loading and on error, so a failed URL still shows an icon.
        if (TextUtils.isEmpty(image)) {
            ImageLoadManager.getInstance().with(getContext())
                    .res(R.drawable.default_activity_icon)
                    .asCircle()
                    .into(iconView);
        } else {
            ImageLoadManager.getInstance().with(getContext())
                    .url(image)
                    .error(R.drawable.default_activity_icon)
                    .placeHolder(R.drawable.default_activity_icon)
                    .asCircle()
                    .into(iconView);
        }

        // The lambda captures the listener argument and this position, and each bind replaces the
        // earlier click handler.
        setOnClickListener(v -> notifyItemClick(itemClickListener, position, v));
    }


    public void setCountdownText(String countdownText) {
        // Guards against a label that findViewById did not find in the inflated layout.
        if (countdownView != null) {
            countdownView.setText(countdownText);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t);

    }
}
