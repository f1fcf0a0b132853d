/*
 * Opens personal pages by filling a Bundle and routing to page targets that PersonalSdk looks up
 * by key. Most launchers navigate through PageFly; the post-list launcher uses the sdk's own
 * flyTo. Each launcher uses only some of its id arguments.
 */
package com.dallevex.nimo.streamer.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dallevex.nimo.PersonalSdk;
import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimo.router.PageFly;

@Keep
public class PersonalFeatureImpl extends BaseFeatureApi implements PersonalFeatrueApi {
    @Override
    public void launchPersonalClipActivity(Context context, long udbUserId) {
        // Only the udb user id is passed to the album page.
        Bundle bundle = new Bundle();
        bundle.putLong("udbUserId", udbUserId);
        PageFly.flyTo(context, PersonalSdk.INSTANCE.getPages("PERSONAL_ALBUM_ACTIVITY"), bundle);
    }

    @Override
    public void launchPersonalDynamicActivity(Context context, long roomId, long userUdbUserId, long userId, Bundle bundle) {
        // Defaults used when no bundle is given; when one is given, its existing values are read
        // and written back under the same keys, so both keys are always present.
        boolean postVideoEnable = false;
        int uploadPostVideoBitrate = 0;

        if (bundle != null) {
            postVideoEnable = bundle.getBoolean("isPostVideoEnable", false);
            uploadPostVideoBitrate =  bundle.getInt("uploadPostVideoBitrate", 0);
        } else {
            // A bundle passed in is changed in place, so the caller sees the added ids.
            bundle = new Bundle();
        }
        bundle.putLong("userUdbUserId", userUdbUserId);
        bundle.putLong("roomId", roomId);
        bundle.putBoolean("isPostVideoEnable", postVideoEnable);
        bundle.putInt("uploadPostVideoBitrate", uploadPostVideoBitrate);
        PersonalSdk sdk = PersonalSdk.INSTANCE;
        sdk.flyTo(context, sdk.getPages("POST_LIST_ACTIVITY"), bundle);
    }

    @Override
    public void launchPersonalPostActivity(Context context, long roomId, long udbUserId, long userId, Bundle bundle) {
        // With a null bundle nothing is opened, and the id arguments are never put into the
        // bundle.
        if(bundle != null) {
            PageFly.flyTo(context, PersonalSdk.INSTANCE.getPages("DYNAMIC_POST_ACTIVITY"), bundle);
        }
    }

    @Override
    public void lunchPersonalActivity(Context context, long roomId, long udbUserId, long userId, Bundle bundle) {
        if(bundle == null) {
            bundle = new Bundle();
        }
        PersonalUserInfoBean infoBean = new PersonalUserInfoBean();
        infoBean.setRoomId(roomId);
        infoBean.setUdbUserId(udbUserId);
        infoBean.setUserId(userId);

        // The three ids travel as one serializable object under user_info rather than as separate
        // entries; this is the only launcher that uses userId.
        bundle.putSerializable("user_info", infoBean);
        PageFly.flyTo(context, PersonalSdk.INSTANCE.getPages("PERSONAL_PAGE"), bundle);
    }
}
