/*
 * Static helpers for the legacy android.hardware.Camera API. They turn the current display
 * rotation into a preview rotation and apply it, pick a preview or picture size from the supported
 * list that best fits a target aspect ratio and size, and choose a preview fps range in one of two
 * modes. They also write a preview frame to a JPEG file. The size and fps helpers only read from
 * or write into the Camera.Parameters they are given, and the class keeps no state besides the log
 * tag.
 */
package com.dallevex.mint.capture.camera.camera1;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Environment;
import android.util.SparseArray;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.math.MathUtils;

import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Camera1Util {

    private static final String TAG = "Camera1";

    /**
     * Maps the display rotation to degrees, with unknown values counting as 0, and combines it
     * with the sensor orientation. Example: a back camera at 90 on a display rotated 90 gives
     * (90-90+360)%360 = 0. A front camera at 270 with rotation 0 gives 270, then (360-270)%360 =
     * 90. If setDisplayOrientation throws, the error is only printed, and the computed value is
     * still logged and returned.
     */
    static int setCameraDisplayOrientation(Camera camera, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        WindowManager wm = (WindowManager) MintConfig.getInstance().getAppContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        int degree = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degree) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 keeps the operand non-negative, because Java's % keeps the sign of a
            // negative dividend.
            result = (info.orientation - degree + 360) % 360;
        }
        try {
            camera.setDisplayOrientation(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MintLog.info(TAG, "setCameraDisplayOrientation orientation:%d, rotation:%d, result:%d",
                info.orientation, rotation, result);
        return result;
    }

    /**
     * Returns null when the supported list is null or empty. It also returns null when
     * targetHeight is 0, since targetRatio becomes infinite or NaN and neither branch can ever
     * select a size.
     */
    static Camera.Size choosePreviewSize(Camera.Parameters params, int targetWidth, int targetHeight) {
        List<Camera.Size> cameraSizeList = params.getSupportedPreviewSizes();
        MintLog.info(TAG, "choosePreviewSize expect width:" + targetWidth + " height:" + targetHeight);
        if (cameraSizeList == null) {
            MintLog.error(TAG, "cameraSizeList == null");
            return null;
        }
        for (Camera.Size size : cameraSizeList) {
            MintLog.info(TAG, "choosePreviewSize camera support width:" + size.width + " height:" + size.height);
        }
        int maxCount = -10000;
        double minRatio = 10;
        Camera.Size result = null;
        double targetRatio = targetWidth * 1.0 / targetHeight;
        for (Camera.Size size : cameraSizeList) {
            double ratio = size.width * 1.0 / size.height;
            // Sizes whose width plus height is at least the target's score 10000 minus the excess,
            // so the least excess scores highest. Smaller sizes keep a negative deficit and rank
            // below those. Example for 1280x720: 1280x720 scores 10000, 1920x1080 scores 9000, and
            // 960x540 scores -500.
            int count = size.width - targetWidth + size.height - targetHeight;
            if (count >= 0) {
                count = 10000 - count;
            }
            // minRatio starts at 10 so that the first size normally takes the else branch. A size
            // whose ratio error is within 0.1 of the current best error is judged by score, even
            // if its error is slightly larger. Otherwise a strictly smaller error wins regardless
            // of score. Example for 16:9: a 4:3 size (error about 0.44) loses to any exact 16:9
            // size.
            if (Math.abs(minRatio - Math.abs(targetRatio - ratio)) < 0.1) {
                if (count > maxCount) {
                    minRatio = Math.abs(targetRatio - ratio);
                    maxCount = count;
                    result = size;
                }
            } else if (minRatio > Math.abs(targetRatio - ratio)) {
                minRatio = Math.abs(targetRatio - ratio);
                maxCount = count;
                result = size;
            }
        }
        return result;
    }

    /**
     * frameRate is compared directly with the values from getSupportedPreviewFpsRange, so it must
     * be given in the same units. Any exception from either helper is printed and swallowed, which
     * can leave params unchanged.
     */
    static void setPreviewFps(Camera.Parameters params, int frameRate, boolean fixFrameRate) {
        try {
            MintLog.info(TAG, "setPreviewFps, desiredFps=%d", frameRate);
            if (fixFrameRate) {
                lookupPreviewFps(params, frameRate);
            } else {
                setNearestPreviewFps(params, frameRate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /************************** find a fps range including desiredFps when in fix_frame_rate mode **************************/

    private static void lookupPreviewFps(Camera.Parameters params, int frameRate) {
        MintLog.info(TAG, "lookupPreviewFps");

        List<int[]> supportedPreviewFpsRanges = params.getSupportedPreviewFpsRange();
        if (supportedPreviewFpsRanges == null) {
            return;
        }

        // Keyed by max fps, and only the range with the highest min is kept for each key. Example:
        // [15000,30000] and [30000,30000] both map to 30000, and [30000,30000] is kept.
        Set<Integer> maxFpsSet = new HashSet<>();

        // maxFps -> [minFps(highest), maxFps]
        SparseArray<int[]> maxFpsToRanges = new SparseArray<>();
        for (int[] range : supportedPreviewFpsRanges) {
            int currentMinFps = range[0];
            int currentMaxFps = range[1];
            MintLog.info(TAG, "lookupPreviewFps, support minFps=%d, maxFps=%d", currentMinFps, currentMaxFps);

            int[] existedRange = maxFpsToRanges.get(currentMaxFps);
            if (existedRange == null) {
                maxFpsToRanges.put(currentMaxFps, range);
            } else {
                // lookup the max minFps
                int existedMinFps = existedRange[0];
                if (existedMinFps < currentMinFps) {
                    maxFpsToRanges.put(currentMaxFps, range);
                }
            }

            maxFpsSet.add(currentMaxFps);
        }

        if (maxFpsSet.isEmpty()) {
            return;
        }

        List<Integer> maxFpsList = new ArrayList<>(maxFpsSet); // ordered ascending
        Collections.sort(maxFpsList);
        MintLog.info(TAG, "lookupPreviewFps, maxFpsList=%s", maxFpsList.toString());

        // An exact max-fps match is used as is. Otherwise the fallback below picks another max.
        int[] result = maxFpsToRanges.get(frameRate);
        if (result == null) {
            MintLog.info(TAG, "lookupPreviewFps, not support the target fps");

            int maxIndex = maxFpsList.size() - 1;
            int index = 0;
            // Stops at the first max fps above frameRate. If none is above it, the index runs past
            // the end and is clamped to the highest max. Example with maxes [15,24,30]: 25 picks
            // 30, 60 picks 30, and 10 picks 15.
            while (index < maxFpsList.size()) {
                if (frameRate < maxFpsList.get(index)) {
                    break;
                }
                index++;
            }
            if (index > maxIndex) {
                index = MathUtils.clamp(index, 0, maxIndex);  // first elements under desiredFps
            }
            int key = maxFpsList.get(index);
            result = maxFpsToRanges.get(key);
        }

        if (result != null) {
            params.setPreviewFpsRange(result[0], result[1]);
            MintLog.info(TAG, "lookupPreviewFps, result minFps=%d, maxFps=%d", result[0], result[1]);
        }
    }

    /************************** find a fix fps or nearest fps range when not in fix_frame_rate mode **************************/

    private static void setNearestPreviewFps(Camera.Parameters params, int frameRate) {
        MintLog.info(TAG, "setNearestPreviewFps");

        List<int[]> supportedPreviewFpsRanges = params.getSupportedPreviewFpsRange();
        if (supportedPreviewFpsRanges == null) {
            return;
        }

        for (int[] range : supportedPreviewFpsRanges) {
            int currentMinFps = range[0];
            int currentMaxFps = range[1];
            MintLog.info(TAG, "setNearestPreviewFps, support minFps=%d, maxFps=%d", currentMinFps, currentMaxFps);
        }

        // A fixed range equal to frameRate wins outright over any other range.
        for (int[] range : supportedPreviewFpsRanges) {
            int currentMinFps = range[0];
            int currentMaxFps = range[1];
            if (currentMinFps == currentMaxFps && currentMinFps == frameRate) {  // fix fps
                params.setPreviewFpsRange(range[0], range[1]);
                MintLog.info(TAG, "setNearestPreviewFps, result minFps=%d, maxFps=%d", range[0], range[1]);
                return;
            }
        }

        int[] bestRange = null;
        // The first range seeds the choice. After that, a range replaces the current best only if
        // its max is strictly closer to frameRate, or if it has the same max with a lower min.
        // When two different maxes are equally close, the earlier one stays. Example for 25000:
        // [15000,30000] (off by 5000) loses to [24000,24000] (off by 1000).
        for (int range[] : supportedPreviewFpsRanges) {
            if (bestRange == null) {
                bestRange = range;
            } else {
                int currentMaxFpsDistance = Math.abs(range[1] - frameRate);
                int bestMaxFpsDistance = Math.abs(bestRange[1] - frameRate);
                if (range[1] == bestRange[1]) {
                    if (range[0] < bestRange[0]) {
                        bestRange = range;
                    }
                } else if (currentMaxFpsDistance < bestMaxFpsDistance) {
                    bestRange = range;
                }
            }
        }

        if (bestRange != null) {
            params.setPreviewFpsRange(bestRange[0], bestRange[1]);
            MintLog.info(TAG, "setNearestPreviewFps, result minFps=%d, maxFps=%d", bestRange[0], bestRange[1]);
        }
    }

    /**
     * The bytes must match the current preview format and size. A JPEG at quality 90 is written to
     * the external storage root, and only FileNotFoundException and IOException are caught.
     */
    public static void savePreviewCallbackData(Camera mCamera, byte[] bytes, String fileName) {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            // Null strides let YuvImage derive them from the width. YuvImage rejects formats other
            // than NV21 and YUY2 with an IllegalArgumentException, which the catches here do not
            // handle.
            YuvImage image = new YuvImage(bytes, parameters.getPreviewFormat(),
                    size.width, size.height,
                    null);
            // The file name is appended after a slash with no further checks. FileOutputStream
            // replaces any existing file of that name.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + fileName);
            // The try-with-resources block closes the stream even when compressToJpeg fails.
            try (FileOutputStream filecon = new FileOutputStream(file)) {
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 90, filecon);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same ratio-then-score selection as choosePreviewSize, but over the supported
     * picture sizes. It returns null in the same cases.
     */
    static Camera.Size choosePictureSize(Camera.Parameters params, int targetWidth, int targetHeight) {
        List<Camera.Size> cameraSizeList = params.getSupportedPictureSizes();
        MintLog.info(TAG, "choosePictureSize expect width:" + targetWidth + " height:" + targetHeight);
        if (cameraSizeList == null) {
            MintLog.error(TAG, "pictureSizeList == null");
            return null;
        }
        for (Camera.Size size : cameraSizeList) {
            MintLog.info(TAG, "choosePictureSize picture support width:" + size.width + " height:" + size.height);
        }
        int maxCount = -10000;
        double minRatio = 10;
        Camera.Size result = null;
        double targetRatio = targetWidth * 1.0 / targetHeight;
        for (Camera.Size size : cameraSizeList) {
            double ratio = size.width * 1.0 / size.height;
            int count = size.width - targetWidth + size.height - targetHeight;
            if (count >= 0) {
                count = 10000 - count;
            }
            if (Math.abs(minRatio - Math.abs(targetRatio - ratio)) < 0.1) {
                if (count > maxCount) {
                    minRatio = Math.abs(targetRatio - ratio);
                    maxCount = count;
                    result = size;
                }
            } else if (minRatio > Math.abs(targetRatio - ratio)) {
                minRatio = Math.abs(targetRatio - ratio);
                maxCount = count;
                result = size;
            }
        }
        return result;
    }
}
