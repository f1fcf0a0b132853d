/*
 * Landscape variant of the live-room screen. It forces the resource locale to the app's chosen
 * language and overrides isPickMeEnabled to return false.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.dallevex.nimogameassist.core.App;

import language.LanguageUtils;

/**
 * 开播页(横屏)
 */
public class OpenLiveRoomActivityLandscape extends OpenLiveRoomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        Configuration config = this.getResources().getConfiguration();
        // The locale is applied before super.onCreate so that resources loaded there resolve in
        // the app language rather than the system one.
        config.locale = LanguageUtils.resolveLocale(App.get(), LanguageUtils.getAppLcid());
        this.getResources().updateConfiguration(config, metrics);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isPickMeEnabled() {
        return false;
    }
}
