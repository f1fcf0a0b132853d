/*
 * Unpacks a bundled expression-model archive from the app assets into a model folder, on a
 * background thread. init queues one task that first creates the folder and then calls
 * copyModelFile. copyModelFile asks isResourceExist whether the unpacked directory is already
 * there. Only when it is absent does it copy the asset to the path from getResourcePath, unzip it
 * and delete the copied archive. A resource path is the model folder plus the MD5 of the resource
 * name, keeping a .zip or .mp4 suffix, so an archive's unpacked directory is that path without its
 * extension.
 */
package com.dallevex.nimogameassist.beauty.expression;

import android.util.Log;

import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimo.utils.Md5Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ExpressionResUtils {
    private static final String TAG = "ExpressionResUtils";

    public static void init() {
        Log.i(TAG, "init: ");
        // Both steps run in order inside the one task, so the folder exists before the archive is
        // written into it.
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                ExpressionResUtils.createFolder(BaseConstant.EXPRESSION_MODEL_FOLDER_PATH);
                Log.d(TAG, "run BaseConstant.EXPRESSION_MODEL_FOLDER_PATH:" + BaseConstant.EXPRESSION_MODEL_FOLDER_PATH);
                ExpressionResUtils.copyModelFile();
            }
        });
    }


    private static void createFolder(String dirPath) {
        File rootFile = new File(dirPath);
        // mkdirs also creates any missing parent directories; a folder that already exists is left
        // as it is.
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
    }


    public static void copyModelFile() {
        // Presence is judged by the unpacked directory, not the archive, so deleting the archive
        // after unzipping does not cause a re-copy on the next call.
        if (!isResourceExist("br_ai_expression.zip")) {
            try {
                InputStream iStream = App.get().getAssets().open("br_ai_expression.zip");
                String savePath = getResourcePath("br_ai_expression.zip");
                Log.i(TAG, "copyModelFile isResourceExist:false savePath:" + savePath);
                boolean copySuccess = FileUtil.writeFileSdcard(iStream, savePath);
                if (copySuccess) {
                    // The unzip runs only after a successful write; the deletion that follows is
                    // reported only in the log.
                    FileUtil.unZipFileCustom(savePath);
                    Log.e(TAG, "copyModelFile deleteFile: savePath:" + savePath + " del:" + FileUtil.deleteFile(savePath));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "copyModelFile isResourceExist:true EXPRESSION_MODEL_FILE:br_ai_expression.zip");
        }
    }

    public static boolean isResourceExist(String name) {
        String fullPath = getResourcePath(name);
        Log.d(TAG, "isResourceExist fullPath:" + fullPath + " resourceName:" + name);
        // For archives the existence check drops everything from the last dot and looks for a
        // directory, e.g. "<folder>/<md5>.zip" becomes "<folder>/<md5>".
        if (isZipFile(name)) {
            int location = fullPath.lastIndexOf(".");
            String dir = fullPath.substring(0, location);
            return FileUtil.isDirExists(dir);
        }
        return FileUtil.isFileExists(fullPath);
    }

    public static String getResourcePath(String resourceName) {
        String fullPath;
        // Only .zip and .mp4 keep their suffix; any other name maps to the bare hash, so "a.png"
        // becomes "<folder>/<md5 of a.png>".
        if (resourceName.endsWith(".zip")) {
            fullPath = BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator
                    + Md5Util.MD5(resourceName) + ".zip";
        } else if (resourceName.endsWith(".mp4")) {
            fullPath = BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator
                    + Md5Util.MD5(resourceName) + ".mp4";
        } else {
            fullPath = BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator
                    + Md5Util.MD5(resourceName);
        }
        return fullPath;
    }

    /**
     * The match is by suffix only and is case-sensitive, so "x.ZIP" does not count as an archive.
     */
    public static boolean isZipFile(String resourceName) {
        if (resourceName.endsWith(".zip")) {
            return true;
        } else if (resourceName.endsWith(".rar")) {
            return true;
        } else {
            return false;
        }
    }
}
