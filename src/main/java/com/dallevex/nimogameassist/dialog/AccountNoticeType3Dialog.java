/*
 * Shows a commission notice made of a rounded image, a text and two buttons, all driven by the
 * AccountNoticeTypeData from getData2. The data's url feeds the image, its content the text, and
 * its listener receives both button clicks along with this dialog. Everything is bound in
 * onCreate2; null data leaves the text empty and the buttons inert.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

/**
 * @Description 佣金类消息弹框
 *
 */
public class AccountNoticeType3Dialog extends BaseDialog<AccountNoticeTypeData> {

    private ImageView imageView;
    private TextView contentText,knowButton,detailButton;
    private String url;
    private String content;
    private AccountNoticeTypeData noticeData;
    private AccountNoticeTypeData.NoticeOnClickListener clickListener;

    public AccountNoticeType3Dialog(@NonNull Context mContext, DialogManager.DialogParams params) {
        super(mContext,params);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_account_notice_type3);
        imageView = findViewById(R.id.account_type3_img);
        contentText = findViewById(R.id.account_type3_content);
        knowButton = findViewById(R.id.account_type3_i_know);
        detailButton = findViewById(R.id.account_type3_see_detail);

        // getData2 may return null, in which case url, content and clickListener all stay null.
        noticeData = getData2();
        if(noticeData != null){
            url = noticeData.getUrl();
            content = noticeData.getContent();
            clickListener = noticeData.getNoticeOnClickListener();
        }

        // The url is passed even when null, with br_account_default_bg as the drawable argument
        // and a corner radius of 10 dp converted to pixels through the application context.
        GlideImageUtils.loadRounded(url,imageView, DisplayUtil.dpToPx(App.get(),10.0F),2,R.drawable.br_account_default_bg);
        contentText.setText(content == null ? "" : content);

        // Each handler checks clickListener when clicked, so a notice without a listener gets
        // buttons that do nothing.
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.onOkClick(AccountNoticeType3Dialog.this);
                }
            }
        });

        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.seeDetailClick(AccountNoticeType3Dialog.this);
                }
            }
        });

        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

}
