/*
 * Chooses and applies a position and scale for a named 2D model. selectModel either takes the
 * caller's values as adjusted by CL2DDelegate, or finds the model in ModelMatrixManager's
 * aspect-ratio lists. Those lists come from a per-name cached map, from the currently loaded map,
 * or from a per-model JSON file read on an IO thread. applyItemByName then finds the entry for the
 * name and passes its offsets and scales to applyTransform.
 */
package in;

import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.virtual2dsession.business.matrix.VirtualMatrixItem;
import com.dallevex.virtual2dsession.CL2DDelegate;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ModelMatrixHelper {
    public static void selectModel(final String name, final boolean isLand, float scale, float xOffset, float yOffset) {
        if (TextUtils.isEmpty(name)) {
            VirtualLog.info("Virtual2DModelMatrixHan", "onSelectModel name null");
            return;
        }
        VirtualLog.info("Virtual2DModelMatrixHan", "onSelectModel name %s isLand %s scale %s xOffset %s yOffset %s", name, isLand, scale, xOffset, yOffset);
        // Direct path. Any of the three values below -999 (for example -1000) skips it, and so
        // does a null result from modifyModelScale; both cases fall through to the lookup below.
        // The single scale is passed for both axes.
        if (scale >= -999f && xOffset >= -999f && yOffset >= -999f) {
            float[] scaleXY = CL2DDelegate.modifyModelScale(scale, scale, name, isLand);
            if (scaleXY != null) {
                float scaleX = scaleXY[0];
                float scaleY = scaleXY[1];
                VirtualLog.info("Virtual2DModelMatrixHan","onSelectModel scaleX=" + scaleX + "-scaleY=" + scaleY + "-name=" + name);
                applyTransform(xOffset, yOffset, scaleX, scaleY);
                return;
            }
        }
        // The per-model config path is the cache path, then the name as a folder, then the name
        // plus ".json". For example, name "cat" gives .../cat/cat.json.
        String path = VirtualResourceConstant.getVirtual2DCachePath() + File.separator + name + File.separator + name + ".json";
        Map<String, List<VirtualMatrixItem>> cachedMatrix = ModelMatrixManager.getInstance().getCachedMatrix(name);
        // An empty cached map does not count. loadFromFile stores one when reading fails, so such
        // a name goes back to the file.
        if (cachedMatrix != null && cachedMatrix.size() > 0) {
            ModelMatrixManager.getInstance().setMatrixMap(cachedMatrix);
            applyItemByName(name, ModelMatrixManager.getInstance().getMatrixList(), isLand);
        } else if (!new File(path).exists()) {
            applyItemByName(name, ModelMatrixManager.getInstance().getMatrixList(), isLand);
        } else {
            // Loading runs off the calling thread. loadFromFile also caches the map under this
            // name, so the next call for the same name takes the cached branch.
            VirtualThreadDelegate.executeIoRunnable(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        ModelMatrixManager.getInstance().loadFromFile(path, name);
                    }
                    List<VirtualMatrixItem> list = ModelMatrixManager.getInstance().getMatrixList();
                    applyItemByName(name, list, isLand);
                }
            });
        }
    }

    /**
     * Uses only the first entry whose name matches case-insensitively; a null or empty list, or no
     * match, applies nothing. name must be non-null. Offsets come from the entry unchanged, while
     * modifyModelScale may replace both scales.
     */
    public static void applyItemByName(String name, List<VirtualMatrixItem> matrixList,boolean isLand) {
        if (matrixList == null || matrixList.isEmpty()) {
            return;
        }
        for (VirtualMatrixItem matrixItem : matrixList) {
            if (name.equalsIgnoreCase(matrixItem.name)) {
                float offsetY = matrixItem.offsetY;
                float scaleX = matrixItem.scaleX;
                float scaleY = matrixItem.scaleY;
                float[] scaleXY = CL2DDelegate.modifyModelScale(scaleX, scaleY, name, isLand);
                if (scaleXY != null) {
                    scaleX = scaleXY[0];
                    scaleY = scaleXY[1];
                }
                VirtualLog.info("CL2DScale", "scaleX=" + scaleX + "-scaleY=" + scaleY);
                applyTransform(matrixItem.offsetX, offsetY, scaleX, scaleY);
                return;
            }
        }
    }

    private static void applyTransform(float xOffset, float yOffset, float scaleX, float scaleY) {
    }
}
