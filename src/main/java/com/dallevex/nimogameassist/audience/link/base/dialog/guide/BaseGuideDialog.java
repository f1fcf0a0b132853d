/*
 * Configures guide dialogs to fill the whole screen with no window animation, and makes them
 * ignore back presses and touches outside the content.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.view.ViewGroup;

import com.dallevex.nimogameassist.dialog.BaseDialogNew;

public abstract class BaseGuideDialog extends BaseDialogNew {
    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @Override
    protected boolean isDialogCancelable() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
