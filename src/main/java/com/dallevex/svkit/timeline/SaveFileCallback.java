/*
 * Connects a save that writes into a temporary file to the caller's callback. Cancel and failure
 * delete the temporary file. Finish moves the file to the final path and reports code 1013 to the
 * wrapped callback when the file is missing, empty or cannot be renamed. Progress is forwarded on
 * every call, while the log line, which adds the static video and audio progress from
 * SaveProgressAve, is written at most about once per second. A null wrapped callback is allowed.
 */
package com.dallevex.svkit.timeline;

import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SaveProgressAve;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;

import java.io.File;

public class SaveFileCallback implements TimelineSaveCallBack {
    public final PlayerContext player;
    public final TimelineSaveCallBack callback;
    public final String path;
    public final File file;
    public long lastReportTime;

    public SaveFileCallback(PlayerContext player, TimelineSaveCallBack callback, String path, File file) {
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
        // Only a present, non-empty temporary file is moved; otherwise the else branch reports
        // failure without touching the file.
        if (file.exists() && file.length() > 0) {
            File outPutFile = new File(path);
            // Removing an existing target first lets renameTo succeed where it would not
            // overwrite.
            outPutFile.delete();
            if (file.renameTo(outPutFile)) {
                // When the output is not visible after the rename, the thread waits 150 ms once
                // and reports finish regardless.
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
            } else {
                // A failed rename deletes the temporary file before reporting 1013.
                file.delete();
                if (callback != null) {
                    callback.onCompileFailed(1013, "临时文件不存在", null);
                }
            }

        } else {
            if (callback != null) {
                callback.onCompileFailed(1013, "临时文件不存在", null);
            }
        }
    }

    @Override
    public void onCompileProgress(int progress) {
        long currentTel = System.currentTimeMillis();
        // Rate limit: after a log at 10000 ms, a call at 10800 is not logged and one at 11200 is.
        if (currentTel - lastReportTime > 1000) {
            lastReportTime = currentTel;
            ALog.d("PlayerContext", "saveToFile onCompileProgress:"
                    + progress + " video: " + SaveProgressAve.videoProgress + " audio:" + SaveProgressAve.audioProgress);
        }

        // Unlike the log, forwarding is not throttled and does not check the player's saving flag.
        if (callback != null) {
            callback.onCompileProgress(progress);
        }
    }
}
