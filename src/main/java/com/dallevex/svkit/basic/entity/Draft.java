/*
 * Holds an editing draft: output path, thumbnail, video, music, effect, record and subtitle lists,
 * output size, image duration and an m4a path. A draft can be built from a template plus local
 * file paths, copied from another draft, or written to and rebuilt from an Android Parcel. The
 * template constructor converts each template item into its entity form, pairs video items with
 * paths by position, and links each effect to the video item whose id matches its identify. The
 * Parcel constructor and writeToParcel must keep the same field order. Two static helpers search a
 * video list by id.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.parcel.DraftCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 草稿
 * 用于音视频编辑合成
 */
public class Draft implements Parcelable, Serializable {

    public String platform = "android";
    public String version = "1.0.0";
    public String outputFile;
    public String thumbFile;
    /**
     * Lists may be null: the no-argument constructor never fills them, and the template
     * constructor leaves a list null when its conversion step is skipped.
     */
    public List<VideoItem> videoItems;
    public List<MusicEffectEntity> musicItems;
    public List<EffectsEntity> effectItems;
    public List<MusicEffectEntity> recordItems;
    public List<SubTitleEntity> subTitles;

    /**
     * Stays -1 unless a setter or the template constructor assigns a size.
     */
    public int outWidth = -1;
    public int outHeight = -1;

    public int imageDuration = 2000;
    public String m4a;

    public Draft() {

    }

