/*
 * Shows a two-button prompt whose message is the activity bean's title, or a built-in string when
 * that title is empty. The confirm button logs a join click for the current user, opens the bean's
 * jump URL in an in-app web page and closes the dialog. Cancel only closes it. The bean given to
 * the constructor is kept for both initView and the click handler.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;

public class ShowMulitiplayDialog extends BaseDialog {

    private TextView textView;
    private Button cancel, gotTo;
    private ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityInfoViewBean;

    public ShowMulitiplayDialog(Context context, DialogBuild.DialogInfo dialogInfo, ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityInfoViewBean) {
        super(context, dialogInfo);
        this.activityInfoViewBean = activityInfoViewBean;
        // A null bean is swapped for a fresh empty instance, so the confirm handler can call
        // getTitle and getJumpUrl without its own null check.
        if (activityInfoViewBean == null) {
            this.activityInfoViewBean = new ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean();

        }
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_show_mulitiplay_dialog);
        textView = findViewById(R.id.show_msg);
        cancel = findViewById(R.id.two_btn_msg_dialog_cancle);
        gotTo = findViewById(R.id.two_btn_msg_dialog_confirm);
        // This is the default text; it is replaced only when the bean has a non-empty title, so a
        // null or empty title falls back to the resource string.
        String s = getContext().getResources().getString(R.string.br_gamelifestyle_content);
        if (activityInfoViewBean != null && !TextUtils.isEmpty(activityInfoViewBean.getTitle())) {
            s = activityInfoViewBean.getTitle();
        }
        textView.setText(s);
        setListener();
    }


    private void setListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        gotTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click with the user id as both the event owner and the uid property,
                // before leaving the dialog.
                StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "user/click/joinin/gamelifestyleact", "", "uid", NLoginApi.getUdbId() + "");
                // The bean's title becomes the web page title. dismiss runs right after, so the
                // dialog does not remain behind the opened page.
                PushWebActivity.startWebActivity(getContext(), activityInfoViewBean.getTitle(), activityInfoViewBean.getJumpUrl());
                dismiss();
            }
        });
    }
}
