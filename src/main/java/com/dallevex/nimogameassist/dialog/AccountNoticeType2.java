/*
 * Shows a text-only account notice dialog with two buttons, acknowledge and see details. initView
 * reads the message and click listener from the dialog's data, fills the text and wires each
 * button to its own listener method. Both calls pass this dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;

public class AccountNoticeType2 extends BaseDialog<AccountNoticeTypeData> {


    private AccountNoticeTypeData accountNoticeTypeData;
    private TextView contentView;
    private TextView iKnowText;
    private TextView seeDetailText;
    private String url;
    private String content;
    private AccountNoticeTypeData.NoticeOnClickListener noticeOnClickListener;

    public AccountNoticeType2(Context mContext, DialogBuild.DialogInfo dialogInfo) {
        super(mContext, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_account_notice_type2);
        contentView = findViewById(R.id.account_type2_content);
        iKnowText = findViewById(R.id.account_type2_i_know);
        seeDetailText = findViewById(R.id.account_type2_see_detail);
        // When no data was set, the listener and content stay null, so the text is empty and both
        // buttons do nothing.
        accountNoticeTypeData = getData2();
        if (accountNoticeTypeData != null) {
            noticeOnClickListener = accountNoticeTypeData.getNoticeOnClickListener();
            url = accountNoticeTypeData.getUrl();
            content = accountNoticeTypeData.getContent();
        }
        contentView.setText(content == null ? "" : content);
        iKnowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeOnClickListener != null) {
                    noticeOnClickListener.onOkClick(AccountNoticeType2.this);
                }
            }
        });
        // The second button goes to seeDetailClick rather than onOkClick, so the listener can tell
        // the two actions apart.
        seeDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeOnClickListener != null) {
                    noticeOnClickListener.seeDetailClick(AccountNoticeType2.this);
                }
            }
        });
        // An outside touch does not dismiss the dialog, leaving the two buttons as the way to
        // respond.
        setCanceledOnTouchOutside(false);
    }
}
