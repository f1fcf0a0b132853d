/*
 * Sharing entry points of the live SDK: share content, relay Activity results and new intents, and
 * open a WeChat mini program.
 */
package com.dallevex.live.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.social.share.ShareParams;
import com.brisaria.social.share.listener.OnShareListener;

public interface ILiveSdkShareApi {

    /**
     * 分享接口
     */
    void share(Activity activity, ShareParams param, OnShareListener listener);

    /**
     * Relays the host Activity's result callback to the implementation.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    /**
     * 拉起微信小程序
     */
    boolean launchWeiXinMiniProgram(String sourceWXAppId, String path);
}
