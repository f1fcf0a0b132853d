/*
 * Builds timestamp-named output paths for compiled videos and saves cover bitmaps as JPEG files in
 * the editor's image cache.
 */
package app.media.util;

import android.graphics.Bitmap;

import com.duowan.auk.util.L;

import app.media.MediaFileUtils;

public class VideoCoverUtils {



    public static String createVideoFilePath(){
        String compileDir = VideoEditDirs.getCompileDir();
        // Callers must handle null when the compile directory is unavailable.
        if (compileDir == null) {
            return null;
        }

        String fileName = "/huya_" + System.currentTimeMillis() + ".mp4";
        return compileDir + fileName;
    }





    public static String saveCoverImage(Bitmap bitmap) {

        // The name is the current millisecond plus ".jpg", so two saves in the same millisecond
        // share one path.
        String coverFileName = VideoEditDirs.getImageCachePath(String.format("%s.jpg", System.currentTimeMillis()));

        L.info("VideoCompileUtil","saveVideoImage fileName:" + coverFileName);
        return MediaFileUtils.compressBitmapToFile(bitmap, coverFileName);
    }








}
