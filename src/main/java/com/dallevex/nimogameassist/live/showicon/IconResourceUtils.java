/*
 * Manages the local files for avatar-badge (sticker) resources and the images shown for them.
 * Resource names map to paths under the app's files directory; archive resources (.zip/.rar) are
 * tracked by their extracted folder and plain ones by the file itself. getStickerConfig reads a
 * sticker folder's config.json through readFileToString, readToString and copy, parses it with
 * Gson and fills in absolute image paths. getImageFromFile turns an image file into a nine-patch
 * or plain drawable, and loadGiftBitmap loads a gift icon into an ImageView through Glide. The
 * static path fields call App.get() when the class is first loaded, so the application must exist
 * by then.
 */
package com.dallevex.nimogameassist.live.showicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.dallevex.nimogameassist.core.App;
import dimens.FileUtils3;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimobase.GiftItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 头像牌工具类
 */

public class IconResourceUtils {

    private static final String TAG = "IconResourceUtils";

    /**
     * 资源根目录
     */
    public static final String ICON_RESOURCE_FOLDER_PATH = App.get().getFilesDir().getAbsolutePath() + File.separator + "icon_show";
    /**
     * 图片根目录
     */
    public static final String IMAGE_FOLDER_PATH = ICON_RESOURCE_FOLDER_PATH + File.separator + "images";


    /**
     * 获取资源路径
     */
    public static String getResourcePath(String resourceName) {
        // Every resource, archive or not, is placed directly under IMAGE_FOLDER_PATH.
        return IMAGE_FOLDER_PATH + File.separator + resourceName;
    }

    /**
     * 是否是zip文件
     */
    public static boolean isZipFile(String resourceName) {
        // Case-sensitive suffix check; a null name throws NullPointerException.
        return resourceName.endsWith(".zip") || resourceName.endsWith(".rar");
    }


    /**
     * 删除资源
     */
    public static void deleteResource(String resourceName) {
        String resourcePath = getResourcePath(resourceName);
        //删除zip文件
        if (isZipFile(resourceName)) {
            // Strips the extension to get the extraction folder; for example "a.zip" maps to the
            // folder ".../images/a". The archive file itself is not deleted here.
            String desPathName = resourcePath.substring(0, resourcePath.lastIndexOf("."));
            FileUtil.delFolder(desPathName); // 删除解压后的目录
        } else {//普通文件
            FileUtil.deleteFile(resourcePath);
        }
    }


    /**
     * 判断某个贴牌在本地是否存在
     */
    public static boolean isResourceExist(String resourceName) {

        String srcPathName = getResourcePath(resourceName);
        boolean result = false;
        // An archive counts as present only when its extracted folder exists, whether or not the
        // archive file is still there.
        if (isZipFile(resourceName)) {
            String desPathName = srcPathName.substring(0, srcPathName.lastIndexOf("."));
            result = FileUtil.isDirExists(desPathName);
        } else {
            result = FileUtil.isFileExists(srcPathName);
        }
        return result;
    }

    /**
     * Starts with "/" so it can be joined to a save path that has no trailing separator.
     */
    public static final String STICKER_CONFIG_NAME = "/config.json";

    /**
     * 获取头像牌的配置信息
     */
    public static PluginStickerInfo getStickerConfig(IconFile iconFile) {
        if (iconFile == null) {
            return null;
        }
        String configJson = readFileToString(iconFile.getSavePath() + STICKER_CONFIG_NAME);
        PluginStickerInfo pluginStickerInfo = null;
        // A missing, unreadable or empty config leaves the result null, the same as a parse
        // failure.
        if (!TextUtils.isEmpty(configJson)) {
            try {
                pluginStickerInfo = new Gson().fromJson(configJson, PluginStickerInfo.class);
            } catch (Exception exception) {
                KLog.error(TAG, exception);
                return null;
            }
        }
        if (pluginStickerInfo != null) {
            // Image names from the JSON are joined to the save path. A missing name becomes the
            // text "null" in the path.
            pluginStickerInfo.stickerImageFilePath = iconFile.getSavePath() + "/" + pluginStickerInfo.stickerImageName;
            pluginStickerInfo.finishImageFilePath = iconFile.getSavePath() + "/" + pluginStickerInfo.finishImageName;
            pluginStickerInfo.maskImageFilePath = iconFile.getSavePath() + "/" + pluginStickerInfo.maskImageName;

            // Adds catalog metadata that the path-only overload cannot supply.
            // getLiveStickerItem() and liveStickerGroup must be non-null here.
            pluginStickerInfo.itemId = iconFile.getLiveStickerItem().iItemID;
            pluginStickerInfo.stickerName = iconFile.getLiveStickerItem().sName;
            pluginStickerInfo.secondCategory = iconFile.liveStickerGroup.iCategory;

        }
        return pluginStickerInfo;
    }


