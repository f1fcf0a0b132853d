package com.dallevex.nimo.commons.ui.dialog.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallevex.nimo.component.commons.ui.R;

/**
 * Dialog fragment that slides in at the bottom of the screen, full width. The subclass names its
 * layout, reads its arguments in getBundle and binds contentView in initView; setHeight sets the
 * window height (wrap content until then).
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {
    protected View contentView;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected abstract int getLayout();

    protected abstract void getBundle(Bundle bundle);

    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomAnimationDialogStyle_sdk);
        getBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayout(), container, false);
        initView();
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindow();
    }

    /**
     * Height of the dialog window in pixels.
     */
    public void setHeight(int height) {
        mHeight = height;
        applyWindow();
    }

    private void applyWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = mHeight;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
