/*
 * Keeps a newest-first list of video editing drafts per profile in SharedPreferences, keyed by the
 * logged-in uid, and mirrors it to a file. saveDraft snapshots the shared TimelineData singleton
 * into a new VideoDraftInfo, puts it at the head of the stored list (replacing a draft with the
 * given id), writes the list back, then reports the new draft count. getVideoDrafts reads and
 * parses that same JSON list, so both depend on the key built from the class name and profile id.
 */
package app.media.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.google.gson.reflect.TypeToken;
import com.dallevex.component.login.api.LoginApi;
import com.dallevex.mtp.utils.FP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.download.util.DownloadLog;
import file.FileSizeUtils;
import app.sticker.GsonUtils;
import app.report2.ReportUtil;

/**
 * 视频编辑相关操作
 */
public class VideoDraftManager {
    /**
     * Opened lazily from whichever context reaches getPrefs first, then reused for every later
     * call.
     */
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("VIDEO_DRAFT_HY", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private static String getStringValue(@NonNull String key) {
        return getStringValue(key, "");
    }

    private static String getStringValue(@NonNull String key, @NonNull String defValue) {
        // The uid is appended to every key, so each logged-in user has separate values; key
        // "VideoDraftManager5" with uid 123 is stored as "VideoDraftManager5123".
        return getPrefs(ArkValue.gContext).getString(key + LoginApi.getUid(), defValue);
    }

    private static void putStringValue(@NonNull String key, @NonNull String value) {
        // commit writes synchronously, so the value is persisted before the method returns.
        getPrefs(ArkValue.gContext).edit().putString(key + LoginApi.getUid(), value).commit();
    }

    /**
     * 获取草稿列表
     */
    public static List<VideoDraftInfo> getVideoDrafts(long profileId) {
        // Key is the class simple name followed by the profile id, matching the key saveDrafts
        // writes.
        String draftsStr = getStringValue(VideoDraftManager.class.getSimpleName() + profileId);
        List<VideoDraftInfo> drafts = TextUtils.isEmpty(draftsStr) ? new ArrayList<>() : GsonUtils.fromJsonWithType(draftsStr,
                new TypeToken<List<VideoDraftInfo>>() {
                }.getType());
        // A parse that yields null is replaced with an empty list, so callers never receive null.
        if (drafts == null) {
            drafts = new ArrayList<>();
        }
        return drafts;
    }

    /**
     * 保存草稿列表
     */
    private static void saveDrafts(long profileId, List<VideoDraftInfo> drafts) {
        // The prefs copy is committed first, so a failure while writing the file mirror leaves the
        // preferences already updated.
        String data = GsonUtils.toJson(drafts);
        putStringValue(VideoDraftManager.class.getSimpleName() + profileId, data);
        try {
            File file1 = new File(VideoEditDirs.getVideoDownloadDir());
            if (!file1.exists()) {
                file1.mkdirs();
            }
            // Append is false, so the file is overwritten; its path is the directory's absolute
            // path directly followed by the class name and profile id.
            try (OutputStreamWriter stream = new OutputStreamWriter(new FileOutputStream(file1.getAbsolutePath()
                    + VideoDraftManager.class.getSimpleName() + profileId, false))) {
                stream.write(data);
                stream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存一个视频草稿
     */
    public static void saveDraft(long profileId, String replaceDraftId) {
        List<VideoDraftInfo> drafts = getVideoDrafts(profileId);
        VideoDraftInfo newDraft = createDraftInfo();
        // Only the first draft whose id matches case-insensitively is removed; with no match, the
        // new draft is simply added.
        if (!TextUtils.isEmpty(replaceDraftId)) {
            for (VideoDraftInfo draft : drafts) {
                if (draft.draftId.equalsIgnoreCase(replaceDraftId)) {
                    drafts.remove(draft);
                    // Breaking right after the remove is required, because continuing the for-each
                    // over a modified list would throw ConcurrentModificationException.
                    break;
                }
            }
            // Index 0 keeps the list ordered newest first in both branches.
            drafts.add(0, newDraft);
        } else {
            drafts.add(0, newDraft);
        }
        saveDrafts(profileId, drafts);
        // 存草稿
        try {
            JSONObject json = new JSONObject();
            // Num is the list size after the new draft was added, e.g. 3 drafts replaced by one
            // stays 3.
            json.put("Num", drafts.size());
            ReportUtil.reportEventWithCategory("videoedit/quit/savedraft", "视频编辑/退出/保存草稿","", json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建草稿信息
     */
    private static VideoDraftInfo createDraftInfo() {
        VideoDraftInfo draft = new VideoDraftInfo();
        // This random id is what a later saveDraft call passes as replaceDraftId to overwrite the
        // draft.
        draft.draftId = UUID.randomUUID().toString();
        draft.saveTime = System.currentTimeMillis();
        // 封面
        ArrayList<ClipInfo> mClipInfo = TimelineData.getInstance().getClips();
        // The cover is the first clip's file path; with no clips, coverPath stays unset.
        if (!FP.isEmpty(mClipInfo)) {
            draft.coverPath = mClipInfo.get(0).getFilePath();
        }
        draft.videoDuration = TimelineUtil.totalClipDuration(mClipInfo);
        try {
            // The whole TimelineData singleton is serialized; if that or the size calculation
            // throws, draftInfo and draftSize keep their defaults and the draft is still returned.
            String data = GsonUtils.toJson(TimelineData.getInstance());
            draft.draftSize = getDraftSize();
            draft.draftInfo = data;
        } catch (Exception e) {
            e.printStackTrace();
            DownloadLog.logError("getVideoDraftInfo" , "error:"+e.getMessage());
        }
        return draft;
    }

    /**
     * Sums the byte sizes of every clip, music, record and sticker file in the current timeline,
     * skipping entries with an empty path; sticker directories are measured with getDirSize.
     */
    private static long getDraftSize() {
        long draftSize = 0;
        for (ClipInfo clipInfo : TimelineData.getInstance().getClips()) {
            if (!TextUtils.isEmpty(clipInfo.getFilePath())) {
                draftSize += FileSizeUtils.getFileSize(clipInfo.getFilePath());
            }
        }
        for (MusicInfo musicInfo : TimelineData.getInstance().getMusicInfos()) {
            if (!TextUtils.isEmpty(musicInfo.getFilePath())) {
                draftSize += FileSizeUtils.getFileSize(musicInfo.getFilePath());
            }
        }
        for (RecordInfo recordInfo : TimelineData.getInstance().getRecords()) {
            if (!TextUtils.isEmpty(recordInfo.getFilePath())) {
                draftSize += FileSizeUtils.getFileSize(recordInfo.getFilePath());
            }
        }
        for (StickerInfo stickerInfo : TimelineData.getInstance().getStickers()) {
            if (!TextUtils.isEmpty(stickerInfo.getPackagePath())) {
                File file = new File(stickerInfo.getPackagePath());
                if (file.isDirectory()){
                    draftSize += FileSizeUtils.getDirSize(file);
                }else {
                    draftSize += FileSizeUtils.getFileSize(stickerInfo.getPackagePath());
                }
            }
        }
        return draftSize;
    }

}
