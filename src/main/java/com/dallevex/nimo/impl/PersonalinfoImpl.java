/*
 * Exposes the personal info screen through PersonalinfoApi. init registers this module's host URL
 * class with the network SDK, and both launch methods copy the given bundle into an intent for
 * PersonalInfoActivity.
 */
package com.dallevex.nimo.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.minebase.common.PersonalInfoHostUrl;
import com.dallevex.nimo.personalinfo.api.PersonalinfoApi;
import com.dallevex.nimo.mine.ui.PersonalInfoActivity;

import huya.com.network.NimoNetworkSdk;

public class PersonalinfoImpl extends BaseFeatureApi implements PersonalinfoApi {


    @Override
    public void init() {
        NimoNetworkSdk.addAnalysisHostUrl(PersonalInfoHostUrl.class);
    }

    @Override
    public void luanchPersonalActivity(Context context, Bundle bundle) {

        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Starts the screen for a result, so the reply reaches the given activity's onActivityResult
     * along with requestCode.
     */
    @Override
    public void luanchPersonalActivity(Activity activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
