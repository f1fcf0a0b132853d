/*
 * Keeps one shared instance that prepares gift-effect storage on a background task and keeps
 * downloaded files in step with a server list of file names and MD5 values. init creates the
 * folders, copies the bundled default and reads the list saved in preferences under
 * br_local_md5_json. fetchMd5List then downloads every remote entry when nothing was saved, or
 * runs syncResources to delete stale files and queue new or changed ones. It saves the remote list
 * as JSON for the next run. getEffectPath, getResourceLocalPath and getCachedPath turn a resource
 * URL into a local path named by the URL's MD5.
 */
package gift.resource;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.prefs.PrefStore;
import com.google.gson.Gson;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.view.gift.GiftEffectResourceMd5List;
import com.dallevex.nimogameassist.view.gift.giftResource.GiftEffectResourceDownloader;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import concurrent.TaskExecutor;
import io.reactivex.functions.Consumer;
import com.dallevex.nimogameassist.view.gift.service.GiftApi;

/**
 * 礼物特效资源管理器
 * 
 * <p>主要功能：
 * <ul>
 * <li>管理礼物特效资源的下载和缓存</li>
 * <li>提供资源路径查询服务</li>
 * <li>初始化本地资源目录</li>
 * <li>同步远程资源列表</li>
 * </ul>
 */
public class GiftEffectResourceManager {

    /** 单例实例 */
    private static volatile GiftEffectResourceManager instance;

    /** 资源路径缓存 */
    private Map<String, String> pathCache = new ConcurrentHashMap<>();

    /** 位图缓存 */
    private Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    /** 本地MD5资源列表 */
    private GiftEffectResourceMd5List localMd5List;

    /** 远程MD5资源列表 */
    private GiftEffectResourceMd5List remoteMd5List;

    private GiftEffectResourceManager() {
    }

    /**
     * 获取单例实例
     *
     * @return 礼物特效资源管理器实例
     */
    public static GiftEffectResourceManager getInstance() {
        // Double-checked locking; the volatile field makes a thread that sees a non-null instance
        // also see it fully built.
        if (instance == null) {
            synchronized (GiftEffectResourceManager.class) {
                if (instance == null) {
                    instance = new GiftEffectResourceManager();
                }
            }
        }

        return instance;
    }

    /**
     * 确保目录存在
     *
     * @param path 目录路径
     */
    private void ensureDirectory(String path) {
        File directory = new File(path);
        if (!directory.exists()) {
            // The mkdirs result is ignored, so a folder that cannot be made is not reported here.
            directory.mkdirs();
        }
    }

    /**
     * 开始下载指定资源列表
     *
     * @param resourceList 需要下载的资源列表
     */
    private void startDownload(List<GiftEffectResourceMd5List.Data> resourceList) {
        // Each call builds a new downloader for just the given list.
        GiftEffectResourceDownloader downloader = new GiftEffectResourceDownloader(resourceList);
        downloader.downloadAll();
    }

