/*
 * Process-wide singleton that hands images to SelectorTools with fixed settings (maximum width
 * 1080, height 1920, ARGB_8888, JPEG quality 80). It either returns a scaled bitmap or writes the
 * result into a CompressHelper folder under the app cache directory, which clearCompressFile
 * empties.
 */
package com.dallevex.nimo.common.widget.picselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dallevex.nimo.utils.FileUtil;

import java.io.File;

/**
 *  Description : 压缩完成以后可以删除CompressHelper下面的所有文件
 */
public class ImageCompressHelper {

    /**
     * Volatile, so the double-checked locking in getDefault never sees a partly built instance.
     */
    private static volatile ImageCompressHelper INSTANCE;
    private final float maxWidth = 1080;
    private final float maxHeight = 1920;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private final int quality = 80;
    private final String destinationDirectoryPath;
    private String fileNamePrefix;
    private String fileName;
    private final Context context;

    private static final String FILES_PATH = "CompressHelper";

    /**
     * @param context Context.
     */
    private ImageCompressHelper(Context context) {
        this.context = context;
        // Fixed at construction from the first context's cache directory, giving
        // <cacheDir>/CompressHelper.
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + FILES_PATH;
    }

    /**
     * 返回ImageCompressHelper单例
     *
     * @param context Context.
     * @return ImageCompressHelper 实例
     */
    public static ImageCompressHelper getDefault(Context context) {
        // Only the first call's context is kept; later calls get the same instance whatever
        // context they pass.
        if (INSTANCE == null) {
            synchronized (ImageCompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImageCompressHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 删除CompressHelper目录下的文件
     */
    public void clearCompressFile() {
        FileUtil.delAllFile(destinationDirectoryPath);
    }

    /**
     * 压缩Bitmap帮助方法
     *
     * @param imageFile 要压缩的图片文件
     * @return 压缩后的Bitmap
     */
    public Bitmap compressToBitmap(File imageFile) {
        // Uses the same size limits as compressToFile but writes no file.
        return SelectorTools.getScaledBitmap(context, Uri.fromFile(imageFile), maxWidth, maxHeight, bitmapConfig);
    }

    /**
     * 压缩File帮助方法
     *
     * @param imageFile 要压缩的图片文件
     * @return 压缩后的图片文件
     */
    public File compressToFile(File imageFile) {
        return SelectorTools.compressImage(context,  Uri.fromFile(imageFile), maxWidth, maxHeight, compressFormat, bitmapConfig, quality, destinationDirectoryPath, fileNamePrefix, fileName);
    }

    /**
     * 压缩File帮助方法
     *
     * @param imageFile 要压缩的图片文件
     * @return 压缩后的图片文件
     */
    public File compressToFile(Uri imageFile) {
        // Same as the File overload, but takes an existing Uri, such as a content Uri, instead of
        // building one with Uri.fromFile.
        return SelectorTools.compressImage(context,  imageFile, maxWidth, maxHeight, compressFormat, bitmapConfig, quality, destinationDirectoryPath, fileNamePrefix, fileName);
    }
}
