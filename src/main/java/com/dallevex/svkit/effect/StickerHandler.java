/*
 * Runs on a handler thread and fills the collections of a shared StickerFilter. Message 1 parses a
 * subtitle entity into timed sticker lines and stores them in subTitleMap under the entity's
 * toString(), loading its font once. Message 2 takes a timestamp and collects every sticker and
 * subtitle line visible at that time: text is rendered to a bitmap, and image stickers are loaded
 * from their current frame path. The collected list then replaces filter.currentImageEntities
 * under the filter's semaphore. A subtitle appears in message 2 only after message 1 has stored
 * its lines under the same key.
 */
package com.dallevex.svkit.effect;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.handler.HandlerCallback;
import com.dallevex.svkit.basic.imageloader.ImageRequest;
import com.dallevex.svkit.basic.imageloader.LocalImageLoader;
import com.dallevex.svkit.frameprocessor.StickerFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StickerHandler extends HandlerCallback  {

    /**
     * The filter whose maps, lists, paint and semaphore this handler reads and changes; it is
     * shared with whatever code draws currentImageEntities.
     */
    public final StickerFilter filter;

    public StickerHandler(StickerFilter stickerFilter) {
        super();
        this.filter = stickerFilter;
    }


    /**
     * Only what values 1 and 2 are handled; any other message is ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                SubTitleEntity entity = (SubTitleEntity) msg.obj;
                // The key is entity.toString(), the same key message 2 looks up, so sending the
                // same entity again replaces its stored lines.
                filter.subTitleMap.put(entity.toString(),filter.loadSubTitles(entity));
                String textFont = entity.getTextFont();
                // A font is created once per name; an empty name, or one already in
                // typefaceHashMap, is skipped.
                if (!TextUtils.isEmpty(textFont)
                        && !filter.typefaceHashMap.containsKey(textFont)) {
                    filter.createAndAddTypeFace(textFont);
                }
            }
            break;
            case 2: {
                // obj must be a boxed Long, since the cast unboxes it.
                long timeStamp = (long) msg.obj;

                List<StickerFilter.ImageEntity> imageEntities = new ArrayList<>();

                for (StickerEntity stickerEntity : filter.stickerEntities) {
                    List<String> stickers = stickerEntity.getStickers();
                    // An entry with no sticker images is treated as a text sticker, and it is
                    // skipped when its text is empty too.
                    if (stickers == null || stickers.size() <= 0) {
                        if (TextUtils.isEmpty(stickerEntity.getText())) {
                            continue;
                        }
                        // The visible window is half-open: with start 1000 and duration 500 the
                        // sticker shows for timestamps 1000 to 1499 and not at 1500.
                        if (timeStamp < stickerEntity.getStartTime() ||
                                timeStamp >= stickerEntity.getStartTime() + stickerEntity.getDurationTime()) {
                            continue;
                        }
                        
                        // Bitmaps are looked up by sticker id; a missing or recycled one is
                        // rendered again from the entity's text.
                        Bitmap cacheBitmap = filter.cachedStickerImage.get(stickerEntity.getStickerId());
                        if (cacheBitmap == null || cacheBitmap.isRecycled()) {
                            TextPaint paint = filter.getTextPaint();
                            // A shadow is set only when both radius and colour are nonzero, and a
                            // radius of 0 skips it.
                            if (stickerEntity.getShadowRadius() > 0 && stickerEntity.getShadowColor() != 0) {
                                paint.setShadowLayer(stickerEntity.getShadowRadius(), stickerEntity.getShadowDx(),
                                        stickerEntity.getShadowDy(), stickerEntity.getShadowColor());
                            }
                            // The typeface comes from fonts loaded by message 1; a font never
                            // loaded gives a null lookup.
                            paint.setTypeface(filter.typefaceHashMap.get(stickerEntity.getTextFont()));
                            paint.setTextSize(filter.covertTextSize(stickerEntity.getTextSize()));
                            Paint.FontMetrics fnMetrics = paint.getFontMetrics();

                            String text = stickerEntity.getText();
                            // This return leaves handleMessage entirely, so the remaining entries
                            // and the list swap below are skipped for this timestamp.
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            // The text is cut to getMaxWordsPerLine() characters before it is
                            // measured: "HELLOWORLD" with a maximum of 5 is measured as "HELLO".
                            int lineTextSize = stickerEntity.getMaxWordsPerLine();
                            if (text.length() >= lineTextSize) {
                                text = text.substring(0, lineTextSize);
                            }
                            // The font top is negative, so bottom minus top is the full line
                            // height: padding 10, top -40 and bottom 10 give 20 + 50 = 70 pixels.
                            int bitmapHeight = (int) (filter.textPadding * 2 + fnMetrics.bottom - fnMetrics.top);
                            // The width is the measured width of the cut text plus padding on both
                            // sides.
                            int bitmapWidth = (int) (filter.textPadding * 2 + paint.measureText(text));

                            cacheBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            filter.drawText(cacheBitmap, stickerEntity);
                        }
                        // ImageEntity is an inner class of StickerFilter, so it is created through
                        // the filter instance.
                        StickerFilter.ImageEntity imageEntity = filter.new ImageEntity(stickerEntity,cacheBitmap);
                        imageEntities.add(imageEntity);
                        // Text stickers stop here and never reach the image-path lookup below.
                        continue;
                    }
                    // Image stickers pick the frame path for this timestamp; null means nothing
                    // from this entry is shown now.
                    String currentStickerImage = stickerEntity.getCurrentStickerImage(timeStamp);
                    if (currentStickerImage != null) {
                        ImageRequest request = new ImageRequest.ImageRequestBuilder()
                                .path(currentStickerImage)
                                .inMutable()
                                .build();
                        // The listener receives this handler, the entity and the list being built
                        // for this timestamp.
                        LocalImageLoader.getInstance(filter.mContext).loadImageBitmapSync(request, new StickerLoadListener(this, stickerEntity, imageEntities));
                    }
                }
                // A subtitle whose lines message 1 has not yet stored gives null and is skipped.
                for (SubTitleEntity subTitleEntity: filter.subTitleList){
                    List<StickerEntity> subtitles = filter.subTitleMap.get(subTitleEntity.toString());
                    if (subtitles == null){
                        continue;
                    }
                    for (StickerEntity stickerEntity: subtitles){
                        // The same half-open window test as for text stickers, applied to each
                        // subtitle line.
                        if (timeStamp < stickerEntity.getStartTime() ||
                                timeStamp >= stickerEntity.getStartTime() + stickerEntity.getDurationTime()) {
                            continue;
                        }
                        Bitmap cacheBitmap = filter.cachedStickerImage.get(stickerEntity.getStickerId());
                        if (cacheBitmap == null || cacheBitmap.isRecycled()) {
                            TextPaint paint = filter.getTextPaint();
                            if (stickerEntity.getShadowRadius() > 0 && stickerEntity.getShadowColor() != 0) {
                                paint.setShadowLayer(stickerEntity.getShadowRadius(), stickerEntity.getShadowDx(),
                                        stickerEntity.getShadowDy(), stickerEntity.getShadowColor());
                            }
                            paint.setTypeface(filter.typefaceHashMap.get(stickerEntity.getTextFont()));
                            paint.setTextSize(filter.covertTextSize(stickerEntity.getTextSize()));

                            Paint.FontMetrics fnMetrics = paint.getFontMetrics();

                            String text = stickerEntity.getText();
                            // Subtitle lines have no earlier empty-text check, so an empty line
                            // ends handleMessage here, before the swap.
                            if (TextUtils.isEmpty(text)) {
                                return;
                            }
                            int lineTextSize = stickerEntity.getMaxWordsPerLine();
                            if (text.length() >= lineTextSize) {
                                text = text.substring(0, lineTextSize);
                            }
                            int bitmapHeight = (int) (filter.textPadding * 2 + fnMetrics.bottom - fnMetrics.top);
                            int bitmapWidth = (int) (filter.textPadding * 2 + paint.measureText(text));

                            cacheBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            filter.drawText(cacheBitmap, stickerEntity);
                        }
                        StickerFilter.ImageEntity imageEntity = filter.new ImageEntity(stickerEntity,cacheBitmap);
                        imageEntities.add(imageEntity);
                        // Only the first visible line of each subtitle entity is added per
                        // timestamp.
                        break;
                    }
                }
                // The list contents are swapped under the filter's semaphore, and the wait is
                // capped at 100 ms. Without the permit the lists stay as they are.
                boolean acquired = false;
                // A non-empty result replaces the shared list; an empty one clears both the shared
                // list and the bitmap cache instead.
                if (imageEntities.size() > 0) {
                    try {
                        acquired = filter.semaphore.tryAcquire(1,100, TimeUnit.MILLISECONDS);
                        if (acquired) {
                            filter.currentImageEntities.clear();
                            filter.currentImageEntities.addAll(imageEntities);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }finally {
                        // The permit is returned only when tryAcquire granted it, so a timed-out
                        // wait never adds a permit.
                        if (acquired) {
                            filter.semaphore.release(1);
                        }
                    }
                } else {
                    try {
                        acquired = filter.semaphore.tryAcquire(1,100, TimeUnit.MILLISECONDS);
                        if (acquired) {
                            filter.currentImageEntities.clear();
                            // Clearing the cache when nothing is visible means the next visible
                            // text sticker is rendered afresh.
                            filter.cachedStickerImage.clear();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }finally {
                        if (acquired) {
                            filter.semaphore.release(1);
                        }
                    }
                }
            }
            break;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The text uses the "StickerFilter@" prefix with this handler's own hash code.
        return "StickerFilter@" + this.hashCode();
    }
}