    /**
     * This is a shallow copy: the lists are shared by reference, so changing the items of the
     * copy's lists also changes the source. A null source leaves every default in place.
     */
    public Draft(Draft draft) {
        if (draft != null) {
            this.platform = draft.platform;
            this.version = draft.version;
            this.outputFile = draft.outputFile;
            this.thumbFile = draft.thumbFile;
            this.videoItems = draft.videoItems;
            this.musicItems = draft.musicItems;
            this.recordItems = draft.recordItems;
            this.effectItems = draft.effectItems;
            this.subTitles = draft.subTitles;
            this.outWidth = draft.outWidth;
            this.outHeight = draft.outHeight;
            this.imageDuration = draft.imageDuration;
            this.m4a = draft.m4a;
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later field is read from the wrong bytes. Music
     * and record lists both use MusicEffectEntity.CREATOR.
     */
    public Draft(Parcel in) {
        platform = in.readString();
        version = in.readString();
        outputFile = in.readString();
        thumbFile = in.readString();
        videoItems = in.createTypedArrayList(VideoItem.CREATOR);
        musicItems = in.createTypedArrayList(MusicEffectEntity.CREATOR);
        effectItems = in.createTypedArrayList(EffectsEntity.CREATOR);
        recordItems = in.createTypedArrayList(MusicEffectEntity.CREATOR);
        subTitles = in.createTypedArrayList(SubTitleEntity.CREATOR);

        outWidth = in.readInt();
        outHeight = in.readInt();
        imageDuration = in.readInt();

        m4a = in.readString();
    }

    /**
     * Android's Parcelable mechanism rebuilds drafts through this creator, which is delegated to
     * DraftCreator.
     */
    public static final Creator<Draft> CREATOR = new DraftCreator();

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(platform);
        out.writeString(version);
        out.writeString(outputFile);
        out.writeString(thumbFile);

        // writeTypedList writes a marker for a null list, so createTypedArrayList gives back null
        // instead of an empty list.
        out.writeTypedList(videoItems);
        out.writeTypedList(musicItems);
        out.writeTypedList(effectItems);
        out.writeTypedList(recordItems);
        out.writeTypedList(subTitles);

        out.writeInt(outWidth);
        out.writeInt(outHeight);
        out.writeInt(imageDuration);

        out.writeString(m4a);
    }

    /**
     * 当素材与模版组合时
     *
     * @param paths    本地资源
     * @param template 合成模版
     */
    public Draft(List<String> paths, Template template) {
        // Only the video conversion uses paths. Music and effects come from the template alone.
        super();

        // 校验模版与素材是否非空
        if (null == template || null == paths) {
            // A null template or null paths leaves every field at its default, including a -1 size
            // and null lists.
            return;
        }

        this.platform = template.getPlatform();
        this.version = template.getVersion();

        // The size is fixed at 1280x720 whatever the template holds.
        this.outWidth = 1280;
        this.outHeight = 720;

        // 素材 转换
        List<TVideoItem> videoItems = template.getVideoItems();
        if (null != videoItems
                && videoItems.size() > 0) {
            // Video items are built only when there are at least as many paths as template items.
            // Path i goes to item i and extra paths are ignored. For example, 3 paths for 2 items
            // fills 2 items, while 1 path for 2 items leaves videoItems null.
            if (paths.size() >= videoItems.size()) {
                this.videoItems = new ArrayList<>();
                for (int i = 0; i < videoItems.size(); ++i) {
                    VideoItem vi = videoItems.get(i).toVideoItem();
                    String file = paths.get(i);
                    vi.setFilePath(file);
                    // Type 2 marks an image source. Other files keep the type that toVideoItem
                    // set.
                    if (BitmapUtils.isImageFile(file)) {
                        // 图片素材
                        vi.setType(2);
                    }
                    this.videoItems.add(vi);
                }
            }
        }

        // Every template draft gets this same fixed output path unless setOutputFile changes it
        // afterwards.
        this.outputFile = "/sdcard/DCIM/template.mp4";

        // 音乐 转换
        List<TMusicItem> musicItems = template.getMusicItems();
        if (null != musicItems
                && musicItems.size() > 0) {
            this.musicItems = new ArrayList<>();
            for (int i = 0; i < musicItems.size(); ++i) {
                MusicEffectEntity mi = musicItems.get(i).toMusicEffectEntity();
                this.musicItems.add(mi);
            }
        }

        // 特效 转换
        List<TEffectItem> effectItems = template.getEffectItems();
        // Effects need converted video items to point at. If the video step was skipped,
        // effectItems stays null even when the template has effects.
        if (null != effectItems
                && effectItems.size() > 0
                && null != this.videoItems
                && this.videoItems.size() > 0) {
            this.effectItems = new ArrayList<>();
            for (int i = 0; i < effectItems.size(); ++i) {
                TEffectItem ei = effectItems.get(i);
                EffectsEntity ef = ei.toEffectEntity();
                // 设定特效指向
                ef.setNextVideo(Draft.getVideoItemByIdentify(ei.getVideoIdentify(), this.videoItems));
                ef.setVideoIdentify(ei.getVideoIdentify());
                this.effectItems.add(ef);
            }
        }
    }

    /**
     * 工具方法：依据素材标识寻找对象在素材列表中的索引
     *
     * @param identify 素材标识
     * @param videos   素材列表
     * @return 找到返回索引，否则返回-1
     */
    public static int getIndexByIdentify(String identify, List<VideoItem> videos) {
        // Returns the first match, or -1 for a null list, an empty list or no match.
        // TextUtils.equals treats two nulls as equal, so a null identify matches the first item
        // whose id is null.
        int index = -1;
        if (null != videos
                && videos.size() > 0) {
            for (int i = 0; i < videos.size(); ++i) {
                VideoItem vi = videos.get(i);
                if (TextUtils.equals(vi.getId(), identify)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * 工具方法：依据素材标识获取素材对象
     *
     * @param identify 素材标识
     * @param videos   素材列表
     * @return 找到返回素材对象，否则返回null
     */
    public static VideoItem getVideoItemByIdentify(String identify, List<VideoItem> videos) {
        // Performs the same search as getIndexByIdentify but returns the item instead of its
        // position. It returns null for a null list, an empty list or no match.
        VideoItem vi = null;
        if (null != videos
                && videos.size() > 0) {
            for (int i = 0; i < videos.size(); ++i) {
                VideoItem item = videos.get(i);
                if (TextUtils.equals(item.getId(), identify)) {
                    vi = item;
                    break;
                }
            }
        }
        return vi;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public String getOutputFile() {
        return outputFile;
    }

    public String getThumbFile() {
        return thumbFile;
    }

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }

    public List<MusicEffectEntity> getMusicItems() {
        return musicItems;
    }

    public List<MusicEffectEntity> getRecordItems() {
        return recordItems;
    }

    public List<EffectsEntity> getEffectItems() {
        return effectItems;
    }

    public List<SubTitleEntity> getSubTitles() {
        return subTitles;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }

    public int getImageDuration() {
        return imageDuration;
    }

    public String getM4a() {
        return m4a;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    public void setThumbFile(String thumbFile) {
        this.thumbFile = thumbFile;
    }

    public void setVideoItems(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }

    public void setMusicItems(List<MusicEffectEntity> musicItems) {
        this.musicItems = musicItems;
    }

    public void setRecordItems(List<MusicEffectEntity> recordItems) {
        this.recordItems = recordItems;
    }

    public void setEffectItems(List<EffectsEntity> effectItems) {
        this.effectItems = effectItems;
    }

    public void setSubTitles(List<SubTitleEntity> subTitles) {
        this.subTitles = subTitles;
    }

    public void setOutWidth(int outWidth) {
        this.outWidth = outWidth;
    }

    public void setOutHeight(int outHeight) {
        this.outHeight = outHeight;
    }

    public void setImageDuration(int imageDuration) {
        this.imageDuration = imageDuration;
    }

    public void setM4a(String m4a) {
        this.m4a = m4a;
    }

    /**
     * Lists are printed through their own toString. The field order here differs from the parcel
     * order, which does not affect parceling.
     */
    @Override
    public String toString() {
        return "Draft{" +
                "platform='" + platform + '\'' +
                ", version='" + version + '\'' +
                ", outputFile='" + outputFile + '\'' +
                ", thumbFile='" + thumbFile + '\'' +
                ", outWidth=" + outWidth +
                ", outHeight=" + outHeight +
                ", imageDuration=" + imageDuration +
                ", videoItems=" + videoItems +
                ", musicItems=" + musicItems +
                ", recordItems=" + recordItems +
                ", effectItems=" + effectItems +
                ", subTitles=" + subTitles +
                ", m4a='" + m4a + '\'' +
                '}';
    }
}
