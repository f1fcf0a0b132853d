/*
 * Supplies app-level values and actions to the streamer module through NimoStreamerApi, reading
 * each from a helper of this app: channel, device, language and region lookups, room id and GUID,
 * screen orientation, a storage folder path, language switching on context attach and activity
 * checks, the ban dialog and a face-detection test flag. The only state held here is the
 * IStreamerProxy stored by setStreamProxy. The room id, GUID and orientation lookups catch
 * failures and return 0 or an empty string instead.
 */
package com.dallevex.nimogameassist.streamerapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import app.activitystack.ActivityStack;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.SplashActivity;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;

import java.io.File;

public class NimoStreamerApiImpl implements NimoStreamerApi {

    /**
     * Stays null until setStreamProxy runs, so getStreamerProxy returns null before then.
     */
    private IStreamerProxy mStreamerProxy;

    @Override
    public void setStreamProxy( IStreamerProxy iStreamerProxy ) {
        mStreamerProxy = iStreamerProxy;
    }

    @Override
    public IStreamerProxy getStreamerProxy() {
        return mStreamerProxy;
    }

    @Override
    public boolean isQaChannel() {
        return SystemUtil.isQaChannel();
    }

    @Override
    public boolean isNimoApp() {
        return NimoAppUtil.getInstance().isNimoApp();
    }

    @Override
    public String getUa() {
        // Fully qualified because the imported SystemUtil is the core.util one; the user agent
        // comes from a second class with the same simple name in the utils package.
        return com.dallevex.nimogameassist.utils.SystemUtil.getUa();
    }

    @Override
    public String getChannelName() {
        return SystemUtil.getChannelName();
    }

    @Override
    public String getRegion() {
        return LanguageProperties.region.get();
    }

    @Override
    public String getLcid(boolean type) {
        // true returns the language id of the locale saved in preferences; false turns the default
        // LCID from BaiduLocationUtil into a string, so a value of 5 becomes "5".
        if (type){
            return LanguageUtils.getAppLanguageId(LanguageUtils.getLocaleFromSp());
        }

        return BaiduLocationUtil.getInstance().getDefaultLcid() + "";
    }

    @Override
    public String getDeviceId(Context context) {
        return SystemUtil.getDeviceId(context);
    }

    @Override
    public String getSystemLanguage(Context context) {
        return LanguageProperties.getSystemLanguage(context);
    }

    @Override
    public String getLocaleFromSp() {
        return LanguageProperties.getLocaleFromSp();
    }

    @Override
    public String getCurrentOrientation() {
        String currentOrientation = "";
        // With no activity list or no top activity the result is the empty string, as it is when
        // reading the rotation throws.
        if( ActivityStack.getInstance().getActivities() != null &&  ActivityStack.getInstance().top() != null){

            try {
                int calculateCameraPreviewOrientation = ActivityStack.getDisplayRotation();
                // Rotations of 0 and 180 count as vertical; any other value, such as 90 or 270,
                // gives horizontal.
                if( calculateCameraPreviewOrientation == 180 || calculateCameraPreviewOrientation == 0){
                    currentOrientation = "vertical";
                }else{
                    currentOrientation = "horizontal";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return currentOrientation;
    }

    @Override
    public String getNimogameassistDirPath(Context context,String path) {
        final String dir = "nimogameassist";
        String storageDir = null;
        try {
            // Candidates are tried in order: a nimogameassist folder relative to the working
            // directory, then the app's external files dir when storage is mounted, then the
            // SECONDARY_STORAGE environment variable; the first non-empty one wins.
            if( new File(dir).exists()){
                storageDir = dir;
            }
            if (TextUtils.isEmpty(storageDir) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                storageDir = context.getExternalFilesDir(null).getAbsolutePath();
                // An external files dir that does not exist on disk is dropped, so the next
                // candidate is tried.
                if (!new File(storageDir).exists()) {
                    storageDir = null;
                }
            }

            if(TextUtils.isEmpty(storageDir)){
                storageDir = System.getenv("SECONDARY_STORAGE");
            }
            // every candidate found above gets the app folder appended
            if (storageDir != null) {
                storageDir += "/" + dir;
            }
        } catch (Throwable e) {
            // Any failure, such as getExternalFilesDir returning null and its getAbsolutePath call
            // throwing, lands here; storageDir keeps its last value, and if that is empty the
            // private-dir fallback below is used.
            e.printStackTrace();
        }
        // external storage is not valid
        if (TextUtils.isEmpty(storageDir)) {
            storageDir = context.getDir(dir, Context.MODE_PRIVATE).getAbsolutePath();
        }
        // Example: external files dir /data/x/files and path "logs" give
        // /data/x/files/nimogameassist/logs, which is created along with any missing parents.
        final String fileDir = storageDir + "/" + path;
        File file = new File(fileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return fileDir;
    }

    @Override
    public Context attachBaseContext(Context context) {
        // The language saved under "setting_language" is applied to the App instance, not to the
        // passed context, which is returned unchanged.
        String language = getLanguage();
        LanguageUtils.changeLanguageByLan(App.get(), language);
        return context;
    }

    @Override
    public void doCheckProcessState(Activity activity) {
        LanguageUtils.changeLanguageByLan(activity, getLanguage());
        // In any activity other than SplashActivity, a user manager status of 0 finishes every
        // stacked activity, starts SplashActivity and then ends the process with System.exit(0),
        // in that order.
        if(!(activity instanceof SplashActivity)&&NLoginApi.getUserMgrStatus() ==0){
            LogUtils.d("huehn is not activity and userMgr is 0");
            ActivityStack.getInstance().finishAll();
            activity.startActivity(new Intent(activity, SplashActivity.class));
            System.exit(0);
        }
    }

    @Override
    public void doPunish(boolean autoTakePushCamera) {
        BanProhibition.getInstance().showBandDialog(true);
    }

    @Override
    public long getRoomId() {
        try {
            // Example: "12345" gives 12345; a null, empty or non-numeric room id makes parseLong
            // throw, and the method returns 0.
            return Long.parseLong(LiveConfigProperties.getRoomId());
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public String getSGUID() {
        String sguid = "";
        try {
            NSLaunchApi nsLaunchApi = NS.get(NSLaunchApi.class);
            // If the NSLaunchApi lookup or getGuid throws, the empty string set above is returned.
            sguid = nsLaunchApi.getGuid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sguid;
    }


    @Override
    public void setShowState(boolean visible ) {
        NimoAppUtil.getInstance().setShowState(visible);
    }

    @Override
    public String getAppName( Context context ) {
        return context.getResources().getString(R.string.br_app_name);
    }

    @Override
    public String getLanguage() {
        // When no "setting_language" value has been saved, the app's current language is used as
        // the default.
        String language = SharedConfig.getInstance(App.get()).getString("setting_language", LanguageUtils.getAppCurrentLanguage());
        return language;
    }

    @Override
    public void setFaceDetectDebug(boolean status){
        MintConfig.getInstance().setTestMode(status);
    }

    @Override
    public boolean isFaceDetectDebug(){
        return MintConfig.getInstance().isTestMode();
    }
}
