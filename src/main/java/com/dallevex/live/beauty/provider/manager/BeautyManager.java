/*
 * Coordinates the beauty entry on the live toolbar: it binds the red dot, shows a timed guide
 * bubble, and opens the beauty menu dialog. That dialog's listener routes each tab click to a
 * service or to the owner's callbacks. The activity and views are held weakly, so entry points
 * check them before use. onShowBeautify stores the menu layout config that the listener's
 * onClickBeauty reads later. Lifecycle hooks post and remove delayed runnables on the main
 * handler: one dismisses the guide bubble, and one reports five seconds after each resume.
 */
package com.dallevex.live.beauty.provider.manager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.ArkValue;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.beauty.api.IFaceService;
import com.dallevex.live.beauty.provider.BeautyOption;
import com.dallevex.live.beauty.provider.R;
import com.dallevex.live.beauty.provider.api.IBeautyCallback;
import com.dallevex.live.beauty.provider.iinterface.IBeauty;
import com.dallevex.live.beauty.provider.view.BeautifyGuidePopMenu;
import com.dallevex.live.beauty.provider.view.BeautifyMenuLayout;
import com.dallevex.live.gesture.api.IGestureService;
import com.dallevex.live.service.IManager;
import com.dallevex.live.service.ServiceCenter;

import app.magic.MagicIdChecker;
import app.magic.MagicInfo;
import app.magic.MagicManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.report2.ReportUtil;

/**
 * 美颜相关类
 */
public class BeautyManager extends IManager implements IBeauty {

    private static final String TAG = "BeautyManager";

    /**
     * Delay in milliseconds between each onResume and the report made by startLiveReportApm.
     */
    private static final int APM_RUNNABLE_TIME = 5000;

    /**
     * Id used when binding the red dot in the constructor; it has the same value as
     * LiveBeautyConst.BEAUTIFY_ID.
     */
    public static final int BEAUTIFY_ID = 1;

    /**
     * Tab ids added to the red-dot list; they match LiveBeautyConst.VIRTUAL_ID and THEME_ID.
     */
    public static final int VIRTUAL_ID = 14;

    public static final int THEME_ID = 15;

    /**
     * Held weakly so the manager does not keep a destroyed activity alive; each use checks get()
     * for null.
     */
    private WeakReference<FragmentActivity> mActivity;
    private BeautyOption mOption;
    private @Nullable
    Callback mCallback;
    /**
     * Null after the three-argument constructor until setIBeautyCallback is called. onShowBeautify
     * returns early while it is null, so a listener is only built once a callback exists.
     */
    private IBeautyCallback mIBeautyCallback;

