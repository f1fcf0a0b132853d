/*
 * Keeps one process-wide holder, created by init and reached through getInstance, that stores the
 * Application, the screen-projection manager, a projection Intent with its int result, the capture
 * helper and the capture service's Context. Capture requests from startCapture, stopCapture and
 * onRePushStream all go to a single lazily created CaptureManageHelper. init must run before any
 * instance method, because getInstance returns null until then and getPrjMgr reads the stored
 * Application. CaptureService writes the service Context in onCreate and clears it in onDestroy,
 * and stopCapture clears it too.
 */
package com.dallevex.nimogameassist.rtmp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.util.Log;

import definition.DefinitionInfo;
import com.dallevex.nimogameassist.rtmp.model.LiveConfig;
import com.dallevex.nimogameassist.rtmp.model.LiveCustomOptions;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;
import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;
import com.dallevex.nimogameassist.rtmp.screen.CaptureManageHelper;

public class Rtmp {
    private static final String TAG = "RTMP";
    private static Rtmp mInstance;
    private MediaProjectionManager mPrjMgr;
    private int mRet;
    private Intent mPrjIntent;
    private CaptureManageHelper mCaptureHeler;
    private Application app;
    private boolean mTalnoRenServiceStarted = false;
    private boolean mIsLiving = false;
    private long mLiveTx;
    private long mLiveRx;
    private long rx;
    private long tx;
    private String roomId;
    public static int mHuyaSectionid;
    private LiveConfig mLiveConfig;

    public static final String KEY_START_ACTION = "KEY_START_ACTION";
    public static final String KEY_START_SOURCE = "KEY_START_SOURCE";
    public static final String KEY_START_FROM = "KEY_START_FROM";
    public static final String KEY_START_FROM_ACTIVITY = "KEY_START_FROM_ACTIVITY";

    private Rtmp() {
    }


    public static void init(Application app) {
        init(app, null);
    }

    /**
     * Creates the singleton only on the first call; later calls keep the same instance and just
     * replace the stored Application.
     */
    public static void init(Application app, String logPath) {
        if (mInstance == null) {
            mInstance = new Rtmp();
        }
        mInstance.app = app;
    }

    /**
     * Returns null before init and after destroy, so callers such as CaptureService.onCreate
     * depend on init having run first.
     */
    public static Rtmp getInstance() {
        return mInstance;
    }


    public Application getApp() {
        return mInstance.app;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    /**
     * Looks up the system projection service from the stored Application on first use and caches
     * it; a manager passed to setPrjMgr takes precedence, because the lookup only runs while the
     * field is null.
     */
    public MediaProjectionManager getPrjMgr() {
        if (null == mPrjMgr) {
            mPrjMgr = (MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        return mPrjMgr;
    }

    public void setPrjMgr(MediaProjectionManager prjMgr) {
        this.mPrjMgr = prjMgr;
    }

    public Intent getPrjIntent() {
        return mPrjIntent;
    }

    public void setPrjIntent(Intent prjIntent) {
        this.mPrjIntent = prjIntent;
    }

    public int getPrjRet() {
        return mRet;
    }

    public void setPrjRet(int ret) {
        this.mRet = ret;
    }

    /**
     * Creates the helper on the first call and reuses it afterwards, so every capture method here
     * drives the same CaptureManageHelper.
     */
    public CaptureManageHelper getCaptureManageHelper() {
        if (mCaptureHeler == null) {
            this.mCaptureHeler = new CaptureManageHelper();
        }
        return mCaptureHeler;
    }


    public boolean isTalnoRenServiceStarted() {
        return this.mTalnoRenServiceStarted;
    }

    /**
     * Besides stopping capture, clears the service Context so getServiceContext returns null until
     * the service stores it again.
     */
    public void stopCapture() {
        Log.i("RTMP", "停止录屏");
        CaptureManageHelper captureManageHelper = getCaptureManageHelper();
        captureManageHelper.stopCapture();
        serviceContext = null;
    }

    public void onRePushStream(DefinitionInfo definitionInfo) {
        CaptureManageHelper captureManageHelper = getCaptureManageHelper();
        captureManageHelper.sendCaptureInfo(definitionInfo);
    }

    /**
     * Returns the helper's result code; the -1 start value is always overwritten by that call.
     */
    public int startCapture(PushUrlParam pushUrlParam,
                             StreamUserInfo streamUserInfo, final int streamType, DefinitionInfo definitionInfo) {
        Log.i("RTMP", "---------------------开始录屏");
        int code = -1;
        CaptureManageHelper captureManageHelper = getCaptureManageHelper();
        code = captureManageHelper.startCapture(pushUrlParam, streamUserInfo, streamType, definitionInfo);
        return code;
    }

    /**
     * Passes a null DefinitionInfo and discards the result code.
     */
    public void startCapture(PushUrlParam pushUrlParam,
                             StreamUserInfo streamUserInfo, final int streamType) {
        startCapture(pushUrlParam, streamUserInfo, streamType, null);
    }

    public boolean addText(long id, CharSequence text, int x, int y, int maxWidth, int maxHeight, int color, float fontSize) {
        return false;
    }

    public void setCustomOptions(LivingParams params) {
        LiveCustomOptions.getIns().setCustomOptions(params);
    }



    /**
     * Drops only the static reference; getInstance returns null until init runs again, while code
     * still holding the old instance keeps its fields.
     */
    public void destroy(){
        mInstance = null;
    }


    /**
     * Set by CaptureService in onCreate and cleared in its onDestroy and in stopCapture.
     */
    private Context serviceContext;

    public Context getServiceContext() {
        return serviceContext;
    }

    public void setServiceContext(Context serviceContext) {
        this.serviceContext = serviceContext;
    }

}
