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

public class AccountNoticeDialog extends BaseDialog<AccountNoticeTypeData> {
    private ImageView imageView;
    private TextView contentView3;
    private TextView knowButton;
    private String url;
    private AccountNoticeTypeData data2;
    private String content;
    private AccountNoticeTypeData.NoticeOnClickListener clickListener;

    public AccountNoticeDialog(@NonNull Context context, DialogManager.DialogParams config) {
        super(context, config);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_account_notice_type1);
        imageView = findViewById(R.id.account_type1_img);
        contentView3 = findViewById(R.id.account_type1_content);
        knowButton = findViewById(R.id.account_type1_i_know);
        // The data may be null. In that case url, content and clickListener all stay null, and the
        // image falls back to the default drawable.
        data2 = getData2();

        if (data2 != null) {
            url = data2.getUrl();
            content = data2.getContent();
            clickListener = data2.getNoticeOnClickListener();
        }

        // The corner radius is 10 dp converted to pixels with the app context, so it scales with
        // screen density.
        GlideImageUtils.loadRounded(url, imageView, DisplayUtil.dpToPx(App.get(), 10.0F), 2,
                R.drawable.br_account_default_bg);
        // A null content shows an empty string rather than leaving the layout's text in place.
        contentView3.setText(content == null ? "" : content);
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing and the dialog stays open.
                if (clickListener != null) {
                    clickListener.onOkClick(AccountNoticeDialog.this);
                }
            }
        });
        setCanceledOnTouchOutside(false);
    }
}
