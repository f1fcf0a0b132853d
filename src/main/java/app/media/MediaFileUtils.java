/*
 * Static helpers for media uploads. getSuffix pulls an extension such as ".mp4" out of a path or
 * URI, and the two suffix checks compare such an extension, ignoring case, against fixed lists.
 * compressBitmapToFile encodes a bitmap as JPEG, lowering quality until it fits under
 * maxImageBytes, then writes it to disk. getRemoteFileSize hands the uri to HyMediaRetriever and
 * reads a field from the result.
 */
package app.media;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class MediaFileUtils {
    /**
     * Entries are stored lowercase, but the checks below use equalsIgnoreCase, so input case does
     * not matter.
     */
    private static final String[] videoSuffixes = new String[]{".wmv".toLowerCase(), ".avi".toLowerCase(), ".rm".toLowerCase(), ".rmvb".toLowerCase(), ".mpg".toLowerCase(), ".mpeg".toLowerCase(), ".3gp".toLowerCase(), ".mov".toLowerCase(), ".mp4".toLowerCase(), ".mkv".toLowerCase(), ".flv".toLowerCase(), ".ts".toLowerCase(), ".webm".toLowerCase()};
    private static final String[] mediaSuffixes = new String[]{".mov".toLowerCase(), ".mp4".toLowerCase(), ".jpg".toLowerCase(), ".png".toLowerCase(), ".jpeg".toLowerCase()};
    private static final String[] imageSuffixes = new String[]{".gif".toLowerCase(), ".jpg".toLowerCase(), ".png".toLowerCase(), ".jpeg".toLowerCase()};
    private static final String[] movieSuffixes = new String[]{".mov", ".mp4"};
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the size the JPEG loop in compressBitmapToFile keeps
     * compressing toward.
     */
    private static long maxImageBytes = 5 * 1024 * 1024;


    public static String getSuffix(String videoPath) {
        String suffix = "";

        try {

            if(TextUtils.isEmpty(videoPath)) {
                return suffix;
            }
            // Parsing as a URI drops the query and fragment, so only the path part is searched for
            // the last dot.
            String pathStr = new URI(videoPath).getPath();
            L.info("getSuffix pathStr=" + pathStr);

            int pos = pathStr.lastIndexOf('.');
            if (pos != -1) {
                return pathStr.substring(pos);
            }
        } catch (URISyntaxException e) {
            // A string that is not a valid URI, such as one containing a space, falls back to raw
            // string search: take from the last '.' and cut at a '?' after it, so "a b.mp4?t=1"
            // yields ".mp4".
            L.error(e.getMessage());
            //从路径里面截取扩展名
            int pos = videoPath.lastIndexOf('.');
            if (pos != -1) {
                suffix = videoPath.substring(pos);
                pos = suffix.lastIndexOf('?');
                if (pos != -1) {
                    suffix = suffix.substring(0, pos);
                }
                L.info("getSuffix videoPath=" + videoPath + " path=" + suffix);
            }
        }
        return suffix;
    }


    /**
     * The compiled video's duration, as its caller (the compile view) reads it.
     */
    public static long getRemoteFileSize(String uri) {
       return  HyMediaRetriever.getMediaInfo(uri).duration;
    }

    /**
     * Expects the dotted form that getSuffix returns: ".GIF" matches, "gif" does not.
     */
    public static boolean isImageSuffix(String suffix) {
        if(TextUtils.isEmpty(suffix)) {
            return false;
        }

        for (String imageSuffix : imageSuffixes) {
            if (imageSuffix != null && imageSuffix.equalsIgnoreCase(suffix)) {
                return true;
            }
        }
        return false;
    }

    //图片或电影
    public static boolean isMediaUploadSuffix(String suffix) {

        // Accepts .mov, .mp4, .jpg, .png and .jpeg; unlike isImageSuffix, .gif is not in this
        // list.
        if(TextUtils.isEmpty(suffix)) {
            return false;
        }
        for (String mediaSuffix : mediaSuffixes) {
            if (mediaSuffix != null) {
                if (mediaSuffix.equalsIgnoreCase(suffix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers must handle three outcomes: savePath on success, "" when creating or writing the
     * file throws, and null for a null bitmap.
     */
    public static String compressBitmapToFile(Bitmap bitmap, String savePath) {

        if (bitmap == null) {
            L.error("UploadVideoHelper", "bitmap is null!!");
            return null;
        }

        File file = null;
        ByteArrayOutputStream baos = null;

        baos = new ByteArrayOutputStream();

        int quality = 100;
        // The first encode is at full quality; the loop below runs only when that output is over
        // the limit.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // 循环判断压缩后图片是否大于maxImageBytes,大于继续压缩
        while (baos.toByteArray().length > maxImageBytes) {

            // Each pass encodes from the bitmap again after reset discards the last attempt, so
            // losses do not pile up; the passes use quality 100, then 90, then 80, and so on.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;// 每次都减少10
        }

        byte[] srcByte = baos.toByteArray();
        FileOutputStream fos = null;
        byte[] bytByte = srcByte;

        boolean b = true;
        try {

            file = new File(savePath);
            // The boolean result is not checked; FileOutputStream truncates an existing file, and
            // a missing parent directory throws, which yields "".
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(bytByte);
            fos.flush();

        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        } finally {
            // The stream is closed in finally so it is released whether the write succeeded or
            // failed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return b ? savePath : "";

    }
}
