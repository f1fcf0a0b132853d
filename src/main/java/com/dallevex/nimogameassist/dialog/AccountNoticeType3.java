/*
 * Shows an account notice dialog that combines a rounded image, a message and two buttons,
 * acknowledge and see details. initView reads the image url, text and click listener from the
 * dialog's data, then loads the image and fills the message. It routes each button to its own
 * listener method, passing this dialog, so the caller chooses what each action does and whether
 * the dialog closes.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.utils.PicassoUtils;

public class AccountNoticeType3 extends BaseDialog<AccountNoticeTypeData> {


    private AccountNoticeTypeData accountNoticeTypeData;
    private ImageView imageView;
    private TextView contentView;
    private TextView iKnowText;
    private TextView seeDetailsText;
    private String url;
    private String content;
    private AccountNoticeTypeData.NoticeOnClickListener noticeOnClickListener;

    public AccountNoticeType3(Context mContext, DialogBuild.DialogInfo dialogInfo) {
        super(mContext, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_account_notice_type3);
        imageView = findViewById(R.id.account_type3_img);
        contentView = findViewById(R.id.account_type3_content);
        iKnowText = findViewById(R.id.account_type3_i_know);
        seeDetailsText = findViewById(R.id.account_type3_see_detail);
        // getData2 may be null; then every field read here stays null, the text shows empty and
        // neither button reacts.
        accountNoticeTypeData = getData2();
        if (accountNoticeTypeData != null) {
            url = accountNoticeTypeData.getUrl();
            content = accountNoticeTypeData.getContent();
            noticeOnClickListener = accountNoticeTypeData.getNoticeOnClickListener();
        }
        // The radius is 10dp turned into pixels; br_account_default_bg is the drawable handed in
        // as the default image.
        PicassoUtils.loadCornerBitmap(url, imageView, ViewUtil.dip2px(App.get(), 10),2,R.drawable.br_account_default_bg);
        contentView.setText(content == null ? "" : content);
        iKnowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeOnClickListener != null) {
                    noticeOnClickListener.onOkClick(AccountNoticeType3.this);
                }
            }
        });
        // The details button calls seeDetailClick, a separate hook from the acknowledge button's
        // onOkClick.
        seeDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeOnClickListener != null) {
                    noticeOnClickListener.seeDetailClick(AccountNoticeType3.this);
                }
            }
        });
        // Outside touches are ignored for dismissal, so only the buttons or other code close this
        // notice.
        setCanceledOnTouchOutside(false);
    }
}
