/*
 * Places the bundled gesture model archive in the app's model folder and answers whether it is
 * there. Every resource name maps to a file in GESTURE_MODEL_FOLDER_PATH named by the MD5 of the
 * name, keeping a .zip or .mp4 extension. prepareModelAsync creates the folder and then runs
 * copyGestureModel off the calling thread. The copy is skipped when the unzipped directory already
 * exists, so repeated calls do the work once.
 */
package galrenia;

import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.Md5Util2;
import concurrent.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GestureResUtils {

    static void prepareFolder(String modelDir) {
        createFolder(modelDir);
    }

    public static void copyGestureModel() {
        // Checks the unzipped directory, not the zip, because the zip is deleted after a
        // successful write and unzip.
        boolean exist = isResourceExist("br_ai_gesture.zip");
        if (!exist) {
            try {
                InputStream inputStream = App.get().getAssets().open("br_ai_gesture.zip");
                String savePath = getModelPath("br_ai_gesture.zip");
                // If writing fails, nothing is unzipped or deleted; an IOException from opening
                // the asset is only printed.
                boolean res = FileUtil2.writeStreamToFile(inputStream, savePath);
                if (res) {
                    FileUtil2.unzip(savePath);
                    Log.e("GalreNia-GestureResUtils", "copyModelFile deleteFile: savePath:" + savePath + " del:" + FileUtil2.deleteFile(savePath));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            Log.e("GalreNia-GestureResUtils", "copyModelFile isResourceExist:" + exist + " GESTURE_MODEL_FILE:" + "br_ai_gesture.zip");

        }

    }


    private static void createFolder(String folderPath) {
        File file = new File(folderPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String getModelPath(String resourceName) {
        String path;
        if (resourceName.endsWith(".zip")) {
            // E.g. "a.zip" maps to <folder>/<md5 of "a.zip">.zip; names with endings other than
            // .zip or .mp4 get no extension.
            path = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName)+".zip";
        } else if (resourceName.endsWith(".mp4")) {
            path = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName)+".mp4";
        } else {
            path = BaseConstant.GESTURE_MODEL_FOLDER_PATH + File.separator + Md5Util2.md5(resourceName);
        }
        return path;
    }


    public static void prepareModelAsync() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String path = BaseConstant.GESTURE_MODEL_FOLDER_PATH;
                prepareFolder(path);
                copyGestureModel();
            }
        });
    }

    public static boolean isResourceExist(String resourceName) {
        String fullPath = getModelPath(resourceName);
        // Archives count as present when the directory named by the path minus its last extension
        // exists; other resources need the file itself.
        if (isArchive(resourceName)) {
            int index = fullPath.lastIndexOf(".");
            String sub = fullPath.substring(0, index);
            if (FileUtil2.isExistingDirectory(sub)) {
                return true;
            } else {
                return false;
            }

        } else {
            if (FileUtil2.isExistingFile(fullPath)) {
                return true;
            } else {
                return false;
            }

        }
    }

    public static boolean isArchive(String name) {
        return name.endsWith(".zip") || name.endsWith(".rar");
    }

}
