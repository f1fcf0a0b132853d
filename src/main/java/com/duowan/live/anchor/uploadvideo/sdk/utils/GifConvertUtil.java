/*
 * Converts a GIF or a still image into a sticker on a background thread and hands the sticker's
 * file path back to a listener on the main thread, or null if the conversion fails. Both
 * converters build the output folder from an MD5 of the full source path under the GIF-convert
 * directory, so the same source path always maps to the same folder. Every outcome, including
 * exceptions, is reported through postResult.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sticker.Gif2Sticker;
import com.duowan.live.anchor.uploadvideo.sticker.Image2Sticker;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.dallevex.live.utils.cache.MD5;
import com.dallevex.svkit.basic.entity.SvStickerEntity;

import java.io.File;

import app.media.util.VideoEditDirs;

public class GifConvertUtil {

    public interface GifConvertListener {
        void onConvertResult(String path);
    }

    /**
     * Posts to the main-thread handler so the listener always runs on the UI thread; a null
     * callback is checked there and the result is dropped.
     */
    private static void postResult(GifConvertListener callback, String filePath) {
        ArkValue.gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConvertResult(filePath);
                }
            }
        });
    }

    public static void convertGifToSticker(final String gifPath, final GifConvertListener callback) {
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // The substring keeps the leading slash, e.g. "/sd/a/cat.gif" gives "/cat.gif"
                    // and then fileName "/cat"; a path with no "/" or no "." makes substring
                    // throw, which the catch below turns into a null result.
                    String filePath = gifPath.substring(gifPath.lastIndexOf("/"));
                    String fileName = filePath.substring(0, filePath.lastIndexOf("."));
                    // The folder is keyed by the MD5 of the whole path's bytes, so two files with
                    // the same name in different directories do not share an output folder.
                    String parent = VideoEditDirs.getGifConvertDir() + File.separator + MD5.getMD5(gifPath.getBytes());
                    SvStickerEntity sticker = Gif2Sticker.gif2Sticker(gifPath, parent, fileName);
                    if (sticker != null) {
                        L.info("GifConvertUtil", sticker.getFilepath());
                        postResult(callback, sticker.getFilepath());
                    } else {
                        postResult(callback, null);
                    }
                } catch (Exception e) {
                    L.error("GifConvertUtil", e.getMessage());
                    postResult(callback, null);
                }
            }
        });
    }

    /**
     * Follows the same path-splitting, folder and callback steps as convertGifToSticker, but hands
     * the file to Image2Sticker.
     */
    public static void convertImageToSticker(final String imagePath, final GifConvertListener callback) {
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    String filePath = imagePath.substring(imagePath.lastIndexOf("/"));
                    String fileName = filePath.substring(0, filePath.lastIndexOf("."));
                    String parent = VideoEditDirs.getGifConvertDir() + File.separator + MD5.getMD5(imagePath.getBytes());
                    SvStickerEntity sticker = Image2Sticker.image2Sticker(imagePath, parent, fileName);
                    if (sticker != null) {
                        L.info("GifConvertUtil", sticker.getFilepath());
                        postResult(callback, sticker.getFilepath());
                    } else {
                        postResult(callback, null);
                    }
                } catch (Exception e) {
                    L.error("GifConvertUtil", e.getMessage());
                    postResult(callback, null);
                }
            }
        });
    }
}
