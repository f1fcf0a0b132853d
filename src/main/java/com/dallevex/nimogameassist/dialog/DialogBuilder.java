/*
 * Assembles a dialog from chained settings, then creates it, optionally hosts it in a fragment,
 * and shows it. Every setter writes into one DialogManager.DialogParams object, and build hands
 * that object to the dialog constructor. build picks the constructor through DialogFactory, either
 * by reflection on a class given to setDialogClass or by the type code. It then attaches a
 * MyDialogFragment when an AppCompatActivity can be reached, and calls onCreate2. show runs build,
 * then checks overlay permission or a finishing activity before showing through the fragment or
 * the dialog itself.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.permission3.PermissionChecker2;
import com.dallevex.nimogameassist.core.util.DialogStyleHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public class DialogBuilder<T> {

    /**
     * 先处理context，后处理options
     */
    public static <E> DialogBuilder<E> create(Context context) {
        // create and with are the same entry point. A builder left with no setters produces a
        // ConfirmDialog with fresh default DialogOptions.
        return new DialogBuilder<>(context );
    }

    public static <E> DialogBuilder<E> with(Context context) {
        return create(context);
    }

    private DialogBuilder(Context context) {
        this.context = context;
        options = new DialogOptions<>();
    }

    private Context context;
    /**
     * Type code for DialogFactory.createByType. Every value, including this default of 1, yields a
     * ConfirmDialog, and the code is ignored once setDialogClass has set targetClass.
     */
    private int dialogType = 1;

    /**
     * The options are the DialogManager params, so the dialogs, whose BaseDialog keeps
     * DialogManager.DialogParams, take them from either builder.
     */
    public static class DialogOptions<T> extends DialogManager.DialogParams<T> {
    }

    /**
     * Set together by setDialogClass. A non-null targetClass switches build to reflective
     * construction, with constructorArgs appended after the context and options.
     */
    private Class targetClass;
    private Object[] constructorArgs;

    /**
     * The single params object that every setter writes into and that build passes to the dialog
     * constructor. setOptions and setConfig replace it and discard values set before them, so call
     * those first.
     */
    private DialogManager.DialogParams<T> options;

    public BaseDialog<T> build() {
        Context targetContext = this.context;
        // With the application-context flag, the dialog is constructed on the application context.
        // The fragment lookup below still uses the original context, and is skipped for this flag
        // anyway.
        if (this.options.applicationContextFlag) {
            targetContext = this.context.getApplicationContext();
        }
        // 根据class 实例化弹窗
        BaseDialog<T> dialog = null;
        // Both factory paths fall back to ConfirmDialog, so dialog is never null after this
        // branch.
        if (targetClass != null) {
            dialog = DialogFactory.createWithArgs(targetClass, constructorArgs, targetContext, this.options);
        } else {
            dialog = DialogFactory.createByType(dialogType, targetContext, this.options);
        }
        // 处理Fragment  尝试挂靠到activity上
        // 如果是应用级别的弹窗不应该使用Fragment
        if (options.fragmentHostEnabled && !options.applicationContextFlag) {
            // findFragmentManager unwraps ContextWrapper layers, so a themed wrapper around an
            // AppCompatActivity still gets a fragment. When no manager is found, the dialog stays
            // plain with a null fragment.
            FragmentManager fm = findFragmentManager(this.context);
            if (fm != null) {
                // 如果能挂靠Fragment   使用Fragment
                MyDialogFragment f = new MyDialogFragment(dialog);
                dialog.fragment = f;
                f.setFragmentManager(fm);
            }
        }
        // Runs after dialog.fragment is set, so the dialog already knows whether it is
        // fragment-hosted. It runs for every built dialog, including ones that show later declines
        // to display.
        dialog.onCreate2();
        return dialog;
    }

    /**
     * build && show dialog
     */
    public BaseDialog<T> show() {
        // The dialog is always built first, so each early return below hands back a created but
        // unshown dialog.
        BaseDialog<T> dialog = this.build();

        if (this.options.applicationContextFlag) {
            // application context dialog  需要专门判断权限
            if (!PermissionChecker2.canDrawOverlays(context)) {
                // Without overlay permission, an application-level dialog is returned unshown and
                // no error is raised.
                return dialog;
            }
        }
        if (!this.options.applicationContextFlag) {
            // 非应用级别不应该调用Activity是isfinish的弹窗
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return dialog;
                }
            }
        }
        try {
            if (this.options.fragmentHostEnabled && !this.options.applicationContextFlag) {
                Context maybeActivity = this.context;
                // Only a context that is itself an AppCompatActivity takes the fragment path; any
                // other context, including a wrapped activity, goes to dialog.show(). The
                // fragment's tag is the dialog's simple class name, and a null fragment means
                // nothing is shown.
                if (maybeActivity instanceof AppCompatActivity) {
                    if (dialog.fragment != null) {
                        FragmentManager fm = ((AppCompatActivity) maybeActivity).getSupportFragmentManager();
                        dialog.fragment.show(fm, dialog.getClass().getSimpleName());
                    }
                    return dialog;
                }
            }
            dialog.show();
        } catch (Throwable e) {
            // failures while showing are ignored
        }
        return dialog;
    }


    public DialogBuilder<T> setCancellable() {
        // Only sets fullScreen. Cancelling is governed by setOutsideCancelable and
        // setBackCancelable.
        options.fullScreen = true;
        return this;
    }

    public DialogBuilder<T> setOnPositiveClick(BaseDialog.OnDialogClickListener listener) {
        options.onPositiveClick = listener;
        return this;
    }

    public DialogBuilder<T> setPositiveText(String text) {
        this.options.positiveText = text;
        return this;
    }

    public DialogBuilder<T> setOnNegativeClick(BaseDialog.OnDialogClickListener listener) {
        this.options.onNegativeClick = listener;
        return this;
    }

    public DialogBuilder<T> setTitleRes(int resId) {
        // A resource id of 0 leaves the current title untouched instead of resolving it.
        // setMessageRes and setSubtitleRes follow the same rule.
        if (resId != 0) {
            this.options.title = this.context.getString(resId);
        }
        return this;
    }

    public DialogBuilder<T> setTitle(String text) {
        this.options.title = text;
        return this;
    }

    public <D> DialogBuilder<T> setData(D d) {
        // Unchecked cast to T. A value of another type is stored as is and only fails where it is
        // read as T.
        this.options.setData((T) d);
        return this;
    }

    /**
     * 指定构造的class  实际上不指定也行
     * 不会经过{@link DialogFactory#createByType(int, Context, DialogOptions)}
     * 直接执行
     *
     * 注意这个构造函数的第一个参数和第二个参数必须是Context和{@link DialogOptions}
     */
    public DialogBuilder<T> setDialogClass(Class dialogClz, Object... constructorArgs) {
        // With no extra arguments, constructorArgs is an empty array, which createWithArgs treats
        // like null and resolves to a two-parameter constructor.
        this.targetClass = dialogClz;
        this.constructorArgs = constructorArgs;
        return this;
    }

    public static FragmentManager findFragmentManager(Context context) {
        // Follows the getBaseContext chain until an AppCompatActivity appears. Returns null once
        // it reaches a context that is not a ContextWrapper.
        Context context1 = context;
        while (context1 instanceof ContextWrapper) {
            if (context1 instanceof AppCompatActivity) {
                return ((AppCompatActivity) context1).getSupportFragmentManager();
            }
            context1 = ((ContextWrapper) context1).getBaseContext();
        }
        return null;
    }

    public DialogBuilder<T> setPriority(int applicationDialogPriority) {
        options.priority = applicationDialogPriority;
        return this;
    }

    public DialogBuilder<T> setOptions(DialogOptions options) {
        // Unlike setConfig, a null is stored here, and build then fails when it reads options.
        // Only DialogOptions is accepted, while setConfig takes any DialogManager.DialogParams.
        this.options = options;
        return this;
    }

    /**
     * Builds on the given params, so the new dialog shares them (its data, style and context
     * choice) with the dialog they came from.
     */
    public DialogBuilder<T> setConfig(DialogManager.DialogParams params) {
        // A null params object keeps the current options.
        if (params != null) {
            this.options = params;
        }
        return this;
    }

    @Deprecated
    public DialogBuilder<T> setType(int type) {
        this.dialogType = type;
        return this;
    }

    public DialogBuilder<T> setOnDismissListener(BaseDialog.OnDialogDismissListener listener) {
        options.onDismiss = listener;
        return this;
    }

    public DialogBuilder<T> setApplicationContext() {
        // Also switches the dialog style. After this, build uses the application context and skips
        // fragment hosting, and show requires overlay permission.
        options.dialogStyle = DialogStyleHelper.getApplicationDialogStyle();
        options.applicationContextFlag = true;
        return this;
    }

    public DialogBuilder<T> setOutsideCancelable(boolean cancelable) {
        options.outsideCancelable = cancelable;
        return this;
    }

    public DialogBuilder<T> setBackCancelable(boolean cancelable) {
        options.backCancelable = cancelable;
        return this;
    }

    public DialogBuilder<T> setMessageRes(int res) {
        if (res != 0) {
            this.options.message = this.context.getString(res);
        }
        return this;
    }

    public DialogBuilder<T> setMessage(CharSequence message) {
        this.options.message = message;
        return this;
    }


    public DialogBuilder<T> disableAutoShow() {
        // The builder's own show() never reads autoShow; the flag only travels to the dialog
        // inside options.
        options.autoShow = false;
        return this;
    }

    public DialogBuilder<T> disableFragmentHost() {
        options.fragmentHostEnabled = false;
        return this;
    }

    public DialogBuilder<T> setSubtitleRes(int res) {
        if (res != 0) {
            this.options.subtitle = this.context.getString(res);
        }
        return this;
    }
    public DialogBuilder<T> setSubtitle(String subtitle){
        this.options.subtitle = subtitle;
        return this;
    }

    static class DialogFactory {

        /**
         * Every type code, known or not, produces a ConfirmDialog.
         */
        static <T> BaseDialog<T> createByType(int dialogType, Context context, DialogManager.DialogParams<T> options) {
            switch (dialogType) {
                case 1:
                default:
                    return new ConfirmDialog<T>(context, options);
            }
        }

        /**
         * Constructs dialogClass reflectively, with targetContext and options as the first two
         * arguments followed by args. PickMeStartDialog passes a listener and a map, giving objs =
         * [context, options, listener, map], so only public constructors with four parameters are
         * checked. The first one whose every parameter accepts its argument is invoked. Any
         * failure, including no matching constructor or an exception thrown inside the
         * constructor, ends in a ConfirmDialog built from the same context and options.
         */
        static <T> BaseDialog<T> createWithArgs(Class dialogClass, Object[] args, Context targetContext, DialogManager.DialogParams<T> options) {
            BaseDialog<T> dialog = null;
            try {
                if (args != null && args.length != 0) {
                    int length = args.length + 2;
                    Object[] objs = new Object[length];
                    objs[0] = targetContext;
                    objs[1] = options;
                    for (int i = 0; i < args.length; i++) {
                        objs[i + 2] = args[i];
                    }
                    // Only public constructors are considered and their order is unspecified, so
                    // when several match, which one is chosen is not fixed.
                    Constructor<BaseDialog>[] constructors = dialogClass.getConstructors();
                    for (Constructor<BaseDialog> dconstructor : constructors) {
                        boolean typeSame = false;
                        Class[] types = dconstructor.getParameterTypes();
                        Type[] typesx = dconstructor.getGenericParameterTypes();
                        // typeSame starts true only when the parameter count matches, and any
                        // mismatched position clears it. The loop keeps checking the remaining
                        // positions without breaking.
                        if (typesx.length == length) {
                            typeSame = true;
                            for (int x = 0; x < typesx.length; x++) {
                                // Compared by boxed type, because getClass() on an argument is
                                // always boxed: an int parameter accepts an Integer. A null
                                // argument matches any parameter type but a primitive one.
                                if (typesx[x] instanceof Class) {
                                    Class typ = (Class) typesx[x];
                                    if (objs[x] != null) {
                                        if (!toWrapperClass(typ).isAssignableFrom(toWrapperClass(objs[x].getClass()))) {
                                            typeSame = false;
                                        }
                                    } else if (typ.isPrimitive()) {
                                        typeSame = false;
                                    }
                                } else if (types.length == length) {
                                    Class typ = types[x];
                                    if (objs[x] != null) {
                                        if (!toWrapperClass(typ).isAssignableFrom(toWrapperClass(objs[x].getClass()))) {
                                            typeSame = false;
                                        }
                                    }
                                }

                            }
                        }
                        if (typeSame) {
                            // newInstance unboxes wrapper arguments for primitive parameters, so
                            // an Integer argument reaches an int parameter.
                            dialog = dconstructor.newInstance(objs);
                            break;
                        }
                    }
                } else {
                    // getConstructor throws NoSuchMethodException rather than returning null.
                    // Most dialogs take the DialogManager params; the rest take DialogOptions.
                    Constructor<BaseDialog> dconstructor;
                    try {
                        // getConstructor needs an exact parameter match, so a constructor declared
                        // with DialogOptions is only found by the second lookup. If options is
                        // then a plain DialogManager.DialogParams, newInstance throws
                        // IllegalArgumentException, and the catch-all turns that into the
                        // ConfirmDialog fallback.
                        dconstructor = dialogClass.getConstructor(Context.class, DialogManager.DialogParams.class);
                    } catch (NoSuchMethodException e) {
                        dconstructor = dialogClass.getConstructor(Context.class, DialogOptions.class);
                    }
                    if (dconstructor != null) {
                        dialog = dconstructor.newInstance(targetContext, options);
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Reached on every failure path, since each caught exception is only printed.
            if (dialog == null) {
                dialog = new ConfirmDialog<T>(targetContext, options);
            }
            return dialog;
        }

        /**
         * Maps seven primitive types to their wrappers and returns anything else unchanged. char
         * is not mapped, so a char parameter stays char.class and no argument class is assignable
         * to it. There is no widening: an Integer argument matches int or Integer, but a Long
         * argument does not match int.
         */
        private static Class toWrapperClass(Class clazz){
            if(byte.class.equals(clazz)){
                return Byte.class;
            }else if(int.class.equals(clazz)){
                return Integer.class;
            }else  if(short.class.equals(clazz)){
                return Short.class;
            }else if(float.class.equals(clazz)){
                return Float.class;
            }else if(double.class.equals(clazz)){
                return Double.class;
            }else if(long.class.equals(clazz)){
                return Long.class;
            }else if(boolean.class.equals(clazz)){
                return Boolean.class;
            }else {
                return clazz;
            }
        }
    }

}
