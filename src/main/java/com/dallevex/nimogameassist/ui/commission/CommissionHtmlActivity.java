/*
 * Shows the commission withdrawal web page inside the shared WebViewActivity shell, adding a Help
 * link to its title bar and a JavaScript bridge that can close the activity. The page URL is
 * WEB_COMMISSION_URL with the streamer language id and _theme=1 as query parameters.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.live.web.WebViewActivity;

import java.util.Map;

import app.music.WebBridgeHandler;

public class CommissionHtmlActivity extends WebViewActivity<WebBridgeHandler> {
    private TextView helpTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareButton.setVisibility(View.GONE);
        RelativeLayout rl = findViewById(R.id.web_title_rl);
        helpTextView = new TextView(this);
        helpTextView.setText(R.string.br_account_title_help);
        helpTextView.setTextSize(14);
        helpTextView.setTextColor(Color.parseColor("#999999"));
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.br_dp50), ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which pins the help text to the end edge of the title bar.
        params2.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        params2.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.br_dp10));
        rl.addView(helpTextView, params2);
        helpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommissionHtmlActivity.this, CommissionWebActivity.class);
                Bundle bundle = new Bundle();
                // CommissionWebActivity fills the %s with the language code, and the withdraw
                // content value makes it show the withdraw help title; both travel in a bundle
                // under commission_key, which is the key that activity reads.
                bundle.putString("url", "https://web-article.cdn.example/p/%s/withdraw.html");
                bundle.putString("commission_content", "withdraw");
                intent.putExtra("commission_key", bundle);
                startActivity(intent);
            }
        });
        titleText.setText(getResources().getString(R.string.br_with_draw_title));
    }


    @Override
    protected void onShareClicked() {

    }

    @Override
    public void init() {

    }

    @Override
    public String getUrl() {
        // For example, an lcid of 5 gives WEB_COMMISSION_URL followed by "?_lang=5&_theme=1".
        String lcid = NIMOBaseApi.getNimoStreamerApi().getLcid(true);
        return BaseConstant.WEB_COMMISSION_URL + "?_lang=" + lcid + "&_theme=1";
    }

    @Override
    public boolean isWebFunctionEnabled() {
        return true;
    }

    @Override
    public WebBridgeHandler provideJsCallBack() {
        // Both closeWindow overloads finish the activity, ignoring any params the page sends.
        return new WebBridgeHandler(null, null, webView) {
            @Override
            public void closeWindow() {
                CommissionHtmlActivity.this.finish();
            }

            @Override
            public void closeWindow(Map<String, String> params) {
                CommissionHtmlActivity.this.finish();
            }
        };
    }
}
