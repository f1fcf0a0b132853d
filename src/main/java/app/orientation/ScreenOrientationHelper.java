/*
 * Chooses the page's requested screen orientation from accelerometer readings, the user's
 * orientation lock and lifecycle state, and shows or hides a lock hint through a listener. A
 * sensor event flows through handleSensorEvent and handleAccelerometer, which classify the tilt
 * and convert it to an ActivityInfo orientation. The result then passes the resume, first-entry
 * and lock checks before going through applyDisplayMode, setOrientation and postOrientation. It
 * reaches setDisplayMode on the main thread, which sets the page orientation and schedules a
 * configuration re-check. Shared fields such as lastDisplayMode, firstIn and pendingOrientation
 * carry decisions between readings. onStart registers the sensor, and onPause unregisters it,
 * saves the orientation and resets the first-entry state.
 */
package app.orientation;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.RomUtil;

import common.ThreadManager;

import fq.LockStateManager;

import hq.LockScreenListener;
import hq.OrientationBase;
import hq.PageView;

import java.lang.ref.WeakReference;

public class ScreenOrientationHelper extends OrientationBase {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ScreenOrientationHelper instance;
    private int displayOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 页面当前的显示方向
    /**
     * Updated in updateLockTips, and compared with displayOrientation in changeMode to decide
     * whether a switch is needed.
     */
    private int sensorOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; // 根据sensor的翻转状态 当前横竖屏的方向
    /**
     * Held weakly so this long-lived singleton does not keep a finished page reachable, which is
     * why every use checks get() for null.
     */
    private WeakReference<PageView> pageView;
    private SensorManager sensorManager;
    private android.hardware.Sensor accelerometer;
    /**
     * Listener registration needs both flags true, so the sensor stays off while the system
     * auto-rotate setting is disabled.
     */
    private boolean sensorEnabled = false, systemRotationEnabled = false;
    private float[] lastSensorValues = new float[3];// 传感器最近一次的值
    private boolean sensorRegistered;

    /**
     * Raw tilt class: 0 is upright, 1 is tilted with positive x, 2 is tilted with negative x, and
     * -2 is lying flat. When a reading matches no class, the previous value is kept.
     */
    private int currentDisplayModel = 0;
    /**
     * Counts skipped readings so that only every fifth accelerometer sample is classified.
     */
    private int sampleCount = 0;
    float accelX; // gX 向右展示的值
    float accelY;// gY 竖直向上展示的值 向左翻转加速度是负值
    float accelZ;// 正对着手机屏幕是正值，反向是负值
    /**
     * Previous raw class. The value -1 means no reading has been classified since resetData, which
     * is what marks the next reading as firstIn.
     */
    private int lastDisplayModel = -1;
    /**
     * The ActivityInfo orientation derived from currentDisplayModel for the latest classified
     * reading.
     */
    private int currentModel = -1;

    private int lastDisplayMode = -1; // 方向模式 第一次默认进入是-1
    /**
     * Together with beforeModel, this suppresses the lock hint only once, on the first
     * landscape-to-portrait case after a reset.
     */
    private boolean firstChangePortrait = true;
    private int beforeModel = -1;

    private LockScreenListener mLockScreenListener = null;
    private boolean firstIn = true;
    private boolean hasSetLastDisPlayMode = false; //lastDisplayMode 是否已被设置过

    private int pendingOrientation = -1; // 切后台时保存的方向

    private ScreenOrientationHelper() {
    }

