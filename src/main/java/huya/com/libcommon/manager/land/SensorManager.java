/*
 * Turns accelerometer readings into screen orientation requests for one weakly held ILandView.
 * Readings are sampled, classified as portrait, landscape, reverse landscape or flat, and mapped
 * to ActivityInfo orientations. They are then filtered by the live lock state in
 * NiMoStatusManager, the orientation saved at onPause and first-reading rules before an
 * orientation is requested on the main thread. While locked, only flips between the two landscapes
 * rotate, and other changes show a hint through ILockScreen. setILandView and updateSystemEnable
 * set the enable flags, onResume registers the listener, onPause unregisters and snapshots, and
 * onDestroy clears history.
 */
package huya.com.libcommon.manager.land;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Looper;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.RomUtil;

import huya.com.libcommon.manager.file.NiMoLoaderManager;
import huya.com.libcommon.manager.status.NiMoStatusManager;
import huya.com.libcommon.utils.land.AbsRotation;
import huya.com.libcommon.utils.land.ILandView;
import huya.com.libcommon.utils.land.ILockScreen;

import java.lang.ref.WeakReference;

/**
 * 重力感应管理器
 *
 */
public class SensorManager extends AbsRotation {

    private static final String TAG = "SensorManager";

    private static volatile SensorManager instance;

    private SensorManager() {
    }

    public static SensorManager getInstance() {
        if (instance == null) {
            synchronized (SensorManager.class) {
                if (instance == null) {
                    instance = new SensorManager();
                }
            }
        }
        return instance;
    }

    private android.hardware.SensorManager mSensorManager;

    /**
     * Default accelerometer, looked up in init only once a system sensor manager has been
     * obtained.
     */
    private Sensor aSensor;

