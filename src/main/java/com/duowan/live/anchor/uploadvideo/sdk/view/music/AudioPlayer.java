/*
 * Previews music through one shared MediaPlayer that is created on the first play and then reused.
 * play stops the previous track, prepares the new file, seeks to trimIn and starts; a main-looper
 * Runnable then checks every 100 ms whether trimOut has been reached. stop resets the player for
 * the next play, and only release frees it.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;

/**
 * 音乐试听：播放一首音乐从 trimIn 到 trimOut 的一段，正在播放的音乐标记为 playing
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    /**
     * The position is only polled at this interval, so playback can run up to about 100 ms past
     * trimOut before it loops or stops.
     */
    private static final long CHECK_INTERVAL_MS = 100;

    private static final AudioPlayer sInstance = new AudioPlayer();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    private MusicInfo mCurrentMusic;
    private boolean mLoop;

    /**
     * Ends the range at trimOut: loops back to trimIn, or stops.
     */
    private final Runnable mRangeChecker = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer == null || mCurrentMusic == null || !mMediaPlayer.isPlaying()) {
                return;
            }
            long trimOut = mCurrentMusic.getTrimOut();
            // A trimOut of 0 or less means no end was set, so the track plays to its natural end
            // and the completion listener takes over.
            if (trimOut > 0 && mMediaPlayer.getCurrentPosition() >= trimOut) {
                if (mLoop) {
                    mMediaPlayer.seekTo((int) mCurrentMusic.getTrimIn());
                } else {
                    stop();
                    return;
                }
            }
            mHandler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    private AudioPlayer() {
    }

    /**
     * Plays the music's downloaded file, or its file path when it has none.
     */
    public void play(MusicInfo music, boolean loop) {
        // Stopping first resets a reused player to the idle state that setDataSource needs, and
        // clears the playing flag of the previous music.
        stop();
        if (music == null) {
            return;
        }
        // Example: localPath "" and filePath "/x/a.mp3" plays "/x/a.mp3"; when both are empty
        // nothing plays and mCurrentMusic stays null.
        String path = !TextUtils.isEmpty(music.getLocalPath()) ? music.getLocalPath() : music.getFilePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mCurrentMusic = music;
        mLoop = loop;
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setVolume(music.getVolume(), music.getVolume());
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mLoop && mCurrentMusic != null) {
                        mp.seekTo((int) mCurrentMusic.getTrimIn());
                        mp.start();
                    } else {
                        stop();
                    }
                }
            });
            // prepare is synchronous, so play blocks its calling thread until the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.seekTo((int) music.getTrimIn());
            mMediaPlayer.start();
            music.setPlaying(true);
            mHandler.postDelayed(mRangeChecker, CHECK_INTERVAL_MS);
        } catch (Exception e) {
            L.error(TAG, "play " + path + " " + e);
            stop();
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mRangeChecker);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        if (mCurrentMusic != null) {
            mCurrentMusic.setPlaying(false);
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mRangeChecker);
        if (mMediaPlayer != null) {
            try {
                // MediaPlayer.stop throws IllegalStateException in some states; it is caught so
                // that reset still runs.
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                L.error(TAG, "stop " + e);
            }
            mMediaPlayer.reset();
        }
        if (mCurrentMusic != null) {
            mCurrentMusic.setPlaying(false);
            mCurrentMusic = null;
        }
    }

    public void release() {
        stop();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
