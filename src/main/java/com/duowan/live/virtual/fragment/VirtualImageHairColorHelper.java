/*
 * Static hair-colour state shared by all callers. It holds a flag for whether a "more" option is
 * shown, a stored colour index, and a map from a path to its colour list, which is used to find
 * the selected entry.
 */
package com.duowan.live.virtual.fragment;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 虚拟形象 发色 工具类
 */
public class VirtualImageHairColorHelper {
    private static final String TAG = "VirtualImageHairColorHe";

    LinearLayout llInCludeHair;
    public static boolean isVirtualHairHasMore() {
        return virtualHairHasMore;
    }

    public static void setVirtualHairHasMore(boolean virtualHairHasMore) {
        VirtualImageHairColorHelper.virtualHairHasMore = virtualHairHasMore;
    }
    ModelItem mLastModelItem;
    private static boolean  virtualHairHasMore = false;//默认不显示更多
    /**
     * Starts at 0, and this class only ever reads it.
     */
    private static int hairColorIndex = 0;
    /**
     * Static, keyed by path, and shared by every caller.
     */
    private static Map<String, List<VirtualImageHairColorItem>> mColorMap = new HashMap<>();


    public void hideColorList() {
    }

    /**
     * Returns -1 for an empty path, an unknown path, an empty list, or a list with no selected
     * item.
     */
    public static int getCurHairColorIndex(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        List<VirtualImageHairColorItem> hairColorItems = mColorMap.get(path);
        int index = -1;
        if (hairColorItems != null && hairColorItems.size() > 0) {
            int length = hairColorItems.size();
            for (int i = 0; i < hairColorItems.size(); i++) {
                VirtualImageHairColorItem virtualImageHairColorItem = hairColorItems.get(i);
                if (virtualImageHairColorItem.isSelected()) {
                    // The result is one less than the list position. A selected item at position 3
                    // gives 2, while one at position 0 gives -1, the same value as not found.
                    index = i - 1;
                    break;
                }
            }
        }

        return index;
    }

    public static int getHairColorIndex() {
        return hairColorIndex;
    }



}
