/*
 * Hosts a subclass-supplied layout inside a DialogFragment and styles the dialog window only once
 * the view exists. onCreateView inflates getLayoutId() into contentView. onViewCreated then
 * applies the subclass's cancel rules, gravity, size and animation to the window, and calls
 * initView, initListener and initData in that order. The show helpers resolve an AppCompatActivity
 * and pick a tag; the show overrides do nothing after state is saved and log show failures instead
 * of throwing. Rx subscriptions added through addDisposable are gathered lazily and disposed when
 * the fragment detaches.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDialogNew extends DialogFragment {

    protected Context context;
    protected View contentView;
    private CompositeDisposable disposables;
    /**
     * Holds the runtime subclass name, so log lines from onCreate and failed shows are tagged with
     * the concrete dialog.
     */
    public final String className = getClass().getName();
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Each constant wraps an android.view.Gravity value, which applyDialogWindow copies into the
     * window layout gravity.
     */
    public enum GRAVITY {
        TOP(Gravity.TOP),
        CENTER(Gravity.CENTER),
        BOTTOM(Gravity.BOTTOM);

        int gravity;

        GRAVITY(int gravity) {
            this.gravity = gravity;
        }
    }

    protected GRAVITY getGravity() {
        return GRAVITY.BOTTOM;
    }

    protected abstract int getLayoutId();

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Both sizes go straight into WindowManager.LayoutParams, so they may be pixel sizes or the
     * MATCH_PARENT and WRAP_CONTENT constants.
     */
    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    protected abstract boolean isDialogCancelable();

    protected abstract boolean isCanceledOnTouchOutside();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * A value of zero or less leaves the window's existing animation style in place.
     */
    protected abstract int getWindowAnimations();

    /**
     * Returns early without a dialog or window; it runs from onViewCreated, after DialogFragment
     * has created the dialog.
     */
    private void applyDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog == null)
            return;

        dialog.setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        Window window = dialog.getWindow();
        if (window == null)
            return;

        // A transparent background and zero decor padding let the layout reach the window edges;
        // 0.3 dims the content behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setDimAmount(0.3f);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = getGravity().gravity;
        if (isFullScreen()) {
            // Bitwise OR keeps any flags the window already had.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        layoutParams.width = getDialogWidth();
        layoutParams.height = getDialogHeight();
        // getWindowAnimations is called twice here, so it must return the same value each time.
        if (getWindowAnimations() > 0)
            layoutParams.windowAnimations = getWindowAnimations();
        window.setAttributes(layoutParams);
    }

    /**
     * Nothing is shown when the context resolves to no activity, or to one that is not an
     * AppCompatActivity.
     */
    public void showFromContext(Context context) {
        Activity activity = CommonUtil2.getActivity(context);
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            showInActivity(appCompatActivity);
        }
    }

    public void showInActivity(@NonNull AppCompatActivity activity) {
        showInActivityWithTag(activity, getClass().getName());
    }

    /**
     * A null or empty tag falls back to the simple class name, e.g. "MyDialog", while
     * showInActivity passes the fully qualified name.
     */
    public void showInActivityWithTag(@NonNull AppCompatActivity activity, String tag) {
        if (TextUtils.isEmpty(tag)) {
            show(activity.getSupportFragmentManager(), getClass().getSimpleName());
        } else {
            show(activity.getSupportFragmentManager(), tag);
        }
    }

    /**
     * Works only after onCreateView has set contentView; before that, the lookup runs on a null
     * view.
     */
    protected  <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info(className, "dialog class:" + getClass().getCanonicalName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is configured before the init hooks run, so subclass code sees the final size
        // and gravity.
        applyDialogWindow();

        initView();
        initListener();
        initData();
    }

    /**
     * After disposeDisposables clears the field, the next call creates a fresh composite.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(disposable);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        disposeDisposables();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (isStateSaved()) {
            return -1;
        }
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isStateSaved()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            NLog.info(className, "show error:" + e.getMessage());
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (isStateSaved()) {
            return;
        }
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            NLog.info(className, "showNow error:" + e.getMessage());
        }
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Nulling the field after dispose lets addDisposable start a new composite if the fragment is
     * reused.
     */
    private void disposeDisposables() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }
}
