/*
 * Builds the About screen. onCreate inflates the layout, then findView fills in the version text
 * and wires the back button and three links, each of which opens a titled web page through the
 * web-view service.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.AppInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import web.client.ProtocolUrls;

/**
 * 关于页
 */
public class AboutActivity extends BaseAppCompatActivity {

    private LinearLayout agreementLayout;
    private LinearLayout protocolLayout;

    /**
     * Looks up the web-view service at click time; if it is not registered, the click does
     * nothing.
     */
    private void openWebPage(String title, String url) {
        CommonWebViewApi publicApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
        if (publicApi != null) {
            publicApi.startNormalTextWebViewActivity(this, title, url);
        }
    }

    private void findView() {
        TextView textView = (TextView) findViewById(R.id.about_udb_test);
        // The UDB id label shows only on builds whose version name contains SNAPSHOT.
        textView.setVisibility(AppInfo.getVersionName(App.get()).indexOf("SNAPSHOT")!=-1?View.VISIBLE:View.GONE);
        textView.setText("UdbId:"+NLoginApi.getUserUdbId());
        findViewById(R.id.about_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView version = (TextView) findViewById(R.id.about_version_text);
        // Version name and code are joined as name(code) and inserted into the localized
        // about-version string.
        version.setText(StringFormatUtil.format(getResources().getString(R.string.br_about_version),
                (AppInfo.getVersionName(App.get()) + "(" + AppInfo.getVersionCode(App.get()))+")"));

        TextView web = (TextView) findViewById(R.id.about_web_text);
        web.setText("www.streamapp.example");

        agreementLayout = (LinearLayout) findViewById(R.id.about_agreement_layout);
        protocolLayout = (LinearLayout) findViewById(R.id.about_protocol_layout);
        // The privacy policy opens a fixed article address under the localized policy title.
        findViewById(R.id.about_private_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(getResources().getString(R.string.br_anchor_privacy_policy), "https://article.streamapp.example/p/multi/privacy_policy_streamer.html?_lang=&_theme=1");
            }
        });
        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(getResources().getString(R.string.br_about_agree), ProtocolUrls.getHostProtocolUrl());
            }
        });

        protocolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user protocol page opens with an empty title.
                openWebPage("", ProtocolUrls.getUserProtocolUrl());
            }
        });

        findViewById(R.id.about_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_about_view);
        // findView must follow setContentView, because every lookup in it expects the inflated
        // views.
        findView();
    }
}
