/*
 * Shows a web page full screen inside a RevenueFullFrameLayout, taking the page URL and an
 * optional title from the Intent extras that start writes. onCreate reads those extras before
 * building the views, because initView uses them to set the title and to decide whether to load
 * the page or finish at once when the URL is empty. The top close control steps back through the
 * page history before closing, while the back arrow always closes. A share button is turned on by
 * an EventBus ShareBtn event that stores ShareData, and tapping it opens a share dialog built from
 * that data.
 */
package com.dallevex.nimogameassist.revenue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.revenue.view.RevenueFullFrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * 全屏带WEB通用Activity
 */
public class RevenueFullWebActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Extra keys shared by start, which writes them, and readIntentExtras, which reads them back.
     */
    private static final String KEY_URL = "web_url";
    private static final String KEY_TITLE = "web_title";
    private String webUrl;
    private String webTitle;

    private RevenueFullFrameLayout frameLayout;


    private ImageView closeButton;

    private TextView titleText;

    private ImageView shareButton;

    /**
     * Set only by onEventMainThread, so it stays null until a share event arrives and share does
     * nothing before then.
     */
    private ShareData shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_web);
        // Registered here and unregistered in onDestroy, so events stop reaching a destroyed
        // screen.
        EventBusUtil.registerIfAbsent(this);
        // Must run before initView, which reads webUrl and webTitle.
        readIntentExtras();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Guarded because frameLayout is only assigned in initView.
        if (frameLayout != null) {
            frameLayout.destroy();
        }

        EventBusUtil.unregisterIfPresent(this);

        super.onDestroy();
    }

    /**
     * 初始化所有的View以及事件
     */
    private void initView() {
        frameLayout = (RevenueFullFrameLayout) findViewById(R.id.revenue_frame);
        closeButton = (ImageView) findViewById(R.id.tv_get_title);
        titleText = (TextView) findViewById(R.id.tv_genre);
        shareButton = (ImageView) findViewById(R.id.tv_person_score);

        //设置头部title
        if (!TextUtils.isEmpty(webTitle)) {
            // With an empty title the layout's own text is kept.
            titleText.setText(webTitle);
        }
        findViewById(R.id.iv_title_back).setOnClickListener(this);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果有上一页则返回，否则关闭当前页
                if (frameLayout.canGoBack()) {
                    frameLayout.goBack();
                } else {
                    finish();
                }
            }
        });

        // An empty or missing URL closes the screen straight away, and the share button then gets
        // no click listener.
        if (!TextUtils.isEmpty(webUrl)) {
            frameLayout.loadPage(webUrl);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shareData != null) {
                        share();
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 读取Intent传递进来的数据
     */
    private void readIntentExtras() {
        // Absent extras leave the fields null, which initView treats as empty.
        if (getIntent() != null) {
            webUrl = getIntent().getStringExtra(KEY_URL);
            webTitle = getIntent().getStringExtra(KEY_TITLE);
        }
    }


    /**
     * 通过 URL 打开界面
     */
    public static void start(Context context, String url, String title) {
        // Static entry point that takes the page URL and a title; a null or empty URL makes the
        // opened screen finish immediately.
        Intent intent = new Intent(context, RevenueFullWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /*
        分享
     */
    protected void share() {
        // Without a link there is nothing to share, so no dialog is shown.
        if (shareData == null || TextUtils.isEmpty(shareData.link)) {
            return;
        }
        // Uri.EMPTY is passed to the dialog when ShareData has no image URL.
        Uri incentiveShareImgUrl = Uri.EMPTY;
        // Any exception from parsing the image URL or building the dialog is printed, and no
        // dialog is shown.
        try {
            if (!TextUtils.isEmpty(shareData.image_url)) {
                incentiveShareImgUrl = Uri.parse(shareData.image_url);
            }
            DialogBuilder.with(this).setDialogClass(ShareChoiseDialog.class,
                    shareData.content,
                    "",
                    incentiveShareImgUrl,
                    this,
                    shareData.link,
                    "web_activity").show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the button can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShareBtn shareBtn) {
        if (shareBtn != null && shareBtn.getShareData() != null) {
            // shareButton is null until initView runs; an event that arrives before then is
            // ignored and shareData stays unset.
            if (shareButton != null) {
                shareData = shareBtn.getShareData();
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is routed here; the close and share buttons use their own listeners.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
