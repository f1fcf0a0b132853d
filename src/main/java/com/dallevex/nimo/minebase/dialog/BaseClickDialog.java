/*
 * Base for click-detail dialogs shown at 0.8 of the width, with wrap-content height, anchored to
 * the bottom. initView calls the parent setup, then initViewState, then setView, so subclasses
 * reset view visibility before filling in data. Subclasses store their data in initDataBeforeShow,
 * and setView reads it there, as GiftClickDialog does.
 */
package com.dallevex.nimo.minebase.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dallevex.nimo.commons.base.BaseSizeDialog;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

public abstract class BaseClickDialog extends BaseSizeDialog {

    public BaseClickDialog(@NonNull Context context) {
        super(context);
    }

    public BaseClickDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected float setDialogWidth() {
        // Returned as a fraction for the parent dialog class, while the height below returns the
        // WRAP_CONTENT constant instead.
        return 0.8f;
    }

    @Override
    protected float setDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int setDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewState();
        setView();
    }

    protected abstract void initViewState();

    protected abstract void setView();

    @Override
    public void show() {
        super.show();
    }

    public abstract BaseClickDialog initDataBeforeShow(Object... args);

    /**
     * Casts the layout params to FrameLayout.LayoutParams, so rootClick must sit in a FrameLayout
     * parent or the cast throws. The bottom margin is 11% of the display width in landscape and of
     * the screen height in portrait; for example, a 2000 px tall portrait screen gives 220 px. A
     * tap anywhere on rootClick dismisses the dialog.
     */
    protected void setCommonPerf(View rootClick) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootClick.getLayoutParams();
        if (CommonUtil.isLandscape(mContext)) {
            layoutParams.bottomMargin = (int) (DensityUtil.getDisplayWidth(mContext) * 0.11f);
        } else {
            layoutParams.bottomMargin = (int) (DensityUtil.getScreenHeight(mContext) * 0.11f);
        }
        rootClick.setOnClickListener(v -> {
            dismiss();
        });
    }
}
