/*
 * Holds one shared PopupWindow that shows the PK rule layout from the bottom of an Activity's
 * window. getInstance lazily creates the single instance. init(context) must run with an Activity
 * before show, since it stores the context, takes the decor view as the anchor and builds the
 * popup. dismiss and show do nothing for an activity that CommonViewUtil reports as invalid, and
 * destroy dismisses the popup and clears every reference so the singleton keeps no Activity.
 */
package com.dallevex.nimo.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.dallevex.nimo.commons.base.viewcache.ViewContextKt;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.CommonViewUtil;

public class PkRulePunishmentView {
    private static final String TAG = "PkRulePunishmentView"; /*PkRulePunishmentView类TAG*/
    private volatile static PkRulePunishmentView mInstance; /*保存当前类的一个私有静态实例*/
    /*保存对当前使用的Activity的引用*/
    private Context mContext;
    private PopupWindow mDialog; /*保存页面dialog*/
    private View mDecorView;
    /*私有构造函数，只能内部调用，外部不能调用*/
    private PkRulePunishmentView() {
    }
    /*获取一个实例并返回，同时创建实例，不能从外部new这个实例*/
    public static PkRulePunishmentView getInstance() {
        // Double-checked locking; volatile on mInstance keeps other threads from seeing a
        // half-built instance.
        if (mInstance == null) {
            synchronized (PkRulePunishmentView.class) {
                if (mInstance == null) {
                    mInstance = new PkRulePunishmentView();
                }
            }
        }
        return mInstance;
    }
    /*设置当前类的展示页面*/
    private void initView() {
        // Inflated with no parent; the close button dismisses through the singleton's own dismiss.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.living_pk_rule_view, null);
        /*设置控件*/
        contentView.findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDialog = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        mDialog.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background together with focusable and outside-touchable lets a touch
        // outside the popup close it.
        mDialog.setBackgroundDrawable(new ColorDrawable(0));
        mDialog.setAnimationStyle(R.style.showPopupAnimation);
        mDialog.setFocusable(true);
        mDialog.setOutsideTouchable(true);
    }
    /*销毁方法*/
    public void destroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mDecorView != null) {
            mDecorView.destroyDrawingCache();
        }
        mDecorView = null;
        mDialog = null;
        mContext = null;
    }
    public void dismiss() {
        if (mContext instanceof Activity && CommonViewUtil.isInvalidActivity((Activity) mContext)) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
    /*当前类的初始化方法，在外部调用*/
    public void init(@NonNull Context context) {
        mContext = context;
        // Throws ClassCastException if the context is not an Activity.
        mDecorView = ((Activity) mContext).getWindow().getDecorView();
        initView();
    }
    public void show() {
        Activity activity = ViewContextKt.getActivity(mContext);
        if (CommonViewUtil.isInvalidActivity(activity)) {
            return;
        }
        // Showing only when not already showing makes repeated calls harmless; when mDialog is
        // null, before init or after destroy, nothing is shown.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
        }
    }
}
