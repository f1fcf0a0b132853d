/*
 * Resolves and creates the editor's working directories and deletes files or whole trees. Most
 * getters pass a name under baseDir to resolveDir. When FileStorage reports an SD card root,
 * resolveDir picks app-specific external storage, and otherwise the internal cache. It creates the
 * folder and returns its absolute path, or null if the folder can't be made. The image cache
 * getters use the external cache folder instead. createFileWithParents builds a file path under a
 * root and makes the parent folders but not the file.
 */
package app.media.util;

import com.duowan.auk.ArkValue;
import com.duowan.auk.helper.FileStorage;
import com.duowan.auk.util.L;

import java.io.File;

public class VideoEditDirs {
    private static final String TAG = "u2.f";

    /**
     * Plain files are deleted, and each directory is deleted after its contents.
     */
    public static void deleteRecursive(File path) {
        // Children are removed first because a directory can only be deleted once it is empty;
        // delete results are not checked.
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            // listFiles returns null on an I/O error, and then only the directory's own delete is
            // tried.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursive(files[i]);
                }
            }
            path.delete();
        } else if (path.exists()) {
            path.delete();
        }
    }

    /**
     * 删除指定路径上的文件或目录
     */
    public static void deletePath(String path){
        File root = new File(path);
        // Same steps as deleteRecursive, applied to a path string.
        if (root.isDirectory()) {
            File[] files = root.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursive(files[i]);
                }
            }
            root.delete();
        } else if (root.exists()) {
            root.delete();
        }
    }

    /**
     * Public and mutable; every getter built on getDir prefixes it, giving for example
     * "videoedit/AudioRecord".
     */
    public static String baseDir = "videoedit" + File.separator;
    private static String audioRecordDir = "AudioRecord";

    public static String getAudioRecordDir() {
        return getDir(baseDir + audioRecordDir);
    }

    private static String videoDownloadDir = "videoDownload";
    public static String getVideoDownloadDir() {
        return getDir(baseDir + videoDownloadDir);
    }

    private static String convertDir = "Convert";
    private static String compileDir = "Compile";
    private static String cameraDir = "DCIM/Camera";
    private static String templateDir = "template";
    private static String assetDir = "Asset";
    private static String gifConvertDir = assetDir + File.separator + "GifConvert";

    public static String getDir(String _key) {
        return resolveDir(_key, false);
    }

    public static String resolveDir(String _key, boolean cacheDir) {
        String rootDir = "";

        File root = FileStorage.getInstance().getRootDir(FileStorage.Location.SDCard);
        if (root == null) {
            // With no SD card root, the key goes under the internal cache dir whatever cacheDir
            // says.
            rootDir = ArkValue.gContext.getCacheDir().getAbsolutePath() + File.separator + _key;
        } else {
            if (cacheDir) {
                File cache = ArkValue.gContext.getExternalCacheDir();
                if (cache != null) {
                    rootDir = cache.getAbsolutePath() + File.separator + _key;
                }
            } else {
                // cacheDir is false in this branch, so this always calls
                // getExternalFilesDir(_key), which nests the key under the app's external files
                // folder.
                File defaultSub = cacheDir
                    ? ArkValue.gContext.getExternalCacheDir()
                    : ArkValue.gContext.getExternalFilesDir(_key);
                if (defaultSub != null) {
                    rootDir = defaultSub.getAbsolutePath();
                }
            }
        }

        File dir = new File(rootDir);
        // An existing folder is returned as is; null means mkdirs failed, and callers such as
        // getStickerConfigPath pass that null on.
        if (!dir.exists() && dir.mkdirs() == false) {
            L.error(TAG, "Failed to create file dir path--->" + _key);
            return null;
        }
        return dir.getAbsolutePath();
    }

    public static String getGifConvertDir() {
        return getDir(baseDir + gifConvertDir);
    }

    /**
     *  创建文件, 当父路径不存在, 则连同父路径一起创建
     */
    public static File createFileWithParents(String rootPath, String filePath) {
        // Backslashes are turned into slashes so that Windows-style paths split the same way.
        filePath = filePath.replace("\\", "/");
        String[] paths = filePath.split("/");

        File file = new File(rootPath);
        // For example, root "/r" with "a\\b\\c.txt" creates /r/a/b and returns /r/a/b/c.txt; a
        // single segment gives root/name with no mkdirs.
        if (paths.length > 1) {
            String name = "";
            for (int i = 0; i < paths.length - 1; i++) {
                name = paths[i];
                file = new File(file, name);
            }
            if (!file.exists()) {
                file.mkdirs();
            }

            name = paths[paths.length - 1];
            file = new File(file, name);
        } else {
            file = new File(file, filePath);
        }
        return file;
    }

    private static String stickerAnimDir = "stickerAnim";

    public static String getStickerAnimDir() {
        return getDir(baseDir + stickerAnimDir);
    }

    public static String getStickerConfigPath() {
        String dir = getStickerAnimDir();
        if (dir == null) {
            return null;
        }

        return dir + "/config.json";
    }

    private static String imageCacheDir = "imageCache";
    public static String getImageCachePath(String _path) {
        String dir = resolveDir(imageCacheDir,true);
        if (dir == null) {
            return null;
        }
        return dir + File.separator + _path;
    }

    private static String stickerImageCacheDir = "stickerImgCache";
    public static String getStickerImageCacheDir() {
        return resolveDir(stickerImageCacheDir,true);
    }

    public static String getCompileDir() {
        return getDir(baseDir + compileDir);
    }

}
