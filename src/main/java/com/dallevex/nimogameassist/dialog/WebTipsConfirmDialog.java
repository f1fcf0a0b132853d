/*
 * Shows a fragment dialog with a single message and one confirm button that closes it. newInstance
 * stores the message and the button text in the arguments. onViewCreated finds the views, wires
 * the button and then copies those arguments in, so a missing or empty value keeps the layout's
 * default text. onStart centers the window at wrap-content size and makes it non-cancelable, so a
 * back press or an outside tap does not close it.
 */
package com.dallevex.nimogameassist.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseDialogFragment;

/**
 * 只有一个确认按钮的提示对话框
 */
public class WebTipsConfirmDialog extends BaseDialogFragment {

    private TextView contentView;
    private Button confirmButton;

    /**
     * Must run before fillFromArguments, because that method writes into the views found here.
     */
    private void initView(View view) {
        contentView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the state-loss variant so the button still closes the dialog after the
                // host's state has been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Both views are null-checked, and empty strings are skipped, so the layout defaults remain in
     * place.
     */
    private void fillFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("param_content");
            String okButtonText = bundle.getString("param_ok_text");
            if (contentView != null && !TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
            if (confirmButton != null && !TextUtils.isEmpty(okButtonText)) {
                confirmButton.setText(okButtonText);
            }
        }
    }

    /**
     * 新建对话框实例
     *
     * @param content      显示到正文的文字
     * @param okButtonText 按钮上的文字
     * @return 对应的对话框实例
     */
    public static WebTipsConfirmDialog newInstance(String content, String okButtonText) {
        Bundle bundle = new Bundle();
        bundle.putString("param_content", content);
        bundle.putString("param_ok_text", okButtonText);
        WebTipsConfirmDialog dialog = new WebTipsConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called here, before the dialog is created, for the no-title style to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.br_commonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493923, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after the dialog exists, so the centered wrap-content size is
        // applied every time it becomes visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        fillFromArguments();
    }
}
