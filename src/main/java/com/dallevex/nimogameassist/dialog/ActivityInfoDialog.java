/*
 * Offers an activity promotion with a title, a confirm button and a cancel button. The constructor
 * stores the given ActivityInfoViewsBean and substitutes an empty one for null, so the click
 * handler can read its title and jump url without checks. Confirm reports a click event, opens
 * PushWebActivity with the bean's title and jump url, then dismisses; cancel only dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;

public class ActivityInfoDialog extends BaseDialog {
    private TextView mTitleText;
    private Button mConfirmButton;
    private Button mCancleButton;
    private ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean mActivityInfo;

    public ActivityInfoDialog(@NonNull Context mContext, DialogManager.DialogParams params,ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityInfo) {
        super(mContext, params);
        mActivityInfo = activityInfo;
        // Keeps mActivityInfo non-null for every later read in onCreate2 and the confirm handler.
        if (mActivityInfo == null){
            mActivityInfo = new ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean();
        }
    }

    private void setupListeners() {
        mCancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转webView页面
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"user/click/joinin/gamelifestyleact","","uid",NLoginApi.getUserUdbId()+"");
                // The page is started from getContext() before dismiss runs.
                PushWebActivity.start(getContext(),mActivityInfo.getTitle(), mActivityInfo.getJumpUrl());
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.br_activity_info_layout);

        mTitleText = findViewById(R.id.title_text);
        mCancleButton= findViewById(R.id.two_btn_msg_dialog_cancle);
        mConfirmButton= findViewById(R.id.two_btn_msg_dialog_confirm);
        // The title defaults to the gameliftstyle_title string and is replaced only by a non-empty
        // bean title; for example a bean title of "" keeps the default.
        String title =(getContext().getResources().getString(R.string.gameliftstyle_title));
        if (mActivityInfo != null && !TextUtils.isEmpty(mActivityInfo.getTitle())){
            title = mActivityInfo.getTitle();
        }
        mTitleText.setText(title);
        // Called after findViewById so both buttons are assigned when listeners are attached.
        setupListeners();
    }
}
