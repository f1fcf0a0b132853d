/*
 * Keeps track of sticker icon resources, keyed by md5, in a local icon folder and starts downloads
 * for those that are missing. A background scan builds an index from each md5 subfolder name to
 * the first png inside it. checkoutResource and isInLocal(md5) read that index. A single relay
 * listener is registered on ShowIconDownloader and forwards every download event to the externally
 * added IconDownLoadListener instances. On success, the relay first rescans the folder, then
 * records the path and notifies the listeners. Construction calls init, which starts the scan and
 * creates the folder; destroy releases the lists and clears the shared instance so that
 * getInstance builds a new manager.
 */
package com.dallevex.nimogameassist.live.showicon;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.calnorel.wup.nimobase.LiveStickerItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 下载ICON的管理器类
 */

public class ShowIconManager {


    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully
     * constructed manager to other threads.
     */
    private static volatile ShowIconManager instance;

    /**
     * Each construction runs init, which starts an asynchronous folder scan and a pooled
     * folder-creation task.
     */
    public ShowIconManager() {
        init();
    }

    /**
     * 监听者，这个只处理具体的每张图片的下载状态，具体到最小的基元
     */
    private IconDownLoadListener iconDownLoadListener;

    /**
     * icon下载器，这里负责真正的下载动作
     */
    private ShowIconDownloader showIconDownloader;
    /**
     * The same list instance is handed to ShowIconDownloader in init; this class only clears it in
     * destroy.
     */
    private List<IconFile> iconFileList = new ArrayList<>();
    /**
     * External download listeners that the relay listener walks for every event. add and remove
     * lock on downLoadListLock.
     */
    private List<IconDownLoadListener> iconDownLoadListenerList = new ArrayList<>();
    /**
     * Edit listeners are only stored and removed here; no event is delivered to them in this
     * class.
     */
    private List<IconDownEditListener> iconDownEditListenerList = new ArrayList<>();

    /**
     * Filled only by updateAllFileTree, where entries are added and never replaced. Read by
     * checkoutResource, isInLocal(md5) and pullToAllDownLoadListener, and cleared in destroy.
     */
    private HashMap<String, String> fileFolderNameSet = new HashMap<>();

    private final Object downLoadListLock = new Object();
    private final Object editListLock = new Object();

    /**
     * Only read here, through isHasResourceOnline.
     */
    private HashSet<String> md5Resource = new HashSet<>();

