/*
 * Shows a bottom-anchored, full-width dialog that hosts the anchor bonus web page inside a
 * UserWebViewFragment. onCreate2 sets up the window, sets the layout and builds the fragment with
 * its callbacks. onCreateView then places that fragment into the layout container through the
 * child fragment manager of getFragment(), so it depends on onCreate2 having already created
 * webFragment. The fragment's reload callback, its listener event and a tap on the container each
 * close the dialog.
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
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.webjs.JsCallbackHelper;
import app.webjs.UrlUtils;

import welnorex.RequestHeaders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

/**
 * 收益详情
 */
public class AnchorBonusDialog extends BaseDialog {

    // 收益详情 链接
    private static final String anchorBonusUrl = SystemUtil.isQaChannel()?
            UrlUtils.appendLangParam("https://m-test.streaming.example/i/anchor-bonus", RequestHeaders.getLanguageCode())
            : UrlUtils.appendLangParam("https://m.streaming.example/i/anchor-bonus", RequestHeaders.getLanguageCode());
    /**
     * Created in onCreate2 and inserted into the container by onCreateView; it is null until
     * onCreate2 runs.
     */
    private UserWebViewFragment webFragment;

    public AnchorBonusDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, R.style.br_commonDialog, dialogParams);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Window setup is skipped entirely when there is no window, but the content view is still
        // set below.
        if(null != getWindow()){
            // Android requires requestFeature before setContentView, which is why this comes ahead
            // of the layout call below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Zero decor padding together with the MATCH_PARENT width below lets the dialog span
            // the full screen width from the bottom edge.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_dialog_anchor_bonus_layout);

        // The first argument is passed through unchanged; the URL carries the language code chosen
        // when the class was loaded.
        webFragment = UserWebViewFragment.newInstance("1",anchorBonusUrl);
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request from the page closes the dialog instead of reloading it in
                // place.
                AnchorBonusDialog.this.dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hands the finished page and this callback object to JsCallbackHelper, which is
                // given both the view and the URL.
                JsCallbackHelper.invokeCallback(this, view, url);
            }


        });
        webFragment.setListener(new UserWebViewFragment.Listener() {
            @Override
            public void onEvent() {
                // The listener event shows a fixed short toast and then closes the dialog.
                ToastUtil2.showShortText("Please first start live !");
                dismiss();
            }
        });
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without a host fragment the web fragment is never attached, so the container stays empty
        // but still dismisses on tap.
        if (getFragment() != null) {
            FragmentTransaction transaction = getFragment().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.anchor_bonus_dialog_container, webFragment, "userWebViewFragment");
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of the transaction not being restored.
            transaction.commitAllowingStateLoss();
        }
        // Clicks on the container close the dialog.
        findViewById(R.id.anchor_bonus_dialog_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
