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

/**
 * Dialog fragment in the middle of the screen. The subclass names its layout, reads its arguments
 * in getBundle and binds contentView in initView, as with BaseBottomDialogFragment; setWidth sets
 * the window width (wrap content until then), and the subclass picks its own style in onCreate.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View contentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected abstract int getLayout();

    protected abstract void getBundle(Bundle bundle);

    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getBundle(getArguments());
        }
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

    public int getWidth() {
        return mWidth;
    }

    /**
     * Width of the dialog window in pixels (or MATCH_PARENT / WRAP_CONTENT).
     */
    public void setWidth(int width) {
        mWidth = width;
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
        params.width = mWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
