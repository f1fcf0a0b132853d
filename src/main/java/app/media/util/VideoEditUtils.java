/*
 * Helpers for the video editor. They read an image's EXIF rotation, map a compile-resolution code
 * to an output size or aspect ratio, and classify a width/height pair as 16:9, 9:16 or other. They
 * also check whether the app process is in the foreground and trigger a vibration. Resolution
 * codes: 0 = 1280x720, 1 = 720x1280, 2 = 720x720, 3 = 960x720, 4 = 720x960.
 */
package app.media.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Vibrator;

import com.duowan.auk.util.L;
import com.dallevex.svkit.edit.SvVideoResolution;

import java.io.IOException;
import java.util.List;

public class VideoEditUtils {


    /**
     * Returns clockwise degrees 0, 90, 180 or 270. Any other orientation, including mirrored ones,
     * a missing tag or an unreadable file (IOException), gives 0.
     */
    public static int getImageRotation(String imagePath) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }



    /**
     *  获取视频的分辨率
     */
    public static SvVideoResolution getEditResolution(int compileResolution) {
        SvVideoResolution resolution = new SvVideoResolution();
        Point size = new Point();
        // Unknown codes fall back to 1280x720 (16:9).
        if (compileResolution == 0) {
            size.set(1280, 720);
        } else if (compileResolution == 2) {
            size.set(720, 720);
        } else if (compileResolution == 1) {
            size.set(720, 1280);
        }else if (compileResolution == 4){
            size.set(720,960);
        }else if (compileResolution == 3){
            size.set(960,720);
        }else {
            // 默认是16:9
            size.set(1280, 720);
        }
        resolution.width = size.x;
        resolution.height = size.y;
        L.info("getVideoEditResolution   ", resolution.width + "     " + resolution.height);
        return resolution;
    }


    /**
     * Same code table as getEditResolution, but unknown codes derive the size from the source
     * video instead of defaulting to 16:9.
     */
    public static SvVideoResolution getEditResolutionForSize(int compileResolution,int vWidth, int vHeight) {
        SvVideoResolution resolution = new SvVideoResolution();
        Point size = new Point();
        if (compileResolution == 0) {
            size.set(1280, 720);
        } else if (compileResolution == 2) {
            size.set(720, 720);
        } else if (compileResolution == 1) {
            size.set(720, 1280);
        }else if (compileResolution == 4){
            size.set(720,960);
        }else if (compileResolution == 3){
            size.set(960,720);
        }else {
            // 短边固定为720，长边按比例缩放
            int rWidth = 720;
            int rHeight;
            // The short side is fixed at 720 and the long side is scaled with integer division.
            // For example, 1920x1080 gives 1920*720/1080 = 1280, so 1280x720; 1080x1920 gives
            // 720x1280; and a square 1000x1000 takes the else branch and gives 720x720. The
            // divisor dimension must be nonzero.
            if (vWidth > vHeight) {
                rWidth = vWidth * 720 / vHeight;
                size.set(rWidth,720);
                rHeight = 720;
            } else {
                rHeight = vHeight * 720 / vWidth;
                size.set(720,rHeight);
            }
            L.info("getVideoEditResolution width ="+rWidth);
            L.info("getVideoEditResolution height ="+rHeight);
        }
        resolution.width = size.x;
        resolution.height = size.y;
        L.info("getVideoEditResolution   ", resolution.width + "     " + resolution.height);
        return resolution;
    }


    /**
     * 获取视频宽高比例
     */
    public static int getVideoRatioType(int width, int height){
        L.info("getVideoRatio,width=" + width + ",height=" + height);
        int ratioType = 0;
        // A zero dimension returns 0, the same value as 16:9.
        if (width == 0 || height == 0) return ratioType;
        float ratioWh = (float) width / height;
        float ratio16v9 = (float) 16 / 9;
        float ratio9v16 = (float) 9 / 16;
        L.info("getVideoRatio,ratioWh=" + ratioWh);
        L.info("getVideoRatio,ratio16v9=" + ratio16v9);
        L.info("getVideoRatio,ratio9v16=" + ratio9v16);
        // Exact float comparison. 1920x1080 gives the same float as 16f/9 and returns 0, 1080x1920
        // returns 1, and 1280x721 falls through to -1.
        if (ratioWh == ratio16v9) {
            ratioType = 0;
            L.info("getVideoRatio,AspectRatio_16v9");
        } else if (ratioWh == ratio9v16) {
            ratioType = 1;
            L.info("getVideoRatio,AspectRatio_9v16");
        } else {
            ratioType = -1;
            L.info("getVideoRatio,AspectRatio_Rree");
        }
        return ratioType;
    }

    /**
     *  是否在后台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as being in the background.
        if (appProcesses == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }

    /**
     *  震动
     */
    public static void vibrate(Context context, long milliseconds) {
        if (context == null) {
            return;
        }
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null && vib.hasVibrator()) {
            // Cancelling first stops any vibration in progress, so the new duration starts fresh
            // instead of overlapping.
            vib.cancel();
            vib.vibrate(milliseconds);
        }
    }


    /**
     *  获取宽高比
     */
    public static float getAspectRatio(int compileResolution){
        // Returns width divided by height for the same codes as getEditResolution; unknown codes
        // give 4:3 here, whereas getEditResolution defaults to 16:9.
        float aspectRatio = 16f / 9;//3 : 4     4 : 3    16 : 9    9 : 16     1:1
        if (compileResolution == 0){
            aspectRatio =  16f / 9;
        }else  if (compileResolution == 1){
            aspectRatio =  9f / 16;
        }else if (compileResolution == 4){
            aspectRatio = 3f / 4;
        }else if (compileResolution == 3){
            aspectRatio = 4f / 3;
        }else if (compileResolution == 2){
            aspectRatio = 1f;
        }else {
            aspectRatio = 4f / 3;
        }
        return  aspectRatio;
    }





}
