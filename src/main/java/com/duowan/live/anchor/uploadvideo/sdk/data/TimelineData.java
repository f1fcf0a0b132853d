/*
 * Keeps the whole editing timeline in one process-wide object: clips, transitions, captions,
 * stickers, clip stickers, music and recordings, plus playback state such as speed, mode,
 * playhead, duration, ratio and resolution. The setters for captions, stickers, clip stickers and
 * music first group the items by trackId and renumber the groups from 0, so track ids stay dense.
 * setRecords then puts every recording on the track after the music tracks, which needs
 * setMusicInfos to run first. applyTrackUpdate writes track changes back into these items. backup
 * serializes the state to JSON, and restore copies it back field by field.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.text.TextUtils;
import android.util.SparseArray;

import app.sticker.GsonUtils;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.svkit.edit.SvFx;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvVideoResolution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimelineData {
    /**
     * Playback speed, where 1 is normal; clearAll resets it to 1.
     */
    private float speed = 1;
    private int mode = 0;

    /**
     * Starts as an empty list from the constructor but becomes null when setMusicInfos receives
     * null, so readers must check for null, as applyTrackUpdate does.
     */
    private ArrayList<MusicInfo> musicInfos = null;
    /**
     * Track rows handed out live by getTrackDataArray; this class only clears them, in clearAll.
     */
    private SparseArray<ArrayList<TrackData>> trackDataArray = new SparseArray<>();

    /**
     * Maps each renumbered trackId to the items on that track. Each map is rebuilt from scratch by
     * its matching index method and cleared along with its list in clearAll. The size of musicMap
     * also sets the record track in setRecords.
     */
    Map<Integer, ArrayList<MusicInfo>> musicMap = new HashMap<>();
    Map<Integer, ArrayList<CaptionInfo>> captionMap = new HashMap<>();
    Map<Integer, ArrayList<StickerInfo>> stickerMap = new HashMap<>();
    Map<Integer, ArrayList<ClipStickerInfo>> clipStickerMap = new HashMap<>();
    private ArrayList<CaptionInfo> captions = new ArrayList<>();
    private double ratio;
    private ArrayList<StickerInfo> stickers = new ArrayList<>();
    private ArrayList<StickerInfo> stickerOverlays = new ArrayList<>();
    private ArrayList<ClipInfo> clips = new ArrayList<>();
    private ArrayList<RecordInfo> records = new ArrayList<>();
    private ArrayList<TransitionInfo> transitions = new ArrayList<>();
    private ArrayList<ClipStickerInfo> clipStickers;
    private int selectedIndex;
    private boolean dirty;
    private SvVideoResolution resolution;
    private long playhead;
    private long duration;

    /**
     * JSON snapshot written by backup and consumed by restore, which sets it back to null.
     */
    private String backupJson;
    /**
     * Parsed form of backupJson, held only between parsing and copying inside restore.
     */
    private TimelineData backupData;
    /**
     * Shared object, created lazily by getInstance and dropped by clearInstance.
     */
    private static volatile TimelineData instance;
    /**
     * Private so that getInstance is the only way to get an object. musicInfos and clipStickers
     * start as empty lists.
     */
    private TimelineData() {
        musicInfos = new ArrayList<>();
        clipStickers = new ArrayList<>();
    }

    /**
     * Drops the shared object; the next getInstance call creates a fresh, empty one. Code still
     * holding the old reference keeps using that old object.
     */
    public synchronized static void clearInstance() {
        instance = null;
    }

    /**
     * Creates the object on the first call and returns the same one until clearInstance runs.
     */
    public synchronized static TimelineData getInstance() {
        if (instance == null) {
            synchronized (TimelineData.class) {
                if (instance == null) {
                    instance = new TimelineData();
                }
            }
        }
        return instance;
    }

    /**
     * Indexing runs before storing and renumbers the trackIds of the given list's items in place.
     * The list must not be null.
     */
    public void setCaptions(ArrayList<CaptionInfo> captions) {
        indexCaptionTracks(captions);
        this.captions = captions;
    }


    public void setSelectedIndex(int selectedIndex) {
        // Negative indexes are clamped to 0, so -1 stores 0. Values above the clip count are kept
        // as given.
        if(selectedIndex < 0){
            this.selectedIndex = 0;
            return;
        }
        this.selectedIndex = selectedIndex;
    }

    public void setClips(ArrayList<ClipInfo> clips) {
        this.clips = clips;
    }

    /**
     * Same indexing as setCaptions, applied to clipStickerMap.
     */
    public void setClipStickers(ArrayList<ClipStickerInfo> clipStickers) {
        indexClipStickerTracks(clipStickers);
        this.clipStickers = clipStickers;
    }

    public void setStickerOverlays(ArrayList<StickerInfo> stickerOverlays) {
        this.stickerOverlays = stickerOverlays;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMusicInfos(ArrayList<MusicInfo> musicInfos) {
        // A null list empties musicMap and clears the current list object, so any caller still
        // holding that list sees it empty. Null is then stored.
        if (musicInfos == null) {
            MapEx.clear(musicMap);
            if (this.musicInfos != null) {
                this.musicInfos.clear();
            }
        } else {
            indexMusicTracks(musicInfos);
        }
        this.musicInfos = musicInfos;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Moves every recording to the track just after the music tracks. For example, if musicMap
     * holds two groups, which indexMusicTracks numbers 0 and 1, each record gets trackId 2. Call
     * setMusicInfos first so that musicMap matches the music being set. records must not be null.
     */
    public void setRecords(ArrayList<RecordInfo> records) {
        for (RecordInfo recordInfo : records) {
            if (recordInfo.getTrackId() != musicMap.size()) {
                L.info("recordInfo.getTrackId()===" + recordInfo.getTrackId() + ",musicInfoAndData.size=" + musicMap.size());
                recordInfo.setTrackId(musicMap.size());
            }
        }
        this.records = records;
    }

    /**
     * Same indexing as setCaptions, applied to stickerMap.
     */
    public void setStickers(ArrayList<StickerInfo> stickers) {
        indexStickerTracks(stickers);
        this.stickers = stickers;
    }

    public void setTransitions(ArrayList<TransitionInfo> transitions) {
        this.transitions = transitions;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setResolution(SvVideoResolution resolution) {
        this.resolution = resolution;
    }

    public void setPlayhead(long playhead) {
        this.playhead = playhead;
    }

    /**
     * Groups items by their current trackId, then renumbers the groups 0, 1, 2 in the order
     * MapEx.values yields them. For example, ids 3, 3, 7 form two groups numbered 0 and 1. The map
     * is cleared first, so only the items of this list are grouped and renumbered.
     */
    public void indexCaptionTracks(ArrayList<CaptionInfo> list) {
        MapEx.clear(captionMap);

        for (int i = 0; i < list.size(); i++) {
            CaptionInfo captionInfoAndData = ListEx.get(list, i, null);
            if (captionInfoAndData != null) {
                //找到  trackId 对应的分组
                if (MapEx.containsKey(captionMap, captionInfoAndData.getTrackId(), false)) {
                    ArrayList<CaptionInfo> captionInfo = MapEx.get(captionMap, captionInfoAndData.getTrackId(), null);
                    ListEx.add(captionInfo, captionInfoAndData);
                } else {
                    //此前不存在  trackId 分组列表
                    ArrayList<CaptionInfo> captionInfos = new ArrayList<>();
                    ListEx.add(captionInfos, captionInfoAndData);
                    MapEx.put(captionMap, captionInfoAndData.getTrackId(), captionInfos);
                }
            }
        }
        L.info("setCaptionData==" + captionMap.size());
        int index = 0;
        for (ArrayList<CaptionInfo> captionInfos : MapEx.values(captionMap)) {
            for (CaptionInfo captionInfo : captionInfos) {
                captionInfo.setTrackId(index);
            }
            index += 1;
        }
    }

    /**
     * Same grouping and renumbering as indexCaptionTracks, applied to music items and musicMap.
     * The resulting group count is what setRecords uses as the record track id.
     */
    public void indexMusicTracks(ArrayList<MusicInfo> list) {
        MapEx.clear(musicMap);
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo = ListEx.get(list, i, null);
            if (musicInfo != null) {
                //找到  trackId 对应的分组
                if (MapEx.containsKey(musicMap, musicInfo.getTrackId(), false)) {
                    ArrayList<MusicInfo> musicInfos = MapEx.get(musicMap, musicInfo.getTrackId(), null);
                    ListEx.add(musicInfos, musicInfo);
                } else {
                    //此前不存在  trackId 分组列表
                    ArrayList<MusicInfo> musicInfos = new ArrayList<>();
                    ListEx.add(musicInfos, musicInfo);
                    MapEx.put(musicMap, musicInfo.getTrackId(), musicInfos);
                }
            }
        }
        L.info("setCaptionData==" + musicMap.size());
        int index = 0;
        for (ArrayList<MusicInfo> musicInfos : MapEx.values(musicMap)) {
            for (MusicInfo musicInfo : musicInfos) {
                musicInfo.setTrackId(index);
            }
            index += 1;
        }
    }

    /**
     * Same grouping and renumbering as indexCaptionTracks, for stickers in stickerMap.
     */
    public void indexStickerTracks(ArrayList<StickerInfo> list) {
        MapEx.clear(stickerMap);
        for (int i = 0; i < list.size(); i++) {
            StickerInfo stickerInfo = ListEx.get(list, i, null);
            if (stickerInfo != null) {
                //找到  trackId 对应的分组
                if (MapEx.containsKey(stickerMap, stickerInfo.getTrackId(), false)) {
                    ArrayList<StickerInfo> stickerInfos = MapEx.get(stickerMap, stickerInfo.getTrackId(), null);
                    ListEx.add(stickerInfos, stickerInfo);
                } else {
                    //此前不存在  trackId 分组列表
                    ArrayList<StickerInfo> stickerInfos = new ArrayList<>();
                    ListEx.add(stickerInfos, stickerInfo);
                    MapEx.put(stickerMap, stickerInfo.getTrackId(), stickerInfos);
                }
            }
        }
        L.info("setStickerData==" + stickerMap.size());
        int index = 0;
        for (ArrayList<StickerInfo> stickerInfos : MapEx.values(stickerMap)) {
            for (StickerInfo stickerInfo : stickerInfos) {
                stickerInfo.setTrackId(index);
            }
            index += 1;
        }
    }

    /**
     * Same grouping and renumbering as indexCaptionTracks, for clip stickers in clipStickerMap,
     * logging each old and new track id.
     */
    public void indexClipStickerTracks(ArrayList<ClipStickerInfo> list) {
        MapEx.clear(clipStickerMap);
        for (int i = 0; i < list.size(); i++) {
            ClipStickerInfo stickerInfo = ListEx.get(list, i, null);
            if (stickerInfo != null) {
                //找到  trackId 对应的分组
                if (MapEx.containsKey(clipStickerMap, stickerInfo.getTrackId(), false)) {
                    ArrayList<ClipStickerInfo> stickerInfos = MapEx.get(clipStickerMap, stickerInfo.getTrackId(), null);
                    ListEx.add(stickerInfos, stickerInfo);
                } else {
                    //此前不存在  trackId 分组列表
                    ArrayList<ClipStickerInfo> stickerInfos = new ArrayList<>();
                    ListEx.add(stickerInfos, stickerInfo);
                    MapEx.put(clipStickerMap, stickerInfo.getTrackId(), stickerInfos);
                }
            }
        }
        L.info("setclipStickerInfoData==" + clipStickerMap.size());
        int index = 0;
        for (ArrayList<ClipStickerInfo> stickerInfos : MapEx.values(clipStickerMap)) {
            for (ClipStickerInfo clipStickerInfo : stickerInfos) {
                L.info("原先轨道ClipStickerInfo.Id，=" + clipStickerInfo.getTrackId() + ",替换成=" + index);
                clipStickerInfo.setTrackId(index);
            }
            index += 1;
        }
    }

    /**
     * Copies a track change from trackData onto the matching stored items, chosen by trackType: 0
     * for captions and 1 for stickers, both matched by getId; 2 for audio; 5 for clip stickers.
     * Any other value changes nothing. When several items share the id, they all receive the new
     * trackId.
     */
    public void applyTrackUpdate(TrackData trackData, int trackType, SvTimeline timeline) {

        if (trackType == 0) {
            for (CaptionInfo captionInfo : captions) {
                if (captionInfo == null) {
                    continue;
                }
                if (captionInfo.getId() == trackData.id) {
                    L.info("updateTrackId 原先captionInfo.getTrackId=" + captionInfo.getTrackId() + "更新为:" + trackData.trackId);
                    captionInfo.setTrackId(trackData.trackId);
                }
            }
        } else if (trackType == 1) {
            for (StickerInfo stickerInfo : stickers) {
                if (stickerInfo == null) {
                    continue;
                }
                if (stickerInfo.getId() == trackData.id) {
                    L.info("updateTrackId 原先stickerInfo.getTrackId=" + stickerInfo.getTrackId() + "更新为:" + trackData.trackId);
                    stickerInfo.setTrackId(trackData.trackId);
                }
            }
        } else if (trackType == 2) {
            // Recordings are not matched by id. Every record whose trackId differs is moved to
            // trackData.trackId, so afterwards all records share that one track.
            if (trackData.isRecord) {
                for (RecordInfo recordInfo : records) {
                    if (recordInfo == null) {
                        continue;
                    }
                    if (recordInfo.getTrackId() != trackData.trackId) {
                        L.info("updateTrackId recordInfo.getTrackId=" + recordInfo.getTrackId() + "更新为:" + trackData.trackId);
                        recordInfo.setTrackId(trackData.trackId);
                    }
                }
            } else if (musicInfos != null) {
                for (MusicInfo musicInfo : musicInfos) {
                    if (musicInfo == null) {
                        continue;
                    }
                    if (musicInfo.hashCode() == trackData.id) {
                        L.info("updateTrackId musicInfo.getTrackId=" + musicInfo.getTrackId() + "更新为:" + trackData.trackId);
                        musicInfo.setTrackId(trackData.trackId);
                    }
                }
            }
        } else if (trackType == 5) {
            // Reads the clip stickers of the shared instance; that list must not be null here.
            ArrayList<ClipStickerInfo> clipStickerInfos = TimelineData.getInstance().getClipStickers();
            for (ClipStickerInfo clipStickerInfo : clipStickerInfos) {
                // Prefers the id of the sticker effect on the timeline. It falls back to the
                // stored video id (the sticker's id, kept by updateVideoId) when there is no
                // timeline or no such effect.
                SvFx clipStickerFx = timeline != null ? timeline.getVideoStickerById(clipStickerInfo.getVideoId()) : null;
                int clipStickerId = clipStickerFx != null ? clipStickerFx.getId() : clipStickerInfo.getVideoId();
                if (clipStickerId == trackData.id) {
                    L.info("updateTrackId clipStickerInfo.getTrackId=" + clipStickerInfo.getTrackId() + "更新为:" + trackData.trackId);
                    clipStickerInfo.setTrackId(trackData.trackId);
                }
            }
        }
    }

    /**
     * Serializes the shared instance, not necessarily this object, into backupJson with GsonUtils
     * and logs the time taken. A later backup overwrites the earlier snapshot.
     */
    public void backup() {
        long start = System.currentTimeMillis();
        backupJson = GsonUtils.toJson(TimelineData.getInstance());
        L.info("TimelineData", "backup cost time:" + (System.currentTimeMillis() - start));
    }

    /**
     * Clears the lists in place, so references obtained from the getters become empty too, and
     * clears the matching index maps.
     */
    public void clearAll() {
        if (clips != null) {
            clips.clear();
        }
        if (records != null) {
            records.clear();
        }
        if (transitions != null) {
            transitions.clear();
        }
        if (captions != null) {
            captions.clear();
            MapEx.clear(captionMap);
        }
        if (stickers != null) {
            stickers.clear();
            MapEx.clear(stickerMap);
        }
        if (stickerOverlays != null) {
            stickerOverlays.clear();
        }
        if (musicInfos != null) {
            musicInfos.clear();
            MapEx.clear(musicMap);
        }
        if (clipStickers != null) {
            clipStickers.clear();
            MapEx.clear(clipStickerMap);
        }
        // Resets selection, speed, the dirty flag, mode, track rows and playhead. Ratio,
        // resolution, duration and backupJson keep their values.
        selectedIndex = 0;
        speed = 1.0f;
        dirty = false;
        mode = 0;
        trackDataArray.clear();
        playhead = 0;

        // Also empties a parsed backup if one is still held.
        if (backupData != null) {
            backupData.clearAll();
        }
    }

    /**
     * Discards only the JSON snapshot. After this, hasBackup is false and restore finds nothing to
     * parse.
     */
    public void clearBackup() {
        backupJson = null;
    }

    /**
     * Unlinks neighbouring clips by setting each clip's next and previous links to null; null
     * entries are skipped.
     */
    public void clearClipLinks() {
        for (ClipInfo clipInfoAndData : clips) {
            if (clipInfoAndData == null) {
                continue;
            }
            clipInfoAndData.setNextLink(null);
            clipInfoAndData.setPrevLink(null);
        }
    }

    /**
     * Returns a new list holding the clone() of each clip, in order. clips must hold no null
     * entries, because each one is cloned without a check.
     */
    public ArrayList<ClipInfo> cloneClips() {
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        for (ClipInfo clipInfoAndData : clips) {
            clipInfos.add(clipInfoAndData.clone());
        }
        return clipInfos;
    }

    /**
     * Returns the live SparseArray, not a copy, so changes made by callers show up here.
     */
    public SparseArray<ArrayList<TrackData>> getTrackDataArray() {
        return trackDataArray;
    }

    public ArrayList<CaptionInfo> getCaptions() {
        return captions;
    }

    /**
     * Throws if clips was set to null through setClips.
     */
    public int getClipCount() {
        return clips.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ArrayList<ClipInfo> getClips() {
        return clips;
    }

    public ArrayList<ClipStickerInfo> getClipStickers() {
        return clipStickers;
    }

    public ArrayList<StickerInfo> getStickerOverlays() {
        return stickerOverlays;
    }

    public int getMode() {
        return mode;
    }

    public ArrayList<MusicInfo> getMusicInfos() {
        return musicInfos;
    }

    public float getSpeed() {
        return speed;
    }

    public double getRatio() {
        return ratio;
    }

    public ArrayList<RecordInfo> getRecords() {
        return records;
    }

    public ArrayList<StickerInfo> getStickers() {
        return stickers;
    }

    public long getPlayhead() {
        return playhead;
    }

    public ArrayList<TransitionInfo> getTransitions() {
        return transitions;
    }

    public long getDuration() {
        return duration;
    }

    public SvVideoResolution getResolution() {
        return resolution;
    }

    /**
     * True only while a JSON snapshot is waiting; both restore and clearBackup set it back to
     * null.
     */
    public boolean hasBackup() {
        return !TextUtils.isEmpty(backupJson);
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Parses backupJson once into backupData and drops the JSON. It then replaces each stored
     * field with the backup's value and releases backupData, so a second restore without a new
     * backup changes nothing. The lists are taken over as the parsed objects. musicMap, the other
     * index maps and trackDataArray keep their current contents.
     */
    public void restore() {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(backupJson)) {
            backupData = GsonUtils.fromJson(backupJson, TimelineData.class);
            backupJson = null;
        }
        if (backupData != null) {
            dirty = backupData.dirty;
            resolution = backupData.resolution;
            speed = backupData.speed;
            mode = backupData.mode;

            selectedIndex = backupData.selectedIndex;

            duration = backupData.duration;
            playhead = backupData.playhead;

            ratio = backupData.ratio;

            captions = backupData.captions;
            stickers = backupData.stickers;
            stickerOverlays = backupData.stickerOverlays;

            clips = backupData.clips;
            records = backupData.records;
            transitions = backupData.transitions;
            musicInfos = backupData.musicInfos;
            clipStickers = backupData.clipStickers;

            backupData = null;
        }
        L.info("TimelineData", "recover cost time:" + (System.currentTimeMillis() - start));
    }
}
