package com.dallevex.live.common.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.brisaria.social.share.ShareParams;
import com.brisaria.social.share.ShareParams.Type;
import com.brisaria.social.share.listener.OnShareListener;

/**
 * The subclass supplies platform credentials, user info and live state, and does the actual
 * sharing.
 */
public abstract class ShareApi {

    /**
     * custom share type string to enum share type
     *
     * @param channel
     * @return
     */
    public static Type typeFrom(String channel) {
        // A null channel maps to Type.Unknown instead of throwing in the switch.
        if (channel == null) {
            return Type.Unknown;
        }
        Type type;
        // Matching is exact and case-sensitive, so "QQ" or " qq" yields Type.Unknown.
        switch (channel) {
            case "sinaweibo":
                type = Type.SinaWeibo;
                break;
            case "circle":
                type = Type.Circle;
                break;
            case "weixin":
                type = Type.WeiXin;
                break;
            case "qq":
                type = Type.QQ;
                break;
            case "qzone":
                type = Type.QZone;
                break;
            // An empty string and any unlisted channel also map here.
            default:
                type = Type.Unknown;
                break;
        }
        return type;
    }

    /**
     * launch weixin mini program
     *
     * @param originId
     * @param args
     * @return
     */
    public abstract boolean launchWeiXinMiniProgram(String originId, String args);

    /**
     * Init ShareApi
     *
     * @param context
     */
    public abstract void init(Context context);

    /**
     * call in before activity.onResume()
     *
     * @param intent
     */
    public abstract void onNewIntent(Intent intent);

    /**
     * call in activity.onActivityResult()
     *
     * @param callingActivity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public abstract void onActivityResult(Activity callingActivity, int requestCode, int resultCode, Intent data);

    /**
     * @param shareApp
     * @param channel
     * @return
     */
    public abstract boolean isAppInstalled(Activity shareApp, Type channel);

    /**
     * check if the app installed and show error toast, call before share
     *
     * @param shareApp
     * @param channel
     */
    public abstract void tipAppNotInstall(Activity shareApp, Type channel);

    /**
     * invoke the system share panel
     *
     * @param shareApp    the shareApp instance
     * @param params      the share params
     * @param callback    the share callback
     */
    public abstract void share(Activity shareApp, ShareParams params, OnShareListener callback);

    /**
     * live room id
     *
     * @return
     */
    public abstract int getRoomId();

    /**
     * get current user nick name,can be null
     *
     * @return
     */
    public abstract String nickName();

    /**
     * asyn update portrait for imageview
     *
     * @param portrait
     * @param default_id
     */
    public abstract void updatePortrait(ImageView portrait, int default_id);

    /**
     * The per-platform app ids, keys, secrets and redirect URL come from the subclass and are not
     * stored in this class.
     */
    public abstract String getSinaAppId();

    public abstract String getSinaAppSecret();

    public abstract String getSinaRedirectUrl();

    public abstract String getQQAppId();

    public abstract String getQQAppKey();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    /**
     * check if is live
     *
     * @return
     */
    public abstract boolean isLiving();
}
