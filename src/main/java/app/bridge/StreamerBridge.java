/*
 * Supplies NimoStreamerApi by reading identity, channel, locale and orientation values from
 * app-wide singletons and helpers. It also performs app-level actions such as showing the ban
 * dialog and enforcing the login check. Several getters turn lookup failures into defaults ("" or
 * 0) instead of throwing. The only state held here is the streamer proxy, stored by setStreamProxy
 * and returned by getStreamerProxy. getLanguage feeds both attachBaseContext and
 * doCheckProcessState, so they apply the same language.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.nimogameassist.MyApplication;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NimoStreamerApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.SplashActivity;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import app.activitystack.ActivityStack;
import app.context.AppContext;
import app.prefs.PrefStore;
import language.LanguageUtils;

import java.io.File;

public class StreamerBridge implements NimoStreamerApi {

  /**
   * Null until setStreamProxy is called; getStreamerProxy returns whatever was last stored.
   */
  private IStreamerProxy streamerProxy;

  @Override
  public void doPunish(boolean ban) {
    // The ban parameter is not read; the dialog call always receives true.
    BanProhibition.getInstance().showBandDialog(true);
  }

  @Override
  public String getSGUID() {
    // Any exception from the NS lookup is printed and replaced by an empty string, so callers
    // receive "" instead of a failure.
    try {
      return NS.get(NSLaunchApi.class).getGuid();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public String getUa() {
    return AppInfoUtils.getReportTag();
  }

  @Override
  public String getAppName(Context context) {
    return context.getResources().getString(2131821231);
  }

  @Override
  public String getDeviceId(Context context) {
    return SystemUtil.getDeviceId(context);
  }

  @Override
  public long getRoomId() {
    try {
      // A missing or non-numeric room id makes parseLong throw; the exception is swallowed and 0
      // is returned. For example, "abc" gives 0 and "1024" gives 1024.
      return Long.parseLong(LiveConfigProperties.getRoomId());
    } catch (Exception e) {
    }

    return 0;
  }

  @Override
  public boolean isNimoApp() {
    return NimoAppUtil.getInstance().isNimoApp();
  }

  @Override
  public boolean isQaChannel() {
    return SystemUtil.isQaChannel();
  }

  @Override
  public String getChannelName() {
    return SystemUtil.getChannelName();
  }

  @Override
  public void setShowState(boolean isShowBroadCast) {
    NimoAppUtil.getInstance().setShowState(isShowBroadCast);
  }

  @Override
  public boolean isFaceDetectDebug() {
    // The face-detect debug flag is stored in AppContext's pk-allowed setting, so this getter and
    // the setter below share that one value.
    return AppContext.getInstance().isPkAllowed();
  }

  @Override
  public void setFaceDetectDebug(boolean isAllowed) {
    AppContext.getInstance().setPkAllowed(isAllowed);
  }

  @Override
  public String getLcid(boolean convertToBest2) {
    // With true, the saved setting language is converted to an LCID. With false, the default LCID
    // from BaiduLocationUtil is turned into a String by concatenating it with "".
    if (convertToBest2) {
      return LanguageUtils.toLcid(LanguageUtils.getSettingLanguage());
    } else {
      return BaiduLocationUtil.getInstance().getDefaultLcid() + "";
    }
  }

  @Override
  public String getSystemLanguage(Context context) {
    return LocaleUtil.getSystemLanguage(context);
  }

  @Override
  public String getLocaleFromSp() {
    return LocaleUtil.getLanguage();
  }

  @Override
  public String getRegion() {
    return LocaleUtil.RegionHelper.getRegion();
  }


  @Override
  public String getLanguage() {
    PrefStore preferences = PrefStore.getDefault(App.get());
    // Reads "setting_language" from the default PrefStore, with the current language code as the
    // default value.
    return preferences.getString("setting_language",
            LanguageUtils.getCurrentLanguageCode());
  }

  @Override
  public Context attachBaseContext(Context context) {
    String lang = getLanguage();
    // The third argument tells LanguageUtils whether App.get() is a MyApplication instance.
    return LanguageUtils.wrapContext(context,lang,(App.get() instanceof MyApplication));
  }

  @Override
  public void doCheckProcessState(Activity activity) {
    String lang = getLanguage();
    // The language is applied before the login check, so it is set even when the check goes on to
    // end the process.
    LanguageUtils.applyLanguageId(activity, lang);

    // Any activity other than SplashActivity, seen while the login flag is 0, clears the activity
    // stack. It then asks for SplashActivity and ends the process with System.exit(0). The splash
    // is requested before the exit.
    if (!(activity instanceof SplashActivity) && NLoginApi.getLoginFlag() == 0) {
      LogUtils.d("huehn is not activity and userMgr is 0");
      ActivityStack.getInstance().finishAll();
      activity.startActivity(new Intent(activity, SplashActivity.class));
      System.exit(0);
    }
  }

  @Override
  public void setStreamProxy(IStreamerProxy streamProxy) {
    this.streamerProxy = streamProxy;
  }

  @Override
  public IStreamerProxy getStreamerProxy() {
    return streamerProxy;
  }

  @Override
  public String getCurrentOrientation() {
    // Needs a non-null activity list and a top activity; without them, or when reading the
    // rotation throws, the method returns "".
    if (ActivityStack.getInstance().getActivities() != null && ActivityStack.getInstance().top() != null){
      try {
        int orientation = ActivityStack.getDisplayRotation();
        // A rotation of 0 or 180 is reported as "vertical"; any other value, such as 90 or 270, is
        // reported as "horizontal".
        if(orientation == 180||orientation==0){
          return "vertical";
        }else{
          return "horizontal";
        }
      }catch (Exception e){
        e.printStackTrace();
      }
    }
    return "";
  }

  @Override
  public String getNimogameassistDirPath(Context context,String type) {
    String nimoPath = "nimogameassist";
    try {
      // Relative path: the check is made against the process working directory. If it exists the
      // base stays "nimogameassist"; otherwise it becomes null, so the fallbacks below run.
      File nimo = new File("nimogameassist") ;
      if(nimo.exists())nimoPath = "nimogameassist";
      else nimoPath = null;
      if(TextUtils.isEmpty(nimoPath)&&Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
        // getExternalFilesDir may return null. The resulting NullPointerException is caught below
        // and leaves the path null, so the getDir fallback is used. The directory is kept only if
        // it already exists.
        nimoPath = context.getExternalFilesDir(null).getAbsolutePath();
        if(new File(nimoPath).exists()){

        }else nimoPath = null;
      }
      if(TextUtils.isEmpty(nimoPath)){
        // Last external choice; the environment variable may be unset, which keeps the path null.
        nimoPath = System.getenv("SECONDARY_STORAGE");
      }
      // For example, an external files dir of "/storage/x/files" becomes
      // "/storage/x/files/nimogameassist", and after the type "log" is added the result is
      // "/storage/x/files/nimogameassist/log".
      if(nimoPath!=null){
        nimoPath+="/nimogameassist";
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    if(TextUtils.isEmpty(nimoPath)){
      // Fallback to an app-private internal directory; mode 0 is Context.MODE_PRIVATE.
      nimoPath = context. getDir("nimogameassist", 0).getAbsolutePath();
    }
    nimoPath+="/"+type;
    File file = new File(nimoPath);
    if(!file.exists()){
      // The result of mkdirs is not checked, so the path is returned even if creating it failed.
      file.mkdirs();
    }
    return nimoPath;
  }

}
