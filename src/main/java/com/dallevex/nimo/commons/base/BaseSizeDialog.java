/*
 * Sizes, places, dims and animates the dialog window from overridable values. onCreate runs in a
 * fixed order: it sets the subclass layout, binds views, applies the window settings, enables
 * cancel on outside touch and then runs subclass setup. Width and height are either negative
 * layout constants or fractions of the screen. The animation setting selects one of four window
 * animation styles, or none.
 */
package com.dallevex.nimo.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.dallevex.nimo.commons.ui.dialog.base.SafeDialog;
import com.dallevex.nimo.component.commons.ui.R;
import com.dallevex.nimo.utils.DensityUtil;

public abstract class BaseSizeDialog extends SafeDialog {
    public static final int ANIMATION_ALPHA_IN = 3;
    public static final int ANIMATION_AUTO = -1;
    public static final int ANIMATION_BOTTOM_IN = 1;
    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_RIGHT_IN = 2;
    public static final int ANIMATION_SCALE_OUT = 4;
    /**
     * Starts at ANIMATION_AUTO; setViewLocation replaces it with getAnimation's value and resolves
     * AUTO from the gravity.
     */
    private int mAnimation = -1;
    protected Context mContext;

    protected int getAnimation() {
        return this.mAnimation;
    }

    public BaseSizeDialog(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public BaseSizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected float setDimAmount() {
        return 0.5f;
    }

    protected float setDialogWidth() {
        return -2.0f;
    }

    protected float setDialogHeight() {
        return -2.0f;
    }

    /**
     * 80 is Gravity.BOTTOM; this value also drives the automatic animation choice.
     */
    protected int setDialogGravity() {
        return 80;
    }

    private void setWindowAnimations(Window window) {
        // 0 clears the window animation, 1 to 4 pick a style, and any other value leaves the
        // theme's animation unchanged.
        int i = this.mAnimation;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return;
                        }
                        window.setWindowAnimations(R.style.DialogAwayAnimationScale);
                        return;
                    }
                    window.setWindowAnimations(R.style.DialogAwayAnimationAlphaIn);
                    return;
                }
                window.setWindowAnimations(R.style.DialogAwayAnimationRightIn);
                return;
            }
            window.setWindowAnimations(R.style.DialogAwayAnimation);
            return;
        }
        window.setWindowAnimations(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected void findView() {
        ButterKnife.bind(this);
    }

    protected abstract void initViewAndEvent();

    protected abstract int setContentView();

    protected void initView() {
        initViewAndEvent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before findView binds views, and views must exist before initView
        // runs.
        setContentView(setContentView());
        findView();
        setViewLocation();
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void setViewLocation() {
        int screenHeight = DensityUtil.getScreenHeight(this.mContext);
        int screenWidth = DensityUtil.getScreenWidth(this.mContext);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Negative sizes are layout constants, others are fractions of the screen
            attributes.width = (int) (setDialogWidth() < 0.0f ? setDialogWidth() : ((float) screenWidth) * setDialogWidth());
            attributes.height = (int) (setDialogHeight() < 0.0f ? setDialogHeight() : setDialogHeight() * ((float) screenHeight));
            attributes.gravity = setDialogGravity();
            attributes.dimAmount = setDimAmount();
            onWindowAttributesChanged(attributes);
            // A subclass picks the animation by overriding getAnimation; the default returns the
            // field itself, which is -1 on the first call.
            this.mAnimation = getAnimation();
            if (this.mAnimation == -1) {
                // Bottom gravity gets the slide-from-bottom style (1), and any other gravity gets
                // the scale style (4).
                if (setDialogGravity() == 80) {
                    this.mAnimation = 1;
                } else {
                    this.mAnimation = 4;
                }
            }
            setWindowAnimations(window);
        }
    }
}
