/*
 * Chooses one preview size from a camera's supported list. It compares each size's aspect ratio
 * with the wanted ratio, and among ratios close to the current best it prefers the size whose
 * width plus height is nearest at or above the wanted total.
 */
package com.dallevex.mint.capture.camera.camera2;

import android.util.Size;

import com.dallevex.mint.common.logutils.MintLog;

public class Camera2Util {
    private static final String TAG = "Camera2Util";

    /**
     * 选择宽高比最接近期望宽高比的预览分辨率；宽高比相近时，优先选择不小于期望宽高中最小的分辨率。
     *
     * @param previewList 相机支持的分辨率
     * @param minWidth 期望宽度
     * @param minHeight 期望高度
     * @return 选中的分辨率，没有时为 null
     */
    static Size choosePreviewSize(Size[] previewList, int minWidth, int minHeight) {

        MintLog.info(TAG, "choosePreviewSize expect width:" + minWidth + " height:" + minHeight);

        for (Size size : previewList) {
            MintLog.info(TAG, "choosePreviewSize camera support width:" + size.getWidth() + " height:" + size.getHeight());
        }

        Size result = null;
        double MIN_DIFF = 10;
        int widthAndHeightDiff = -10000;
        double wantDiff = minWidth * 1.0 / minHeight;
        for (Size size : previewList) {
            double diff = size.getWidth() * 1.0 / size.getHeight();
            // Sizes at or above the wanted total score 10000 minus the excess, and smaller sizes
            // keep their negative shortfall, so a higher score is better.
            int widthDiff = size.getWidth() - minWidth + size.getHeight() - minHeight;
            if (widthDiff >= 0) {
                widthDiff = 10000 - widthDiff;
            }
            diff = wantDiff - diff;
            // Example: wanting 1280x720 (1.778), 1920x1080 scores 9000 and 1280x720 scores 10000.
            // Both match the ratio, so 1280x720 wins in either order.
            if (Math.abs(MIN_DIFF - Math.abs(diff)) < 0.1) {
                if (widthDiff <= widthAndHeightDiff) {
                    continue;
                }
                MIN_DIFF = Math.abs(diff);
            } else if (MIN_DIFF > Math.abs(diff)) {
                MIN_DIFF = Math.abs(diff);
            } else {
                continue;
            }
            widthAndHeightDiff = widthDiff;
            result = size;
        }

        // Null when the list is empty.
        return result;
    }
}
