/*
 * Shows the beauty menu dialog, choosing the landscape variant when MagicInfo.isEnabled() and the
 * portrait one otherwise, and sets its entrances from BeautifyMenuShowConfig. Unless the caller
 * supplies a listener, a default one is attached that routes menu clicks to the face, gesture, AI
 * widget and sticker services. That default listener is cached and rebuilt only when it is asked
 * for with a different fragment manager, config or menu dialog. fetchLiveBeauty stores a MagicInfo
 * in MagicManager and forwards the fetch to the face and AI widget services. setActivity supplies
 * the activity the gesture panel opens on.
 */
package com.dallevex.live.beauty.provider.manager;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.api.IStickerService;
import com.dallevex.live.beauty.aiwidget.api.IAiWidgetControl;
import com.dallevex.live.beauty.api.IFaceService;
import com.dallevex.live.beauty.provider.iinterface.IMenuDialog;
import com.dallevex.live.beauty.provider.view.BaseBeautifyMenuDialog;
import com.dallevex.live.beauty.provider.view.BeautifyMenuLayout;
import com.dallevex.live.beauty.provider.view.LandBeautifyMenuDialog;
import com.dallevex.live.beauty.provider.view.PortBeautifyMenuDialog;
import com.dallevex.live.gesture.api.IGestureService;
import com.dallevex.live.service.ServiceCenter;

import app.magic.MagicInfo;
import app.magic.MagicManager;

public class LiveBeautyControl {

    /**
     * Cached default listener plus the three inputs it was built from, compared by reference on
     * each request.
     */
    private BeautifyMenuLayout.Listener mListener;
    private FragmentManager mListenerFragmentManager;
    private BeautifyMenuLayoutConfig mListenerConfig;
    private IMenuDialog mListenerMenuDialog;

    public void fetchLiveBeauty(MagicInfo magicInfo) {
        // Stored in MagicManager before the services fetch, so they and onClickBeauty read the new
        // info.
        MagicManager.getInstance().setInfo(magicInfo);
        IFaceService iFaceService = ServiceCenter.instance().getService(IFaceService.class);
        if (iFaceService != null) {
            iFaceService.fetchLiveBeauty(magicInfo);
        }
        IAiWidgetControl aiWidgetControl = ServiceCenter.instance().getService(IAiWidgetControl.class);
        if (aiWidgetControl != null) {
            aiWidgetControl.fetchLiveBeauty();
        }
    }

    private Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Flags passed through to the face service when the beauty panel opens.
     */
    public static class BeautifyMenuLayoutConfig {
        public boolean enableExposureCompensation;
        public boolean enableFaceDetect;
        public boolean isLivePreviewMode;
        public boolean enableHdMode;
    }

    /**
     * Copied one by one onto the dialog before it is shown.
     */
    public static class BeautifyMenuShowConfig {
        public boolean showGestureMagic;
        public boolean showFaceEntrance;
        public boolean showMaterialEntrance;
        public boolean showVirtualEntrance;
        public boolean showBeautyEntrance;
        public boolean showEffectEntrance;
        public boolean disableVirtualEntrance;
        public boolean showSmartAssistEntrance;
    }

    /**
     * Returns the cached menu listener, creating it on first use or when its inputs change.
     */
    private BeautifyMenuLayout.Listener getBeautifyListener(FragmentManager fragmentManager, BeautifyMenuLayoutConfig config, IMenuDialog iMenuDialog) {
        // Once created, the listener is reused while the fragment manager, config and menu dialog
        // stay the same; otherwise a new one is built for the current ones.
        if (mListener != null && mListenerFragmentManager == fragmentManager
                && mListenerConfig == config && mListenerMenuDialog == iMenuDialog) {
            return mListener;
        }
        // The comparison is by reference, so a new config object with identical values still
        // builds a new listener.
        mListenerFragmentManager = fragmentManager;
        mListenerConfig = config;
        mListenerMenuDialog = iMenuDialog;
        mListener = new BeautifyMenuLayout.Listener() {
            private boolean isClickFace;
            private boolean isHideContent;

            @Override
            public void onClickGestureMagic() {
                // The activity comes from setActivity; if none was set, null is passed.
                IGestureService gestureService = ServiceCenter.instance().getService(IGestureService.class);
                if (gestureService != null) {
                    gestureService.showGestureMagicPanel(mActivity, null);
                }
            }

            @Override
            public void onClickBeauty() {
                IFaceService iFaceService = ServiceCenter.instance().getService(IFaceService.class);
                // Reads MagicManager's current state rather than a MagicInfo argument: the
                // landscape panel gets the face detect flag, the portrait panel gets the HD mode
                // flag instead.
                if (MagicManager.getInstance().isMagicEnabled()) {
                    if (iFaceService != null) {
                        // fragmentManager and config are the ones captured when this listener was
                        // built.
                        iFaceService.showLandEvdaVex(fragmentManager, config.enableExposureCompensation, config.enableFaceDetect, config.isLivePreviewMode);
                    }
                } else {
                    if (iFaceService != null) {
                        iFaceService.showPortEvdaVex(fragmentManager, config.enableExposureCompensation, config.isLivePreviewMode, config.enableHdMode);
                    }
                }
            }

            @Override
            public void onClickEffect() {
                IAiWidgetControl iAiWidgetControl = ServiceCenter.instance().getService(IAiWidgetControl.class);
                if (iAiWidgetControl != null) {
                    iAiWidgetControl.showAIWidgetDialogFragment(fragmentManager);
                }
            }

            @Override
            public void onClickMaterial() {
                IStickerService iStickerService = ServiceCenter.instance().getService(IStickerService.class);
                if (iStickerService != null) {
                    iStickerService.openAddStickerDialog();
                }
            }

            @Override
            public void onClickVirtual() {
                // Virtual and smart assist only show a fixed toast and open nothing.
                ToastUtil2.show("敬请期待");
            }

            @Override
            public void onClickSmartAssist() {
                ToastUtil2.show("敬请期待");
            }

            @Override
            public void onDismiss(boolean isEscHide) {
                // A set isClickFace swallows one dismiss and is reset; otherwise a set
                // isHideContent swallows one; only when neither is set is the host menu dialog
                // dismissed.
                if (!isClickFace) {
                    if(isHideContent){
                        isHideContent = false;
                        return;
                    }
                    if (iMenuDialog != null) {
                        iMenuDialog.dismiss();
                    }
                } else {
                    isClickFace = false;
                }
            }
        };

        return mListener;
    }

