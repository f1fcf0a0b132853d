/*
 * Picks a camera output size for a target width and height, favouring the closest aspect ratio
 * and, among ratios within 0.1 of the best so far, the higher size score.
 */
package camera22;

import android.util.Size;

import app.log2.Logger2;

public class PreviewSizeChooser {

    static Size choosePreviewSize(Size[] choices, int width, int height) {
        Logger2.info("Camera2Util","choosePreviewSize expect width:"+width+" height:"+height);

        for (Size size : choices) {
            Logger2.info("Camera2Util","choosePreviewSize camera support width:"+size.getWidth()+" height:"+size.getHeight());
        }

        Size size = null;
        // These starting values make the first choice the initial pick unless its aspect ratio
        // differs by about 10 or more.
        double tmpRatio = 10d;
        int tmpSize = -10000;
        double checkRatio = width * 1.0d / height;
        for (Size choice : choices) {
            double currRatio = choice.getWidth() * 1.0d / choice.getHeight();
            int currSize = choice.getWidth() - width + choice.getHeight() - height;
            // For a 1920x1080 target, 1920x1080 scores 10000, 2560x1440 scores 10000 - 1000 = 9000
            // and 1280x720 keeps its shortfall of -1900; the highest score wins.
            currSize = currSize >= 0 ? 10000 - currSize : currSize;
            double checkCurr = checkRatio - currRatio;
            if (Math.abs(tmpRatio - Math.abs(checkCurr)) < 0.1) {
                if (currSize > tmpSize) {
                    tmpSize = currSize;
                    tmpRatio = Math.abs(checkCurr);
                    size = choice;
                }
                continue;
            }
            if (tmpRatio > Math.abs(checkCurr)) {
                tmpSize = currSize;
                tmpRatio = Math.abs(checkCurr);
                size = choice;
            }
        }
        return size;
    }

}
