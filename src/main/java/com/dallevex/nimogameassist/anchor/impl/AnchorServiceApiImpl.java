/*
 * Opens the anchor-side screens (language picker, mine page, web view, APK download, GDPR
 * language) on request. Each method either builds an Intent itself or hands the target class to
 * ActivityLauncher. Request codes, where given, route results back to the calling activity's
 * onActivityResult. onCreate is empty and there are no fields, so calls share no state and may
 * come in any order.
 */
package com.dallevex.nimogameassist.anchor.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallevex.live.service.AbsService;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.ui.appsetting.DownloadApkActivity;
import com.dallevex.nimogameassist.ui.appsetting.GdprLanguageActivity;
import com.dallevex.nimogameassist.ui.appsetting.LanguageActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;
import com.dallevex.nimogameassist.utils.ActivityLauncher;

public class AnchorServiceApiImpl extends AbsService implements AnchorServiceApi {
    @Override
    public void onCreate() {

    }

    @Override
    public void startLanguageActivity(Activity context, int requestCode) {
        // A null activity makes the call a silent no-op: nothing is launched and nothing is
        // reported.
        if (context == null) {
            return;
        }
        ActivityLauncher.startForResult(context, LanguageActivity.class, requestCode);
    }

    @Override
    public void startMineActivity(Activity context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, NewMineActivity.class);
        // The whole bundle is nested as one Bundle extra under "recruit_open", not merged, so the
        // receiver must read it with getBundleExtra.
        intent.putExtra("recruit_open", bundle);
        ActivityLauncher.startIntentForResult(context, intent, requestCode);
    }

    @Override
    public void startMyWebViewActivity(Context context, String url) {
        MyWebViewActivity.start(context, url);
    }

    @Override
    public void startMyWebViewActivity(Context context, String url, Bundle bundle) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        // Caller extras are copied first so that the "url" put next overwrites any "url" key the
        // bundle already had.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("url", url);
        // A non-Activity context, such as the application context, has no task to join, so Android
        // needs FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startDownloadApkActivity(Activity context) {
        ActivityLauncher.start(context, DownloadApkActivity.class);
    }

    @Override
    public void startGdprLanguageActivity(Context context) {
        // Only a BaseAppCompatActivity gets a result back, with the fixed request code 10001; any
        // other context gets a plain start with no result.
        if(context instanceof BaseAppCompatActivity){
            ActivityLauncher.startForResult((BaseAppCompatActivity)context, GdprLanguageActivity.class, 10001);
        }else {
            ActivityLauncher.start(context, GdprLanguageActivity.class);
        }

    }
}
