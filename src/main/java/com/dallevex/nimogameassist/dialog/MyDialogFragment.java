/*
 * Hosts a BaseDialog inside a DialogFragment so the dialog is shown, stopped and dismissed with
 * the fragment's lifecycle. Callers set a FragmentManager and call showIfPossible, which adds the
 * fragment with a commit that allows state loss. In onActivityCreated, reflection turns off
 * DialogFragment's private mShowsDialog flag around the super call, and the fragment then wires
 * owner activity, listeners and saved state onto the wrapped dialog itself. The isShowing and
 * isDismissed flags and the dialog reference are shared across these callbacks. After dismissal
 * showIfPossible refuses, and recreation from saved state dismisses the fragment.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;

import java.lang.reflect.Field;

/**
 * Dialog 代理类，目的是为了保证 Dialog 使用和生命周期同 Fragment
 */
public class MyDialogFragment extends DialogFragment {

    /**
     * Set by the one-argument constructor and cleared on dismiss; when it is null in
     * onCreateDialog or onCreateView, a ConfirmDialog with default params is created there.
     */
    private BaseDialog dialog;

    /**
     * Needed by showIfPossible, which returns false while it is unset.
     */
    private FragmentManager fragmentManager;
    /**
     * 是否显示
     */
    private boolean isShowing = false;
    /**
     * dismiss 之后不再显示
     */
    private boolean isDismissed = false;
    /**
     * dialog 生命周期 stop 是否执行 dismiss
     */
    private boolean dismissOnStop = true;

    /**
     * 是否含有 mShowsDialog 字段
     */
    private boolean hasShowsDialogField = false;

