/*
 * Wraps a caller's TimelineSaveCallBack around a save that writes into a temporary file. Cancel
 * and failure delete the temporary file, and finish moves it to the final path before passing the
 * outcome on. Failures found here go straight to the wrapped callback with code 1013. Progress is
 * logged at most about every two seconds and is forwarded only while the player's mIsSaveing flag
 * is set. The wrapped callback may be null, in which case only the file handling and logging
 * happen.
 */
package com.dallevex.svkit.timeline;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

import java.io.File;

public class SaveCallbackWrapper implements TimelineSaveCallBack {
    public final PlayerContext player;
    public final TimelineSaveCallBack callback;
    public final String path;
    public final File file;
    /**
     * Wall-clock millis of the last progress log; starting at 0 makes the first progress call
     * always log.
     */
    public long lastReportTime;

    public SaveCallbackWrapper(PlayerContext player, TimelineSaveCallBack callback, String path, File file) {
        this.player = player;
        this.callback = callback;
        this.path = path;
        this.file = file;
        this.lastReportTime = 0;
    }

    @Override
    public void onCompileCancel() {
        ALog.i("PlayerContext", "onCompileCancel:");
        file.delete();
        if (callback != null) {
            callback.onCompileCancel();
        }
    }

    @Override
    public void onCompileFailed(int resultCode, @Nullable String msg, @Nullable Throwable throwable) {
        ALog.i("PlayerContext", "onCompileFailed:" + resultCode + " msg" + msg);
        if (throwable != null) {
            ALog.e("PlayerContext", throwable);
        }
        file.delete();
        if (callback != null) {
            callback.onCompileFailed(resultCode, msg, throwable);
        }
    }

    @Override
    public void onCompileFinish() {
        ALog.i("PlayerContext", "saveToFile onCompileFinish:" + this.path);
        // A missing or empty temporary file counts as a failure, and an empty file is left on disk
        // in this branch.
        if (!file.exists() || file.length() <= 0) {
            ALog.e("PlayerContext", "onCompileFailed:" + 1013 + " msg" + "临时文件不存在11");
            if (callback != null) {
                callback.onCompileFailed(1013, "临时文件不存在11", null);
            }
        } else {
            File outPutFile = new File(path);
            // Any existing file at the target path is removed first, because File.renameTo may not
            // replace an existing file.
            outPutFile.delete();
            if (file.renameTo(outPutFile)) {
                // If the renamed file is not visible yet, the thread waits 150 ms once and then
                // reports finish anyway.
                if (outPutFile.exists()) {
                    ALog.i_detail("PlayerContext", "outPutFile.exists()");
                } else {
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        ALog.e("PlayerContext", e);
                    }
                }
                //等待完成
                if (callback != null) {
                    callback.onCompileFinish();
                }
                // The duration is measured from the player's mSaveStartTime.
                ALog.i("PlayerContext", "saveFile duration: " + (System.currentTimeMillis() - this.player.mSaveStartTime));
            } else {
                // A failed rename deletes the temporary file and reports code 1013.
                file.delete();
                if (callback != null) {
                    callback.onCompileFailed(1013, "临时文件不存在", null);
                }
            }

        }
    }

    @Override
    public void onCompileProgress(int progress) {
        long currentTel = System.currentTimeMillis();
        // Logs only when more than 2000 ms have passed since the last log: after a log at 3000 ms,
        // a call at 4500 is skipped and one at 5500 logs.
        if (currentTel - lastReportTime > 2000) {
            lastReportTime = currentTel;
            ALog.i("PlayerContext", "saveToFile onCompileProgress:" + progress);
        }

        // Progress stops reaching the caller once the player clears mIsSaveing, even if the save
        // keeps running.
        if (callback != null && player.mIsSaveing) {
            callback.onCompileProgress(progress);
        }
    }
}
