/*
 * Tracks sticker icons unpacked on disk and dispatches download events to registered listeners.
 * Construction scans the icon directory into localPaths, which maps each md5 folder name to the
 * path of the first png inside it. It also wires an inner listener into an IconDownloadQueue and
 * creates the directory on a background task. download either queues an icon whose md5 has no
 * local path or reports it at once through onFileReady. On queue success the directory is
 * rescanned before listeners get onSuccess, and every dispatch iterates over a copy taken under
 * listenerLock.
 */
package icon;

import android.text.TextUtils;

import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.live.showicon.IconDownEditListener;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadListener;
import com.dallevex.nimogameassist.live.showicon.IconDownLoadType;
import com.dallevex.nimogameassist.live.showicon.IconDownloadQueue;
import com.dallevex.nimogameassist.live.showicon.IconFile;
import com.calnorel.wup.nimobase.LiveStickerItem;

import concurrent.TaskExecutor;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class IconDownloadManager {

    private static volatile IconDownloadManager sInstance;

    /**
     * Download queue built on the same iconFiles list object; its events go to innerListener.
     */
    private IconDownloadQueue iconLoader;
    private List<IconFile> iconFiles = new ArrayList<>();
    /**
     * Maps an md5 folder name to a full png path. Only loadLocalFiles fills it, on the main
     * thread, and this class never removes entries.
     */
    private HashMap<String, String> localPaths = new HashMap<>();
    private IconDownLoadListener innerListener;
    private List<IconDownLoadListener> downLoadListeners = new ArrayList<>();
    /**
     * Guards downLoadListeners for add, remove and snapshot.
     */
    private final Object listenerLock = new Object();
    private final Object mapLock = new Object();
    /**
     * Maps a url or local file path to an md5; filled on download success and lazily by
     * isFileMatch.
     */
    private HashMap<String, String> urlToMd5 = new HashMap<>();
    private List<IconDownEditListener> editListeners = new ArrayList<>();
    private HashSet<String> downloadingKeys = new HashSet<>();
    /**
     * Md5 keys kept through addPendingKey, removePendingKey and clearPendingKeys.
     */
    private HashSet<String> pendingKeys = new HashSet<>();

    public static IconDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (IconDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new IconDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public IconDownloadManager() {
        initLists();
    }

    private void initLists() {
        if (downLoadListeners == null) {
            downLoadListeners = new ArrayList<>();
        }
        if (editListeners == null) {
            editListeners = new ArrayList<>();
        }
        if (iconFiles == null) {
            iconFiles = new ArrayList<>();
        }

        // First scan with no follow-up consumer; it completes asynchronously, so localPaths may
        // still be empty right after construction.
        loadLocalFiles(null);

        iconLoader = new IconDownloadQueue(iconFiles);
        setupIconLoader();

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Creates the icon directory with mkdirs, on a task off the constructing thread.
                ensureDir(IconResourceUtils.imagesDir);
            }
        });
    }

    /**
     * 设置下载监听器，将下载状态分发给已注册的监听器
     */
    private void setupIconLoader() {
        // Fans each queue event out to a snapshot of the current listeners.
        innerListener = new IconDownLoadListener() {
            @Override
            public void onFailed(LiveStickerItem item) {
                for (IconDownLoadListener listener : listenerSnapshot()) {
                    if (listener != null) {
                        listener.onFailed(item);
                    }
                }
            }

            @Override
            public void onStart(LiveStickerItem item) {
                // A listener exception ends this loop early but is caught and printed rather than
                // reaching the queue.
                try {
                    for (IconDownLoadListener listener : listenerSnapshot()) {
                        if (listener != null) {
                            listener.onStart(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFileReady(IconFile iconFile, String path, int groupId) {
                for (IconDownLoadListener listener : listenerSnapshot()) {
                    if (listener != null) {
                        listener.onFileReady(iconFile, path, groupId);
                    }
                }
            }

            @Override
            public void onSuccess(final String url, final String zipPath,
                                  final LiveStickerItem item, final int effectId, final int effectTagId) {
                // Rescans first so the unpacked folder, if it holds a png, is in localPaths before
                // listeners hear of the success. The rest runs on the main thread and only when
                // the listing is not null.
                loadLocalFiles(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        new StringBuilder().append("huehn downLoadSuccess iconDownLoadListenerList : ").append(downLoadListeners.size());
                        // Stores the sticker md5 for this url, so isFileMatch(url, md5) compares
                        // against it without checking the file system.
                        putUrlMd5(url, item.sMD5);
                        try {
                            for (IconDownLoadListener listener : listenerSnapshot()) {
                                if (listener != null) {
                                    listener.onSuccess(url, zipPath, item, effectId, effectTagId);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        if (iconLoader != null) {
            iconLoader.setDownloadListener(innerListener);
        }
    }

    private void ensureDir(String imagesDir) {
        File dir = new File(imagesDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Missing icon or sticker data counts as needing a download; otherwise a download is needed
     * only when the md5 has no local png path.
     */
    private boolean needsDownload(IconFile iconFile) {
        if (iconFile == null || iconFile.getLiveStickerItem() == null) {
            return true;
        }
        String md5 = iconFile.getLiveStickerItem().sMD5;
        return localPaths == null || !localPaths.containsKey(md5);
    }

    public String getIconDir() {
        return IconResourceUtils.imagesDir;
    }

    public void putUrlMd5(String url, String md5) {
        urlToMd5.put(url, md5);
    }

    /**
     * Lists the icon dir on the io scheduler and merges the result on the main thread. Keys
     * already present are never overwritten. A directory "a1" holding "x.png" maps to
     * "<imagesDir>/a1/x.png". A directory with no png is not mapped. On a failed or null
     * listing the consumer is not called.
     */
    private void loadLocalFiles(Consumer<Boolean> resultConsumer) {
        try {
            Observable.just(true)
                    .map(new Function<Boolean, List<String>>() {
                        @Override
                        public List<String> apply(Boolean aBoolean) throws Exception {
                            // Runs on the io scheduler; the returned names are folder names under
                            // the icon dir and become md5 keys.
                            return FileUtil2.listFileNames(getIconDir());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(List<String> list) {
                            try {
                                if (localPaths == null) {
                                    localPaths = new HashMap<>();
                                }
                                if (list != null) {
                                    for (String key : list) {
                                        if (!TextUtils.isEmpty(key) && !localPaths.containsKey(key)) {
                                            String png = findPngPath(getIconPath(key));
                                            if (!TextUtils.isEmpty(png)) {
                                                localPaths.put(key, getIconPath(key) + File.separator + png);
                                            }
                                        }
                                    }
                                    // An exception thrown by the consumer is caught by the handler
                                    // below and only printed.
                                    if (resultConsumer != null) {
                                        resultConsumer.accept(true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onComplete() {}
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the bare name of the first entry ending in .png in listing order, not a full path;
     * an empty string when the folder is missing, empty or has no png.
     */
    public String findPngPath(String path) {
        List<String> filenames = FileUtil2.listFileNames(path);
        if (filenames != null && filenames.size() > 0) {
            for (String filename : filenames) {
                if (!TextUtils.isEmpty(filename) && filename.endsWith(".png")) {
                    return filename;
                }
            }
        }
        return "";
    }

    /**
     * Null listeners and ones already registered are ignored.
     */
    public void addDownLoadListener(IconDownLoadListener iconDownLoadListener) {
        if (iconDownLoadListener != null && downLoadListeners != null && !downLoadListeners.contains(iconDownLoadListener)) {
            synchronized (listenerLock) {
                downLoadListeners.add(iconDownLoadListener);
            }
        }
    }

    public void removeDownLoadListener(IconDownLoadListener iconDownLoadListener) {
        if (iconDownLoadListener != null && downLoadListeners != null && downLoadListeners.contains(iconDownLoadListener)) {
            synchronized (listenerLock) {
                downLoadListeners.remove(iconDownLoadListener);
            }
        }
    }

    /**
     * Empty md5s and keys already present are ignored.
     */
    public void addPendingKey(String md5) {
        if (pendingKeys != null && !TextUtils.isEmpty(md5) && !pendingKeys.contains(md5)) {
            pendingKeys.add(md5);
        }
    }

    public void removePendingKey(String md5) {
        if (pendingKeys != null && !TextUtils.isEmpty(md5) && pendingKeys.contains(md5)) {
            pendingKeys.remove(md5);
        }
    }

    public void clearPendingKeys() {
        if (pendingKeys != null) {
            pendingKeys.clear();
        }
    }

    /**
     * Null input is ignored. An icon that needs no download skips the queue and is reported with
     * status 4 through onFileReady; if the queue is missing, that branch is taken too.
     */
    public void download(IconFile iconFile) {
        if (iconFile == null) {
            return;
        }
        try {
            if (needsDownload(iconFile) && iconLoader != null) {
                iconLoader.addDownload(iconFile);
            } else {
                notifyIconCached(iconFile, iconFile.getGroupId(), 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only status 4 produces a callback; any other status notifies nobody. The path is looked up
     * in localPaths by the sticker's md5.
     */
    public void notifyIconCached(IconFile iconFile, int groupId, @IconDownLoadType int status) {
        for (IconDownLoadListener listener : listenerSnapshot()) {
            if (listener != null && status == 4) {
                listener.onFileReady(iconFile, localPaths.get(iconFile.getLiveStickerItem().sMD5), groupId);
            }
        }
    }

    /**
     * Dispatch iterates over a copy, so a listener may add or remove listeners meanwhile.
     */
    private List<IconDownLoadListener> listenerSnapshot() {
        synchronized (listenerLock) {
            return new ArrayList<>(downLoadListeners);
        }
    }

    /**
     * True only for a non-empty md5 whose folder a directory scan found holding a png.
     */
    public boolean isDownloaded(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return false;
        }
        return localPaths != null && localPaths.containsKey(md5);
    }

    /**
     * Builds the folder a sticker unpacks into, the icon dir joined with the md5 by the platform
     * file separator.
     */
    public String getIconPath(String md5) {
        return getInstance().getIconDir() + File.separator + md5;
    }

    /**
     * With no local file, the result falls back to isDownloaded(remoteMd5); with no remote md5 it
     * is false. Otherwise the md5 stored for localFile is compared. If none is stored, an existing
     * file is taken as a match and its md5 is recorded, while a missing file records an empty
     * string that matches nothing until putUrlMd5 replaces it. Example: an unseen existing path
     * checked with b2 stores b2 and returns true, and a later call with c3 returns false.
     */
    public boolean isFileMatch(String localFile, String remoteMd5) {
        if (TextUtils.isEmpty(localFile)) {
            return isDownloaded(remoteMd5);
        }
        if (TextUtils.isEmpty(remoteMd5)) {
            return false;
        }
        if (urlToMd5 != null) {
            String md5 = urlToMd5.get(localFile);
            if (md5 == null) {
                md5 = new File(localFile).exists() ? remoteMd5 : "";
                urlToMd5.put(localFile, md5);
            }
            return remoteMd5.equals(md5);
        }
        return false;
    }
}
