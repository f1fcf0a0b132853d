/*
 * Tears down the live virtual avatar and returns the stream to camera mode. onCLickVirtualClose
 * picks the path from the living flags in SellaTiaManager (2D, 3D or the background-only state).
 * It asks for confirmation through NoneModelDialog unless the stream is paused or no view was
 * given. The 2D and 3D close paths share most steps: stop the DAU report timer, report the close,
 * reset the selection to the none item, clear the editing cache and official image id, and post
 * edit and click events.
 */
package com.duowan.live.virtual.listener;

import android.view.View;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualAppInterface;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.VirtualEditEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.fragment.VirtualImageHairColorHelper;
import com.duowan.live.virtual.helper.VirtualCameraHelper;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.view.NoneModelDialog;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import app.sellatia.VirtualProviders;
import app.sellatia.TalmeViaConfig;
import app.sellatia.SellaTiaHelper;

public class VirtualListenerUtil {
    private static final String TAG = "VirtualListenerUtil";

    /**
     * Resets the official image id to empty, the 3D selection to none and the cloud editing bean;
     * both close paths call it.
     */
    private static void clearOfficailImageCache() {
        VirtualMyImageSelectMnagaer.getInstance().setOfficialImageId("");
        VirtualConfig.setLastSelected3DSellaTiaNone();
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
    }

    /**
     * Closes 2D without switching the camera, then stops interaction when a provider exists and
     * clears the PK status.
     */
    public static void closeLivingVirtual() {
        closeLivingVirtual2D(false);
        if (VirtualProviders.getInteractProvider() != null) {
            VirtualProviders.getInteractProvider().stopInteract();
        }
        Virtual3DPKStatusManager.getInstance().clearStatus();
    }

    /**
     * When resetCamera is true, the live-mode provider is also told to switch to camera mode.
     * switchLiveMode clears the 2D and 3D living flags either way.
     */
    public static void closeLivingVirtual2D(boolean resetCamera) {
        VirtualLog.info(TAG, "closeLivingVirtual2D.sendCameraEvent=" + resetCamera);
        VirtualReportDauLiveManager.stopReportTimer();
        VirtualStatisticsManager.reportVSClose();
        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
        VirtualImageHairColorHelper.setVirtualHairHasMore(false);
        switchLiveMode(resetCamera);
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());
        clearOfficailImageCache();
        ArkUtils.send(new VirtualEditEvent());
        VirtualCameraHelper.changeHalfCameraStatus();
    }

    public static void closeLivingVirtual3D() {
        closeLivingVirtual3D(true);
    }

    /**
     * The PK delegate and living 3D item are cleared and the close is reported before any branch
     * runs. This happens even when no mode is living or the dialog is later dismissed.
     */
    public static void onCLickVirtualClose(View v) {
        PkSubDelegateHelper.getInstance().setDelegate(null);
        SellaTiaManager.getInstance().setLiving3DModelItem(null);
        VirtualStatisticsManager.reportCloseVirtual();
        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            if (TalmeViaConfig.getInstance().isPaused()) {
                closeLivingVirtual2D(true);
            } else {
                // Without a view there is no context for the dialog, so the close happens at once.
                if (v == null) {
                    closeLivingVirtual2D(true);
                    return;
                }
                NoneModelDialog.getInstance(v.getContext()).confirmListener(new NoneModelDialog.ConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeLivingVirtual2D(true);
                    }
                }).show();
            }
        } else if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            if (TalmeViaConfig.getInstance().isPaused()) {
                closeLivingVirtual3D();

            } else {
                if (v == null) {
                    closeLivingVirtual3D();
                    return;
                }
                NoneModelDialog.getInstance(v.getContext()).confirmListener(new NoneModelDialog.ConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeLivingVirtual3D();
                    }
                }).show();
            }
        } else if (SellaTiaManager.getInstance().isBkSellaTiaLiving()) {
            // Background-only mode switches straight to camera without confirmation.
            switch3DBKToCamera();
        }
    }

    /**
     * Reports only while 3D is living, so callers must call it before clearing the 3D flag.
     */
    public static void reportVirtualNoLoadSuccessWhenClose() {
        boolean living3D = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        L.info(TAG, "reportVirtualNoLoadSuccessWhenClose is3DLiving=" + living3D);
        if (!living3D) {
            return;
        }
        VirtualStatistics3DManager.reportVirtualNoLoadSuccessWhenClose();
    }

    /**
     * Unlike switchLiveMode, this checks the live-mode provider for null and clears the living
     * flag through SellaTiaHelper instead of SellaTiaManager.
     */
    private static void switch3DBKToCamera() {
        VirtualConfig.setLastSelectedSellaTia(ModelItem.sNoneModelItem.cloneSelf());
        if (VirtualProviders.getLiveModeProvider() != null) {
            VirtualProviders.getLiveModeProvider().onSwitchToCameraMode();
        }
        SellaTiaHelper.getInstance().setSellaTiaLiving(false);
        VirtualReportDauLiveManager.stopReportTimer();
    }

    private static void switchLiveMode(boolean resetCamera) {
        // The selection is set to the none item before the notice is sent, so receivers see the
        // cleared selection.
        VirtualConfig.setLastSelectedSellaTia(ModelItem.sNoneModelItem.cloneSelf());
        ArkUtils.send(new SellaTiaSelectedNotice());
        if (resetCamera) {
            VirtualProviders.getLiveModeProvider().onSwitchToCameraMode();
        }
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
    }

    /**
     * With resetCamera false, the camera switch and all three living flags are left unchanged, but
     * the selection, caches and PK status are still reset.
     */
    public static void closeLivingVirtual3D(boolean resetCamera) {
        VirtualReportDauLiveManager.stopReportTimer();
        reportVirtualNoLoadSuccessWhenClose();
        VirtualStatisticsManager.reportVSClose();
        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
        StopCloudGameManager.stopCloudGame();
        VirtualConfig.setLastSelected3DSellaTia(ModelItem.sNoneModelItem.cloneSelf());
        ArkUtils.send(new SellaTiaSelectedNotice());
        if (resetCamera) {
            VirtualProviders.getLiveModeProvider().onSwitchToCameraMode();
            SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
            SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
            SellaTiaManager.getInstance().setBkSellaTiaLiving(false);
        }

        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());
        clearOfficailImageCache();
        ArkUtils.send(new VirtualEditEvent());
        VirtualProviders.getInteractProvider().stopInteract();
        Virtual3DPKStatusManager.getInstance().clearStatus();
        if (VirtualProviders.getInteractProvider() != null) {
            VirtualProviders.getInteractProvider().setInteractEnabled(false);
        }
        VirtualCameraHelper.changeHalfCameraStatus();
    }
}
