/*
 * Collects a dialog's settings in a DialogParams. build() picks the context, creates the dialog
 * class by reflection through construct and boxed, falls back to ConfirmDialog, wraps the dialog
 * in a MyDialogFragment when DialogBuilder finds a FragmentManager, and calls onCreate2 once.
 * show() builds, returns early when the overlay permission is missing or the activity is
 * finishing, and otherwise shows through the fragment or the dialog itself. Setters can be called
 * in any order before build(), and several names are aliases of one setter.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.core.util.DialogStyleHelper;

import java.lang.reflect.Constructor;

import app.permission3.PermissionChecker2;

/**
 * Fluent builder for BaseDialog: the setters fill DialogParams, build() creates the dialog (the
 * class given, by its public constructor taking the context, the params and the extra arguments
 * in that order; else a ConfirmDialog) and hosts it in a MyDialogFragment when the context is an
 * AppCompatActivity, and show() displays it.
 */
public class DialogManager<T> {

    /**
     * What a dialog is built from. BaseDialog keeps it as its config.
     */
    public static class DialogParams<T> {
        /**
         * see {@link Context#getApplicationContext()}
         */
        public boolean applicationContextFlag = false;
        public boolean fullScreen = false;
        public boolean unusedFlag = false;
        /**
         * Defaults to -1 and is only stored here.
         */
        public int priority = -1;
        public boolean dimBehind = false;
        /**
         * Set only by useApplicationContext; otherwise it keeps the int default 0.
         */
        public int dialogStyle;
        public BaseDialog.OnDialogDismissListener onDismiss;
        /**
         * In the confirm dialog, title also serves as the negative button's label, which is why
         * setCancelText writes it.
         */
        public String positiveText, title, subtitle;
        public CharSequence message;
        public BaseDialog.OnDialogClickListener onPositiveClick, onNegativeClick;
        /**
         * Whether the dialog is shown through a {@link MyDialogFragment}.
         */
        public boolean fragmentHostEnabled = true;
        public boolean cancelable = true;
        public boolean backCancelable = true;
        /**
         * Defaults to false, unlike cancelable and backCancelable.
         */
        public boolean outsideCancelable;
        public boolean autoShow = true;

        private T data;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

    /**
     * The caller's context; build() may use its application context for the dialog, but the
     * fragment lookup and the permission and finishing checks in show() use this one.
     */
    private final Context context;
    private DialogParams<T> params = new DialogParams<>();
    /**
     * Raw Class; null makes build() fall back to ConfirmDialog.
     */
    private Class dialogClass;
    /**
     * Extra arguments passed after (context, params); empty when none are given, and construct
     * also accepts null.
     */
    private Object[] constructorArgs;

    private DialogManager(Context context) {
        this.context = context;
    }

    /**
     * create, with and from are identical factories.
     */
    public static <E> DialogManager<E> create(Context context) {
        return new DialogManager<>(context);
    }

    public static <E> DialogManager<E> with(Context context) {
        return new DialogManager<>(context);
    }

    public static <E> DialogManager<E> from(Context context) {
        return new DialogManager<>(context);
    }

    public DialogManager<T> setDialogClass(Class dialogClass, Object... constructorArgs) {
        this.dialogClass = dialogClass;
        this.constructorArgs = constructorArgs;
        return this;
    }

    public DialogManager<T> setDialog(Class dialogClass, Object... constructorArgs) {
        return setDialogClass(dialogClass, constructorArgs);
    }

    public DialogManager<T> create(Class dialogClass, Object... constructorArgs) {
        return setDialogClass(dialogClass, constructorArgs);
    }

    /**
     * Builds on the given params, so the new dialog shares them with the dialog they came from.
     */
    public DialogManager<T> setParams(DialogParams params) {
        if (params != null) {
            // A null argument keeps the current params instead of clearing them.
            this.params = params;
        }
        return this;
    }

    public <D> DialogManager<T> setData(D data) {
        // The cast is unchecked, so the type is not verified here; a mismatch only surfaces where
        // the data is read as T.
        params.setData((T) data);
        return this;
    }

    public DialogManager<T> setTitle(String title) {
        params.title = title;
        return this;
    }

    public DialogManager<T> setTitle(int resId) {
        return setTitleRes(resId);
    }

    public DialogManager<T> setTitleRes(int resId) {
        // A resId of 0 leaves the title unchanged, since getString(0) would throw
        // Resources.NotFoundException.
        if (resId != 0) {
            params.title = context.getString(resId);
        }
        return this;
    }

    public DialogManager<T> setSubtitle(String subtitle) {
        params.subtitle = subtitle;
        return this;
    }

    public DialogManager<T> setSubtitleRes(int resId) {
        if (resId != 0) {
            params.subtitle = context.getString(resId);
        }
        return this;
    }

    public DialogManager<T> setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogManager<T> setMessageRes(int resId) {
        if (resId != 0) {
            params.message = context.getString(resId);
        }
        return this;
    }

    public DialogManager<T> setPositiveText(String text) {
        params.positiveText = text;
        return this;
    }

    public DialogManager<T> setConfirmText(String text) {
        return setPositiveText(text);
    }

    /**
     * The confirm dialog labels its negative button with the title.
     */
    public DialogManager<T> setCancelText(String text) {
        return setTitle(text);
    }

    public DialogManager<T> setOnPositiveClick(BaseDialog.OnDialogClickListener listener) {
        params.onPositiveClick = listener;
        return this;
    }

    public DialogManager<T> setConfirmListener(BaseDialog.OnDialogClickListener listener) {
        return setOnPositiveClick(listener);
    }

