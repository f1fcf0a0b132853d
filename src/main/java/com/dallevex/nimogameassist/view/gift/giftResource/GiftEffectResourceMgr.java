/*
 * Singleton that keeps gift effect resources on disk in step with a server MD5 list, and resolves
 * gift URLs to local files. init runs on a background pool: it creates the folders, copies default
 * animation files, loads the last saved list from SharedConfig, then requests the current list.
 * With no usable saved list, every entry is downloaded. Otherwise checkUpdate deletes resources
 * that were dropped and queues changed or missing ones. The fetched list is saved as JSON so the
 * next start can compare against it. Lookups check urlCache first, then derive a path from the MD5
 * of the URL.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.view.gift.GiftAnimationEffectPath;
import com.dallevex.nimogameassist.view.gift.GiftEffectResourceMd5List;
import com.dallevex.nimogameassist.view.gift.NinePatchUtils;
import com.dallevex.nimogameassist.view.gift.service.GiftApi;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 礼物资源管理类
 */
public class GiftEffectResourceMgr {

    /**
     * SharedConfig key under which the last fetched MD5 list is stored as JSON.
     */
    private static final String LOCAL_MD5_JSON = "br_local_md5_json";

    /**
     * Created on first use by getInstance.
     */
    private static GiftEffectResourceMgr mInstance = null;

    private GiftEffectResourceMd5List mLocalResourceMd5List;

    /**
     * Latest list received from the server.
     */
    private GiftEffectResourceMd5List mLastResourceMd5List;

    /**
     * Soft references let the garbage collector reclaim bitmaps under memory pressure.
     * getResourceBitmap decodes the file again once a reference has been cleared.
     */
    private Map<String, SoftReference<Bitmap>> mResourceBitmapMap = new HashMap<>();

    private Map<String, String> localGifts;

    /**
     * Maps a URL to a local path and is consulted first by getGiftResourceByUrl.
     * setGiftResourceCache may swap in the caller's map.
     */
    private Map<String, String> urlCache = new ConcurrentHashMap<>();

    private GiftEffectResourceMgr() {
    }


    /**
     * 获取资源缓存。
     *
     * @return
     */
    public Map<String, String> getUrlCache() {
        return urlCache;
    }

    /**
     * Null arguments leave the current maps in place.
     */
    public void setGiftResourceCache(Map<String, String> urlMapKey, Map<String, String> localGifts) {
        if (null != urlMapKey) {
            urlCache = urlMapKey;
        }
        if (null != localGifts) {
            this.localGifts = localGifts;
        }
    }


