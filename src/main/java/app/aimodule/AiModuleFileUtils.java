/*
 * Locates AI module folders on disk and checks them. The path of a module is stored in login
 * config under its category key. A module counts as present when that folder and its config.json
 * both exist. It counts as valid when, in addition, the stored path equals the path rebuilt from
 * the new md5, which is aimodule/<category>/<hash of the md5 string> under the debug or release
 * storage directory.
 */
package app.aimodule;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.utils.cache.MD5;

import info.AiModuleInfo;
import storage.StoragePaths;

import java.io.File;

public class AiModuleFileUtils {

    /**
     * Returns false when nothing is stored for the category, because the stored value is then an
     * empty string and the file checks are skipped.
     */
    public static boolean isAiModuleExists(String category){
        String filePath = LoginConfigStore.getString(category);
        L.info("AiModuleFileUtils", "checkAiModuleIsExist filePath:" + filePath);
        boolean isExists = false;
        if (!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            File configFile = new File(filePath+"/config.json");
            if (file.exists() && configFile.exists()) {
                isExists = true;
            }
        }
        return isExists;
    }

    /**
     * A complete folder left over from an older md5 fails here, because the rebuilt path differs
     * from the stored one; for example, stored .../face/H1 against rebuilt .../face/H2 gives
     * false.
     */
    public static boolean isAiModuleValid(String category, String newName, String newMd5) {
        String filePath = LoginConfigStore.getString(category);

        String aiModuleFilePathByMd5 = getAiModulePathByMd5( category,  newName,  newMd5);

        L.info("AiModuleFileUtils", "checkAiModuleIsExist filePath:" + filePath + ","
                + "aiModuleFilePathByMd5:" + aiModuleFilePathByMd5);
        boolean isExists = false;
        if (!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            File configFile = new File(filePath+"/config.json");
            boolean isSame = filePath.equals(aiModuleFilePathByMd5);
            if (file.exists() && configFile.exists() && isSame) {
                isExists = true;
            }
        }

        return isExists;
    }

    /**
     * mkdir creates only the final aimodule folder, so the debug or release parent directory must
     * already exist for it to be created.
     */
    private static String getAiModuleDirectory() {
        String dir;
        if (ArkValue.debuggable()) {
            dir = StoragePaths.INSTANCE.getDebugDir();
        } else {
            dir = StoragePaths.INSTANCE.getReleaseDir();
        }
        File file = new File(dir, "aimodule");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns null if any step inside the try throws, such as a null md5; the base directory is
     * resolved before the try, so it is not covered.
     */
    public static String getAiModulePath(AiModuleInfo videoFile) {
        String dir = getAiModuleDirectory();
        try {
            String md5 = MD5.getMD5(videoFile.getMd5().getBytes());
            dir += File.separator + videoFile.getCategory() + File.separator + md5;
            return dir;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAiModulePathByMd5(String category, String newName, String newMd5) {
        String dir = getAiModuleDirectory();
        try {
            String md5 = MD5.getMD5(newMd5.getBytes());
            dir += File.separator + category + File.separator + md5;
            return dir;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