    public BaseBeautifyMenuDialog showBeautyMenuDialog(FragmentManager fragmentManager, BeautifyMenuLayoutConfig config, MagicInfo magicInfo, IMenuDialog iMenuDialog, LiveBeautyControl.BeautifyMenuShowConfig showConfig) {
        // A null listener makes the dialog use the cached default listener.
        return showBeautyMenuDialog(fragmentManager, config, magicInfo, iMenuDialog, showConfig, null);
    }

    public BaseBeautifyMenuDialog showBeautyMenuDialog(FragmentManager fragmentManager, BeautifyMenuLayoutConfig config, MagicInfo magicInfo, IMenuDialog iMenuDialog, LiveBeautyControl.BeautifyMenuShowConfig showConfig, BeautifyMenuLayout.Listener listener) {
        // magicInfo must be non-null; its isEnabled choice picks the landscape dialog over the
        // portrait one.
        return magicInfo.isEnabled() ? showLandBeautifyMenuDialog(fragmentManager, config, magicInfo, iMenuDialog, showConfig, listener) : showPortBeautifyMenuDialog(fragmentManager, config, magicInfo, iMenuDialog, showConfig, listener);
    }

    public LandBeautifyMenuDialog showLandBeautifyMenuDialog(FragmentManager fragmentManager, BeautifyMenuLayoutConfig config, MagicInfo magicInfo, IMenuDialog iMenuDialog, BeautifyMenuShowConfig showConfig, BeautifyMenuLayout.Listener listener) {
        LandBeautifyMenuDialog landBeautifyMenuDialog = LandBeautifyMenuDialog.getInstance(fragmentManager);
        landBeautifyMenuDialog.setShowGestureMagic(showConfig.showGestureMagic);
        landBeautifyMenuDialog.setShowMaterialEntrance(showConfig.showMaterialEntrance);
        landBeautifyMenuDialog.setShowVirtualEntrance(showConfig.showVirtualEntrance);
        landBeautifyMenuDialog.setShowBeautyEntrance(showConfig.showBeautyEntrance);
        landBeautifyMenuDialog.setShowEffectEntrance(showConfig.showEffectEntrance);
        landBeautifyMenuDialog.setVirtualEntranceDisable(showConfig.disableVirtualEntrance);
        landBeautifyMenuDialog.setShowSmartAssistEntrance(showConfig.showSmartAssistEntrance);
        // A caller-supplied listener takes precedence; the default is built or reused only when
        // none is given.
        if (listener == null) {
            listener = getBeautifyListener(fragmentManager, config, iMenuDialog);
        }
        landBeautifyMenuDialog.setListener(listener);
        landBeautifyMenuDialog.setBeautyPanelBean(magicInfo);
        // Every entrance, listener and panel setting is applied before show, so the dialog opens
        // already configured.
        landBeautifyMenuDialog.show(fragmentManager);
        return landBeautifyMenuDialog;
    }

    public PortBeautifyMenuDialog showPortBeautifyMenuDialog(FragmentManager fragmentManager, BeautifyMenuLayoutConfig config, MagicInfo magicInfo, IMenuDialog iMenuDialog, BeautifyMenuShowConfig showConfig, BeautifyMenuLayout.Listener listener) {
        PortBeautifyMenuDialog portBeautifyMenuDialog = PortBeautifyMenuDialog.getInstance(fragmentManager);
        portBeautifyMenuDialog.setShowGestureMagic(showConfig.showGestureMagic);
        portBeautifyMenuDialog.setShowMaterialEntrance(showConfig.showMaterialEntrance);
        portBeautifyMenuDialog.setShowVirtualEntrance(showConfig.showVirtualEntrance);
        portBeautifyMenuDialog.setShowBeautyEntrance(showConfig.showBeautyEntrance);
        portBeautifyMenuDialog.setShowEffectEntrance(showConfig.showEffectEntrance);
        portBeautifyMenuDialog.setVirtualEntranceDisable(showConfig.disableVirtualEntrance);
        portBeautifyMenuDialog.setShowSmartAssistEntrance(showConfig.showSmartAssistEntrance);
        // Same settings as the landscape path; here the panel bean is set before the listener, and
        // both still come before show.
        portBeautifyMenuDialog.setBeautyPanelBean(magicInfo);
        if (listener == null) {
            listener = getBeautifyListener(fragmentManager, config, iMenuDialog);
        }
        portBeautifyMenuDialog.setListener(listener);
        portBeautifyMenuDialog.show(fragmentManager);
        return portBeautifyMenuDialog;
    }

}