    public void init() {
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                createFolder(BaseConstant.IMAGE_FOLDER_PATH);
                createFolder(BaseConstant.ANIMATION_FOLDER_PATH);
                GiftResourceUtil.copyDefaultAnimationFile();

                mLocalResourceMd5List = getLocalResourceList();
                // Null covers both "nothing saved" and "saved JSON failed to parse", and both are
                // treated as a first download.
                if (null == mLocalResourceMd5List) {
                    requestLastResource(true);
                } else {
                    requestLastResource(false);
                }
            }
        });
    }

    private void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    private void requestLastResource(final boolean firstDownload) {
        GiftApi.getGiftEffectMd5List(new Consumer<GiftEffectResourceMd5List>() {
            @Override
            public void accept(GiftEffectResourceMd5List giftEffectResourceMd5List) throws Exception {
                mLastResourceMd5List = giftEffectResourceMd5List;
                if (firstDownload) {
                    // On a first run every entry in the server list is downloaded, with no
                    // comparison.
                    download(giftEffectResourceMd5List.data);
                } else {
                    checkUpdate(giftEffectResourceMd5List);
                }
                //缓存当前的动效助手的资源包列表,存储到本地
                String giftResourceMd5Json = new Gson().toJson(giftEffectResourceMd5List);
                // The list is saved without checking any download result, so the next init
                // compares against it even if some downloads failed.
                SharedConfig.getInstance(App.get()).setString(LOCAL_MD5_JSON, giftResourceMd5Json);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request is only printed. The saved list stays as it was, and nothing is
                // retried here.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Runs in two passes. The first removes local entries absent from the new list, using Data
     * equality, and deletes their files. The second pairs each remaining local entry with every
     * new entry: a new entry whose file is missing is queued, and one whose file exists is queued
     * only if it shares the local entry's filename but has a different md5. If there is no local
     * data, nothing is queued.
     */
    private void checkUpdate(GiftEffectResourceMd5List lastResourceMd5List) {
        List<GiftEffectResourceMd5List.Data> downloadList = new ArrayList<>();
        if (null != mLocalResourceMd5List && null != mLocalResourceMd5List.data) {
            Iterator<GiftEffectResourceMd5List.Data> iterator = mLocalResourceMd5List.data.iterator();
            while (iterator.hasNext()) {
                GiftEffectResourceMd5List.Data localResource = iterator.next();
                if (!lastResourceMd5List.data.contains(localResource)) {
                    iterator.remove();
                    GiftResourceUtil.deleteResource(localResource.filename);
                }
            }

            for (GiftEffectResourceMd5List.Data localResource : mLocalResourceMd5List.data) {
                for (GiftEffectResourceMd5List.Data lastResource : lastResourceMd5List.data) {
                    String localFileName = localResource.filename;
                    String lastFileName = lastResource.filename;
                    if (GiftResourceUtil.isResourceExist(lastFileName)) {
                        // Entries are matched by filename through their MD5 digests; equal names
                        // give equal digests.
                        if (Md5Util.MD5(localFileName).equals(Md5Util.MD5(lastFileName))) {
                            if (!localResource.md5.equals(lastResource.md5)) {
                                download(lastResource, downloadList);
                            }
                        }
                    } else {
                        download(lastResource, downloadList);
                    }
                }
            }
        }
        // Called even when nothing was queued, passing an empty list.
        download(downloadList);
    }

    private void download(GiftEffectResourceMd5List.Data lastResource, List<GiftEffectResourceMd5List.Data> downloadList) {
        // Skips entries already queued. The nested loop in checkUpdate can reach the same new
        // entry once per local entry.
        if (!downloadList.contains(lastResource)) {
            downloadList.add(lastResource);
        }
    }

    private void download(List<GiftEffectResourceMd5List.Data> downloadList) {
        GiftEffectResourceDownloader downloader = new GiftEffectResourceDownloader(downloadList);
        downloader.downloadAll();
    }


    public static GiftEffectResourceMgr getInstance() {
        if (null == mInstance) {
            synchronized (GiftEffectResourceMgr.class) {
                if (null == mInstance) {
                    mInstance = new GiftEffectResourceMgr();
                }
            }
        }
        return mInstance;
    }

    private GiftEffectResourceMd5List getLocalResourceList() {
        // A null default marks the case where nothing has been saved yet.
        String localMd5Json = SharedConfig.getInstance(App.get()).getString(LOCAL_MD5_JSON, null);
        if (null != localMd5Json) {
            try {
                GiftEffectResourceMd5List md5List = new Gson().fromJson(localMd5Json, GiftEffectResourceMd5List.class);
                return md5List;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public Bitmap getResourceBitmap(String filename) {
        String resourcePath = GiftResourceUtil.getResourcePath(filename);
        Bitmap bitmap = null;
        // A cleared soft reference returns null here, which falls through to a fresh decode.
        if (mResourceBitmapMap.containsKey(filename)) {
            bitmap = mResourceBitmapMap.get(filename).get();
        }
        if (null == bitmap) {
            // If decoding throws, bitmap stays null and null is returned without caching.
            try {
                bitmap = NinePatchUtils.decodeFromFile(resourcePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != bitmap) {
            // A new soft reference is stored even on a cache hit, replacing the old wrapper.
            mResourceBitmapMap.put(filename, new SoftReference<>(bitmap));
        }
        return bitmap;
    }

    public Drawable getResourceDrawable(String filename) {
        String resourcePath = GiftResourceUtil.getResourcePath(filename);
        // No caching: every call decodes the file again, and the result is null when the file
        // cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(resourcePath);
        Drawable drawable = null;
        if (null != bitmap) {
            drawable = new BitmapDrawable(App.get().getResources(), bitmap);
        }
        return drawable;
    }

    public GiftAnimationEffectPath getGiftAnimationEffectPath(String effect) {
        GiftAnimationEffectPath giftAnimationEffectPath = new GiftAnimationEffectPath();
        // An empty effect returns an object whose paths are left unset.
        if (TextUtils.isEmpty(effect)) {
            return giftAnimationEffectPath;
        } else {
            // The animation is expected to be a folder holding an images directory and a data.json
            // file.
            String giftResourcePath = getGiftResourceByUrl(effect);
            giftAnimationEffectPath.imagesFolder = giftResourcePath + File.separator + "images";
            giftAnimationEffectPath.json = giftResourcePath + File.separator + "data.json";
            return giftAnimationEffectPath;
        }
    }

    public String getGiftResourceByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // Locks the map object currently held, then reads from it.
        synchronized (urlCache) {
            // 优先使用缓存的动画路径。
            String path = urlCache.get(url);
            // An empty cached path counts as a miss and falls through to the MD5 path.
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }

        // The local name is the MD5 of the whole URL plus the URL's suffix, so a URL ending in
        // .zip maps to <md5>.zip under the animation folder.
        String md5 = Md5Util.MD5(url);
        String filePostfix = FileUtil.getFileSuffix(url);
        return getGiftResourceByMd5(md5, filePostfix);
    }

    public String getGiftResourceByMd5(String md5, String filePostfix) {
        String filePath = giftFileSavedPath(md5, filePostfix);
        filePath = getUnzipFilePath(filePath);
        return filePath;
    }

    /**
     * 礼物文件保存路径。这个文件有可能是zip类型。
     *
     * @param md5
     * @param filePostfix
     * @return
     */
    private String giftFileSavedPath(String md5, String filePostfix) {
        return BaseConstant.ANIMATION_FOLDER_PATH + File.separator + md5 + filePostfix;
    }

    private String getUnzipFilePath(String filePath) {
        boolean isZipFile = FileUtil.isZipFile(filePath);
        if (isZipFile) {
            // When FileUtil.isZipFile reports a zip, the last four characters are removed. For a
            // name ending in .zip this turns <folder>/abc.zip into <folder>/abc.
            return filePath.substring(0, filePath.length() - 4);
        }
        return filePath;
    }
}
