/*
 * Provides a PopupWindow base class that builds its own content during construction. The
 * constructor asks the subclass for a view, lets it bind that view, and then sizes the window to
 * wrap its content, with a transparent background and outside touches enabled. Because these hooks
 * run inside the base constructor, subclass field initializers and constructor bodies have not yet
 * run when the hooks are called. If the subclass returns null, the window is left without content
 * or any of that setup.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

    private View contentView;
    /**
     * Always points to this same object once init gets past the null check; it stays null if no
     * content view was created.
     */
    private PopupWindow popupWindow;

    private Context context;

    public BasePopupWindow(Context context) {
        this.context = context;
        init(context);
    }

    protected abstract View createContentView(Context context);

    protected abstract void bindContentView(View contentView);

    /**
     * Order matters: the view must exist before it is bound, and it must be bound before it is
     * handed to the window.
     */
    private void init(Context context) {
        contentView = createContentView(context);
        // A null view skips all configuration, so the window keeps PopupWindow defaults and has no
        // content.
        if (contentView == null) return;

        bindContentView(contentView);

        popupWindow = this;
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // ColorDrawable(0) is a fully transparent colour, so no frame is drawn around the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }
}
