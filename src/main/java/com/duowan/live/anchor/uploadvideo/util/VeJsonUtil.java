/*
 * Turns the video editor's clip, caption, sticker, music, record, transition and clip-sticker
 * lists into TemplateInfo entries, and wraps one shared Gson instance for JSON conversion. Each
 * write method builds a new ArrayList and walks its input in order. It copies fields across,
 * divides millisecond times by 1000 as floats to get seconds, and reduces asset paths to file-name
 * keys with FileUtils.getFileName. The methods share no state except the Gson instance, so they
 * can be called in any order. Each input list must be non-null, because the enhanced for loops
 * throw on a null list.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.text.TextUtils;

import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TemplateInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.ColorUtil;
import com.google.gson.Gson;
import com.dallevex.mtp.utils.FileUtils;

import app.sticker.VeFileUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VeJsonUtil {


    /**
     * One Gson instance is created once and reused by the three conversion methods below.
     */
    private static Gson sGson = new Gson();

    /**
     * The Type overload lets callers pass a generic type such as a list type, which a plain Class
     * cannot express.
     */
    public static <T> T fromJson(String json, Type classOfT) {
        return sGson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return sGson.fromJson(json, classOfT);
    }

    public static String toJson(Object src) {
        return sGson.toJson(src);
    }

    /**
     * Produces one TemplateClipInfo per clip in the same order. Width and height are copied, but
     * placement fields are not.
     */
    public static ArrayList<TemplateInfo.TemplateClipInfo> writeTemplateClipInfo(ArrayList<ClipInfo> clipInfos) {

        ArrayList<TemplateInfo.TemplateClipInfo> templateClipInfos = new ArrayList<>();
        for (ClipInfo item : clipInfos) {
            TemplateInfo.TemplateClipInfo clip = new TemplateInfo.TemplateClipInfo();
            // The trimmed span is used only when trimIn is non-negative and trimOut is strictly
            // greater. For example, trimIn 1000 and trimOut 3500 give 2500 ms. If trimOut equals
            // trimIn, or trimIn is -1, the clip's full duration is used instead.
            long duration = (item.getTrimIn() >= 0 && item.getTrimOut() > item.getTrimIn()) ?
                    item.getTrimOut() - item.getTrimIn() : item.getDuration();
            // Converts milliseconds to seconds, so 2500 ms becomes 2.5f.
            clip.duration = duration * 1.0f / 1000f;
            clip.volume = item.getVolume();
            clip.clipDesc = item.getClipDesc();
            clip.width = item.getWidth();
            clip.height = item.getHeight();
            // An empty export path, or that one asset path (compared ignoring case), gives an
            // empty key rather than a file name. Every other path is cut down to its file name.
            String path = item.getClipExportPath();
            if (!TextUtils.isEmpty(path)) {
                if (path.equalsIgnoreCase("asset://video_edit_sdk/default.png")) {
                    clip.fileNameKey = "";
                } else {
                    clip.fileNameKey = FileUtils.getFileName(path);
                }
            } else {
                clip.fileNameKey = "";
            }
            // A filter is attached only when the config has a non-empty filter file name;
            // otherwise videoClipFxInfo keeps its default. That name is stored as given and is not
            // passed through getFileName.
            FilterConfig config = item.getFilterConfig();
            if (config != null && !TextUtils.isEmpty(config.getFilterFileName())) {
                TemplateInfo.TemplateClipFxInfo fxInfo = new TemplateInfo.TemplateClipFxInfo();
                fxInfo.fileNameKey = config.getFilterFileName();
                fxInfo.fxIntensity = config.getFilterIntensity();
                clip.videoClipFxInfo = fxInfo;
            }
            templateClipInfos.add(clip);
        }
        return templateClipInfos;
    }

    /**
     * Colours are stored without alpha via ColorUtil.deleteAlpha, with each alpha kept in its own
     * field. Each resource key is set only when its path is non-empty and VeFileUtils.isDir
     * accepts it; otherwise that field stays unset.
     */
    public static ArrayList<TemplateInfo.TemplateCaption> writeTemplateCaption(ArrayList<CaptionInfo> captions) {
        ArrayList<TemplateInfo.TemplateCaption> templateCaptions = new ArrayList<>();
        for (CaptionInfo item : captions) {
            TemplateInfo.TemplateCaption caption = new TemplateInfo.TemplateCaption();
            caption.text = item.getText();
            caption.color = ColorUtil.deleteAlpha(item.getCaptionColor());
            caption.colorAlpha = item.getCaptionColorAlpha();
            caption.captionStrokeColor = ColorUtil.deleteAlpha(item.getCaptionStrokeColor());
            caption.captionStrokeColorAlpha = item.getCaptionStrokeColorAlpha();
            caption.captionBackgroundColor = ColorUtil.deleteAlpha(item.getCaptionBackgroundColor());
            caption.captionBackgroundColorAlpha = item.getCaptionBackgroundColorAlpha();
            // The fancy-font, bubble and font keys all come from the last path segment of a
            // directory, not from a single file.
            if (!TextUtils.isEmpty(item.getCaptionFancyFontConfigPath()) && VeFileUtils.isDir(item.getCaptionFancyFontConfigPath()))
            {
                caption.fancyFontFileNameKey = FileUtils.getFileName(item.getCaptionFancyFontConfigPath());
            }
            if (!TextUtils.isEmpty(item.getCaptionBoxConfigPath()) && VeFileUtils.isDir(item.getCaptionBoxConfigPath())) {
                caption.bubbleFileNameKey = FileUtils.getFileName(item.getCaptionBoxConfigPath());
            }
            if (item.getCaptionFontBean() != null) {
                if (!TextUtils.isEmpty(item.getCaptionFontBean().getPath()) && VeFileUtils.isDir(item.getCaptionFontBean().getPath()))
                {
                    caption.fontFileNameKey = FileUtils.getFileName(item.getCaptionFontBean().getPath());
                }
            }
            // A valid loop animation takes precedence, and the in and out animations are then
            // ignored entirely. Only when there is no usable loop animation are the in and out
            // animations checked, each on its own. For example, an animationDuration of 800 is
            // stored as 0.8f.
            if (item.getLoopTextAnimation() != null && !TextUtils.isEmpty(item.getLoopTextAnimation().filePath) && VeFileUtils.isDir(item.getLoopTextAnimation().filePath))
            {
                TemplateInfo.TemplateCaptionAnim anim = new TemplateInfo.TemplateCaptionAnim();
                anim.duration = item.getLoopTextAnimation().animationDuration * 1.0f / 1000f;
                anim.fileNameKey = FileUtils.getFileName(item.getLoopTextAnimation().filePath);
                caption.loopAnim = anim;
            } else {
                if (item.getInTextAnimation() != null && !TextUtils.isEmpty(item.getInTextAnimation().filePath) && VeFileUtils.isDir(item.getInTextAnimation().filePath))
                {
                    TemplateInfo.TemplateCaptionAnim anim = new TemplateInfo.TemplateCaptionAnim();
                    anim.duration = item.getInTextAnimation().animationDuration * 1.0f / 1000f;
                    anim.fileNameKey = FileUtils.getFileName(item.getInTextAnimation().filePath);
                    caption.inAnim = anim;
                }
                if (item.getOutTextAnimation() != null && !TextUtils.isEmpty(item.getOutTextAnimation().filePath) && VeFileUtils.isDir(item.getOutTextAnimation().filePath))
                {
                    TemplateInfo.TemplateCaptionAnim anim = new TemplateInfo.TemplateCaptionAnim();
                    anim.duration = item.getOutTextAnimation().animationDuration * 1.0f / 1000f;
                    anim.fileNameKey = FileUtils.getFileName(item.getOutTextAnimation().filePath);
                    caption.outAnim = anim;
                }
            }
            // Time points go from milliseconds to seconds, so an inPoint of 1500 becomes 1.5f.
            float inPoint = item.getInPoint() * 1.0f / 1000f;
            float outPoint = item.getOutPoint() * 1.0f / 1000f;
            caption.inPoint = inPoint;
            caption.outPoint = outPoint;
            caption.rotation = item.getRotation();
            caption.scale = item.getScaleFactor();
            caption.fontSize = item.getCaptionSize();
            // Translation is copied only when present; a null translation leaves translationX and
            // translationY at their defaults.
            if (item.getTranslation() != null) {
                caption.translationX = item.getTranslation().x;
                caption.translationY = item.getTranslation().y;
            }
            templateCaptions.add(caption);
        }
        return templateCaptions;
    }

    /**
     * Produces one TemplateSticker per sticker in order, with times in seconds and scale taken
     * from getScaleFactor.
     */
    public static ArrayList<TemplateInfo.TemplateSticker> writeTemplateSticker(ArrayList<StickerInfo> stickers) {
        ArrayList<TemplateInfo.TemplateSticker> templateStickers = new ArrayList<>();
        for (StickerInfo item : stickers) {
            TemplateInfo.TemplateSticker sticker = new TemplateInfo.TemplateSticker();
            float inPoint = item.getInPoint() * 1.0f / 1000f;
            float outPoint = item.getOutPoint() * 1.0f / 1000f;
            sticker.inPoint = inPoint;
            sticker.outPoint = outPoint;
            sticker.rotation = item.getRotation();
            sticker.scale = item.getScaleFactor();
            // imageFileNameKey is set only from a non-empty export image path, and stays unset
            // otherwise.
            if (!TextUtils.isEmpty(item.getExportImagePath())) {
                sticker.imageFileNameKey = FileUtils.getFileName(item.getExportImagePath());
            }
            // A package directory's name is preferred as the key. If there is none, the key falls
            // back to imageFileNameKey, which may itself be unset.
            if (VeFileUtils.isDir(item.getPackagePath())) {
                sticker.fileNameKey = FileUtils.getFileName(item.getPackagePath());
            } else {
                sticker.fileNameKey = sticker.imageFileNameKey;
            }
            if (item.getTranslation() != null) {
                sticker.translationX = item.getTranslation().x;
                sticker.translationY = item.getTranslation().y;
            }
            templateStickers.add(sticker);
        }
        return templateStickers;
    }

    /**
     * Because music without a file path is dropped, the output can be shorter than the input, and
     * positions in the two lists need not line up.
     */
    public static ArrayList<TemplateInfo.TemplateMusic> writeTemplateMusic(ArrayList<MusicInfo> musics) {
        ArrayList<TemplateInfo.TemplateMusic> templateMusic = new ArrayList<>();
        for (MusicInfo item : musics) {
            // Skip music without a file path
            if (TextUtils.isEmpty(item.getFilePath())) {
                continue;
            }
            TemplateInfo.TemplateMusic music = new TemplateInfo.TemplateMusic();
            music.trackIndex = item.getTrackId();
            // The exported music path is preferred for the key; the source file path is used only
            // when no export path exists.
            if (!TextUtils.isEmpty(item.getExportMusicPath())) {
                music.fileNameKey = FileUtils.getFileName(item.getExportMusicPath());
            } else {
                music.fileNameKey = FileUtils.getFileName(item.getFilePath());
            }
            float inPoint = item.getInPoint() * 1.0f / 1000f;
            float outPoint = item.getOutPoint() * 1.0f / 1000f;
            // Unlike captions and stickers, music also carries its trim range, converted to
            // seconds the same way.
            float trimIn = item.getTrimIn() * 1.0f / 1000f;
            float trimOut = item.getTrimOut() * 1.0f / 1000f;
            music.inPoint = inPoint;
            music.outPoint = outPoint;
            music.trimIn = trimIn;
            music.trimOut = trimOut;
            music.volume = item.getVolume();
            music.title = item.getTitle();
            templateMusic.add(music);
        }
        return templateMusic;
    }

    /**
     * Maps each record one to one, with no skipping. The key always comes from getFilePath, and
     * every time value is converted to seconds.
     */
    public static ArrayList<TemplateInfo.TemplateRecord> writeTemplateRecord(ArrayList<RecordInfo> records) {
        ArrayList<TemplateInfo.TemplateRecord> templateRecords = new ArrayList<>();
        for (RecordInfo item : records) {
            TemplateInfo.TemplateRecord record = new TemplateInfo.TemplateRecord();
            record.trackIndex = item.getTrackId();
            record.fileNameKey = FileUtils.getFileName(item.getFilePath());
            record.title = item.getTitle();
            float inPoint = item.getInPoint() * 1.0f / 1000f;
            float outPoint = item.getOutPoint() * 1.0f / 1000f;
            float trimIn = item.getTrimIn() * 1.0f / 1000f;
            float trimOut = item.getTrimOut() * 1.0f / 1000f;
            record.inPoint = inPoint;
            record.outPoint = outPoint;
            record.trimIn = trimIn;
            record.trimOut = trimOut;
            record.volume = item.getVolume();
            templateRecords.add(record);
        }
        return templateRecords;
    }

    /**
     * Null items and items with an empty transition name are skipped. The name itself becomes the
     * key, with no file-name extraction.
     */
    public static ArrayList<TemplateInfo.TemplateTransition> writeTemplateTransition(ArrayList<TransitionInfo> transitions) {
        ArrayList<TemplateInfo.TemplateTransition> templateTransitions = new ArrayList<>();
        for (TransitionInfo item : transitions) {
            if (item == null || TextUtils.isEmpty(item.getTransitionName())) {
                continue;
            }
            TemplateInfo.TemplateTransition transition = new TemplateInfo.TemplateTransition();
            transition.fileNameKey = item.getTransitionName();
            templateTransitions.add(transition);
        }
        return templateTransitions;
    }
    
    /**
     * Uses the same duration and export-path rules as writeTemplateClipInfo. It adds in/out
     * points, rotation, scale (from getScale) and translation, but leaves out width and height.
     */
    public static ArrayList<TemplateInfo.TemplateClipStickerInfo> writeTemplateClipStickers(ArrayList<ClipStickerInfo> clipStickers) {
        ArrayList<TemplateInfo.TemplateClipStickerInfo> clipStickerInfos = new ArrayList<>();
        for (ClipStickerInfo item : clipStickers) {
            TemplateInfo.TemplateClipStickerInfo clip = new TemplateInfo.TemplateClipStickerInfo();
            long duration = (item.getTrimIn() >= 0 && item.getTrimOut() > item.getTrimIn()) ?
                    item.getTrimOut() - item.getTrimIn() : item.getDuration();
            clip.duration = (duration) * 1.0f / 1000f;
            clip.volume = item.getVolume();
            clip.clipDesc = item.getClipDesc();
            String path = item.getClipExportPath();
            if (!TextUtils.isEmpty(path)) {
                if (path.equalsIgnoreCase("asset://video_edit_sdk/default.png")) {
                    clip.fileNameKey = "";
                } else {
                    clip.fileNameKey = FileUtils.getFileName(path);
                }
            } else {
                clip.fileNameKey = "";
            }
            FilterConfig config = item.getFilterConfig();
            if (config != null && !TextUtils.isEmpty(config.getFilterFileName())) {
                TemplateInfo.TemplateClipFxInfo fxInfo = new TemplateInfo.TemplateClipFxInfo();
                fxInfo.fileNameKey = config.getFilterFileName();
                fxInfo.fxIntensity = config.getFilterIntensity();
                clip.videoClipFxInfo = fxInfo;
            }
            // In and out points are converted to seconds here, as they are for captions and
            // stickers.
            clip.inPoint = item.getInPoint() * 1.0f / 1000f;
            clip.outPoint = item.getOutPoint() * 1.0f / 1000f;
            clip.rotation = item.getRotation();
            clip.scale = item.getScale();
            if (item.getTranslation() != null) {
                clip.translationX = item.getTranslation().x;
                clip.translationY = item.getTranslation().y;
            }
            clipStickerInfos.add(clip);
        }
        return clipStickerInfos;
    }
}
