/*
 * Static helpers for the upload flow: saving a bitmap as a size-capped JPEG, taking a file
 * extension from a path or URL, checking that extension against fixed lists for clips, video-only
 * input and stickers, and reading a media duration. The lists hold lowercase suffixes with the
 * leading dot, the same form getSuffix returns, and every check compares ignoring case.
 */
package com.duowan.live.anchor.uploadvideo.helper;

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

public class UploadVideoHelper {
    private static final String TAG = "UploadVideoHelper";
    private static final String[] VIDEO_SUPPORT_ARRAY = {
            ".wmv" ,  ".avi"  ,  ".rm"  , ".rmvb" ,  ".mpg" ,
            ".mpeg",  ".3gp"  ,  ".mov" ,  ".mp4"  ,  ".mkv",
            ".flv"  ,  ".ts"  ,  ".webm"};

    private static final String[] VIDEOCLIP_SUPPORT_ARRAY = {
            ".mov", ".mp4", ".jpg", ".png",".jpeg"
    };

    private static final String[] STICKER_SUPPORT_ARRAY = {
            ".gif", ".jpg", ".png",".jpeg"
    };

    private static final String[] VIDEO_ONLY_SUPPORT_ARRAY = {
            ".mov", ".mp4"
    };

    /**
     * Byte cap for the saved JPEG: 5 << 20 is 5,242,880 bytes, or 5 MiB.
     */
    private static long MAX_BIGIMAP_COUNT = 5 << 20;
    /**
     * Returns null for a null bitmap, "" when writing the file fails, and filePath otherwise. An
     * existing file at that path is overwritten, since createNewFile just returns false for it and
     * the stream truncates it.
     */
    public static String saveBigmap(Bitmap bitmap, String filePath) {
        FileOutputStream fos = null;
        if(bitmap == null){
            L.error(TAG,"bitmap is null!!");
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // re-encode with decreasing JPEG quality until the data fits the size limit
        while(baos.toByteArray().length > MAX_BIGIMAP_COUNT){
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        byte[] bitmapbyte = baos.toByteArray();
        try {
            File f = new File(filePath);
            f.createNewFile();
            fos = new FileOutputStream(f);
            fos.write(bitmapbyte);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    public static String getSuffix(String videoPath){
        String suffix = "";
        try {
            if(TextUtils.isEmpty(videoPath)){
                return "";
            }
            URI uri = new URI(videoPath);
            String pathStr = uri.getPath();
            L.info("getSuffix pathStr="+pathStr);

            int index = pathStr.lastIndexOf('.');
            if (index != -1) {
                suffix = pathStr.substring(index);
                return suffix;
            }
        }catch (URISyntaxException e) {
            L.error(e.getMessage());
            int index = videoPath.lastIndexOf('.');
            if (index != -1) {
                suffix = videoPath.substring(index);
                int indexChars = suffix.lastIndexOf('?');
                if(indexChars != -1){
                    suffix = suffix.substring(0, indexChars);
                }
                L.info("getSuffix videoPath="+videoPath+" path="+suffix);
            }
        }
        return suffix;
    }

    /**
     * Accepts clip material suffixes, which include still images as well as .mov and .mp4;
     * isVideoOnlySupport accepts only those two video suffixes.
     */
    public static boolean isVideoSupport(String suffix){
        if(TextUtils.isEmpty(suffix)){
            return false;
        }
        for(String supportSuffix: VIDEOCLIP_SUPPORT_ARRAY){
            if(supportSuffix!=null && supportSuffix.equalsIgnoreCase(suffix)){
                return true;
            }
        }
        return false;
    }

    public static boolean isVideoOnlySupport(String suffix){
        if(TextUtils.isEmpty(suffix)){
            return false;
        }
        for(String supportSuffix: VIDEO_ONLY_SUPPORT_ARRAY){
            if(supportSuffix!=null && supportSuffix.equalsIgnoreCase(suffix)){
                return true;
            }
        }
        return false;
    }

    public static boolean isStickerSupport(String suffix){
        if(TextUtils.isEmpty(suffix)){
            return false;
        }
        for(String supportSuffix: STICKER_SUPPORT_ARRAY){
            if(supportSuffix!=null && supportSuffix.equalsIgnoreCase(suffix)){
                return true;
            }
        }
        return false;
    }

    public static long getVideoDuration(String videopath){
        return HyMediaRetriever.getMediaInfo(videopath).duration;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * matches() requires the whole string to be digits, so "0042" gives true and "12a" gives
     * false; a null argument throws.
     */
    public static boolean isNumberIc(String ic) {
        return ic.matches("[0-9]*");
    }
}
