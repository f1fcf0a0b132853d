/*
 * Inflates the switch-seat entrance layout and shows or hides its tip text from a flag in the
 * default preferences. refreshTip shows the tip while the flag is true or unset. hideTip hides the
 * tip and writes false synchronously, so once hidden it stays hidden on later refreshes.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

import app.prefs.PrefStore;

/**
 * 切换麦位入口
 */
public class SwitchMicPosBtnLayout extends LinearLayout {
    private Context context;
    private View container;
    private ImageView tipIcon;
    private View tipView;

    public SwitchMicPosBtnLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SwitchMicPosBtnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitchMicPosBtnLayout(Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With this view as root the layout is attached to it, and the tip views are looked up
        // through the returned root.
        container = View.inflate(context, R.layout.view_switch_mic_pos, this);
        tipIcon = container.findViewById(R.id.tip_icon);
        tipView = container.findViewById(R.id.tip_content_tv);
    }

    private void showTip() {
        if (tipView != null) {
            tipView.setVisibility(VISIBLE);
        }
    }

    public void hideTip() {
        if (tipView != null) {
            tipView.setVisibility(GONE);
        }
        // Written even when reached from refreshTip, where the flag is already false.
        PrefStore.getDefault(getContext()).putBooleanSync("switch_mic_pos_show_tip", false);
    }

    public void refreshTip() {
        if (PrefStore.getDefault(getContext()).getBoolean("switch_mic_pos_show_tip", true)) {
            showTip();
        } else {
            hideTip();
        }
    }
}
