/*
 * Shows a bottom sheet that lists third-party platforms in a horizontal RecyclerView and passes
 * item taps to the caller's listener. Each show call runs initDialog, which builds a new Dialog,
 * content view and adapter. show then fills the adapter with the given list and listener and
 * displays the dialog; the previous dialog reference is replaced, not reused. dismiss only acts on
 * the current dialog while it is showing and the activity is still valid. Calling it before show
 * or after the activity is gone does nothing.
 */
package com.dallevex.nimo.account.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.account.ui.adapter.ThirdPlatformAdapter;
import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.utils.CommonViewUtil;

import java.util.List;

public class ThirdPlatformBottomDialog {

    private Activity mActivity;
    private Dialog mDialog;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private ThirdPlatformAdapter mAdapter;
    private TextView tvCancel;

    public ThirdPlatformBottomDialog(Activity activity) {
        mActivity = activity;
    }

    private void initDialog() {
        mDialog = new Dialog(mActivity, R.style.ThirdPlatformDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        // Inflated with no parent, so the root's own layout attributes are not applied; the width
        // and gravity are set on the window below instead.
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.third_login_bottom_dialog,
                null, false);
        mRecyclerView = mContentView.findViewById(R.id.rcv_platform);
        tvCancel = mContentView.findViewById(R.id.tv_cancel_tlbd);

        mAdapter = new ThirdPlatformAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView.setAdapter(mAdapter);
        mDialog.setContentView(mContentView);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // MATCH_PARENT width with BOTTOM gravity places the sheet across the bottom edge.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
            }
        }
        // Cancel goes through dismiss so the same showing and activity checks apply.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing() && !CommonViewUtil.isInvalidActivity(mActivity)) {
            mDialog.dismiss();
        }
    }

    public void show(List<PlatformInfo> mPlatformInfos, BaseRcvAdapter.OnItemClickListener<PlatformInfo> listener) {
        // Must run first: mAdapter and mDialog are null until initDialog creates them.
        initDialog();
        mAdapter.setData(mPlatformInfos);
        mAdapter.setItemClickListener(listener);
        mDialog.show();
    }
}
