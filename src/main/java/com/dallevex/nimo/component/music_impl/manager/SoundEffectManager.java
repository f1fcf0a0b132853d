/*
 * Singleton that plays short sound effects through the live-room proxy's background-music channel
 * and controls whether the effect panel is visible. showSoundEffect must run first: it fetches the
 * proxy, starts the "sound" HandlerThread and registers the play-end callback. Until then,
 * playSoundEffect and stopSoundEffect drop their requests, because they only post work to that
 * thread. Asset names map to resolved file paths in a shared cache, filled by checkSoundEffectFile
 * or on first play. hideSoundEffect() releases the proxy and callback but keeps the thread;
 * destroy also quits the thread and resets the flags so the next show starts fresh.
 */
package com.dallevex.nimo.component.music_impl.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.nimo.componemt.music_api.MusicFeatureSdk;
import com.dallevex.nimo.component.music_impl.bean.SoundEffectInfo;
import com.dallevex.nimo.component.music_impl.soundeffect.ISoundEffectListener;
import com.dallevex.nimo.component.music_impl.soundeffect.SoundEffectLayout;
import com.dallevex.nimo.component.music_impl.util.MusicUtils;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

/**
 * 音效管理类
 */

public class SoundEffectManager {
    private final static String TAG ="SoundEffectManager";

    /**
     * Maps asset name to resolved file path. It is synchronized because the sound thread writes it
     * in startPlaySoundEffect while checkSoundEffectFile and getSoundEffectFilePath may run on
     * other threads.
     */
    private Map<String,String> filePathMap = Collections.synchronizedMap(new HashMap<String,String>());

    /**
     * Weak so that the singleton does not keep the panel view alive after its screen goes away.
     */
    private WeakReference<SoundEffectLayout>  mSoundEffectLayout;

    private ISoundEffectListener mSoundEffectListener;

    /**
     * True while the panel should come back for the current audio link; SoundEffectLayout reads it
     * when the link status changes.
     */
    private boolean isUpMicShow = false;

    private boolean isMoveLayout;

    /**
     * Guards initEventHandler so that only one thread is started between destroy calls.
     */
    private boolean isInitEventHandler= false;

    private HandlerThread mHandlerThread;

    private Handler mHandler;

    private HYInteractiveLiveProxy mHyInteractiveLiveProxy;

    private HYInteractiveLiveProxy.InteractiveEventHandler mEventHandler;

