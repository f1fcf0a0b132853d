/*
 * Tool button that inflates an icon with an unread badge, applies optional background, image and
 * clickability from XML attributes, and reports icon taps to a listener. setListener and setImage
 * return the view for chaining. setImage applies the icon on the main thread through RxUtils.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.rx.RxUtils;

import com.dallevex.nimogameassist.R;

public class LiveRoomToolsButtonLayout extends LinearLayout {

    private View rootView;
    private View badgeView;
    private ImageView iconView;
    private Drawable backgroundDrawable;
    private Drawable imageDrawable;
    /**
     * Defaults to true, so a button without the attribute reacts to taps. It is read only during
     * construction.
     */
    private boolean clickEnabled = true;

    private ILiveRoomToolsListener listener;

    public LiveRoomToolsButtonLayout(Context context) {
        super(context);
        initView(context, null);
    }

    private Context context;

    public interface ILiveRoomToolsListener {
        void onClick2(ImageView view);
    }


    /**
     * The TypedArray is recycled in finally even if reading fails, and a failure keeps the
     * defaults. The click listener is bound only when clickEnabled, so on a button declared not
     * clickable, a listener given to setListener is never called.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        rootView = inflate(context, R.layout.live_room_tools_button_layout, this);
        iconView = rootView.findViewById(R.id.icon_tool_image);
        badgeView = rootView.findViewById(R.id.unread_icon_tool_image);
        if (attrs != null) {
            TypedArray ta = null;
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.br_live_tools);
                backgroundDrawable = ta.getDrawable(R.styleable.br_live_tools_br_background);
                imageDrawable = ta.getDrawable(R.styleable.br_live_tools_br_src);
                clickEnabled = ta.getBoolean(R.styleable.br_live_tools_br_canClick, true);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (ta != null) {
                    ta.recycle();
                }
            }
        }
        if (backgroundDrawable != null) {
            iconView.setBackground(backgroundDrawable);
        }

        if (imageDrawable != null) {
            iconView.setImageDrawable(imageDrawable);
        }
        if (clickEnabled) {
            bindClick();
        }
    }

    private void bindClick() {
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the icon view rather than the container, so the receiver can change
                    // the image directly.
                    listener.onClick2(iconView);
                }
            }
        });
    }

    public LiveRoomToolsButtonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LiveRoomToolsButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * isImage selects setImageResource over setBackgroundResource. The change runs through
     * RxUtils.runOnMainThread.
     */
    private void applyIcon(final int id, final boolean isImage) {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (iconView != null) {
                    if (isImage) {
                        iconView.setImageResource(id);
                    } else {
                        iconView.setBackgroundResource(id);
                    }
                }
            }
        });
    }

    public LiveRoomToolsButtonLayout setListener(ILiveRoomToolsListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveRoomToolsButtonLayout setImage(int id) {
        // The drawable is loaded only to store it in imageDrawable; the icon itself is then set
        // from the resource id.
        imageDrawable = context.getResources().getDrawable(id);
        if (imageDrawable != null) {
            applyIcon(id, true);
        }
        return this;
    }

    /**
     * Badge changes run on the caller's thread, unlike setImage.
     */
    public void showBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(VISIBLE);
        }
    }

    public void hideBadge() {
        if (badgeView != null) {
            badgeView.setVisibility(GONE);
        }
    }

    /**
     * Applies the same padding to all four sides of the icon.
     */
    public void setImagePadding(int padding) {
        if (iconView != null) {
            iconView.setPadding(padding, padding, padding, padding);
        }
    }

}