    /**
     * 获取头像牌的配置信息
     *
     * @param iconPath 头像牌资源目录
     */
    public static PluginStickerInfo getStickerConfig(String iconPath) {
        if (iconPath == null) {
            return null;
        }
        String configJson = readFileToString(iconPath + STICKER_CONFIG_NAME);
        PluginStickerInfo pluginStickerInfo = null;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                pluginStickerInfo = new Gson().fromJson(configJson, PluginStickerInfo.class);
            } catch (Exception exception) {
                KLog.error(TAG, exception);
                return null;
            }
        }
        if (pluginStickerInfo != null) {
            pluginStickerInfo.stickerImageFilePath = iconPath + "/" + pluginStickerInfo.stickerImageName;
            pluginStickerInfo.finishImageFilePath = iconPath + "/" + pluginStickerInfo.finishImageName;
            pluginStickerInfo.maskImageFilePath = iconPath + "/" + pluginStickerInfo.maskImageName;
        }
        return pluginStickerInfo;
    }


    /**
     * 读取一个文件的文本数据
     */
    public static String readFileToString(String filePath) {
        // Returns null for an empty path, a missing file or any read error, so callers cannot tell
        // these cases apart.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            String temp = readToString(inputStream, "UTF-8");
            return temp;
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // readToString has already closed this stream through its reader, so this second close
            // is quiet and covers paths where the reader was never created.
            FileUtils3.closeQuietly(inputStream);
        }
        return null;
    }


    /**
     * It reads stream as a file content to string.
     *
     * @return a file content string
     */
    public static String readToString(InputStream inputStream, String charsetName) {
        // Returns null if the charset is unknown or reading fails.
        String result = null;
        StringWriter writer = null;
        InputStreamReader reader = null;
        try {
            writer = new StringWriter();
            reader = new InputStreamReader(inputStream, charsetName);
            copy(reader, writer);
            result = writer.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            FileUtils3.closeQuietly(reader);
        }
        return result;
    }

    /**
     * It reads contents from a Reader and writes them to a Writer.
     *
     * @param reader : stream to read from
     * @param writer : stream to write to
     * @return the number of the read characters
     * @throws IOException
     */
    private static int copy(Reader reader, Writer writer) throws IOException {
        // Copies in 4096-char chunks until read() returns -1. The count is in characters, not
        // bytes, and is kept in an int.
        char[] buffer = new char[4096];
        int size = 0;

        int read;
        while (-1 != (read = reader.read(buffer))) {
            writer.write(buffer, 0, read);
            size += read;
        }
        return size;
    }


    /**
     * 根据文件获取drawable
     */
    public static Drawable getImageFromFile(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        // decodeFile returns null for a missing file or undecodable data, which leads to the null
        // return below.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }
        // Nine-patch metadata is only present on images already compiled as nine-patches. For
        // others the chunk is null and the check is false.
        byte[] chunkData = bitmap.getNinePatchChunk();
        boolean isNinePatch = NinePatch.isNinePatchChunk(chunkData);
        // The empty Rect means the nine-patch drawable gets no padding.
        return isNinePatch ? new NinePatchDrawable(context.getResources(), bitmap, chunkData, new Rect(), null)
                : new BitmapDrawable(context.getResources(), bitmap);
    }


    /**
     * 加载礼物的图片
     *
     * @param id        礼物Id
     */
    public static void loadGiftBitmap(ImageView imageView, int id) {
        GiftItem giftItem = GiftDataManager.getInstance().getGiftItem(id);
        // An unknown gift or one without resource data shows the default gift icon right away.
        if (giftItem == null || giftItem.getTGiftResource() == null) {
            imageView.setImageResource(R.drawable.br_ic_gift_count_default);
            return;
        }
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(App.get()).asBitmap()
                .apply(requestOptions)
                .load(giftItem.getTGiftResource().getSIcon())
                .into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            imageView.setImageResource(R.drawable.br_ic_gift_count_default);
                        } else {
                            imageView.setImageBitmap(resource);
                            // Shown bitmaps are also cached under the key "gift-" plus the gift
                            // id.
                            BitmapPoolUtil.getInstance().addBitmapToCache("gift-" + id, resource);
                        }
                    }
                });
    }

}