    /**
     * 横屏模式
     */
    public static final int GRAVITY_MODEL_LANDSCAPE1 = 1;
    public static final int GRAVITY_MODEL_LANDSCAPE2 = 2;
    /**
     * 竖屏模式
     */
    public static final int GRAVITY_MODEL_PORTRAIT = 0;
    /**
     * 无效模式
     */
    private static final int GRAVITY_MODEL_INVALID = -2;
    /**
     * 统计展示的View
     */
    private WeakReference<ILandView> mILandView;
    /**
     * 旋转事件监听
     */
    private SensorEventListener myListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            calculateOrientation(sensorEvent);
        }


        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            //empty
        }
    };

    /**
     * Last orientation passed to the two-argument or four-argument setDisplayMode. It starts as
     * Configuration.ORIENTATION_PORTRAIT, which shares the value 1 with
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and later holds ActivityInfo values.
     */
    private int mCurrentDisplayOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Orientation the sensor last proposed, set in preSetMode; changeMode rotates only when it
     * differs from mCurrentDisplayOrientation.
     */
    private int mCurrentSensorOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * App-level switch. It and mSystemEnabled, the system auto-rotate setting, must both be true
     * before the listener is registered.
     */
    private boolean mSensorEnabled = false;
    /**
     * True only between a registerListener call and unregisterSensor, so a second unregister does
     * nothing.
     */
    private boolean mSensorRegistered;
    private boolean mSystemEnabled = false;
    private float[] mAccelerometerValues = new float[3];
    /**
     * GRAVITY_MODEL_* value of the latest sampled reading; it keeps its previous value when a
     * reading falls in no range.
     */
    private int mCurrentModel = 0;
    /**
     * Counts skipped events so that only one event in five is classified.
     */
    private int isValidData = 0;
    /**
     * Reset to -1 by resetData, which makes the next classified reading count as the first one.
     */
    private int mLastModel = -1;
    private int mCurDisplayModel = -1;
    /**
     * Last orientation actually requested, or -1 when there is none since onDestroy. The hint and
     * lock checks work on the difference between a new orientation and this one.
     */
    private int mLastDisPlayModel = -1;
    private boolean mFirstChangePortrait = true;
    /**
     * Landscape orientation remembered in isShowLockTips while mFirstChangePortrait is true; -1
     * means none was recorded.
     */
    private int mBeforModel = -1;
    private ILockScreen mLockScreenListener = null;
    private boolean mFirstIn = true;
    private boolean hasSetLastDisPlayMode = false;
    float mX;
    float mY;
    float mZ;

    /**
     * mCurDisplayModel saved at onPause, or -1 after onDestroy; handleResume compares the first
     * reading after resume against it.
     */
    private int mOnPauseDisplayMode = -1;

    /**
     * Posted 100 ms after each orientation request on ROMs flagged by RomUtil. If the resources'
     * configuration reports landscape while the view is not full screen, or the other way round,
     * it calls onConfigurationChanged directly so the page catches up.
     */
    private Runnable mCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (mILandView == null) {
                return;
            }
            ILandView check = mILandView.get();
            if (check != null && !check.isFinishing()) {
                Configuration newConfig = check.getResources().getConfiguration();
                boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
                if (check.isFullScreen() != isLandscape) {
                    LogUtil.i(TAG, "auto invoke onConfigurationChanged");
                    check.onConfigurationChanged(newConfig);
                }
            }

        }
    };

    /**
     * init runs every time, so the manager and sensor are fetched as soon as both switches are on.
     * Registration is skipped otherwise and mSensorRegistered stays false.
     */
    public void registerSensor() {
        init();
        if (mSensorManager != null && aSensor != null) {
            //将监听器加上
            if (mSensorEnabled && mSystemEnabled) {
                mSensorManager.registerListener(myListener, aSensor,
                        android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
                mSensorRegistered = true;
            }
        }
    }

    public void onResume() {
        registerSensor();
    }

    public void onPause() {
        LogUtil.d(TAG, "SensorHelper onPause ");
        // Order matters: the listener stops first, then mCurDisplayModel is saved, and only then
        // does resetData make the next reading after resume count as first in. handleResume
        // reconciles that reading with the saved value.
        unregisterSensor();
        saveOnPauseStatus();
        resetData();
    }

    public void onDestroy() {
        // With both the pause snapshot and the last requested orientation at -1, the next screen
        // starts with no orientation history.
        reSetOnPauseDisplayMode();
    }

    public void resetData() {
        LogUtil.d(TAG, "SensorHelper resetData ");
        mLastModel = -1;
        hasSetLastDisPlayMode = false;
        mFirstChangePortrait = true;
        mBeforModel = -1;
        mFirstIn = true;
    }

    /**
     * 实例化传感器参数
     */
    private void init() {

        if (mSensorEnabled && mSystemEnabled) {
            // The manager is fetched only while both switches are on, but once fetched it is kept
            // even if a switch later turns off.
            mSensorManager = (android.hardware.SensorManager) NiMoAppApi.application.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        }

        // 获取加速度传感器对象
        if (mSensorManager == null) {
            return;
        }
        // Returns null on a device without an accelerometer, and then registerSensor registers
        // nothing.
        aSensor = mSensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);

    }

    /**
     * 旋转事件监听
     */
    private void calculateOrientation(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // 获得当前的加速度x，y，z
            mAccelerometerValues = event.values;
            calculateOrientation(mAccelerometerValues);

        }

    }

    /**
     * 计算当前系统角度
     *
     * @param values
     */
    private void calculateOrientation(float[] values) {

        // Sampling: isValidData counts 0→1→2→3→4 across four events that all return here. The
        // fifth event sees 4, resets the counter to 0 and is classified.
        if (isValidData < 4) {
            isValidData++;
            return;
        }
        isValidData = 0;

        float x = values[0];
        float y = values[1];
        float z = values[2];
        mX = x;
        mY = y;
        mZ = z;

        // Ranges are in m/s². Upright (0, 9.8, 0) is portrait, (9.8, 0, 0) is landscape 1 and
        // (-9.8, 0, 0) is landscape 2. Lying flat (0, 0, 9.8) matches only the last branch and is
        // marked invalid. A reading such as (0, -9.8, 0) matches nothing and keeps the previous
        // model.
        if (x >= -4 && x < 4 && y > 5 && z <= 9) {
            mCurrentModel = GRAVITY_MODEL_PORTRAIT;
        } else if (x > 4 && y >= -3 && y <= 3 && z <= 7) {
            mCurrentModel = GRAVITY_MODEL_LANDSCAPE1;
        } else if (x < -4 && y >= -3 && y <= 3 && z <= 7) {
            mCurrentModel = GRAVITY_MODEL_LANDSCAPE2;
        } else if (x >= -4 && x < 4 && y > -1 && z > 9.2) {
            mCurrentModel = GRAVITY_MODEL_INVALID;
        }
        // Also returns when no range matched, since mCurrentModel is then unchanged; only an
        // actual change of model goes further.
        if (mCurrentModel == mLastModel) {
            return;
        }
        // First in is true exactly when no model was seen since resetData.
        if (mLastModel == -1) {
            mFirstIn = true;
        } else {
            mFirstIn = false;
        }
        mLastModel = mCurrentModel;
        mCurDisplayModel = getMode(mCurrentModel);
        LogUtil.i(TAG, "Change mCurDisplayModel  = %d,mLastDisPlayModel = %d ，mFirstIn = %b", mCurDisplayModel, mLastDisPlayModel, mFirstIn);

        // A flat reading still updates mLastModel and mCurDisplayModel, which getMode maps to
        // landscape, but it never rotates the screen.
        if (mCurrentModel == GRAVITY_MODEL_INVALID) {
            return;
        }


        /*如果刚刚从前台到后台并且强制旋转无法触发感应器执行旋转*/
        if (handleResume()) {
            LogUtil.d(TAG, "return  handleResume ");
            return;
        }


        /*如果一开始进入就是是横屏，则认为是用户行为不触发强制旋转*/
        if (mFirstIn && mLastDisPlayModel == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }

        //强制旋转
        preSetMode(mCurDisplayModel);

        // The hint is updated before the lock check, so a locked user sees it even when the
        // rotation below is refused.
        if (!NiMoStatusManager.getInstance().isLiveLock()) {
            // Unlocked, when nothing was requested yet and the first reading is landscape or
            // reverse landscape, no rotation happens.
            if (mFirstIn && mLastDisPlayModel == -1 &&
                    (mCurDisplayModel == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || mCurDisplayModel == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    ) {
                LogUtil.w(TAG, "unlock return  cause user first in with Land but no change orientation");
                return;
            }
        } else {
            // Locked, rotation happens only for a difference of ±8, for example last 0 (landscape)
            // and now 8 (reverse landscape).
            if (!changOrientationOnLock(mCurDisplayModel)) {
                LogUtil.d(TAG, "return cause user has lock Screen");
                return;
            }
        }
        // Recording the requested orientation here is what later difference checks compare
        // against.
        mLastDisPlayModel = mCurDisplayModel;
        hasSetLastDisPlayMode = true;
        setDisplayMode(mLastDisPlayModel);

    }

    @Override
    public boolean isSensorEnabled() {
        return false;
    }

    /**
     * 更新系统旋转设置,系统旋转开启的时候GrivityHelper才有效
     *
     * @param mSystemEnabled
     */
    public void updateSystemEnable(boolean mSystemEnabled) {
        LogUtil.i(TAG, "updateSystemEnable mSystemEnabled: " + mSystemEnabled);
        this.mSystemEnabled = mSystemEnabled;
        if(mSystemEnabled){
            if (mSensorManager == null) {
                // With no manager yet, the app switch is forced on so that registerSensor's init
                // can fetch one. With a manager, enableSensor runs instead and does nothing if the
                // app switch is already on.
                mSensorEnabled = true;
                registerSensor();
            } else {
                enableSensor();
            }

        }else{
            disableSensor();
        }

    }

    @Override
    public void enableSensor() {
        LogUtil.i(TAG, "enableSensor: " + mSensorEnabled + " mSensorManager: " + mSensorManager + " aSensor: " + aSensor + " mSystemEnabled: " + mSystemEnabled);
        // Returning early here also prevents a second registerListener for the same listener.
        if (mSensorEnabled) {
            return;
        }
        // Takes the system flag, so enabling while system auto-rotate is off leaves the sensor
        // disabled.
        mSensorEnabled = mSystemEnabled;
        if (mSensorManager != null && aSensor != null) {
            if (mSensorEnabled) {
                mSensorManager.registerListener(myListener, aSensor,
                        android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
                mSensorRegistered = true;
            }
        }
    }

    @Override
    public void disableSensor() {
        LogUtil.i(TAG, "disableSensor: " + mSensorEnabled);
        // Nothing to do if already disabled; otherwise the flag is cleared before unregistering.
        if (!mSensorEnabled) {
            return;
        }
        mSensorEnabled = false;

        unregisterSensor();
    }

    @Override
    public void setDisplayMode(final int mode) {
        LogUtil.d(TAG, "setDisplayMode: " + mode);
        this.setDisplayMode(mode, true);
    }

    /**
     * 根据当前系统旋转方向和是否是强制方向，设定屏幕方向
     */
    @Override
    public void setDisplayMode(final int mode, final boolean force) { //force, 是否强制设置屏幕方向
        LogUtil.i(TAG, "mode: " + mode + " force: " + force);
        // Recorded before the request is applied, so changeMode compares against the requested
        // value even if the view is gone.
        mCurrentDisplayOrientation = mode;
        setOrientationOnUiThread(mode);

    }

    /**
     * 主线程中设置横竖屏
     *
     * @param mode 方向
     */
    private void setOrientationOnUiThread(final int mode) {
        LogUtil.d(TAG, "setOrientationOnUiThread");
        // On the main thread the orientation is applied at once. Otherwise it goes through
        // NiMoLoaderManager.execute, which passes through the shared worker queue first and can
        // lag behind background work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doSetOrientation(mode);
        } else {
            NiMoLoaderManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    doSetOrientation(mode);
                }
            });
        }
    }

    private void doSetOrientation(final int mode) {
        // Looper.myLooper returns null on a thread with no looper, and nothing is applied there.
        if (Looper.myLooper() == null) {
            LogUtil.i(TAG, "Looper.myLooper() is null");
            return;
        }
        if (null == mILandView) {
            LogUtil.i(TAG, "null == mIChannelPageView ");
            return;
        }

        // The weak reference is cleared once the view is collected, and then the request is
        // dropped.
        ILandView channelPageView = mILandView.get();
        if (channelPageView == null) {
            return;
        }
        /***********最先调用**************/
        channelPageView.setRequestedOrientation(mode);

        /***********更新状态页面显示**************/
        channelPageView.onAutoFullScreen(mode);

        LogUtil.i(TAG, "method->setDisplayMode,mode: " + mode);
        // Schedules the follow-up configuration check for ROMs that do not report the change.
        checkOrientationDelay();
    }

    /**
     * 传入ILandView实例
     * @param iLandView
     */
    public void setILandView(ILandView iLandView) {
        LogUtil.d(TAG, "setIChannelPageView");
        // Held weakly so this process-wide singleton does not keep the view alive.
        this.mILandView = new WeakReference<>(iLandView);
        try {
            // The app switch is turned off for each new view, so the sensor stays idle until
            // updateSystemEnable or enableSensor turns it on.
            this.mSensorEnabled = false;
            ContentResolver resolver = NiMoAppApi.application.getApplicationContext().getContentResolver();
            // ACCELEROMETER_ROTATION is 1 when auto-rotate is on. getInt throws
            // SettingNotFoundException if the setting is missing, which the catch swallows and
            // leaves mSystemEnabled unchanged.
            int rotation = android.provider.Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION);

            this.mSystemEnabled = rotation == 1;

        } catch (Throwable e) {
            e.printStackTrace();
        }
        /**************在小窗模式不触发changeMode 进入全屏后触发*****************/
        if (NiMoStatusManager.getInstance().isLiveLock()) {
            // In the small-window state (first in) nothing happens; changeMode is left for full
            // screen.
            if (mFirstIn) {
                return;
            }
            changeMode();
        }


    }

    @Override
    public void setDisplayMode(final int mode, boolean rotate, boolean activeByOperator, boolean first) {
        LogUtil.i(TAG, "setDisplayMode mode:%d,force:%b,activeByOperator:%b,firstInForOritentionChange:%b", mode, rotate, activeByOperator, first);


        // Unlike the two-argument form, this calls setRequestedOrientation on the caller's thread
        // and skips onAutoFullScreen. It records the mode as the last requested one and hides the
        // hint.
        if (null == mILandView || null == mILandView.get()) {
            return;
        }
        mCurrentDisplayOrientation = mode;
        mILandView.get().setRequestedOrientation(mode);


        LogUtil.i(TAG, "method->setDisplayMode,mode: " + mode);


        mLastDisPlayModel = mode;
        hasSetLastDisPlayMode = true;
        hideLockScreen();
        checkOrientationDelay();

    }

    /**
     * 针对部分小米机型横竖屏切换无法通知页面，发送延时100ms
     * 检测一遍并更新状态页面显示。
     */
    private void checkOrientationDelay() {
        // The pending check is removed first, so at most one check is waiting at a time.
        NiMoLoaderManager.getInstance().removeRunAsync(mCheckRunnable);
        if (RomUtil.isXiaoMINotRunConfigurationChanged()) {
            NiMoLoaderManager.getInstance().execute(mCheckRunnable, 100);
        }
    }

    /**
     * 横屏里区分系统横屏角度,兼容反向横屏
     *
     * @param activity
     */
    public int getSystemDisplayMode(Context activity, boolean isFullScreen) {

        // Not full screen always yields portrait. With the display at ROTATION_270 it yields
        // reverse landscape. Otherwise it yields reverse landscape only if the last sensor model
        // maps to it, for example GRAVITY_MODEL_LANDSCAPE2 → 8, and landscape in every other case.
        if (isFullScreen) {
            int orienationFlag = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRotation();
            int currentLockModel = getMode(mCurrentModel);
            LogUtil.d("Rotation ", "DisplayValue:" + orienationFlag + ",currentDisPlayModel =" + currentLockModel);

            if (orienationFlag != Surface.ROTATION_270) {
                if (currentLockModel == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
            } else {
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 预设横竖屏状态，回调遮罩给UI展示
     *
     * @param currentModel
     */
    private void preSetMode(int currentModel) {

        // Stores the proposed orientation for showLockScreenHint and changeMode, then shows or
        // hides the hint.
        mCurrentSensorOrientation = currentModel;
        boolean isNeedShowLockTips = isShowLockTips(mCurrentSensorOrientation);
        LogUtil.d(TAG, "isNeedShowLockTips = %b", isNeedShowLockTips);
        if (isNeedShowLockTips) {
            showLockScreenHint();
        } else {
            hideLockScreen();
        }
    }

    private void showLockScreenHint() {
        // Without a listener, hints are silently skipped.
        if (mLockScreenListener == null) {
            LogUtil.i(TAG, "return cause null ==mLockScreenListener");
            return;
        }

        LogUtil.d(TAG, "showLockScreenHint mCurrentSensorOrientation = %d,mCurrentDisplayOrientation =%d", mCurrentSensorOrientation, mCurrentDisplayOrientation);
        // The listener gets both the sensor's proposal and the current requested orientation, so
        // it can tell them apart.
        mLockScreenListener.showScreen(mCurrentSensorOrientation, mCurrentDisplayOrientation);
    }

    private void hideLockScreen() {
        LogUtil.d(TAG, "hideLockScreen");
        if (mLockScreenListener == null) {
            LogUtil.e(TAG, "return cause null ==mLockScreenListener");
            return;
        }
        mLockScreenListener.hideScreen();
    }

    /**
     * @param currentModel 当前表示传感器方向
     * @return
     */
    private boolean isShowLockTips(int currentModel) {
        // The checks use ActivityInfo values (landscape 0, portrait 1, reverse landscape 8, none
        // -1), and each case is picked by the difference between the new orientation and
        // mLastDisPlayModel.
        boolean isLock = NiMoStatusManager.getInstance().isLiveLock();
        /**
         * 锁屏的时候出现提示分为四种情况
         * 如果当前是竖屏，然后重力模式是横屏   -1 || 7
         * 如果当前是横屏，然后重力模式是竖屏   2
         * 如果当前是横屏，然后重力模式和横屏    1 || 9 || -7
         * 如果当前是横屏，然后重力模式是反横屏  8 || -8
         */

        LogUtil.d(TAG, "isShowLockTips currentModel = %d,mLastDisPlayModel = %d isLock =%b ", currentModel, mLastDisPlayModel, isLock);

        if (isLock) {

            //case 03
            if (currentModel == GRAVITY_MODEL_LANDSCAPE1 && mLastDisPlayModel == GRAVITY_MODEL_LANDSCAPE1) {
                // Reached when both values are 1, that is, sensor and last request are both
                // portrait. On the first pass with mBeforModel still -1 the flag is cleared and no
                // hint shows. Once a landscape was remembered, or on later passes, the hint shows.
                if (mFirstChangePortrait) { //针对第一次切换横屏后切换到竖屏，然后晃动设备竖摆左右手机后刚好触发竖屏恢复横屏会提示
                    LogUtil.d(TAG, "isShowLockTips mBefroModel = %d , mFirstChangePortrait = %b", mBeforModel, mFirstChangePortrait);
                    if (mBeforModel != -1 || !mFirstChangePortrait) {
                        return true;
                    }
                    mFirstChangePortrait = false;
                    return false;
                } else {
                    return true;
                }
            }
            //case 01
            if ((currentModel - mLastDisPlayModel == -1 || currentModel - mLastDisPlayModel == 7)) {
                //case 4 记录下在锁屏前的第一次的横屏状态用于针对case3
                if (mFirstChangePortrait) {
                    // A difference of -1 (0-1) or 7 (8-1) means portrait to a landscape; while
                    // mFirstChangePortrait holds, that landscape target is remembered.
                    mBeforModel = currentModel;
                }
                return true;
            }
            //case 02
            if (currentModel - mLastDisPlayModel == -8 || currentModel - mLastDisPlayModel == 8) {
                // A difference of ±8 is a flip between the landscapes, which
                // changOrientationOnLock allows to rotate, so no hint is shown.
                return false;
            }
            //case 05
            if (currentModel - mLastDisPlayModel == 2) {
                // A difference of 2 arises only as 1-(-1): portrait with nothing requested yet.
                // The hint is skipped just once, if nothing was requested and the flag was still
                // set.
                if (hasSetLastDisPlayMode || !mFirstChangePortrait) {
                    return true;
                }
                LogUtil.d(TAG, "hasSetLastDisPlayMode =%b,mFirstChangePortrait =%b", hasSetLastDisPlayMode, mFirstChangePortrait);
                mFirstChangePortrait = false;
                return false;
            }
            if ((currentModel - mLastDisPlayModel == 1 || currentModel - mLastDisPlayModel == 9 || currentModel - mLastDisPlayModel == -7)) {
                // 1 is 1-0 (landscape to portrait), 9 is 8-(-1) and -7 is 1-8 (reverse landscape
                // to portrait); all of these show the hint.
                return true;
            }
        } else {
            // Unlocked, on the first reading, differences of 1 (0-(-1) or 1-0) and 2 (1-(-1)) show
            // no hint.
            if (mFirstIn && (currentModel - mLastDisPlayModel == 1 || currentModel - mLastDisPlayModel == 2)) {
                return false;
            }
            // Otherwise, unlocked, any portrait/landscape change shows the hint, while a ±8
            // landscape flip does not.
            if ((currentModel - mLastDisPlayModel == 1 || currentModel - mLastDisPlayModel == 9 || currentModel - mLastDisPlayModel == 7
                    || currentModel - mLastDisPlayModel == -1 || currentModel - mLastDisPlayModel == -7)) {
                return true;
            }
        }
        // A difference of 0 and any pair not listed above show no hint.
        return false;
    }

    /**
     * 用户锁定屏幕时是否修改横竖屏转态,当正向横屏和反向横屏之间差值是正负8就开始转屏
     *
     * @param currentModel
     * @return
     */
    private boolean changOrientationOnLock(int currentModel) {

        LogUtil.d(TAG, "changOrientionOnLock currentModel = %d,mLastDisPlayModel = %d", currentModel, mLastDisPlayModel);
        // Example: last 0 (landscape), current 8 (reverse landscape) gives 8, so the rotation goes
        // ahead; 0 to 1 gives 1, so it is refused.
        return currentModel - mLastDisPlayModel == -8 || currentModel - mLastDisPlayModel == 8;
    }

    /**
     * 当横竖屏转换时调用
     */
    private boolean changeMode() {
        LogUtil.d(TAG, "changeMode");

        // Returns false at once whenever the live lock is on.
        if (NiMoStatusManager.getInstance().isLiveLock()) {
            return false;
        }

        LogUtil.d(TAG, "method->onOrientationChanged,curDisplayOrientation: " + mCurrentDisplayOrientation + " curSensorOrientation: " + mCurrentSensorOrientation);
        // Rotates when the proposed orientation differs from the one requested; it returns true
        // when it acted or refused under lock, and false when there was nothing to change.
        if (mCurrentDisplayOrientation != mCurrentSensorOrientation) {
            //强制旋转
            /* 防止屏幕都转到同一侧不能旋转 */
            preSetMode(mCurDisplayModel);
            if (NiMoStatusManager.getInstance().isLiveLock()) {
                if (!changOrientationOnLock(mCurDisplayModel)) {
                    LogUtil.i(TAG, "return cause user has lock Screen");
                    return true;
                }
            }
            mLastDisPlayModel = mCurDisplayModel;
            hasSetLastDisPlayMode = true;
            setDisplayMode(mLastDisPlayModel);
            return true;
        }
        return false;
    }

    /**
     * 保存onPause时刻当前状态
     */
    private void saveOnPauseStatus() {
        // Saves the mapped orientation of the last reading, not the orientation requested from the
        // view.
        mOnPauseDisplayMode = mCurDisplayModel;
    }

    private void reSetOnPauseDisplayMode() {
        mOnPauseDisplayMode = -1;
        mLastDisPlayModel = -1;
    }


    /**
     * 处理onResume时刻强制横屏无法转动问题
     *
     * @return true 代表强制解除横竖屏
     */
    private boolean handleResume() {
        // Covers the first reading after resume. For example, a portrait reading after pausing in
        // landscape (1 vs 0), or a landscape reading after pausing in landscape, restores the
        // saved orientation as the last request without rotating.
        if (mFirstIn && ((mCurDisplayModel == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && mCurDisplayModel != mOnPauseDisplayMode)
                || (mCurDisplayModel == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && mOnPauseDisplayMode == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE))
        ) {
            mLastDisPlayModel = mOnPauseDisplayMode;
            return true;
        }
        // A non-portrait reading 8 apart from the saved one, such as paused at 0 and now 8, is
        // applied directly as a landscape flip.
        if (mCurDisplayModel != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                (mOnPauseDisplayMode - mCurDisplayModel == 8 || mOnPauseDisplayMode - mCurDisplayModel == -8)) {
            mLastDisPlayModel = mCurDisplayModel;
            hasSetLastDisPlayMode = true;
            setDisplayMode(mLastDisPlayModel);
            return true;
        }
        return false;
    }


    private void unregisterSensor() {
        LogUtil.i(TAG, "unregisterSensor");
        if (mSensorManager != null) {
            // Unregistering only when registered keeps repeated onPause calls harmless.
            if (mSensorRegistered) {
                mSensorManager.unregisterListener(myListener);
                mSensorRegistered = false;
            }
        }
    }


    public void setScreenListener(ILockScreen screenListener) {
        // May be null, in which case the show and hide calls are skipped.
        mLockScreenListener = screenListener;

    }

    private int getMode(int mode) {
        // Maps gravity models to ActivityInfo values: portrait 0→1, landscape 2→8, and landscape 1
        // as well as the invalid flat model →0.
        switch (mode) {
            case GRAVITY_MODEL_PORTRAIT:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case GRAVITY_MODEL_LANDSCAPE2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case GRAVITY_MODEL_LANDSCAPE1:
            default:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }


}
