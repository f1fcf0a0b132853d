/*
 * Shows a web page inside a UserWebViewFragment in a dialog anchored to the bottom of the screen.
 * initView styles the window, sets the layout and creates the fragment with its two callbacks.
 * onCreateView then places that fragment into fl_container through the host fragment's child
 * manager, so initView has to run first. Both callbacks close the dialog, and so does a click on
 * the container.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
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

public class RewardBoundsDialog extends BaseDialog {

    private UserWebViewFragment mWebViewFragment;

    /**
     * Built once when the class loads: the QA-channel flag picks the test or the live page, and
     * the server language is added as a common parameter, so a later language change does not
     * alter this address.
     */
    private static final String URL = SystemUtil.isQaChannel() ? UrlUtils.urlWithCommonParams("https://m-test.live.example/i/anchor-bonus", UdbUtil.getPushToServerLanguage()) :
            UrlUtils.urlWithCommonParams("https://m.live.example/i/anchor-bonus", UdbUtil.getPushToServerLanguage());

    public RewardBoundsDialog(Context context, DialogBuild.DialogInfo builder) {
        super(context, R.style.br_rankingDialog, builder);

    }

    @Override
    protected void initView() {
        super.initView();
        if (getWindow() != null) {
            // Android requires the feature request before setContentView below and throws
            // otherwise.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The window resizes when the soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Clearing the decor padding and setting MATCH_PARENT width make the dialog span the
            // full screen width.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }

        setContentView(R.layout.br_reward_bounds_dialog);

        mWebViewFragment = UserWebViewFragment.newInstance("1", URL);
        mWebViewFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                RewardBoundsDialog.this.dismiss();
            }
        });

        mWebViewFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {
                // On this fragment event the user gets a toast saying to start live first, and the
                // dialog closes.
                ToastHelper.showShort("Please first start live !");
                RewardBoundsDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without a host fragment the web page is never attached and the container stays empty;
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // possibly losing the transaction.
        if (getFragment() != null) {
            FragmentTransaction transaction = getFragment().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, mWebViewFragment, "userWebViewFragment");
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
