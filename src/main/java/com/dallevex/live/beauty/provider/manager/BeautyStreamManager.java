/*
 * Routes beauty, filter, makeup, exposure and AI gesture events from the signal bus to an
 * IBeautyStream, and can push a whole BeautyStreamConfig on demand. init registers the instance
 * with SignalCenter and stores the stream. The @IASlot handlers return early whenever the stream
 * is null, so they only take effect between init (or setiBeautyStream) and unInit. Gesture state
 * lives in a shared map of gesture paths that is handed to IGestureService and emptied when
 * gestures are cleared. If the gesture module file is missing, onSetAiGesture downloads it first
 * and applies the gesture once the download finishes.
 */
package com.dallevex.live.beauty.provider.manager;

import android.app.Activity;

import com.duowan.auk.asignal.SignalCenter;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.aimodule.iinterface.ILoaderListener;
import com.dallevex.live.beauty.aiwidget.api.IAiWidgetControl;
import com.dallevex.live.beauty.aiwidget.api.IAiWidgetManager;
import com.dallevex.live.beauty.api.IFaceService;
import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.beauty.base.bean.BeautyStreamConfig;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;
import com.dallevex.live.beauty.base.event.BeautyStreamEvent;
import com.dallevex.live.beauty.provider.R;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.gesture.api.IGestureService;
import com.dallevex.live.gesture.event.AiGestureEvent;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.ui.LbTopSnackBar;

import com.duowan.live.aimodule.downloader.AiModuleDownloader;

import com.duowan.live.aimodule.util.AiModuleFileUtils;

import com.duowan.live.aimodule.manager.AimoduleManager;

