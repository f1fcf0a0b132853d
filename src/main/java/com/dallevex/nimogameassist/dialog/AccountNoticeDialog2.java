/*
 * Shows an account notice with a single acknowledge button, filled in onCreate2 from the
 * AccountNoticeTypeData that getData2() returns. That data supplies the content text, a url and
 * the click listener. The button only forwards the tap to the listener, passing this dialog, and
 * never dismisses on its own, so closing it is the listener's job.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;

public class AccountNoticeDialog2 extends BaseDialog<AccountNoticeTypeData> {

    private AccountNoticeTypeData.NoticeOnClickListener okClickListener;
    private String url;

    private TextView contentView4;
    private TextView iKnowView;

    private String content;

    private AccountNoticeTypeData noticeData;

    public AccountNoticeDialog2(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_account_notice_type4);
        contentView4 = findViewById(R.id.account_type4_content);
        iKnowView = findViewById(R.id.account_type4_i_know);

        // When getData2() returns null, content and okClickListener stay null, so the text shows
        // as empty and tapping the button does nothing.
        noticeData = getData2();

        if (noticeData != null) {
            okClickListener = noticeData.getNoticeOnClickListener();
            url = noticeData.getUrl();
            content = noticeData.getContent();
        }

        contentView4.setText(content == null ? "" : content);

        iKnowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onOkClick(AccountNoticeDialog2.this);
                }
            }
        });

        // Touches outside the dialog do not close it, so the acknowledge button is the intended
        // way out.
        setCanceledOnTouchOutside(false);
    }
}
