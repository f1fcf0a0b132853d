/*
 * Draws a full-screen, half-dimmed overlay with a centred tip card holding a message and cancel
 * and settings buttons. The card is inflated once at construction and resized whenever the
 * overlay's size changes. Both buttons share one click listener, which forwards to the registered
 * item listener. Clicks are ignored until the first size change, so a tap cannot be acted on
 * before the card is laid out.
 */
package com.dallevex.permissions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dallevex.permissions.R;

public class PermissionDialog extends FrameLayout {
    @NonNull
    private final Context context;
    private TextView messageView;
    private TextView cancelView;
    private TextView settingsView;
    private View tipView;
    /**
     * Stays false until onSizeChanged first runs; until then every button tap is dropped.
     */
    private boolean clickEnabled = false;
    private OnItemClickListener itemClickListener;
    private boolean tipShown = false;
    private boolean settingsTipShown = false;
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!clickEnabled) {
                return;
            }
            if (v == cancelView) {
                if (itemClickListener != null) {
                    itemClickListener.onCancel();
                }
            } else if (v == settingsView) {
                if (itemClickListener != null) {
                    itemClickListener.onSettings();
                }
            }
        }
    };

    public PermissionDialog(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    private void initView() {
        // ARGB colour: alpha 0x7f over black gives roughly half-transparent dimming.
        setBackgroundColor(0x7f000000);
        // A clickable overlay consumes touches, so views underneath it do not receive them.
        setClickable(true);

        // Inflated without a parent, so its layout params come from addView below and later from
        // onSizeChanged.
        tipView = LayoutInflater.from(context).inflate(R.layout.hyzs_dialog_permission_tip, null);
        messageView = (TextView) tipView.findViewById(R.id.tv_message);
        cancelView = (TextView) tipView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(clickListener);
        settingsView = (TextView) tipView.findViewById(R.id.tv_settings);
        settingsView.setOnClickListener(clickListener);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(tipView, layoutParams);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int tipWidth = w;
        // Leaves a 32dp margin on each side, rounded to pixels: at density 2.0 each side is
        // (int)(64.5) = 64px, so a 1080px wide overlay gives a 952px wide card.
        tipWidth -= (int) (32 * context.getResources().getDisplayMetrics().density + 0.5f) * 2;
        LayoutParams layoutParams = new LayoutParams(tipWidth, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tipView.setLayoutParams(layoutParams);
        clickEnabled = true;
    }


    public void setMessage(@StringRes int text) {
        messageView.setText(text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onCancel();

        void onSettings();
    }


}
