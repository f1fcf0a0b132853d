/*
 * Exposes the kit's merge entry points: it turns a Draft of clips into one encoded video file and
 * mixes the clips' and draft's audio into one AAC file. mergeVideoFile first normalises each
 * clip's selected range in place, then hands the same item list to an EncodeSession, which wraps
 * the caller's listener, and to a VideoEncode2 encoder, which writes the draft's output path at
 * the draft's size. Builder collects the same data as public fields and can rebuild a Draft from
 * them or run the merge directly.
 */
package com.dallevex.svkit.videomerge;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.dallevex.svkit.AppController;
import com.dallevex.svkit.audioMix.AudioMixer;
import com.dallevex.svkit.basic.entity.Draft;
import com.dallevex.svkit.basic.entity.EffectsEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.entity.MusicEffectEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.basic.utils.OutFileGenerator;
import com.dallevex.svkit.merge.EncodeSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 合成器的包暴露类
 */
@Keep
public class VideoMerger {
    /**
     * 将视频片段合成一个视频文件
     *
     * @param context   called context
     * @param draft     草稿数据
     * @param listener  合成回调
     * @param thumbFrame 首帧
     * @throws IOException exception in encode progress
     */
    public void mergeVideoFile(Context context, final Draft draft,
                               final VideoEncode.OnVideoEncodeListener listener,
                               final Bitmap thumbFrame) throws IOException {

        // The draft's own list is used, so the range changes below persist on the caller's
        // VideoItem objects and are what the session and encoder see.
        List<VideoItem> videoItems = draft.getVideoItems();

        for (VideoItem item : videoItems) {
            // Items without a path are left untouched here but stay in the list, so they still
            // reach the encoder and still add an entry to the frame effect list below.
            if (item.getFilePath() == null) {
                continue;
            }
            // Every item with a path gets the same frame time, set before the image check so
            // images and videos alike carry it.
            item.setFrameTime(40000L);

            // Image files always start at 0 and last the draft's image duration, replacing any
            // earlier trim on that item.
            if (BitmapUtils.isImageFile(item.getFilePath())) {
                item.setSelectedStartMs(0);
                item.setSelectedDurationMs(draft.getImageDuration());
            }

            int duration = item.getDurationTime();

            // A non-positive selection means "use the whole clip": selected duration 0 with a
            // duration time of 5000 gives start 0 and duration 5000. This also catches images when
            // the draft's image duration is 0 or less, and any positive start on such an item is
            // reset to 0.
            if (item.getSelectedDurationMs() <= 0) {
                item.setSelectedStartMs(0);
                item.setSelectedDurationMs(duration);
            }
        }

        // The session gets this merger, the draft and the item list as well as the caller's
        // listener.
        EncodeSession proxyListener = new EncodeSession(this, listener, draft, videoItems);

        VideoEncode2 encoder = new VideoEncode2(context, videoItems, proxyListener);

        // One entry per item, in the same order as videoItems, so entries line up with clips by
        // index.
        List<FrameEffectEntity> entities = new ArrayList<>();

        for (VideoItem item : videoItems) {
            entities.add(item.getFrameEffectEntity());
        }

        // The output path and size come from the draft, while the thumbnail bitmap is passed on
        // separately because Draft does not carry it.
        encoder.start(draft.getOutputFile(), draft.getOutWidth(), draft.getOutHeight(),
                draft.getEffectItems(), draft.getSubTitles(), entities, thumbFrame);
    }

    /**
     * 合成多段音频
     *
     * @param videoItems 视频列表
     */
    public final String mergeAudio(List<VideoItem> videoItems, Draft draft, VideoEncode.OnVideoEncodeListener listener) {
        // A null list or draft returns null with no file generated and the draft unchanged.
        if (null == videoItems || null == draft) {
            return null;
        }

        AudioMixer audioMixer = new AudioMixer();
        // The output path is generated from the application context held by AppController, not
        // from a caller-supplied context.
        String M4A = OutFileGenerator.generateAACFile(AppController.getInstance().AppContext());
        audioMixer.start(videoItems, draft.getImageDuration(), M4A, draft.getMusicItems(),
                draft.getRecordItems(), true, listener);
        // The generated path is stored on the draft and returned, so later draft copies made
        // through Builder(Draft) pick it up.
        draft.setM4a(M4A);
        return M4A;
    }

    /**
     * Holds every merge input as a public field; the chained setters return this, and buildDraft
     * copies all fields except firstFrame into a Draft.
     */
    @Keep
    public static class Builder {
        public List<VideoItem> videoItems;
        public List<EffectsEntity> effectItems;
        public List<MusicEffectEntity> musicEntities;
        public List<MusicEffectEntity> recordEntities;
        public List<SubTitleEntity> subTitles;
        public String thumbFile;
        public String output;
        public Bitmap firstFrame;
        public String m4a;
        public int width;
        public int height;
        public int imageDuration;

