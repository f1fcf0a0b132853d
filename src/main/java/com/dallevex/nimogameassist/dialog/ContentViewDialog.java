package com.dallevex.nimogameassist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Holds the dialog's inflated content, which a hosting fragment may show instead of the window.
 * The lookup lives in this class, which has no type parameter, so that dialogs extending the
 * generic dialog base without a type argument keep its generic return type.
 */
public abstract class ContentViewDialog extends Dialog {
    protected View contentView;

    public ContentViewDialog(Context context) {
        super(context);
    }

    public ContentViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V extends View> V findViewById(int id) {
        // The inflated content is searched first, so lookups work even when it was never attached
        // to this window.
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return super.findViewById(id);
    }
}
