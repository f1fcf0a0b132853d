/*
 * Keeps the overlays of a timeline (stickers, video stickers, filter stickers, three caption kinds
 * and subtitles), each in its own collection under its own fair read/write lock, plus an items
 * list that sets drawing order by level. Nearly every public add and remove call passes a private
 * worker to HandlerHelper with the engine's preview output, and most workers call engine.prepare()
 * before changing the collections. Removing or clearing enhance captions and filter stickers posts
 * their release calls to the engine's encode output. Per frame, seekTo2 positions video stickers
 * and stickers, and draw2 renders video stickers, filter stickers, then the stickers and enhance
 * captions in items. Paints, the audio track and typefaces are created lazily and shared.
 */
package com.dallevex.svkit.timeline;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.DensityUtils;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.edit.ISvItem;
import com.dallevex.svkit.edit.SvAudioTrack;
import com.dallevex.svkit.edit.SvBlurFilterSticker;
import com.dallevex.svkit.edit.SvFilterSticker;
import com.dallevex.svkit.edit.SvTimelineCaption;
import com.dallevex.svkit.edit.SvTimelineDynamicCaption;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.edit.SvTimelineSticker;
import com.dallevex.svkit.edit.SvTimelineSubtitle;
import com.dallevex.svkit.edit.SvTimelineVideoSticker;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.videomerge.SvErrorDefine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TimelineManager {

    private static final String TAG = "SvCaptionManager";
    /**
     * Each collection below is guarded by the lock of matching name, and code that reads these
     * public fields directly must hold that lock. The list-returning getters build new lists under
     * the read lock, so callers can iterate those results without locking.
     */
    public final ArrayList<SvTimelineCaption> captions = new ArrayList<>();
    public final ArrayList<SvTimelineDynamicCaption> dynamicCaptions = new ArrayList<>();
    public final ArrayList<SvTimelineEnhanceCaption> enhanceCaptions = new ArrayList<>();
    public final ArrayList<SvTimelineSubtitle> subtitles = new ArrayList<>();
    /**
     * Keyed by sticker id. Access order is false, so iteration follows insertion order, which
     * findStickerAt relies on for index lookups. The capacity of 20 and load factor of 0.72 only
     * size the table.
     */
    public final LinkedHashMap<Integer, SvTimelineSticker> stickers = new LinkedHashMap<>(20, 0.72f, false);
    public final ArrayList<SvTimelineVideoSticker> videoStickers = new ArrayList<>();
    public final ArrayList<SvFilterSticker> filterStickers = new ArrayList<>();
    /**
     * Holds the draw order for stickers, captions, dynamic captions, enhance captions and
     * subtitles. Video stickers and filter stickers are never put here. New entries usually get
     * the last entry's level plus one, so levels grow along the list. Guarded by itemLock.
     */
    public final ArrayList<ISvItem> items = new ArrayList<>();

    /**
     * Created on first use by getAudioTrack and passed to every video sticker.
     */
    public SvAudioTrack audioTrack;

    public EngineContext engine;
    public RenderTarget session;

    /**
     * These are the read and write halves of one fair lock that guards stickers. Keeping both
     * halves lets the seek, draw and lookup paths read together while adds and removes take the
     * write half.
     */
    public final ReentrantReadWriteLock.ReadLock stickerReadLock;
    public final ReentrantReadWriteLock.WriteLock stickerWriteLock;
    public final ReentrantReadWriteLock videoStickerLock;

    /**
     * Every lock is fair, so waiting writers are not starved by a steady stream of per-frame
     * readers. In the add, remove, clear and draw paths, a collection lock and itemLock are taken
     * one after the other, never nested.
     */
    public final ReentrantReadWriteLock captionLock;
    public final ReentrantReadWriteLock dynamicCaptionLock;
    public final ReentrantReadWriteLock enhanceCaptionLock;
    public final ReentrantReadWriteLock subtitleLock;
    public final ReentrantReadWriteLock itemLock;
    public final ReentrantReadWriteLock filterStickerLock;


    /**
     * These paints are built lazily by their getters and are not locked; every caller shares the
     * same instances.
     */
    public TextPaint measurePaint;
    public TextPaint defaultTextPaint;
    public Paint bitmapPaint;

    public Paint drawPaint = null;
    public PaintFlagsDrawFilter drawFilter  = null;


    /**
     * Builds one fair lock per collection. The sticker lock is split into its read and write views
     * once here, and those views are then reused.
     */
    public TimelineManager(EngineContext engine, RenderTarget session) {
        this.engine = engine;
        this.session = session;

        ReentrantReadWriteLock stickerLock = new ReentrantReadWriteLock(true);
        stickerReadLock = stickerLock.readLock();
        stickerWriteLock= stickerLock.writeLock();

        videoStickerLock = new ReentrantReadWriteLock(true);

        captionLock = new ReentrantReadWriteLock(true);
        dynamicCaptionLock = new ReentrantReadWriteLock(true);
        enhanceCaptionLock = new ReentrantReadWriteLock(true);
        subtitleLock = new ReentrantReadWriteLock(true);
        itemLock = new ReentrantReadWriteLock(true);
        filterStickerLock = new ReentrantReadWriteLock(true);
    }

    /**
     * Appends one audio track to the session's audio player on the first call and returns that
     * same track afterwards. It is not synchronized, and video sticker creation calls it while
     * holding the video sticker write lock.
     */
    public SvAudioTrack getAudioTrack() {
        if (audioTrack == null)
            audioTrack = session.getAudioPlayer().appendAudioTrack();
        return audioTrack;
    }

    @Deprecated
    public SvTimelineCaption getCaption(int id) {
        SvTimelineCaption c = null;
        captionLock.readLock().lock();
        try {
            Iterator<SvTimelineCaption> itr = captions.iterator();
            while (itr.hasNext()) {
                SvTimelineCaption ss = itr.next();
                if (ss.getId() == id) {
                    c = ss;
                }
            }
        } finally {
            captionLock.readLock().unlock();
        }
        return c;
    }


    public SvTimelineSticker getSticker(Integer id) {
        // Passes the lookup to HandlerHelper with the preview output and returns its result; a
        // null id gives null.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> findStickerById(id));
    }

    public SvTimelineSticker addSticker(String path, long startTakeTime, long endTakeTime) {
        // Returns null when the path is null or empty, or when the sticker could not be built.
        ALog.i(TAG, "addSticker stickerUrl = " + path + ",startTime =" + startTakeTime + ",durationTime =" + endTakeTime);
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> {
            return createStickerFromUrl(path, startTakeTime, endTakeTime);
        });
    }
    /**
     * Registers in two steps: first in the sticker map under its write lock, then in items under
     * itemLock, which gives the sticker a draw level. If the constructor throws, its message is
     * kept and reported after the lock is released, and nothing goes into items. An empty or null
     * url returns null before engine.prepare() runs.
     */
    private SvTimelineSticker createStickerFromUrl(String url, long startTakeTime, long endTakeTime) {
        if (!TextUtils.isEmpty(url)) {
            SvTimelineSticker caption = null;
            String errorMsg = null;
            engine.prepare();
            stickerWriteLock.lock();
            try {
                caption = new SvTimelineSticker(engine, session, this, url, startTakeTime, endTakeTime);
                stickers.put(caption.getId(), caption);
            }catch (Exception e) {
                errorMsg = e.getMessage();
                ALog.e("ResourcePrepare", e);
            }finally {
                stickerWriteLock.unlock();
            }
            if (caption != null) {
                itemLock.writeLock().lock();
                try {
                    int level;
                    // The level comes from the last list entry, not the largest one. Example:
                    // levels 0, 1, 4 give 5; if the middle entry was removed, leaving 0 and 4, the
                    // next level is still 5.
                    if (items.size() == 0) {
                        level = 0;
                    } else {
                        level = items.get(items.size() - 1).getLevel() + 1;
                    }
                    caption.setLevel(level);
                    items.add(caption);
                } finally {
                    itemLock.writeLock().unlock();
                }
            } else {  //创建sticker失败，上报错误信息
                StatisticsUtils.onError(SvErrorDefine.ERROR_SET_STICKERS_FAILED, errorMsg);
            }
            return caption;
        }
        return null;

    }

    /**
     * Adds a sticker built elsewhere, for example by newSticker. It returns null when a sticker
     * with the same id is already registered.
     */
    public SvTimelineSticker addSticker(SvTimelineSticker caption) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doAddSticker(caption));
    }
    /**
     * Only constructs the sticker. It is in neither the map nor items until it is passed to
     * addSticker(SvTimelineSticker).
     */
    public SvTimelineSticker newSticker(int srcWidth, int srcHeight, long startTakeTime, long endTakeTime) {
        return new SvTimelineSticker(engine, session, this, srcWidth, srcHeight, startTakeTime,endTakeTime);
    }

    private SvTimelineSticker doAddSticker(SvTimelineSticker caption) {
        engine.prepare();
        stickerWriteLock.lock();
        try {
            // A duplicate id keeps the existing entry. Setting caption to null also skips the
            // items step below and makes the method return null.
            if (!stickers.containsKey(caption.getId())) {
                stickers.put(caption.getId(), caption);
            } else  {
                caption = null;
            }
        } finally {
            stickerWriteLock.unlock();
        }
        if (caption != null) {
            itemLock.writeLock().lock();
            try {
                // A level already set to zero or above is kept, so a caller can place the sticker
                // explicitly. Only a negative level gets the next level after the last item.
                if (caption.getLevel() < 0) {
                    int level;
                    if (items.size() == 0) {
                        level = 0;
                    } else {
                        level = items.get(items.size() - 1).getLevel() + 1;
                    }
                    caption.setLevel(level);
                }
                items.add(caption);
            } finally {
                itemLock.writeLock().unlock();
            }
        }
        return caption;
    }

    /**
     * Does the same steps as doRemoveSticker but runs directly on the calling thread instead of
     * through HandlerHelper. The sticker is destroyed while the write lock is held, then dropped
     * from items. A null or unknown id returns null.
     */
    public SvTimelineSticker removeSticker(Integer id) {
        if (id == null)
            return null;
        engine.prepare();
        SvTimelineSticker sticker = null;
        stickerWriteLock.lock();
        try {
            sticker = stickers.remove(id);
            if (sticker != null) {
                sticker.destroy();
            }
        } finally {
            stickerWriteLock.unlock();
        }
        if (sticker != null) {
            itemLock.writeLock().lock();
            try {
                items.remove(sticker);
            } finally {
                itemLock.writeLock().unlock();
            }
        }
        return sticker;
    }
    public SvTimelineSticker removeStickerAsync(Integer id) {
        // Runs doRemoveSticker through HandlerHelper with the preview output and returns the
        // removed sticker, or null.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doRemoveSticker(id));
    }
    private SvTimelineSticker findStickerById(Integer id) {
        if (id == null) {
            return null;
        }
        stickerReadLock.lock();
        try {
            return stickers.get(id);
        } finally {
            stickerReadLock.unlock();
        }
    }
    /**
     * Removes the sticker from the map and destroys it under the write lock, then removes it from
     * items. After that, neither the per-collection paths nor draw2 can reach it.
     */
    private SvTimelineSticker doRemoveSticker(Integer id) {
        if (id == null)
            return null;
        engine.prepare();
        SvTimelineSticker sticker = null;
        stickerWriteLock.lock();
        try {
            sticker = stickers.remove(id);
            if (sticker != null) {
                sticker.destroy();
            }
        } finally {
            stickerWriteLock.unlock();
        }
        if (sticker != null) {
            itemLock.writeLock().lock();
            try {
                items.remove(sticker);
            } finally {
                itemLock.writeLock().unlock();
            }
        }
        return sticker;
    }

    public SvTimelineSticker getStickerAt(Integer index) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> findStickerAt(index));
    }

    private SvTimelineSticker findStickerAt(Integer index) {
        // Index 0 is the earliest added sticker still present; a null, negative or too-large index
        // gives null. Example: for stickers added with ids 7, 3, 9, index 1 walks past id 7 and
        // returns the sticker with id 3.
        if (index == null || index < 0 || index >= stickers.size()) {
            return null;
        }
        stickerReadLock.lock();
        try {
            int i = 0;
            for (Map.Entry<Integer,SvTimelineSticker> entry : stickers.entrySet()) {
                if (i == index) {
                    return entry.getValue();
                }
                i++;
            }
        } finally {
            stickerReadLock.unlock();
        }
        return null;
    }

    @Deprecated
    public SvTimelineCaption addCaption(StickerEntity entity) {
        // The entity is logged with toString before any work is handed off, so a null entity
        // throws on the calling thread.
        ALog.i(TAG, "addCaption stickerEntity = " + entity.toString());
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doAddCaption(entity));
    }

    // 从时间线上移除该 caption
    @Deprecated
    public SvTimelineCaption removeCaption(SvTimelineCaption caption) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(),
                () -> doRemoveCaption(caption));
    }

    /**
     * The constructor runs before the lock, and only the list insertion is inside the try. A
     * failure there nulls the caption and reports ERROR_SET_CAPTION_FAILED. A caption that is
     * added joins items and keeps any level of zero or above.
     */
    private SvTimelineCaption doAddCaption(StickerEntity stickerEntity) {
        String errorMsg = null;
        engine.prepare();
        SvTimelineCaption caption = new SvTimelineCaption(engine, session, stickerEntity, this);
        captionLock.writeLock().lock();
        try {
            captions.add(caption);
        }catch (Exception e) {
            caption = null;
            errorMsg = e.getMessage();
            ALog.e(TAG, e);
        }finally {
            captionLock.writeLock().unlock();
        }
        if (caption != null) {
            itemLock.writeLock().lock();
            try {
                if (caption.getLevel() < 0) {
                    int level;
                    if (items.size() == 0) {
                        level = 0;
                    } else {
                        level = items.get(items.size() - 1).getLevel() + 1;
                    }
                    caption.setLevel(level);
                }
                items.add(caption);
            } finally {
                itemLock.writeLock().unlock();
            }
        } else {  //创建caption失败，上报错误信息
            StatisticsUtils.onError(SvErrorDefine.ERROR_SET_CAPTION_FAILED, errorMsg);
        }
        return caption;
    }

    /**
     * Returns the caption only if it was in the list, and only then removes it from items. The
     * caption is not destroyed here.
     */
    private SvTimelineCaption doRemoveCaption(SvTimelineCaption caption) {
        SvTimelineCaption c = null;
        engine.prepare();
        captionLock.writeLock().lock();
        try {
            if (captions.remove(caption))
                c = caption;
        } finally {
            captionLock.writeLock().unlock();
        }
        if (c != null) {
            itemLock.writeLock().lock();
            try {
                items.remove(caption);
            } finally {
                itemLock.writeLock().unlock();
            }

        }
        return c;

    }

    public SvTimelineSubtitle addSubtitle(SubTitleEntity entity) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doAddSubtitle(entity));
    }

    /**
     * A subtitle always gets a fresh level after the last item, replacing any level set on it
     * beforehand.
     */
    private SvTimelineSubtitle doAddSubtitle(SubTitleEntity entity) {
        SvTimelineSubtitle subtitle = null;
        engine.prepare();
        subtitle = new SvTimelineSubtitle(engine, session, entity, this);
        subtitleLock.writeLock().lock();
        try {
            subtitles.add(subtitle);
        }finally {
            subtitleLock.writeLock().unlock();
        }
        itemLock.writeLock().lock();
        try {
            int level;
            if (items.size() == 0) {
                level = 0;
            } else {
                level = items.get(items.size() - 1).getLevel() + 1;
            }
            subtitle.setLevel(level);
            items.add(subtitle);
        } finally {
            itemLock.writeLock().unlock();
        }
        return subtitle;
    }

    /**
     * Removes the subtitle from items first, unconditionally, and then from the subtitle list.
     * Returns null if it was not in the list. The subtitle is not destroyed here.
     */
    private SvTimelineSubtitle doRemoveSubtitle(SvTimelineSubtitle subtitle) {
        SvTimelineSubtitle s = null;
        engine.prepare();
        itemLock.writeLock().lock();
        try {
            items.remove(subtitle);
        } finally {
            itemLock.writeLock().unlock();
        }

        subtitleLock.writeLock().lock();
        try {
            if (subtitles.remove(subtitle))
                s = subtitle;
        } finally {
            subtitleLock.writeLock().unlock();
        }
        return s;

    }

    public SvTimelineSubtitle removeSubtitle(SvTimelineSubtitle subtitle) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doRemoveSubtitle(subtitle));
    }

    public void clearSubtitles() {
        // Returns nothing; the work goes to HandlerHelper.runOnHandler rather than the
        // runOnHandlerAndGet variant that the add methods use.
        HandlerHelper.runOnHandler(engine.getPreviewOutput(), () -> doClearSubtitles());
    }
    /**
     * Uses the iterator's remove to drop every subtitle from items, then empties the subtitle
     * list. Subtitles are destroyed in release but not here.
     */
    private void doClearSubtitles() {
        engine.prepare();
        itemLock.writeLock().lock();
        try {
            Iterator<ISvItem> itr = items.iterator();
            while (itr.hasNext()) {
                if (itr.next() instanceof SvTimelineSubtitle) {
                    itr.remove();
                }
            }
        } finally {
            itemLock.writeLock().unlock();
        }

        subtitleLock.writeLock().lock();
        try {
            if (subtitles.size() > 0)
                subtitles.clear();
        } finally {
            subtitleLock.writeLock().unlock();
        }
    }

    /**
     * Runs on the caller's thread and scans every subtitle. The last one with a matching id wins,
     * and null is returned when none matches.
     */
    public SvTimelineSubtitle findSubtitle(int id) {
        SvTimelineSubtitle result = null;
        subtitleLock.readLock().lock();
        try {
            for (SvTimelineSubtitle l : subtitles) {
                if (l.getId() == id) {
                    result = l;
                }
            }
        } finally {
            subtitleLock.readLock().unlock();
        }
        return result;
    }

    /**
     * 在指定时间生效
     */
    public List<ISvItem> getItemsAt(long position) {
        itemLock.readLock().lock();
        List<ISvItem> items1 = new ArrayList<>();
        try {
            for (ISvItem n : items) {
                if (n.hasDraw(position))
                    items1.add(n);
            }
        } finally {
            itemLock.readLock().unlock();
        }
        return items1;
    }

    @Deprecated
    public List<SvTimelineCaption> getCaptionsAt(long position) {
        // Builds a new list of the captions whose hasDraw accepts the position, under the caption
        // read lock.
        List<SvTimelineCaption> captions1 = new ArrayList<>();
        captionLock.readLock().lock();
        try {
            for (SvTimelineCaption n : captions) {
                if (n.hasDraw(position))
                    captions1.add(n);
            }
        } finally {
            captionLock.readLock().unlock();
        }
        return captions1;
    }

    @Deprecated
    public List<SvTimelineCaption> getCaptions() {
        List<SvTimelineCaption> captions1 = new ArrayList<>();
        captionLock.readLock().lock();
        try {
            captions1.addAll(captions);
        } finally {
            captionLock.readLock().unlock();
        }
        return captions1;
    }

    /**
     * Covers all three caption kinds: plain, dynamic and enhance.
     */
    public void clearCaptions() {
        HandlerHelper.runOnHandler(engine.getPreviewOutput(), () -> doClearCaptions());
    }

    /**
     * Removes items of the three caption types first. Plain and dynamic caption lists are then
     * emptied on this thread. Enhance captions are released and emptied by releaseEnhanceCaptions,
     * which is posted to the encode output; the cast requires getEncodeOutput to return a Handler.
     */
    private void doClearCaptions() {
        engine.prepare();
        itemLock.writeLock().lock();
        try {
            Iterator<ISvItem> itr = items.iterator();
            while (itr.hasNext()) {
                ISvItem i = itr.next();
                if ((i instanceof SvTimelineCaption) || (i instanceof SvTimelineDynamicCaption) || (i instanceof SvTimelineEnhanceCaption)) {
                    itr.remove();
                }
            }
        } finally {
            itemLock.writeLock().unlock();
        }

        captionLock.writeLock().lock();
        try {
            if (captions.size() > 0)
                captions.clear();
        } finally {
            captionLock.writeLock().unlock();
        }
        dynamicCaptionLock.writeLock().lock();
        try {
            if (dynamicCaptions.size() > 0)
                dynamicCaptions.clear();
        } finally {
            dynamicCaptionLock.writeLock().unlock();
        }
        HandlerHelper.runOnHandler((Handler) engine.getEncodeOutput(), () -> releaseEnhanceCaptions());
    }
    /**
     * Destroys each sticker and empties the map under the write lock, then removes the sticker
     * entries from items. Unlike most workers, it does not call engine.prepare().
     */
    private void doClearStickers() {
        stickerWriteLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                s.destroy();
            }
            stickers.clear();
        } finally {
            stickerWriteLock.unlock();
        }

        itemLock.writeLock().lock();
        try {
            Iterator<ISvItem> itr = items.iterator();
            while (itr.hasNext()) {
                if (itr.next() instanceof SvTimelineSticker) {
                    itr.remove();
                }
            }
        } finally {
            itemLock.writeLock().unlock();
        }
    }
    /**
     * Holding the write lock keeps readers such as getEnhanceCaptionsAt from iterating the list
     * while its entries are being released. Each caption is released, then the list is cleared.
     */
    private void releaseEnhanceCaptions() {
        enhanceCaptionLock.writeLock().lock();
        try {
            if (enhanceCaptions.size() > 0) {
                for (SvTimelineEnhanceCaption c : enhanceCaptions) {
                    c.release();
                }
                enhanceCaptions.clear();
            }
        } finally {
            enhanceCaptionLock.writeLock().unlock();
        }
    }
    public void clearStickers() {
        HandlerHelper.runOnHandler(engine.getPreviewOutput(), () -> doClearStickers());
    }

    /**
     * The default text style is anti-aliased white text at 20 dp, converted to pixels for the
     * engine context, with bitmap filtering. It is built once and shared.
     */
    public TextPaint getTextPaint() {
        if (defaultTextPaint == null) {
            defaultTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            defaultTextPaint.setColor(Color.WHITE);
            defaultTextPaint.setTextSize(DensityUtils.dp2px(engine.getContext(), 20));
            defaultTextPaint.setFilterBitmap(true);
        }
        return defaultTextPaint;
    }

    public SvTimelineDynamicCaption addDynamicCaption(String text, float textSize, Gravity gravity, @ColorInt int color, long startTakeTime, long endTakeTime) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(),
                () -> doAddDynamicCaption(text, textSize,gravity, color, startTakeTime, endTakeTime));
    }
    /**
     * A dynamic caption joins its own list first, then items. It always gets the next level after
     * the last item, whatever level the constructor set.
     */
    private SvTimelineDynamicCaption doAddDynamicCaption(String text, float textSize, Gravity gravity, @ColorInt int color, long startTakeTime, long endTakeTime) {
        SvTimelineDynamicCaption caption;
        engine.prepare();
        caption = new SvTimelineDynamicCaption(engine, session, text,
                textSize, gravity, color, startTakeTime, endTakeTime, -1, this);
        dynamicCaptionLock.writeLock().lock();
        try {
            dynamicCaptions.add(caption);
        }finally {
            dynamicCaptionLock.writeLock().unlock();
        }
        itemLock.writeLock().lock();
        try {
            int level;
            if (items.size() == 0) {
                level = 0;
            } else {
                level = items.get(items.size() - 1).getLevel() + 1;
            }
            caption.setLevel(level);
            items.add(caption);
        } finally {
            itemLock.writeLock().unlock();
        }

        return caption;
    }

    // 从时间线上移除该动态字幕
    public SvTimelineDynamicCaption removeDynamicCaption(SvTimelineDynamicCaption caption) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(),
                () -> doRemoveDynamicCaption(caption));
    }

    /**
     * Removes the caption from items first, unconditionally. destroy runs only if the caption was
     * in the dynamic list; otherwise the method returns null.
     */
    private SvTimelineDynamicCaption doRemoveDynamicCaption(SvTimelineDynamicCaption caption) {
        engine.prepare();
        itemLock.writeLock().lock();
        try {
            items.remove(caption);
        } finally {
            itemLock.writeLock().unlock();
        }
        dynamicCaptionLock.writeLock().lock();
        try {
            if (dynamicCaptions.remove(caption)) {
                caption.destroy();
            } else {
                caption = null;
            }
        } finally {
            dynamicCaptionLock.writeLock().unlock();
        }

        return caption;
    }

    /**
     * Scans the whole list under the read lock, so with duplicate ids the last match is returned;
     * null is returned when none matches.
     */
    public SvTimelineDynamicCaption getDynamicCaption(int id) {
        SvTimelineDynamicCaption c = null;
        dynamicCaptionLock.readLock().lock();
        try {
            Iterator<SvTimelineDynamicCaption> itr = dynamicCaptions.iterator();
            while (itr.hasNext()) {
                SvTimelineDynamicCaption ss = itr.next();
                if (ss.getId() == id) {
                    c = ss;
                }
            }
        } finally {
            dynamicCaptionLock.readLock().unlock();
        }
        return c;
    }

    public List<SvTimelineDynamicCaption> getDynamicCaptions() {
        // Copies the list under the read lock, so later additions or removals do not change the
        // result.
        List<SvTimelineDynamicCaption> captions1 = new ArrayList<>();
        dynamicCaptionLock.readLock().lock();
        try {
            captions1.addAll(dynamicCaptions);
        } finally {
            dynamicCaptionLock.readLock().unlock();
        }
        return captions1;
    }

    public List<SvTimelineDynamicCaption> getDynamicCaptionsAt(long position) {
        // Builds a new list of the dynamic captions whose hasDraw accepts the position.
        List<SvTimelineDynamicCaption> captions1 = new ArrayList<>();
        dynamicCaptionLock.readLock().lock();
        try {
            for (SvTimelineDynamicCaption n : dynamicCaptions) {
                if (n.hasDraw(position))
                    captions1.add(n);
            }
        } finally {
            dynamicCaptionLock.readLock().unlock();
        }
        return captions1;
    }

    /**
     * Builds a new list of the enhance captions whose hasDraw accepts the position.
     */
    public List<SvTimelineEnhanceCaption> getEnhanceCaptionsAt(long position) {
        List<SvTimelineEnhanceCaption> captions1 = new ArrayList<>();
        enhanceCaptionLock.readLock().lock();
        try {
            for (SvTimelineEnhanceCaption n : enhanceCaptions) {
                if (n.hasDraw(position))
                    captions1.add(n);
            }
        } finally {
            enhanceCaptionLock.readLock().unlock();
        }
        return captions1;
    }

    /**
     * Returns the new caption once it is in both the enhance list and items.
     */
    public SvTimelineEnhanceCaption addEnhanceCaption(String text, @ColorInt int color, long startTakeTime, long endTakeTime) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doAddEnhanceCaption(text, color, startTakeTime, endTakeTime));
    }
    /**
     * Always assigns the next level after the last item. draw2 reaches enhance captions through
     * items, not through the enhance list.
     */
    private SvTimelineEnhanceCaption doAddEnhanceCaption(String text, @ColorInt int color, long startTakeTime, long endTakeTime) {
        SvTimelineEnhanceCaption caption;
        engine.prepare();
        caption = new SvTimelineEnhanceCaption(engine, session, text, color, startTakeTime, endTakeTime);
        enhanceCaptionLock.writeLock().lock();
        try {
            enhanceCaptions.add(caption);
        } finally {
            enhanceCaptionLock.writeLock().unlock();
        }
        itemLock.writeLock().lock();
        try {
            int level;
            if (items.size() == 0) {
                level = 0;
            } else {
                level = items.get(items.size() - 1).getLevel() + 1;
            }
            caption.setLevel(level);
            items.add(caption);
        } finally {
            itemLock.writeLock().unlock();
        }

        return caption;
    }

    public SvTimelineEnhanceCaption removeEnhanceCaption(SvTimelineEnhanceCaption caption) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doRemoveEnhanceCaption(caption));
    }
    /**
     * Removes the caption from items and from the list first. The release itself is posted to the
     * encode output, where it runs under the enhance write lock. Returns null when the caption was
     * not in the list.
     */
    private SvTimelineEnhanceCaption doRemoveEnhanceCaption(SvTimelineEnhanceCaption caption) {
        engine.prepare();
        itemLock.writeLock().lock();
        try {
            items.remove(caption);
        } finally {
            itemLock.writeLock().unlock();
        }
        boolean removed;
        enhanceCaptionLock.writeLock().lock();
        try {
            removed = enhanceCaptions.remove(caption);
        } finally {
            enhanceCaptionLock.writeLock().unlock();
        }
        HandlerHelper.runOnHandler((Handler) engine.getEncodeOutput(), () -> releaseEnhanceCaption(caption));
        return !removed?null:caption;
    }

    public SvTimelineEnhanceCaption getEnhanceCaption(int id) {
        // Passes the lookup to HandlerHelper with the preview output. Because the scan does not
        // stop early, the last caption with the id is returned.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> findEnhanceCaption(id));
    }

    private SvTimelineEnhanceCaption findEnhanceCaption(int id) {
        SvTimelineEnhanceCaption enhanceCaption = null;
        enhanceCaptionLock.readLock().lock();
        try {
            for (SvTimelineEnhanceCaption caption : enhanceCaptions) {
                if (id == caption.getId()) {
                    enhanceCaption = caption;
                }
            }
        }finally {
            enhanceCaptionLock.readLock().unlock();
        }

        return enhanceCaption;

    }

    public LinkedHashMap<Integer, SvTimelineSticker> getStickers() {
        // Returns a copy of the map that keeps insertion order, so callers can iterate it without
        // the sticker lock. Changes made to the copy do not affect the timeline.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> copyStickers());
    }

    private LinkedHashMap copyStickers() {
        stickerReadLock.lock();
        try {
            return new LinkedHashMap(stickers);
        } finally {
            stickerReadLock.unlock();
        }
    }
    /**
     * Keeps insertion order and collects only the stickers whose hasDraw accepts the position.
     */
    public List<SvTimelineSticker> getStickersAt(long position) {
        List<SvTimelineSticker> stickers1 = new ArrayList<>();
        stickerReadLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                if (s.hasDraw(position))
                    stickers1.add(s);
            }
        } finally {
            stickerReadLock.unlock();
        }
        return stickers1;
    }

    /**
     * Calls init on each sticker and dynamic caption, and initDrawable on each video sticker and
     * enhance caption, each under its read lock because no collection changes. Plain captions,
     * subtitles and filter stickers are not touched.
     */
    public void init4() {
        stickerReadLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                s.init();
            }
        } finally {
            stickerReadLock.unlock();
        }

        videoStickerLock.readLock().lock();
        try {
            for (SvTimelineVideoSticker c : videoStickers) {
                c.initDrawable();
            }
        } finally {
            videoStickerLock.readLock().unlock();
        }


        dynamicCaptionLock.readLock().lock();
        try {
            for (SvTimelineDynamicCaption c : dynamicCaptions) {
                c.init();
            }
        } finally {
            dynamicCaptionLock.readLock().unlock();
        }

        enhanceCaptionLock.readLock().lock();
        try {
            for (SvTimelineEnhanceCaption c : enhanceCaptions) {
                c.initDrawable();
            }
        } finally {
            enhanceCaptionLock.readLock().unlock();
        }
    }

    /**
     * Tears everything down in this order: enhance captions are released, then dynamic captions,
     * captions, subtitles and stickers are destroyed, filter stickers are released, and video
     * stickers are destroyed with destroyWithGL. Items are cleared last. Each collection is
     * emptied under its write lock, all on the caller's thread, with no handler involved.
     */
    public void release() {
        enhanceCaptionLock.writeLock().lock();
        try {
            for (SvTimelineEnhanceCaption c : enhanceCaptions)
                c.release();
            enhanceCaptions.clear();
        } finally {
            enhanceCaptionLock.writeLock().unlock();
        }

        dynamicCaptionLock.writeLock().lock();
        try {
            for(SvTimelineDynamicCaption c : dynamicCaptions)
                c.destroy();
            dynamicCaptions.clear();
        } finally {
            dynamicCaptionLock.writeLock().unlock();

        }

        captionLock.writeLock().lock();
        try {
            for(SvTimelineCaption c : captions)
                c.destroy();
            captions.clear();
        } finally {
            captionLock.writeLock().unlock();

        }

        subtitleLock.writeLock().lock();
        try {
            for(SvTimelineSubtitle s : subtitles)
                s.destroy();
            subtitles.clear();
        } finally {
            subtitleLock.writeLock().unlock();

        }

        stickerWriteLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                s.destroy();
            }
            stickers.clear();
        } finally {
            stickerWriteLock.unlock();
        }

        filterStickerLock.writeLock().lock();
        try {
            for (SvFilterSticker s : filterStickers) {
                s.release();
            }
            filterStickers.clear();
        } finally {
            filterStickerLock.writeLock().unlock();
        }

        videoStickerLock.writeLock().lock();
        try {
            for (SvTimelineVideoSticker v: videoStickers) {
                v.destroyWithGL();
            }
            videoStickers.clear();
        } finally {
            videoStickerLock.writeLock().unlock();
        }

        itemLock.writeLock().lock();
        try {
            items.clear();
        } finally {
            itemLock.writeLock().unlock();
        }
    }

    /**
     * Notifies only stickers, enhance captions and video stickers of the size change. Plain
     * captions, dynamic captions, subtitles and filter stickers are not notified here.
     */
    public void notifyVideoSizeChange() {
        stickerReadLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                s.onVideoSizeChange();
            }
        } finally {
            stickerReadLock.unlock();
        }
        enhanceCaptionLock.readLock().lock();
        try {
            for (SvTimelineEnhanceCaption c : enhanceCaptions) {
                c.onVideoSizeChange();
            }
        } finally {
            enhanceCaptionLock.readLock().unlock();
        }
        videoStickerLock.readLock().lock();
        try{
            for (SvTimelineVideoSticker v: videoStickers) {
                v.onVideoSizeChange();
            }
        } finally {
            videoStickerLock.readLock().unlock();
        }
    }
    /**
     * Returns the same lazily built instance that prepareMeasurePaint reconfigures.
     */
    public TextPaint getMeasurePaint() {
        if (measurePaint == null) {
            measurePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            measurePaint.setFilterBitmap(true);
        }
        return measurePaint;
    }

    /**
     * Builds one anti-aliased, bitmap-filtering paint on the first call and shares it afterwards.
     */
    public Paint getBitmapPaint() {
        if (bitmapPaint == null) {
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmapPaint.setFilterBitmap(true);
        }
        return bitmapPaint;
    }

    /**
     * Reuses one shared paint: it copies text size, typeface, flags and alpha from src, and clears
     * any shader left by an earlier caller. Colour and other settings are not copied. The next
     * call overwrites the returned paint, so use it before calling again.
     */
    public TextPaint prepareMeasurePaint(TextPaint src) {
        if (measurePaint == null) {
            measurePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            measurePaint.setFilterBitmap(true);
        }
        measurePaint.setTextSize(src.getTextSize());
        measurePaint.setTypeface(src.getTypeface());
        measurePaint.setFlags(src.getFlags());
        measurePaint.setAlpha(src.getAlpha());
        measurePaint.setShader(null);

        return measurePaint;
    }

    /**
     * Treats font as a file path when a regular file exists there, and otherwise as an asset path
     * in the engine context's assets. Results other than Typeface.DEFAULT are cached by the font
     * string, so a font that yields the default is loaded again on every call. A null or empty
     * font gives null, and an exception is logged and also gives null.
     */
    public Typeface loadTypeface(String font) {
        Typeface tf = null;
        if (!TextUtils.isEmpty(font)) {
            tf = typefaceCache.get(font);
            if (tf != null) {
                return tf;
            }
            File f = new File(font);
            if (f.exists() && f.isFile()) {
                try {
                    tf = Typeface.createFromFile(font);
                    if (tf != Typeface.DEFAULT) {
                        typefaceCache.put(font, tf);
                    }
                } catch (Exception e) {
                    ALog.e("ResourcePrepare", e);
                }
            } else {
                try {
                    tf = Typeface.createFromAsset(engine.getContext().getAssets(),font);
                    if (tf != Typeface.DEFAULT) {
                        typefaceCache.put(font, tf);
                    }
                } catch (Exception e) {
                    ALog.e("ResourcePrepare", e);
                }
            }
        }
        return tf;
    }

    /**
     * Runs on the encode output after the caption has left both lists; the write lock keeps
     * enhance-list readers out while it releases.
     */
    private void releaseEnhanceCaption(SvTimelineEnhanceCaption caption) {
        enhanceCaptionLock.writeLock().lock();
        try {
            caption.release();
        } finally {
            enhanceCaptionLock.writeLock().unlock();
        }
    }

    /**
     * Maps a font string to its loaded typeface. loadTypeface fills it; it is a plain HashMap with
     * no lock.
     */
    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public List<SvTimelineVideoSticker> getVideoStickers() {
        // Copies the list under the read lock.
        List<SvTimelineVideoSticker> stickers1 = new ArrayList<>();
        videoStickerLock.readLock().lock();
        try {
            stickers1.addAll(videoStickers);
        } finally {
            videoStickerLock.readLock().unlock();
        }
        return stickers1;
    }

    public List<SvTimelineVideoSticker> getVideoStickersAt(long position) {
        List<SvTimelineVideoSticker> stickers1 = new ArrayList<>();
        videoStickerLock.readLock().lock();
        try {
            for (SvTimelineVideoSticker v : videoStickers) {
                if (v.hasDraw(position))
                    stickers1.add(v);
            }
        } finally {
            videoStickerLock.readLock().unlock();
        }
        return stickers1;
    }

    /**
     * Unlike the other id lookups, this returns the first match. It runs on the caller's thread.
     */
    public SvTimelineVideoSticker findVideoSticker(int id) {
        videoStickerLock.readLock().lock();
        try {
            for (SvTimelineVideoSticker v: videoStickers) {
                if (v.getId() == id) {
                    return v;
                }
            }
        } finally {
            videoStickerLock.readLock().unlock();
        }
        return null;
    }
    // 移除并返回指定 id 的视频贴纸
    public SvTimelineVideoSticker getVideoSticker(int id) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> removeVideoStickerById(id));
    }
    /**
     * Removes and destroys every video sticker with the id, and returns the last one removed.
     * Video stickers are not in items, so nothing else changes.
     */
    private SvTimelineVideoSticker removeVideoStickerById(int id) {
        SvTimelineVideoSticker removedVideoSticker = null;
        engine.prepare();
        videoStickerLock.writeLock().lock();
        try {
            Iterator<SvTimelineVideoSticker> iterator = videoStickers.iterator();
            while (iterator.hasNext()) {
                SvTimelineVideoSticker next = iterator.next();
                if (next.getId() == id) {
                    iterator.remove();
                    removedVideoSticker = next;
                    removedVideoSticker.destroy();
                }
            }
        } finally {
            videoStickerLock.writeLock().unlock();
        }
        return removedVideoSticker;
    }
    public SvTimelineVideoSticker addVideoSticker(String file, long startTakeTime) {
        // Returns null when building the sticker fails.
        ALog.i(TAG, "addVideoSticker path = " + file + ",inPoint =" + startTakeTime);
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> {
            return doAddVideoSticker(file, startTakeTime);
        });
    }

    public SvTimelineVideoSticker addVideoSticker(String path, long startTakeTime, byte[] data) {
        ALog.i(TAG, "addVideoSticker path = " + path + ",inPoint =" + startTakeTime);
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> {
            return doAddVideoStickerWithData(path, startTakeTime, data);
        });
    }

    /**
     * engine.prepare() and the constructor run inside the write lock, and getAudioTrack may create
     * the shared audio track there. A constructor failure is logged, gives null, and is reported
     * as ERROR_SET_VIDEO_STICKER_FAILED after unlocking. Video stickers never join items.
     */
    private SvTimelineVideoSticker doAddVideoSticker(String path, long startTakeTime) {
        SvTimelineVideoSticker videoStickerFile = null;
        videoStickerLock.writeLock().lock();
        try {
            engine.prepare();
            videoStickerFile = new SvTimelineVideoSticker(engine, session, getAudioTrack(), path, startTakeTime,null);
            videoStickers.add(videoStickerFile);

        } catch (Exception e) {
            videoStickerFile = null;
            ALog.e(TAG, e);
        } finally {
            videoStickerLock.writeLock().unlock();
        }
        if (videoStickerFile == null) {
            StatisticsUtils.onError(SvErrorDefine.ERROR_SET_VIDEO_STICKER_FAILED);
        }

        return videoStickerFile;
    }

    /**
     * Does the same as doAddVideoSticker, except that data is passed to the constructor instead of
     * null.
     */
    private SvTimelineVideoSticker doAddVideoStickerWithData(String path, long startTakeTime, byte[] data) {
        SvTimelineVideoSticker videoStickerFile = null;
        videoStickerLock.writeLock().lock();
        try {
            engine.prepare();
            videoStickerFile = new SvTimelineVideoSticker(engine, session, getAudioTrack(), path, startTakeTime,data);
            videoStickers.add(videoStickerFile);

        } catch (Exception e) {
            videoStickerFile = null;
            ALog.e(TAG, e);
        } finally {
            videoStickerLock.writeLock().unlock();
        }
        if (videoStickerFile == null) {
            StatisticsUtils.onError(SvErrorDefine.ERROR_SET_VIDEO_STICKER_FAILED);
        }

        return videoStickerFile;
    }

    public boolean removeVideoSticker(SvTimelineVideoSticker videoSticker) {
        // Unboxes the Boolean that doRemoveVideoSticker returns.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> doRemoveVideoSticker(videoSticker));
    }
    /**
     * Destroys the sticker only when it was listed, and returns whether it was removed.
     */
    private Boolean doRemoveVideoSticker(SvTimelineVideoSticker videoSticker) {
        boolean result = false;
        engine.prepare();
        videoStickerLock.writeLock().lock();
        try {
            result = videoStickers.remove(videoSticker);
            if (result) {
                videoSticker.destroy();
            }

        } finally {
            videoStickerLock.writeLock().unlock();
        }

        return result;
    }
    public void clearVideoStickers() {
        HandlerHelper.runOnHandler(engine.getPreviewOutput(), () -> doClearVideoStickers());
    }
    /**
     * Empties the list before destroying the stickers, all under the write lock, so no reader
     * finds a destroyed sticker in the list.
     */
    private void doClearVideoStickers() {
        videoStickerLock.writeLock().lock();
        try {
            List<SvTimelineVideoSticker> stickers = new ArrayList(videoStickers);
            videoStickers.clear();
            for (SvTimelineVideoSticker sticker: stickers) {
                sticker.destroy();
            }
        } finally {
            videoStickerLock.writeLock().unlock();
        }
    }


    /**
     * Seeks video stickers first, then stickers, each under its own read lock. Captions and filter
     * stickers are not sought here.
     */
    public void seekTo2(long position) {
        videoStickerLock.readLock().lock();
        try{
            for (SvTimelineVideoSticker v: videoStickers) {
                v.seekTo(position);
            }
        } finally {
            videoStickerLock.readLock().unlock();
        }

        stickerReadLock.lock();
        try {
            for (Map.Entry<Integer, SvTimelineSticker> n : stickers.entrySet()) {
                SvTimelineSticker s = n.getValue();
                s.seekTo(position);
            }
        } finally {
            stickerReadLock.unlock();
        }
    }

    /**
     * Draws onto texture in three passes: video stickers, every filter sticker, then the stickers
     * and enhance captions from items in list order. Other item kinds are skipped here. The result
     * reflects only the video stickers and is true when there are none. An empty collection is
     * skipped without taking its lock. Example: if the second of three video stickers fails, the
     * result is false, but filter stickers and items are still drawn.
     */
    public boolean draw2(long position, FrameBuffer texture) {
        boolean result = true;
        if (videoStickers.size() > 0) {
            videoStickerLock.readLock().lock();
            try{
                // 一个视频贴纸绘制失败后，后面的视频贴纸不再绘制
                for (SvTimelineVideoSticker v : videoStickers) {
                    result = result && v.draw(position, texture);
                }
            } finally {
                videoStickerLock.readLock().unlock();
            }
        }

        if (filterStickers.size() > 0) {
            filterStickerLock.readLock().lock();
            try {
                for (SvFilterSticker f : filterStickers) {
                    f.draw(position, texture);
                }
            } finally {
                filterStickerLock.readLock().unlock();
            }

        }

        if (items.size() > 0) {
            System.currentTimeMillis();
            itemLock.readLock().lock();
            try {
                for (ISvItem n : items) {
                    if (n instanceof SvTimelineSticker) {
                        ((SvTimelineSticker)n).draw(position, texture);
                    } else if (n instanceof SvTimelineEnhanceCaption) {
                        ((SvTimelineEnhanceCaption)n).draw(position, texture);
                    }
                }
            } finally {
                itemLock.readLock().unlock();
            }
        }
        return result;
    }

    /**
     * Scans the whole list, so with duplicate ids the last match is returned; null is returned
     * when none matches.
     */
    public SvFilterSticker findFilterSticker(int id) {
        SvFilterSticker sticker = null ;
        filterStickerLock.readLock().lock();
        try {
            for (SvFilterSticker f : filterStickers) {
                if (f.getId() == id) {
                    sticker = f;
                }
            }
        } finally {
            filterStickerLock.readLock().unlock();
        }

        return sticker;
    }

    public SvFilterSticker addFilterSticker(String file, long inPoint, long outPoint) {
        // Returns the filter sticker after its range is set and it is in the list.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> createFilterSticker(file, inPoint, outPoint));
    }

    /**
     * The in and out points are set before the list insert, so draw2, which reads the list under
     * the read lock, never meets a filter sticker without its range. Filter stickers never join
     * items.
     */
    private SvFilterSticker createFilterSticker(String file, long startTakeTime, long endTakeTime) {
        engine.prepare();
        SvFilterSticker filterSticker = new SvFilterSticker(engine, session, file);
        filterSticker.setInOutPoint(startTakeTime, endTakeTime);
        filterStickerLock.writeLock().lock();
        try {
            filterStickers.add(filterSticker);
        } finally {
            filterStickerLock.writeLock().unlock();
        }
        return filterSticker;
    }

    public SvBlurFilterSticker addBlurFilterSticker(String file, long inPoint, long outPoint) {
        // Works like addFilterSticker, but the blur sticker it creates goes into the same list and
        // the same draw pass.
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> createBlurFilterSticker(file, inPoint, outPoint));
    }

    private SvBlurFilterSticker createBlurFilterSticker(String file, long startTakeTime, long endTakeTime) {
        engine.prepare();
        SvBlurFilterSticker filterSticker = new SvBlurFilterSticker(engine, session, file);
        filterSticker.setInOutPoint(startTakeTime, endTakeTime);
        filterStickerLock.writeLock().lock();
        try {
            filterStickers.add(filterSticker);
        } finally {
            filterStickerLock.writeLock().unlock();
        }
        return filterSticker;
    }
    public void removeFilterSticker(SvFilterSticker sticker) {
        // Returns nothing; the removal goes to HandlerHelper.runOnHandler.
        HandlerHelper.runOnHandler(engine.getPreviewOutput(), () -> doRemoveFilterSticker(sticker));
    }
    /**
     * Posts release to the encode output only when the sticker was in the list, so an unknown or
     * already removed sticker is not released again.
     */
    private void doRemoveFilterSticker(SvFilterSticker filterSticker) {
        engine.prepare();
        filterStickerLock.writeLock().lock();
        try {
            if (filterStickers.remove(filterSticker)) {
                HandlerHelper.runOnHandler((Handler) engine.getEncodeOutput(), () -> {
                    filterSticker.release();
                });
            }
        } finally {
            filterStickerLock.writeLock().unlock();
        }
    }
    /**
     * Stops at the first match and posts the release after the lock is dropped. Returns null when
     * no filter sticker has the id.
     */
    private SvFilterSticker removeFilterStickerById(int id) {
        SvFilterSticker removed = null;
        engine.prepare();
        filterStickerLock.writeLock().lock();
        try {
            Iterator<SvFilterSticker> iterator = filterStickers.iterator();
            while (iterator.hasNext()) {
                SvFilterSticker next = iterator.next();
                if (next.getId() == id) {
                    iterator.remove();
                    removed = next;
                    break;
                }
            }
        } finally {
            filterStickerLock.writeLock().unlock();
        }
        if (removed != null) {
            SvFilterSticker finalRemoved = removed;
            HandlerHelper.runOnHandler((Handler) engine.getEncodeOutput(), () -> {
                finalRemoved.release();
            });
        }
        return removed;
    }
    // 移除并返回指定 id 的滤镜贴纸
    public SvFilterSticker getFilterSticker(int id) {
        return HandlerHelper.runOnHandlerAndGet(engine.getPreviewOutput(), () -> removeFilterStickerById(id));
    }

    /**
     * Builds a new list of the filter stickers whose hasDraw accepts the given time.
     */
    public List<SvFilterSticker> getFilterStickersAt(long mCurrentTime) {
        List<SvFilterSticker> filterStickers1 = new ArrayList<>();
        filterStickerLock.readLock().lock();
        try {
            for (SvFilterSticker n : filterStickers) {
                if (n.hasDraw(mCurrentTime))
                    filterStickers1.add(n);
            }
        } finally {
            filterStickerLock.readLock().unlock();
        }
        return filterStickers1;
    }
}
