/*
 * Links EventBus events and JS options to two processors, one for the running popup and one for
 * appear and disappear. The module registers on EventBus in initialize and unregisters in
 * onCatalystInstanceDestroy. Its subscribers run on the main thread and act only when the event's
 * miniAppInfo equals this module's own, so each mini-app handles only its own events. JS calls
 * postEventFilterOption to switch processors on by event name. A layout-change request also runs
 * popup processing at once with the container size in dp and the orientation.
 */
package com.dallevex.anchor.miniapp.common.module;

import dimens.DensityUtil2;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.anchor.miniapp.base.BaseMiniAppJavaModule;
import com.dallevex.anchor.miniapp.common.processor.AppearExtProcessor;
import com.dallevex.anchor.miniapp.common.processor.PopUpHYExtProcessor;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.utils.HYLUtils;
import com.dallevex.hybrid.react.utils.ThreadCenter;

import de.greenrobot.event.ThreadMode;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 *
 * 包含ext各业务的逻辑，主要涉及各种事件订阅
 *
 */
public class HYLMiniAppContext extends BaseMiniAppJavaModule {
    private static final String TAG = "HYLMiniAppContext";
    private static final String REACT_CLASS = "HYLMiniAppContext";

    //扩展事件，启动
    public static final String EVENT_NAME_extActivated = "extActivated";

    /**
     * Both processors are created in the constructor, one pair per module instance, and are bound
     * to that React context.
     */
    private PopUpHYExtProcessor mPopupHYExtProcessor;
    public static final String EVENT_LAYOUT_CHANGE = "onLayoutChange";
    private AppearExtProcessor mAppearExtProcessor;
    public static final String EVENT_NAME_ON_APPEAR = "onAppear";//扩展事件，出现
    public static final String EVENT_NAME_ON_DISAPPEAR = "onDisappear";//扩展事件，消失

    public HYLMiniAppContext(ReactApplicationContext reactContext, ReactInstanceManager reactInstanceManager) {
        super(reactContext, reactInstanceManager);
        mPopupHYExtProcessor = new PopUpHYExtProcessor(reactContext);
        mAppearExtProcessor = new AppearExtProcessor(reactContext);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Registration lets the @Subscribe methods below receive events. It must be matched by the
        // unregister on destroy so the bus stops delivering to a torn-down module.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAppearOrDisapperEvent(HYLExtEvent.OnReactViewVisible event){
        //判断传入的miniAppInfo的唯一标志是否一样才具有处理权
        if(getMiniAppInfo() != null && getMiniAppInfo().equals(event.miniAppInfo)){
            // visible true calls process. false calls processDisapper.
            if(event.visible){
                mAppearExtProcessor.process();
            }else {
                mAppearExtProcessor.processDisapper();
            }
        }

    }


    /**
     * 处理打开Ext事件
     * @param extEvent
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void openRunningPopupExt(HYLExtEvent.OpenRunningPopupExtEvent extEvent){
        //判断传入的miniAppInfo的唯一标志是否一样才具有处理权
        if(getMiniAppInfo() != null && getMiniAppInfo().equals(extEvent.miniAppInfo)) {
            if (null != mPopupHYExtProcessor){
                // Only the entrance site from the event's miniAppInfo is passed on to open the
                // popup.
                mPopupHYExtProcessor.openRunningPopupExt(extEvent.miniAppInfo.getEntranceSite());
            }
        }
    }

    /**
     *  赋予相应Option 值
     * @param eventName
     * @param options
     * @param promise
     */
    @ReactMethod
    public void postEventFilterOption(String eventName, ReadableMap options, final Promise promise){
        // The log includes the ext uuid, or an empty string when no mini-app info is set.
        HYLExtLogger.info(TAG,"eventName = " +eventName +" extuuid = " + (getMiniAppInfo() != null ? getMiniAppInfo().getExtUuid() : "") +"/" + this);
        if(TextUtils.equals(EVENT_LAYOUT_CHANGE,eventName)){
            // The popup processor is enabled synchronously, before the posted runnable below runs.
            mPopupHYExtProcessor.setEnable(true);
            // The size and orientation are read inside a runnable on the main handler, the same
            // thread the EventBus subscribers here use.
            ThreadCenter.mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Point realMiniAppContainerSize = HYLMiniAppProxy.getMiniApp().getMiniAppContainerSize();
                    // The container size arrives in pixels and is converted to dp before the
                    // processor sees it.
                    int miniAppLayoutWidth = DensityUtil2.px2dp(HYLMiniAppProxy.getApplicationContext(), realMiniAppContainerSize.x);
                    int miniAppLayoutHeight = DensityUtil2.px2dp(HYLMiniAppProxy.getApplicationContext(), realMiniAppContainerSize.y);
                    boolean isLandscape = HYLUtils.isLandscape();
                    mPopupHYExtProcessor.process( miniAppLayoutWidth, miniAppLayoutHeight, isLandscape);
                }
            });
        }else if(TextUtils.equals(EVENT_NAME_ON_APPEAR,eventName)){
            // For appear and disappear only a flag is set. The actual work happens later, when a
            // visibility event arrives.
            mAppearExtProcessor.setEnable(true);
        }else if(TextUtils.equals(EVENT_NAME_ON_DISAPPEAR,eventName)){
            mAppearExtProcessor.setDisapperEnable(true);
        }
        // The promise resolves with true for any event name, including names that match none of
        // the branches.
        promise.resolve(true);
    }
}
