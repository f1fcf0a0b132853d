/*
 * Static helpers for the legacy android.hardware.Camera API: choose a picture or preview size from
 * the supported lists, choose a preview fps range, and compute and apply the display orientation.
 * Both size pickers use the same rule: the closest aspect ratio comes first, and a size score
 * breaks near-ties. setPreviewFps is the only non-private fps entry point and dispatches to one of
 * two private strategies. The size and fps helpers only read or change the Camera.Parameters
 * passed in, so the caller must still apply them to the camera. No state is kept apart from the
 * log tag.
 */
package camera2;

import android.content.Context;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.math.MathUtils;

import app.context.AppContext;
import app.log2.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraUtils {

    private static final String TAG = "Camera1";

    /**
     * Picks a supported picture size for the expected dimensions. Worked case: expect 1920x1080
     * (ratio 1.778) with 1280x720, 2560x1440 and 1600x1200 supported. 1280x720 has gap 0 and score
     * -1000, and is taken over the starting gap of 10. 2560x1440 also has gap 0, ties, and wins on
     * score 9000. 1600x1200 has gap 0.444, which is neither a tie nor smaller, so the result is
     * 2560x1440.
     */
    static android.hardware.Camera.Size choosePictureSize(Camera.Parameters parameters, int expectWidth, int expectHeight){
        List<android.hardware.Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        Logger2.info(TAG,"choosePictureSize expect width:"+expectWidth+" height:"+expectHeight);
        // With no list there is nothing to score, so null is returned and the caller must handle
        // it.
        if(pictureSizeList == null){
            Logger2.error(TAG,"pictureSizeList == null");
            return null;
        }
        for (android.hardware.Camera.Size itemSize : pictureSizeList) {
            Logger2.info(TAG,"choosePictureSize picture support width:"+itemSize.width+" height:"+itemSize.height);
        }
        // Starting the best gap at 10 means only sizes whose ratio gap is below about 10.1 can be
        // picked, so an empty list returns null. An expectHeight of 0 makes the expected ratio
        // infinite, which also returns null.
        double byaGapW = 10;
        int byaVal = -10000;     //越大越好
        double expectByaScene = expectWidth * 1.0 / expectHeight;
        android.hardware.Camera.Size byaSize = null;
        for (android.hardware.Camera.Size itemSize : pictureSizeList) {
            int chooseBya;
            double itemByaScene = itemSize.width * 1.0 / itemSize.height;
            double itemGapW = expectByaScene - itemByaScene;
            // Let d be the summed width and height excess over the request. When d is zero or more
            // the score is 10000 - d, so sizes at least as large as requested score highest and a
            // smaller excess scores better. Otherwise the score is d itself, which is negative, so
            // the largest undersized size wins.
            chooseBya = ((itemSize.width - expectWidth) + (itemSize.height - expectHeight)) >= 0 ?
                            10000 - ((itemSize.width - expectWidth) + (itemSize.height - expectHeight)) :
                            ((itemSize.width - expectWidth) + (itemSize.height - expectHeight));
            // Gaps within 0.1 of the current best count as a tie and are decided by score. The
            // best gap then moves to the new item's gap, so a series of ties can drift away from
            // the first gap.
            if (Math.abs(byaGapW - Math.abs(itemGapW)) < 0.1) {
                if (chooseBya > byaVal) {
                    byaGapW = Math.abs(itemGapW);
                    byaSize = itemSize;
                    byaVal = chooseBya;
                }
            } else if (byaGapW > Math.abs(itemGapW)) {
                // A ratio that is more than 0.1 closer wins even when its size score is lower.
                byaGapW = Math.abs(itemGapW);
                byaSize = itemSize;
                byaVal = chooseBya;
            }
        }
        return byaSize;
    }



    /**
     * 选择预览尺寸
     */
    static android.hardware.Camera.Size choosePreviewSize(Camera.Parameters parameters,int expectWidth, int expectHeight) {
        // Applies the same ratio-then-score selection as choosePictureSize to the supported
        // preview sizes, with the same null results for a missing list, an empty list or a zero
        // height.
        List<android.hardware.Camera.Size> cameraSizeList = parameters.getSupportedPreviewSizes();
        Logger2.info(TAG,"choosePreviewSize expect width:"+expectWidth+" height:"+expectHeight);
        if(cameraSizeList == null){
            Logger2.error(TAG,"cameraSizeList == null");
            return null;
        }
        for (android.hardware.Camera.Size itemSize : cameraSizeList) {
            Logger2.info(TAG,"choosePreviewSize camera support width:"+itemSize.width+" height:"+itemSize.height);
        }
        double byaGapW = 10;
        int byaVal = -10000;     //越大越好
        double expectByaScene = expectWidth * 1.0 / expectHeight;
        android.hardware.Camera.Size byaSize = null;
        double itemByaScene;
        double itemGapW;
        int chooseBya;

        for (android.hardware.Camera.Size itemSize : cameraSizeList) {
            itemByaScene = itemSize.width * 1.0 / itemSize.height;
            itemGapW = expectByaScene - itemByaScene;
            chooseBya = ((itemSize.width - expectWidth) + (itemSize.height - expectHeight)) >= 0 ?
                            10000 - ((itemSize.width - expectWidth) + (itemSize.height - expectHeight)) :
                            ((itemSize.width - expectWidth) + (itemSize.height - expectHeight));
            if (Math.abs(byaGapW - Math.abs(itemGapW)) < 0.1) {
                if (chooseBya > byaVal) {
                    byaGapW = Math.abs(itemGapW);
                    byaSize = itemSize;
                    byaVal = chooseBya;
                }
            } else if (byaGapW > Math.abs(itemGapW)) {
                byaGapW = Math.abs(itemGapW);
                byaSize = itemSize;
                byaVal = chooseBya;
            }
        }
        return byaSize;
    }

    /**
     * Sets the range whose max exactly equals expectFps. Otherwise it sets the range with the
     * smallest max above expectFps, or the highest max if none is above. expectFps must be in the
     * same units as the supported range values, because they are compared directly.
     */
    private static void lookupPreviewFps(Camera.Parameters parameters,int expectFps){
        Logger2.info(TAG,"lookupPreviewFps");
        List<int[]> supportPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
        if(supportPreviewFpsRange == null) return;
        Set<Integer> fpsMaxSet = new HashSet<>();
        // Keyed by max fps so that each distinct max keeps exactly one candidate range.
        SparseArray<int[]> fpsRangeArrayMap = new SparseArray<>();
        int[] tempRange;
        for (int[] range : supportPreviewFpsRange) {
            int maxFps = range[1];
            Logger2.infoFormat(TAG,"lookupPreviewFps, support minFps=%d, maxFps=%d", range[0], range[1]);
            tempRange = fpsRangeArrayMap.get(maxFps);
            // When several ranges share a max, the one with the larger min is kept, giving a
            // steadier rate for that ceiling.
            if(tempRange == null){
                fpsRangeArrayMap.put(maxFps,range);
            }else if(tempRange[0] < range[0]){         //如果max相同，则保存min大的
                fpsRangeArrayMap.put(maxFps,range);
            }
            fpsMaxSet.add(maxFps);
        }
        // With an empty supported list, the parameters are left untouched.
        if(fpsMaxSet.isEmpty()) return;

        List<Integer> fpsMaxList = new ArrayList<>(fpsMaxSet);
        Collections.sort(fpsMaxList);

        Logger2.infoFormat(TAG,"lookupPreviewFps, maxFpsList=%s", fpsMaxList.toString());

        // An exact match on max fps skips the search.
        tempRange = fpsRangeArrayMap.get(expectFps);
        if(tempRange == null){      //not contains expect fps
            Logger2.info(TAG,"lookupPreviewFps, not support the target fps");
            int count = fpsMaxList.size();
            int i=0;
            for (;i<count;i++){
                if(expectFps<fpsMaxList.get(i)) break;
            }
            //选择索引为i的
            if(i > (count-1)){          //超过上限，选定数组范围内的最大值
                // i equals count only when expectFps is at least every max, so clamping yields the
                // highest max. Example: maxes 15, 24, 30 and expect 60 give i=3, which is clamped
                // to 2, so 30 is chosen.
                tempRange = fpsRangeArrayMap.get(fpsMaxList.get(MathUtils.clamp(i,0,count-1)));
            }else{
                // The first max strictly above expectFps. For maxes 15, 24, 30 and expect 25, i=2
                // selects 30.
                tempRange = fpsRangeArrayMap.get(fpsMaxList.get(i));
            }
        }
        if(tempRange != null){
            parameters.setPreviewFpsRange(tempRange[0],tempRange[1]);
            Logger2.infoFormat(TAG,"lookupPreviewFps, result minFps=%d, maxFps=%d", tempRange[0], tempRange[1]);
        }
    }

    /**
     * 设置相机预览显示的角度，即屏幕的显示角度0,90,180,270
     *
     * @param cameraId 相机id
     */
    static int setCameraDisplayOrientation(Camera camera,int cameraId) {
        // Derives the preview rotation from the sensor orientation and the current display
        // rotation, applies it to the camera, and returns it even if applying fails. Reading the
        // display rotation needs AppContext to hold an application.
        int result = 0;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        // 获取摄像机信息(摄像头信息包含方向)
        android.hardware.Camera.getCameraInfo(cameraId, info);

        // 获取屏幕的显示方向，rotation的值为0,1,2,3,对应原点0,90,180,270
        int rotation = ((WindowManager) AppContext.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        // A rotation value outside the four Surface constants leaves degrees at 0.
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front example: sensor 270 and display 0 give 270, then 360 - 270 = 90 after the
            // mirror compensation.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror

        } else { // back-facing
            // Adding 360 keeps the result non-negative. Back example: sensor 90 and display 90
            // give 0, while sensor 90 and display 270 give (90 - 270 + 360) % 360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        // An exception from setDisplayOrientation is only printed, so the returned value may not
        // match what the camera shows.
        try {
            camera.setDisplayOrientation(result);
        } catch (Exception e){
            e.printStackTrace();
        }
        // 设置显示的角度。前置摄像头有镜像效果，需做矫正
        Logger2.infoFormat(TAG,"setCameraDisplayOrientation orientation:%d, rotation:%d, result:%d", info.orientation, rotation, result);
        return result;
    }

    /**
     * Sets a fixed range [expectFps, expectFps] if one exists. Otherwise it sets the range whose
     * max is nearest expectFps, preferring the smaller min among ranges with that max.
     */
    private static void setNearestPreviewFps(Camera.Parameters parameters,int expectFps){
        Logger2.info(TAG,"setNearestPreviewFps");
        List<int[]> supportPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
        if(supportPreviewFpsRange == null) return;
        for (int[] range : supportPreviewFpsRange) {
            Logger2.infoFormat(TAG,"setNearestPreviewFps, support minFps=%d, maxFps=%d", range[0], range[1]);
        }

        // The first pass looks only for a constant-rate range exactly at expectFps.
        for (int[] fpsRangeItem : supportPreviewFpsRange) {
            if(fpsRangeItem[0] == fpsRangeItem[1] && fpsRangeItem[0] == expectFps){
                parameters.setPreviewFpsRange(fpsRangeItem[0],fpsRangeItem[1]);
                Logger2.infoFormat(TAG,"setNearestPreviewFps, result minFps=%d, maxFps=%d", fpsRangeItem[0], fpsRangeItem[1]);
                return;
            }
        }

        int[] range = null;
        for (int[] itemRange : supportPreviewFpsRange) {
            if(range == null){
                range = itemRange;
            }else {
                //最接近于expectFps的
                if(itemRange[1] == range[1]){
                    // When two ranges have the same max, the smaller min wins, allowing the widest
                    // range for that ceiling.
                    range = itemRange[0] < range[0] ? itemRange : range;        //选取max相同的range，取min小的
                }else {
                    // The strict comparison keeps the earlier range when two different maxes are
                    // equally far from expectFps. Example: with ranges [15,15], [10,30] and
                    // [30,30] and expect 24, [10,30] wins because 6 is less than 9, and [30,30]
                    // then loses on min.
                    range = Math.abs(itemRange[1] - expectFps) < Math.abs(range[1] - expectFps) ? itemRange : range;
                }
            }
        }
        // range is null only for an empty list, in which case nothing is set.
        if(range != null){
            parameters.setPreviewFpsRange(range[0],range[1]);
            Logger2.infoFormat(TAG,"setNearestPreviewFps, result minFps=%d, maxFps=%d", range[0], range[1]);
        }
    }

    /**
     * 设置预览帧率
     */
    static void setPreviewFps(Camera.Parameters parameters,int expectFps,boolean isUseLookup) {
        // isUseLookup selects lookupPreviewFps, and otherwise setNearestPreviewFps. Any exception
        // from either is printed and swallowed, so the parameters may be left partly or wholly
        // unchanged.
        try {
            Logger2.infoFormat(TAG, "setPreviewFps, desiredFps=%d", expectFps);
            if (isUseLookup) {
                lookupPreviewFps(parameters, expectFps);
            } else {
                setNearestPreviewFps(parameters, expectFps);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
