/*
 * Implements AppApi by forwarding each call to an app-level facility. The mini-app flag comes from
 * MiniAppFeature, remote config from SreConfigManager, logout goes to NimoUserApi, and screens
 * open through ActivityLauncher or AnchorCenterSdk. It holds no state of its own, so calls can
 * come in any order.
 */
package com.dallevex.nimogameassist.impl;

import android.app.Activity;

import androidx.annotation.Keep;

import com.dallevex.live.service.AbsService;
import com.dallevex.nimo.component.anchorcenter.api.AnchorCenterSdk;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.imageprofile.ImageProfileActivity;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.ui.appsetting.ClaritySettingActivity;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.PermissionActivity;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.appsetting.announcement.AnchorAnnouncementActivity;
import com.dallevex.nimogameassist.ui.level.LevelActivity;
import com.dallevex.nimogameassist.ui.level.LevelCoverActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.recruit.RecruitListActivity;
import com.dallevex.nimogameassist.utils.ActivityLauncher;

import miniapp.MiniAppFeature;

import userapi.NimoUserApi;

@Keep
public class AppApiImpl extends AbsService implements AppApi {

    @Override
    public boolean canUseRN() {
        return MiniAppFeature.isEnabled();
    }

    @Override
    public int getDynamicInteger(String key, int def) {
        // def is handed to SreConfigManager as the fallback; this method adds no defaulting of its
        // own.
        return SreConfigManager.getInstance().getIntConfig(key, def);
    }

    @Override
    public String getDynamicString(String key) {
        // No default is supplied, so whatever the manager returns for a missing key reaches the
        // caller unchanged.
        return SreConfigManager.getInstance().getStringConfig(key);
    }

    @Override
    public void logout(String msg) {
        NimoUserApi.logout(msg);
    }

    @Override
    public void startAnchorAnnouncementActivity(Activity activity) {
        ActivityLauncher.start(activity, AnchorAnnouncementActivity.class);
    }

    @Override
    public void startClaritySettingActivity(Activity activity) {
        ActivityLauncher.start(activity, ClaritySettingActivity.class);
    }

    @Override
    public void startForbiddenActivity(Activity activity, int roomType) {
        // roomType is ignored; the screen opened is AnchorCenterSdk's sensitive-word setting, not
        // a local activity.
        AnchorCenterSdk.INSTANCE.startSensitiveWordSetting(activity);
    }

    @Override
    public void startImageProfileActivity(Activity activity) {
        ActivityLauncher.start(activity, ImageProfileActivity.class);
    }

    @Override
    public void startLevelActivity(Activity activity, boolean isBuild) {
        // isBuild true opens LevelCoverActivity; false opens LevelActivity.
        ActivityLauncher.start(activity, isBuild ? LevelCoverActivity.class : LevelActivity.class);
    }

    @Override
    public void startGalneNexActivity(Activity activity) {
        ActivityLauncher.start(activity, GalneNexActivity.class);
    }

    /**
     * Empty body: calling it opens nothing.
     */
    @Override
    public void startMyBagActivity(Activity activity) {
    }

    @Override
    public void startMyVideoActivity(Activity activity) {
        ActivityLauncher.start(activity, MyVideoActivity.class);
    }

    @Override
    public void startPermissionActivity(Activity activity) {
        ActivityLauncher.start(activity, PermissionActivity.class);
    }

    @Override
    public void startRecruitListActivity(Activity activity, int requestCode) {
        // Launched for a result, so the outcome comes back to the activity's onActivityResult
        // under requestCode.
        ActivityLauncher.startForResult(activity, RecruitListActivity.class, requestCode);
    }

    @Override
    public void startStreamerLanguageActivity(Activity activity) {
        ActivityLauncher.start(activity, StreamerLanguageActivity.class);
    }
}