    /**
     * Hands every event to handleSensorEvent. Accuracy changes are ignored.
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        // 当SensorEvent改变的时候调用此方法。
        // 第一个参数是一个的SensorEvent封装的变量，
        // 包含的精度，原始数据，传感器类型，和一个时间戳
        public void onSensorChanged(SensorEvent event) {
            handleSensorEvent(event);
        }

        public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {

        }

    };

    /**
     * Applies the mode directly on the calling thread instead of posting it, and records it as
     * lastDisplayMode so later sensor diffs start from it. The force and operator flags are only
     * logged.
     */
    public void forceDisplayMode(int mode, boolean force, boolean activeByOperator, boolean firstInForOritentionChange) {
        LogUtil.i("SensorManager", "setDisplayMode mode:%d,force:%b,activeByOperator:%b,firstInForOritentionChange:%b", mode, force, activeByOperator, firstInForOritentionChange);
        if (pageView == null || pageView.get() == null) {
            return;
        }
        displayOrientation = mode;
        pageView.get().setRequestedOrientation(mode);
        LogUtil.i("SensorManager", "method->setDisplayMode,mode: " + mode);
        lastDisplayMode = mode;
        hasSetLastDisPlayMode = true;
        hideLockScreen();
        postResumeCheck();
    }

    private void hideLockScreen() {
        LogUtil.d("SensorManager", "hideLockScreen");
        if (null == mLockScreenListener) {
            LogUtil.e("SensorManager", "return cause null ==mLockScreenListener");
            return;
        }
        mLockScreenListener.hideLockScreen();
    }

    /**
     * Lazily creates the single shared helper. The second null check inside the lock stops two
     * racing threads from each building one.
     */
    public static ScreenOrientationHelper getInstance() {
        if (instance == null) {
            synchronized (ScreenOrientationHelper.class) {
                if (instance == null) {
                    instance = new ScreenOrientationHelper();
                }
            }
        }
        return instance;
    }

