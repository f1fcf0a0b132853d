/*
 * Builds a parcelable template from a Draft and copies the platform and version strings. It
 * converts each of the draft's video, music and effect lists element by element into TVideoItem,
 * TMusicItem and TEffectItem. The same five fields travel through writeToParcel and the Parcel
 * constructor in one fixed order. Each list is handled as a typed list using its element type's
 * CREATOR.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.TemplateCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模版对象，由草稿生成
 */
public class Template implements Parcelable, Serializable {

    /**
     * 平台号
     */
    public String platform;

    /**
     * 版本
     */
    public String version;

    /**
     * 视频集合
     */
    public List<TVideoItem> videoItems;
    /**
     * 音乐特效集合
     */
    public List<TMusicItem> musicItems;
    /**
     * 特效集合
     */
    public List<TEffectItem> effectItems;

    public List<TEffectItem> getEffectItems() {
        return effectItems;
    }

    public List<TMusicItem> getMusicItems() {
        return musicItems;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public List<TVideoItem> getVideoItems() {
        return videoItems;
    }

    public void setEffectItems(List<TEffectItem> effectItems) {
        this.effectItems = effectItems;
    }

    public void setMusicItems(List<TMusicItem> musicItems) {
        this.musicItems = musicItems;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoItems(List<TVideoItem> videoItems) {
        this.videoItems = videoItems;
    }

    /**
     * createTypedArrayList returns null for a list that was written as null, so null lists survive
     * a round trip. The list order here must match writeToParcel.
     */
    public Template(Parcel in) {
        platform = in.readString();
        version = in.readString();
        videoItems = in.createTypedArrayList(TVideoItem.CREATOR);
        musicItems = in.createTypedArrayList(TMusicItem.CREATOR);
        effectItems = in.createTypedArrayList(TEffectItem.CREATOR);
    }

    /**
     * A list stays null, not empty, when the draft's list is null or has no elements. For example,
     * a draft with two videos and no music gives videoItems of size 2 and musicItems null.
     * Elements keep the draft's order. A null draft leaves all five fields null.
     */
    public Template(Draft draft) {
        if (draft != null) {
            platform = draft.getPlatform();
            version = draft.getVersion();
            List<VideoItem> videoItemBeans = draft.getVideoItems();
            if (videoItemBeans != null && videoItemBeans.size() > 0) {
                videoItems = new ArrayList<>();
                for (int i = 0; i < videoItemBeans.size(); i++) {
                    videoItems.add(new TVideoItem(videoItemBeans.get(i)));
                }
            }
            List<MusicEffectEntity> musicEffectBeans = draft.getMusicItems();
            if (musicEffectBeans != null && musicEffectBeans.size() > 0) {
                musicItems = new ArrayList<>();
                for (int i = 0; i < musicEffectBeans.size(); i++) {
                    musicItems.add(new TMusicItem(musicEffectBeans.get(i)));
                }
            }
            List<EffectsEntity> effectsBeans = draft.getEffectItems();
            if (effectsBeans != null && effectsBeans.size() > 0) {
                effectItems = new ArrayList<>();
                for (int i = 0; i < effectsBeans.size(); i++) {
                    effectItems.add(new TEffectItem(effectsBeans.get(i)));
                }
            }
        }
    }

    public static final Creator<Template> CREATOR = new TemplateCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platform);
        dest.writeString(version);
        // writeTypedList accepts a null list and marks it as null, so the reader gets null back.
        // Each element is written through its own writeToParcel.
        dest.writeTypedList(videoItems);
        dest.writeTypedList(musicItems);
        dest.writeTypedList(effectItems);
    }
}
