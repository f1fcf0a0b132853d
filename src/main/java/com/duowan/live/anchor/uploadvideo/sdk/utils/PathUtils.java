/*
 * Builds and creates the app's working folders for video editing, removes files and folder trees,
 * extracts zip archives from the APK assets or from disk, and pulls names and version numbers out
 * of paths. Most getters join SDK_FILE_ROOT_DIRECTORY with a subfolder name and pass it to
 * getFolderDirPath, which picks a storage root from FileStorage and the app context, creates the
 * folder and returns its absolute path or null. Both unzip methods pass each entry's target
 * through checkInsideDir before writing, so an entry that resolves outside the destination aborts
 * extraction with false. getFileNameNoExt, getFileName and getAssetVersionWithPath only parse
 * strings and touch no files.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.content.Context;
import android.os.Environment;

import com.duowan.auk.ArkValue;
import com.duowan.auk.helper.FileStorage;
import com.duowan.auk.util.L;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class PathUtils {
    private static final String TAG = PathUtils.class.getName();

    /**
     * Ends with a separator so plain concatenation in the getters gives nested names such as
     * videoedit/Compile; it is public and not final, so reassigning it moves every folder built
     * from it.
     */
    public static String SDK_FILE_ROOT_DIRECTORY = "videoedit" + File.separator;
    private static String DOWNLOAD_DIRECTORY = "videoDownload";
    private static String AUDIO_RECORD_DIRECTORY = "AudioRecord";
    private static String CONVERT_DIRECTORY = "Convert";
    private static String VIDEOCOMPILE_DIRECTORY = "Compile";
    private static String VIDEODCIM_DIRECTORY = "DCIM/Camera";
    private static String TEMPLATE_DIRECTORY = "template";
    private static String ASSET_DOWNLOAD_DIRECTORY = "Asset";
    /**
     * Nested under the Asset name, giving videoedit/Asset/GifConvert once the root is prefixed.
     */
    private static String ASSET_DOWNLOAD_DIRECTORY_GIFCONVERT = ASSET_DOWNLOAD_DIRECTORY + File.separator + "GifConvert";
    private static String STICKER_ANIM_DIRECTORY = "stickerAnim";
    /**
     * 封面图保存目录
     */
    private static String IMAGE_DIRECTORY = "imageCache";

    /**
     * Like the cover image folder, this is used with isCache true and without the root prefix, so
     * it sits directly under whichever cache directory getFolderDirPath picks.
     */
    private static String STICKER_IMAGE_DIRECTORY = "stickerImgCache";

    /**
     * Recursively removes path, children first and then the directory itself, because File.delete
     * fails on a directory that still has entries. A missing path is a no-op, and failed deletes
     * are ignored, so the tree may be only partly removed.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory can't be read; the directory delete below
            // then fails quietly if entries remain.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i].getPath());
                }
            }
            file.delete();
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Recursively removes only the regular files under file; no directory, including file itself,
     * is deleted, so the folder tree stays in place.
     */
    public static void deleteDirectoryFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteDirectoryFile(files[i]);
                }
            }
        } else if (file.exists()) {
            file.delete();
        }
    }


    public static String getDownloadDir() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + DOWNLOAD_DIRECTORY);
    }

    public static String getGifConvertDir() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + ASSET_DOWNLOAD_DIRECTORY_GIFCONVERT);
    }

    public static String getConvertDir() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + CONVERT_DIRECTORY);
    }


    public static String getVideoCompileDirPath() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + VIDEOCOMPILE_DIRECTORY);
    }

    /**
     * Unlike the other getters, this resolves under the shared external storage root via
     * getSdCardFolderDirPath rather than the app's own folders.
     */
    public static String getDCIMDirPath() {
        return getSdCardFolderDirPath(VIDEODCIM_DIRECTORY);
    }

    public static String getTemplateDirPath() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + TEMPLATE_DIRECTORY);
    }

    public static String getStickerAnimDirPath() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + STICKER_ANIM_DIRECTORY);
    }

    public static String getAudioRecordFilePath() {
        return getFolderDirPath(SDK_FILE_ROOT_DIRECTORY + AUDIO_RECORD_DIRECTORY);
    }

    public static String getVideoCoverPath(String name) {
        return getFolderDirPath(IMAGE_DIRECTORY, true) + File.separator + name;
    }

    public static String getStickerImageDirectory() {
        return getFolderDirPath(STICKER_IMAGE_DIRECTORY, true);
    }

    /**
     * 获取sdcard 指定目录位置文件夹绝对路径
     */
    public static String getSdCardFolderDirPath(String dir) {
        // Resolves dir against Environment.getExternalStorageDirectory and creates missing
        // parents; null is returned only when the folder is absent and mkdirs fails.
        File file = new File(Environment.getExternalStorageDirectory(), dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Logger.e(TAG, "Failed to create file dir path--->" + dir);
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取指定目录位置文件夹绝对路径
     */
    public static String getFolderDirPath(String dir) {
        return getFolderDirPath(dir, false);
    }


    /**
     * 获取指定目录位置文件夹绝对路径
     *
     * @param isCache 是否缓存
     */
    public static String getFolderDirPath(String dir, boolean isCache) {

        // The FileStorage SDCard root decides the branch: when it is null the folder goes under
        // the internal cache dir whatever isCache says; otherwise isCache picks the external cache
        // dir joined with dir, or getExternalFilesDir(dir), which already names the subfolder.
        File fileDir = FileStorage.getInstance().getRootDir(FileStorage.Location.SDCard);
        String rootPath = "";

        if (fileDir == null) {
            rootPath = ArkValue.gContext.getCacheDir().getAbsolutePath() + File.separator + dir;
        } else {
            if (isCache) {
                File cacheDir = ArkValue.gContext.getExternalCacheDir();
                if (cacheDir != null) {
                    rootPath = cacheDir.getAbsolutePath() + File.separator + dir;
                }
            } else {
                // isCache is false in this branch, so the ternary takes getExternalFilesDir(dir);
                // for dir videoedit/Compile the result ends in files/videoedit/Compile.
                File rootDir = isCache ? ArkValue.gContext.getExternalCacheDir() : ArkValue.gContext.getExternalFilesDir(dir);
                if (rootDir != null) {
                    rootPath = rootDir.getAbsolutePath();
                }
            }
        }

        File file = new File(rootPath);
        // mkdirs also creates missing parents; an existing folder is returned as is, and null is
        // returned only if creation fails.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                L.error(TAG, "Failed to create file dir path--->" + dir);
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Extracts the asset at zipFilePath into desPath, streaming entries in archive order through
     * ZipInputStream. With isForceReplace false, entries whose target already exists are skipped
     * so earlier extractions are kept; with true, files are overwritten. Any IOException,
     * including a rejected entry path, stops extraction and returns false, leaving files already
     * written in place.
     */
    public static boolean unZipAsset(final Context context, final String zipFilePath, final String desPath, final boolean isForceReplace) {
        File file = new File(desPath);
        if (!file.exists()) {
            // The mkdirs result is not checked; if desPath can't be made, the first file entry
            // fails to write and the method returns false.
            file.mkdirs();
        }
        InputStream stream = null;
        ZipInputStream inputStream = null;
        try {
            stream = context.getAssets().open(zipFilePath);
            inputStream = new ZipInputStream(stream);

            ZipEntry zipEntry = inputStream.getNextEntry();

            // One 1 MiB buffer is reused for every entry.
            byte[] buffer = new byte[1024 * 1024];
            int count = 0;
            while (zipEntry != null) {
                //for Directory
                if (zipEntry.isDirectory()) {
                    file = new File(desPath + File.separator + zipEntry.getName());
                    // Checked before mkdir so a name that climbs out of desPath creates nothing
                    // there.
                    checkInsideDir(desPath, file);
                    if (isForceReplace || !file.exists()) {
                        // mkdir makes only one level, so a nested directory entry whose parent is
                        // absent is not created, and the result is ignored.
                        file.mkdir();
                    }
                } else {
                    file = new File(desPath + File.separator + zipEntry.getName());
                    checkInsideDir(desPath, file);
                    if (isForceReplace || !file.exists()) {
                        // createNewFile throws when the parent folder is missing, which ends the
                        // whole extraction with false.
                        file.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // ZipInputStream.read returns -1 at the end of the current entry, so
                            // this loop copies exactly one entry before getNextEntry moves on.
                            while ((count = inputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, count);
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                    }
                }
                zipEntry = inputStream.getNextEntry();
            }
            inputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(stream);
        }
    }


    /**
     * 解压指定zip压缩文件，如果目标文件夹已经存在该文件，则重新覆盖
     *
     * @param zipFileName                需要解压的ZIP文件
     * @param extPlace                   解压的目标文件夹
     * @return true:解压成功；false:解压失败
     */
    public static boolean unZipFile(String zipFileName, String extPlace) {
        // Extracts every entry of a zip on disk into extPlace through ZipFile. Directory entries
        // are built by plain concatenation, so extPlace should end with a separator; file entries
        // go through getRealFileName, which creates their parent folders. Existing files are
        // always overwritten, and any failure returns false with files written so far left behind.
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(zipFileName);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            Enumeration<?> enumeration = zipFile.entries();
            ZipEntry zipEntry = null;
            File file = null;
            byte[] buffer = new byte[1024];
            while (enumeration.hasMoreElements()) {
                zipEntry = (ZipEntry) enumeration.nextElement();
                if (zipEntry.isDirectory()) {
                    String dirPath = extPlace + zipEntry.getName();
                    dirPath.trim();
                    file = new File(dirPath);
                    checkInsideDir(extPlace, file);
                    file.mkdir();
                    continue;
                }
                // The normalized entry name is checked before getRealFileName runs, because that
                // call creates parent folders and would otherwise make directories outside
                // extPlace.
                checkInsideDir(extPlace, new File(extPlace, zipEntry.getName().replace("\\", "/")));
                file = getRealFileName(extPlace, zipEntry.getName());
                // Second check on the file getRealFileName actually resolved.
                checkInsideDir(extPlace, file);
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // Returning here still runs the finally block, which closes the zip.
                    return false;
                }
                OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
                inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                int readLen = 0;
                while ((readLen = inputStream.read(buffer, 0, 1024)) != -1) {
                    outputStream.write(buffer, 0, readLen);
                }
                // Streams are closed per entry; the fields keep the last ones so the finally block
                // can close them if a copy fails midway.
                inputStream.close();
                outputStream.close();
            }
            zipFile.close();
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            try {
                zipFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Canonical paths resolve .. segments and symbolic links, so base /data/out with entry ../x
     * resolves to /data/x and fails. Comparing with a trailing separator keeps a sibling like
     * /data/outside from passing as a child of /data/out; a path equal to the base is allowed.
     */
    private static void checkInsideDir(String baseDir, File file) throws IOException {
        String basePath = new File(baseDir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + file.getPath());
        }
    }

    /**
     * Null-tolerant close whose IOException is only printed, so cleanup in finally blocks never
     * changes the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 给定根目录，返回一个相对路径所对应的实际文件名.
     *
     * @param baseDir     指定根目录
     * @param absFileName 相对路径名，来自于ZipEntry中的name
     * @return java.io.File 实际的文件
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        // Backslashes become slashes before splitting, so a\b\c.png splits into a, b and c.png:
        // baseDir/a/b is created if missing and baseDir/a/b/c.png is returned without creating the
        // file. A name with no slash maps straight to baseDir/name.
        String[] dirs = null;
        String subDir = "";
        absFileName = absFileName.replace("\\", "/");
        dirs = absFileName.split("/");
        File result = new File(baseDir);
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                subDir = dirs[i];
                result = new File(result, subDir);
            }
            if (!result.exists()) {
                result.mkdirs();
            }
            subDir = dirs[dirs.length - 1];
            result = new File(result, subDir);
        } else {
            result = new File(result, absFileName);

        }
        return result;
    }


    /**
     * 获取指定路径下的文件名(不含后缀名)
     */
    public static String getFileNameNoExt(String path) {
        // sep is the last slash and dot the first dot after it, so /v/clip.final.mp4 gives clip; a
        // name with no dot, or a null or empty path, is returned unchanged, folders included.
        if (path != null && path.length() > 0) {
            int sep = path.lastIndexOf('/');
            int dot = path.indexOf('.', sep + 1);
            if ((dot > -1)
                    && (dot < (path.length()))) {
                return path.substring(sep + 1, dot);
            }
        }
        return path;
    }

    /**
     * 获取指定路径下的文件名(包含后缀名)
     */
    public static String getFileName(String path) {
        if (path != null && path.length() > 0) {
            // The dot is searched in the whole path, not just the last segment: /a.d/b returns b,
            // while /a/b has no dot and is returned unchanged.
            int dot = path.indexOf('.');
            int sep = path.lastIndexOf('/');
            if ((dot > -1)
                    && (dot < (path.length()))) {
                return path.substring(sep + 1);
            }
        }
        return path;
    }


    /**
     * 根据资源目录获取版本号 资源目录(xxx.*****.xxx)取*****
     */
    public static int getAssetVersionWithPath(String path) {
        // Parses the middle part of the last path segment only when splitting on dots gives
        // exactly three parts: .../sticker.12.zip gives 12, while sticker.zip, a.b.c.d or a
        // non-numeric middle give the default 1.
        String[] s = path.split("/");
        if (s.length > 0) {
            String[] temp = s[s.length - 1].split("\\.");
            if (temp.length == 3) {
                try {
                    return Integer.parseInt(temp[1]);
                } catch (NumberFormatException e) {
                    return 1;
                }
            }
        }
        return 1;
    }

    public static long getFileModifiedTime(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // 0 marks a missing file; otherwise lastModified gives milliseconds since the epoch.
            return 0l;
        }
        return file.lastModified();
    }

    public static String getTemplatePath() {
        String dir = getTemplateDirPath();
        if (dir == null) {
            return null;
        }
        // Fixed config.json name inside the template folder; a null folder propagates as null.
        return dir + "/" + "config.json";
    }

    public static String getStickerAnimPath() {
        String dir = getStickerAnimDirPath();
        if (dir == null) {
            return null;
        }
        // Same layout as getTemplatePath, inside the sticker animation folder.
        return dir + "/" + "config.json";
    }
}
