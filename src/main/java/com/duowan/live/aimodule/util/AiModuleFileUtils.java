/*
 * Builds and checks the on-disk folders for downloaded AI model resources. A folder path is the
 * app files root (the external files dir in debuggable builds, the internal files dir otherwise),
 * then "aimodule", then the resource name, then the MD5 of the resource URL. The existence checks
 * read a path saved earlier in AiModuleConfigHelper under the resource name. They count it as
 * present only when that folder and its config.json both exist. The three-argument check also
 * requires the saved path to equal the freshly computed one.
 */
package com.duowan.live.aimodule.util;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.aimodule.bean.AiModuleResBean;
import com.duowan.live.bean.FileCons;
import com.dallevex.live.utils.cache.MD5;

import java.io.File;

public class AiModuleFileUtils {
    private static final String TAG = "AiModuleFileUtils";

    // 根目录名称
    public static final String AIMODULE_ROOT_DIRECTORY_NAME = "aimodule";

    // 获取目录路径
    private static String getAIModuleDirectoryPath() {
        String aiModuleDirectoryPath;
        if (ArkValue.debuggable()) {
            aiModuleDirectoryPath = FileCons.INSTANCE.getSExternalFilesDir();
        } else {
            aiModuleDirectoryPath = FileCons.INSTANCE.getSFilesDir();
        }

        // Building any path creates the "aimodule" root as a side effect, so callers of the path
        // getters never see a missing root.
        File aiModuleDirectory = new File(aiModuleDirectoryPath, AIMODULE_ROOT_DIRECTORY_NAME);

        // 验证当前的路径是否存在，不存在则重新创建
        if (!aiModuleDirectory.exists()) {
            // mkdir creates only this last level and its result is ignored, so a failure shows up
            // later as missing files rather than here.
            aiModuleDirectory.mkdir();
        }
        return aiModuleDirectory.getAbsolutePath();
    }

    // 获取AI 模型背景路径
    public static String getAiModuleFilePath(AiModuleResBean aiModuleResBean) {
        // 获取根目录路径
        String aiModuleDirectoryPath = getAIModuleDirectoryPath();
        String aiModuleFilePath;

        // Any exception here, such as a null bean or a null URL, is printed and turns the result
        // into null, so callers must handle a null path.
        try {
            // 获取 文件夹名称
            String aiModuleFileName = MD5.getMD5(aiModuleResBean.getAiModuleResUrl().getBytes());

            // 拼接模型路径
            aiModuleFilePath = aiModuleDirectoryPath + File.separator + aiModuleResBean.getAiModuleResName() + File.separator + aiModuleFileName;
        } catch (Exception e) {
            e.printStackTrace();
            aiModuleFilePath = null;
        }

        return aiModuleFilePath;
    }

    public static String getAiModuleFilePathByMd5(String resourceName,String resourceZipName,String resourceUrl) {
        // 获取根目录路径
        String aiModuleDirectoryPath = getAIModuleDirectoryPath();
        String aiModuleFilePath;
        // Example: name "bg" and URL "u" give <root>/aimodule/bg/<MD5 of "u">, so a new URL for
        // the same name lands in a different folder.
        try {
            // 获取 文件夹名称
            String aiModuleFileName = MD5.getMD5(resourceUrl.getBytes());
            // 拼接模型路径
            aiModuleFilePath = aiModuleDirectoryPath + File.separator + resourceName+ File.separator + aiModuleFileName;

        } catch (Exception e) {
            e.printStackTrace();
            aiModuleFilePath = null;
        }

        return aiModuleFilePath;
    }

    // 验证AI 模型 背景图 是否存在
    public static boolean checkAiModuleIsExist(String aiModuleResName,String extraMD5,String resourceUrl) {
        // The saved path is whatever was stored for this name, or "" if nothing was stored, which
        // fails the isEmpty test below.
        String aiModuleFilePath = AiModuleConfigHelper.getAiModuleFilePath(aiModuleResName);
        String aiModuleFilePathByMD5 = getAiModuleFilePathByMd5(aiModuleResName,extraMD5,resourceUrl);
        L.info(TAG, "checkAiModuleIsExist filePath:" + aiModuleFilePath + ",aiModuleFilePathByMd5:" + aiModuleFilePathByMD5);
        if (!TextUtils.isEmpty(aiModuleFilePath)) {
            File aiModuleFile = new File(aiModuleFilePath);

            File configFile = new File(aiModuleFilePath + "/config.json");

            // This ties the saved folder to the current URL: if the URL changed, its MD5 segment
            // differs and the check returns false even though the old files exist. A null computed
            // path also makes this false.
            boolean isSame = aiModuleFilePath.equals(aiModuleFilePathByMD5);
            if (aiModuleFile.exists() && configFile.exists() && isSame) {
                return true;
            }
        }
        return false;
    }

    // 验证AI 模型 背景图 是否存在
    public static boolean checkAiModuleIsExist(String aiModuleResName) {
        // Unlike the overload above, this skips the URL comparison, so any saved folder that still
        // holds config.json counts as present.
        String aiModuleFilePath = AiModuleConfigHelper.getAiModuleFilePath(aiModuleResName);
        L.info(TAG, "checkAiModuleIsExist filePath:" + aiModuleFilePath );
        if (!TextUtils.isEmpty(aiModuleFilePath)) {
            File aiModuleFile = new File(aiModuleFilePath);

            File configFile = new File(aiModuleFilePath + "/config.json");
            if (aiModuleFile.exists() && configFile.exists() ) {
                return true;
            }
        }
        return false;
    }
}
