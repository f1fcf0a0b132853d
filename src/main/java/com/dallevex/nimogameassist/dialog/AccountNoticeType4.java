/*
 * Shows the simplest account notice, a message with one acknowledge button and no image. initView
 * reads the text and click listener from the dialog's data, fills the message and sends button
 * clicks to the listener's onOkClick with this dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;

public class AccountNoticeType4 extends BaseDialog<AccountNoticeTypeData> {


    private AccountNoticeTypeData accountNoticeTypeData;
    private TextView contentView;
    private TextView iKnowText;
    private String url;
    private String content;
    private AccountNoticeTypeData.NoticeOnClickListener noticeOnClickListener;

    public AccountNoticeType4(Context mContext, DialogBuild.DialogInfo dialogInfo) {
        super(mContext, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_account_notice_type4);
        contentView = findViewById(R.id.account_type4_content);
        iKnowText = findViewById(R.id.account_type4_i_know);
        // With no data set, content and the listener remain null, so the message is blank and the
        // button has no effect.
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
                    noticeOnClickListener.onOkClick(AccountNoticeType4.this);
                }
            }
        });
        // The dialog cannot be closed by touching outside it.
        setCanceledOnTouchOutside(false);
    }
}
