/*
 * Dialog that shows the viewer-connection rules as a web page in an Html5WebView, sized to 65% of
 * the full screen height, with a close icon that dismisses it.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog;

import android.view.View;
import android.widget.ImageView;

import com.duowan.live.virtual.R;
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseLinkDialog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.ui.commission.Html5WebView;

import language.LanguageUtils;

public class AudienceLinkRuleH5Dialog extends BaseLinkDialog implements View.OnClickListener {
    private ImageView closeButton;
    /**
     * Computed once at class initialisation, using the language id App reports at that moment as a
     * query parameter.
     */
    private static final String ruleUrl = "https://article.example/p/multi/viewerconnection1s/rules.html?_lang=" + LanguageUtils.getAppLanguageId(App.get());

    public AudienceLinkRuleH5Dialog() {
        super();
    }

    @Override
    protected void initListener() {
        this.closeButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        final Html5WebView webView = (Html5WebView)this.findViewById(R.id.rules_html_webview);
        // The web view is looked up again here rather than kept in a field, since only this load
        // uses it.
        webView.loadUrl(ruleUrl);
    }

    @Override
    protected void initView() {
        this.closeButton = (ImageView)this.findViewById(R.id.iv_close);
    }

    @Override
    public void onClick(View v) {
        if(v == this.closeButton) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getDialogHeight() {
        return (int)(((double)DisplayUtil.getFullHeight(App.get())) * 0.65);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_rule_h5;
    }

    public static AudienceLinkRuleH5Dialog newInstance() {
        return new AudienceLinkRuleH5Dialog();
    }
}
