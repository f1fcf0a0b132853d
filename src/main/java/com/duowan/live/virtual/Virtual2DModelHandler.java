/*
 * Reapplies the saved 2D model's scale and offsets for the current orientation. changeModelMatrix
 * reads the last selected model and whether it is downloaded, and stops if either is missing. It
 * resets a too-small scale to defaults, then calls selectModel. selectModel has CL2DDelegate
 * adjust the scale per axis for the model type and orientation. useMatrix then packs the scale and
 * offsets into a SellaTia2DConfig for the live-mode provider.
 */
package com.duowan.live.virtual;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.data.SellaTia2DConfig;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import com.dallevex.virtual2dsession.CL2DDelegate;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualProviders;

/**
 * 2D 虚拟形象的切换逻辑处理
 */
public class Virtual2DModelHandler {
    private static final String TAG = "Virtual2DModelHandler";

    /**
     * 按当前横竖屏重新应用所选模型的矩阵
     */
    public static void changeModelMatrix() {
        boolean is2dLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        ModelItem selectModelItem = VirtualConfig.getLastSelectedSellaTia();
        boolean hasDownload = SellaTiaManager.isDownloaded(selectModelItem);
        boolean isLand = isLand();
        L.info(TAG, "changeModelMatrix-land=" + isLand + "-is2dLiving=" + is2dLiving + "-downloaded=" + hasDownload);
        if (selectModelItem == null) {
            // 1、没有选择具体模型的时候不处理
            return;
        }
        if (!hasDownload) {
            // 2、没有模型资源的时候不处理
            return;
        }

        // Example: a saved scale of 0.1 becomes 4 with offsets 1 and 1. This changes only the
        // object just read from config; nothing here writes it back.
        if (selectModelItem.iScale <= 0.2) {
            // 缩放过小时使用默认值
            selectModelItem.iScale = 4;
            selectModelItem.iXOffset = 1;
            selectModelItem.iYOffset = 1;
        }

        L.info(TAG, "changeModelMatrix -name=" + selectModelItem.name);
        selectModel(selectModelItem, isLand);
    }

    public static boolean isLand() {
        return TalmeViaConfig.getInstance().isLandscape();
    }

    /**
     * 根据模型配置计算缩放并应用矩阵
     */
    public static void selectModel(ModelItem selectModelItem, boolean isLand) {
        String pendantName = selectModelItem.getModelTypeName();
        float iScale = selectModelItem.iScale;
        float iXOffset = selectModelItem.iXOffset;
        float iYOffset = selectModelItem.iYOffset;
        // If the scale or either offset is below -999, the method returns early and no new config
        // is sent.
        if (iScale < -999 || iXOffset < -999 || iYOffset < -999) {
            return;
        }

        // The same scale goes in for both axes. The delegate may return different values per axis,
        // depending on the model type name and orientation.
        float[] scaleXY = CL2DDelegate.modifyModelScale(iScale, iScale, pendantName, isLand);
        // A null result from the delegate also skips the update; otherwise index 0 is the X scale
        // and index 1 the Y scale.
        if (scaleXY == null) {
            return;
        }
        float scaleX = scaleXY[0];
        float scaleY = scaleXY[1];
        VirtualLog.info(TAG, "onSelectModel scaleX=" + scaleX + "-scaleY=" + scaleY + "-name=" + pendantName);
        // The offsets pass through unchanged; only the scale depends on model type and
        // orientation.
        useMatrix(iXOffset, iYOffset, scaleX, scaleY);

    }

    /**
     * 更新 2D 模型的缩放与偏移配置
     */
    public static void useMatrix(float iXOffset, float iYOffset, float scaleX, float scaleY) {
        // A new config object is built on each call, and its single scale is set from scaleX.
        SellaTia2DConfig config = new SellaTia2DConfig();
        config.setScale(scaleX);
        config.setxOffset(iXOffset);
        config.setyOffset(iYOffset);
        VirtualProviders.getLiveModeProvider().onUpdate2DModelConfig(config);
    }

}
