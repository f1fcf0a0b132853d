/*
 * Builds the built-in filter catalogue as a fresh list on every call, so a caller may add, remove
 * or reorder entries without affecting later calls. Each entry pairs a string under the "filter/"
 * prefix with the label passed as the second argument, in the fixed order written below.
 */
package com.dallevex.svkit.basic.entity;

import java.util.ArrayList;
import java.util.List;

public class FilterList {
    public static List<FilterEntity> getDefaultFilterEntities(){
        // A new ArrayList is made each time; nothing is cached or shared between callers.
        List<FilterEntity> list = new ArrayList<>();
        // The "filter/empty" entry is added first, so it is always at index 0 of the 38 entries
        // returned.
        list.add(new FilterEntity("filter/empty", "无"));
        list.add(new FilterEntity("filter/amaro", "amaro"));
        list.add(new FilterEntity("filter/anitque", "anitque"));
        list.add(new FilterEntity("filter/baixi", "baixi"));
        list.add(new FilterEntity("filter/bk_food1", "美食1"));
        list.add(new FilterEntity("filter/bk_food2", "美食2"));
        list.add(new FilterEntity("filter/bk_food3", "美食3"));
        list.add(new FilterEntity("filter/bk_food4", "美食4"));
        list.add(new FilterEntity("filter/blackcat", "blackcat"));
        list.add(new FilterEntity("filter/blackwhite", "blackwhite"));
        list.add(new FilterEntity("filter/brooklyn", "brooklyn"));
        list.add(new FilterEntity("filter/calm", "calm"));
        list.add(new FilterEntity("filter/chenguang", "chenguang"));
        list.add(new FilterEntity("filter/chuxia", "chuxia"));
        list.add(new FilterEntity("filter/cool", "cool"));
        list.add(new FilterEntity("filter/earlybird", "earlybird"));
        list.add(new FilterEntity("filter/emerald", "emerald"));
        list.add(new FilterEntity("filter/fairytale", "fairytale"));
        list.add(new FilterEntity("filter/freud", "freud"));
        list.add(new FilterEntity("filter/healthy", "healthy"));
        list.add(new FilterEntity("filter/hefe", "hefe"));
        list.add(new FilterEntity("filter/hudson", "hudson"));
        list.add(new FilterEntity("filter/kevin", "kevin"));
        list.add(new FilterEntity("filter/latte", "latte"));
        list.add(new FilterEntity("filter/lomo", "lomo"));
        list.add(new FilterEntity("filter/meihei2", "meihei2"));
        list.add(new FilterEntity("filter/nuanyang", "nuanyang"));
        list.add(new FilterEntity("filter/qingxin", "qingxin"));
        list.add(new FilterEntity("filter/romance", "romance"));
        list.add(new FilterEntity("filter/sakura", "sakura"));
        list.add(new FilterEntity("filter/sketch", "sketch"));
        // Here the label differs from the path's last segment: the path ends in "sky" but the
        // label is "m202", so a lookup by label must use "m202", not "sky".
        list.add(new FilterEntity("filter/sky", "m202"));
        list.add(new FilterEntity("filter/sunset", "sunset"));
        list.add(new FilterEntity("filter/tianmei", "tianmei"));
        list.add(new FilterEntity("filter/whitecat", "whitecat"));
        list.add(new FilterEntity("filter/yuanhua", "yuanhua"));
        list.add(new FilterEntity("filter/ziran", "ziran"));
        // This is the last entry; filters appended after it leave the indexes of all earlier
        // entries unchanged.
        list.add(new FilterEntity("filter/ziran_skingrind", "ziran_skingrind"));

        return list;
    }
}
