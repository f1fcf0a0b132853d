/*
 * Shows an account notice dialog with a rounded image, a message and one acknowledge button.
 * initView reads the image url, message text and click listener from the dialog's data, loads the
 * image and fills the text. It then hands button clicks on to the listener, passing this dialog.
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

public class AccountNoticeType1 extends BaseDialog<AccountNoticeTypeData> {


    private AccountNoticeTypeData accountNoticeTypeData;
    private ImageView imageView;
    private TextView contentView;
    private TextView iKnowText;
    private String url;
    private String content;
    private AccountNoticeTypeData.NoticeOnClickListener noticeOnClickListener;

    public AccountNoticeType1(Context mContext, DialogBuild.DialogInfo dialogInfo) {
        super(mContext, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_account_notice_type1);
        imageView = findViewById(R.id.account_type1_img);
        contentView = findViewById(R.id.account_type1_content);
        iKnowText = findViewById(R.id.account_type1_i_know);
        // getData2 may return null; the url, content and listener fields then stay null, the
        // message shows empty and the button does nothing.
        accountNoticeTypeData = getData2();
        if (accountNoticeTypeData != null) {
            url = accountNoticeTypeData.getUrl();
            content = accountNoticeTypeData.getContent();
            noticeOnClickListener = accountNoticeTypeData.getNoticeOnClickListener();
        }
        // The corner radius is 10dp converted to pixels for the current screen, and
        // br_account_default_bg is passed as the placeholder drawable.
        PicassoUtils.loadCornerBitmap(url, imageView, ViewUtil.dip2px(App.get(), 10),2,R.drawable.br_account_default_bg);
        contentView.setText(content == null ? "" : content);
        iKnowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeOnClickListener != null) {
                    // The dialog itself, not the clicked view, is handed over, so the listener
                    // decides whether and how it closes.
                    noticeOnClickListener.onOkClick(AccountNoticeType1.this);
                }
            }
        });
        // Touching outside the dialog does not close it, so the user has to act on the notice.
        setCanceledOnTouchOutside(false);
    }
}
