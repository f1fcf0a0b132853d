/*
 * Shows an app update prompt for the UpdateVersionInfo that getData2 returns. It lists the release
 * notes one per line and offers cancel and update buttons. Cancel fires onPositiveClick and update
 * fires onNegativeClick, and each dismisses afterwards. An operation code of 3 marks a forced
 * update: cancel is hidden, the dialog or its hosting fragment is made non-cancelable, and the
 * update button leaves the dialog open.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.utils.IntentUtils2;

public class UpdateVersionDialog extends BaseDialog<UpdateVersionInfoRsp.UpdateVersionInfo> {
    public UpdateVersionDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_upgrade_dialog_layout);

        findViewById(R.id.upgrade_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.onPositiveClick != null) {
                    config.onPositiveClick.onDialogClick(UpdateVersionDialog.this, v);
                }
                dismiss();
            }
        });

        findViewById(R.id.upgrade_dialog_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update flow is opened and the callback is fired before the forced-update
                // check, so even a forced update still launches it on every tap.
                IntentUtils2.openUpdateProtocol(getData2(), getContext());
                if (config.onNegativeClick != null) {
                    config.onNegativeClick.onDialogClick(UpdateVersionDialog.this, v);
                }
                // In a forced update the dialog must stay on screen, so it returns without
                // dismissing.
                if (getData2() != null && getData2().getOperationCode() == 3) {
                    //强制更新，不可点击操作
                    return;
                }

                dismiss();
            }
        });

        TextView contentTv = (TextView) findViewById(R.id.upgrade_dialog_content);
        UpdateVersionInfoRsp.UpdateVersionInfo info = getData2();
        // Each note is followed by a newline, so ["a", "b"] becomes "a\nb\n". Null info or a null
        // note list gives empty text.
        StringBuilder builder = new StringBuilder();
        if (info != null && info.getUpgradeDesc() != null) {
            for (String log : info.getUpgradeDesc()) {
                builder.append(log).append("\n");
            }
        }
        contentTv.setText(builder);

        if (info != null && info.getOperationCode() == 3) {
            //强制更新：隐藏取消按钮，且不可取消
            findViewById(R.id.upgrade_dialog_cancle).setVisibility(View.GONE);
            // When the dialog is hosted in a DialogFragment, cancelability has to be set on that
            // fragment; otherwise it is set on the dialog itself.
            DialogFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.setCancelable(false);
            } else {
                setCancelable(false);
            }
        }
    }

    /**
     * Always returns false, whatever the operation code.
     */
    @Override
    public boolean isCancelableConfig() {
        return false;
    }
}
