package com.dallevex.mtp.social.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brisaria.social.login.listener.OnLoginListener;
import com.brisaria.social.share.ShareParams;
import com.brisaria.social.share.listener.OnShareListener;

/**
 * One social platform's sign-in and sharing, as the social helpers drive it.
 */
public interface ISocialStrategy {

    /**
     * False when the platform can't be used on this device.
     */
    boolean init(Context context);

    void login(Activity context, OnLoginListener listener);

    void logout(Activity activity);

    void share(Activity context, ShareParams params, OnShareListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
