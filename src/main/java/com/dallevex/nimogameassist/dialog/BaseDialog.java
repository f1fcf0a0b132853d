/*
 * Base for the app's dialogs: it carries a typed data payload taken from
 * DialogManager.DialogParams, tracks whether it is shown or hidden, owns a CompositeDisposable for
 * subclass subscriptions, and can be hosted by a MyDialogFragment. The constructors run init,
 * which applies the params to the window and cancel behaviour and extracts the payload when its
 * class fits. show may pass the request to the fragment, ignores a repeat show, checks overlay
 * permission and applies window config after the window appears. dismiss reverses this: callback,
 * dispose, close the window and fragment, then drop config.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.base.api.log.NLog;

import app.activitystack.ActivityStack;
import app.rx.RxUtils;
import app.permission3.PermissionChecker2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class BaseDialog<T> extends ContentViewDialog implements View.OnClickListener {
    protected MyDialogFragment fragment;
    protected CompositeDisposable disposables;
    protected DialogManager.DialogParams<T> config;
    protected DialogBuild.DialogInfo mDialogInfo;
    protected T data;
    /**
     * Captured once in init from the display rotation; it is not updated if the device rotates
     * later.
     */
    private boolean portrait;
    /**
     * True from a successful pass through show until dismiss; dismiss does nothing while it is
     * false.
     */
    protected boolean shown = false;
    /**
     * Set by hide and cleared by show and dismiss, so a hidden dialog can be shown again.
     */
    private boolean hidden = false;

    public interface OnDialogClickListener<T> {
        void onDialogClick(BaseDialog<T> dialog, View v);
    }

    public interface OnDialogDismissListener<T> {
        void onDismiss(BaseDialog<T> dialog);
    }

    public BaseDialog(@NonNull Context context, DialogManager.DialogParams config) {
        super(context);
        init(config);
    }

    public BaseDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams config) {
        super(context, themeResId);
        init(config);
    }

    private void applyStatusBarStyle(Window window) {
        // From Lollipop the content is laid out under a white status bar; on KitKat the status bar
        // is made translucent instead; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.WHITE);
            } else {
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    private void init(DialogManager.DialogParams config) {
        this.config = config;
        if (config instanceof DialogBuild.DialogInfo) {
            this.mDialogInfo = (DialogBuild.DialogInfo) config;
        }
        this.portrait = isPortrait(getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (this.config != null && this.config.dialogStyle != 0) {
            getWindow().setType(this.config.dialogStyle);
        }
        // With fullScreen, touching outside cancels. With only unusedFlag set, fullScreen is false
        // on that path, so outside touches are turned off.
        if (this.config != null && this.config.fullScreen) {
            setCanceledOnTouchOutside(config.fullScreen);
        } else if ((this.config != null && this.config.unusedFlag)) {
            setCanceledOnTouchOutside(config.fullScreen);
        }
        // Here autoShow is used as the cancelable value: when it is false, back-press cancel is
        // turned off.
        if (this.config != null && !this.config.autoShow) {
            setCancelable(this.config.autoShow);
        }
        // The payload is kept when no generic class can be resolved or when it is an instance of
        // that class; otherwise data stays null. A subclass that extends the raw BaseDialog, like
        // AchieveShareDialog, resolves to null and so accepts any payload.
        if (config.getData() != null) {
            Class<T> genericClass = getGenericClass();
            if (genericClass == null || genericClass.isAssignableFrom(config.getData().getClass())) {
                this.data = (T) config.getData();
            }
        }
    }

    public static boolean isPortrait(Context context) {
        // Rotations 0 and 180 count as portrait, 90 and 270 as landscape.
        int degree = ActivityStack.getDisplayRotation();
        return degree == 180 || degree == 0;
    }


    private void applyWindowConfig() {
        Window window = getWindow();
        // outsideCancelable also turns on the status bar style and makes the window focusable.
        if (config != null && config.outsideCancelable) {
            applyStatusBarStyle(window);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        if (config != null && config.priority > 0) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            // A positive priority is used as the window gravity, with full width and zero decor
            // padding.
            lp.gravity = config.priority;
            //将属性设置给窗口
            window.setAttributes(lp);
        }
    }

    /**
     * 获取泛型的Class对象
     */
    public Class<T> getGenericClass() {
        // Reads only the direct superclass's first type argument. A concrete class is returned as
        // is, a type variable gives its first bound, and a raw superclass gives null.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            if (types != null && types.length > 0) {
                if (types[0] instanceof Class) {
                    return (Class<T>) types[0];
                }
                Type[] subTypes = ((TypeVariable) types[0]).getBounds();
                if (subTypes != null && subTypes.length > 0) {
                    return (Class<T>) subTypes[0];
                }

            }
        }
        return null;
    }

    /**
     * Called when the hosting fragment pauses; a dialog that plays something stops it here.
     */
    public void onPause() {
    }

    /**
     * Returns false after dismiss, because dismiss sets config to null.
     */
    public boolean isCancelableConfig() {
        return config != null && config.autoShow;
    }

    protected boolean isPortraitMode() {
        return portrait;
    }

    protected boolean isPortrait() {
        return isPortraitMode();
    }

    @CallSuper
    protected void onCreate2() {
        initView();
    }

    /**
     * Where the older dialogs set up their views; runs from onCreate2.
     */
    protected void initView() {
    }

    @CallSuper
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @CallSuper
    public void onPreShow() {

    }

    @SuppressWarnings("unchecked")
    public void setFragmentVisible(boolean visible) {
        if (fragment != null) {
            fragment.setDismissOnStop(visible);
        }
    }

    @Override
    public void dismiss() {
        // A dialog never shown, or already dismissed, returns here, so repeated dismiss calls are
        // harmless. Everything after runs inside a catch-all, so a throwing dismiss callback skips
        // the rest of the teardown.
        if (!shown) {
            return;
        }
        try {
            if (config != null && config.onDismiss != null) {
                config.onDismiss.onDismiss(this);
            }
            hidden = false;
            // Pending subscriptions are cancelled; addDisposable creates a new container if the
            // dialog is used again.
            RxUtils.disposeQuietly(disposables);
            shown = false;
            super.dismiss();
            if (fragment != null) {
                fragment.dismiss();
            }
            fragment = null;
            // With config set to null, later checks take their no-config paths, such as
            // isCancelableConfig returning false.
            config = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void hide() {
        super.hide();
        hidden = true;
    }

    @Override
    public void onClick(View v) {
        // Any view given this dialog as its click listener simply closes it.
        dismiss();
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup dummy = new LinearLayout(getContext());
        try {
            // inflate with a non-null root attaches the layout to that root and returns the root,
            // so contentView is the LinearLayout that wraps the layout.
            View view = contentView = LayoutInflater.from(getContext()).inflate(layoutResID, dummy);
            // When a fragment hosts the dialog, the view is kept in contentView but not set on the
            // dialog window.
            if (config != null && config.fragmentHostEnabled && !config.applicationContextFlag) {
                return;
            }
            super.setContentView(view);
        } catch (Exception exception) {
            NLog.error(BaseDialog.class.getSimpleName(), getClass().getSimpleName());
            NLog.error(BaseDialog.class.getSimpleName(), Log.getStackTraceString(exception));
            // An inflate failure is logged and the dialog dismissed; that dismiss does nothing if
            // show has not run yet.
            dismiss();
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void show() {
        // A hosting fragment that is not yet showing gets the first chance; if it handles the
        // show, this method does nothing more.
        if (fragment != null && !fragment.isDialogShowing()) {
            if (fragment.showIfPossible()) {
                return;
            }
        }
        // A repeat show while already visible is ignored; after hide it goes on and shows again.
        if (shown && !hidden) {
            return;
        }
        hidden = false;
        shown = true;
        if (config != null && config.applicationContextFlag) {
            // A dialog using the application context needs overlay permission; without it, show
            // returns with shown already true.
            boolean canDrawOverlays = PermissionChecker2.canDrawOverlays(getContext());
            if (!canDrawOverlays) {
                return;
            }
        }
        if ((getWindow().getAttributes().flags & 0x7da) == 2010) {
            return;
        }
        try {
            // If super.show throws, the error is dropped and the window config below is not
            // applied.
            super.show();
        } catch (Throwable t) {

            return;
        }
        applyWindowConfig();

    }

    public void addDisposable(Disposable disposable) {
        // A null or already disposed container is replaced, so subscriptions added after dismiss
        // are still tracked; a null disposable is ignored.
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public T getData2() {
        return data;
    }

    public MyDialogFragment getFragment() {
        return fragment;
    }

    public View getContentView() {
        return contentView;
    }

}
