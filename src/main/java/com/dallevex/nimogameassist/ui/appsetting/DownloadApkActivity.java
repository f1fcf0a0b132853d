/*
 * Shows one download button that opens the app's store listing in a viewer and then closes the
 * page.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

/**
 * 前往下载apk
 */
public class DownloadApkActivity extends Activity {

    private void setupDownloadButton() {
        findViewById(R.id.br_download_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // QA channel builds link to the fixed package name given here; other builds
                    // link to their own package.
                    String hostName = NIMOBaseApi.getNimoStreamerApi().isQaChannel()? "com.dallevex.nimogameassist"
                            : getPackageName();
                    // This gives a Play Store details link such as
                    // ...details?id=com.dallevex.nimogameassist.
                    String url = String.format("https://play.google.com/store/apps/details?id=%s", hostName);
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(url));
                    intent.setAction(Intent.ACTION_VIEW);
                    // NEW_TASK lets the listing open as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception ex) {
                }
                // Any launch error, such as no app being able to open the link, is swallowed, and
                // the page closes either way.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_download_apk_view);
        setupDownloadButton();
    }
}
