/*
 * Implements the personal-page feature API by turning launch calls into activity starts. Each
 * launch reads optional settings from the caller's Bundle, falling back to defaults, and passes
 * them with the user ids to the target activity. The main page wraps them in a
 * PersonalUserInfoBean. init registers this module's host URLs with the network SDK, and the
 * PersonalManager singleton keeps the event listener.
 */
package com.dallevex.nimo.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.mine.personal.activity.PersonalActivity;
import com.dallevex.nimo.mine.personal.activity.PersonalAlbumActivity;
import com.dallevex.nimo.mine.personal.activity.PersonalDynamicPostActivity;
import com.dallevex.nimo.mine.personal.activity.PersonalDynamicPostListActivity;
import com.dallevex.nimo.mine.personal.api.PersionalEvent;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean;
import com.dallevex.nimo.mine.personal.constdata.PersonalHostUrl;
import com.dallevex.nimo.mine.personal.manager.PersonalManager;

import huya.com.network.NimoNetworkSdk;

public class PersonalImpl extends BaseFeatureApi implements PersonalFeatrueApi {

    @Override
    public void init() {
        // Base initialisation runs before this module's host URL class is registered.
        super.init();
        NimoNetworkSdk.addAnalysisHostUrl(PersonalHostUrl.class);
    }

    @Override
    public void lunchPersonalActivity(Context context, long roomId, long udbUserId, long userId,Bundle bundle) {

        // A null bundle is replaced so the bean can be stored and the extras copied into the
        // intent.
        if(bundle==null){
            bundle = new Bundle();
        }

        boolean isPostVideoEnable = false;
        int uploadPostVideoBitrate = 0;
        if (bundle != null) {
            // Missing keys fall back to upload disabled and a bitrate of 0.
            isPostVideoEnable = bundle.getBoolean("isPostVideoEnable", false);
            uploadPostVideoBitrate = bundle.getInt("uploadPostVideoBitrate", 0);
        }

        PersonalUserInfoBean personalUserInfoBean = new PersonalUserInfoBean();
        personalUserInfoBean.setRoomId(roomId);
        personalUserInfoBean.setUdbUserId(udbUserId);
        personalUserInfoBean.setUserId(userId);
        personalUserInfoBean.setPostVideoEnable(isPostVideoEnable);
        personalUserInfoBean.setUploadPostVideoBitrate(uploadPostVideoBitrate);

        // When the caller passed a bundle, this writes into that same object, so the caller sees
        // the user_info entry afterwards.
        bundle.putSerializable("user_info", personalUserInfoBean);

        Intent intent = new Intent(context, PersonalActivity.class);
        // putExtras copies the bundle's entries into the intent, including user_info.
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void setPersionalEvent(PersionalEvent event) {
        PersonalManager.getInstance().setPersionalEvent(event);
    }

    @Override
    public void launchPersonalClipActivity(Context context, long uid) {
        PersonalAlbumActivity.Companion.launch(context, uid);
    }

    @Override
    public void launchPersonalDynamicActivity(Context context, long roomId, long udbUserId,
                                              long userId,Bundle bundle) {
        boolean isPostVideoEnable = false;
        int uploadPostVideoBitrate = 0;
        // Here a null bundle is not replaced; it is forwarded as null to the launch call.
        if (bundle != null) {
            isPostVideoEnable = bundle.getBoolean("isPostVideoEnable", false);
            uploadPostVideoBitrate = bundle.getInt("uploadPostVideoBitrate", 0);
        }
        PersonalDynamicPostListActivity.Companion.launch(context, udbUserId, roomId, isPostVideoEnable, uploadPostVideoBitrate, bundle);
    }

    @Override
    public void launchPersonalPostActivity(Context context, long roomId, long udbUserId, long userId, Bundle bundle) {
        String streamerFrom = "";
        if (bundle != null) {
            // An absent streamerFrom becomes an empty string before it reaches the post activity.
            streamerFrom = bundle.getString("streamerFrom", "");
        }
        PersonalDynamicPostActivity.Companion.launchForBundle(context, streamerFrom, udbUserId, bundle);
    }
}
