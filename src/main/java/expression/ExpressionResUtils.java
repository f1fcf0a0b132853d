/*
 * Makes sure the bundled expression model archive is unpacked into the model folder, with the work
 * done on a background task. prepareModelAsync creates the folder and then calls
 * extractModelAsset. That method does nothing when the unpacked directory already exists;
 * otherwise it copies the zip out of the assets, unzips it and deletes the copy. Paths use the MD5
 * of the resource name, and an archive counts as present when the directory named like its path
 * without the extension exists.
 */
package expression;

import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.Md5Util2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import concurrent.TaskExecutor;

/**
 * Desc:通用表情加载相关
 */
public class ExpressionResUtils {

    private static final String TAG = "ExpressionResUtils";

    static void ensureDir(String path) {
        createDirectory(path);
    }


    public static void extractModelAsset() {
        String EXPRESSION_MODEL_FILE = "br_ai_expression.zip";
        // On later runs the unpacked directory exists, so the asset is not copied again.
        if (!isResourceExist(EXPRESSION_MODEL_FILE)) {
            try {
                InputStream stream = App.get().getAssets().open(EXPRESSION_MODEL_FILE);
                String savePath = getModelPath(EXPRESSION_MODEL_FILE);
                boolean copySuc = FileUtil2.writeStreamToFile(stream, savePath);
                if (copySuc) {
                    FileUtil2.unzip(savePath);
                    // The copied zip is removed after unzipping; existence checks look for the
                    // directory, not this file.
                    boolean del = FileUtil2.deleteFile(savePath);
                    Log.e(TAG, "copyModelFile deleteFile:" + " savePath:" + savePath + " del:" + del);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "copyModelFile isResourceExist:true EXPRESSION_MODEL_FILE:" + EXPRESSION_MODEL_FILE);
        }
    }

    private static void createDirectory(String outFilePath) {
        File parentDir = new File(outFilePath);
        if (!parentDir.exists()) {
            // mkdirs also creates any missing parent directories.
            parentDir.mkdirs();
        }
    }

    public static String getModelPath(String resourceName) {
        if (resourceName.endsWith(".zip")) {
            // Example: "br_ai_expression.zip" maps to the model folder, a separator, the MD5 of
            // that whole name and ".zip"; names ending in neither ".zip" nor ".mp4" get no
            // extension.
            return BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName) + ".zip";
        } else if (resourceName.endsWith(".mp4")) {
            return BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName) + ".mp4";
        } else {
            return BaseConstant.EXPRESSION_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName);
        }
    }

    public static void prepareModelAsync() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String EXPRESSION_MODEL_FOLDER_PATH = BaseConstant.EXPRESSION_MODEL_FOLDER_PATH;
                ensureDir(EXPRESSION_MODEL_FOLDER_PATH);
                extractModelAsset();
            }
        });
    }

    /**
     * 判断资源文件是否存在。如果资源文件被压缩。那么需要判断该压缩后的文件的解压后路径。
     */
    public static boolean isResourceExist(String resourcePath) {
        String fullPath = getModelPath(resourcePath);
        if (isArchive(resourcePath)) {
            // Cuts off the final extension, turning the hashed ".zip" path into the matching
            // directory path.
            String unzipDir = fullPath.substring(0, fullPath.lastIndexOf("."));
            return FileUtil2.isExistingDirectory(unzipDir);
        } else {
            return FileUtil2.isExistingFile(fullPath);
        }
    }

    /**
     * 判断是否为压缩文件。
     */
    public static boolean isArchive(String resource) {
        // The suffix check is case-sensitive, so ".ZIP" does not count.
        return resource.endsWith(".zip") || resource.endsWith(".rar");
    }

}