    /**
     * Builds a new listener for each menu opened. Its click handlers share one showBackground
     * flag, which onDismiss combines with the back-press state.
     */
    private BeautifyMenuLayout.Listener getBeautifyListener() {
        return new BeautifyMenuLayout.Listener() {
            // Starts true and is cleared by a tab that opens its own screen. For the gesture,
            // virtual and smart-assist tabs it becomes the negation of the callback's return, e.g.
            // showVirtual() returning true sets it false, and a later false return sets it back to
            // true.
            private boolean showBackground = true;

            @Override
            public void onClickBeauty() {
                if (mActivity == null || mActivity.get() == null) {
                    return;
                }

                // Guards run in this order: the activity, then isSellaTiaLiving, then
                // canOpen("beauty", true). Only when all pass is showBackground cleared and the
                // event reported.
                if (mIBeautyCallback.isSellaTiaLiving()) {
                    return;
                }

                if (!mIBeautyCallback.canOpen("beauty", true)) {
                    return;
                }
                showBackground = false;
                ReportUtil.reportEvent("zs/click/live/beauty", "助手/点击/直播间/美颜");
                IFaceService beauty = (IFaceService) ServiceCenter.instance().getService(IFaceService.class);

                // Calls showLandEvdaVex when magic is enabled, otherwise showPortEvdaVex. Besides
                // exposure compensation and preview mode, the first takes the face-detect flag and
                // the second the HD-mode flag.
                if (MagicManager.getInstance().isMagicEnabled()) {
                    if (beauty != null) {
                        beauty.showLandEvdaVex(mActivity.get().getSupportFragmentManager(), mMenuLayoutConfig.enableExposureCompensation, mMenuLayoutConfig.enableFaceDetect, mMenuLayoutConfig.isLivePreviewMode);
                    }
                } else {
                    if (beauty != null) {
                        beauty.showPortEvdaVex(mActivity.get().getSupportFragmentManager(), mMenuLayoutConfig.enableExposureCompensation, mMenuLayoutConfig.isLivePreviewMode, mMenuLayoutConfig.enableHdMode);
                    }

                }
            }
            @Override
            public void onClickEffect() {
                // Unlike the other tabs, this one requires the toolbar button to still exist. It
                // also stops for image live after showing a toast.
                if (mOption == null || mOption.mBtnToolBeauty == null || mOption.mBtnToolBeauty.get() == null) {
                    return;
                }
                if (mIBeautyCallback.isSellaTiaLiving()) {
                    return;
                }

                if (mIBeautyCallback.isImageLive()) {
                    ToastUtil2.show(ArkValue.gContext.getString(R.string.hyzs_img_live_open_tip));
                    return;
                }
                showBackground = false;
                if (mActivity != null && mActivity.get() != null) {
                    ReportUtil.reportEvent("zs/click/live/special effects/entrance", "助手/点击/直播间/特效/入口");
                    mIBeautyCallback.showAIWidgetDialogFragment(mActivity.get());
                }

            }

            @Override
            public void onClickMaterial() {
                // Uses the 3D variant of the living check, called with true, where the other tabs
                // use isSellaTiaLiving.
                if (mIBeautyCallback.is3DSellaTiaLiving(true)) {
                    return;
                }
                if (!mIBeautyCallback.canOpen("material", true)) {
                    return;
                }

                showBackground = false;
                if (mActivity != null && mActivity.get() != null) {
                    ReportUtil.reportEvent("zs/click/live/material", "助手/点击/直播间/素材");
                    // Passes on the option's isShowGiftCount flag, which defaults to true.
                    mIBeautyCallback.startTextWidgetActivity(mActivity.get(), mOption.isShowGiftCount);
                }
            }

            @Override
            public void onClickGestureMagic() {
                if (mIBeautyCallback.isSellaTiaLiving()) {
                    return;
                }

                if (!mIBeautyCallback.canOpen("gesture", true)) {
                    return;
                }

                if (mCallback != null) {
                    showBackground = !mCallback.showGestureMagic();
                }
            }

            @Override
            public void onClickVirtual() {
                // There are no guards here; only the callback's return value decides
                // showBackground.
                if (mCallback != null) {
                    showBackground = !mCallback.showVirtual();
                }
            }

            @Override
            public void onClickSmartAssist() {
                if (mCallback != null) {
                    showBackground = !mCallback.showSmartAssist();
                }
            }

            @Override
            public void onDismiss(boolean backPressed) {
                if (mCallback != null) {
                    mCallback.onBeautifyDismiss(backPressed ||showBackground);
                }
            }
        };
    }


    /**
     * Written by onShowBeautify and read by onClickBeauty. The listener reads the field at click
     * time, so a later onShowBeautify call changes what an older listener sees.
     */
    private LiveBeautyControl.BeautifyMenuLayoutConfig mMenuLayoutConfig;
    private LiveBeautyControl.BeautifyMenuShowConfig menuShowConfig;
    private MagicInfo beautyPanelBean;

