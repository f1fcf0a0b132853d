/*
 * Plays a random sequence of background tracks from a list of network entries through the
 * interactive live proxy. setMusicInfoList stores the entries. play then downloads entries not yet
 * on disk, moves ready ones into the play list and starts a random track. A finished download
 * starts playback only if play was requested and nothing is playing, while the end-of-track
 * handler picks the next track on the main thread. init must run first so the proxy and handler
 * exist, and destroy stops playback, empties both lists and detaches the handler.
 */
package com.dallevex.nimo.component.music_impl.manager;

import com.dallevex.nimo.componemt.music_api.MusicFeatureSdk;
import com.dallevex.nimo.component.music_impl.bean.NetworkMusicInfo;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ThreadUtils;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import huya.com.network.download.DownloadListener;
import huya.com.network.download.DownloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NetworkMusicManager {
    private static final String TAG = "NetworkMusicManager";
    /**
     * Entries ready to play; filled by checkIfNeedDownload and by download success.
     */
    private List<NetworkMusicInfo> mPlayList = new ArrayList<>();
    /**
     * Every entry from the last setMusicInfoList, in any download state.
     */
    private List<NetworkMusicInfo> mInfoList = new ArrayList<>();
    private HYInteractiveLiveProxy mHyInteractiveLiveProxy;
    /**
     * Set by play and resume, cleared by pause and stop. It lets a download that finishes later
     * start playback.
     */
    private boolean startPlay;
    private boolean isPlaying;
    private HYInteractiveLiveProxy.InteractiveEventHandler mEventHandler;
    private NetworkMusicInfo mCurMusicInfo;

    /**
     * Random picks allow the same track to repeat.
     */
    Random random = new Random();

    /**
     * Entries not yet downloaded start downloading, and entries already downloading are left to
     * onSuccess. All others are appended to the play list when not already in it.
     */
    private void checkIfNeedDownload() {
        for (NetworkMusicInfo info : mInfoList) {
            if (info.status == NetworkMusicInfo.Status.UNDOWNLOAD || info.status == NetworkMusicInfo.Status.DOWNLOADING) {
                if (info.status == NetworkMusicInfo.Status.UNDOWNLOAD) {
                    download(info);
                }
            } else if (!isInPlayList(info)) {
                mPlayList.add(info);
            }
        }
    }

    /**
     * Matched by file path: entries carry no hash, so equals never matches them, and each play
     * request may bring new instances for the same urls.
     */
    private boolean isInPlayList(NetworkMusicInfo info) {
        for (NetworkMusicInfo item : mPlayList) {
            if (item.path.equals(info.path)) {
                return true;
            }
        }
        return false;
    }

    private void download(NetworkMusicInfo networkMusicInfo) {
        LogUtil.d(TAG, "TOMO#start download :" + networkMusicInfo);
        // Marked DOWNLOADING before the request starts, so a repeated play call skips it instead
        // of starting a second download.
        networkMusicInfo.status = NetworkMusicInfo.Status.DOWNLOADING;
        DownloadManager
                .INSTANCE
                .startDownload(networkMusicInfo.uri, networkMusicInfo.path, true, new DownloadListener() {
                    @Override
                    public void onError(int errorCode) {
                        LogUtil.d(TAG, "TOMO#download onError:" + networkMusicInfo + "errorCode:" + errorCode);
                        // The partial file is deleted and the status reset to UNDOWNLOAD, so the
                        // next play call retries the download.
                        FileUtil.deleteFile(networkMusicInfo.path);
                        networkMusicInfo.status = NetworkMusicInfo.Status.UNDOWNLOAD;

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.d(TAG, "TOMO#download onSuccess:" + networkMusicInfo);
                        // Default status makes checkIfNeedDownload treat the entry as ready from
                        // now on.
                        networkMusicInfo.status = NetworkMusicInfo.Status.Default;

                        mPlayList.add(networkMusicInfo);
                        // With startPlay set, the first download to finish starts a track; later
                        // ones only join the list while that track plays.
                        if (startPlay && !isPlaying) {
                            playInner();
                        }
                    }
                });
    }

    public static NetworkMusicManager getInstance() {
        return Inner.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the single
     * instance lazily and only once.
     */
    private static class Inner {
        public static NetworkMusicManager INSTANCE = new NetworkMusicManager();
    }

    private NetworkMusicManager() {
    }

    private NetworkMusicInfo getNextMusicInfo() {
        if (mPlayList.size() > 0) {
            // nextInt(size) gives 0 to size-1; with three entries it returns index 0, 1 or 2.
            int nextInt = random.nextInt(mPlayList.size());
            return mPlayList.get(nextInt);
        }
        return null;
    }

    /**
     * Requires init to have set the proxy. With an empty play list, mCurMusicInfo becomes null and
     * isPlaying is left unchanged.
     */
    private void playInner() {
        mCurMusicInfo = getNextMusicInfo();
        if (mCurMusicInfo != null) {
            isPlaying = true;
            LogUtil.d(TAG, "start playBGM :" + mCurMusicInfo);
            mHyInteractiveLiveProxy.playBGM(mCurMusicInfo.path);
        }
    }

    public void destroy() {
        // stop runs first, while the proxy and current track are still set, so its stopBGM call is
        // still made.
        stop();
        mPlayList.clear();
        mInfoList.clear();
        mCurMusicInfo = null;
        if (mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.removeHandler(mEventHandler);
            mHyInteractiveLiveProxy = null;
        }
        LogUtil.i(TAG, "destroy");
    }

    public void init() {
        if (mHyInteractiveLiveProxy == null) {
            mHyInteractiveLiveProxy = MusicFeatureSdk.getHYInteractiveLiveProxy();
        }
        // Calling init again removes the previous handler before adding a new one, so end-of-track
        // events are not handled twice.
        if (mEventHandler != null) {
            mHyInteractiveLiveProxy.removeHandler(mEventHandler);
        }
        mEventHandler = new HYInteractiveLiveProxy.InteractiveEventHandler() {
            @Override
            public void onBGMPlayEnd(String path) {
                LogUtil.i(TAG, "onBGMPlayEnd->" + path +" currentThread->"+Thread.currentThread().getName());
                // playInner runs on the main thread rather than on the thread that delivered the
                // event.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        playInner();
                    }
                });

            }
        };
        mHyInteractiveLiveProxy.addHandler(mEventHandler);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void pause() {
        LogUtil.d(TAG, "TOMO#pause curThread:" + Thread.currentThread().getName());
        isPlaying = false;
        // Clearing startPlay also means a download finishing while paused does not start playback.
        startPlay = false;
        if (mHyInteractiveLiveProxy != null && mCurMusicInfo != null) {
            mHyInteractiveLiveProxy.pauseBGM(mCurMusicInfo.path);
        }
    }

    public void play() {
        LogUtil.d(TAG, "TOMO#play curThread:" + Thread.currentThread().getName());
        this.startPlay = true;
        // With no entries set, only the request is recorded and nothing is downloaded.
        if (mInfoList.isEmpty()) {
            return;
        }
        // Ready entries move into the play list first, so a track can start now while others still
        // download.
        checkIfNeedDownload();
        if (!mPlayList.isEmpty()) {
            playInner();
        }
    }

    public void resume() {
        LogUtil.d(TAG, "TOMO#resume curThread:" + Thread.currentThread().getName());
        isPlaying = true;
        startPlay = true;
        // Resumes only the current track. With none chosen yet, the call only sets the flags.
        if (mHyInteractiveLiveProxy != null && mCurMusicInfo != null) {
            mHyInteractiveLiveProxy.resumeBGM(mCurMusicInfo.path);
        }

    }

    public void setMusicInfoList(List<NetworkMusicInfo> data) {
        // Replaces the entries without touching mPlayList, so tracks already in the play list stay
        // there.
        mInfoList.clear();
        mInfoList.addAll(data);
    }

    public void stop() {
        LogUtil.d(TAG, "TOMO#stop curThread:" + Thread.currentThread().getName());
        // mCurMusicInfo is kept, so a later resume targets the same path.
        isPlaying = false;
        startPlay = false;
        if (mHyInteractiveLiveProxy != null && mCurMusicInfo != null) {
            mHyInteractiveLiveProxy.stopBGM(mCurMusicInfo.path);
        }
    }

}