    // 设置当前页面
    public void setPageView(PageView pageView) {
        // Stores the page weakly and refreshes the auto-rotate flag. If the orientation is locked
        // and a sensor reading has already arrived, it re-applies the sensor orientation through
        // changeMode.
        LogUtil.d("SensorManager", "setIChannelPageView");
        this.pageView = new WeakReference<>(pageView);
        try {
            sensorEnabled = false; // 这里强设为false，不使用方向感应器
            // The system setting reads 1 when auto-rotate is on. If the read throws, the previous
            // value of systemRotationEnabled stays in place.
            systemRotationEnabled = Settings.System.getInt(NiMoAppApi.application.getApplicationContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (LockStateManager.getInstance().isLocked()) {
            if (firstIn) {
                return;
            }
            changeMode();
            return;
        }
    }

    /**
     * Obtains the sensor service only while both flags are true. Otherwise sensorManager keeps its
     * earlier value, possibly null, and the accelerometer lookup is skipped.
     */
    private void initSensor() {
        if (sensorEnabled && systemRotationEnabled) {
            sensorManager = (SensorManager) NiMoAppApi.application.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void enableSensor() {
        LogUtil.i("SensorManager", "enableSensor: " + sensorEnabled + " mSensorManager: " + sensorManager + " aSensor: " + accelerometer + " mSystemEnabled: " + systemRotationEnabled);
        if (sensorEnabled)
            return; // already enabled, do nothing
        // Sensor use follows the system auto-rotate setting. Registration also needs a manager and
        // an accelerometer that initSensor already obtained.
        sensorEnabled = systemRotationEnabled;
        if (sensorManager != null && accelerometer != null && sensorEnabled) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    private void unregisterSensor() {
        LogUtil.i("SensorManager", "unregisterSensor");
        // sensorRegistered stops a second unregister call and is cleared so that a later
        // registerSensor can register again.
        if (sensorManager != null && sensorRegistered) {
            sensorManager.unregisterListener(sensorListener);
            sensorRegistered = false;
        }
    }

    private void handleSensorEvent(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            lastSensorValues = event.values;
            handleAccelerometer(lastSensorValues);
        }
    }

    /**
     * Skips four readings, then classifies the fifth. For example, x=0, y=9.5, z=2 is upright (0),
     * x=9, y=1, z=3 is 1, and x=-9, y=0, z=3 is 2. Only a change of class goes on to the
     * orientation logic.
     */
    private void handleAccelerometer(float[] sensorValues) {
        if (sampleCount < 4) {
            sampleCount++;
            return;
        }
        sampleCount = 0;
        accelX = sensorValues[0];
        accelY = sensorValues[1];
        accelZ = sensorValues[2];
        // The branches test upright, positive-x tilt, negative-x tilt and then flat, and the first
        // match wins. Readings between these zones fall through and keep the old class.
        if (accelX < 4 && accelX >= -4 && accelY > 5 && accelZ <= 9) {
            currentDisplayModel = 0;
        } else if (accelX > 4 && accelY >= -3 && accelY <= 3 && accelZ <= 7) {
            currentDisplayModel = 1;
        } else if (accelX < -4 && accelY >= -3 && accelY <= 3 && accelZ <= 7) {
            currentDisplayModel = 2;
        } else if (accelX < 4 && accelX >= -4 && accelY > -1 && accelZ > 9.2) {
            currentDisplayModel = -2;
        }
        if (currentDisplayModel == lastDisplayModel) {
            return;
        }
        // firstIn marks the first class change after a reset, because lastDisplayModel is -1 only
        // until this line replaces it.
        if(lastDisplayModel == -1){
            firstIn = true;
        }else{
            firstIn = false;
        }
        lastDisplayModel = currentDisplayModel;
        currentModel = modelToOrientation(currentDisplayModel);
        LogUtil.i("SensorManager", "Change mCurDisplayModel  = %d,mLastDisPlayModel = %d ，mFirstIn = %b", currentModel, lastDisplayMode, firstIn);
        // A flat device updates the tracked class but never changes the orientation. Its converted
        // value, LANDSCAPE, is still kept in currentModel.
        if (currentDisplayModel == -2) {
            return;
        }
        // 顺序不能乱
        boolean isReturn = handleResume();
        if (isReturn) {
            LogUtil.d("SensorManager", "return  handleResume ");
            return;
        }

        // On first entry with portrait already recorded as the display mode, nothing is shown or
        // applied.
        if (firstIn && lastDisplayMode == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }
        updateLockTips(currentModel);

        // 设置过锁方向后
        if (LockStateManager.getInstance().isLocked()) {
            // While locked, only a flip between LANDSCAPE (0) and REVERSE_LANDSCAPE (8) gets
            // through. All other changes stop after the hint update.
            if (!isLockChange(currentModel)) {
                LogUtil.d("SensorManager", "return cause user has lock Screen");
                return;
            }
        } else { // 未锁定时
            // With no recorded display mode, a first landscape reading is ignored so the page does
            // not rotate before the user turns the device.
            if (firstIn && lastDisplayMode == -1) {
                if (currentModel == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || currentModel == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    LogUtil.w("SensorManager", "unlock return  cause user first in with Land but no change orientation");
                    return;
                }
            }
        }

        // Record the mode before applying it, so the next reading computes its diff against the
        // new orientation.
        lastDisplayMode = currentModel;
        hasSetLastDisPlayMode = true;
        applyDisplayMode(lastDisplayMode);
    }

    /**
     * The difference is ±8 only between LANDSCAPE (0) and REVERSE_LANDSCAPE (8). For example, 8 -
     * 0 = 8 returns true, while portrait (1) - 0 = 1 returns false.
     */
    private boolean isLockChange(int currentOrientation) {
        LogUtil.d("SensorManager", "changOrientionOnLock currentModel = %d,mLastDisPlayModel = %d", currentOrientation, lastDisplayMode);
        int diffOrientation = currentOrientation - lastDisplayMode;
        return (diffOrientation == -8 || diffOrientation == 8);
    }


    // 未锁定时，显示方向与传感器方向不同则切换到传感器方向
    private boolean changeMode() {
        // Returns true when it applied currentModel, or when a lock stopped it. Returns false when
        // unlocked and the orientations already match, or when locked.
        LogUtil.d("SensorManager", "changeMode");
        boolean isChange = false;
        if (!LockStateManager.getInstance().isLocked()) {
            LogUtil.d("SensorManager", "method->onOrientationChanged,curDisplayOrientation: " + displayOrientation + " curSensorOrientation: " + sensorOrientation);
            if (displayOrientation != sensorOrientation) {
                updateLockTips(currentModel);
                if (LockStateManager.getInstance().isLocked() && (!isLockChange(currentModel))) {
                    LogUtil.i("SensorManager", "return cause user has lock Screen");
                    return true;
                }
                lastDisplayMode = currentModel;
                hasSetLastDisPlayMode = true;
                applyDisplayMode(lastDisplayMode);
                isChange = true;
            }
        }
        return isChange;

    }

    /**
     * Returns true when it handled the reading, so handleAccelerometer stops. The first branch
     * restores pendingOrientation as lastDisplayMode without rotating on a first portrait reading
     * that differs from it, or on a first landscape reading that matches it.
     */
    private boolean handleResume() {
        if (firstIn && ((currentModel == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && currentModel != pendingOrientation) ||
                (currentModel == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && pendingOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE))) {
            lastDisplayMode = pendingOrientation;
            return true;
        } else if ((currentModel != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) && ((pendingOrientation - currentModel == 8)
                || (pendingOrientation - currentModel == -8))) {
            lastDisplayMode = currentModel;
            hasSetLastDisPlayMode = true;
            applyDisplayMode(lastDisplayMode);
            return true;
        }

        return false;
    }

    /**
     * Every sensor-driven change goes through setOrientation with notification on.
     */
    public void applyDisplayMode(int mode) {
        LogUtil.d("SensorManager", "setDisplayMode: " + mode);
        // setOrientation(display model) mode必须是有效模式
        setOrientation(mode, true);
    }

    /**
     * Runs on the main thread through postOrientation. It sets the page orientation, tells the
     * page about the full-screen change, and schedules the configuration re-check.
     */
    private void setDisplayMode(int mode) {
        // Returns without changes when the current thread has no Looper.
        if (Looper.myLooper() == null) {
            LogUtil.i("SensorManager", "Looper.myLooper() is null");
            return;
        }

        if (pageView == null) {
            LogUtil.i("SensorManager", "null == mIChannelPageView ");
            return;
        }
        PageView imView = pageView.get();
        if (imView == null) {
            return;
        }
        imView.setRequestedOrientation(mode); // 设置页面的显示模式
        imView.onAutoFullScreen(mode);
        LogUtil.i("SensorManager", "method->setDisplayMode,mode: " + mode);
        postResumeCheck();
    }

    /**
     * Calls setDisplayMode directly when already on the main thread. Otherwise it posts the call,
     * which captures the orientation, to the main thread through ThreadManager.
     */
    private void postOrientation(int orientation) {
        LogUtil.d("SensorManager", "setOrientationOnUiThread");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setDisplayMode(orientation);
        } else {
            ThreadManager.getInstance().postToMain(new Runnable() {
                @Override
                public void run() {
                    setDisplayMode(orientation);
                }
            });
        }
    }

    /**
     * Class 0 becomes PORTRAIT and 2 becomes REVERSE_LANDSCAPE. Any other value, including 1 and
     * the flat class -2, becomes LANDSCAPE.
     */
    private int modelToOrientation(int model) {
        switch (model) {
            case 0:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    // 改变方向
    public void setOrientation(int mode, boolean notifyclient) {
        // displayOrientation is updated before the post, so a check made before the main thread
        // runs already sees the new mode. notifyclient is only logged.
        LogUtil.i("SensorManager", "mode: " + mode + " force: " + notifyclient);
        displayOrientation = mode;
        postOrientation(mode);
    }

    /**
     * Re-runs initSensor each time, so a page whose settings now allow rotation can obtain the
     * sensor on a later start.
     */
    public void registerSensor() {
        initSensor();
        if (sensorManager != null && accelerometer != null && sensorEnabled && systemRotationEnabled) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }


    /**
     * Decides from the diff between the sensor orientation and lastDisplayMode, using LANDSCAPE=0,
     * PORTRAIT=1, REVERSE_LANDSCAPE=8 and -1 for unset. For example, a portrait reading with
     * landscape recorded gives 1 - 0 = 1.
     */
    private boolean isShowLockTips(int currentModel) {
        boolean isNeedShowLockTips;
        boolean isLock = LockStateManager.getInstance().isLocked();
        LogUtil.d("SensorManager", "isShowLockTips currentModel = %d,mLastDisPlayModel = %d isLock =%b ", currentModel, lastDisplayMode, isLock);

        if (isLock) { // 锁屏状态
            // Portrait on both sides while locked. The first such case after a reset hides the
            // hint if no earlier landscape step set beforeModel.
            if (currentModel == 1 && lastDisplayMode == 1) {
                if (firstChangePortrait) { // 预处理第一次启动定住竖屏，但是当前方向默认是横屏的情况
                    LogUtil.d("SensorManager", "isShowLockTips mBefroModel = %d , mFirstChangePortrait = %b", beforeModel, firstChangePortrait);
                    if (beforeModel == -1 && firstChangePortrait) {
                        isNeedShowLockTips = false;
                        firstChangePortrait = false;
                        return isNeedShowLockTips;
                    }
                }
                isNeedShowLockTips = true;
                return isNeedShowLockTips;
            }
            int diff = currentModel - lastDisplayMode;
            switch (diff) {
                // -1 means landscape after portrait, and 7 means portrait after reverse landscape.
                // While firstChangePortrait is still set, the reading is remembered in
                // beforeModel.
                case -1:
                case 7:
                    isNeedShowLockTips = true;
                    if (firstChangePortrait) {
                        beforeModel = currentModel;
                    }
                    break;
                // A landscape flip is allowed while locked, so no hint is shown.
                case 8:
                case -8:
                    isNeedShowLockTips = false;
                    break;
                // -7 means portrait after reverse landscape, 1 means portrait after landscape, and
                // 9 means reverse landscape with the mode unset (8 - (-1)).
                case -7:
                case 1:
                case 9:
                    isNeedShowLockTips = true;
                    break;
                // 2 is portrait against the unset -1 (1 - (-1)).
                case 2: // 固定竖屏时第一次启动时方向为横屏，直接点击竖屏按钮。  也得隐藏tips
                    if (!hasSetLastDisPlayMode && firstChangePortrait) {
                        LogUtil.d("SensorManager", "hasSetLastDisPlayMode =%b,mFirstChangePortrait =%b", hasSetLastDisPlayMode, firstChangePortrait);
                        isNeedShowLockTips = false;
                        firstChangePortrait = false; // 已经进来了永远false
                    } else {
                        isNeedShowLockTips = true;
                    }
                    break;
                default:
                    isNeedShowLockTips = false;
            }
        } else {// 未锁定
            int diff = currentModel - lastDisplayMode;
            // When unlocked, the first entry hides the hint for portrait against landscape or
            // unset. Later readings show it for any portrait-to-landscape difference, but not for
            // a ±8 flip.
            if (firstIn && (diff == 1 || diff == 2)) { // 首次进入时不显示提示
                isNeedShowLockTips = false;
            } else {
                isNeedShowLockTips = (diff == 1 || diff == 9 || diff == 7 || diff == -1 || diff == -7);
            }
        }
        return isNeedShowLockTips;
    }

    private void updateLockTips(int currentModel) {
        sensorOrientation = currentModel; // 更新为最新的传感器方向
        boolean isNeedShowLockTips = isShowLockTips(currentModel);
        LogUtil.d("SensorManager", "isNeedShowLockTips = %b", isNeedShowLockTips);
        if (isNeedShowLockTips) {
            showLockScreenHint();
        } else {
            hideLockScreen();
        }

    }


    /**
     * Passes the sensor orientation and the displayed orientation to the listener. If no listener
     * is set, nothing is shown.
     */
    private void showLockScreenHint() {
        if (null == mLockScreenListener) {
            LogUtil.i("SensorManager", "return cause null ==mLockScreenListener");
            return;
        }
        LogUtil.d("SensorManager", "showLockScreenHint mCurrentSensorOrientation = %d,mCurrentDisplayOrientation =%d", sensorOrientation, displayOrientation);
        mLockScreenListener.showLockScreen(sensorOrientation, displayOrientation);
    }

    // 部分小米机型不走 onConfigurationChanged，延迟检查后手动调用
    private void postResumeCheck() {
        // Removes any pending check first, so repeated orientation changes leave at most one check
        // queued. On matching devices it runs 100 ms later.
        ThreadManager.getInstance().removeCallbacks(resumeRunnable);
        if (RomUtil.isXiaoMINotRunConfigurationChanged()) {
            ThreadManager.getInstance().postDelayed(resumeRunnable, 100);
        }
    }

    /**
     * If permitted, a 270-degree display rotation or a last sensor class of 2 gives
     * REVERSE_LANDSCAPE, and anything else gives LANDSCAPE. If not permitted, the result is always
     * PORTRAIT.
     */
    public int getDefaultOrientation(Context context, boolean isPermit) {
        if (isPermit) {
            int DisplayValue = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            int currentDisPlayModel = modelToOrientation(currentDisplayModel);
            LogUtil.d("Rotation ", "DisplayValue:" + DisplayValue + ",currentDisPlayModel =" + currentDisPlayModel);
            if (DisplayValue == Surface.ROTATION_270) {
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else {
                if (currentDisPlayModel == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        } else {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

    }


    /**
     * Clears the saved orientation and marks the display mode as unset (-1).
     */
    private void resetPending() {
        pendingOrientation = -1;
        lastDisplayMode = -1;
    }

    /**
     * Saves the latest sensor orientation, which handleResume compares against after a return.
     */
    private void savePending() {
        pendingOrientation = currentModel;
    }

    /**
     * On resume, the saved orientation and the display mode both return to -1.
     */
    @Override
    public void onResume() {
        resetPending();
    }

    /**
     * Stops readings before saving currentModel, so a late event cannot change the value being
     * saved.
     */
    @Override
    public void onPause() {
        LogUtil.d("SensorManager", "SensorHelper onPause ");
        unregisterSensor();
        savePending(); // 切后台时保存当前方向
        resetData();

    }

    @Override
    public void onStart() {
        registerSensor();
    }

    /**
     * Restores the first-entry state, so the next classified reading is treated as firstIn and the
     * one-time portrait hint handling applies again.
     */
    @Override
    public void resetData() {
        LogUtil.d("SensorManager", "SensorHelper resetData ");
        lastDisplayModel = -1;
        hasSetLastDisPlayMode = false;
        firstChangePortrait = true;
        beforeModel = -1;
        firstIn = true;
    }

    /**
     * Compares the page's full-screen state with the current configuration's orientation. On a
     * mismatch it calls onConfigurationChanged by hand. Finished or released pages are skipped.
     */
    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (pageView == null) return;
            PageView iChannelPageView = pageView.get();
            if (iChannelPageView != null && !iChannelPageView.isFinishing()) {
                Configuration configuration = iChannelPageView.getResources().getConfiguration();
                boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
                if (iChannelPageView.isFullScreen() != isLandscape) {
                    LogUtil.i("SensorManager", "auto invoke onConfigurationChanged");
                    iChannelPageView.onConfigurationChanged(configuration);
                }
            }
        }
    };

}
