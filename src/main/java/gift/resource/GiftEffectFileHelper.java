/*
 * Static helpers that map gift-effect resource names to paths under the streamer proxy's resource
 * directory, then check, delete or fill those paths. An archive name (.zip or .rar) counts as
 * already extracted: readiness and deletion look at the directory named by the resolved path minus
 * its extension. copyDefaultResource unzips the bundled archive and then deletes it, so only that
 * directory stays. getCachedFilePath instead names files by the MD5 of a source URL, under the
 * animation or image folder.
 */
package gift.resource;

import android.text.TextUtils;

import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.download.DownloadManager;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GiftEffectFileHelper {

    /** 默认资源文件名 */
    private static final String DEFAULT_RESOURCE_FILENAME = "br_gift_effect_default.zip";

    /**
     * 检查资源是否已准备就绪
     *
     * @param filename 文件名
     * @return true表示资源存在，false表示不存在
     */
    public static boolean isResourceReady(String filename) {
        // For an archive the text after the last dot of the resolved path is dropped, so x.zip
        // resolving to .../x.zip is ready when the directory .../x exists; any other name must
        // exist as a plain file.
        String filePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(filename);

        if (isArchiveFile(filename)) {
            // 压缩包格式，检查解压后的目录是否存在
            String extractedPath = filePath.substring(0, filePath.lastIndexOf("."));
            return FileUtil2.isExistingDirectory(extractedPath);
        } else {
            // 普通文件，直接检查文件是否存在
            return FileUtil2.isExistingFile(filePath);
        }
    }

    /**
     * 获取默认礼物特效资源路径
     *
     * @return 礼物动画特效路径对象
     */
    public static GiftAnimationEffectPath getDefaultEffectPath() {
        return NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(DEFAULT_RESOURCE_FILENAME);
    }

    /**
     * 获取指定资源的礼物特效路径
     *
     * @param resourceFilename 资源文件名（包含后缀）
     * @return 礼物动画特效路径对象，包含图片文件夹和JSON文件路径
     */
    public static GiftAnimationEffectPath getResourceEffectPath(String resourceFilename) {
        // Builds images and data.json under the resolved path minus its last extension. That path
        // must contain a dot, because lastIndexOf returns -1 otherwise and substring would throw.
        // Neither entry is checked for existence.
        GiftAnimationEffectPath effectPath = new GiftAnimationEffectPath();
        // 获取资源文件的完整路径
        String fullResourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourceFilename);

        // 获取不包含扩展名的基础路径
        String basePathWithoutExt = fullResourcePath.substring(0, fullResourcePath.lastIndexOf("."));

        // 设置图片文件夹路径
        effectPath.imagesFolder = basePathWithoutExt + File.separator + "images";

        // 设置数据JSON文件路径
        effectPath.json = basePathWithoutExt + File.separator + "data.json";

        return effectPath;
    }

    /**
     * 获取资源文件的基础路径（处理压缩包格式）
     *
     * @param resourceFilename 资源文件名
     * @return 资源文件的基础路径
     */
    public static String getResourceBasePath(String resourceFilename) {
        // Unlike isResourceReady, the archive test here runs on the resolved path rather than on
        // the bare name.
        String fullResourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourceFilename);

        // 如果是压缩包格式，返回解压后的目录路径
        if (isArchiveFile(fullResourcePath)) {
            int lastDotIndex = fullResourcePath.lastIndexOf(".");
            // Requiring the dot past index zero keeps a path such as .zip from becoming an empty
            // string; such a path is returned unchanged.
            if (lastDotIndex > 0) {
                return fullResourcePath.substring(0, lastDotIndex);
            }
        }

        // 否则返回文件本身的路径
        return fullResourcePath;
    }

    /**
     * 删除指定的资源文件
     *
     * @param filename 文件名
     */
    public static void deleteResource(String filename) {

        String filePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(filename);

        // Deletion mirrors isResourceReady: for an archive only the extracted directory is
        // removed, since copyDefaultResource has already deleted the archive itself.
        if (isArchiveFile(filename)) {
            // 压缩包格式，删除解压后的目录
            String extractedPath = filePath.substring(0, filePath.lastIndexOf("."));
            FileUtil2.deleteDirectory(extractedPath);
        } else {
            // 普通文件，直接删除
            FileUtil2.deleteFile(filePath);
        }
    }

    /**
     * 将默认资源从assets复制到本地存储
     *
     * <p>
     * 如果默认资源不存在，会从assets文件夹复制到内部存储，
     * 并自动解压以供使用。
     */
    public static void copyDefaultResource() {
        // Runs only while the extracted default directory is absent, so calls after a successful
        // copy do nothing.
        if (!isResourceReady(DEFAULT_RESOURCE_FILENAME)) {
            try {
                // 从assets打开默认资源文件
                InputStream inputStream = App.get().getAssets().open(DEFAULT_RESOURCE_FILENAME);

                // 获取内部存储路径
                String localFilePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(DEFAULT_RESOURCE_FILENAME);

                // 复制文件
                boolean success = FileUtil2.writeStreamToFile(inputStream, localFilePath);

                // Unzipping first and then deleting the archive leaves just the extracted
                // directory that isResourceReady checks. A failed write skips both steps, so the
                // next call tries again.
                if (success) {
                    // 解压缩文件
                    FileUtil2.unzip(localFilePath);
                    // 删除原始压缩文件
                    FileUtil2.deleteFile(localFilePath);
                }
            } catch (IOException e) {
                // An IOException is only printed; the default resource stays not ready.
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动资源下载
     *
     * @param downloadUrl 下载链接
     * @param localPath   本地保存路径
     */
    public static void startResourceDownload(String downloadUrl, String localPath) {
        // A null or empty URL or target path returns without starting anything; otherwise the
        // shared DownloadManager gets the pair with a null third argument.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(localPath)) {
            return;
        }

        DownloadManager.INSTANCE.startDownload(downloadUrl, localPath, null);
    }

    /**
     * 判断是否为压缩包文件
     *
     * @param filePath 文件路径
     * @return true表示是压缩包，false表示不是
     */
    public static boolean isArchiveFile(String filePath) {
        // The suffix test is case-sensitive, so a name ending in .ZIP counts as a plain file; a
        // null argument throws.
        return filePath.endsWith(".zip") || filePath.endsWith(".rar");
    }

    /**
     * 获取缓存文件路径
     *
     * @param sourceUrl 源文件URL
     * @return 缓存文件的完整路径
     */
    public static String getCachedFilePath(String sourceUrl) {
        String fileName = null;

        // Only the exact ending counts. A URL such as a.zip?v=2 falls to the image branch and is
        // stored without an extension in IMAGE_FOLDER_PATH, while a URL ending in .mp4 becomes its
        // MD5 plus .mp4 in ANIMATION_FOLDER_PATH.
        if (sourceUrl.endsWith(".zip")) {
            // ZIP文件路径
            fileName = BaseConstant.ANIMATION_FOLDER_PATH + File.separator + Md5Util.MD5(sourceUrl) + ".zip";
        } else if (sourceUrl.endsWith(".mp4")) {
            // MP4文件路径
            fileName = BaseConstant.ANIMATION_FOLDER_PATH + File.separator + Md5Util.MD5(sourceUrl) + ".mp4";
        } else {
            // 图片文件路径
            fileName = BaseConstant.IMAGE_FOLDER_PATH + File.separator + Md5Util.MD5(sourceUrl);
        }

        return fileName;
    }
}
