/*
 * Data holder with a single public list field.
 */
package com.duowan.live.virtual.event;

import com.duowan.live.virtual.model.ModelItem;

import java.util.List;

/**
 * 形象列表请求结果，失败时 items 为 null
 */
public class SellaTiaItemResponse {
    /**
     * Check for null before iterating, because null marks a failed request.
     */
    public List<ModelItem> items;

    public SellaTiaItemResponse(List<ModelItem> items) {
        this.items = items;
    }
}