    /**
     * 美颜唤起入口
     *
     * @param mMenuLayoutConfig  美颜菜单配置
     * @param magicInfo          美颜设置项参数
     * @param showConfig        菜单显示配置
     */
    public void onShowBeautify(LiveBeautyControl.BeautifyMenuLayoutConfig mMenuLayoutConfig, MagicInfo magicInfo,
                               LiveBeautyControl.BeautifyMenuShowConfig showConfig) {
        // Returns without storing anything if the face service, the activity, the beauty callback
        // or the toolbar button is unavailable.
        IFaceService beauty = (IFaceService) ServiceCenter.instance().getService(IFaceService.class);

        if (beauty == null) {
            return;
        }

        FragmentActivity activity = null;
        if (mActivity != null) {
            activity = mActivity.get();
        }
        if (activity == null) {
            return;
        }

        if (mIBeautyCallback == null || mOption.mBtnToolBeauty.get() == null) {
            return;
        }

        // Removes any guide bubble and clears the service's beautify-new flag, which
        // showBeautifyGuideTips checks before showing a bubble.
        dismissBeautifyGuideMenuPop();
        beauty.setBeautifyNew(false);

        this.mMenuLayoutConfig = mMenuLayoutConfig;
        this.menuShowConfig = showConfig;
        this.beautyPanelBean = magicInfo;

        FragmentManager fm = activity.getSupportFragmentManager();
        // 显示美颜面板弹窗
        LiveBeautyControl droiBeautyControl = new LiveBeautyControl();
        droiBeautyControl.showBeautyMenuDialog(fm, this.mMenuLayoutConfig,
                beautyPanelBean, null, showConfig,
                getBeautifyListener());

        // The red dot is consumed only after the dialog has been requested.
        if (mOption.mIvToolBeautyTip.get() != null) {
            mOption.mIvToolBeautyTip.get().consumeRedDot();
        }
    }

    private BeautifyGuidePopMenu mBeautifyGuidePopMenu;

