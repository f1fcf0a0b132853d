/*
 * Records one microphone take at a time. startRecord prepares a MediaRecorder that writes AAC into
 * an MPEG-4 file under dir and keeps it. stopRecord and cancelRecord both go through finish, which
 * stops and releases the recorder and reports to the single listener. The singleton holds the only
 * recorder, so a second start while one is running is ignored.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import android.media.MediaRecorder;

import com.duowan.auk.util.L;

import java.io.File;

/**
 * 录音：把麦克风录成 dir 下的一个 m4a 文件。开始时告诉监听者录音 id 和文件路径，
 * 停止或取消时告诉它是否取消；取消的录音文件会被删除。
 */
public class RecordManager {
    private static final String TAG = "RecordManager";

    private static final RecordManager sInstance = new RecordManager();

    private MediaRecorder recorder;
    private String recordPath;
    private OnRecordListener listener;

    public static RecordManager getInstance() {
        return sInstance;
    }

    private RecordManager() {
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord(String dir) {
        if (recorder != null) {
            return;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            L.error(TAG, "startRecord mkdirs failed " + dir);
            return;
        }
        // The start time in milliseconds is both the id given to the listener and the file name:
        // id 123 gives dir/123.m4a.
        long id = System.currentTimeMillis();
        recordPath = dir + File.separator + id + ".m4a";
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            L.error(TAG, "startRecord " + e);
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        if (listener != null) {
            listener.onRecordStart(id, recordPath);
        }
    }

    public void stopRecord() {
        finish(false);
    }

    public void cancelRecord() {
        finish(true);
    }

    private void finish(boolean isCancel) {
        if (recorder == null) {
            return;
        }
        boolean cancel = isCancel;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws: nothing usable was recorded
            L.error(TAG, "stopRecord " + e);
            // A failed stop is reported as a cancel and its file is deleted, even when stopRecord
            // was the caller.
            cancel = true;
        }
        recorder.release();
        recorder = null;
        if (cancel && recordPath != null) {
            new File(recordPath).delete();
        }
        if (listener != null) {
            listener.onRecordStop(cancel);
        }
    }

    public interface OnRecordListener {
        void onRecordStart(Long id, String path);

        void onRecordStop(boolean isCancel);
    }
}
