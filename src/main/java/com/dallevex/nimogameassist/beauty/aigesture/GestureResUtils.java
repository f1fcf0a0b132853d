/*
 * Copies the bundled gesture model archive from the app assets into the gesture model folder,
 * unzips it there and deletes the archive. It also maps resource names to their on-disk paths.
 * init creates the folder and runs the copy on a background pool. copyModelFile skips all of this
 * when the unpacked folder already exists. Each path is named by the MD5 of the resource name, so
 * a given name always maps to the same location.
 */
package com.dallevex.nimogameassist.beauty.aigesture;

import android.util.Log;

import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimo.utils.Md5Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GestureResUtils {

    private static final String TAG = "GalreNia-GestureResUtils";

    public static void init() {
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                // 创建特效文件夹,如果不存在的话
                createFolder(BaseConstant.GESTURE_MODEL_FOLDER_PATH);
                Log.d(TAG, "run BaseConstant.GESTURE_MODEL_FOLDER_PATH:" + BaseConstant.GESTURE_MODEL_FOLDER_PATH);
                // Runs after the folder is created, so the archive write has a parent directory to
                // land in.
                copyModelFile();
            }
        });
    }

    /**
     * 创建文件夹
     */
    private static void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * 拷贝assets中的手势模型zip文件到指定目录，解压后删除zip文件
     */
    public static void copyModelFile() {
        // Existence is judged by the unpacked folder, so once an unzip has produced it, later
        // launches skip the copy entirely.
        if (!isResourceExist("br_ai_gesture.zip")) {
            try {
                InputStream is = App.get().getAssets().open("br_ai_gesture.zip");
                String savePath = getResourcePath("br_ai_gesture.zip");
                Log.i(TAG, "copyModelFile isResourceExist:false savePath:" + savePath);
                // The unzip and delete happen only when the write reports success. If it fails,
                // nothing is unpacked, and the next call tries again because the folder is still
                // absent.
                if (FileUtil.writeFileSdcard(is, savePath)) {
                    FileUtil.unZipFileCustom(savePath);
                    Log.e(TAG, "copyModelFile deleteFile: savePath:" + savePath + " del:" + FileUtil.deleteFile(savePath));
                }
            } catch (IOException e) {
                // A missing asset or a read error is only printed. Callers get no signal, and the
                // unpacked folder stays absent.
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "copyModelFile isResourceExist:true GESTURE_MODEL_FILE:br_ai_gesture.zip");
        }
    }

    /**
     * 判断资源是否存在
     */
    public static boolean isResourceExist(String resourceName) {
        String fullPath = getResourcePath(resourceName);
        Log.d(TAG, "isResourceExist fullPath:" + fullPath + " resourceName:" + resourceName);
        // For .zip or .rar names, the check is on the folder named by the path without its
        // extension, e.g. <folder>/<hash>.zip checks <folder>/<hash>. Other names check the file
        // itself.
        if (isZipFile(resourceName)) {
            return FileUtil.isDirExists(fullPath.substring(0, fullPath.lastIndexOf(".")));
        } else {
            return FileUtil.isFileExists(fullPath);
        }
    }

    /**
     * 根据资源名获取本地路径
     */
    public static String getResourcePath(String resourceName) {
        String resourcePath;
        // Only .zip and .mp4 keep their extension after the hash. Any other name, including .rar,
        // maps to the bare hash inside GESTURE_MODEL_FOLDER_PATH.
        if (resourceName.endsWith(".zip")) {
            resourcePath = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util.MD5(resourceName) + ".zip";
        } else if (resourceName.endsWith(".mp4")) {
            resourcePath = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util.MD5(resourceName) + ".mp4";
        } else {
            resourcePath = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util.MD5(resourceName);
        }
        return resourcePath;
    }

    /**
     * 判断文件是否是压缩文件
     */
    public static boolean isZipFile(String resourceName) {
        if (resourceName.endsWith(".zip") || resourceName.endsWith(".rar")) {
            return true;
        } else {
            return false;
        }
    }
}
