/*
 * Shows a full-screen, non-cancelable confirmation dialog with a title text and a two-button
 * callback, both supplied before the dialog is shown. Text set through the constructor or
 * setContent is applied only when onCreate inflates the layout and runs initView, so it must be
 * set before the first show. Either button forwards to the optional OnCallback and then dismisses
 * the dialog.
 */
package com.dallevex.live.beauty.base.face;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.anchor.live.common.base.R;

public class MagicsAlertDialog extends Dialog {

    private Button btnCancel;
    private Button btnOk;
    private TextView mTvTitle;

    private String content;
    /**
     * Nullable and package-private. Both button handlers check it before calling, so a dialog
     * built with the one-argument constructor just dismisses on either button.
     */
    OnCallback onCallback;

    public interface OnCallback {
        void onOk();

        void onCancel();
    }

    public MagicsAlertDialog(@NonNull Context context) {
        super(context);
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);

        btnCancel = findViewById(R.id.cancel);
        btnOk = findViewById(R.id.confirm);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null){
                    onCallback.onCancel();
                }
                dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null){
                    onCallback.onOk();
                }
                dismiss();
            }
        });
        // Null or empty content leaves whatever title the layout itself defines.
        if (!TextUtils.isEmpty(content)){
            mTvTitle.setText(content);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initView, because the findViewById calls there return
        // null until the layout is inflated.
        setContentView(R.layout.hyzs_magics_beauty_alert);
        initView();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.MyDialog;  //设置动画
        getWindow().setAttributes(params);
        // MATCH_PARENT with a transparent window background lets the inflated layout fill the
        // screen with no default dialog background behind it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancelable false, back and outside touches do nothing, so the two buttons are the
        // only way to close the dialog.
        setCancelable(false);
    }

    /**
     * Has no visible effect once the dialog has been created, since the text is only read in
     * initView.
     */
    public void setContent(String text){
        this.content = text;
    }

    public MagicsAlertDialog(@NonNull Context context, String text, OnCallback onCallback) {
        super(context);
        setContent(text);
        this.onCallback = onCallback;
    }
}