        public Builder(List<VideoItem> videoItems, String output) {
            this.videoItems = videoItems;
            this.output = output;
        }

        public static Builder create(List<VideoItem> videoItems, String output) {
            return new Builder(videoItems, output);
        }

        public static Builder create(Draft draft) {
            return new Builder(draft);
        }

        /**
         * A null draft leaves every field at its default (null or 0). firstFrame is never read
         * from a draft and must be set with setFirstFrame.
         */
        public Builder(Draft draft) {
            if (null != draft) {
                videoItems = draft.getVideoItems();
                effectItems = draft.getEffectItems();
                musicEntities = draft.getMusicItems();
                recordEntities = draft.getRecordItems();
                subTitles = draft.getSubTitles();
                thumbFile = draft.getThumbFile();
                output = draft.getOutputFile();
                m4a = draft.getM4a();
                width = draft.getOutWidth();
                height = draft.getOutHeight();
                imageDuration = draft.getImageDuration();
            }
        }

        public Builder setVideoItems(List<VideoItem> videoItems) {
            this.videoItems = videoItems;
            return this;
        }

        public Builder setEffectItems(List<EffectsEntity> effectItems) {
            this.effectItems = effectItems;
            return this;
        }

        public Builder setSubTitles(List<SubTitleEntity> subTitles) {
            this.subTitles = subTitles;
            return this;
        }

        public Builder setThumbFile(String thumbFile) {
            this.thumbFile = thumbFile;
            return this;
        }

        public Builder setOutputFile(String output) {
            this.output = output;
            return this;
        }

        public Builder setFirstFrame(Bitmap firstFrame) {
            this.firstFrame = firstFrame;
            return this;
        }

        public Builder setAudioTrack(String m4a) {
            this.m4a = m4a;
            return this;
        }

        public Builder setOutSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMusicEntities(List<MusicEffectEntity> musicEntities) {
            this.musicEntities = musicEntities;
            return this;
        }

        public Builder setRecordMusicEntities(List<MusicEffectEntity> recordMusicEntities) {
            this.recordEntities = recordMusicEntities;
            return this;
        }

        public List<VideoItem> getVideoItems() {
            return videoItems;
        }

        public List<EffectsEntity> getEffectItems() {
            return effectItems;
        }

        public List<MusicEffectEntity> getMusicEntities() {
            return musicEntities;
        }

        public List<MusicEffectEntity> getRecordEntities() {
            return recordEntities;
        }

        public List<SubTitleEntity> getSubTitles() {
            return subTitles;
        }

        public String getThumbFile() {
            return thumbFile;
        }

        public String getOutput() {
            return output;
        }

        public Bitmap getFirstFrame() {
            return firstFrame;
        }

        public String getM4a() {
            return m4a;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public Builder setImageDuration(int duration) {
            this.imageDuration = duration;
            return this;
        }

        public int getImageDuration() {
            return imageDuration;
        }

        /**
         * Each call creates a new Draft, but the lists are the builder's own references, not
         * copies made here.
         */
        public Draft buildDraft() {
            Draft draft = new Draft();
            draft.setVideoItems(videoItems);
            draft.setEffectItems(effectItems);
            draft.setMusicItems(musicEntities);
            draft.setRecordItems(recordEntities);
            draft.setSubTitles(subTitles);
            draft.setThumbFile(thumbFile);
            draft.setOutputFile(output);
            draft.setM4a(m4a);
            draft.setOutWidth(width);
            draft.setOutHeight(height);
            draft.setImageDuration(imageDuration);
            return draft;
        }

        /**
         * Any Exception from building or merging, including IOException, is printed and reported
         * to onError with code 0 instead of being thrown; with a null listener it is only printed.
         */
        public void buildFile(Context context, VideoEncode.OnVideoEncodeListener listener) throws IOException {
            try {
                Draft draft = buildDraft();
                VideoMerger merger = new VideoMerger();
                merger.mergeVideoFile(context, draft, listener, firstFrame);
            } catch (Exception e) {
                e.printStackTrace();
                if (null != listener) {
                    listener.onError(0, e.getMessage(), e);
                }
            }
        }

        /**
         * The returned draft is a second one built after the merge starts, separate from the one
         * given to the merger, though both share the same item list, so the range changes made in
         * mergeVideoFile show through it.
         */
        public Draft buildWithDraft(Context context, VideoEncode.OnVideoEncodeListener listener) throws IOException {
            buildFile(context, listener);
            return buildDraft();
        }

        /**
         * Unlike the chained setters above, these setters return nothing and cannot be chained.
         */
        public void setOutput(String output) {
            this.output = output;
        }

        public void setRecordEntities(List<MusicEffectEntity> recordEntities) {
            this.recordEntities = recordEntities;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setM4a(String m4a) {
            this.m4a = m4a;
        }
    }
}
