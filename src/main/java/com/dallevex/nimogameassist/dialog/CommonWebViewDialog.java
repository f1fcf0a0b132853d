/*
 * Dialog fragment that hosts a web page. Chained setters store the url, title, type and tag before
 * the dialog is shown. findViews logs the type and URL, places a rounded-corner web fragment into
 * the layout's container and hooks its callbacks. findOrCreate reuses an instance already added
 * under the default tag.
 */
package com.dallevex.nimogameassist.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;

import app.webjs.JsCallbackHelper;

public class CommonWebViewDialog extends CommonDialogFragment {

    private UserWebViewFragment webFragment;
    private String url;
    private String title;
    /** Which page the dialog holds (e.g. "HoursRank", "GiftWall"); logged when the page opens. */
    private String type;
    /** Tag of the show transaction; the default is the dialog's own tag, which findOrCreate looks up. */
    private String transactionTag = "CommonWebViewDialog";

    /**
     * Looks up only the default tag, so an instance shown under a custom tag set through setTag is
     * not found, and a new dialog is returned instead.
     */
    public static CommonWebViewDialog findOrCreate(FragmentManager fm) {
        CommonWebViewDialog dialog = (CommonWebViewDialog) fm.findFragmentByTag("CommonWebViewDialog");
        if (dialog == null) {
            dialog = new CommonWebViewDialog();
        }
        return dialog;
    }

    @Override
    protected void onBackKeyPressed() {
        dismiss();
    }

    @Override
    protected int getPortraitLayoutResId() {
        return 2131493113;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return 2131493112;
    }

    /**
     * Portrait height is 65% of the screen height; a 2000 px screen gives 1300 px.
     */
    @Override
    protected int getPortraitHeight() {
        return (int) (DisplayUtil.getScreenHeight(App.get()) * 0.65);
    }

    @Override
    protected int getLandscapeWidth() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    public CommonWebViewDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public CommonWebViewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonWebViewDialog setType(String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    /**
     * An empty tag keeps the default one.
     */
    public CommonWebViewDialog setTag(String tag) {
        if (tag != null && !tag.isEmpty()) {
            this.transactionTag = tag;
        }
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findViews() {
        NLog.info("CommonWebViewDialog", "open type:" + type + " url:" + url);
        webFragment = UserWebViewFragment.newCornerInstance(title, url, true);
        webFragment.setBackgroundStyle(0, 0);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.web_view_layout, webFragment, "userWebViewFragment");
        // commitAllowingStateLoss lets the transaction run even after the host's state has been
        // saved, at the cost of losing it if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();

        // A reload request from the page closes the whole dialog. A finished page load is passed
        // to JsCallbackHelper with the page's WebView and URL.
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                dismiss();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                JsCallbackHelper.invokeCallback(this, webView, url);
            }
        });
    }

    @Override
    protected String getDialogTag() {
        return transactionTag;
    }

    @Override
    public void onClick(View v) {

    }

}
