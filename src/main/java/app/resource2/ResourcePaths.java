/*
 * Derives every dynamic-resource path from one base folder: app-specific external files storage
 * when available, else internal files storage. Downloaded zips live under a temp folder, and
 * extracted content lives under a resource folder with effect and drawable subfolders.
 */
package app.resource2;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;

import java.io.File;

/**
 * 资源目录管理
 * 按类型管理不同资源目录，便于扩展
 */
public class ResourcePaths {
    // 基础目录
    public static final String baseDir;

    static {
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback; this block must run before the path constants below, which their textual order
        // guarantees.
        File externalFilesDir = App.get().getExternalFilesDir(null);
        baseDir = (null == externalFilesDir) ? App.get().getFilesDir().getAbsolutePath() : externalFilesDir.getAbsolutePath();
    }

    // 动态资源相关目录
    public static final String tempDir = baseDir + "/dynamic_resource_temp";
    public static final String effectZipPath = tempDir + "/dynamic_effect.zip";
    public static final String drawableZipPath = tempDir + "/dynamic_drawable.zip";

    public static final String resourceDir = baseDir + "/dynamic_resource";
    public static final String effectDir = resourceDir + "/dynamic_effect";
    public static final String drawableDir = resourceDir + "/dynamic_drawable";

    // 动态资源信息URL
    public static final String DYNAMIC_INFO_URL = SystemUtil.isQaChannel()
            ? "https://resources.example/android/test/dynamic_info.json"
            : "https://resources.example/android/prod/dynamic_info.json";
}
