package com.duowan.live.common.widget.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {
    private View contentView;
    private TextView titleView;
    private Listener listener;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Selection is forwarded to contentView, not this frame. While contentView is unset, selection
     * applies to this frame, and setTitle does nothing while titleView is unset.
     */
    @Override
    public void setSelected(boolean selected) {
        if (contentView != null) {
            contentView.setSelected(selected);
        } else {
            super.setSelected(selected);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public interface Listener {
    }
}
