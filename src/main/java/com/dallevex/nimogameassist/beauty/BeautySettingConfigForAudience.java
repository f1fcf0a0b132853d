/*
 * Singleton config for the audience side that fills the same target folders as the anchor config,
 * taking its files from paths on disk listed by DynamicResourcePathUtil rather than from APK
 * assets. copyZip maps each resource key to an inherited target path. doCopy then copies each
 * listed zip or image into that folder and deletes the source file.
 */
package com.dallevex.nimogameassist.beauty;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.dynamicresource.util.DynamicResourcePathUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为观众端配置的美颜一些信息
 * <p>
 * 1.只配置文件路径
 * 2.美颜、滤镜等文件从动态资源中获取
 */
public class BeautySettingConfigForAudience extends BaseBeautySettingConfig {

    private static volatile BeautySettingConfigForAudience sInstance;
    /**
     * Maps dynamic-resource keys to target folders; it is built on the first copyZip call and
     * reused afterwards.
     */
    private Map<String, String> mFolderMap;

    public static BeautySettingConfigForAudience getInstance() {
        if (sInstance == null) {
            synchronized (BeautySettingConfigForAudience.class) {
                if (sInstance == null) {
                    sInstance = new BeautySettingConfigForAudience();
                }
            }
        }
        return sInstance;
    }

    private BeautySettingConfigForAudience() {
    }

    private void initFolderMap() {
        if (mFolderMap != null) {
            return;
        }

        mFolderMap = new HashMap<>();
        mFolderMap.put("br_huya_filter", filterFilesPath);
        mFolderMap.put("br_huya_makeup", makeUpFilesPath);
        mFolderMap.put("br_pk_effect", pkEffectPath);
        mFolderMap.put("br_games", gamesPath);
        mFolderMap.put("br_pk_win_streak", pkWinStreakPath);
    }

    @Override
    protected void copyZip() {
        initFolderMap();
        Map<String, List<String>> files = DynamicResourcePathUtil.getInstance().getEffectFileMap();
        for (Map.Entry<String, List<String>> entry : files.entrySet()) {
            // A key missing from the map gives a null target path; new File(null) inside doCopy
            // then throws NullPointerException, which its catch logs.
            String targetPath = mFolderMap.get(entry.getKey());
            doCopy(entry.getValue(), targetPath);
        }
    }


    private void doCopy(List<String> filePathList, String targetPath) {
        try {
            File toFile = new File(targetPath);
            if (!toFile.exists()) {
                toFile.mkdirs();
            }
            for (String filePath : filePathList) {
                File file = new File(filePath);
                // Only this file is skipped; the rest of the list is still handled.
                if (!file.exists()) {
                    KLog.info("BeautySettingConfig",file.getName() + " not exist");
                    continue;
                }
                // The name keeps its leading slash, e.g. /d/skin.zip gives /skin.zip, so the
                // target path becomes targetPath//skin.zip.
                String fileName = filePath.substring(filePath.lastIndexOf("/"));

                if (filePath.endsWith(".zip")) {
                    int pos = filePath.lastIndexOf(".zip");
                    String fp = filePath.substring(0, pos);
                    // The zip is skipped when an entry at the source path minus .zip exists, e.g.
                    // /d/skin for /d/skin.zip; this checks beside the source, not inside the
                    // target folder.
                    File bpath = new File(fp);
                    if (!bpath.exists()) {
                        FileUtil.copyFile(file, new File(targetPath + "/" + fileName));
                    }


                } else if (filePath.endsWith(".jpg") || filePath.endsWith(".png")) {
                    File originFile = new File(filePath);
                    File targetFile = new File(targetPath + "/" + fileName);
                    if (originFile.exists() && !targetFile.exists()) {
                        FileUtil.copyFile(file, targetFile);
                    }
                }
                //复制完文件后删除原文件
                FileUtil.deleteFile(filePath);
            }

        } catch (Exception e) {
            // An exception ends the rest of this list, but copyZip carries on with the next key.
            KLog.info("BeautySettingConfig", "copy file error ,name:" + targetPath
                    + "\nerror:" + e.getMessage());
        }

    }
}
