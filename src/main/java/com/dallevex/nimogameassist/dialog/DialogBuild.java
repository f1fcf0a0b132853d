/*
 * Fluent builder that collects dialog settings in a DialogInfo and turns them into a BaseDialog.
 * build() picks the context and creates the dialog, either by reflection on a class given to
 * setDialogClazz or by a type code. It then wraps the dialog in a MyDialogFragment when a support
 * FragmentManager can be found, and finally calls onCreate2. buildAndShow() runs build() and then
 * shows the result, unless a global dialog lacks overlay permission or the activity is finishing,
 * and ignores any error raised while showing. The nested DialogFactory looks for a public
 * constructor taking (Context, DialogInfo) followed by the extra arguments, and builds a
 * TwoBtnMsgDialog when no instance can be made.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.core.util.OverlayUtils;
import com.dallevex.nimogameassist.permission.PermissionTool;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public class DialogBuild<T> {

    /**
     * When set, this class wins over mDialogType in build(), so the type code is then ignored.
     */
    private Class mDialogClazz;// 新写的dialog,通过反射加载
    /**
     * Extra constructor arguments, placed after the context and DialogInfo when the factory
     * matches a constructor.
     */
    private Object[] params;

    private Context mContext;
    private DialogInfo<T> dialogInfo;
    /**
     * Defaults to TYPE_TWO_BTN_MSG. getDialog(int, ...) builds a TwoBtnMsgDialog for any value, so
     * the type codes below do not change the class built here.
     */
    private int mDialogType = 1;

    public static final int TYPE_TWO_BTN_MSG = 1;
    public static final int TYPE_ONE_BTN_MSG = 2;
    public static final int TYPE_TEST_SPEED = 3;
    public static final int TYPE_UPDATE_VERSION = 4;
    public static final int TYPE_BROADCASTING_AGREEMENT = 5;
    public static final int TYPE_BEGIN_GAME = 6;
    public static final int TYPE_BEGIN_OTHER_GAME = 7;
    public static final int TYPE_LOCK_APP = 8;

    public static final int TYPE_SWITCH_RESOLUTION = 9;

    //用户信息弹框
    public static final int TYPE_USERINFO_BAN = 10;
    /**
     * The account-notice codes are not in order: TYPE1 is 14, and TYPE2 to TYPE4 are 11 to 13.
     * Values 1 to 16 are each used once across the constants.
     */
    public static final int TYPE_ACCOUNT_NOTICE_TYPE1 = 14;
    public static final int TYPE_ACCOUNT_NOTICE_TYPE2 = 11;
    public static final int TYPE_ACCOUNT_NOTICE_TYPE3 = 12;
    public static final int TYPE_ACCOUNT_NOTICE_TYPE4 = 13;

    public static final int TYPE_FIVE_STAR_DIALOG = 16;

    /**
     * The constructor is private, so this is the entry point. E is inferred from the caller's
     * target type, e.g. DialogBuild.<String>from(ctx).
     */
    public static <E> DialogBuild<E> from(Context context) {
        return new DialogBuild<>(context);
    }

    public static final int TYPE_TEXT_STREAM_DIALOG = 15;

    private DialogBuild(Context context) {
        this.mContext = context;
        // A fresh DialogInfo carries the defaults: cancelable, title shown, fragment mode on,
        // gravity -1 and window type 0.
        dialogInfo = new DialogInfo<>();
    }

    public BaseDialog<T> build() {
        Context context = mContext;
        // A global dialog is created on the application context. setGlobalDialog also gives it the
        // overlay window type, so it does not depend on the activity's window.
        if (dialogInfo.isGlobalDialog) {
            context = mContext.getApplicationContext();
        }
        BaseDialog<T> dialog;
        if (mDialogClazz != null) {
            dialog = DialogFactory.getDialog(mDialogClazz, params, context, dialogInfo);
        } else {
            dialog = DialogFactory.getDialog(mDialogType, context, dialogInfo);
        }
        // The lookup uses mContext because the application context is not an AppCompatActivity.
        // The wrapper is attached before onCreate2 runs, so initView already sees the fragment.
        if (dialogInfo.isDialogFragment && !dialogInfo.isGlobalDialog) {
            FragmentManager fm = getFragmentManager(mContext);
            if (fm != null) {
                dialog.fragment = new MyDialogFragment(dialog);
                dialog.fragment.setFragmentManager(fm);
            }
        }
        dialog.onCreate2();
        return dialog;
    }

    /**
     * Unwraps the ContextWrapper chain until it reaches an AppCompatActivity. For example, a
     * ContextThemeWrapper around an activity is unwrapped once. Returns null for the application
     * context, whose chain ends at a base context that is not a wrapper.
     */
    public static FragmentManager getFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return ((AppCompatActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BaseDialog<T> buildAndShow() {
        // build() runs before the checks, so the caller always receives a constructed dialog, even
        // when it is not shown.
        BaseDialog<T> dialog = build();
        if (dialogInfo.isGlobalDialog) {
            // Without overlay permission the global dialog is returned unshown; no request for the
            // permission is made here.
            if (!PermissionTool.checkDrawOverlays(mContext)) {
                return dialog;
            }
        } else {//非全局弹窗时 检测 activity 是否 finish,防止弹窗异常抛出异常
            // The finishing check applies only when mContext itself is an Activity. A wrapped
            // activity skips it.
            if (mContext instanceof Activity) {
                if (((Activity) mContext).isFinishing()) {
                    return dialog;
                }
            }
        }

        // Any Throwable from show() or the fragment transaction is caught and dropped, and the
        // dialog is still returned.
        try {
            // Plain show() is used unless fragment mode, a non-global dialog and a context that is
            // itself an AppCompatActivity all hold. A wrapper around an activity can still get a
            // fragment in build(), but it takes the show() path here.
            if (!dialogInfo.isDialogFragment || dialogInfo.isGlobalDialog || !(mContext instanceof AppCompatActivity)) {
                dialog.show();
            } else {
                if (dialog.fragment != null) {
                    // The fragment tag is the dialog's simple class name, so two dialogs of the
                    // same class share a tag.
                    dialog.fragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), dialog.getClass().getSimpleName());
                }
            }
        } catch (Throwable t) {
        }
        return dialog;
    }

    public DialogBuild<T> setNotDialogFragment() {
        dialogInfo.isDialogFragment = false;
        return this;
    }

    @Deprecated
    public DialogBuild<T> setDialogType(int dialogType) {
        this.mDialogType = dialogType;
        return this;
    }

    /**
     * With no varargs, args is an empty array and the two-argument constructor lookup is used. For
     * example, setDialogClazz(X.class, control, 1) asks for a constructor accepting (Context,
     * DialogInfo, control, Integer 1).
     */
    public DialogBuild<T> setDialogClazz(Class dialogClazz, Object... args) {
        this.mDialogClazz = dialogClazz;
        params = args;
        return this;
    }

    /**
     * Replaces the whole DialogInfo, so values set by earlier setter calls are lost. Call this
     * before the other setters.
     */
    public DialogBuild<T> setDialogInfo(DialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        return this;
    }

    /**
     * Like the other int overloads, a resource id of 0 is skipped and the previous text is kept.
     * The String overloads store their value as is, null included.
     */
    public DialogBuild<T> setTitle(int title) {
        if (title != 0) {
            dialogInfo.title = mContext.getString(title);
        }
        return this;
    }

    public DialogBuild<T> setTitle(String title) {
        dialogInfo.title = title;
        return this;
    }

    public DialogBuild<T> setIsShowTitle(boolean isShow) {
        dialogInfo.isShowTitle = isShow;
        return this;
    }

    public DialogBuild<T> setMsg(int msg) {
        if (msg != 0) {
            dialogInfo.message = mContext.getString(msg);
        }
        return this;
    }

    public DialogBuild<T> setMsg(CharSequence msg) {
        dialogInfo.message = msg;
        return this;
    }

    public DialogBuild<T> setCancleText(int cancle) {
        if (cancle != 0) {
            dialogInfo.cancle = mContext.getString(cancle);
        }
        return this;
    }

    public DialogBuild<T> setCancleText(String cancle) {
        dialogInfo.cancle = cancle;
        return this;
    }

    public DialogBuild<T> setConfirmText(int confirm) {
        if (confirm != 0) {
            dialogInfo.confirm = mContext.getString(confirm);
        }
        return this;
    }

    public DialogBuild<T> setConfirmText(String confirm) {
        dialogInfo.confirm = confirm;
        return this;
    }

    public DialogBuild<T> setCancleClickListener(BaseDialog.OnDialogClickListener cancleClickListener) {
        dialogInfo.cancleClickListener = cancleClickListener;
        return this;
    }

    /**
     * The cast to T is unchecked because of erasure, so a value of another type is stored
     * unchanged and only fails where a dialog reads it as T.
     */
    public <D> DialogBuild<T> setData(D data) {
        this.dialogInfo.setData((T) data);
        return this;
    }

    public DialogBuild<T> setConfirmClickListener(BaseDialog.OnDialogClickListener confirmClickListener) {
        dialogInfo.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogBuild<T> setDismissListener(BaseDialog.OnDialogDismissListener dismissListener) {
        dialogInfo.dialogDismissListener = dismissListener;
        return this;
    }

    public DialogBuild<T> setDialogWindowType(int type) {
        dialogInfo.dialogWindowType = type;
        return this;
    }

    /**
     * Overwrites dialogWindowType, so a setDialogWindowType call made afterwards replaces the
     * overlay type while isGlobalDialog stays true.
     */
    public DialogBuild<T> setGlobalDialog() {
        dialogInfo.dialogWindowType = OverlayUtils.OVERLAY_TYPE();
        dialogInfo.isGlobalDialog = true;
        return this;
    }

    /**
     * Sets only canceledOnTouchOutside; isSetCanceledOnTouchOutside2 keeps its current value.
     */
    public DialogBuild<T> setCanceledOnTouchOutside() {
        dialogInfo.canceledOnTouchOutside = true;
        return this;
    }

    public DialogBuild<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside, boolean isSetCanceledOnTouchOutside2) {
        dialogInfo.canceledOnTouchOutside = canceledOnTouchOutside;
        dialogInfo.isSetCanceledOnTouchOutside2 = isSetCanceledOnTouchOutside2;
        return this;
    }

    /**
     * Turns off cancelable on the shared params; nothing in this builder sets it back to true.
     */
    public DialogBuild<T> setNotCanceled() {
        dialogInfo.cancelable = false;
        return this;
    }

    public DialogBuild<T> setHideNavigaTion(boolean isHideNavigaTion) {
        dialogInfo.isHideNavigaTion = isHideNavigaTion;
        return this;
    }


    /**
     * A value of -1 means the gravity is left unset.
     */
    public DialogBuild<T> setDialogGravity(int dialogGravity) {
        dialogInfo.dialogGravity = dialogGravity;
        return this;
    }

    public DialogBuild<T> setBtnTransposition() {
        this.dialogInfo.isBtnTransposition = true;
        return this;
    }

    /**
     * Settings handed to the dialog's constructor. Defaults: cancelable, title shown, shown as a
     * fragment where possible. Title, message, cancelable and data are the DialogManager params,
     * so the dialogs, whose BaseDialog keeps those params, take them from this builder too.
     */
    public static class DialogInfo<T> extends DialogManager.DialogParams<T> {

        public boolean isGlobalDialog = false;
        public boolean canceledOnTouchOutside = false;
        public boolean isSetCanceledOnTouchOutside2 = false;
        public boolean isBtnTransposition = false;//两按钮布局是否需要翻转
        public boolean isDialogFragment = true;
        public boolean isHideNavigaTion;
        public int dialogWindowType;
        public int dialogGravity = -1;//默认-1不设置
        public boolean isShowTitle = true;//是否显示title,默认显示

        public String confirm;
        public String cancle;
        public BaseDialog.OnDialogDismissListener dialogDismissListener;
        public BaseDialog.OnDialogClickListener confirmClickListener;
        public BaseDialog.OnDialogClickListener cancleClickListener;
    }

     /**
      * Both getDialog overloads return a non-null dialog, falling back to TwoBtnMsgDialog.
      */
     static class DialogFactory {

        static <T> BaseDialog<T> getDialog(Class<? extends BaseDialog> baseDialogClazz, Object[] args, Context context, DialogInfo<T> dialogInfo) {
            BaseDialog<T> instance = null;
            try {
                // getConstructor throws NoSuchMethodException when there is neither a public (Context,
                // DialogInfo) nor a (Context, DialogParams) constructor. That is caught below and leads
                // to the fallback.
                if (args == null || args.length == 0) {
                    // Dialogs written for DialogManager/DialogBuilder take the common
                    // DialogManager.DialogParams, which a DialogInfo also is.
                    Constructor<? extends BaseDialog> constructor;
                    try {
                        constructor = baseDialogClazz.getConstructor(Context.class, DialogInfo.class);
                    } catch (NoSuchMethodException e) {
                        constructor = baseDialogClazz.getConstructor(Context.class, DialogManager.DialogParams.class);
                    }
                    if (constructor != null) {
                        instance = constructor.newInstance(context, dialogInfo);
                    }
                } else {
                    // For example, two extra args give len 4 and params [context, dialogInfo,
                    // arg0, arg1].
                    int len = 2 + args.length;
                    Object[] params = new Object[len];
                    params[0] = context;
                    params[1] = dialogInfo;
                    System.arraycopy(args, 0, params, 2, args.length);

                    // 获取构造方法 (因为使用反射,所以新写的dialog需要设置为静态内部类)
                    Constructor<?>[] cons = baseDialogClazz.getConstructors();
                    // The first public constructor with len parameters that accepts every non-null
                    // argument is used; a null argument matches any parameter but a primitive one.
                    // getConstructors() has no fixed order, so when two constructors match, the
                    // chosen one is not fixed.
                    for (Constructor<?> con : cons) {
                        //获取构造函数中所有参数的类型
                        Class<?>[] types = con.getParameterTypes();
                        // Generic types decide which check runs. A parameter declared with a type
                        // variable or a parameterized type is not a Class, so its erased type from
                        // types[] is checked instead.
                        Type[] types2 = con.getGenericParameterTypes();
                        boolean f = false;
                        //判断是否参数个数及类型一致
                        if (types2.length == len) {
                            f = true;
                            for (int i = 0; i < types2.length; i++) {
                                if (types2[i] instanceof Class<?>) {
                                    Class<?> c = (Class<?>) types2[i];
                                    // A null argument fails only a primitive parameter. Otherwise
                                    // both sides are boxed first, so an int parameter accepts an
                                    // Integer argument (Integer vs Integer), and a DialogParams
                                    // parameter accepts a DialogInfo.
                                    if (params[i] == null ? c.isPrimitive() : !basicTypeToObject(c).isAssignableFrom(basicTypeToObject(params[i].getClass()))) {
                                        f = false;
                                        break;
                                    }
                                } else if (types.length == len) {
                                    Class<?> c = types[i];
                                    // In this branch a null argument matches any parameter,
                                    // primitive or not.
                                    if (params[i] == null || basicTypeToObject(c).isAssignableFrom(basicTypeToObject(params[i].getClass()))) {
                                        continue;
                                    } else {
                                        f = false;
                                        break;
                                    }
                                }
                            }
                        }

                        //寻找合适的构造函数,并创建对象
                        if (f) {
                            // newInstance receives the whole array, with index 0 and 1 always
                            // being the context and DialogInfo.
                            BaseDialog<T> baseDialog = (BaseDialog<T>) con.newInstance(params);
                            instance = baseDialog;
                            break;
                        }
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                instance = null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                instance = null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                instance = null;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                instance = null;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                instance = null;
            }
            // The fallback is also reached when the loop finds no matching constructor. A caller
            // that casts the result to the requested class then fails with ClassCastException.
            if (instance == null) {
                instance = new TwoBtnMsgDialog<>(context, dialogInfo);
            }
            return instance;
        }

        /**
         * Maps primitive classes to their wrappers so they can be compared with argument classes,
         * which are always boxed. char is not mapped, so a char parameter never matches a
         * Character argument.
         */
        private static Class basicTypeToObject(Class clazz) {
            if (byte.class.equals(clazz)) {
                return Byte.class;
            }
            if (int.class.equals(clazz)) {
                return Integer.class;
            }
            if (short.class.equals(clazz)) {
                return Short.class;
            }
            if (float.class.equals(clazz)) {
                return Float.class;
            }
            if (double.class.equals(clazz)) {
                return Double.class;
            }
            if (long.class.equals(clazz)) {
                return Long.class;
            }
            if (boolean.class.equals(clazz)) {
                return Boolean.class;
            }
            return clazz;
        }


        /**
         * Every type code, known or not, yields a TwoBtnMsgDialog on the given context and info.
         */
        static <T> BaseDialog<T> getDialog(int type, Context context, DialogInfo<T> dialogInfo) {
            BaseDialog<T> dialog = null;
            switch (type) {
                case TYPE_TWO_BTN_MSG:
                    dialog = new TwoBtnMsgDialog<>(context, dialogInfo);
                    break;
                default:
                    dialog = new TwoBtnMsgDialog<>(context, dialogInfo);
                    break;
            }
            return dialog;
        }
    }

}
