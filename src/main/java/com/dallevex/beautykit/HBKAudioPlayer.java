/*
 * Plays audio on Android for commands produced by a native peer that the constructor creates. Each
 * process call first retries queued effect plays and then pulls a new batch with GetCommands,
 * dispatching every command by its action code: background music goes through one MediaPlayer,
 * effects through a SoundPool. Effect state lives in three maps: path to sample id, path to load
 * status (0 loading, 1 ready, -1 failed, set by onLoadComplete), and native handle to stream id.
 * release frees the native peer and both players.
 */
package com.dallevex.beautykit;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class HBKAudioPlayer implements SoundPool.OnLoadCompleteListener, MediaPlayer.OnPreparedListener {
    /**
     * Returns the native peer handle, which the constructor stores in nativePlayerPtr and later
     * calls pass back.
     */
    private native long Init();
    private native void Destroy(long ptr);
    /**
     * Returns the next batch of commands, or null when there is nothing; process returns early on
     * null.
     */
    private native ArrayList<BKAudioCommand> GetCommands(long ptr);
    /**
     * Holds copies of effect-play commands whose sample was still loading (status 0); process
     * drains it on each call.
     */
    public ArrayList<BKAudioCommand> delayCommands = null;
    private long nativePlayerPtr = 0;
    /**
     * Path to SoundPool sample id; an entry exists only while the sample is loaded or loading.
     */
    private ConcurrentMap<String, Integer> soundPath2IdMap;
    /**
     * Path to load status; a failed load keeps -1 here after its id entry is removed.
     */
    private ConcurrentMap<String, Integer> soundPath2StatusMap;
    /**
     * Native sound handle to SoundPool stream id, filled when a play succeeds and cleared only by
     * a stop command.
     */
    private ConcurrentMap<Integer, Integer> nativeEffectId2StreamIdMap;
    private MediaPlayer bgmPlayer = null;
    private SoundPool soundPool;

    /**
     * Drops queued plays only; loaded samples, streams and the native side are left as they are.
     */
    public void clearAllCommands() {
        delayCommands.clear();
    }

    long getNativePlayerPtr() {
        return nativePlayerPtr;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        String objectKey = "";
        Iterator it = soundPath2IdMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry item = (Map.Entry) it.next();
            if ((int) item.getValue() == sampleId) {
                objectKey = (String) item.getKey();
                break;
            }
        }
        // On failure the id entry is removed and status set to -1, so queued plays for that path
        // are dropped on the next process call and new plays are ignored.
        if (status != 0 && soundPath2IdMap.containsValue(sampleId)) {
            if (!objectKey.isEmpty()) {
                soundPath2IdMap.remove(objectKey);
                soundPath2StatusMap.put(objectKey, -1);
            }
        } else if (status == 0 && soundPath2IdMap.containsValue(sampleId)) {
            // objectKey stays empty when no path maps to sampleId, for example after an unload or
            // re-preload replaced it, and then nothing changes.
            if (!objectKey.isEmpty()) {
                soundPath2StatusMap.put(objectKey, 1);
            }
        }
    }

    public HBKAudioPlayer() {
        nativePlayerPtr = Init();
        delayCommands = new ArrayList<BKAudioCommand>();
        soundPath2IdMap = new ConcurrentHashMap<String, Integer>();
        soundPath2StatusMap = new ConcurrentHashMap<String, Integer>();
        nativeEffectId2StreamIdMap = new ConcurrentHashMap<Integer, Integer>();
        //创建SoundPool对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入最多播放音频数量
            builder.setMaxStreams(10);
            //传入属性
            builder.setAudioAttributes(audioAttrib);
            this.soundPool = builder.build();
        } else {
            this.soundPool = new SoundPool(60, AudioManager.STREAM_MUSIC, 8);
        }
        // Loads start only inside process, so the listener is always registered before any load
        // can complete.
        this.soundPool.setOnLoadCompleteListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Called once prepareAsync finishes; looping was set before preparation, so only start is
        // needed.
        player.start();
    }

    public void process() {
        // Phase one: every queued play is played once its status is 1, dropped at -1 or when its
        // path has no status entry, and kept while the status is 0.
        Iterator<BKAudioCommand> delayCommandIterator = delayCommands.iterator();
        while (delayCommandIterator.hasNext()) {
            BKAudioCommand command = delayCommandIterator.next();
            if (soundPath2StatusMap.containsKey(command.getAudioFilePath())) {
                int status = soundPath2StatusMap.get(command.getAudioFilePath());
                if (status == 1) {
                    // Volume 1 on both channels, priority 1, loop -1 (forever) for looping
                    // commands or 0 (once), rate 1.0; SoundPool returns stream id 0 on failure.
                    int streamId = this.soundPool.play(soundPath2IdMap.get(command.getAudioFilePath()), 1, 1, 1, command.isLoop() ? -1 : 0, 1.0f);
                    if (streamId != 0) {
                        nativeEffectId2StreamIdMap.put(command.getHandle(), streamId);
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being walked.
                    delayCommandIterator.remove();
                } else if (status == -1) {
                    delayCommandIterator.remove();
                }
            } else {
                delayCommandIterator.remove();
            }
        }
        // Phase two: new commands are handled in the order the native side returns them.
        ArrayList<BKAudioCommand> commands = GetCommands(nativePlayerPtr);
        if (commands == null) {
            return;
        }
        Iterator<BKAudioCommand> commandIterator = commands.iterator();
        while (commandIterator.hasNext()) {
            BKAudioCommand command = commandIterator.next();
            if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodePlayBackgroundMusic) {
                // Any earlier track is stopped and released first, so at most one MediaPlayer
                // exists at a time.
                if (this.bgmPlayer != null) {
                    this.bgmPlayer.stop();
                    this.bgmPlayer.release();
                }
                this.bgmPlayer = new MediaPlayer();
                try {
                    this.bgmPlayer.setDataSource(command.getAudioFilePath());
                    this.bgmPlayer.setLooping(command.isLoop());
                    this.bgmPlayer.prepareAsync();
                    this.bgmPlayer.setOnPreparedListener(this);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a bad data source the player is released and nulled, so later pause,
                    // resume and stop commands do nothing.
                    this.bgmPlayer.release();
                    this.bgmPlayer = null;
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodePauseBackgroundMusic) {
                if (this.bgmPlayer != null) {
                    this.bgmPlayer.pause();
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodeStopBackgroundMusic) {
                if (this.bgmPlayer != null) {
                    this.bgmPlayer.stop();
                    this.bgmPlayer.release();
                }
                // Nulled even when it was already null, so a later resume has nothing to start.
                this.bgmPlayer = null;
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodeResumeBackgroundMusic) {
                if (this.bgmPlayer != null) {
                    this.bgmPlayer.start();
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodePreloadEffectSound) {
                // Status 0 marks the sample as loading until onLoadComplete. Preloading the same
                // path again unloads the old sample, replaces its id and resets it to 0.
                int sampleId = this.soundPool.load(command.getAudioFilePath(), 1);
                Integer oldSampleId = soundPath2IdMap.put(command.getAudioFilePath(), sampleId);
                if (oldSampleId != null) {
                    this.soundPool.unload(oldSampleId);
                }
                soundPath2StatusMap.put(command.getAudioFilePath(), 0);
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodeUnloadEffectSound) {
                if (soundPath2IdMap.containsKey(command.getAudioFilePath())) {
                    // Both the id and status entries are removed, so a later play for this path,
                    // queued or new, is ignored.
                    this.soundPool.unload(soundPath2IdMap.get(command.getAudioFilePath()));
                    soundPath2IdMap.remove(command.getAudioFilePath());
                    soundPath2StatusMap.remove(command.getAudioFilePath());
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodePlayEffectSound) {
                // Play needs both an id and a status entry; a failed load has no id entry, so its
                // plays fall through silently.
                if (soundPath2IdMap.containsKey(command.getAudioFilePath()) && soundPath2StatusMap.containsKey(command.getAudioFilePath())) {
                    int status = soundPath2StatusMap.get(command.getAudioFilePath());
                    if (status == 1) {
                        int streamId = this.soundPool.play(soundPath2IdMap.get(command.getAudioFilePath()), 1, 1, 1, command.isLoop() ? -1 : 0, 1.0f);
                        if (streamId != 0) {
                            nativeEffectId2StreamIdMap.put(command.getHandle(), streamId);
                        }
                    } else if (status == 0 ){
                        // A copy with the same action, handle, path and loop flag is queued, to be
                        // played in phase one of a later call.
                        delayCommands.add(new BKAudioCommand(command.getAction(), command.getHandle(), command.getAudioFilePath(), command.isLoop()));
                    }
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodePauseEffectSound) {
                // Pause and resume keep the handle mapping, so a paused stream can still be
                // resumed or stopped later.
                if (nativeEffectId2StreamIdMap.containsKey(command.getHandle())) {
                    this.soundPool.pause(nativeEffectId2StreamIdMap.get(command.getHandle()));
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodeResumeEffectSound) {
                if (nativeEffectId2StreamIdMap.containsKey(command.getHandle())) {
                    this.soundPool.resume(nativeEffectId2StreamIdMap.get(command.getHandle()));
                }
            } else if (command.getAction() == HBKAudioCommandCallback.HBKAudioCommandCodeStopEffectSound) {
                if (nativeEffectId2StreamIdMap.containsKey(command.getHandle())) {
                    this.soundPool.stop(nativeEffectId2StreamIdMap.get(command.getHandle()));
                    // Only stop removes the mapping; a stream that finishes on its own keeps its
                    // entry.
                    nativeEffectId2StreamIdMap.remove(command.getHandle());
                }
            }
        }
    }

    public void release() {
        // The native peer is destroyed first, then the music player and the pool; the maps and
        // queued commands are left as they are.
        Destroy(nativePlayerPtr);
        if (this.bgmPlayer != null) {
            this.bgmPlayer.stop();
            this.bgmPlayer.release();
        }
        this.soundPool.release();
    }

}
