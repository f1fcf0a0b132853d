/*
 * Keeps process-wide screen-capture push state in one shared object that exists only after init
 * has run; until then getInstance returns null. Callers store the media projection result code,
 * the capture Intent, the push URL and a Context through setters. Push requests go to a
 * CaptureManageHelper that is created on first use and then reused. stopPush releases that helper
 * and clears the Context, but the helper object, result code, Intent and URL all stay stored.
 */
package app.capture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;
import com.dallevex.nimogameassist.rtmp.screen.CaptureManageHelper;

import definition.DefinitionInfo;

public class CapturePushManager {
    private static CapturePushManager instance;
    private CaptureManageHelper captureHelper;
    private Application application;
    private MediaProjectionManager projectionManager;
    private int resultCode;
    private Intent captureIntent;
    private String pushUrl;
    private boolean initialized = false;
    private boolean running = false;
    private Context context;


    private CapturePushManager() {}

    public static CapturePushManager getInstance() {
        return instance;
    }

    public static void init(Application application) {
        // Passing null keeps any push URL stored by an earlier init or setPushUrl.
        init(application, null);
    }

    /**
     * Repeated calls keep the existing instance and replace the stored application, and the push
     * URL when one is given.
     */
    public static void init(Application application, String pushUrl) {
        if (instance == null) {
            instance = new CapturePushManager();
        }
        instance.application = application;
        if (pushUrl != null) {
            instance.pushUrl = pushUrl;
        }
    }

    public Application getApplication() {
        // Reads through the static instance, which is the same object as this because the private
        // constructor is only called from init.
        return instance.application;
    }

    public CaptureManageHelper getCaptureHelper() {
        if (captureHelper == null) {
            captureHelper = new CaptureManageHelper();
        }
        return captureHelper;
    }

    public Intent getCaptureIntent() {
        return captureIntent;
    }

    public MediaProjectionManager getProjectionManager() {
        if (null == projectionManager) {
            // Depends on init having stored an Application, since the service is fetched from it
            // on the first call.
            projectionManager = (MediaProjectionManager)application.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        return projectionManager;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public Context getContext() {
        return context;
    }

    public void startCapture(DefinitionInfo info) {
        // Hands only the definition to the helper and starts no push itself.
        getCaptureHelper().sendCaptureInfo(info);
    }

    public void setCaptureIntent(Intent captureIntent) {
        this.captureIntent = captureIntent;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int startPush(PushUrlParam pushParam, StreamUserInfo userInfo, int index, DefinitionInfo mDefInfo) {
        // The helper's int result is returned unchanged.
        return getCaptureHelper().startCapture(pushParam, userInfo, index, mDefInfo);
    }

    public void startPushNoCallback(PushUrlParam pushParam, StreamUserInfo userInfo, int index) {
        // Passes a null definition and discards the helper's result code.
        startPush(pushParam, userInfo, index, null);
    }

    public void stopPush() {
        // Releases the helper but keeps the field, so a later getCaptureHelper returns this same
        // released object rather than a new one.
        getCaptureHelper().release();
        context = null;
    }
}
