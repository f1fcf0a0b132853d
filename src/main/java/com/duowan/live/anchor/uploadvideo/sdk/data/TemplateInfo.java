/*
 * Describes an edit template as serializable nested records (clips, music, recordings,
 * transitions, stickers and captions) and converts them into the TimelineData singleton.
 * transformTemplate first applies canvas-level settings and the resolution derived from the first
 * clip, then calls one transform per record type. Each transform adds its converted items to the
 * list returned by the matching TimelineData getter. Template times are floats multiplied by 1000
 * and truncated to long, which puts them in the same milliseconds the media retriever reports.
 * File keys are resolved against saveDir.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import app.media.util.ColorUtil2;
import app.media.util.VideoEditUtils;
import dimens.FileUtils2;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class TemplateInfo implements Serializable {

    public float originVideoVolume = 1.f;
    public boolean isBlur;
    /**
     * Used both as the timeline mode and as the first argument of the edit resolution calculation;
     * it is 0 unless the template sets it.
     */
    public int canvasAspectRatio = 0;

    /**
     * transformTemplate checks the clip, caption, sticker, music and transition lists for null
     * before converting them, and skips null entries inside each list.
     */
    public ArrayList<TemplateClipInfo> clipInfoArray;
    public ArrayList<TemplateMusic> musicArray;
    public ArrayList<TemplateRecord> recordArray;
    public ArrayList<TemplateTransition> transitionInfoArray;
    public ArrayList<TemplateSticker> stickerArray;
    public ArrayList<TemplateCaption> captionArray;
    public ArrayList<TemplateClipStickerInfo> clipStickerInfoArray;

    /**
     * Only the first clip's width and height feed the edit resolution. The duration becomes
     * milliseconds in transformClipInfo, for example 2.5 becomes 2500.
     */
    public static class TemplateClipInfo implements Serializable {
        public String fileNameKey;//视频模板文件名
        public float duration;//视频所占用的时长
        public float volume = 1;//视频音量
        public TemplateClipFxInfo videoClipFxInfo;//图片效果信息
        /**
         * Both rectangles are copied unchanged into the clip's normal start and end ROI.
         */
        public RectF startRect;
        public RectF endRect;
        public boolean isOpenPhotoMove;//是否开启图片的运镜功能

        public int width;
        public int height;

        public String clipDesc;
    }

    /**
     * fxIntensity is copied unchanged into the filter config when fileNameKey is not empty.
     */
    public static class TemplateClipFxInfo implements Serializable {
        public String fileNameKey;//滤镜特效文件名
        public float fxIntensity;
    }

    /**
     * Converted by transformRecord. A trimOut of 0 is replaced by the full file duration read from
     * the file's metadata.
     */
    public static class TemplateRecord implements Serializable {

        public int trackIndex;
        public String fileNameKey;
        public float volume = 1;
        public float trimIn;
        public float trimOut;
        public float inPoint;
        public float outPoint;

        public String title;
    }

    /**
     * A non-empty title here overrides any title found in the audio file's metadata. A trimOut of
     * 0 means the track plays to the end of the file.
     */
    public static class TemplateMusic implements Serializable {

        public int trackIndex;
        public String fileNameKey;
        public float volume = 1;
        public float trimIn;
        public float trimOut;
        public float inPoint;
        public float outPoint;

        public String title;
    }

    /**
     * transformSticker joins both file keys to saveDir without checking whether the files exist.
     */
    public static class TemplateSticker implements Serializable {

        public String fileNameKey; //saf信息文件
        public String imageFileNameKey; //贴纸预览图片文件名
        public float scale;
        public float rotation;
        public float inPoint;
        public float outPoint;
        public float translationX;
        public float translationY;

    }

    /**
     * A clip record extended with the same placement and timing fields a sticker carries.
     */
    public static class TemplateClipStickerInfo extends TemplateClipInfo {

        public float scale;
        public float rotation;
        public float inPoint;
        public float outPoint;
        public float translationX;
        public float translationY;

    }

    /**
     * transformCaption copies only the text, main color and alpha, timing, rotation, scale, font
     * size, bubble and translation into CaptionInfo.
     */
    public static class TemplateCaption implements Serializable {

        public String text;
        public float inPoint;
        public float outPoint;
        public float rotation;
        public float scale;
        public float translationX;
        public float translationY;
        public String color;
        public float colorAlpha;
        public String captionBackgroundColor;
        public float captionBackgroundColorAlpha;
        public String captionStrokeColor;
        public float captionStrokeColorAlpha;
        public float fontSize;

        public String fontFileNameKey;
        public String fancyFontFileNameKey;
        public String bubbleFileNameKey;
        public TemplateCaptionAnim inAnim;
        public TemplateCaptionAnim outAnim;
        public TemplateCaptionAnim loopAnim;
    }

    public static class TemplateCaptionAnim implements Serializable {

        public float duration;
        public String fileNameKey;
    }

    /**
     * Holds only a file key; transformTransition derives the transition's path from it.
     */
    public static class TemplateTransition implements Serializable {
        public String fileNameKey;
    }

    /**
     * Order matters: the resolution is computed from the canvas ratio and the first clip's size
     * before any clip is added. An empty clip list or a null first clip leaves the resolution as
     * it was. Clips are converted with appointTemplatePos 0, and each later record type is then
     * appended independently.
     */
    public static void transformTemplate(TemplateInfo templateInfo, String saveDir, String occupyVideoPath) {
        TimelineData.getInstance().setMode(templateInfo.canvasAspectRatio);
        TimelineData.getInstance().setDirty(templateInfo.isBlur);
        TimelineData.getInstance().setSpeed(templateInfo.originVideoVolume);
        // For example, a ratio of 0 with a 1080x1920 first clip calls getEditResolutionForSize(0,
        // 1080, 1920).
        if (templateInfo.clipInfoArray != null && templateInfo.clipInfoArray.size() > 0) {
            if (templateInfo.clipInfoArray.get(0) != null) {
                TimelineData.getInstance().setResolution(VideoEditUtils.getEditResolutionForSize(
                        templateInfo.canvasAspectRatio,
                        templateInfo.clipInfoArray.get(0).width,
                        templateInfo.clipInfoArray.get(0).height));
            }
        }
        if (templateInfo.clipInfoArray != null) {
            // Passing 0 means that if clip 0 has no usable file, it takes occupyVideoPath. Any
            // other clip without a file gets the placeholder image.
            transformClipInfo(templateInfo.clipInfoArray, saveDir, occupyVideoPath, 0);
        }
        if (templateInfo.captionArray != null) {
            transformCaption(templateInfo.captionArray, saveDir);
        }
        if (templateInfo.stickerArray != null) {
            transformSticker(templateInfo.stickerArray, saveDir);
        }
        if (templateInfo.musicArray != null) {
            transformMusic(templateInfo.musicArray, saveDir);
        }
        transformRecord(templateInfo.recordArray, saveDir);
        if (templateInfo.transitionInfoArray != null) {
            transformTransition(templateInfo.transitionInfoArray, saveDir);
        }
    }

    /**
     * Converts each non-null template clip into a ClipInfo and appends it in template order. Null
     * entries are skipped but still advance posIndex, so templatePos always equals the clip's
     * index in the template. templatePos is -1 for a clip backed by a template file, and the slot
     * index for a clip without one.
     */
    public static void transformClipInfo(ArrayList<TemplateClipInfo> clipInfoArray, String saveDir, String occupyVideoPath, int appointTemplatePos) {
        ArrayList<ClipInfo> clipInfoArrayInner = TimelineData.getInstance().getClips();
        for (int posIndex = 0; posIndex < clipInfoArray.size(); posIndex++) {
            TemplateClipInfo templateClipInfo = clipInfoArray.get(posIndex);
            if (templateClipInfo != null) {
                ClipInfo clipInfo = new ClipInfo();
                // Converts seconds to milliseconds, truncating: 2.5 becomes 2500 and 0.0015
                // becomes 1.
                clipInfo.setDuration((long) (templateClipInfo.duration * 1000));
                clipInfo.setOpenPhotoMove(templateClipInfo.isOpenPhotoMove);
                clipInfo.setVolume(templateClipInfo.volume);
                clipInfo.setWidth(templateClipInfo.width);
                clipInfo.setHeight(templateClipInfo.height);
                clipInfo.setNormalStartROI(templateClipInfo.startRect);
                clipInfo.setNormalEndROI(templateClipInfo.endRect);
                clipInfo.setClipDesc(templateClipInfo.clipDesc);
                String videoPath = "";
                // A template file is used only when the key is not empty and the file exists under
                // saveDir. Otherwise the clip becomes a slot handled in the else branch.
                if (!TextUtils.isEmpty(templateClipInfo.fileNameKey) && FileUtils2.isFileExists(saveDir + File.separator + templateClipInfo.fileNameKey)) {
                    videoPath = saveDir + File.separator + templateClipInfo.fileNameKey;
                    clipInfo.setFilePath(videoPath);
                    // The type comes from the file itself: 2 when BitmapUtils reports an image, 1
                    // otherwise.
                    clipInfo.setClipType(BitmapUtils.isImageFile(clipInfo.getFilePath()) ? 2 : 1);
                    clipInfo.setTemplatePos(-1);
                } else {
                    // no usable template file: the appointed slot takes the given video, the others a placeholder
                    if (appointTemplatePos == posIndex) {
                        videoPath = occupyVideoPath;
                        clipInfo.setFilePath(videoPath);
                        clipInfo.setTemplatePos(posIndex);
                    } else {
                        // Slots other than the appointed one point at a bundled placeholder image
                        // asset.
                        videoPath = "asset://video_edit_sdk/default.png";
                        clipInfo.setFilePath(videoPath);
                        clipInfo.setTemplatePos(posIndex);
                    }
                }
                clipInfo.setTemplateDuration((long) (templateClipInfo.duration * 1000));
                if (templateClipInfo.videoClipFxInfo != null) {
                    TemplateClipFxInfo fxInfo = templateClipInfo.videoClipFxInfo;
                    // An empty filter key adds no filter. Otherwise the filter file is looked for
                    // first under saveDir, then by the same name in the SDK's bundled filter
                    // folder.
                    if (!TextUtils.isEmpty(fxInfo.fileNameKey)) {
                        FilterConfig filterConfig = new FilterConfig();
                        filterConfig.setFilterFileName(fxInfo.fileNameKey);
                        String filePath = saveDir + File.separator + filterConfig.getFilterFileName();
                        if (FileUtils2.isFileExists(filePath)) {
                            filterConfig.setFilterPath(filePath);
                        } else {
                            // This fallback is a relative path, and it is used without checking
                            // whether the file exists.
                            filterConfig.setFilterPath("video_edit_sdk/resources/filter" + File.separator + filterConfig.getFilterFileName());
                        }
                        filterConfig.setFilterIntensity(fxInfo.fxIntensity);
                        clipInfo.setFilterConfig(filterConfig);
                    }
                }
                clipInfoArrayInner.add(clipInfo);
            }
        }
    }

    /**
     * Appends one CaptionInfo per non-null template caption in template order. For example,
     * inPoint 1.25 and outPoint 4 become 1250 and 4000. The bubble path is set only when its key
     * is non-null, and the file is not checked for existence.
     */
    public static void transformCaption(ArrayList<TemplateCaption> captionArray, String saveDir) {
        ArrayList<CaptionInfo> captions = TimelineData.getInstance().getCaptions();
        for (int posIndex = 0; posIndex < captionArray.size(); posIndex++) {
            TemplateCaption templateCaption = captionArray.get(posIndex);
            if (templateCaption != null) {
                CaptionInfo captionInfo = new CaptionInfo();
                captionInfo.setText(templateCaption.text);
                // The stored color already has colorAlpha applied by ColorUtil2.withAlpha, and the
                // alpha is also kept on its own.
                captionInfo.setCaptionColor(ColorUtil2.withAlpha(templateCaption.colorAlpha, templateCaption.color));
                captionInfo.setCaptionColorAlpha(templateCaption.colorAlpha);
                captionInfo.setInPoint((long) (templateCaption.inPoint * 1000));
                captionInfo.setOutPoint((long) (templateCaption.outPoint * 1000));
                captionInfo.setRotation(templateCaption.rotation);
                captionInfo.setScaleFactor(templateCaption.scale);
                captionInfo.setCaptionSize(templateCaption.fontSize);
                if (templateCaption.bubbleFileNameKey != null) {
                    String bubblePath = saveDir + File.separator + templateCaption.bubbleFileNameKey;
                    captionInfo.setCaptionBoxConfigPath(bubblePath);
                }
                captionInfo.setTranslation(new PointF(templateCaption.translationX, templateCaption.translationY));
                captions.add(captionInfo);
            }
        }
    }

    /**
     * Appends one StickerInfo per non-null entry, joining both keys to saveDir as they are. For
     * example, inPoint 0.5 and outPoint 3 become 500 and 3000.
     */
    public static void transformSticker(ArrayList<TemplateSticker> stickerArray, String saveDir) {
        ArrayList<StickerInfo> stickers = TimelineData.getInstance().getStickers();
        for (int posIndex = 0; posIndex < stickerArray.size(); posIndex++) {
            TemplateSticker templateSticker = stickerArray.get(posIndex);
            if (templateSticker != null) {
                StickerInfo stickerInfo = new StickerInfo();
                stickerInfo.setImagePath(saveDir + File.separator + templateSticker.imageFileNameKey);
                stickerInfo.setPackagePath(saveDir + File.separator + templateSticker.fileNameKey);
                stickerInfo.setInPoint((long) (templateSticker.inPoint * 1000));
                stickerInfo.setOutPoint((long) (templateSticker.outPoint * 1000));
                stickerInfo.setRotation(templateSticker.rotation);
                stickerInfo.setScaleFactor(templateSticker.scale);
                stickerInfo.setTranslation(new PointF(templateSticker.translationX, templateSticker.translationY));
                stickers.add(stickerInfo);
            }
        }
    }

    /**
     * A track is added only when its file exists under saveDir and its metadata can be read. Any
     * exception inside the try skips that track after printing the stack trace. For example, a
     * missing duration makes Integer.valueOf throw NumberFormatException. The retriever is
     * released in every case.
     */
    public static void transformMusic(ArrayList<TemplateMusic> musicArray, String saveDir) {
        ArrayList<MusicInfo> musicInfos = TimelineData.getInstance().getMusicInfos();
        for (TemplateMusic templateMusic : musicArray) {
            if (templateMusic != null) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setTrackIndex(templateMusic.trackIndex);
                String musicPath = saveDir + File.separator + templateMusic.fileNameKey;
                if (FileUtils2.isFileExists(musicPath)) {
                    musicInfo.setFilePath(musicPath);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(musicInfo.getFilePath());
                        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        // Title priority ends up as: the template title, then the metadata title,
                        // then the file name derived from the key, because the template title
                        // below overwrites whatever is set here.
                        if (!TextUtils.isEmpty(title)) {
                            musicInfo.setTitle(title);
                        } else {
                            musicInfo.setTitle(FileUtils2.getFileName(templateMusic.fileNameKey));
                        }
                        if (!TextUtils.isEmpty(templateMusic.title)) {
                            musicInfo.setTitle(templateMusic.title);
                        }
                        musicInfo.setDuration(Integer.valueOf(durationStr));
                        musicInfo.setTrimIn((long) (templateMusic.trimIn * 1000));
                        // A trimOut of 0 means the whole file. A 180000 ms file with trimOut 0
                        // gets trimOut 180000, while a trimOut of 30.5 gives 30500.
                        if (templateMusic.trimOut == 0) {
                            musicInfo.setTrimOut(musicInfo.getDuration());
                        } else {
                            musicInfo.setTrimOut((long) (templateMusic.trimOut * 1000));
                        }
                        musicInfo.setInPoint((long) (templateMusic.inPoint * 1000));
                        musicInfo.setOutPoint((long) (templateMusic.outPoint * 1000));
                        musicInfo.setVolume(templateMusic.volume);
                        musicInfos.add(musicInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The release call is wrapped on its own, so an exception from it is
                        // printed instead of leaving the finally block.
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like transformMusic, with two differences: there is no existence check on the file,
     * and the title comes only from the template. A file that cannot be opened makes setDataSource
     * throw, and the catch skips that record.
     */
    public static void transformRecord(ArrayList<TemplateRecord> recordArray, String saveDir) {
        ArrayList<RecordInfo> recordInfoArray = TimelineData.getInstance().getRecords();
        if (!FP.empty(recordArray)) {
            for (TemplateRecord recordInfo : recordArray) {
                if (recordInfo != null) {
                    RecordInfo recordInfoInner = new RecordInfo();
                    recordInfoInner.setTrackId(recordInfo.trackIndex);
                    String recordPath = saveDir + File.separator + recordInfo.fileNameKey;
                    recordInfoInner.setFilePath(recordPath);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(recordInfoInner.getFilePath());
                        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        recordInfoInner.setTitle(recordInfo.title);
                        recordInfoInner.setDuration(Integer.valueOf(durationStr));
                        recordInfoInner.setTrimIn((long) (recordInfo.trimIn * 1000));
                        // Follows the same rule as music: 0 is replaced by the full duration read
                        // from the file.
                        if (recordInfo.trimOut == 0) {
                            recordInfoInner.setTrimOut(recordInfoInner.getDuration());
                        } else {
                            recordInfoInner.setTrimOut((long) (recordInfo.trimOut * 1000));
                        }
                        recordInfoInner.setInPoint((long) (recordInfo.inPoint * 1000));
                        recordInfoInner.setOutPoint((long) (recordInfo.outPoint * 1000));
                        recordInfoInner.setVolume(recordInfo.volume);
                        recordInfoArray.add(recordInfoInner);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * setTransitionName also sets the path to the bundled transition folder. The saveDir path is
     * therefore set after it, so it wins when that file exists; otherwise the bundled path stays.
     * Every non-null entry is added, whether or not either file exists.
     */
    public static void transformTransition(ArrayList<TemplateTransition> transitionInfoArray, String saveDir) {
        ArrayList<TransitionInfo> transitionInfos = TimelineData.getInstance().getTransitions();
        for (TemplateTransition templateTransition : transitionInfoArray) {
            if (templateTransition != null) {
                TransitionInfo transitionInfo = new TransitionInfo();
                transitionInfo.setTransitionName(templateTransition.fileNameKey);
                String transitionPath = saveDir + File.separator + templateTransition.fileNameKey;
                if (FileUtils2.isFileExists(transitionPath)) {
                    transitionInfo.setPath(transitionPath);
                }
                transitionInfos.add(transitionInfo);
            }
        }
    }
}