    public DialogManager<T> setOnDialogClickListener(BaseDialog.OnDialogClickListener listener) {
        return setOnPositiveClick(listener);
    }

    public DialogManager<T> setOnNegativeClick(BaseDialog.OnDialogClickListener listener) {
        params.onNegativeClick = listener;
        return this;
    }

    public DialogManager<T> setCancelListener(BaseDialog.OnDialogClickListener listener) {
        return setOnNegativeClick(listener);
    }

    public DialogManager<T> setOnDismissListener(BaseDialog.OnDialogDismissListener listener) {
        params.onDismiss = listener;
        return this;
    }

    /**
     * Only type 1 exists: a ConfirmDialog, used when no dialog class is given.
     */
    public DialogManager<T> setType(int type) {
        // The argument is ignored; the dialog class comes only from setDialogClass.
        return this;
    }

    public DialogManager<T> setPriority(int priority) {
        params.priority = priority;
        return this;
    }

    /**
     * Shows the dialog over other apps from the application context; needs the overlay
     * permission.
     */
    public DialogManager<T> useApplicationContext() {
        // The style comes from DialogStyleHelper and goes with applicationContextFlag, which
        // build() and show() check.
        params.dialogStyle = DialogStyleHelper.getApplicationDialogStyle();
        params.applicationContextFlag = true;
        return this;
    }

    public DialogManager<T> setBackCancelable(boolean cancelable) {
        params.backCancelable = cancelable;
        return this;
    }

    public DialogManager<T> setOutsideCancelable(boolean cancelable) {
        params.outsideCancelable = cancelable;
        return this;
    }

    public DialogManager<T> disableAutoShow() {
        params.autoShow = false;
        return this;
    }

    public DialogManager<T> disableFragmentHost() {
        params.fragmentHostEnabled = false;
        return this;
    }

    public BaseDialog<T> build() {
        // With applicationContextFlag the dialog is built on the application context, which has no
        // activity window; this is why show() checks the overlay permission for it.
        Context target = params.applicationContextFlag ? context.getApplicationContext() : context;
        BaseDialog<T> dialog = null;
        if (dialogClass != null) {
            // construct returns null when no constructor fits or one throws, which leads to the
            // ConfirmDialog fallback below.
            dialog = construct(dialogClass, constructorArgs, target, params);
        }
        if (dialog == null) {
            dialog = new ConfirmDialog<T>(target, params);
        }
        // Application-context dialogs never get a fragment, since the FragmentManager comes from
        // the activity side.
        if (params.fragmentHostEnabled && !params.applicationContextFlag) {
            FragmentManager fm = DialogBuilder.findFragmentManager(context);
            if (fm != null) {
                MyDialogFragment f = new MyDialogFragment(dialog);
                // The dialog and fragment refer to each other; show() checks dialog.fragment to
                // decide how to display.
                dialog.fragment = f;
                f.setFragmentManager(fm);
            }
        }
        // onCreate2 runs once per build, before any show, so the content exists even if the dialog
        // is never shown.
        dialog.onCreate2();
        return dialog;
    }

    /**
     * The built dialog is returned even when it is not shown: an application-context dialog
     * without the overlay permission, or a finishing activity.
     */
    public BaseDialog<T> show() {
        // Building first means the caller always gets a dialog back, even when the checks below
        // stop it from showing.
        BaseDialog<T> dialog = build();
        if (params.applicationContextFlag) {
            if (!PermissionChecker2.canDrawOverlays(context)) {
                return dialog;
            }
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }
        try {
            // The fragment path also needs an AppCompatActivity; any other context shows the
            // dialog directly, even if build() attached a fragment.
            if (params.fragmentHostEnabled && !params.applicationContextFlag
                    && context instanceof AppCompatActivity && dialog.fragment != null) {
                // The tag is the dialog's simple class name, e.g. ChooiseItemDialog.
                dialog.fragment.show(((AppCompatActivity) context).getSupportFragmentManager(),
                        dialog.getClass().getSimpleName());
                return dialog;
            }
            dialog.show();
        } catch (Throwable e) {
            // Any failure while showing is logged, and the dialog is still returned.
            e.printStackTrace();
        }
        return dialog;
    }

    public BaseDialog<T> buildAndShow() {
        return show();
    }

    /**
     * The first public constructor whose parameters take (context, params, args...) in order; a
     * null argument fits any parameter but a primitive one. Null when none fits or it throws.
     */
    private static <T> BaseDialog<T> construct(Class dialogClass, Object[] args, Context context, DialogParams<T> params) {
        // Example: two extra arguments give values = [context, params, a0, a1], so only
        // four-parameter constructors are tried.
        int extra = args == null ? 0 : args.length;
        Object[] values = new Object[extra + 2];
        values[0] = context;
        values[1] = params;
        for (int i = 0; i < extra; i++) {
            values[i + 2] = args[i];
        }
        // getConstructors lists only public constructors, in no specified order, so when several
        // fit, which one is used is not defined.
        for (Constructor constructor : dialogClass.getConstructors()) {
            Class[] types = constructor.getParameterTypes();
            if (types.length != values.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                // A primitive parameter is checked through its wrapper, because isInstance is
                // false for a primitive class; e.g. an Integer 5 fits an int parameter.
                fits = values[i] == null ? !types[i].isPrimitive() : boxed(types[i]).isInstance(values[i]);
            }
            if (fits) {
                try {
                    return (BaseDialog<T>) constructor.newInstance(values);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Maps a primitive to its wrapper; seven primitives are checked by name, and any other falls
     * through to Character, which for a constructor parameter can only be char.
     */
    private static Class boxed(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