import app.magic.MagicInfo;
import app.magic.MagicManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BeautyStreamManager {

    private static final String TAG = "BeautyStreamManager";
    /**
     * Target of every handler; set by init or setiBeautyStream and nulled by unInit.
     */
    private IBeautyStream iBeautyStream;
    /**
     * Handed by reference to IGestureService on every gesture call, so the service and this class
     * work on the same map; setCacheAiGesturePathBeanMap can swap it for another instance.
     */
    private ConcurrentHashMap<String, String> cacheAiGesturePathBeanMap = new ConcurrentHashMap<>();
    private IAiWidgetManager mAIWidgetManager;
    /**
     * Volatile so a value written through setPauseAIGesture is seen by whichever thread later runs
     * setLastAIGestures.
     */
    private volatile boolean pauseAIGesture;
    /**
     * Created on the first download start that has an activity, then reused for later downloads.
     */
    private LbTopSnackBar mLbTopSnackBar;
    /**
     * Needed to build the loading snack bar; while it is null, downloads still run but show no
     * bar.
     */
    private Activity mActivity;

    /**
     * Gets beauty value.
     *
     * @return the beauty value
     */
    private Map<LiveBeautyKey, Float> getBeautyValue() {
        // Never returns null: if the face service is missing or returns null, an empty HashMap is
        // returned instead.
        IFaceService faceService = ServiceCenter.instance().getService(IFaceService.class);
        Map<LiveBeautyKey, Float> map = null;
        if (faceService != null) {
            map = faceService.getBeautyValue();
            L.info(TAG, "getBeautyValue:" + map);
        }
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * Sets the current AI Gesture path.
     *
     * @param setAiGesturePath the gesture path set
     */
    private void setAiGesture(AiGestureEvent.SetAiGesturePath setAiGesturePath) {
        IGestureService gestureService = ServiceCenter.instance().getService(IGestureService.class);
        if (gestureService != null) {
            // The stream is not null-checked here, so the gesture service may receive a null
            // stream if this runs before init or after unInit.
            gestureService.setAiGesture(iBeautyStream, setAiGesturePath, cacheAiGesturePathBeanMap);
        }
    }

    /**
     * Sets last ai gestures.
     */
    private void setLastAIGestures() {
        IGestureService gestureService = ServiceCenter.instance().getService(IGestureService.class);
        if (gestureService != null) {
            // Reapplies every cached gesture path to the stream, passing the current pause flag so
            // the service can decide whether to apply them.
            gestureService.setLastAIGestures(iBeautyStream, cacheAiGesturePathBeanMap, pauseAIGesture);
        }
    }

    /**
     * Do clear the current AI Gesture path.
     */
    public void doClearAIGesturePath() {
        if (iBeautyStream == null) {
            return;
        }
        // The effect is cleared on the stream before the cache is emptied, so a later
        // setLastAIGestures has nothing left to reapply; with no stream, the cache is kept as it
        // is.
        iBeautyStream.setAiGestureNone(null, true);
        cacheAiGesturePathBeanMap.clear();
    }

    /**
     * Gets cache ai gesture path bean map.
     *
     * @return the cache ai gesture path bean map
     */
    public Map<String, String> getCacheAiGesturePathBeanMap() {
        // Returns the live map rather than a copy, so callers see later changes and their own
        // changes affect this class.
        return cacheAiGesturePathBeanMap;
    }

    /**
     * Init.
     *
     * @param iBeautyStream the i beauty stream
     */
    public void init(IBeautyStream iBeautyStream) {
        // Registration happens before the stream is stored; an event delivered in between is
        // dropped by the handlers' null checks.
        SignalCenter.register(this);
        this.iBeautyStream = iBeautyStream;

        // A manager already present, from setAIWidgetManager or an earlier init, is kept; only a
        // null one is fetched from IAiWidgetControl.
        if (mAIWidgetManager == null) {
            IAiWidgetControl aiWidgetControl = ServiceCenter.instance().getService(IAiWidgetControl.class);
            if (aiWidgetControl != null) {
                mAIWidgetManager = aiWidgetControl.getAIWidgetManager(iBeautyStream);
            }
        }

        if (mAIWidgetManager != null) {
            // onCreate runs on every init, including for a manager reused after unInit called
            // onDestroy on it.
            mAIWidgetManager.onCreate();
        }
    }

    /**
     * 清除手势效果
     */
    @IASlot(executorID = 1)
    public void onClearAiGestureEffect(AiGestureEvent.ClearAiGestureEffect event) {
        doClearAIGesturePath();
    }

    /**
     * On set ai gesture.
     *
     * @param setAiGesture the set ai gesture
     */
    @IASlot(executorID = 1)
    public void onSetAiGesture(final AiGestureEvent.SetAiGesturePath setAiGesture) {
        // The same type string drives both the existence check and the download request, so the
        // two must match.
        String aiModuleType = "TYPE_GESTURE";
        boolean isExist = AiModuleFileUtils.checkAiModuleIsExist(aiModuleType);
        L.info(TAG, "AiModuleFileUtils.checkAiModuleIsExist,isExist:%b,aiModuleType: %s", isExist, aiModuleType);
        if (isExist) {
            setAiGesture(setAiGesture);
        } else {
            L.info(TAG, "downloadAiModule");
            // Only onStart, onCancel and onFinish act; queue and progress updates are ignored.
            ILoaderListener downloadListener = new ILoaderListener() {
                @Override
                public void onQueue(AbstractLoader loader) {

                }

                @Override
                public void onCancel(AbstractLoader loader) {
                    // A cancelled download only hides the loading bar; the requested gesture is
                    // never applied.
                    if (mLbTopSnackBar != null) {
                        mLbTopSnackBar.hideToast();
                    }
                }

                @Override
                public void onProgressUpdate(float progress) {

                }

                @Override
                public void onFinish(AbstractLoader loader) {
                    if (mLbTopSnackBar != null) {
                        mLbTopSnackBar.hideToast();
                    }
                    // The gesture is applied even if the cast gives null; the module is needed
                    // only for the log line.
                    AiModuleDownloader module = (AiModuleDownloader) loader;
                    // Applies the original event captured from the enclosing call once the module
                    // is on disk.
                    setAiGesture(setAiGesture);
                    if (module != null) {
                        L.info(TAG, "downloadAiModule onFinish, ai module name:" + module.mAiModuleResBean.getAiModuleResName());
                    }
                }

                @Override
                public void onStart(AbstractLoader loader) {
                    // Unlike onFinish, this dereferences the module without a null check.
                    AiModuleDownloader module = (AiModuleDownloader) loader;
                    L.info(TAG, "downloadAiModule onStart, ai module name:" + module.mAiModuleResBean.getAiModuleResName());

                    if (mActivity != null) {
                        // Built once with permanent duration, so it stays up until onFinish or
                        // onCancel hides it.
                        if (mLbTopSnackBar == null) {
                            mLbTopSnackBar = LbTopSnackBar.make(mActivity, LbTopSnackBar.DURATION_PERMANENT, true, R.layout.hyzs_ai_module_loading);
                        }

                        // Prevents a second show when a new download starts while the bar is still
                        // visible.
                        if (!mLbTopSnackBar.isShowing()) {
                            mLbTopSnackBar.showToast();
                        }
                        L.info(TAG, "downloadAiModule onStart, ai module name:" + module.mAiModuleResBean.getAiModuleResName());
                    }

                }
            };
            AimoduleManager.getInstance().fetchAimoduleRes(downloadListener, aiModuleType);
        }


    }

    /**
     * Sets beauty makeup event.
     *
     * @param setBeautyMakeupEvent the set beauty makeup event
     */
    @IASlot(executorID = 1)
    public void onSetBeautyMakeupEvent(BeautyStreamEvent.SetBeautyMakeupEvent setBeautyMakeupEvent) {
        if (iBeautyStream == null) {
            return;
        }
        L.info(TAG, "onSetBeautyMakeupEvent");
        // Passes the previous and new makeup paths with the strength, then calls switchQuateBex on
        // the stream after every makeup change.
        iBeautyStream.setBeautyMakeupEffect(setBeautyMakeupEvent.lastPath, setBeautyMakeupEvent.path, setBeautyMakeupEvent.value);
        iBeautyStream.switchQuateBex();
    }

    /**
     * Sets the beauty makeup map event.
     *
     * @param setBeautyMakeupValueMapEvent the set beauty makeup map event
     */
    @IASlot(executorID = 1)
    public void onSetBeautyMakeupValueMap(BeautyStreamEvent.SetBeautyMakeupValueMapEvent setBeautyMakeupValueMapEvent) {
        if (iBeautyStream == null) {
            return;
        }
        iBeautyStream.setBeautyMakeupValueMap(setBeautyMakeupValueMapEvent.beautyMakeupMap);
    }

    /**
     * Sets the beauty point.
     *
     * @param setBeautyValueMapEvent the set beauty map event
     */
    @IASlot(executorID = 1)
    public void onSetBeautyValueMap(BeautyStreamEvent.SetBeautyValueMapEvent setBeautyValueMapEvent) {
        if (iBeautyStream == null) {
            return;
        }
        iBeautyStream.setBeautyValueMap(setBeautyValueMapEvent.beautyMap);
    }

    /**
     * Sets the current beauty effect strength.
     *
     * @param setCurrentFilterValueEvent the set beauty effect
     */
    @IASlot(executorID = 1)
    public void onSetCurrentFilterValueEvent(BeautyStreamEvent.SetCurrentFilterValueEvent setCurrentFilterValueEvent) {
        if (iBeautyStream == null) {
            return;
        }
        iBeautyStream.setCurrentFilterValue(setCurrentFilterValueEvent.value);
    }

    /**
     * Sets exposure compensation.
     *
     * @param setExposureCompensationEvent the set exposure compensation
     */
    @IASlot(executorID = 1)
    public void onSetExposureCompensation(BeautyStreamEvent.SetExposureCompensationEvent setExposureCompensationEvent) {
        if (iBeautyStream == null) {
            return;
        }
        // This handler and onSwitchBeauty also skip a null event; the other handlers read event
        // fields directly.
        if (setExposureCompensationEvent != null) {
            iBeautyStream.setExposureCompensation((setExposureCompensationEvent).progress);
        }
    }

    /**
     * Sets the beauty point.
     *
     * @param setSingleBeautyValueEvent the set single beauty value event
     */
    @IASlot(executorID = 1)
    public void onSetSingleBeautyValue(BeautyStreamEvent.SetSingleBeautyValueEvent setSingleBeautyValueEvent) {
        if (iBeautyStream == null) {
            return;
        }
        iBeautyStream.setSingleBeautyValue(setSingleBeautyValueEvent.mLiveBeautyKey, setSingleBeautyValueEvent.value);
    }

    /**
     * Sets the current beauty effect strength.
     *
     * @param setSingleFilterValueEvent the set beauty effect
     */
    @IASlot(executorID = 1)
    public void onSetSingleFilterValueEvent(BeautyStreamEvent.SetSingleFilterValueEvent setSingleFilterValueEvent) {
        if (iBeautyStream == null) {
            return;
        }
        iBeautyStream.setSingleFilterValue(setSingleFilterValueEvent.mLiveBeautyFilterConfigBean, setSingleFilterValueEvent.value);
    }

    /**
     * Sets the thin face effect.
     *
     * @param setThinFaceAlgorithEvent the setThinFaceAlgorithEvent
     */
    @IASlot(executorID = 1)
    public void onSetThinFaceAlgorithm(BeautyStreamEvent.SetThinFaceAlgorithEvent setThinFaceAlgorithEvent) {
        if (iBeautyStream == null) {
            return;
        }
        // The thin-face algorithm gets the full current beauty values from the face service, or an
        // empty map when the service is unavailable.
        iBeautyStream.setThinFaceAlgorithm(setThinFaceAlgorithEvent.mLiveBeautyKey, getBeautyValue());
    }

    /**
     * On switch beauty.
     *
     * @param switchBeautyEvent the switch beauty event
     */
    @IASlot(executorID = 1)
    public void onSwitchBeauty(BeautyStreamEvent.SwitchBeautyEvent switchBeautyEvent) {
        if (iBeautyStream == null) {
            return;
        }
        if (switchBeautyEvent != null) {
            iBeautyStream.switchBeauty(switchBeautyEvent.on);
        }

    }

    /**
     * On switch filter.
     *
     * @param switchFilter the switch filter
     */
    @IASlot(executorID = 1)
    public void onSwitchFilter(BeautyStreamEvent.SwitchFilter switchFilter) {
        if (iBeautyStream == null) {
            return;
        }
        IFaceService faceService = ServiceCenter.instance().getService(IFaceService.class);
        // Without the face service the filter switch is ignored; otherwise its canUseFliter result
        // is passed along with the on flag.
        if (switchFilter != null && faceService != null) {
            iBeautyStream.switchFilter(switchFilter.on, faceService.canUseFliter());
        }
    }

    /**
     * AiWidget管理
     *
     * @param AIWidgetManager AiWidget管理器
     */
    public void setAIWidgetManager(IAiWidgetManager AIWidgetManager) {
        // A manager set here before init stops init from fetching one from IAiWidgetControl.
        mAIWidgetManager = AIWidgetManager;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * The new map is what later gesture calls hand to IGestureService; entries in the old map are
     * not carried over.
     */
    public void setCacheAiGesturePathBeanMap(ConcurrentHashMap<String, String> cacheAiGesturePathBeanMap) {
        this.cacheAiGesturePathBeanMap = cacheAiGesturePathBeanMap;
    }

    public void setPauseAIGesture(boolean pauseAIGesture) {
        this.pauseAIGesture = pauseAIGesture;
    }

    public void setiBeautyStream(IBeautyStream iBeautyStream) {
        this.iBeautyStream = iBeautyStream;
    }

    /**
     * Unregisters first so no further events arrive. The widget manager is destroyed but kept, so
     * the next init reuses it, and the gesture cache is not cleared.
     */
    public void unInit() {
        SignalCenter.unregister(this);
        if (mAIWidgetManager != null) {
            mAIWidgetManager.onDestroy();
        }

        if (iBeautyStream != null) {
            this.iBeautyStream = null;
        }
    }

    /**
     * Update beauty.
     *
     * @param beautyStreamConfig the beauty stream config
     */
    public void updateBeauty(BeautyStreamConfig beautyStreamConfig) {
        // Every step below needs the stream, so nothing is updated without it.
        if (iBeautyStream == null) {
            L.error(TAG, "updateBeauty, the iBeautyStream == null");
            return;
        }
        L.info(TAG, "updateBeauty");
        // Face detection is passed on only for the front camera: for example, face detect true
        // with the rear camera gives false.
        boolean isFontCamera = beautyStreamConfig.isFontCamera();
        boolean enableDual = beautyStreamConfig.isDualCamera();
        boolean enableFaceDetect = beautyStreamConfig.isEnableFaceDetect();
        IFaceService faceService = ServiceCenter.instance().getService(IFaceService.class);
        if (faceService != null) {
            faceService.updateBeauty(beautyStreamConfig, iBeautyStream, enableDual, enableFaceDetect && isFontCamera);
        }
        // Runs after the face service update so the cached gestures are reapplied on top of it,
        // before the AI widget control updates.
        setLastAIGestures();
        IAiWidgetControl aiWidgetControl = ServiceCenter.instance().getService(IAiWidgetControl.class);
        if (aiWidgetControl != null) {
            aiWidgetControl.updateBeauty(beautyStreamConfig, iBeautyStream, mAIWidgetManager);
        }
    }

    /**
     * Update beauty.
     *
     * @param beautyStreamConfig the beauty stream config
     */
    public void updateBeauty(BeautyStreamConfig beautyStreamConfig, MagicInfo beautyPanelBean) {
        // The MagicInfo is stored before the config update so that update sees the new info; a
        // null argument skips only its own step.
        if (beautyPanelBean != null) {
            MagicManager.getInstance().setInfo(beautyPanelBean);
        }
        if (beautyStreamConfig != null) {
            updateBeauty(beautyStreamConfig);
        }
    }
}
