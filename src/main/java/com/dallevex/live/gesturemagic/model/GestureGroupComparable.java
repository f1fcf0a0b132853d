/*
 * Orders gesture groups by weight from high to low, breaking ties by tabId from low to high. For
 * example, weights 5 and 3 put the 5 first, and equal weights with tab ids 2 and 7 put 2 first.
 */
package com.dallevex.live.gesturemagic.model;

import com.dallevex.live.gesturemagic.bean.GestureGroup;

import java.util.Comparator;

public class GestureGroupComparable implements Comparator<GestureGroup> {
    @Override
    public int compare(GestureGroup gestureGroup, GestureGroup gestureGroup2) {
        int compare = -Integer.compare(gestureGroup.getWeight(), gestureGroup2.getWeight());
        if (compare == 0) {
            return Integer.compare(gestureGroup.getTabId(), gestureGroup2.getTabId());
        }
        return compare;
    }
}
