/*
 * Converts a subtitle configuration into a list of StickerEntity items, one per cue. Cues come
 * from the in-memory XunFeiSubTitle list or, when that list is null, from the SRT file parsed by
 * SrtParser. Both paths copy the same style settings from the SubTitleEntity onto every sticker.
 * They differ only in where the start, end and text of each cue come from.
 */
package com.dallevex.svkit.basic.utils;

import android.text.TextUtils;

import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.entity.XunFeiSubTitle;
import com.dallevex.svkit.data.MediaConfig2;
import com.dallevex.svkit.data.SrtParser;

import java.util.ArrayList;
import java.util.List;

public class SubTitleUtils {
    /**
     * 从各种类型的字幕文件获得List<StickerEntity>
     *
     * @param subTitleEntity 字幕实体类
     *
     * @return List<StickerEntity>
     */
    public static List<StickerEntity> loadSubTitles(SubTitleEntity subTitleEntity) {
        // A null entity yields null rather than an empty list.
        if (subTitleEntity == null) {
            return null;
        }

        List<XunFeiSubTitle> subTitles = subTitleEntity.getSubTitles();
        // Null is also returned when there is neither an SRT path (null or empty) nor a cue list.
        if (TextUtils.isEmpty(subTitleEntity.getSrtFile()) && subTitles == null) {
            return null;
        }

        // A non-null cue list wins even when an SRT path is also set, and an empty list yields an
        // empty result, not null.
        if (subTitles != null) {
            List<StickerEntity> stickerEntityList = new ArrayList<>();
            for (int index = 0; index < subTitles.size(); index++) {

                XunFeiSubTitle xunFeiSubTitles = subTitles.get(index);
                StickerEntity stickerEntity = new StickerEntity();
                // Text size falls back to 24 when the entity's size is zero or negative.
                if (subTitleEntity.getTextSize() <= 0) {
                    stickerEntity.setTextSize(24);
                } else stickerEntity.setTextSize(subTitleEntity.getTextSize());

                stickerEntity.setTextColor(subTitleEntity.getTextColor());
                stickerEntity.setTextFont(subTitleEntity.getTextFont());
                stickerEntity.setMaxLines(subTitleEntity.getMaxLines());
                stickerEntity.setMaxWordsPerLine(subTitleEntity.getMaxWordsPerLine());
                stickerEntity.setShadowRadius(subTitleEntity.getShadowRadius());
                stickerEntity.setShadowColor(subTitleEntity.getShadowColor());
                stickerEntity.setShadowDx(subTitleEntity.getShadowDx());
                stickerEntity.setShadowDy(subTitleEntity.getShadowDy());
                stickerEntity.setGravity(subTitleEntity.getGravity());
                // bg and ed must be numeric strings, or Integer.parseInt throws
                // NumberFormatException and aborts the whole conversion. For example, bg "1200"
                // and ed "3500" give start 1200 and duration 2300.
                int startTime = Integer.parseInt(xunFeiSubTitles.getBg());
                int endTime = Integer.parseInt(xunFeiSubTitles.getEd());
                stickerEntity.setStartTime(startTime);
                stickerEntity.setDurationTime(endTime - startTime);
                stickerEntity.setText(xunFeiSubTitles.getOnebest());
                // Ids come from list size and position: with 3 cues they are 40001, 40002 and
                // 40003. They are unique within one call but repeat across calls with the same cue
                // count.
                stickerEntity.setStickerId("" + ((subTitles.size() + 1) * 10000 + 1 + index));
                stickerEntityList.add(stickerEntity);
            }
            return stickerEntityList;
        } else {
            List<MediaConfig2> mediaConfigList = SrtParser.parse(subTitleEntity.getSrtFile());
            // Unlike the cue-list path, an SRT that parses to nothing returns null.
            if (mediaConfigList == null || mediaConfigList.size() <= 0) {
                return null;
            }
            List<StickerEntity> stickerEntityList = new ArrayList<>();
            for (int index = 0; index < mediaConfigList.size(); index++) {
                MediaConfig2 xunFeiSubTitles = mediaConfigList.get(index);
                StickerEntity stickerEntity = new StickerEntity();
                if (subTitleEntity.getTextSize() <= 0) {
                    stickerEntity.setTextSize(24);
                } else stickerEntity.setTextSize(subTitleEntity.getTextSize());

                stickerEntity.setTextColor(subTitleEntity.getTextColor());
                stickerEntity.setTextFont(subTitleEntity.getTextFont());
                stickerEntity.setMaxLines(subTitleEntity.getMaxLines());
                stickerEntity.setMaxWordsPerLine(subTitleEntity.getMaxWordsPerLine());
                stickerEntity.setShadowRadius(subTitleEntity.getShadowRadius());
                stickerEntity.setShadowColor(subTitleEntity.getShadowColor());
                stickerEntity.setShadowDx(subTitleEntity.getShadowDx());
                stickerEntity.setShadowDy(subTitleEntity.getShadowDy());
                stickerEntity.setGravity(subTitleEntity.getGravity());
                // Start and end are taken from MediaConfig2's index and count fields as SrtParser
                // fills them.
                int startTime = xunFeiSubTitles.index;
                int endTime = xunFeiSubTitles.count;
                stickerEntity.setStartTime(startTime);
                stickerEntity.setDurationTime(endTime - startTime);
                stickerEntity.setText(xunFeiSubTitles.label);
                stickerEntity.setStickerId("" + ((mediaConfigList.size() + 1) * 10000 + 1 + index));
                stickerEntityList.add(stickerEntity);
            }
            return stickerEntityList;
        }
    }
}
