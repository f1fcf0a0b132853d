/*
 * Shows a commission notice whose text and button behaviour both come from the
 * AccountNoticeTypeData returned by getData2. Clicks on either button go to the listener carried
 * in that same data object, together with this dialog. The fields are filled only inside
 * onCreate2, so views and listener exist after the base class has called it.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;

/**
 * @Description 佣金类消息弹框
 *
 */
public class AccountNoticeType2Dialog extends BaseDialog<AccountNoticeTypeData> {
    private TextView contentText,knowButton,detailButton;
    private String content;
    private AccountNoticeTypeData noticeData;
    private AccountNoticeTypeData.NoticeOnClickListener clickListener;
    private String url;

    public AccountNoticeType2Dialog(@NonNull Context mContext, DialogManager.DialogParams params) {
        super(mContext,params);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_account_notice_type2);
        contentText = findViewById(R.id.account_type2_content);
        knowButton = findViewById(R.id.account_type2_i_know);
        detailButton = findViewById(R.id.account_type2_see_detail);
        // getData2 may return null; content, url and clickListener then stay null, the text shows
        // empty and both buttons do nothing.
        noticeData = getData2();

        if(noticeData != null){
            clickListener = noticeData.getNoticeOnClickListener();
            url = noticeData.getUrl();
            content = noticeData.getContent();
        }

        // A null content is turned into an empty string before reaching setText.
        contentText.setText(content == null ? "" : content);

        // The listener is read at click time, so a missing one makes the button a no-op instead of
        // throwing.
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.onOkClick(AccountNoticeType2Dialog.this);
                }
            }
        });

        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.seeDetailClick(AccountNoticeType2Dialog.this);
                }
            }
        });

        // Outside taps do not close the dialog; closing is left to the listener, which receives
        // this dialog.
        setCanceledOnTouchOutside(false);
    }

}
