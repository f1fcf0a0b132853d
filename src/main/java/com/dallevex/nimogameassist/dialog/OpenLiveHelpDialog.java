/*
 * Full-screen help menu with FAQ, feedback, language and recruitment entries plus close and cancel
 * buttons. The constructor sizes the window, initView makes this dialog the single click listener
 * for every button, and onClick routes each click by view id. Navigation items start activities
 * from the Activity passed in, not from the dialog's Context, and they leave the dialog open; only
 * close and cancel dismiss it.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.NormalTextWebViewActivity;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity;
import com.dallevex.nimogameassist.ui.recruit.RecruitListActivity;
import com.dallevex.nimogameassist.utils.ActivityUtils;
import com.dallevex.nimogameassist.utils.SystemUtil;

public class OpenLiveHelpDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Activity that starts every navigation target; it also receives the recruitment result.
     */
    private Activity mActivity;

    public OpenLiveHelpDialog(Context context, DialogBuild.DialogInfo info, Activity activity) {
        super(context, R.style.br_commonDialog, info);
        mActivity = activity;
        // Runs in the constructor, so the window is full width and height before the dialog is
        // shown; it does nothing when there is no window.
        setupWindow();
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_dialog_open_live_help);
        // The close button's id comes from another module's R class, and so does its case label in
        // onClick.
        findViewById(com.dallevex.nimo.im.R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.item_faq).setOnClickListener(this);
        findViewById(R.id.item_feedback).setOnClickListener(this);
        findViewById(R.id.item_language).setOnClickListener(this);
        findViewById(R.id.item_recruitment).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.dallevex.nimo.im.R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.item_faq:
                // The web page activity reads its title and URL from a Bundle stored under the
                // web_content extra.
                Intent intent = new Intent(mActivity, NormalTextWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("web_title", App.getString(R.string.br_cannot_live_title));
                // The core SystemUtil is written out in full because the imported SystemUtil is
                // the utils one; the URL template is filled with the language value reported to
                // the server.
                bundle.putString("web_url", com.dallevex.nimogameassist.core.util.SystemUtil.formatString(BaseConstant.LIVE_QUESTION_URL, SystemUtil.getPushToServerLanguage()));
                intent.putExtra("web_content", bundle);
                mActivity.startActivity(intent);
                break;

            case R.id.item_feedback:
                ActivityUtils.safeStartActivity(mActivity, NewCustomerWebActivity.class);
                break;

            case R.id.item_language:
                // This event is reported with user id 0, unlike the recruitment event below.
                StatisticsEvent.reportNormalEvent(0, "ready_cannotlive_click", "");
                Intent intentLanguage = new Intent(mActivity, StreamerLanguageActivity.class);
                mActivity.startActivity(intentLanguage);
                break;

            case R.id.item_recruitment:
                // Request code 5002 returns the result to mActivity's onActivityResult, not to
                // this dialog.
                ActivityUtils.safeStartActivityForResult(mActivity, RecruitListActivity.class, 5002);
                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "me_recruit_click", "");
                break;
            default:
                break;
        }
    }
}