    /**
     * 初始化礼物特效资源管理器
     * 
     * <p>执行以下操作：
     * <ul>
     * <li>确保图片和动画目录存在</li>
     * <li>复制默认资源</li>
     * <li>加载本地MD5列表</li>
     * <li>获取远程资源列表并同步</li>
     * </ul>
     */
    public void init() {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 确保必要的目录存在
                ensureDirectory(BaseConstant.IMAGE_FOLDER_PATH);
                // Folders and the default copy are ready before the saved list is read and any
                // download starts.
                ensureDirectory(BaseConstant.ANIMATION_FOLDER_PATH);
                // 复制默认资源
                GiftEffectFileHelper.copyDefaultResource();
                // 加载本地MD5列表
                localMd5List = loadLocalMd5List();

                // A missing or unparsable saved list counts as a first install, so the whole
                // remote list is downloaded.
                if (localMd5List == null) {
                    // 本地无记录，下载全部远程资源
                    fetchMd5List(true);
                } else {
                    // 已有本地记录，同步最新资源列表
                    fetchMd5List(false);
                }
            }
        });
    }

    /**
     * 从服务器获取MD5资源列表
     *
     * @param isFirstInstall 本地是否没有资源列表记录
     */
    private void fetchMd5List(final boolean isFirstInstall) {
        GiftApi.getGiftEffectMd5List(new Consumer<GiftEffectResourceMd5List>() {
            @Override
            public void accept(GiftEffectResourceMd5List md5List) throws Exception {
                remoteMd5List = md5List;

                if (isFirstInstall) {
                    startDownload(remoteMd5List.data);
                } else {
                    syncResources(remoteMd5List);
                }
                // 保存远程资源列表到本地
                PrefStore pref = PrefStore.getDefault(App.get());
                // The remote list is saved only after the download or sync has started, and the
                // next init compares against it. On failure only the stack trace is printed and
                // the older saved list stays in place.
                pref.putStringSync("br_local_md5_json", new Gson().toJson(remoteMd5List));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 从本地存储加载MD5资源列表
     *
     * @return 本地MD5资源列表，加载失败返回null
     */
    private GiftEffectResourceMd5List loadLocalMd5List() {
        PrefStore pref = PrefStore.getDefault(App.get());
        String json = pref.getString("br_local_md5_json", null);

        // Returns null when the key is absent or Gson throws on the stored text; that exception is
        // swallowed.
        if (json != null) {
            try {
                return new Gson().fromJson(json, GiftEffectResourceMd5List.class);
            } catch (Exception e) {}
        }

        return null;
    }

    /**
     * 同步资源列表
     * 
     * <p>比较本地和远程资源列表，删除过期资源并下载新资源
     *
     * @param remoteMd5List 远程MD5资源列表
     */
    private void syncResources(GiftEffectResourceMd5List remoteMd5List) {
        // 需要下载的新资源列表
        List<GiftEffectResourceMd5List.Data> needDownloadData = new ArrayList<>();

        // 清理本地过期资源
        if (localMd5List != null && localMd5List.data != null) {
            // Runs only when a saved list with data exists; otherwise an empty list goes to
            // startDownload. remoteMd5List here is the parameter, and its data must be non-null.
            // Pass 1 removes in place every saved entry that the remote list does not contain,
            // using the entry type's equals, and deletes that entry's files.
            Iterator<GiftEffectResourceMd5List.Data> iterator = localMd5List.data.iterator();
            while (iterator.hasNext()) {
                GiftEffectResourceMd5List.Data localData = iterator.next();
                if (remoteMd5List.data.contains(localData)) {
                    continue;
                }

                // 远程列表中不存在的本地资源，删除
                iterator.remove();
                GiftEffectFileHelper.deleteResource(localData.filename);
            }

            // 比较本地和远程资源，确定需要下载的资源
            for (GiftEffectResourceMd5List.Data localData : localMd5List.data) {
                // Pass 2 checks each surviving local entry against each remote entry, so it costs
                // local x remote checks, each with a disk lookup. For example, 20 x 30 gives 600.
                // If no local entry survives pass 1, the loop after this one queues missing files.
                for (GiftEffectResourceMd5List.Data remoteData : remoteMd5List.data) {
                    // An entry is queued when it is not already queued and either its file is not
                    // ready, or the local and remote names match while the MD5 values differ.
                    // Example: local a.zip with md5 X and remote a.zip with md5 Y, already on
                    // disk, is queued again. Remote b.zip, not on disk, is queued on the first
                    // local pass and skipped afterward by contains.
                    String localFileName = localData.filename;
                    String remoteFileName = remoteData.filename;
                    // 检查远程资源是否已下载
                    boolean isDownloaded = GiftEffectFileHelper.isResourceReady(remoteFileName);
                    // 比较远程资源和本地资源
                    if ((isDownloaded && (!Md5Util.MD5(localFileName).equals(Md5Util.MD5(remoteFileName))
                            || localData.md5.equals(remoteData.md5)))
                            || needDownloadData.contains(remoteData)) {
                        continue;
                    }

                    // 需要下载的新资源
                    needDownloadData.add(remoteData);
                }
            }

            // 下载远程列表中尚未就绪的资源
            for (GiftEffectResourceMd5List.Data remoteData : remoteMd5List.data) {
                // Catches remote entries the loop above missed, such as every not-ready entry when
                // pass 1 left the saved list empty.
                if (!GiftEffectFileHelper.isResourceReady(remoteData.filename)
                        && !needDownloadData.contains(remoteData)) {
                    needDownloadData.add(remoteData);
                }
            }
        }
        // 开始下载新资源
        startDownload(needDownloadData);
    }

    /**
     * 根据资源url获取礼物动画特效路径
     *
     * @param url 资源url
     * @return 礼物动画特效路径，url为空时各路径为空
     */
    public GiftAnimationEffectPath getEffectPath(String url) {
        GiftAnimationEffectPath effectPath = new GiftAnimationEffectPath();
        // A null or empty URL returns an object whose fields were never set.
        if (TextUtils.isEmpty(url)) {
            return effectPath;
        }
        // 构建资源路径
        String filePath = getResourceLocalPath(url);
        effectPath.imagesFolder = filePath + File.separator + "images";
        effectPath.json = filePath + File.separator + "data.json";
        return effectPath;
    }

    /**
     * 根据 md5 和文件后缀组成本地文件路径
     *
     * @param md5
     * @param fileSuffix 为空或者xxx后缀
     * @return 本地文件路径
     */
    public String getCachedPath(String md5, String fileSuffix) {
        String filePath = BaseConstant.ANIMATION_FOLDER_PATH + File.separator + md5 + fileSuffix;
        // 去除.zip后缀
        if (FileUtil.isZipFile(filePath)) {
            // When FileUtil.isZipFile accepts the path, its last four characters are cut. So md5
            // abc with suffix .zip gives ANIMATION_FOLDER_PATH/abc, the extracted directory,
            // whereas GiftEffectFileHelper.getCachedFilePath keeps the suffix.
            filePath = filePath.substring(0, filePath.length() - 4);
        }
        return filePath;
    }

    /**
     * 根据url得到资源本地文件路径
     *
     * @param url 资源url
     * @return 文件路径，可能存在或者不存在
     */
    public String getResourceLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // A non-empty pathCache entry is returned as is; otherwise the path comes from
        // getCachedPath with the MD5 of the whole URL and its suffix.
        synchronized (pathCache) {
            String path = pathCache.get(url);
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        String md5 = Md5Util.MD5(url);
        String fileSuffix = FileUtil.getFileSuffix(url);
        return getCachedPath(md5, fileSuffix);
    }

}
