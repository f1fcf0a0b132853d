/*
 * Merges an AeEntity's stickers, subtitles and watermarks into one new list, in that order, so
 * callers can handle all three kinds as StickerEntity items.
 */
package com.dallevex.svkit.basic.utils;

import com.dallevex.svkit.basic.entity.AeEntity;
import com.dallevex.svkit.basic.entity.StickerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ae结果帮助类
 */

public class AeResultHelper
{

    /**
     * Returns null for a null entity. Null sublists are skipped, so an entity with none yields an
     * empty list; the list is new but its elements are shared with the entity.
     */
    public static List<StickerEntity> getResultStickers(AeEntity aeEntity)
    {
        if(aeEntity == null) return null;

        List<StickerEntity> result = new ArrayList<StickerEntity>();

        List<StickerEntity> stickers = aeEntity.getStickerEntities();
        List<StickerEntity> subTitles = aeEntity.getSubTitleEntities();
        List<StickerEntity> waterMarkers = aeEntity.getWaterMarkers();

        if(stickers != null)
            result.addAll(stickers);
        if(subTitles != null)
            result.addAll(subTitles);
        if(waterMarkers != null)
            result.addAll(waterMarkers);

        return result;
    }

}