    /**
     * Double-checked locking; the volatile instance field declared below lets the unlocked first
     * check see a fully built object.
     */
    public static SoundEffectManager getInstance() {
        if (instance == null) {
            synchronized (SoundEffectManager.class) {
                if (instance == null) {
                    instance = new SoundEffectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册播放回调
     *
     */
    private void registerHandler(){
        mEventHandler = new HYInteractiveLiveProxy.InteractiveEventHandler() {
            @Override
            public void onBGMPlayEnd(final String url) {
                // The proxy's callback thread is not fixed here, so the listener call is moved to
                // the main thread. The listener is read only when run() executes, so a destroy
                // that happens first suppresses the call.
                Observable.just(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onBGMPlayEnd url="+url);
                        if (mSoundEffectListener != null) {
                            mSoundEffectListener.playEnd(url);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Runnable>() {
                    @Override
                    public void accept(Runnable runnable) {
                        runnable.run();
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }
        };

        // showSoundEffect calls this only once a proxy is present, so the callback is added
        // whenever mEventHandler is non-null.
        if (mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.addHandler(mEventHandler);
        }
    }


    /**
     * 初始化音效处理线程
     *
     */
    private void initEventHandler(){
        // Play and stop requests run one at a time on this thread, in the order they were posted.
        mHandlerThread = new HandlerThread("sound");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        isInitEventHandler = true;
    }

    private void  startPlaySoundEffect(String assectPath) {
        // A local copy, because hideSoundEffect or destroy may null the field between the check
        // and the call.
        HYInteractiveLiveProxy proxy = mHyInteractiveLiveProxy;
        String filePath = filePathMap.get(assectPath);
        // On a cache miss the path is resolved and cached only if it is non-empty; if resolution
        // fails, nothing plays.
        if (TextUtils.isEmpty(filePath)) {
            filePath = MusicUtils.checkoutSoundEffectFile(assectPath);

            if (!TextUtils.isEmpty(filePath)) {
                filePathMap.put(assectPath,filePath);
                if (proxy != null) {
                    LogUtil.i(TAG,"playMusic " + filePath + " result " + proxy.playBGM(filePath));
                }
            }
        } else {
            if (proxy != null) {
                LogUtil.i(TAG,"playSoundEffect " + filePath + " result " + proxy.playBGM(filePath));
            }
        }
    }

    private void stopPlaySoundEffect(String assectPath) {
        HYInteractiveLiveProxy proxy = mHyInteractiveLiveProxy;
        // Only an asset whose path was already cached can be stopped; any other name is a no-op.
        String filePath = filePathMap.get(assectPath);
        if (!TextUtils.isEmpty(filePath)) {
            if (proxy != null) {
                proxy.stopBGM(filePath);
                LogUtil.i(TAG,"stopSoundEffect " + filePath);
            }

        }
    }

    /**
     * 检查音效文件并缓存其路径
     */
    public void checkSoundEffectFile(List<SoundEffectInfo> soundEffectInfoList) {
        // A null list is ignored.
        if (soundEffectInfoList == null) {
            return;
        } else {
            // Names that resolve to an empty path get no entry; for two infos where only the first
            // resolves, only the first name is cached.
            for (SoundEffectInfo soundEffectInfo : soundEffectInfoList) {
                String checkFilePath = MusicUtils.checkoutSoundEffectFile(soundEffectInfo.getAssetFileName());
                if (!TextUtils.isEmpty(checkFilePath)) {
                    filePathMap.put(soundEffectInfo.getAssetFileName(), checkFilePath);
                }
            }
        }
    }


    public void destroy() {
        mSoundEffectListener = null;
        if (mSoundEffectLayout != null) {
            WeakReference<SoundEffectLayout> weakReference = this.mSoundEffectLayout;
            weakReference.clear();
            this.mSoundEffectLayout = null;
        }

        // The callback must be removed before the fields are nulled, or the proxy could no longer
        // be told to drop it.
        if (mEventHandler != null && mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.removeHandler(mEventHandler);
        }

        mEventHandler = null;

        mHyInteractiveLiveProxy = null;
        isUpMicShow = false;
        // Resetting this makes the next showSoundEffect start a new thread.
        isInitEventHandler= false;

        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler = null;
        }
        if (mHandlerThread != null) {
            // quit discards queued play or stop requests that have not run yet.
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }

    /**
     * Returns null for an asset that has never been resolved.
     */
    public String getSoundEffectFilePath(String assetName) {
        String filePath =  filePathMap.get(assetName);
        return filePath;
    }

    public void hideSoundEffect() {
        // Passing false leaves isUpMicShow true, so a later link start can show the panel again.
        // Clearing mEventHandler makes the next showSoundEffect register a fresh callback.
        hideSoundEffect(false);

        if (mEventHandler != null && mHyInteractiveLiveProxy != null) {
            mHyInteractiveLiveProxy.removeHandler(mEventHandler);
        }

        mEventHandler = null;
        mHyInteractiveLiveProxy = null;
    }

    public boolean isUpMicShow() {
        return isUpMicShow;
    }

    public void playSoundEffect(final String assectPath) {
        if (mHandler != null) {
            // Posting keeps the file lookup and playBGM call off the caller's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    startPlaySoundEffect(assectPath);
                }
            });
        }
    }

    public void setMoveing(boolean isMoveLayout) {
        this.isMoveLayout = isMoveLayout;
        // Besides storing the drag flag, this forwards it to MusicFeatureSdk.
        MusicFeatureSdk.INSTANCE.notifyMusicBMGViewMoveStatus(isMoveLayout);
    }

    public void setSoundEffectListener(ISoundEffectListener listener) {
        this.mSoundEffectListener = listener;
    }

    public void setSoundEffectTouchLayout(SoundEffectLayout touchLayout) {
        mSoundEffectLayout = new WeakReference<>(touchLayout);
    }

    private static volatile SoundEffectManager instance;


    public void showSoundEffect() {
        isUpMicShow = true;
        // The proxy is fetched again on every show because hideSoundEffect and destroy clear it.
        mHyInteractiveLiveProxy = MusicFeatureSdk.getHYInteractiveLiveProxy();
        if(!isInitEventHandler){
            initEventHandler();
        }
        // A null handler means no callback is registered yet: this is the first show, or one after
        // hide or destroy.
        if (mEventHandler == null && mHyInteractiveLiveProxy != null) {
            registerHandler();
        }
        if (mSoundEffectLayout != null && mSoundEffectLayout.get() != null) {
            mSoundEffectLayout.get().show();
        }
    }

    public void stopSoundEffect(final String assectPath) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    stopPlaySoundEffect(assectPath);
                }
            });
        }
    }

    public void hideSoundEffect(boolean needKillMp3) {
        // true sets the flag to false, so a later link start will not re-show the panel; false
        // keeps it true.
        isUpMicShow = !needKillMp3;
        if (mSoundEffectLayout != null && mSoundEffectLayout.get() != null) {
            mSoundEffectLayout.get().hide();
        }

    }
}