    /**
     * 获取mShowsDialog字段
     */
    private Field getShowsDialogField() {
        // getDeclaredField throws NoSuchFieldException rather than returning null, so the result
        // is null only when DialogFragment has no such field.
        Field field = null;
        try {
            Class clazz = DialogFragment.class;
            field = clazz.getDeclaredField("mShowsDialog");
            if (field == null) {
                field = clazz.getDeclaredField("mShowsDialog");
                new StringBuilder().append("getShowsDialogField getDeclaredField field == null?").append(field == null);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return field;
    }

    /**
     * 设置 mShowsDialog 值
     */
    private void setShowsDialogField(boolean value) {
        // Does nothing when the field cannot be found, and only prints the error when it cannot be
        // set.
        Field field = getShowsDialogField();
        if (field == null) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(this, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 mShowsDialog 值
     */
    private boolean readShowsDialogValue() {
        // Returns false when the field is missing or cannot be read, and onActivityCreated then
        // restores that false as the flag's value.
        Field field = getShowsDialogField();
        if (field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            return (boolean) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public MyDialogFragment() {
        super();
        // Worked out once per instance so onActivityCreated knows whether the reflection path is
        // available.
        hasShowsDialogField = getShowsDialogField() != null;
    }

    @SuppressLint("ValidFragment")
    public MyDialogFragment(BaseDialog dialog) {
        this.dialog = dialog;
        // Links the dialog back to this wrapper and copies its cancelable setting before the
        // fragment is shown.
        this.dialog.fragment = this;
        setCancelable(dialog.isCancelableConfig());
        hasShowsDialogField = getShowsDialogField() != null;
        if (this.dialog != null) {
            NLog.info("MyDialogFragment->name1:" + this.dialog.getClass().getSimpleName());
        }
    }
    /**
     * 展示 Dialog(如果未成功创建则不展示)
     */
    public boolean showIfPossible() {
        // Returns false without showing when no manager is set, no dialog is held or the wrapper
        // was already dismissed; the dialog's class name is passed as the tag.
        if (fragmentManager != null && dialog != null && !isDismissed) {
            this.show(fragmentManager, dialog.getClass().getSimpleName());
            return true;
        }
        return false;
    }
    @Override
    public void dismiss() {
        // Skips the fragment dismissal when there is no activity or it is destroyed, but still
        // marks the wrapper dismissed and drops the dialog, so later showIfPossible calls refuse.
        isShowing = false;
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            super.dismissAllowingStateLoss();
        }
        this.dialog = null;
        this.isDismissed = true;
    }
    @Override
    public void dismissAllowingStateLoss() {
        // Same rules as dismiss.
        isShowing = false;
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            super.dismissAllowingStateLoss();
        }

        this.isDismissed = true;
        this.dialog = null;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        new StringBuilder().append("isFindShowDialogFieldSuccess = ").append(this.hasShowsDialogField);
        try {
            if (!this.hasShowsDialogField) {
                super.onActivityCreated(savedInstanceState);
            } else {
                new StringBuilder().append("isMyDialogFragmentShow = ").append(this.isShowing);
                boolean readShowsDialogValue = this.readShowsDialogValue();  //读取 mShowsDialog 值
                setShowsDialogField(false);  //暂时设为 false，使 super.onActivityCreated 不处理 dialog
                super.onActivityCreated(savedInstanceState);
                setShowsDialogField(readShowsDialogValue); // 将之前读取的值还原
                // Only while showing and holding a dialog does it do the work super skipped: owner
                // activity, cancelable flag from config, this fragment as cancel and dismiss
                // listener, and state restored from the "android:savedDialogState" bundle.
                if (isShowing && dialog != null) {
                    final Activity act = getActivity();
                    if (act != null) {
                        this.dialog.setOwnerActivity(act);
                    }
                    this.dialog.setCancelable(dialog.config.cancelable);
                    this.dialog.setOnCancelListener(this);
                    this.dialog.setOnDismissListener(this);
                    if (savedInstanceState != null) {
                        Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
                        if (dialogState != null) {
                            this.dialog.onRestoreInstanceState(dialogState);
                        }
                    }
                }
            }
            // A non-null bundle means the fragment is being recreated, so the dialog is closed
            // rather than kept; any exception above closes it too.
            if (savedInstanceState != null) {
                this.dismiss();
            }
        } catch (Exception e) {
            NLog.error(Log.getStackTraceString(e));
            this.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reached when the fragment was created through the no-argument constructor. A
        // ConfirmDialog is built only for an activity that isn't finishing, and onCreate2 runs on
        // it only when restoring state; with no activity it returns null.
        if (this.dialog == null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                try {
                    if (!activity.isFinishing()) {
                        this.dialog = new ConfirmDialog(activity, new DialogManager.DialogParams());  //以外层 activity 作为 Dialog 上下文
                        if (null != this.dialog && savedInstanceState != null) {
                            this.dialog.onCreate2();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return this.dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context comes from the container first, then the activity, then the fragment, and
        // finally the application.
        if (this.dialog == null) {
            Context context;
            if (container != null) {
                context = container.getContext();
            } else {
                if (this.getActivity() != null) {
                    context = this.getActivity();
                } else {
                    context = this.getContext();
                }
            }
            if (context != null) {
                this.dialog = new ConfirmDialog(context, new DialogManager.DialogParams());
            } else {
                this.dialog = new ConfirmDialog(App.get(), new DialogManager.DialogParams());
            }
        }

        // The content view is fetched before dialog.onCreateView runs, and that same view is
        // returned to the fragment.
        View contentView = this.dialog.getContentView();
        this.dialog.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onStart() {
        this.isShowing = true;
        super.onStart();
    }



    @Override
    public void onPause() {
        super.onPause();
        if (this.dialog != null) {
            this.dialog.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the default true, the dialog closes whenever the host stops, for example when the
        // app goes to the background; setDismissOnStop(false) keeps it open across stops.
        if (dismissOnStop) {
            this.dismiss();
        }

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        isShowing = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        isShowing = true;
        // Adds the fragment under this class's simple name and commits with state loss allowed, so
        // the call doesn't throw after the host has saved its state.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, this.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        isShowing = true;
        super.showNow(manager, tag);
    }



    public boolean isDialogShowing() {
        return this.isShowing;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setDismissOnStop(boolean dismissOnStop) {
        this.dismissOnStop = dismissOnStop;
    }
}