    /**
     * Kept in a field so that onDestroy can remove this same instance from the main handler.
     */
    private Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissBeautifyGuideMenuPop();
        }
    };

    /**
     * Proceeds only while the service reports beautify-new, and clears that flag before checking
     * the views. If the activity or button is gone, the flag is still cleared but no bubble
     * appears. Otherwise the bubble is shown and its dismissal is posted millis milliseconds
     * later.
     */
    @Override
    public void showBeautifyGuideTips(int millis) {
        IFaceService beauty = (IFaceService) ServiceCenter.instance().getService(IFaceService.class);

        if (beauty == null || !beauty.isBeautifyNew()) {
            return;
        }

        beauty.setBeautifyNew(false);

        if (mActivity.get() == null || mOption.mBtnToolBeauty.get() == null) {
            return;
        }
        // The magic-enabled state is passed to the bubble's constructor and inverted for show();
        // with magic enabled, show receives false.
        mBeautifyGuidePopMenu = new BeautifyGuidePopMenu(mActivity.get(), MagicManager.getInstance().isMagicEnabled());
        mBeautifyGuidePopMenu.show(mOption.mBtnToolBeauty.get(), !MagicManager.getInstance().isMagicEnabled());
        ArkValue.gMainHandler.postDelayed(mDismissRunnable, millis);
    }


    @Override
    public void dismissBeautifyGuideMenuPop() {
        // Nulling the field makes repeated calls a no-op, for example when the delayed runnable
        // fires after a manual dismiss.
        if (mBeautifyGuidePopMenu != null) {
            mBeautifyGuidePopMenu.dismiss();
            mBeautifyGuidePopMenu = null;
        }
    }

    public BeautyManager(FragmentActivity activity, BeautyOption beautyOption,
        @Nullable Callback callback) {
        // Leaves the beauty callback null until setIBeautyCallback is called.
        this(activity, beautyOption, callback, null);
    }

    public BeautyManager(FragmentActivity activity, BeautyOption option, @Nullable Callback callback,
                         IBeautyCallback iBeautyCallback) {
        mOption = option;
        mActivity = new WeakReference<>(activity);
        mCallback = callback;
        mIBeautyCallback = iBeautyCallback;
        // The red dot is bound only if a tip view was set on the option before construction. The
        // tab list always holds THEME_ID (15). VIRTUAL_ID (14) is added for a magic id or cast
        // live, and 17, the same value as LiveBeautyConst.SMART_ASSIST_ID, only for cast live. For
        // example, cast live yields [15, 14, 17].
        if (option.mIvToolBeautyTip.get() != null) {
            List<Integer> tabArr = new ArrayList<>();
            tabArr.add(THEME_ID);

            if (MagicIdChecker.isMagicId(MagicManager.getInstance().getMagicId()) || option.isCastLive) {
                tabArr.add(VIRTUAL_ID);
            }
            if (option.isCastLive) {
                tabArr.add(17);
            }
            option.mIvToolBeautyTip.get().bindRedDot(BEAUTIFY_ID, tabArr);
        }
    }

    @Override
    public void onBeautyToolBtnClick(LiveBeautyControl.BeautifyMenuLayoutConfig menuLayoutConfig, MagicInfo magicInfo,
                                     LiveBeautyControl.BeautifyMenuShowConfig showConfig, String magic4SsMusic) {
        ReportUtil.reportEvent("zs/click/live/beautify", "助手/点击/直播间/美化");
        onShowBeautify(menuLayoutConfig, magicInfo, showConfig);
    }

    @Override
    public void onMirrorSwitch(boolean mirrorState) {
    }

    /**
     * Owner hooks. The boolean returned by showGestureMagic, showVirtual and showSmartAssist is
     * negated to become the menu listener's showBackground.
     */
    public interface Callback {

        /**
         * 美颜dialog缩小时调用
         *
         * @param backPressed 判断是否为返回
         */
        void onBeautifyDismiss(boolean backPressed);


        /**
         * 显示美颜tips
         */
        void showBeautyTips(boolean isFirstLogin);


        /**
         * 展示手势弹窗
         */
        boolean showGestureMagic();

        boolean showVirtual();

        boolean isShowGestureMagicEntrance();

        boolean showSmartAssist();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both reports run only if a beauty callback was passed in or set before onCreate.
        if (mIBeautyCallback != null) {
            mIBeautyCallback.reportGestureMagic();
        }

        if (mIBeautyCallback != null) {
            mIBeautyCallback.reportImageLive();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both pending runnables so neither fires after destruction, then dismisses any
        // bubble directly. Nulling mCallback makes later listener clicks and onDismiss skip the
        // owner.
        ArkValue.gMainHandler.removeCallbacks(mDismissRunnable);
        ArkValue.gMainHandler.removeCallbacks(mStartLiveReportApmRunnable);
        if (mBeautifyGuidePopMenu != null) {
            mBeautifyGuidePopMenu.dismiss();
            mBeautifyGuidePopMenu = null;
        }
        mCallback = null;
        IGestureService gestureService = (IGestureService) ServiceCenter.instance().getService(IGestureService.class);
        if (gestureService != null) {
            gestureService.useGestureMagicReport();
        }
    }

    private Runnable mStartLiveReportApmRunnable = new Runnable() {
        @Override
        public void run() {
            startLiveReportApm();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts another report five seconds later; pending posts are removed only in
        // onDestroy.
        ArkValue.gMainHandler.postDelayed(mStartLiveReportApmRunnable, APM_RUNNABLE_TIME);
    }


    /**
     * 用于美颜开播使用打点
     */
    private void startLiveReportApm() {
        IFaceService beauty = (IFaceService) ServiceCenter.instance().getService(IFaceService.class);
        if (beauty != null) {
            beauty.reportAPM();
        }
    }

    /**
     * Replaces the callback after construction. Listeners built earlier also use the new one,
     * since they read the field at click time.
     */
    public void setIBeautyCallback(IBeautyCallback iBeautyCallback) {
        mIBeautyCallback = iBeautyCallback;
    }

}
