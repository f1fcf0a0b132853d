/*
 * Wish-prompt row inflated from item_wish_common_view, holding an icon and a text view. Its click
 * listener posts EBMessage.ShowWishSettingDialog to the event bus. Detaching from the window
 * disposes any held Rx subscriptions.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rx.RxUtils;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

import io.reactivex.disposables.CompositeDisposable;

public class WishItemView extends FrameLayout {
    private static final String TAG = "WishItemViewTag";
    private ImageView iconView;
    private TextView textView;
    protected CompositeDisposable disposables;

    public WishItemView(@NonNull Context context) {
        this(context, null);
    }

    public WishItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_wish_common_view, this, true);
        iconView = findViewById(R.id.iv_icon);
        textView = findViewById(R.id.tv_content);
    }

    /**
     * Posts a new event object on every click, and whatever listens on the event bus decides what
     * to show.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBusUtil.post(new EBMessage.ShowWishSettingDialog());
        }
    };

    /**
     * After this call the field is always null; the explicit branch checks for null before
     * disposing and clearing.
     */
    public void dispose() {
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Releases subscriptions once the row leaves the window, after the superclass detach has run.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NLog.info(TAG, "onDetachedFromWindow");
        dispose();
    }
}
