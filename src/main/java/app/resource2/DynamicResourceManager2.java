/*
 * Manages effect and sticker resources delivered at runtime on disk. A lazily created single
 * instance exposes the zip paths where archives are expected. It extracts each archive into its
 * resource folder and then deletes the zip, and it lists the extracted effect files grouped by
 * folder. All locations come from ResourcePaths, and the needed folders are created just before
 * each extraction.
 */
package app.resource2;

import com.dallevex.nimogameassist.core.util.FileUtil2;

import app.log2.Logger2;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 动态资源管理器
 */
public class DynamicResourceManager2 {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static DynamicResourceManager2 instance;

    private DynamicResourceManager2() {
    }

    /**
     * A failed mkdirs is only logged, so the failure shows up later when unzipping into that
     * folder.
     */
    private void createFolder(String name) {
        File _directory = new File(name);
        if (!_directory.exists()) {
            boolean entodos = _directory.mkdirs();
            if (!entodos) {
                Logger2.debug("DownloadResourceUtil", "createFolder failed,name:" + name);
            }
        }
    }

    // 确保所有必要目录存在
    private void ensureFolders() {
        createFolder(ResourcePaths.tempDir);
        createFolder(ResourcePaths.resourceDir);
        createFolder(ResourcePaths.effectDir);
        createFolder(ResourcePaths.drawableDir);
    }

    public static DynamicResourceManager2 getInstance() {
        if (instance == null) {
            synchronized (DynamicResourceManager2.class) {
                if (instance == null) {
                    instance = new DynamicResourceManager2();
                }
            }
        }
        return instance;
    }

    // 通用解压方法
    private void unzipAndClean(String zipPath, String targetDir) throws Exception {
        // Folders are ensured on every extraction, so a folder removed since the last call is
        // recreated before writing.
        ensureFolders();
        ZipUtil.unzip(zipPath, targetDir);
        // The zip is deleted only after unzip returns normally; if extraction throws, the archive
        // stays in the temp folder and the exception reaches the caller.
        FileUtil2.deleteFile(zipPath);
    }

    // 特效相关
    public String getEffectZipPath() {
        return ResourcePaths.effectZipPath;
    }

    /**
     * Maps each entry of the effect folder to the absolute paths of its direct children, e.g. a
     * fire folder holding a.png and b.json yields fire -> [.../a.png, .../b.json]. A missing
     * effect folder gives an empty map, and a plain file entry maps to an empty list because
     * listFiles returns null for it.
     */
    public Map<String, List<String>> listEffectFiles() {
        Map<String, List<String>> result = new HashMap<>();
        File resourceDir = new File(ResourcePaths.effectDir);
        File[] subDirs = resourceDir.listFiles();
        if (subDirs == null) return result;
        for (File dir : subDirs) {
            List<String> fileList = new LinkedList<>();
            File[] effectFiles = dir.listFiles();
            if (effectFiles != null) {
                for (File eff : effectFiles) {
                    fileList.add(eff.getAbsolutePath());
                }
            }
            result.put(dir.getName(), fileList);
        }
        return result;
    }

    // 贴纸相关
    public String getDrawableZipPath() {
        return ResourcePaths.drawableZipPath;
    }

    public void unzipDrawables() throws Exception {
        unzipAndClean(ResourcePaths.drawableZipPath, ResourcePaths.drawableDir);
    }

    public void unzipEffects() throws Exception {
        unzipAndClean(ResourcePaths.effectZipPath, ResourcePaths.effectDir);
    }
}
