/*
 * Base for bottom-anchored detail dialogs that a subclass fills from data passed to
 * initDataBeforeShow. Its initView runs the parent's setup, then initViewState to hide the
 * optional views, then setView to fill and reveal them from the stored data.
 */
package com.dallevex.nimo.common.widget.usercard.extend;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dallevex.nimo.commons.base.BaseSizeDialog;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

public abstract class BaseClickDialog extends BaseSizeDialog {

    public BaseClickDialog(@NonNull Context context) {
        super(context);
    }

    public BaseClickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        super.initView();
        // Hiding comes first, so setView only has to make visible what its data calls for.
        initViewState();
        setView();
    }


    abstract protected void setView();

    abstract protected void initViewState();

    /**
     * The view's parent must be a FrameLayout or the cast throws. The bottom margin is 11% of the
     * screen width in landscape and of the height in portrait, e.g. a 1920 px height gives 211.
     * Tapping the view dismisses the dialog.
     */
    protected void setCommonPerf(View view){

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (CommonUtil.isLandscape(mContext)) {
            params.bottomMargin =  (int) (DensityUtil.getScreenWidth(mContext) * 0.11f);
        } else {
            params.bottomMargin =  (int) (DensityUtil.getScreenHeight(mContext) * 0.11f);
        }
        view.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected float setDialogWidth() {
        return 0.8f;
    }

    @Override
    protected float setDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int setDialogGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Stores the subclass-specific arguments and returns this dialog, so a caller can chain
     * show().
     */
    public abstract BaseClickDialog initDataBeforeShow(Object... args);
}
