/*
 * Keeps one shared background-music controller for a live stream: it holds the play queue, the
 * scanned local library and the current track, and drives playback through an
 * HYInteractiveLiveProxy and a weakly held MusicTouchLayout. init must run first; it loads the
 * saved play mode, obtains the proxy and registers an end-of-track handler. Track ends and failed
 * starts both go through onMusicEnd, which picks the next track by play mode and hands it back to
 * the layout via play. Disk, database and proxy work runs on Schedulers.io(), results come back on
 * the main thread, and changes are broadcast through EventBusManager. destroy reports the play
 * count, persists the queue, clears all state and allows init to run again.
 */
package com.dallevex.nimo.component.music_impl.manager;

import android.content.Context;
import android.media.AudioManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.componemt.music_api.MusicFeatureSdk;
import com.dallevex.nimo.component.music_impl.EBMessage;
import com.dallevex.nimo.component.music_impl.MusicTouchLayout;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.db.MusicInfoDB;
import com.dallevex.nimo.component.music_impl.dialog.MusicPagerDialog;
import com.dallevex.nimo.component.music_impl.util.MusicFileUtils;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.json2.JsonUtils;
import app.log2.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MusicManager {

    public static final String TAG = "MusicManager ->";

    public static final String UNKNOWN_PLAYER = "unknown_player";

    /**
     * Library list rebuilt in place by scanMusicFromLocalDB or scanMusicFromSysDB. The same
     * instance is handed to loadLocalMusicFile's consumer and returned by getLocalMusicInfoList,
     * so callers see later rescans and clears.
     */
    private List<LocalMusicInfo> mLocalMusicInfoList = new ArrayList<>();

    /**
     * Play queue whose order drives playNext. It is filled by loadPlayListMusic, and add2PlayList
     * inserts at index 0. savePlayMusicList persists a snapshot of it.
     */
    private List<LocalMusicInfo> mPlayMusicList = new ArrayList<>();

    /**
     * Current or most recent track. resumeMusic, replayMusic, playNext and playOne all work from
     * it. It is set on a successful playMusic, by add2PlayList, or from the first queue entry in
     * loadPlayListMusic.
     */
    private LocalMusicInfo mLastMusicData;

    /*音乐最后音量*/
    private int mMusicVolume;

    /**
     * Path of the latest playMusic request. It is set before the asynchronous start so that
     * onMusicEnd can ignore end or failure reports for older paths.
     */
    private String playMusicFilePath;

    /**
     * Held weakly so this singleton does not keep the view alive. Every use checks both the
     * reference and get() for null and skips the layout call otherwise.
     */
    private WeakReference<MusicTouchLayout> mMusicTouchLayout;

    private HYInteractiveLiveProxy mHyInteractiveLiveProxy;

    /**
     * Kept in a field so that destroy can pass the exact instance registered in init to
     * removeHandler.
     */
    private HYInteractiveLiveProxy.InteractiveEventHandler mEventHandler;

    /**
     * While true, collapseMusicTouchLayout does nothing, so the layout is not collapsed during a
     * drag.
     */
    private boolean isMoveLayout = false;

    public void setMusicTouchLayout(MusicTouchLayout musicTouchLayout) {
        this.mMusicTouchLayout = new WeakReference<>(musicTouchLayout);
    }

    /**
     * Reports false when no layout is attached or it has been collected, whatever the proxy is
     * doing.
     */
    public boolean isPlaying() {
        if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null) {
            return mMusicTouchLayout.get().isMusicPlaying();
        }
        return false;
    }

    /**
     * Hands the tracks to the layout, then saves a snapshot of the queue. Nothing happens,
     * including the save, when the layout is gone or the list is null.
     */
    public void play(List<LocalMusicInfo> playMusicInfos) {
        if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null && playMusicInfos != null) {
            mMusicTouchLayout.get().play(playMusicInfos);

            savePlayMusicList();
        }
    }

    public void pause(LocalMusicInfo pauseMusicInfo) {
        if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null && pauseMusicInfo != null) {
            mMusicTouchLayout.get().pause(pauseMusicInfo);
        }
    }

    public void resume(LocalMusicInfo resumeMusicInfo) {
        if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null && resumeMusicInfo != null) {
            mMusicTouchLayout.get().resume(resumeMusicInfo);
        }
    }

    /**
     * Stores the flag and also forwards it to MusicFeatureSdk, so listeners outside this class
     * learn of drag start and end.
     */
    public void setMoveing(boolean isMoveLayout) {
        this.isMoveLayout = isMoveLayout;

        MusicFeatureSdk.INSTANCE.notifyMusicBMGViewMoveStatus(isMoveLayout);
    }

    public boolean isMoveLayout() {
        return isMoveLayout;
    }

    public void setLastMusicData(LocalMusicInfo musicInfo) {
        this.mLastMusicData = musicInfo;
    }

    public LocalMusicInfo getLastMusicData() {
        return this.mLastMusicData;
    }

    /**
     * The default 0 is SEQUENCE's value, so a fresh install starts in list order.
     */
    public int getPlayMode() {
        return SharedPreferenceManager.ReadIntPreferences("music", "music_play_mode", 0);
    }

    /**
     * Persists only what is in memory; setPlayMode alone does not survive a restart.
     */
    public void savePlayMode() {
        LogUtil.i(TAG, "savePlayMode playMode=" + mPlayMode.getValue());
        SharedPreferenceManager.WriteIntPreferences("music", "music_play_mode", mPlayMode.getValue());
    }

    /**
     * -1 means no volume has been saved yet; initMusicVolume then falls back to the system music
     * stream volume.
     */
    public int getMusicVolume() {
        int volume = SharedPreferenceManager.ReadIntPreferences("music", "music_volume", -1);
        LogUtil.i(TAG, "getMusicVolume volume=" + volume);
        return volume;
    }

    /**
     * Writes the last value given to setMusicVolume, which initMusicVolume may have taken from the
     * system volume.
     */
    public void saveMusicVolume() {
        LogUtil.i(TAG, "saveMusicVolume volume=" + mMusicVolume);
        SharedPreferenceManager.WriteIntPreferences("music", "music_volume", mMusicVolume);
    }

    /**
     * Fixed seed 20, so the sequence of indexes playRandom draws is the same each time this
     * instance is created with the same queue sizes.
     */
    Random random = new Random(20);

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly constructed instance.
     */
    private static volatile MusicManager instance;

    /**
     * Static guard that makes repeated init calls no-ops until destroy resets it.
     */
    private static volatile boolean isInit = false;

    public static MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Counts successful playMusic starts; destroy reports it as "state_" and then resets it to 0.
     */
    private int mPlayMusicCount;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Created lazily because destroy disposes the composite and sets it to null. Synchronized with
     * destroy's block, so a subscription is never added to a composite that is being disposed.
     */
    private synchronized void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Passed into onMusicEnd by the end callback and the failed-start paths; onMusicEnd acts the
     * same for both values.
     */
    public enum PlayResult {
        RESULT_OK, // 可以播放
        RESULT_ERROR //不能播放
    }

    /**
     * Must run before playMusic, the pause, stop and resume calls, or setMusicVolume can reach the
     * proxy. Until then mHyInteractiveLiveProxy is null and those calls do nothing, while
     * playMusic goes straight to onMusicEnd with RESULT_ERROR.
     */
    public void init() {
        if (isInit) {
            LogUtil.e(TAG, "have been init, return.");
            return;
        }
        isInit = true;

        // Maps the stored int back to an enum through getMode.
        mPlayMode = PlayMode.getMode(getPlayMode());

        mHyInteractiveLiveProxy = MusicFeatureSdk.getHYInteractiveLiveProxy();

        mEventHandler = new HYInteractiveLiveProxy.InteractiveEventHandler() {

            @Override
            public void onBGMPlayEnd(final String url) {
                LogUtil.i(TAG, "onBGMPlayEnd->" + url + " currentThread->" + Thread.currentThread().getName());

                // The end callback is re-posted through observeOn(AndroidSchedulers.mainThread()), so the play-mode
                // handling below does not run on the thread that delivered the callback.
                addDisposable(Observable.just(new Runnable() {
                    @Override
                    public void run() {
                        onMusicEnd(url, PlayResult.RESULT_OK);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Runnable>() {
                    @Override
                    public void accept(Runnable runnable) {
                        runnable.run();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
            }
        };
        // With no proxy, the handler is not registered, so no end callbacks arrive and
        // auto-advance never starts.
        if (mHyInteractiveLiveProxy != null){
            mHyInteractiveLiveProxy.addHandler(mEventHandler);
        }

    }

    /**
     * Runs on the caller's thread, unlike stopMusic, which defers to the io scheduler.
     */
    public void pauseMusic(String path) {
        if (mHyInteractiveLiveProxy != null){
            mHyInteractiveLiveProxy.pauseBGM(path);
        }
        LogUtil.d(TAG, "pauseMusic currentThread->" + Thread.currentThread().getName());
    }


    public Observable<Boolean> stopMusic(final String path) {
        LogUtil.d(TAG, "stopMusic currentThread->" + Thread.currentThread().getName());

        // Nothing is stopped until the returned Observable is subscribed. The stop then runs on
        // the Schedulers.io() scheduler.
        return Observable.create((ObservableOnSubscribe<Boolean>) subscriber -> {
            callStopMusic(path);
            // Emits true once stopBGM has returned. onComplete is not called, so subscribers get
            // exactly one item.
            subscriber.onNext(true);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Synchronous version of the stop, used by stopMusic's subscription; it does nothing without a
     * proxy.
     */
    public void callStopMusic(String path) {
        if (mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.stopBGM(path);
            LogUtil.i(TAG, "stopBGM");
        }
    }

    public void resumeMusic(String path) {
        if (mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.resumeBGM(path);
        }
        LogUtil.d(TAG, "resumeMusic currentThread->" + Thread.currentThread().getName());
    }

    /**
     * Resumes the last track by its path; it does nothing when there is no last track.
     */
    public void resumeMusic() {
        if (mLastMusicData != null) {
            resumeMusic(mLastMusicData.path);
        }
    }

    /**
     * Restarts the last track through the layout and posts PlayingMusicChanged with a null old
     * track, because the same track plays again.
     */
    public void replayMusic() {
        if (mLastMusicData != null) {
            if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null) {
                List<LocalMusicInfo> localMusicInfos = new ArrayList<>();
                localMusicInfos.add(mLastMusicData);
                mMusicTouchLayout.get().play(localMusicInfos);
                EventBusManager.post(new EBMessage.PlayingMusicChanged(null, mLastMusicData));
            }
        }
    }

    /**
     * The order matters: report, then stop, then save the queue before the lists are cleared, then
     * dispose subscriptions, drop the layout and unregister the handler. isInit is reset last so
     * that a later init can rebuild everything.
     */
    public void destroy() {
        HashMap<String, String> params = new HashMap<>();
        params.put("state_", String.valueOf(mPlayMusicCount));
        DataReportManager.getInstance().reportEvent("sys/show/streamer-bgm", params);

        if (MusicManager.getInstance().getLastMusicData() != null) {
            // This subscription is not added to the composite, so the dispose below does not
            // cancel the pending stop.
            stopMusic(MusicManager.getInstance().getLastMusicData().path).subscribeOn(Schedulers.io()).subscribe(success -> {
            }, throwable -> LogUtil.e(TAG, "stopMusic error " + throwable.getMessage()));
        }
        // savePlayMusicList copies the queue synchronously, so the clear on the next lines does
        // not change what is written.
        savePlayMusicList();
        mLocalMusicInfoList.clear();
        mPlayMusicList.clear();
        playMusicFilePath = null;
        mLastMusicData = null;
        mPlayMusicCount = 0;
        synchronized (this) {
            if (mCompositeDisposable != null) {
                // Cancels loads and play starts that are still pending, so their main-thread
                // callbacks do not run against cleared state.
                mCompositeDisposable.dispose();
                mCompositeDisposable = null;
            }
        }
        if (mMusicTouchLayout != null) {
            // Clears the weak referent only; the layout itself is not touched.
            mMusicTouchLayout.clear();
            mMusicTouchLayout = null;
        }

        if (mHyInteractiveLiveProxy != null){
            mHyInteractiveLiveProxy.removeHandler(mEventHandler);
            mHyInteractiveLiveProxy = null;
        }

        isInit = false;
        LogUtil.i(TAG, "destroy");
    }


    /**
     * Reads the cached library map on io, then chooses a loader. When isRescan is true or the
     * cache is null or empty it scans the system media database; otherwise it rebuilds from the
     * cache. For example, isRescan false with a 3-entry cache takes the cache path. The consumer
     * is called on the main thread.
     */
    public void loadLocalMusicFile(final boolean isRescan, final Consumer<List<LocalMusicInfo>> consumer) {
        //根据数据选择不同的加载策略操作数据
        addDisposable(Observable.create(new ObservableOnSubscribe<Map<String, LocalMusicInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, LocalMusicInfo>> emitter) throws Exception {
                emitter.onNext(MusicFileUtils.initLocalMusicInfoCache());
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Function<Map<String, LocalMusicInfo>, ObservableSource<List<LocalMusicInfo>>>() {
            @Override
            public ObservableSource<List<LocalMusicInfo>> apply(Map<String, LocalMusicInfo> localMusicInfoMap) throws Exception {
                // A rescan request overrides a non-empty cache, so the system database is scanned
                // even when cached entries exist.
                if (isRescan || localMusicInfoMap == null || localMusicInfoMap.size() <= 0) {
                    return scanMusicFromSysDB();
                }
                return scanMusicFromLocalDB(localMusicInfoMap);
            }

        }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalMusicInfo>>() {
                    @Override
                    public void accept(List<LocalMusicInfo> LocalMusicInfo) throws Exception {
                        if (consumer != null) {
                            // Passes the shared field rather than the emitted argument; they are
                            // the same list object in both scan paths.
                            consumer.accept(mLocalMusicInfoList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(TAG, throwable.getMessage());
                        if (consumer != null) {
                            // The consumer is still called on failure, with whatever the list
                            // holds at that point (possibly empty or partly filled), so the caller
                            // always gets a callback.
                            consumer.accept(mLocalMusicInfoList);
                        }
                    }
                }));
    }

    /**
     * On subscribe it rebuilds the library from the cached map. Each entry is flagged with whether
     * it is in the play list, duplicates by equals are skipped, and the list is sorted by
     * MusicFileUtils.sortByInPlayList before being emitted.
     */
    private ObservableSource<List<LocalMusicInfo>> scanMusicFromLocalDB(final Map<String, LocalMusicInfo> localMusicInfoCache) {
        return new ObservableSource<List<LocalMusicInfo>>() {
            @Override
            public void subscribe(Observer<? super List<LocalMusicInfo>> observer) {
                if (mLocalMusicInfoList == null) {
                    mLocalMusicInfoList = new ArrayList<>();
                } else {
                    mLocalMusicInfoList.clear();
                }
                // Loads the cached play list lazily, so that the isInPlayList checks below have
                // data to compare against.
                if (MusicFileUtils.sPlayList == null) {
                    MusicFileUtils.sPlayList = MusicUtils.readMusicsFromCache();
                }
                Collection<LocalMusicInfo> collection = localMusicInfoCache.values();
                for (LocalMusicInfo info : collection) {
                    info.isInPlayList = MusicFileUtils.isInPlayList(info);
                    MusicFileUtils.isPlayingOrPause(info);
                    if (!mLocalMusicInfoList.contains(info)) {
                        mLocalMusicInfoList.add(info);
                    }
                }

                MusicFileUtils.sortByInPlayList(mLocalMusicInfoList);

                observer.onNext(mLocalMusicInfoList);
                LogUtil.d(TAG, "localMusicInfoList=" + mLocalMusicInfoList.size());
            }
        };
    }

    /**
     * The clear happens as soon as flatMap calls this method, on the io thread, before
     * subscription. The media-database scan itself runs only when flatMap subscribes.
     */
    private ObservableSource<List<LocalMusicInfo>> scanMusicFromSysDB() {
        if (mLocalMusicInfoList == null) {
            mLocalMusicInfoList = new ArrayList<>();
        } else {
            mLocalMusicInfoList.clear();
        }
        return new ObservableSource<List<LocalMusicInfo>>() {
            @Override
            public void subscribe(Observer<? super List<LocalMusicInfo>> observer) {
                List<LocalMusicInfo> lisSong = MusicFileUtils.scanMusicFromDB(SUFFIX);
                mLocalMusicInfoList.addAll(lisSong);
                observer.onNext(mLocalMusicInfoList);
            }
        };
    }

    /**
     * Only files with this suffix are taken from the system media database scan.
     */
    private static final String SUFFIX = ".mp3";

    /**
     * Reads the cached queue on io and rebuilds mPlayMusicList on the main thread. Each entry
     * whose status is not Default is inserted at index 0, and the rest are appended. For example,
     * cached [A(Default), B(Playing), C(Default)] becomes [B, A, C].
     */
    public void loadPlayListMusic() {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<LocalMusicInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalMusicInfo>> emitter) throws Exception {
                emitter.onNext(MusicUtils.readMusicsFromCache());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<LocalMusicInfo>>() {
                    @Override
                    public void accept(List<LocalMusicInfo> list) throws Exception {
                        if (mPlayMusicList == null) {
                            return;
                        }
                        mPlayMusicList.clear();
                        for (LocalMusicInfo data : list) {
                            if (data.status != LocalMusicInfo.Status.Default) {
                                mPlayMusicList.add(0, data);
                            } else {
                                mPlayMusicList.add(data);
                            }
                        }
                        // Only when nothing is current does the queue head become the last track.
                        // Its status is reset to Default because it is not actually playing after
                        // a reload.
                        if (mLastMusicData == null && mPlayMusicList.size() > 0) {
                            mLastMusicData = mPlayMusicList.get(0);
                            mLastMusicData.status = LocalMusicInfo.Status.Default;
                            if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null) {
                                mMusicTouchLayout.get().updatePlayingInfo();
                            }
                        }
                        EventBusManager.post(new EBMessage.PlayMusicList(mPlayMusicList));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(TAG, throwable.getMessage());
                    }
                }));
    }


    /**
     * Deletes each entry through MusicUtils on io, without a subscriber and outside the composite,
     * so destroy does not cancel it. A null or empty list does nothing.
     */
    private void removeMusicList(final List<LocalMusicInfo> list) {
        if (list != null && list.size() > 0) {
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    List<LocalMusicInfo> downloadRemoveList = new ArrayList<>();
                    for (LocalMusicInfo info : list) {
                        if (info.isDownload) {
                            downloadRemoveList.add(info);
                        }
                        MusicUtils.deleteMusic(info);
                    }

                    // When at least one entry was downloaded, the database removal is called with
                    // the full input list, and the event carries only the downloaded entries.
                    if (downloadRemoveList.size() > 0) {
                        MusicInfoDB.getInstance().removeMusicInfo(list);
                        EventBusManager.post(new EBMessage.DownloadMusicRemoved(downloadRemoveList));
                    }

                    return true;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Copies the queue on the caller's thread, so later changes to mPlayMusicList cannot affect
     * the write. Entries are split by isDownload into two JSON caches; for example,
     * [A(downloaded), B, null] writes [A] and [B], and null entries are skipped.
     */
    private void savePlayMusicList() {
        if (mPlayMusicList != null) {
            final List<LocalMusicInfo> list = new ArrayList<>(mPlayMusicList);
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    List<LocalMusicInfo> recentList = new ArrayList<>();
                    List<LocalMusicInfo> downloadList = new ArrayList<>();

                    for (LocalMusicInfo info : list) {
                        if (info != null && (info.isDownload ? !downloadList.add(info) : !recentList.add(info))) {
                            LogUtil.e(TAG, "add failed!");
                        }
                    }
                    MusicUtils.saveMusicListCache(JsonUtils.toJson(recentList));
                    MusicUtils.saveDownloadedMusicList(JsonUtils.toJson(downloadList));
                    return true;
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    /**
     * Lazy: nothing happens until subscription. It then mutates the given info on io, setting the
     * hash from the MD5 of the uri and the size and modified time from the file at path, before
     * inserting it. For a missing file, File.length and lastModified return 0.
     */
    public Observable<Boolean> saveDownloadedItem2LocalDB(final LocalMusicInfo info) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                File file = new File(info.path);
                info.hash = Md5Util.MD5(info.uri);
                info.size = file.length();
                info.lastModified = file.lastModified();
                info.isDownload = true;
                MusicInfoDB.getInstance().insertMusicInfo(info);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null track is ignored. A track already in the queue by equals changes nothing and triggers
     * no save or event. A new track goes to the front and becomes the last track when there is
     * none or the current one has Default status.
     */
    public void add2PlayList(LocalMusicInfo musicData) {
        if (musicData == null) {
            return;
        }

        if (mPlayMusicList == null) {
            // 播放列表未初始化，第一次加载
            mPlayMusicList = MusicUtils.readMusicsFromCache();
        }
        if (mPlayMusicList == null) {
            mPlayMusicList = new ArrayList<>();
        }

        //避免重复添加
        if (!hasItem(mPlayMusicList, musicData)) {
            mPlayMusicList.add(0, musicData);
            if (mLastMusicData == null || mLastMusicData.status == LocalMusicInfo.Status.Default) {
                mLastMusicData = musicData;
                if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null) {
                    mMusicTouchLayout.get().updatePlayingInfo();
                }
            }
            savePlayMusicList();
            EventBusManager.post(new EBMessage.UpdatePlayMusicList(mPlayMusicList));
        }
    }

    /**
     * Linear scan using equals that skips null items. A null list counts as not containing the
     * track.
     */
    private boolean hasItem(List<LocalMusicInfo> playList, LocalMusicInfo musicInfo) {
        if (playList == null) {
            return false;
        }
        boolean result = false;
        for (LocalMusicInfo item : playList) {
            if (item != null) {
                if (item.equals(musicInfo)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }


    /**
     * Records the path first, then calls playBGM on io and handles the result on the main thread.
     * Success applies the saved volume, updates track statuses, posts PlayingMusicChanged and
     * increments the play count. An error thrown by the subscription is only logged and does not
     * advance to another track.
     */
    public void playMusic(final LocalMusicInfo curMusicData) {
        if (curMusicData == null) {
            LogUtil.e(TAG, "localMusicInfo == null");
            return;
        }

        final String filePath = curMusicData.path;
        playMusicFilePath = filePath;
        if (mHyInteractiveLiveProxy != null) {
            addDisposable(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                boolean result = mHyInteractiveLiveProxy.playBGM(filePath);
                LogUtil.i(TAG, "playMusic " + filePath + " result " + result);
                emitter.onNext(result);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                if (success) {
                    // 调节音量到缓存值
                    MusicManager.getInstance().initMusicVolume();

                    //设置状态
                    LocalMusicInfo oldMusicData = mLastMusicData;
                    // Example: A is current and B starts, so A becomes Default and B becomes
                    // Playing. When A restarts, old and new are equal and both assignments set
                    // Playing. With no previous track, only the new one is updated.
                    if (oldMusicData == null || oldMusicData.equals(curMusicData)) {
                        if (oldMusicData != null) {
                            oldMusicData.status = LocalMusicInfo.Status.Playing;
                        }
                    } else {
                        oldMusicData.status = LocalMusicInfo.Status.Default;
                    }
                    curMusicData.status = LocalMusicInfo.Status.Playing;
                    setLastMusicData(curMusicData);

                    //通知悬浮球集合页面状态修改
                    EventBusManager.post(new EBMessage.PlayingMusicChanged(oldMusicData, curMusicData));
                    mPlayMusicCount++;
                } else {
                    // A failed playBGM is treated like a track end, so the play mode moves on
                    // to another track.
                    onMusicEnd(filePath, PlayResult.RESULT_ERROR);
                }
            }, throwable -> LogUtil.e(TAG, "playMusic " + filePath + " error " + throwable.getMessage())));
        } else {
            // Without a proxy, the failure is reported on the caller's thread at once, so the play
            // mode still tries another track.
            LogUtil.i(TAG, "playMusic " + filePath + " getHyLink null");
            onMusicEnd(filePath, PlayResult.RESULT_ERROR);
        }
    }


    /**
     * The int values are what savePlayMode stores in preferences; getMode returns null for any
     * other value, such as 3.
     */
    public enum PlayMode {

        SEQUENCE(0), //列表
        RANDOM(1), //随机
        ONE(2); //单曲

        private int value;

        PlayMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static PlayMode getMode(int value) {
            for (PlayMode mode : PlayMode.values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    /**
     * SEQUENCE is used until init replaces it with the stored mode.
     */
    private PlayMode mPlayMode = PlayMode.SEQUENCE;

    /**
     * In memory only; savePlayMode must be called to persist the change.
     */
    public void setPlayMode(PlayMode mode) {
        mPlayMode = mode;
    }

    private void onMusicEnd(String filePath, PlayResult result) {
        // Only the end of the most recently requested path is acted on. playMusicFilePath is set
        // before the async playBGM, so once a newer playMusic call has started, an end or
        // failure reported for an older path is ignored.
        if (playMusicFilePath != null && filePath != null) {
            if (playMusicFilePath.equals(filePath)) {
                LogUtil.i(TAG, "onMusicEnd " + mPlayMode.name());
                // SEQUENCE passes true so that playNext takes the index path.
                if (mPlayMode == PlayMode.SEQUENCE) {
                    playNext(true);
                } else if (mPlayMode == PlayMode.RANDOM) {
                    playRandom();
                } else if (mPlayMode == PlayMode.ONE) {
                    playOne();
                }
            }
        }
    }

    /**
     * With an empty queue it stops the last track instead of playing. The subscribeOn nearest the
     * source wins in RxJava, so the stop still runs on io despite the main-thread subscribeOn
     * here.
     */
    public void playRandom() {
        if (mPlayMusicList.size() == 0) {
            if (mLastMusicData != null && mLastMusicData.path != null) {
                addDisposable(stopMusic(mLastMusicData.path).subscribeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                }, throwable -> LogUtil.e(TAG, "stopMusic error " + throwable.getMessage())));
            }
        } else {
            // The index is uniform in [0, size), so with 5 tracks pos is 0 to 4, and the current
            // track can be picked again.
            int pos = random.nextInt(mPlayMusicList.size());

            List<LocalMusicInfo> localMusicInfos = new ArrayList<>();
            localMusicInfos.add(mPlayMusicList.get(pos));
            play(localMusicInfos);
            LogUtil.i(TAG, "playRandom " + pos);
        }
    }

    /**
     * A false isSequence in RANDOM mode defers to playRandom; every other call advances in queue
     * order from the last track. Nothing plays when there is no last track or it is not in the
     * queue by equals.
     */
    public void playNext(boolean isSequence) {
        if (!isSequence && mPlayMode == PlayMode.RANDOM) {
            playRandom();
        } else {
            if (mLastMusicData != null) {
                int lastMusicDataIndex = mPlayMusicList.indexOf(mLastMusicData);
                LogUtil.i(TAG, "playNext index == " + lastMusicDataIndex);
                if (lastMusicDataIndex == -1) {
                    return;
                }
                int nextIndex;
                // Wraps to the start: with 3 tracks, index 2 goes to 0 and index 0 goes to 1.
                if (lastMusicDataIndex >= mPlayMusicList.size() - 1) {
                    nextIndex = 0;
                } else {
                    nextIndex = lastMusicDataIndex + 1;
                }

                List<LocalMusicInfo> localMusicInfos = new ArrayList<>();
                localMusicInfos.add(mPlayMusicList.get(nextIndex));
                play(localMusicInfos);
                LogUtil.i(TAG, "playNext " + nextIndex);
            }
        }
    }

    /**
     * Replays the last track through the layout; it does nothing when none is set.
     */
    public void playOne() {
        if (mLastMusicData != null) {
            List<LocalMusicInfo> localMusicInfos = new ArrayList<>();
            localMusicInfos.add(mLastMusicData);
            play(localMusicInfos);
            LogUtil.i(TAG, "playOne");
        }
    }

    /**
     * Returns the live field, so later rescans and destroy change what the caller holds.
     */
    public List<LocalMusicInfo> getLocalMusicInfoList() {
        return mLocalMusicInfoList;
    }

    /**
     * Current index of the music stream, read through the application's AudioManager; it is used
     * as the fallback when no volume has been saved.
     */
    public int getSystemMusicVolume() {
        AudioManager audioManager = (AudioManager) NiMoAppApi.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger2.i(TAG, "currentVolume=" + currentVolume);
        return currentVolume;
    }

    /**
     * Keeps the value for saveMusicVolume and applies it to the proxy when one exists; it is not
     * persisted until saveMusicVolume is called.
     */
    public void setMusicVolume(int volume) {
        mMusicVolume = volume;
        if (mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.setBGMVolume(volume);
        }
    }

    public void collapseMusicTouchLayout(){
        if (!isMoveLayout){
            if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null){
                mMusicTouchLayout.get().collapse();
            }
        }
    }

    /**
     * The tag lookup keeps a second dialog from being added, and it still returns true when one is
     * already showing. commitAllowingStateLoss lets the add go through after the activity's state
     * is saved. It returns false for a context that is not a FragmentActivity or when adding
     * throws.
     */
    public boolean showBGMDialog(Context context) {
        if (context instanceof FragmentActivity){
            try {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null && fragmentManager.findFragmentByTag("MusicPagerDialog") == null) {
                    MusicPagerDialog fragment = new MusicPagerDialog();
                    fragmentManager.beginTransaction().add(fragment, "MusicPagerDialog")
                            .commitAllowingStateLoss();
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "add fragment failure -> MusicPagerDialog");
                return false;
            }
        }else {
            return false;
        }
        return true;
    }

    /**
     * Example: with nothing saved, the read gives -1, the system volume (say 7) is used, and
     * setMusicVolume(7) is applied and returned.
     */
    public int initMusicVolume() {
        int getVolume = MusicManager.getInstance().getMusicVolume();
        if (getVolume == -1) {
            int musicVolume = MusicManager.getInstance().getSystemMusicVolume();
            getVolume = musicVolume;
        }
        MusicManager.getInstance().setMusicVolume(getVolume);
        return getVolume;
    }

    /**
     * Requires an attached layout and a non-empty queue. The track the layout reports as playing
     * is refused. Otherwise the first equal entry is removed, its duration is reset to 0 and its
     * file is deleted. The queue is then saved, the layout is told and the update is posted, even
     * when no entry matched.
     */
    public synchronized void removePlayListMusic(LocalMusicInfo musicInfo) {
        if (mMusicTouchLayout == null || mMusicTouchLayout.get() == null) {
            return;
        }
        if (musicInfo == null
                || mPlayMusicList == null
                || mPlayMusicList.size() == 0) {
            return;
        }
        // 删除正在播放的歌曲
        if (musicInfo.equals(mMusicTouchLayout.get().getPlayingMusic())) {
            LogUtil.e(TAG, "did not del playing music");
            return;
        }
        // 先删除本地缓存播放列表
        LocalMusicInfo removeMusicInfo = null;
        for (Iterator<LocalMusicInfo> it = mPlayMusicList.iterator(); it.hasNext(); ) {
            LocalMusicInfo item = it.next();
            if (item != null && item.equals(musicInfo)) {
                removeMusicInfo = item;
                removeMusicInfo.duration = 0;
                it.remove();
                break;
            }
        }
        if (removeMusicInfo != null) {
            removeMusicList(Collections.singletonList(removeMusicInfo));
        }
        savePlayMusicList();
        // 根据是否正常播放需要更改播放队列
        mMusicTouchLayout.get().removePlayListMusic(musicInfo);
        EventBusManager.post(new EBMessage.UpdatePlayMusicList(mPlayMusicList));
    }

    /**
     * Closes the layout before deleting anything. The list is copied for removeMusicList because
     * the queue is cleared right after while the io task still iterates its input. The static
     * play-list cache is then cleared as well.
     */
    public void removeAllPlayListMusic() {
        if (mPlayMusicList == null
                || mPlayMusicList.size() == 0) {
            return;
        }
        if (mMusicTouchLayout != null && mMusicTouchLayout.get() != null) {
            mMusicTouchLayout.get().onClose();
        }
        removeMusicList(new ArrayList<>(mPlayMusicList));
        mPlayMusicList.clear();
        savePlayMusicList();
        EventBusManager.post(new EBMessage.UpdatePlayMusicList(mPlayMusicList));
        MusicFileUtils.clearPlayList();
        LogUtil.i(TAG, "removeAllPlayListMusic ");
    }


}