    /**
     * Md5 set maintained through addLocalIcon, removeLocalIcon and clearLocalIcon; it is
     * independent of the folder index.
     */
    private HashSet<String> localMd5Resource = new HashSet<>();


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static ShowIconManager getInstance() {
        if (instance == null) {
            synchronized (ShowIconManager.class) {
                if (instance == null) {
                    instance = new ShowIconManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化真正的下载器和监听器
     */
    private void init() {
        if (iconDownLoadListenerList == null) {
            iconDownLoadListenerList = new ArrayList<>();
        }
        if (iconDownEditListenerList == null) {
            iconDownEditListenerList = new ArrayList<>();
        }
        if (iconFileList == null) {
            iconFileList = new ArrayList<>();
        }
        // Initial scan with no callback. It completes later on the main thread, so isInLocal(md5)
        // returns false for folders already on disk until it finishes.
        updateAllFileTree(null);

        // The downloader must exist before initListener, which registers the relay only when
        // showIconDownloader is non-null.
        showIconDownloader = new ShowIconDownloader(iconFileList);
        initListener();
        // Folder creation runs on a pool thread, concurrently with the scan just started.
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                createFolder(IconResourceUtils.IMAGE_FOLDER_PATH);
            }
        });
    }


    private void initListener() {
        // Relay listener: the downloader reports to this one object, which fans each event out to
        // iconDownLoadListenerList.
        iconDownLoadListener = new IconDownLoadListener() {
            @Override
            public void hasNotDownLoad(LiveStickerItem stickerItem) {
                // One try wraps the whole loop, so a listener that throws stops delivery to every
                // listener after it for this event.
                try {
                    for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
                        if (downLoadListener != null) {
                            downLoadListener.hasNotDownLoad(stickerItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart(LiveStickerItem stickerItem) {
                try {
                    for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
                        if (downLoadListener != null) {
                            downLoadListener.onStart(stickerItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(final String path, final String fileName, final LiveStickerItem stickerItem, final int position, final int groupId) {
                /**
                 * 下载成功后先异步重新索引文件树，再记录本地路径并通知所有观察者
                 */
                updateAllFileTree(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.d("jdoe downLoadSuccess iconDownLoadListenerList : "+iconDownLoadListenerList.size());
                        // Caches this path as holding this md5, so isInLocal(path, md5) answers
                        // true without checking the disk.
                        ShowIconManager.this.putLocal(path,stickerItem.sMD5);
                        try {
                            for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
                                if (downLoadListener != null) {
                                    downLoadListener.onSuccess(path, fileName, stickerItem, position, groupId);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailed(LiveStickerItem stickerItem) {
                // Unlike onStart and onSuccess, an exception from a listener here is not caught
                // and propagates to the downloader.
                if (iconDownLoadListenerList == null) {
                    return;
                }
                for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
                    if (downLoadListener != null) {
                        downLoadListener.onFailed(stickerItem);
                    }
                }
            }

            @Override
            public void onFileReady(IconFile iconFile, String filePath, int position) {
                if (iconDownLoadListenerList == null) {
                    return;
                }
                for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
                    if (downLoadListener != null) {
                        downLoadListener.onFileReady(iconFile, filePath, position);
                    }
                }
            }
        };
        /**
         * 把这个中转监听器注册到下载器上，由它分发给所有外部注册的监听者
         */
        if (showIconDownloader != null) {
            showIconDownloader.setIconDownLoadListener(iconDownLoadListener);
        }

    }

    public String getFolderPath() {
        return IconResourceUtils.IMAGE_FOLDER_PATH;
    }

    public String saveToLocalPath(String md5) {
        // Example: md5 "abc" gives the icon folder plus separator plus "abc". Goes through
        // getInstance() rather than this.
        return getInstance().getFolderPath() + File.separator + md5;
    }

    public String getChildPngName(String folder) {

        // Returns the first name in the order FileUtil lists them that ends with lowercase ".png",
        // so ".PNG" files are not matched. Returns "" when the listing is null, empty or has no
        // png.
        List<String> childfiles = FileUtil.getAllFilesName(folder);
        if (childfiles != null && childfiles.size() > 0) {
            for (String fildFile : childfiles) {
                if (!TextUtils.isEmpty(fildFile)) {
                    if (fildFile.endsWith(".png")) {
                        return fildFile;
                    }
                }
            }
        }
        return "";
    }


    /**
     * 从内存中读取网络获取的数据
     *
     * @param md5
     * @return
     */
    public boolean isHasResourceOnline(String md5) {
        // A null or empty md5 always yields false.
        if (md5Resource != null && !TextUtils.isEmpty(md5)) {
            return md5Resource.contains(md5);
        }
        return false;
    }

    /**
     * 判断是否已经下载了，这里检查的是加载的SD模型的图片内的集合是否含有
     * 这套资源
     *
     * @param md5
     * @return
     */
    public boolean isInLocal(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return false;
        }
        // True only after a scan has indexed a folder with this name that holds a png.
        if (fileFolderNameSet != null && fileFolderNameSet.containsKey(md5)) {
            return true;
        }
        return false;
    }

    public void putLocal(String localPath, String iconItem) {
        // Key is the path, value the md5; this overwrites any earlier cached answer for that path,
        // including the "" recorded for a missing file.
        localFileMap.put(localPath, iconItem);
    }

    /**
     * Path-to-md5 cache used by isInLocal(folder, md5); an empty value means the path did not
     * exist when it was first checked.
     */
    private HashMap<String, String> localFileMap = new HashMap<>();

    /**
     * 按路径查询缓存的md5，没有缓存时检查文件是否存在并缓存结果；
     * 路径为空时改用{@link #isInLocal(String)}
     *
     * @param folder
     * @param md5
     * @return
     */
    public boolean isInLocal(String folder, String md5) {
        if (TextUtils.isEmpty(folder)) {
            return isInLocal(md5);
        }

        if (TextUtils.isEmpty(md5)) {
            return false;
        }
        // The disk is checked only on the first query for a path, and the result is cached.
        // Example: "/x" is missing, so "" is cached and isInLocal("/x","m") stays false even after
        // the file appears, until putLocal("/x","m") makes it true. If "/x" exists, the first
        // caller's md5 is cached, and a later query with another md5 returns false.
        if(localFileMap!=null){
            String local_md5 = localFileMap.get(folder);
            if(local_md5==null){
                File file = new File(folder);
                String tempLocal ="";
                if(file.exists()){
                    tempLocal = md5;
                }
                localFileMap.put(folder,tempLocal);
                local_md5  = tempLocal;

            }



            // md5 is non-empty here, so calling equals on it cannot throw.
            return md5.equals(local_md5);
        }

        return false;
    }

    private boolean checkoutResource(IconFile iconFile) {
        // Defaults to needing a download: true for a null file or item, or for an md5 not yet
        // indexed.
        boolean isneedLoad = true;
        if (iconFile == null || iconFile.getLiveStickerItem() == null) {
            return isneedLoad;
        }
        String md5 = iconFile.getLiveStickerItem().sMD5;
        if (fileFolderNameSet != null && fileFolderNameSet.containsKey(md5)) {
            isneedLoad = false;
        }
        return isneedLoad;
    }

    public boolean isLocalHasIcon(String iconMd5) {
        if (localMd5Resource != null && !TextUtils.isEmpty(iconMd5)) {
            return localMd5Resource.contains(iconMd5);
        }
        return false;
    }

    public void addLocalIcon(String iconMd5) {
        if (localMd5Resource != null && !TextUtils.isEmpty(iconMd5)) {
            if (!localMd5Resource.contains(iconMd5)) {
                localMd5Resource.add(iconMd5);
            }
        }
    }


    public void removeLocalIcon(String iconMd5) {
        if (localMd5Resource != null && !TextUtils.isEmpty(iconMd5)) {
            if (localMd5Resource.contains(iconMd5)) {
                localMd5Resource.remove(iconMd5);
            }
        }
    }

    public void clearLocalIcon() {
        if (localMd5Resource != null) {
            localMd5Resource.clear();
        }
    }


    /**
     * Starts a download only when the md5 is unindexed and a downloader exists. Otherwise it
     * reports the file as ready through pullToAllDownLoadListener.
     */
    public void downLoadFileByItem(IconFile iconFile) {
        if (iconFile == null) {
            return;
        }
        try {
            //先检测下是否有这个资源，非常重要哦
            if (checkoutResource(iconFile)) {
                if (showIconDownloader != null) {
                    showIconDownloader.startDownload(iconFile);
                    return;
                }
            }
            // The group id is passed as the position argument. 4 is the only type that
            // pullToAllDownLoadListener acts on.
            pullToAllDownLoadListener(iconFile, iconFile.getGroupId(), 4);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void downLoadResource() {

    }


    public void updateOnlineResource() {

    }

    /**
     * 在io线程读取本地图标目录下的所有md5目录名，回到主线程后把尚未记录的目录
     * 及其中的png路径加入文件树，完成后回调onComplete
     *
     * @param onComplete
     */
    private void updateAllFileTree(final Consumer<Boolean> onComplete) {
        try {
            // The listing runs on an io thread and onNext runs on the Android main thread, so this
            // method changes fileFolderNameSet only on the main thread.
            Observable.just(true)
                    .map(new Function<Boolean, List<String>>() {
                        @Override
                        public List<String> apply(Boolean aBoolean) throws Exception {
                            List<String> allfileName = FileUtil.getAllFilesName(getFolderPath());
                            return allfileName;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<String>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(List<String> fileNames) {
                            try {
                                if (fileFolderNameSet == null) {
                                    fileFolderNameSet = new HashMap<>();
                                }
                                if (fileNames != null) {
                                    // Folders already indexed are skipped, so a png added later to
                                    // an indexed folder is not picked up, and an earlier path
                                    // stays in place.
                                    for (String fileName : fileNames) {
                                        if (TextUtils.isEmpty(fileName)) {
                                            continue;
                                        }
                                        if (!fileFolderNameSet.containsKey(fileName)) {
                                            // Maps each md5 folder name to the path of the first
                                            // png inside it. A folder with no png is not indexed.
                                            String pngName = getChildPngName(saveToLocalPath(fileName));
                                            if (!TextUtils.isEmpty(pngName)) {
                                                fileFolderNameSet.put(fileName, saveToLocalPath(fileName) + File.separator + pngName);
                                            }
                                        }
                                    }
                                    // Called once, after the whole listing is processed, and only
                                    // when the listing is non-null; an exception while indexing
                                    // skips it.
                                    if (onComplete != null) {
                                        onComplete.accept(true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates are rejected by equals through contains, so one listener is notified at most once
     * per event.
     */
    public void addDownLoadListener(IconDownLoadListener downLoadListener) {

        if (downLoadListener == null) {
            return;
        }
        if (iconDownLoadListenerList != null) {
            if (!iconDownLoadListenerList.contains(downLoadListener)) {
                synchronized (downLoadListLock) {
                    iconDownLoadListenerList.add(downLoadListener);
                }
            }
        }

    }

    /**
     * Same duplicate rule as addDownLoadListener, for the edit listener list.
     */
    public void addEditListener(IconDownEditListener editListener) {
        if (editListener == null) {
            return;
        }
        if (iconDownEditListenerList != null) {
            if (!iconDownEditListenerList.contains(editListener)) {
                synchronized (editListLock) {
                    iconDownEditListenerList.add(editListener);
                }
            }
        }
    }

    /**
     * 把资源已存在的状态（type为4）连同本地路径通知给所有下载监听者
     *
     * @param iconFile
     * @param position
     * @param type
     */
    public void pullToAllDownLoadListener(IconFile iconFile, int position, int type) {
        // Any type other than 4 notifies no one. The path passed is the indexed png path for the
        // item's md5, which is null when that md5 is not indexed.
        for (IconDownLoadListener downLoadListener : iconDownLoadListenerList) {
            if (downLoadListener != null && type == 4) {
                downLoadListener.onFileReady(iconFile, fileFolderNameSet.get(iconFile.getLiveStickerItem().sMD5), position);
            }
        }
    }

    private void createFolder(String path) {
        // mkdirs also creates missing parent folders; its boolean result is not checked.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Removal uses equals, matching how addDownLoadListener checked for duplicates.
     */
    public void removeDownLoadListener(IconDownLoadListener downLoadListener) {
        if (downLoadListener == null) {
            return;
        }
        if (iconDownLoadListenerList != null) {
            if (iconDownLoadListenerList.contains(downLoadListener)) {
                synchronized (downLoadListLock) {
                    iconDownLoadListenerList.remove(downLoadListener);
                }
            }
        }
    }

    public void removeEditListner(IconDownEditListener iconDownEditListener) {
        if (iconDownEditListener == null) {
            return;
        }

        if (iconDownEditListenerList != null) {
            if (iconDownEditListenerList.contains(iconDownEditListener)) {
                synchronized (editListLock) {
                    iconDownEditListenerList.remove(iconDownEditListener);
                }
            }
        }
    }

    public void removeAllListener() {
        // Clears the lists but keeps them in place, so listeners can be added again afterwards,
        // unlike after destroy.
        if (iconDownLoadListenerList != null) {
            iconDownLoadListenerList.clear();
        }
        if (iconDownEditListenerList != null) {
            iconDownEditListenerList.clear();
        }
    }

    /**
     * After this, the list fields are null. The add and remove methods check for null and do
     * nothing, and the relay's onFailed and onFileReady return early. fileFolderNameSet is only
     * emptied, while localFileMap and both md5 sets keep their contents.
     */
    public synchronized void destroy() {
        try {
            if (iconDownLoadListenerList != null) {
                iconDownLoadListenerList.clear();
                iconDownLoadListenerList = null;
            }
            if (iconDownEditListenerList != null) {
                iconDownEditListenerList.clear();
                iconDownEditListenerList = null;
            }
            if (iconFileList != null) {
                iconFileList.clear();
                iconFileList = null;
            }
            if (fileFolderNameSet != null) {
                fileFolderNameSet.clear();
            }

            removeAllListener();

            // Clearing the shared instance makes the next getInstance build a new manager, which
            // runs a new scan and a new downloader.
            if (instance != null) {
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
