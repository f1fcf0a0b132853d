/*
 * Holds one music item in two roles. As a clip on the timeline it has a track, in and out points
 * against the timeline, trim points against the source file, a volume, durations and engine data.
 * As an entry of the music library it has an id, a name, urls, a category, a local file and list
 * state. Every setter stores its value as given, and nothing here checks that the points are
 * ordered or that the timeline span matches the trimmed span.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.dallevex.svkit.basic.entity.Changes;

/**
 * 音乐片段：时间线上的一段音乐，以及素材库里的音乐条目
 */
public class MusicInfo {

    private int trackId; //轨道id
    private int trackIndex; //模板里的轨道序号
    private String m_title = null; //标题
    private String m_filePath = null; //文件路径
    private long m_inPoint = 0; //入点：相对timeline
    private long m_outPoint = 0; //出点：相对timeline
    /**
     * Example: a song cut from 2000 to 7000 ms of its own file and placed at 10000 on the timeline
     * has trimIn 2000, trimOut 7000 and inPoint 10000; outPoint is stored on its own and is not
     * derived from these here.
     */
    private long m_trimIn = 0; //裁剪入点：相对所用素材本身
    private long m_trimOut = 0; //裁剪出点：相对所用素材本身
    /**
     * Defaults to 1.0; AudioPlayer passes this value to MediaPlayer.setVolume for both channels
     * when previewing.
     */
    private float m_volume = 1.0f; //音量
    private long duration; // 媒体原时长
    private long clipDuration; // 片段时长
    private Changes mChanges = Changes.None;
    /**
     * Stays -1 until setClipIdentify is called.
     */
    private int clipIdentify = -1;
    private byte[] mFastCreateInfo = null; // 极速出片相关
    private String exportMusicPath; // 导出模板时的音乐文件

    /**
     * 1 for music, 2 for recordings.
     */
    private int musicType = 1;

    // 素材库条目
    private long id;
    private String name;
    private String url;
    private String logoUrl;
    private String category; // 一级分类名（有二级分类时为 "一级-二级"）
    private String localPath; // 下载后的本地文件
    /**
     * New items count as online until setOnline(false) is called.
     */
    private boolean online = true;
    private boolean isAsset;
    /**
     * AudioPlayer sets this on the instance it plays and clears it on pause or stop.
     */
    private boolean playing;
    private boolean selected;
    private boolean synthesized; // 合成配音
    private boolean hostMusic; // 点歌

    public MusicInfo() {
    }

    /**
     * Copies field by field; the fast-create byte array is shared.
     */
    @Override
    public MusicInfo clone() {
        // clone builds a new MusicInfo, so setters on the copy leave this one unchanged. The list
        // state is copied as well, so a clone taken while previewing also reports playing,
        // although AudioPlayer later clears the flag only on the instance it played.
        MusicInfo info = new MusicInfo();
        info.trackId = trackId;
        info.trackIndex = trackIndex;
        info.m_title = m_title;
        info.m_filePath = m_filePath;
        info.m_inPoint = m_inPoint;
        info.m_outPoint = m_outPoint;
        info.m_trimIn = m_trimIn;
        info.m_trimOut = m_trimOut;
        info.m_volume = m_volume;
        info.duration = duration;
        info.clipDuration = clipDuration;
        info.mChanges = mChanges;
        info.clipIdentify = clipIdentify;
        info.mFastCreateInfo = mFastCreateInfo;
        info.exportMusicPath = exportMusicPath;
        info.musicType = musicType;
        info.id = id;
        info.name = name;
        info.url = url;
        info.logoUrl = logoUrl;
        info.category = category;
        info.localPath = localPath;
        info.online = online;
        info.isAsset = isAsset;
        info.playing = playing;
        info.selected = selected;
        info.synthesized = synthesized;
        info.hostMusic = hostMusic;
        return info;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        this.m_title = title;
    }

    public String getFilePath() {
        return m_filePath;
    }

    public void setFilePath(String filePath) {
        this.m_filePath = filePath;
    }

    public long getInPoint() {
        return m_inPoint;
    }

    public void setInPoint(long inPoint) {
        this.m_inPoint = inPoint;
    }

    public long getOutPoint() {
        return m_outPoint;
    }

    public void setOutPoint(long outPoint) {
        this.m_outPoint = outPoint;
    }

    public long getTrimIn() {
        return m_trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.m_trimIn = trimIn;
    }

    public long getTrimOut() {
        return m_trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.m_trimOut = trimOut;
    }

    public float getVolume() {
        return m_volume;
    }

    public void setVolume(float volume) {
        this.m_volume = volume;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getClipDuration() {
        return clipDuration;
    }

    public void setClipDuration(long clipDuration) {
        this.clipDuration = clipDuration;
    }

    public Changes getChanges() {
        return mChanges;
    }

    public void setChanges(Changes changes) {
        this.mChanges = changes;
    }

    public int getClipIdentify() {
        return clipIdentify;
    }

    public void setClipIdentify(int clipIdentify) {
        this.clipIdentify = clipIdentify;
    }

    public byte[] getFastCreateInfo() {
        return mFastCreateInfo;
    }

    public void setFastCreateInfo(byte[] bytes) {
        this.mFastCreateInfo = bytes;
    }

    public String getExportMusicPath() {
        return exportMusicPath;
    }

    public void setExportMusicPath(String exportMusicPath) {
        this.exportMusicPath = exportMusicPath;
    }

    public int getMusicType() {
        return musicType;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same library id as getId.
     */
    public long getMusicId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads logoUrl, which setLogoUrl writes.
     */
    public String getIconUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Returns the whole category string, not only its first-level part.
     */
    public String getFirstName() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * AudioPlayer plays this path when it is non-empty and falls back to getFilePath otherwise.
     */
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAsset() {
        return isAsset;
    }

    public void setIsAsset(boolean isAsset) {
        this.isAsset = isAsset;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the synthesized flag that setSynthesized writes.
     */
    public boolean isSyntheticVoice() {
        return synthesized;
    }

    public void setSynthesized(boolean synthesized) {
        this.synthesized = synthesized;
    }

    public boolean isHostMusic() {
        return hostMusic;
    }
}
