/*
 * Orders gesture items by weight from highest to lowest and breaks ties by ascending id; e.g.
 * weights 5 and 3 put the weight-5 item first.
 */
package com.dallevex.live.gesturemagic.model;

import com.dallevex.live.gesturemagic.bean.MagicItem;

import java.util.Comparator;

/**
 * 手势道具比较<br/>
 *
 */
public class MagicItemComparable implements Comparator<MagicItem> {

    @Override
    public int compare(MagicItem left, MagicItem right) {
        int cp = -Integer.compare(left.getWeight(), right.getWeight());
        if (cp == 0) {
            //权重相同时，比id
            cp = Integer.compare(left.getId(), right.getId());
        }
        return cp;
    }
}
