/*
 * Chooses one picture directory when constructed and stores each splash picture there as
 * "splash_picture_<id>", or "splash_picture_full_<id>" for the full variant. Downloads go through
 * Glide, are copied to a "_bak" file and then renamed to the final name. As a result, the
 * existence check sees a file only once the copy has finished. Path helpers and existence checks
 * build the same names, and SplashManager uses them to match files to rows.
 */
package com.dallevex.nimogameassist.splash;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 启动视图图片管理，负责图片的缓存、删除
 */
class SplashPictureManager {

    /**
     * Resolved once in the constructor; listPictureFiles resolves it again instead of reading this
     * field.
     */
    private String directory;

    private Context context;

    public SplashPictureManager(Context context) {
        this.context = context;
        directory = resolveDirectory();
        ensureDirectory();
    }

    private void ensureDirectory() {
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Tries a relative "pic" folder, then the app's external files root when storage is mounted,
     * then the SECONDARY_STORAGE variable, and finally the app's private internal dir; only that
     * last case omits the "nimogameassist" segment.
     */
    private String resolveDirectory() {
        String directoryName = "pic";
        try {
            {
                if (!new File(directoryName).exists()) {
                    // 目录不存在，置空
                    directoryName = null;
                }

                // directoryName is null here, so getExternalFilesDir(null) returns the root of the
                // app's external files dir.
                if (TextUtils.isEmpty(directoryName) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    directoryName = App.get().getExternalFilesDir(directoryName).getAbsolutePath();
                    if (!new File(directoryName).exists()) {
                        directoryName = null;
                    }
                }
                if (TextUtils.isEmpty(directoryName)) {
                    directoryName = System.getenv("SECONDARY_STORAGE");
                }
            }
        } catch (Throwable e){
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(directoryName)) {
            // 没有外置SD卡，为了防止找不到，放到内置存储
            String directory =  context.getDir("nimogameassist", Context.MODE_PRIVATE).getAbsolutePath();
            if (!new File(directory).exists()) {
                new File(directory).mkdirs();
            }
            return directory + File.separator + "splashImg";
        }
        return directoryName + File.separator + "nimogameassist" + File.separator + "splashImg";

    }

    public void downloadPicture(String pictureUrl, int flashId) {
        downloadPictureVariant(pictureUrl, flashId, false);
    }

    /**
     * The int argument is the id part of the file name; the path built here matches
     * buildPicturePath.
     */
    public void downloadPictureVariant(String androidPicture, int androidFullPictureFlag, boolean iconFull) {
        String path = directory + "/splash_picture" + (iconFull ? "_full_" : "_") + androidFullPictureFlag;
        downloadToFile(androidPicture, path);
    }

    public void downloadToFile(String androidPicture, String path) {
        String bakPath = path + "_bak";
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, and get() blocks
            // until the download ends, so this must run off the main thread.
            File file  = Glide.with(context)
                    .load(androidPicture)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            File bakFile = new File(bakPath);
            FileUtil2.copyFile(file, bakFile);
            // The rename result is ignored; a leftover _bak file matches no id and is later
            // deleted by removeStaleFiles.
            bakFile.renameTo(new File(path));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    public File[] listPictureFiles() {
        File folder = new File(resolveDirectory());
        return folder.listFiles();
    }

    public String getPictureFileName(int flashId) {
        return buildPictureFileName(flashId, false);
    }

    public String buildPictureFileName(int flashId, boolean iconFull) {
        return "splash_picture" + (iconFull ? "_full_" : "_") + flashId;
    }

    public String getPicturePath(int flashId) {
        return buildPicturePath(flashId, false);
    }

    public String buildPicturePath(int flashId, boolean iconFull) {
        return directory + "/" + buildPictureFileName(flashId, iconFull);
    }

    public boolean hasPicture(int androidFullPictureFlag) {
        return pictureExists(androidFullPictureFlag, false);
    }

    public boolean pictureExists(int androidFullPictureFlag, boolean iconFull) {
        String pictureFilePath = directory + "/splash_picture" + (iconFull ? "_full_" : "_") + androidFullPictureFlag;
        return new File(pictureFilePath).exists();
    }
}
