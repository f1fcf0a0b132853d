/*
 * Turns a ResultEntity's clips into one output file: each clip with a speed other than 1 is
 * re-timed into a new file, the clip files are joined in order, and an optional music track is
 * mixed in. mode 1 re-times with speedVideoNoDecode over the clip's full duration; any other mode
 * uses changeVideoSpeed. A failed speed or music step falls back to its input file, and run blocks
 * until every step finishes.
 */
package com.dallevex.svkit.process;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.dallevex.svkit.basic.base.IProcessListener;
import com.dallevex.svkit.basic.entity.MusicEffectEntity;
import com.dallevex.svkit.basic.entity.ResultEntity;
import com.dallevex.svkit.basic.entity.VideoEntity;
import com.dallevex.svkit.basic.utils.Mp4ParseUtil;
import com.dallevex.svkit.basic.utils.OutFileGenerator;
import com.dallevex.svkit.videoprocessor.VideoProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频处理任务
 */
public final class VideoProcessTask implements Runnable {

    public final ResultEntity entity;
    public final Context context;
    public final int mode;
    public final IProcessListener listener;

    public VideoProcessTask(ResultEntity entity, Context context, int mode, IProcessListener listener) {
        this.entity = entity;
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<String> videoFileList = new ArrayList<>();
        List<VideoEntity> videoEntities = entity.getVideoEntities();
        MusicEffectEntity musicEntity = entity.getMusicEntity();
        for (VideoEntity videoEntity : videoEntities) {
            // A null speed or exactly 1f keeps the original file; a speed of 2f, for example,
            // writes a new file named by generateSpeedFile.
            if (videoEntity.getSpeed() != null && videoEntity.getSpeed().speed != 1f) {
                String speedVideoFileName = OutFileGenerator.generateSpeedFile(context, videoEntity.getFilePath(), videoEntity.getSpeed().speed);
                try {
                    if (mode == 1) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        int time;
                        try {
                            retriever.setDataSource(videoEntity.getFilePath());
                            // Duration metadata is in milliseconds and is multiplied by 1000
                            // below, so 5000 ms becomes 5000000 for the end argument.
                            time = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        } finally {
                            retriever.release();
                        }
                        VideoProcessor.speedVideoNoDecode(context, videoEntity.getFilePath(), speedVideoFileName, 0, time * 1000, videoEntity.getSpeed().speed, null);
                    } else {
                        VideoProcessor.changeVideoSpeed(context, videoEntity.getFilePath(), speedVideoFileName, videoEntity.getSpeed().speed);
                    }
                    videoFileList.add(speedVideoFileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    videoFileList.add(videoEntity.getFilePath());
                }
            } else {
                videoFileList.add(videoEntity.getFilePath());
            }
        }

        // merge video
        String mergeVideoFileName = null;
        // Two or more files are appended in list order into a new file, a single file is used as
        // it is, and no files leave the result null.
        if (videoFileList.size() > 1) {
            mergeVideoFileName = OutFileGenerator.generateMergeFile(context, videoFileList);
            Mp4ParseUtil.appendMp4List(videoFileList, mergeVideoFileName);
        } else if (videoFileList.size() == 1) {
            mergeVideoFileName = videoFileList.get(0);
        }

        //add music
        if (musicEntity != null) {
            String musicOutVideoFileName = OutFileGenerator.generateMusicFile(context, mergeVideoFileName);
            try {
                // Mixes from the music's selected start at a volume scaled by 100, so 0.5 becomes
                // 50; on IOException the merged file without music is kept.
                VideoProcessor.mixAudioTrack(context, mergeVideoFileName, musicEntity.getFilePath(), musicOutVideoFileName, null, null,
                        musicEntity.getSelectedStartMs(), 0, (int) (musicEntity.getVolume() * 100), 1, 1);
                mergeVideoFileName = musicOutVideoFileName;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onSuccess(mergeVideoFileName);
        }
    }
}
