/*
 * Shows a full-screen dialog whose content is a web page for stream-target settings, hosted in a
 * UserWebViewFragment. initView sizes the window, sets the layout and builds the fragment with
 * callbacks that close the dialog. onCreateView then places that fragment into the container
 * through the host fragment's child manager and makes a tap on the container close the dialog.
 */
package com.dallevex.nimogameassist.ui.liveroom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UrlUtils;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

public class TransformPushSettingDialog extends BaseDialog {

    /**
     * Built once when the class loads: QA channels get the dev host, others the production host,
     * both with common parameters and the push-to-server language current at that time.
     */
    private static final String URL = SystemUtil.isQaChannel() ? UrlUtils.urlWithCommonParams("https://m-dev.live-app.example/popout/stream-targets", UdbUtil.getPushToServerLanguage()) : UrlUtils.urlWithCommonParams("https://m.live-app.example/popout/stream-targets", UdbUtil.getPushToServerLanguage());
    private UserWebViewFragment mWebViewFragment;

    public TransformPushSettingDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }


    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            // requestFeature must come before content is set, which is why it runs before
            // setContentView below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Zero decor padding plus MATCH_PARENT width and height makes the dialog cover the
            // whole screen.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        }

        setContentView(R.layout.br_transform_push_dialog);

        // Created here but attached in onCreateView, which uses this field.
        mWebViewFragment = UserWebViewFragment.newInstance("1", URL);
        mWebViewFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request from the page closes the dialog instead of reloading it.
                dismiss();
            }
        });
        mWebViewFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {
                // The page's event means no live stream has started; the user is told so and the
                // dialog closes.
                ToastHelper.showShort("Please first start live !");
                dismiss();
            }
        });
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without a host fragment the web page is never attached and the container stays empty.
        if (getFragment() != null) {
            FragmentTransaction transaction = getFragment().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, mWebViewFragment, "userWebViewFragment");
            // Allowing state loss avoids the exception a normal commit throws after the host state
            // is saved.
            transaction.commitAllowingStateLoss();
        }
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
