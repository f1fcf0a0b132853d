/*
 * Tracks running mini-app panels by ext uuid, so opening an app that is already running shows its
 * hidden dialog again instead of building a new one. A new dialog is recorded only through its run
 * listener once its React view is created, and it is dropped by stopReactRNDialog, which the
 * dialog calls itself on quit or on a real dismiss. The running-ext store is updated at the same
 * time: added on success, removed on failure.
 */
package com.dallevex.anchor.miniapp.view;

import android.app.FragmentManager;
import android.view.WindowManager;

import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.base.BaseDialogFragment;
import com.dallevex.anchor.miniapp.business.HYLExtRunListener;
import com.dallevex.anchor.miniapp.extlist.HYLExtListDialog;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HYLMiniAppPanelManager {

    private static final String TAG = "HYLMiniAppPanelManager";
    /**
     * Filled only in onRunSuccess, so a dialog whose view failed to start is never shown again
     * from here.
     */
    private ConcurrentHashMap<String, BaseDialogFragment> mRunningReactViewMap = new ConcurrentHashMap<>();

    /**
     * Only forgets the entries; the dialogs themselves are not dismissed here.
     */
    public void onDestroy() {
        mRunningReactViewMap.clear();
    }

    /**
     * 打开扩展列表弹窗
     */
    public void openHyExtListDialog(FragmentManager manager) {
        HYLExtListDialog extListDialog = HYLExtListDialog.getInstance(manager);
        extListDialog.setPanelManager(this);
        extListDialog.show(manager);
    }

    /**
     * 显示扩展面板弹窗，已在运行的直接重新显示
     */
    public void showReactRNDialog(FragmentManager manager,
            final MiniAppInfo miniAppInfo,
            Map params) {
        if (manager == null) {
            return;
        }
        // miniAppInfo must not be null, because its uuid is read without a check.
        BaseDialogFragment dialog = mRunningReactViewMap.get(miniAppInfo.getExtUuid());
        if (dialog != null) {
            // Showing the hidden fragment fires its onHiddenChanged, which shows the dialog window
            // again; the NOT_TOUCHABLE flag set while it was hidden is cleared so the window takes
            // touches again.
            manager.beginTransaction().show(dialog).commit();
            if (dialog.getDialog() != null && dialog.getDialog().getWindow() != null) {
                dialog.getDialog().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } else {
            // getInstance can return a dialog that already sits under this app's tag but is not
            // yet in the map, for example one still starting; its show then returns early because
            // it is already added or shown.
            final HYLMiniAppPanelDialog secondDialog = HYLMiniAppPanelDialog
                    .getInstance(manager, miniAppInfo);
            secondDialog.setPanelManager(this);
            secondDialog.setRunListener(new HYLExtRunListener() {
                @Override
                public void onRunFailed() {
                    HYLExtStore.getInstance().removeRunningExt(miniAppInfo.oExtMain);
                }

                @Override
                public void onRunSuccess() {
                    HYLExtLogger.info(TAG, "runReactView extMain:" + miniAppInfo.getExtUuid()
                            + ", " + miniAppInfo.getExtName());
                    HYLExtStore.getInstance().addRunningExt(miniAppInfo.oExtMain);
                    mRunningReactViewMap.put(miniAppInfo.getExtUuid(), secondDialog);
                }
            });
            // The manager and listener have to be set before show, because onStart runs
            // checkRunResult and may call back into stopReactRNDialog.
            secondDialog.show(manager, miniAppInfo, params);
        }
    }


    /**
     * With a null manager, which is what the dialog passes, only the map entry is removed;
     * otherwise the fragment is first removed from the manager as well.
     */
    public void stopReactRNDialog(FragmentManager manager, MiniAppInfo miniAppInfo) {
        if (manager != null) {
            BaseDialogFragment fragment = mRunningReactViewMap.get(miniAppInfo.getExtUuid());
            if (fragment != null) {
                manager.beginTransaction().remove(fragment).commit();
            }
        }
        mRunningReactViewMap.remove(miniAppInfo.getExtUuid());
        HYLExtLogger.info(TAG, "stopReactRNDialog extMain:" + miniAppInfo.getExtUuid() + ", "
                + miniAppInfo.getExtName());
    }
}
