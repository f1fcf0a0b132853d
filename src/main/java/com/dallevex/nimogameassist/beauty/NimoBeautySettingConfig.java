/*
 * Supplies beauty settings as a lazily created singleton whose default loading copies effect
 * resources into the base config's type directories. loadDefaults builds the name-to-directory map
 * once and asks the resource manager for effect files grouped by type key. It then copies each
 * group into its mapped directory and deletes the sources afterwards.
 */
package com.dallevex.nimogameassist.beauty;

import com.dallevex.nimogameassist.core.util.FileUtil2;
import app.log2.Logger2;
import app.resource2.DynamicResourceManager2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这里是关于美颜的相关的参数配置
 */
public class NimoBeautySettingConfig extends BaseBeautySettingConfig {

    private static final String TAG = "BeautySettingConfig";

    private static volatile NimoBeautySettingConfig instance;

    private NimoBeautySettingConfig() {

    }

    //copy美颜资源文件到美颜资源库中，具体文件夹根据资源类型区分
    private void copyResourcesToDir(List<String> resourceDirs, String targetDir) {
        // Any exception, including the NullPointerException from a key with no mapped directory,
        // logs the target and skips the rest of that list.
        try {
            File file = new File(targetDir);

            if (!file.exists()) {
                file.mkdirs();
            }
            for (String dir : resourceDirs) {
                File resFile = new File(dir);

                if (!resFile.exists()) {
                    Logger2.log(TAG, resFile.getName() + " not exist");
                    continue;
                } else {
                    // name keeps its leading slash, so target paths get a doubled separator, which
                    // File collapses; a path with no slash makes substring(-1) throw and ends the
                    // list.
                    String name = dir.substring(dir.lastIndexOf("/"));

                    if (dir.endsWith(".zip")) {
                        String unzipPath = dir.substring(0, dir.lastIndexOf(".zip"));//这里判断是否解压过了
                        File unzipFile = new File(unzipPath);

                        // A zip is copied only if no folder named after it without ".zip" exists
                        // beside it; for example, /res/a.zip is skipped when /res/a exists.
                        if (!unzipFile.exists()) {
                            FileUtil2.copyFile(resFile, new File(targetDir + "/" + name));
                        }

                    } else if (dir.endsWith(".jpg") || dir.endsWith(".png")) {
                        File srcFile = new File(dir);
                        File targetFile = new File(targetDir + "/" + name);

                        // Images are copied only when the target is absent, so an existing copy is
                        // kept; files with other extensions are never copied.
                        if (srcFile.exists() && !targetFile.exists()) {
                            FileUtil2.copyFile(resFile, targetFile);
                        }
                    }

                    // Every existing source is deleted, whether or not it was copied.
                    FileUtil2.deleteFile(dir);
                }
            }
        } catch (Exception e) {
            Logger2.log(TAG, "copy file error ,name:" + targetDir + "\nerror:" + e.getMessage());
        }
    }

    private Map<String, String> resourceDirMap;

    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads,
     * and the lock ensures the constructor runs at most once.
     */
    public static NimoBeautySettingConfig getInstance() {
        if (instance == null) {
            synchronized (NimoBeautySettingConfig.class) {
                if (instance == null) {
                    instance = new NimoBeautySettingConfig();
                }
            }
        }

        return instance;
    }

    private void buildResourceMap() {
        // Built once; later calls reuse the map.
        if (resourceDirMap != null) {
            return;
        }

        resourceDirMap = new HashMap<>(); //根据文件名匹配相对应类型的美颜资源
        resourceDirMap.put("br_huya_filter", filterDir);
        resourceDirMap.put("br_huya_makeup", makeupDir);
        resourceDirMap.put("br_pk_effect", pkEffectDir);
        resourceDirMap.put("br_games", gamesDir);
        resourceDirMap.put("br_pk_win_streak", pkWinStreakDir);
    }

    @Override
    protected void loadDefaults() {
        buildResourceMap();

        // Each key returned by the resource manager is looked up in the map; a key not in the map
        // gives a null directory.
        Map<String, List<String>> filesMap = DynamicResourceManager2.getInstance().listEffectFiles(); //copy美颜资源文件到对应类型的目录中

        for (Map.Entry<String, List<String>> entry : filesMap.entrySet()) {
            copyResourcesToDir(entry.getValue(), resourceDirMap.get(entry.getKey()));
        }
    }
}
