/*
 * Applies a selected model's offset and scale. The caller's offsets and scale are used when all of
 * them are valid. Otherwise the item matching the model name is taken from the matrix list that
 * fits the display. That matrix map comes from the name cache in SellaTiaMatrixManager, is left as
 * is when the model has no config file, or is loaded from that file on an IO thread before the
 * lookup.
 */
package com.dallevex.virtual2dsession.business.matrix;

import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.virtual2dsession.CL2DDelegate;

import java.io.File;
import java.util.List;
import java.util.Map;

public class Virtual2DModelMatrixHandler {
    private static final String TAG = "Virtual2DModelMatrixHan";

    public static void onSelectModel(String name, boolean isLand, float scale, float xOffset, float yOffset) {
        if (TextUtils.isEmpty(name)) {
            VirtualLog.info(TAG, "onSelectModel name null");
            return;
        }
        VirtualLog.info(TAG, "onSelectModel name %s isLand %s scale %s xOffset %s yOffset %s", name, isLand, scale, xOffset, yOffset);

        float[] result = null;
        //传入参数有效时优先使用传入的缩放和位移
        if (scale >= -999.0F && xOffset >= -999.0F && yOffset >= -999.0F
                && (result = CL2DDelegate.modifyModelScale(scale, scale, name, isLand)) != null) {
            float resultScaleX = result[0];
            float resultScaleY = result[1];
            VirtualLog.info(TAG, "onSelectModel scaleX=" + resultScaleX + "-scaleY=" + resultScaleY + "-name=" + name);
            useMatrix(xOffset, yOffset, resultScaleX, resultScaleY);
        } else {
            final String configFilePath = VirtualResourceConstant.getVirtual2DCachePath()
                    + File.separator + name + File.separator + name + ".json";
            Map<String, List<VirtualMatrixItem>> matrixMap = SellaTiaMatrixManager.getInstance()
                    .getMatrixMapByName(name);
            // A cached map that is empty, as after a failed file read, is not reused, so the file
            // is read again.
            if (matrixMap != null && matrixMap.size() > 0) {
                SellaTiaMatrixManager.getInstance().setMatrixMap(matrixMap);
                onSellaTiaSelectedNoticeCL2D(name
                        , SellaTiaMatrixManager.getInstance().getMatchMatrixItem(), isLand);
            } else if (!new File(configFilePath).exists()) {
                onSellaTiaSelectedNoticeCL2D(name, SellaTiaMatrixManager.getInstance()
                        .getMatchMatrixItem(), isLand);
            } else {
                VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                    @Override
                    public void run() {
                        //加载模型的位移缩放配置
                        if (!TextUtils.isEmpty(configFilePath) && new File(configFilePath).exists()) {
                            SellaTiaMatrixManager.getInstance().loadSelectModel(configFilePath, name);
                        }
                        List<VirtualMatrixItem> itemList = SellaTiaMatrixManager.getInstance().getMatchMatrixItem();
                        onSellaTiaSelectedNoticeCL2D(name, itemList, isLand);
                    }
                });
            }
        }
    }


    //按名称匹配配置项，并使用其位移和缩放信息
    public static void onSellaTiaSelectedNoticeCL2D(String name, List<VirtualMatrixItem> items, boolean isLand) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (VirtualMatrixItem item : items) {
            if (!name.equalsIgnoreCase(item.name)) {
                continue;
            }
            float offsetX = item.offsetX;
            float offsetY = item.offsetY;

            float scaleX = item.scaleX;
            float scaleY = item.scaleY;
            float[] result = null;
            if ((result = CL2DDelegate.modifyModelScale(scaleX, scaleY, name, isLand)) != null) {
                scaleX = result[0];
                scaleY = result[1];
            }

            VirtualLog.info("CL2DScale", "scaleX=" + scaleX + "-scaleY=" + scaleY);

            useMatrix(offsetX, offsetY, scaleX, scaleY);
            break;
        }
    }

    private static void useMatrix(float xOffset, float yOffset, float scaleX, float scaleY) {
    }

}
